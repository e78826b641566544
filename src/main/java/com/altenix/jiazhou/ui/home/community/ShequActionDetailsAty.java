/*
 * Shows one community post, loaded by the c_id intent extra, with author, counts, up to three
 * images and its comments, and lets the user like, comment, collect, share or open an image full
 * size. requestData fetches the post with code 0, and onSuccess fills the views through
 * setShowData and setImgs and replaces the comment list. A like changes the screen at once without
 * waiting for the reply, while comment (2), collect (3) and uncollect (4) change it only in
 * onSuccess. shequDetails holds the loaded post and is the state the handlers read and edit, and
 * menuCollect must be captured from the prepared menu before the post arrives.
 */
package com.altenix.jiazhou.ui.home.community;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ShequCommentAdapter;
import com.altenix.jiazhou.entity.ShequComment;
import com.altenix.jiazhou.entity.ShequDetails;
import com.altenix.jiazhou.http.Community;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.ShowBigImgAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.ShareUtils;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.ImageLoaderHelper;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 社区动态详情
 */
public class ShequActionDetailsAty extends BaseAty {

    /**
     * Scrolled to the bottom after a new comment is added.
     */
    ScrollView scrollView;

    CircularImageView imgvHead;
    TextView tvName;
    TextView tvTime;
    TextView tvDianzhan;
    TextView tvCommentNum;

    TextView tvBelong;
    TextView tvType;
    TextView tvActionContent;
    ImageView imgv1;
    ImageView imgv2;
    ImageView imgv3;

    LinearLayout llTag;

    LinearListView listview;
    EditText editComment;
    TextView tvSend;

    private Community community;
    /**
     * Null until the code-0 reply arrives; share and collect check for that before using it.
     */
    private ShequDetails shequDetails;
    private List<ShequComment> list;
    private ShequCommentAdapter adapter;
    /**
     * The three image slots in order; slot i shows image i of the post.
     */
    private List<ImageView> imgvs;
    /**
     * Post id from the intent, used for the detail request and the collect calls, while like and
     * comment use the id inside shequDetails.
     */
    private String c_id;

    LinearLayout linerlyImgvs;
    LinearLayout linerly;
    LinearLayout linerlyEmpty;

