/*
 * Shows the community feed: a header of four category shortcuts above a paged list of posts, with
 * liking and commenting from each row. requestData loads page 1 under request code 0, and
 * load-more asks for page + 1 under code 3. Both pass the user id when logged in and an empty id
 * otherwise. Row actions arrive through adapterInfotoActiity, which requires login and stores the
 * tapped post in item. It then sends a like (code 1) or opens the shared comment dialog, whose
 * send button posts a comment (code 2). onSuccess dispatches on these codes to replace, append or
 * update rows.
 */
package com.altenix.jiazhou.ui.home.community;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.dialog.FormBotomForAllViewDialogBuilder;

import butterknife.BindView;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：加州社区
 */

public class CommunityAty extends BaseAty {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    private List<ShequItem> list;
    private ShequAdapter adapter;

    /**
     * Last page appended; advanced only when a load-more returns rows.
     */
    private int page = 1;

    private Community community;

    /**
     * Post targeted by the latest like or comment; the comment send and the code 2 response both
     * read it.
     */
    private ShequItem item;

    /**
     * Built on the first comment tap and reused afterwards, keeping the same EditText.
     */
    private FormBotomForAllViewDialogBuilder bottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("加州社区");
    }

    @Override
    public int getLayoutId() {
        return R.layout.jiazhou_shequ_aty;
    }

    @Override
    public void initData() {

        community = new Community();

        list = new ArrayList<>();

        // Adds the header before setAdapter, the order older ListView versions require for header
        // views.
        initListView();

        listview.setVerticalScrollBarEnabled(false);
        adapter = new ShequAdapter(this, list, R.layout.shequ_item, this);
        adapter.setType(1);
        listview.setAdapter(adapter);
        listview.setEmptyView(tvEmptyView);

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setAutoLoadMore(true);
        // Starts with load-more enabled; the code 3 branch turns it off once a page comes back
        // empty.
        loadMoreListViewContainer.loadMoreFinish(false, true);
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LoadMore();
            }
        });
    }

    /**
     * Logged-out users send an empty user id; both paths request the page after page under code 3.
     */
    private void LoadMore() {
        if (UserManger.isLogin(this)) {
            community.indexPage(UserManger.getU_id(this), page + 1 + "", this, 3);

        } else {
            community.indexPage("", page + 1 + "", this, 3);
        }
    }

    private void initListView() {
        View headerView = getLayoutInflater().inflate(R.layout.shequ_head_layout, null);
        listview.addHeaderView(headerView);

        // One listener routes the four header buttons by view id. The three ShequActionAty targets
        // differ only in the "type" extra ("3", "4" or "1"), while the flea-market button opens
        // TiaoSaoAty without extras.
        View.OnClickListener mOnTitleBarClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                switch (v.getId()) {
                    case R.id.tv_shequ_shichang://二手闲置
                        startActiviy(TiaoSaoAty.class, null);
                        break;
                    case R.id.tv_shequ_kezhan://客栈推荐
                        bundle.putString("type", "3");
                        startActiviy(ShequActionAty.class, bundle);
                        break;
                    case R.id.tv_shequ_aichong://爱宠寻觅
                        bundle.putString("type", "4");
                        startActiviy(ShequActionAty.class, bundle);
                        break;
                    case R.id.tv_shequ_action://社区活动
                        bundle.putString("type", "1");
                        startActiviy(ShequActionAty.class, bundle);
                        break;
                }
            }
        };

        headerView.findViewById(R.id.tv_shequ_action).setOnClickListener(mOnTitleBarClickListener);
        headerView.findViewById(R.id.tv_shequ_shichang).setOnClickListener(mOnTitleBarClickListener);
        headerView.findViewById(R.id.tv_shequ_kezhan).setOnClickListener(mOnTitleBarClickListener);
        headerView.findViewById(R.id.tv_shequ_aichong).setOnClickListener(mOnTitleBarClickListener);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // header and footer rows have no item behind them
                if (i < 1 || i > list.size()) {
                    return;
                }
                // Position 0 is the header, so position i maps to list index i − 1; tapping
                // position 1 opens the first post. Posts of type "2" open FleaDetailsAty and all
                // others open ShequActionDetailsAty, each given the post's c_id.
                if (adapter.getItem(i - 1).getType().equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("c_id", adapter.getItem(i - 1).getC_id());
                    startActiviy(FleaDetailsAty.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("c_id", adapter.getItem(i - 1).getC_id());
                    startActiviy(ShequActionDetailsAty.class, bundle);
                }
            }
        });


    }


    @Override
    public void adapterInfotoActiity(Object info, int what) {
        // Logged-out users are sent to the login screen, and neither a like nor a comment is sent.
        if (!UserManger.isLogin(this)) {
            startActiviy(LoginPwdAty.class, null);
            return;
        }

        item = (ShequItem) info;
        switch (what) {
            case 0://点赞
                community.zan(item.getC_id(), UserManger.getU_id(this), this, 1);
                break;
            case 1://评论
                // The dialog is built once; later comment taps only show it again.
                if (bottomDialog != null) {
                    bottomDialog.show();
                } else {
                    setCommentDialog();
                }
                break;
        }

        super.adapterInfotoActiity(info, what);
    }

    private void setCommentDialog() {
        bottomDialog = new FormBotomForAllViewDialogBuilder(this);
        View popView = getLayoutInflater().inflate(R.layout.dialog_comment_layout, null);
        bottomDialog.setFB_AddCustomView(popView);

        final EditText editComment = (EditText) popView.findViewById(R.id.edit_comment);
        TextView tvSend = (TextView) popView.findViewById(R.id.tv_send);

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = editComment.getText().toString();
                // Blank input only shows a toast. Otherwise the comment is posted for item, and
                // the dialog is closed and emptied at once, before the response arrives.
                if (Toolkit.isEmpty(content)) {
                    showToast("请先填写评价内容");
                } else {
                    showLoadingDialog();
                    community.pingjia(item.getC_id(), UserManger.getU_id(CommunityAty.this), content, CommunityAty.this, 2);
                    bottomDialog.dismiss();
                    editComment.setText("");
                }
            }
        });
        bottomDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void requestData() {
        // The first page always replaces the list; code 0 marks it for onSuccess.
        showLoadingContent();
        if (UserManger.isLogin(this)) {
            community.indexPage(UserManger.getU_id(this), "1", this, 0);

        } else {
            community.indexPage("", "1", this, 0);
        }
    }


    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // A fresh page 1 replaces all rows and re-enables load-more.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, ShequItem.class));
            adapter.notifyDataSetChanged();
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 1) {

        } else if (what == 2) {
            // The comment count is a string: it is parsed, incremented and stored back, so "4"
            // becomes "5" without reloading the feed.
            item.setPing_num((Integer.parseInt(item.getPing_num()) + 1) + "");
            adapter.notifyDataSetChanged();
        } else if (what == 3) {
            List<ShequItem> newlist = AppJsonUtil.getArrayList(result, ShequItem.class);
            // An empty page leaves page unchanged and turns load-more off.
            if (ListUtils.isEmpty(newlist)) {
                showToast("数据已全部加载");
            } else {
                page++;
                list.addAll(newlist);
                adapter.notifyDataSetChanged();
            }
            loadMoreListViewContainer.loadMoreFinish(false, !ListUtils.isEmpty(newlist));
        }
        super.onSuccess(result, what);
    }
}
