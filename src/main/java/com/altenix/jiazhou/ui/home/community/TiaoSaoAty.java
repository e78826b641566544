/*
 * Shows a paged list of type "2" items from Community.typelist, filtered by a keyword and by three
 * popup filters (sort, category, price) whose choices come from the getTcat reply. requestData
 * fetches the first page and the filter lists. Filter picks and the search dialog reset page to 1
 * and reload with tag 0. The load-more footer asks for page + 1, and onSuccess advances page only
 * when that page is non-empty. Every list request sends the user id when logged in and an empty id
 * otherwise; adapter callbacks require login and can like an item.
 */
package com.altenix.jiazhou.ui.home.community;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ListStringAdapter;
import com.altenix.jiazhou.adapter.ShequAdapter;
import com.altenix.jiazhou.entity.ShequItem;
import com.altenix.jiazhou.entity.TiaosaoClassInfo;
import com.altenix.jiazhou.http.Community;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.BaseButton;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;

import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Flea-market list with three filter popups, keyword search and paged loading. Request tags: 0
 * replaces the list, 1 loads filter categories, 2 bumps a comment count, 3 appends the next page,
 * 4 likes an item (its reply is ignored).
 */
public class TiaoSaoAty extends BaseAty {

    /**
     * Filter option lists from the tag 1 reply. This stays null until that reply arrives, and
     * btnClick ignores filter taps until then.
     */
    private List<TiaosaoClassInfo> classInfos;

    private Community community;

    private ShequAdapter adapter;
    /**
     * Backing list of the adapter. A tag 0 reply replaces its contents, a tag 3 reply appends to
     * it, and each change is followed by notifyDataSetChanged.
     */
    private List<ShequItem> datas;

    /**
     * 弹出窗口
     **/
    private PopupWindow popup;

    LoadMoreListViewContainer loadMoreListViewContainer;

    /**
     * Search text sent with every list request; the empty default means no keyword.
     */
    private String keyword = "";
    /**
     * Current filter choices. Each is null until picked in a popup, and a search resets all three
     * to null.
     */
    String price, sort, cat;
    /**
     * Last page that has loaded, and load-more requests page + 1. For example, after pages 1 and 2
     * have loaded, page is 2 and the footer asks for "3".
     */
    private int page = 1;

    BaseButton tiaosaoZonghe, tiaosaoFenlei, tiaosaoJiage;
    ListView tiaosaoListview;
    View tiaosaoView;
    RadioGroup tiaosaoRadiogroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("跳蚤市场");

