/*
 * Shows one second-hand listing with its author, price, pictures and comments. requestData asks
 * Community for the details with code 0, and onSuccess fills every view from the parsed
 * ShequDetails. Sending a comment uses code 2, and the returned comment is appended locally with
 * the comment count raised. Liking uses code 1, and the like state and count toggle locally as
 * soon as the request is sent. Sending a comment and liking read shequDetails, so both depend on
 * the code-0 response having arrived.
 */
package com.altenix.jiazhou.ui.home.community;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.FleaImgsAdapter;
import com.altenix.jiazhou.adapter.ShequCommentAdapter;
import com.altenix.jiazhou.entity.ShequComment;
import com.altenix.jiazhou.entity.ShequDetails;
import com.altenix.jiazhou.http.Community;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.ShowBigImgAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.ImageLoaderHelper;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手跳蚤详情
 */
public class FleaDetailsAty extends BaseAty {

    CircularImageView imgvHead;
    TextView tvName;
    TextView tvTime;
    TextView tvSend;
    TextView tvActionContent;
    LinearListView listviewImgvs;
    LinearLayout linerlyEmpty;
    LinearListView listviewComment;
    LinearLayout linerly;
    LinearLayout linerlyComment;
    ImageView imgvSanjiao;
    EditText editComment;
    TextView tvZhanNum;
    TextView tvCommentNum;
    LinearLayout linerlyBtnCall;
    LinearLayout linerlyBtnLiuyan;
    LinearLayout linerlyBtnZhan;

    LinearLayout linerlyFunction;
    ImageView imgvDianZhan;

    TextView tvReadNum;
    TextView tvPrice;
    ImageView imgvBack;