    /**
     * Assigned only in onPrepareOptionsMenu; setShowData and the collect replies change its icon.
     */
    private MenuItem menuCollect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("详情");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_share_collect, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Keeps the collect item so its icon can follow is_collect later.
        menuCollect = menu.findItem(R.id.menu_collect);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 分享
        if (item.getItemId() == R.id.menu_share) {
            // Share needs the loaded post for its text and id; before that the tap does nothing.
            if (shequDetails != null) {
                new ShareUtils(this).showShare("加州社区", shequDetails.getContent(), "http://app.example/index.php/Home/Community/comDetail.html?c_id=" + shequDetails.getC_id(),
                        "http://img.example/ic_launcher.png");
            }

        } else if (item.getItemId() == R.id.menu_collect) {
            if (!UserManger.isLogin(this)) {
                startActiviy(LoginPwdAty.class, null);
                return true;
            }
            // Before the post loads the collect state is unknown, so the tap is consumed without a
            // request.
            if (shequDetails == null) return true;
            // is_collect "1" means collected, so the tap undoes it with code 4; any other value
            // collects with code 3. The flag and the icon change only in onSuccess.
            if (shequDetails.getIs_collect().equals("1")) {
                showLoadingDialog();
                community.cancelCollect(c_id, UserManger.getU_id(this), this, 4);
            } else {
                showLoadingDialog();
                community.collect(c_id, UserManger.getU_id(this), this, 3);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shequ_action_details_aty;
    }

    @Override
    public void initData() {
        community = new Community();
        list = new ArrayList<>();
        c_id = getIntent().getStringExtra("c_id");

        // Order matches image indexes 0 to 2 for setImgs and the imgv_1 to imgv_3 click cases.
        imgvs = new ArrayList<>();
        imgvs.add(imgv1);
        imgvs.add(imgv2);
        imgvs.add(imgv3);

        // linerlyEmpty is shown while the comment list is empty.
        listview.setEmptyView(linerlyEmpty);
        listview.setVerticalScrollBarEnabled(false);
        adapter = new ShequCommentAdapter(this, list, R.layout.shequ_comment_item);
        listview.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The user id is sent only when logged in; the reply's is_zan and is_collect then drive
        // both toggle icons.
        if (UserManger.isLogin(this)) {
            community.detail(UserManger.getU_id(this), c_id, this, 0);
        } else {
            community.detail("", c_id, this, 0);
        }

    }


    @Override
    public void btnClick(View view) {
        super.btnClick(view);

        switch (view.getId()) {
            case R.id.tv_dianzhan:
                if (!(UserManger.isLogin(this))) {
                    startActiviy(LoginPwdAty.class, null);
                    return;
                }
                // The same zan call is sent for like and unlike; the screen flips is_zan and the
                // count at once, and the code-1 reply is ignored. Example: is_zan "0" with zan_num
                // "5" becomes "1" and "6" with the red icon, and a second tap returns to "0" and
                // "5" with the gray one.
                community.zan(shequDetails.getC_id(), UserManger.getU_id(this), this, 1);
                if (shequDetails.getIs_zan().equals("1")) {      // 取消点赞
                    shequDetails.setIs_zan("0");
                    int num = Integer.parseInt(shequDetails.getZan_num()) - 1;
                    shequDetails.setZan_num(num + "");
                    tvDianzhan.setText(num + "");

                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_gray); //得到drawable对象，即资源文件
                    // setCompoundDrawables draws nothing without bounds, so they are set to the
                    // drawable's own size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvDianzhan.setCompoundDrawables(drawable, null, null, null);

                } else {                                    // 点赞
                    shequDetails.setIs_zan("1");
                    int num = Integer.parseInt(shequDetails.getZan_num()) + 1;
                    shequDetails.setZan_num(num + "");
                    tvDianzhan.setText(num + "");

                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_red); //得到drawable对象，即资源文件
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvDianzhan.setCompoundDrawables(drawable, null, null, null);
                }

                break;
            case R.id.tv_send:
                if (!(UserManger.isLogin(this))) {
                    startActiviy(LoginPwdAty.class, null);
                    return;
                }
                String comment = editComment.getText().toString();
                if (Toolkit.isEmpty(comment)) {
                    showToast("请先填写评价内容");
                } else {
                    editComment.setText("");
                    showLoadingDialog();
                    community.pingjia(shequDetails.getC_id(), UserManger.getU_id(this), comment, this, 2);
                }
                break;
            case R.id.imgv_1:
                // Each slot opens the image at its own index, matching what setImgs loaded into
                // it.
                Bundle bundle = new Bundle();
                bundle.putString("url", shequDetails.getImgs().get(0));
                startActiviy(ShowBigImgAty.class, bundle);
                break;
            case R.id.imgv_2:
                bundle = new Bundle();
                bundle.putString("url", shequDetails.getImgs().get(1));
                startActiviy(ShowBigImgAty.class, bundle);
                break;
            case R.id.imgv_3:
                bundle = new Bundle();
                bundle.putString("url", shequDetails.getImgs().get(2));
                startActiviy(ShowBigImgAty.class, bundle);
                break;
        }
    }


    @Override
    public void onSuccess(String result, int what) {

        if (what == 0) {
            // Replaces the whole post, so counts and flags edited on screen are reset to the
            // server's values.
            shequDetails = AppJsonUtil.getObject(result, ShequDetails.class);

            setShowData();
            setImgs();
            list.clear();
            // getPingjia supplies the comments listed below the post.
            list.addAll(shequDetails.getPingjia());
            adapter.notifyDataSetChanged();

        } else if (what == 1) {

        } else if (what == 2) {        // 获得评论
            // Count held as a string: "3" becomes "4". The reply body is parsed as the new comment
            // and appended at the end of the list.
            int ping_num = Integer.parseInt(shequDetails.getPing_num()) + 1;
            shequDetails.setPing_num(ping_num + "");
            tvCommentNum.setText(ping_num + "");
            list.add(AppJsonUtil.getObject(result, ShequComment.class));
            adapter.notifyDataSetChanged();

            // Posting defers the scroll to a later main-thread message, after the new row has been
            // laid out, so fullScroll reaches the real bottom.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else if (what == 3) {        // 收藏
            // The toast shows the server's message, then the flag and the icon switch to
            // collected.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            shequDetails.setIs_collect("1");
            menuCollect.setIcon(R.drawable.ic_shoucang_yes);
        } else if (what == 4) {        // 取消收藏
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            shequDetails.setIs_collect("0");
            menuCollect.setIcon(R.drawable.ic_shoucang_no);
        }

        super.onSuccess(result, what);
    }

    /**
     * Copies the post fields to the views and sets both toggle icons from is_collect and is_zan; a
     * type outside "1" to "4" leaves tvType as it was.
     */
    private void setShowData() {
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(shequDetails.getU_portrait(), imgvHead);
        tvName.setText(shequDetails.getU_name());
        tvTime.setText(shequDetails.getC_time());
        tvDianzhan.setText(shequDetails.getZan_num());
        tvCommentNum.setText(shequDetails.getPing_num());
        tvBelong.setText(shequDetails.getC_belong());
        tvActionContent.setText(shequDetails.getContent());

        // 收藏
        if (shequDetails.getIs_collect().equals("1")) {
            menuCollect.setIcon(R.drawable.ic_shoucang_yes);
        } else {
            menuCollect.setIcon(R.drawable.ic_shoucang_no);
        }

        // Red for a liked post, gray otherwise, the same icons btnClick uses when toggling.
        if (shequDetails.getIs_zan().equals("1")) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_red); //得到drawable对象，即资源文件
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDianzhan.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_zhan_gray); //得到drawable对象，即资源文件
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDianzhan.setCompoundDrawables(drawable, null, null, null);
        }

        switch (shequDetails.getType()) {
            case "1":
                tvType.setBackgroundResource(R.drawable.shape_round_huodong);
                tvType.setText("社区活动");
                break;
            case "2":
                tvType.setBackgroundResource(R.drawable.shape_round_shichang);
                tvType.setText("跳蚤市场");
                break;
            case "3":
                tvType.setBackgroundResource(R.drawable.shape_round_kezhan);
                tvType.setText("加州客栈");
                break;
            case "4":
                tvType.setBackgroundResource(R.drawable.shape_round_aichong);
                tvType.setText("爱宠专区");
                break;
        }

    }

    private void setImgs() {

        // The whole image row is hidden when ListUtils.getSize reports no images.
        if (ListUtils.getSize(shequDetails.getImgs()) == 0) {
            linerlyImgvs.setVisibility(View.GONE);
        } else {
            for (ImageView imageView : imgvs) {
                // Every slot is first made invisible, so reloading a post with fewer images leaves
                // no old image shown; INVISIBLE, unlike GONE, keeps each slot's space in the row.
                imageView.setVisibility(View.INVISIBLE);
            }
            linerlyImgvs.setVisibility(View.VISIBLE);
            // At most three images show. Example: two images show slots 1 and 2, and slot 3 stays
            // invisible.
            for (int i = 0; i < shequDetails.getImgs().size() && i < imgvs.size(); i++) {
                imgvs.get(i).setVisibility(View.VISIBLE);
                // Glide shows ic_default while loading and when loading fails.
                Glide.with(this).load(shequDetails.getImgs().get(i)).error(R.drawable.ic_default)
                        .placeholder(R.drawable.ic_default).into(imgvs.get(i));
            }
        }

    }
}
