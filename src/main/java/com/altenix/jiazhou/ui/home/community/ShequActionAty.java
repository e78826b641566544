/*
 * Shows a paged list of community posts of one category, taken from the "type" intent extra, and
 * lets the user search, like, comment on and open a post. initData builds the list and its
 * load-more footer, requestData fetches the first page, and every server reply returns to
 * onSuccess with the request code chosen at the call: 0 replaces the list, 3 appends the next
 * page, 2 raises a comment count and 1 is ignored. The fields page and keyword are shared by the
 * first load, the search and load-more, so a search restarts paging under its new keyword. Like
 * and comment need a logged-in user; guests are sent to the login screen instead.
 */
package com.altenix.jiazhou.ui.home.community;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ShequAdapter;
import com.altenix.jiazhou.entity.ShequItem;
import com.altenix.jiazhou.http.Community;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.view.dialog.FormBotomForAllViewDialogBuilder;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;

import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 社区加州 社区动态
 */
public class ShequActionAty extends BaseAty {

    LoadMoreListViewContainer loadMoreListViewContainer;
    ListView listview;
    TextView tvEmptyView;

    private Community community;
    private List<ShequItem> list;
    private ShequAdapter adapter;
    private String type;                // 类型 1.社区2.跳蚤市场3.加州客栈4.爱宠专区
    /**
     * Last page shown, starting at 1; load-more asks for page + 1 and onSuccess advances this only
     * after a non-empty reply.
     */
    private int page = 1;               // 页数
    /**
     * Sent with every list request, load-more included, so later pages stay filtered by the last
     * search.
     */
    private String keyword = "";        // 关键字