    private FleaImgsAdapter imgsAdapter;
    /**
     * The adapter holds this same list, so setShowData refills it in place instead of replacing
     * it.
     */
    private List<String> imgs;//话题图片
    private ShequDetails shequDetails;//社区话题详情数据
    private Community community;
    private String c_id;
    /**
     * Filled from the details and extended by each posted comment.
     */
    private List<ShequComment> list;//评论列表
    private String phone;
    private ShequCommentAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("详情");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Widths are only known after layout, so the triangle is placed when the window gains
        // focus. With the avatar at x 20, width 60 and a triangle 16 wide, the center is 50 and
        // the triangle moves to x 42.
        if (hasFocus) {
            float imgvHeadX = imgvHead.getX() + imgvHead.getWidth() / 2;
            float imgvSanjiaoW = imgvSanjiao.getWidth();
            imgvSanjiao.setX(imgvHeadX - imgvSanjiaoW / 2);
        }
    }

    @Override
    public void initData() {
        community = new Community();
        c_id = getIntent().getStringExtra("c_id");
        imgs = new ArrayList<>();
        imgsAdapter = new FleaImgsAdapter(this, imgs, R.layout.shequ_imgs_item);
        listviewImgvs.setAdapter(imgsAdapter);

        list = new ArrayList<>();
        commentAdapter = new ShequCommentAdapter(this, list, R.layout.shequ_comment_item);
        listviewComment.setAdapter(commentAdapter);
        listviewComment.setEmptyView(linerlyEmpty);
        // Starting number for the call button; setShowData replaces it with the listing's contact
        // number.
        phone = "000";
        listviewImgvs.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView view, View child, int position, long id) {
                Bundle bundle = new Bundle();
                // Opens the tapped picture full screen, passing its URL in the "url" extra.
                bundle.putString("url", imgs.get(position));
                startActiviy(ShowBigImgAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // A logged-out user requests the same details with an empty user id; both answers arrive
        // as code 0.
        if (UserManger.isLogin(this)) {
            community.detail(UserManger.getU_id(this), c_id, this, 0);
        } else {
            community.detail("", c_id, this, 0);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.shequ_market_details_aty;
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.imgv_back:
                // Despite its name, showCommentView slides the comment panel 200 px down and then
                // hides it.
                showCommentView();
                break;
            case R.id.tv_send:
                if (!UserManger.isLogin(this)) {//未登录的话提示登录
                    startActiviy(LoginPwdAty.class, null);
                    return;
                }
                String comment = editComment.getText().toString();
                if (Toolkit.isEmpty(comment)) {
                    showToast("请先填写评价内容");
                    return;
                }
                // The field is cleared before the request, so the text is not kept if the call
                // fails.
                editComment.setText("");
                showLoadingDialog();
                community.pingjia(shequDetails.getC_id(), UserManger.getU_id(this), comment, this, 2);
                break;
            case R.id.linerly_btn_call://点击打电话
                PermissionPhone(phone);
                break;
            case R.id.linerly_btn_liuyan://点击评论
                linerlyComment.setVisibility(View.VISIBLE);
                // Makes the panel visible and slides it up from 200 px below over 300 ms.
                TranslateAnimation animation = new TranslateAnimation(0, 0, 200, 0);
                animation.setDuration(300);
                linerlyComment.startAnimation(animation);
                break;
            case R.id.linerly_btn_zhan://点击赞
                if (!UserManger.isLogin(this)) {
                    startActiviy(LoginPwdAty.class, null);
                    return;
                }
                // The code-1 response is not handled in onSuccess; the toggle below runs at once.
                // With is_zan "1" and zan_num "5", the state becomes "0", the count "4" and the
                // icon gray; otherwise the count rises and the icon turns red.
                community.zan(shequDetails.getC_id(), UserManger.getU_id(this), this, 1);
                if (shequDetails.getIs_zan().equals("1")) {
                    shequDetails.setIs_zan("0");
                    int zan = Integer.parseInt(shequDetails.getZan_num());
                    zan--;
                    shequDetails.setZan_num(zan + "");
                    tvZhanNum.setText(zan + "");
                    imgvDianZhan.setImageResource(R.drawable.imgv_flea_zhan_gray);
                } else {
                    shequDetails.setIs_zan("1");
                    int zan = Integer.parseInt(shequDetails.getZan_num());
                    zan++;
                    shequDetails.setZan_num(zan + "");
                    tvZhanNum.setText(zan + "");
                    imgvDianZhan.setImageResource(R.drawable.imgv_flea_zhan_red);
                }
                break;
        }
    }

    /**
     * 隐藏评论页
     */
    private void showCommentView() {
        // The panel is made visible so the slide-down can be seen. The listener is set before the
        // first frame runs the animation, so onAnimationEnd still hides the panel.
        linerlyComment.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 200);
        animation.setDuration(300);
        linerlyComment.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                linerlyComment.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    @Override
    public void onSuccess(String result, int what) {
        // Code 0 loads the details and fills the screen. Code 2 raises ping_num, for example "3"
        // to "4", then parses the response as the new comment and appends it to the list.
        if (what == 0) {
            shequDetails = AppJsonUtil.getObject(result, ShequDetails.class);
            setShowData();
        } else if (what == 2) {//评论成功
            int pingNum = Integer.parseInt(shequDetails.getPing_num());
            pingNum++;
            shequDetails.setPing_num(pingNum + "");
            tvCommentNum.setText(pingNum + "");
            ShequComment comment = AppJsonUtil.getObject(result, ShequComment.class);
            list.add(comment);
            commentAdapter.notifyDataSetChanged();
        }
        super.onSuccess(result, what);
    }

    private void setShowData() {
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(shequDetails.getU_portrait(), imgvHead);//头像
        tvName.setText(shequDetails.getU_name());//名字
        tvTime.setText(shequDetails.getC_time());
        tvZhanNum.setText(shequDetails.getZan_num());
        tvCommentNum.setText(shequDetails.getPing_num());
        tvActionContent.setText(shequDetails.getContent());
        tvReadNum.setText(shequDetails.getT_read() + "人看过");
        tvPrice.setText("¥ " + shequDetails.getT_new_price());
        phone = shequDetails.getT_linktel();
        if (shequDetails.getIs_zan().equals("1")) {
            imgvDianZhan.setImageResource(R.drawable.imgv_flea_zhan_red);
        } else {
            imgvDianZhan.setImageResource(R.drawable.imgv_flea_zhan_gray);
        }
        // clear and addAll keep the list objects the adapters hold, so notifyDataSetChanged shows
        // the new rows.
        imgs.clear();
        imgs.addAll(shequDetails.getImgs());
        imgsAdapter.notifyDataSetChanged();
        list.clear();
        list.addAll(shequDetails.getPingjia());
        commentAdapter.notifyDataSetChanged();
    }
}