        // Needs tiaosaoListview to be bound already, or setOnItemClickListener throws
        // NullPointerException.
        initviewandclick();

    }


    private void initviewandclick() {
        tiaosaoListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle b=new Bundle();
                // The item's c_id is the only data handed to FleaDetailsAty, under the key "c_id".
                b.putString("c_id",((ShequItem) adapter.getItem(position)).getC_id());
                startActivity(FleaDetailsAty.class,b);
            }
        });
    }


    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        // Filter lists are taken by fixed position: 0 for category, 1 for price and 2 for sort.
        // The reply must hold at least three entries, or get throws IndexOutOfBoundsException.
        if (classInfos == null) return;
        switch (v.getId()) {
            case R.id.tiaosao_zonghe:
                // The button stays selected while its popup is open, and the popup's dismiss
                // listener clears it.
                tiaosaoZonghe.setSelected(true);
                initpopuwindonw(tiaosaoZonghe, classInfos.get(2).getAttr_val());
                break;
            case R.id.tiaosao_fenlei:
                tiaosaoFenlei.setSelected(true);
                initpopuwindonw(tiaosaoFenlei, classInfos.get(0).getAttr_val());
                break;
            case R.id.tiaosao_jiage:
                tiaosaoJiage.setSelected(true);
                initpopuwindonw(tiaosaoJiage, classInfos.get(1).getAttr_val());
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_fabu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                // The dialog is built once and reused, so its EditText keeps the last search text.
                if (searchDialog == null) {
                    initSearchView();
                } else {
                    searchDialog.show();
                }
                break;
            case R.id.menu_fabu:
                startActiviy(PublishObjectAty.class, null);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Created lazily on the first search tap.
     */
    private NiftyDialogBuilder searchDialog;

    private void initSearchView() {
        searchDialog = new NiftyDialogBuilder(this);
        final EditText e = new EditText(this);
        e.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        searchDialog.setND_AddCustomView(e);
        searchDialog.setND_Title("搜索");
        searchDialog.setND_BtnComfirmText("搜索");
        searchDialog.setND_ConfirmBtnClick(new NiftyDialogBuilder.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                // A search starts over from page 1 and drops all three filters. It then sends the
                // shorter typelist call, which takes no sort, price or category.
                page = 1;
                sort = price = cat = null;
                keyword = e.getText().toString();
                showLoadingDialog();
                if (UserManger.isLogin(TiaoSaoAty.this))
                    community.typelist(keyword, UserManger.getU_id(TiaoSaoAty.this.getContext()), "2", page + "", TiaoSaoAty.this, 0);
                else community.typelist(keyword, "", "2", page + "", TiaoSaoAty.this, 0);
                // Unchecks the three filter buttons to show that no filter applies.
                tiaosaoZonghe.setChecked(false);
                tiaosaoJiage.setChecked(false);
                tiaosaoFenlei.setChecked(false);

            }
        });
        searchDialog.show();
    }

    @Override
    public void initData() {
        community = new Community();
        datas = new ArrayList<>();
        adapter = new ShequAdapter(this, datas, R.layout.shequ_item, this);
        tiaosaoListview.setAdapter(adapter);
        // loadMoreFinish(false, true) means "not empty, more available". A first page turns load-more
        // on again, and an empty next page turns it off.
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
     * Does not change page. onSuccess increments it only when tag 3 brings back items, so a failed
     * or empty load asks for the same page next time.
     */
    private void LoadMore() {
        if (UserManger.isLogin(getContext()))
            community.typelist(keyword, UserManger.getU_id(getContext()), "2", sort, price, cat, page + 1 + "", this, 3);
        else community.typelist(keyword, "", "2", sort, price, cat, page + 1 + "", this, 3);
    }

    /**
     * Item from the latest adapter callback. The tag 2 reply adds one to this item's comment
     * count, so it must still refer to the commented item when that reply arrives.
     */
    private ShequItem item;

    @Override
    public void adapterInfotoActiity(Object obj, int flag) {
        // Logged-out users are sent to login and the callback stops here, so neither the like nor
        // the base handling runs.
        if (!UserManger.isLogin(this)){
            startActiviy(LoginPwdAty.class,null);
            return;
        }
        item = (ShequItem) obj;
        // Flag 0 is a like. Its tag 4 reply is not handled in onSuccess, so the list does not
        // change.
        if (flag == 0) community.zan(item.getC_id(), UserManger.getU_id(this), this, 4);
        super.adapterInfotoActiity(obj, flag);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        if (UserManger.isLogin(this)) {
            // Always asks for page "1" with the current keyword and filters, and the category
            // request is sent alongside it.
            community.typelist(keyword, UserManger.getU_id(this), "2", sort, price, cat, "1", this, 0);
        } else community.typelist(keyword, "", "2", sort, price, cat, "1", this, 0);
        community.getTcat(this, 1);
    }

    @Override
    public void onSuccess(String data, int flag) {
        if (flag == 0) {
            datas.clear();
            datas.addAll(AppJsonUtil.getArrayList(data, ShequItem.class));
            adapter.notifyDataSetChanged();
            // Re-enables load-more in case an earlier empty page turned it off.
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (flag == 1) {
            classInfos = AppJsonUtil.getArrayList(data, TiaosaoClassInfo.class);
        } else if (flag == 2) {
            // Integer.parseInt throws NumberFormatException if ping_num is not a plain integer.
            // Example: "7" becomes "8".
            int ping = Integer.parseInt(item.getPing_num()) + 1;
            item.setPing_num(ping + "");
            adapter.notifyDataSetChanged();
        } else if (flag == 3) {
            List<ShequItem> moreData = AppJsonUtil.getArrayList(data, ShequItem.class);
            if (ListUtils.isEmpty(moreData)) {
                showToast("数据已全部加载");
            } else {
                page++;
                datas.addAll(moreData);
                adapter.notifyDataSetChanged();
            }
            // The second argument says whether more may exist, so an empty page turns auto
            // load-more off until the next tag 0 reply.
            loadMoreListViewContainer.loadMoreFinish(false, !ListUtils.isEmpty(moreData));
        }
        super.onSuccess(data, flag);
    }


    /**
     * 设置popuwindonw
     */
    public void initpopuwindonw(final BaseButton btn, final List<String> info) {
        // Builds a new PopupWindow on every call, replacing popup, and lists info as choices.
        // Picking one stores it in the filter that belongs to btn and reloads from page 1.
        View popView = LayoutInflater.from(this).inflate(R.layout.listview_layout, null);
        popup = new PopupWindow(
                popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView lv = (ListView) popView.findViewById(R.id.listview);
        lv.setDividerHeight(1);
        lv.setAdapter(new ListStringAdapter(this, info));
        // 给菜单列表设置点击事件
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 所有菜单项的点击事件都会回调到这里,根据参数position来区分点击的哪一项
                // 将菜单关闭
                popup.dismiss();
                page = 1;
                btn.setText(info.get(position));
                // The button is matched by identity to decide which filter the choice sets. The
                // other filters and the keyword are kept, so choices add up; for example, picking
                // a price after a category sends both.
                if (btn == tiaosaoZonghe) sort = info.get(position);
                else if (btn == tiaosaoFenlei) cat = info.get(position);
                else if (btn == tiaosaoJiage) price = info.get(position);
                showLoadingDialog();
                if (UserManger.isLogin(getContext())) {
                    community.typelist(keyword, UserManger.getU_id(TiaoSaoAty.this), "2", sort, price, cat, page + "", TiaoSaoAty.this, 0);
                } else
                    community.typelist(keyword, "", "2", sort, price, cat, page + "", TiaoSaoAty.this, 0);
            }
        });


        // 设置点击外部可以取消
        popup.setOutsideTouchable(true);
        // 设置可获取焦点
        popup.setFocusable(true);

        // 设置动画
        popup.setAnimationStyle(R.style.mypopwindow_anim_style_tiaosao);
        // PopupWindow needs a background drawable on some platform releases before outside touches
        // will dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable());
        // 窗口未显示时取消按钮的选中状态
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                btn.setSelected(false);
            }
        });
        // Anchored below tiaosaoView, not below the tapped button, so all three popups open in the
        // same place.
        popup.showAsDropDown(tiaosaoView);
    }


    @Override
    public int getLayoutId() {
        // Layout that TiaoSaoAty_ViewBinding expects to contain the filter buttons, list, anchor
        // view and load-more container.
        return R.layout.tiaosaoshichang_aty;

    }
}