    /**
     * Row the user last picked to like or comment; the comment send button and the code-2 reply
     * both act on it, so a comment goes to whichever row was picked most recently.
     */
    private ShequItem item;             // 点赞或者评论是位置
    /**
     * Both dialogs are built on first use and then only reshown.
     */
    private NiftyDialogBuilder searchDialog;    // 搜索
    private FormBotomForAllViewDialogBuilder bottomDialog;      // 评论

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // type must already be non-null here, because a switch on a null String throws
        // NullPointerException; for "2" no title is set.
        switch (type) {
            case "1":
                mActionbar.setTitle("社区活动");
                break;
            case "3":
                mActionbar.setTitle("加州客栈");
                break;
            case "4":
                mActionbar.setTitle("爱宠专区");
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_search_fabu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // 社区活动 不能发主题
        if (type.equals("1")) {
            menu.findItem(R.id.menu_fabu).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            // The first tap builds the dialog, and initSearchView shows it itself; later taps only
            // reshow it, and the EditText still holds the last typed text.
            if (searchDialog == null) {
                initSearchView();
            } else {
                searchDialog.show();
            }
        } else if (item.getItemId() == R.id.menu_fabu) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            // The new-post screen receives the same category code as this list.
            startActiviy(FabuZhutiAty.class, bundle);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 搜索框
     */
    private void initSearchView() {
        searchDialog = new NiftyDialogBuilder(this);
        final EditText editText = new EditText(this);
        editText.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        searchDialog.setND_AddCustomView(editText);
        searchDialog.setND_Title("搜索");
        searchDialog.setND_BtnComfirmText("搜索");
        searchDialog.setND_ConfirmBtnClick(new NiftyDialogBuilder.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                // Resetting to 1 makes the code-0 reply replace the list and lets load-more
                // continue from page 2 of the new results. Example: after scrolling to page 3, a
                // search sets page to 1, and the next load-more asks for page 2.
                page = 1;
                keyword = editText.getText().toString();
                showLoadingDialog();
                if (UserManger.isLogin(ShequActionAty.this)) {
                    community.typelist(keyword, UserManger.getU_id(ShequActionAty.this), type, page + "", ShequActionAty.this, 0);
                } else {
                    community.typelist(keyword, "", type, page + "", ShequActionAty.this, 0);
                }
            }
        });
        searchDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_layout;
    }

    @Override
    public void initData() {
        community = new Community();

        type = getIntent().getStringExtra("type");

        list = new ArrayList<>();
        listview.setEmptyView(tvEmptyView);
        adapter = new ShequAdapter(this, list, R.layout.shequ_item, this);
        listview.setAdapter(adapter);
        listview.setVerticalScrollBarEnabled(false);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The detail screen loads the post by this c_id.
                bundle.putString("c_id", adapter.getItem(position).getC_id());
                startActiviy(ShequActionDetailsAty.class, bundle);
            }
        });
        // loadMoreFinish(false, true) marks the footer as not empty with more to come, so with
        // auto load-more on, reaching the end of the list calls LoadMore.
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setAutoLoadMore(true);
        loadMoreListViewContainer.loadMoreFinish(false, true);
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LoadMore();
            }
        });
    }

    /**
     * Asks for page + 1 with code 3 without changing page; onSuccess advances page only when rows
     * come back, so an empty or failed fetch leaves the number as it was. Example: at page 2 this
     * requests "3", and a reply with rows sets page to 3.
     */
    private void LoadMore() {
        if (UserManger.isLogin(getContext())) {
            community.typelist(keyword, UserManger.getU_id(getContext()), type + "", (page + 1) + "", this, 3);
        } else {
            community.typelist(keyword, "", type + "", (page + 1) + "", this, 3);
        }
    }

    @Override
    public void adapterInfotoActiity(Object data, int what) {
        if (!(UserManger.isLogin(this))) {
            startActiviy(LoginPwdAty.class, null);
            return;
        }

        item = (ShequItem) data;
        if (what == 0) {        // 点赞
            community.zan(item.getC_id(), UserManger.getU_id(this), this, 1);
        } else if (what == 1) {
            if (bottomDialog != null) {
                bottomDialog.show();
            } else {
                setCommentDialog();
            }
        }
        super.adapterInfotoActiity(data, what);
    }

    /**
     * 初始化评论窗口
     */
    private void setCommentDialog() {
        bottomDialog = new FormBotomForAllViewDialogBuilder(this);
        View view;
        view = this.getLayoutInflater().inflate(R.layout.dialog_comment_layout, null);
        bottomDialog.setFB_AddCustomView(view);
        final EditText editComment = (EditText) view.findViewById(R.id.edit_comment);
        TextView tvSend = (TextView) view.findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = editComment.getText().toString();
                // Only an empty string is rejected; text of spaces alone is sent.
                if (comment.isEmpty()) {
                    showToast("请先填写评价内容");
                    return;
                }
                editComment.setText("");
                showLoadingDialog();
                // Code 2 makes onSuccess raise the comment count of item.
                community.pingjia(item.getC_id(), UserManger.getU_id(ShequActionAty.this), comment, ShequActionAty.this, 2);
            }
        });
        bottomDialog.show();
    }

    @Override
    public void requestData() {
        // Loads the current page with code 0, whose reply replaces the whole list; page is 1 until
        // load-more advances it.
        showLoadingContent();
        if (UserManger.isLogin(this)) {
            community.typelist(keyword, UserManger.getU_id(this), type, page + "", this, 0);
        } else {
            community.typelist(keyword, "", type, page + "", this, 0);
        }
    }


    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {

            // Code 0 replaces every row, so a search or reload never mixes with earlier results.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, ShequItem.class));

            adapter.notifyDataSetChanged();
            // Footer is marked as having more again, so load-more resumes after a search even if
            // the previous keyword had run out.
            loadMoreListViewContainer.loadMoreFinish(false, true);

        } else if (what == 1) {

        } else if (what == 2) {
            // Comment count is held as a string: "4" becomes "5". Integer.parseInt throws
            // NumberFormatException if it is not a whole number.
            int num = Integer.parseInt(item.getPing_num()) + 1;
            item.setPing_num(num + "");
            adapter.notifyDataSetChanged();
        } else if (what == 3) {
            List<ShequItem> comment = AppJsonUtil.getArrayList(result, ShequItem.class);
            // An empty page ends paging: the toast shows and page stays unchanged.
            if (ListUtils.isEmpty(comment)) {
                showToast("数据已全部加载");
            } else {
                page++;
                list.addAll(comment);
                adapter.notifyDataSetChanged();
            }
            // The second argument is true only when rows came back, so auto load-more stops after
            // the first empty page.
            loadMoreListViewContainer.loadMoreFinish(false, !ListUtils.isEmpty(comment));
        }
        super.onSuccess(result, what);
    }


}
