/*
 * Lists the current notices for the user's He_id and opens CommunityNoticeAty for a tapped notice.
 * onCreate sends the list request (what 0) and then attaches the click listener. onSuccess
 * replaces list with the parsed reply, sets a new CommunityAdapter and shows emptyTv when no items
 * came back. The menu opens CommunityServerHistoryTwoAty.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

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

public class CommunityServerAty extends BaseAty
{

    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.community_recyclerview)
    LinearListView communityRecyclerview;
    /**
     * Null until the reply arrives; the click handler indexes into it by position, which relies on
     * items being shown only after the adapter is set from this same list.
     */
    private List<CommuntyInfo> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("社区公告");
        // Sending the request before attaching the listener is harmless, because the listener
        // reads list only when an item is tapped.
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
                // Passes the tapped notice's id under "n_id", the key CommunityNoticeAty reads.
                // "type" is not read anywhere in the shown code.
                bundle.putString("n_id",list.get(position).getN_id());
                bundle.putString("type", "convenic");
                startActiviy(CommunityNoticeAty.class,bundle);
            }
        });
    }

    public void getshowdata() {
        showLoadingContent();
        new Notice().noticeList(UserManger.getHe_id(this), this, 0);
    }

    @Override
    public void onSuccess(String result, int what)
    {
        switch (what) {
            case 0:
                Log.i("result","公告返回数据：：" + result);
                list = new ArrayList<>();
                // The empty ArrayList made on the line above is replaced at once by the parsed
                // list.
                list = AppJsonUtil.getArrayList(result, CommuntyInfo.class);
                FullyLinearLayoutManager layoutManager=new FullyLinearLayoutManager(this);
                // Passes "" as the adapter's third argument, where CommunityServerHistoryAty
                // passes "1" for the same adapter.
                CommunityAdapter  communityServerAdapter = new CommunityAdapter(this, list,"");
                communityRecyclerview.setAdapter(communityServerAdapter);
                // emptyTv is shown only when the reply parsed to zero items.
                emptyTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                break;
        }

        super.onSuccess(result, what);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.menu_history) {
            startActiviy(CommunityServerHistoryTwoAty.class, null);
        }
        return super.onOptionsItemSelected(item);
    }
}
