/*
 * Shows the signed-in user's own community posts in a list and reloads them from the server every
 * time the fragment resumes. Tapping a row opens a flea-market detail screen or an activity detail
 * screen, and row buttons in the adapter call back here to like, delete or edit a post, each after
 * a login check. Server replies come back through onSuccess keyed by request code: 0 refills the
 * list, 1 is ignored, and 2 removes the deleted post. The `item` field carries the post picked in
 * the callback through to the delete-success handler.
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
import com.altenix.jiazhou.adapter.ShequAdapter;
import com.altenix.jiazhou.entity.ShequItem;
import com.altenix.jiazhou.http.Community;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.ui.home.community.EditObjectAty;
import com.altenix.jiazhou.ui.home.community.FleaDetailsAty;
import com.altenix.jiazhou.ui.home.community.ShequActionDetailsAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发布的活动
 */

public class MineActionFabuFgt extends BaseFgt {
    ListView listview;
    TextView tvEmptyView;
    private ShequItem item;
    private List<ShequItem> list;
    private ShequAdapter adapter;
    private Community community;

    @Override
    public void initData() {
        community = new Community();
        list = new ArrayList<>();
        // The adapter wraps this same `list`, so the later clear, addAll and remove calls plus
        // notifyDataSetChanged are what redraw the rows.
        adapter = new ShequAdapter(getContext(), list, R.layout.shequ_item, this);
        adapter.setType(5);
        listview.setEmptyView(tvEmptyView);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Posts of type "2" open the flea-market details and every other type opens the
                // activity details, both keyed by the post's c_id.
                if (((ShequItem) adapter.getItem(position)).getType().equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("c_id", ((ShequItem) adapter.getItem(position)).getC_id());
                    startActivity(FleaDetailsAty.class,bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("c_id", ((ShequItem) adapter.getItem(position)).getC_id());
                    startActivity(ShequActionDetailsAty.class, bundle);
                }
            }
        });
    }

    @Override
    public void requestData() {
        // Only the loading state is shown here; the actual fetch is sent from onResume.
        showLoadingContent();
    }

    @Override
    public void adapterInfotoActiity(Object data, int what) {
        // Every action, editing included, sends a logged-out user to the password login screen and
        // does nothing else.
        if (!UserManger.isLogin(getContext())) {
            startActivity(LoginPwdAty.class, null);
            return;
        }
        // Kept in a field because the dialog's click handler and the code-2 success handler both
        // read it later.
        item = (ShequItem) data;
        switch (what) {
            case 0:
                //赞
                community.zan(item.getC_id(), UserManger.getU_id(getContext()), this, 1);
                break;

            case 3:
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setTitle("提示").setMessage("确定要删除吗？该操作不可撤销")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                showLoadingDialog();
                                // Request code 2 makes onSuccess drop `item` from the list once
                                // the server confirms.
                                community.delPublish(item.getC_id(), MineActionFabuFgt.this, 2);
                            }
                        }).create();
                dialog.show();
                setAlertDialog(dialog);
                break;

            case 4:
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", item);
                // The whole post is passed as a Serializable so the edit screen starts from its
                // current values.
                startActivity(EditObjectAty.class, bundle);
                break;
        }
        super.adapterInfotoActiity(data, what);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume also reloads the list after returning from the edit or detail
        // screens.
        community.myPublish(UserManger.getU_id(getContext()), this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                // Clearing first makes each reload replace the rows instead of appending
                // duplicates.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ShequItem.class));
                adapter.notifyDataSetChanged();
                break;
            case 1:
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // Removes whichever post `item` holds when the reply arrives, which is the one
                // picked by the latest action.
                list.remove(item);
                adapter.notifyDataSetChanged();
                break;

        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.listview_layout;
    }
}
