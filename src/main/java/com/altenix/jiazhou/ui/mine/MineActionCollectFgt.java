/*
 * Lists the user's collected community items in a ListView and reloads them on every onResume.
 * Tapping a row opens a details screen chosen by the item's type. Adapter callbacks arriving
 * through adapterInfotoActiity either like an item or remove it from the collection, and both
 * first require a login. Request codes are 0 to load, 1 to like and 2 to cancel a collection, and
 * item holds the row acted on so that onSuccess can remove it.
 */
package com.altenix.jiazhou.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ShequCollectAdapter;
import com.altenix.jiazhou.entity.ShequItem;
import com.altenix.jiazhou.http.Community;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.ui.home.community.FleaDetailsAty;
import com.altenix.jiazhou.ui.home.community.ShequActionDetailsAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 我的活动——收藏
 */
public class MineActionCollectFgt extends BaseFgt {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    private List<ShequItem> list;
    private ShequCollectAdapter adapter;
    private Community community;
    /**
     * The row last passed from the adapter. The code 2 branch of onSuccess removes this exact
     * object, so another callback arriving before the response would change which row is removed.
     */
    private ShequItem item;

    @Override
    public int getLayoutResId() {
        return R.layout.listview_layout;
    }

    @Override
    public void initData() {
        community = new Community();
        list = new ArrayList<>();
        adapter = new ShequCollectAdapter(getContext(), list, R.layout.shequ_collect_item, this);
        // The TextView is shown automatically whenever the adapter is empty.
        listview.setEmptyView(tvEmptyView);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Type "2" opens FleaDetailsAty, and any other type opens ShequActionDetailsAty.
                // Both receive the row's c_id.
                if (((ShequItem) adapter.getItem(position)).getType().equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("c_id", ((ShequItem) adapter.getItem(position)).getC_id());
                    startActivity(FleaDetailsAty.class, bundle);

                } else {
                    //stype  "1 是社区活动  2 跳蚤市场"
                    Bundle bundle = new Bundle();
                    bundle.putString("c_id", ((ShequItem) adapter.getItem(position)).getC_id());
                    startActivity(ShequActionDetailsAty.class, bundle);
                }
            }
        });
    }

    @Override
    public void requestData() {
        // This only shows the loading state. The actual fetch happens in onResume.
        showLoadingContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the manual onResume call that MineActionAty makes when
        // this page is selected.
        community.myCollect(UserManger.getU_id(getContext()), MineActionCollectFgt.this, 0);
    }

    @Override
    public void adapterInfotoActiity(Object data, int what) {
        // When the user is not logged in, the login screen opens and the method returns without
        // calling super.
        if (!UserManger.isLogin(getContext())) {
            startActivity(LoginPwdAty.class, null);
            return;
        }
        item = (ShequItem) data;
        switch (what) {
            case 0://点赞
                // The result of the like uses code 1, which onSuccess ignores, so the list is not
                // refreshed afterwards.
                community.zan(item.getC_id(), UserManger.getU_id(getContext()), MineActionCollectFgt.this, 1);
                break;
            case 3:
                // A null negative listener just closes the dialog. Only the positive button sends
                // the request.
                AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("确定要取消收藏该话题吗？").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog();
                        community.cancelCollect(item.getC_id(), UserManger.getU_id(getContext()), MineActionCollectFgt.this, 2);
                    }
                }).create();
                dialog.show();
                setAlertDialog(dialog);

                break;
        }
        super.adapterInfotoActiity(data, what);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                // Code 0 replaces the list wholesale with the server's current collections.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ShequItem.class));
                adapter.notifyDataSetChanged();
                break;
            case 1:
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // List.remove(Object) removes the first element equal to item, then the view is
                // told to redraw.
                list.remove(item);
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, what);
    }
}
