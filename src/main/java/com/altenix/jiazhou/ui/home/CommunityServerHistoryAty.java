/*
 * Same screen as CommunityServerAty, but it requests allNotice instead of noticeList, passes "1"
 * to CommunityAdapter and has no empty view or menu. One request (what 0) fills the list; a tap
 * sends the notice id to CommunityNoticeAty.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.CommunityAdapter;
import com.altenix.jiazhou.entity.CommuntyInfo;
import com.altenix.jiazhou.http.Notice;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.FullyLinearLayoutManager;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class CommunityServerHistoryAty extends BaseAty
{
    @BindView(R.id.community_recyclerview)
    LinearListView communityRecyclerview;
    private List<CommuntyInfo> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("社区公告");
        getshowdata();
        initrecyclerviewdata();
    }

    @Override
    public int getLayoutId() {
        return R.layout.community_serve_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    private void initrecyclerviewdata()
    {
        communityRecyclerview.setOnItemClickListener(new LinearListView.OnItemClickListener()
        {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id)
            {
                Bundle bundle = new Bundle();
                // Indexes into list, which is set only by the reply in onSuccess, so taps work
                // only after the list has been shown.
                bundle.putString("n_id",list.get(position).getN_id());
                bundle.putString("type", "convenic");
                startActiviy(CommunityNoticeAty.class,bundle);
            }
        });
    }

    public void getshowdata() {
        showLoadingContent();
        // Sends no page argument, so this screen loads a single reply and does no paging.
        new Notice().allNotice(UserManger.getHe_id(this), this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                Log.i("result","公告返回数据：：" + result);
                list = new ArrayList<>();
                // Replaces the just-made empty ArrayList with the parsed reply.
                list = AppJsonUtil.getArrayList(result, CommuntyInfo.class);
                FullyLinearLayoutManager layoutManager=new FullyLinearLayoutManager(this);
                // Passes "1" as the third argument, unlike the "" used by CommunityServerAty.
                CommunityAdapter communityServerAdapter = new CommunityAdapter(this, list,"1");
                communityRecyclerview.setAdapter(communityServerAdapter);
                break;
        }

        super.onSuccess(result, what);
    }

}
