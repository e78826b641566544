/*
 * Shows local service entries grouped by type: a horizontal tab row of types and a vertical list
 * of entries, both filled from one response. onCreate sets up both lists and then asks BianMin for
 * data with request code 0; the reply reaches onSuccess under that code and replaces both lists.
 * Tapping a tab repeats the request with that tab's type id, and tapping an entry opens
 * ConvenicesetrvDetailsAty with its id. The phone and address children of an entry open a call
 * prompt or a map-choice dialog, and both read the shared listBean field.
 */
package com.altenix.jiazhou.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ConvenienceServerAdapter;
import com.altenix.jiazhou.entity.ConvenienceInfo;
import com.altenix.jiazhou.http.BianMin;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.DensityUtils;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 便民服务页面
 */

public class ConvenienceServerAty extends BaseAty {

    @Override
    public void initData() {
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.convenience_serve_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("便民服务");
        // initlistdata needs recyclerTitle and recyclerContent already non-null, and it must
        // create the adapters before the request below can answer into onSuccess.
        initlistdata();
        // Passes an empty string where a tab click passes a type id; code 0 routes the reply to
        // case 0 of onSuccess.
        new BianMin().bianminList2(UserManger.getHe_id(this), "", this, 0);
    }

    RecyclerView recyclerTitle;
    RecyclerView recyclerContent;
    private ConvenienceServerAdapter contentAdapter;

    private List<ConvenienceInfo.TypesBean> title;
    private List<ConvenienceInfo.ListBean> list;

    private TitileAdapter titleAdapter;
    /**
     * Set on each child click and read later inside the dialog callbacks, so those callbacks act
     * on the entry most recently tapped there.
     */
    private ConvenienceInfo.ListBean listBean;
    private ConvenienceInfo mConvenienceInfo;
    private NiftyDialogBuilder addressDialog;
    private String type;

    private void initlistdata() {
        // title and list are created once and handed to the adapters; onSuccess refills these same
        // list objects instead of replacing them.
        title = new ArrayList<>();

        titleAdapter = new TitileAdapter(R.layout.item_text, title);
        recyclerTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerTitle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConvenienceInfo.TypesBean item = (ConvenienceInfo.TypesBean) adapter.getItem(position);
                type = item.getType_name();
                // Storing the index and refreshing the whole adapter re-runs convert for every
                // visible tab, so the old tab loses its highlight and the new one gains it.
                titleAdapter.setmPosition(position);
                titleAdapter.notifyDataSetChanged();
                showLoadingDialog();
                // Uses the same code 0 as the first load, so the filtered reply also replaces both
                // the tabs and the entries.
                new BianMin().bianminList2(UserManger.getHe_id(ConvenienceServerAty.this), item.getType_id(), ConvenienceServerAty.this, 0);
            }
        });

        list = new ArrayList<>();
        recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter = new ConvenienceServerAdapter(R.layout.item_convernt_server, list);
        recyclerContent.setAdapter(contentAdapter);

        recyclerContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10)).color(getResources().getColor(R.color.app_divider)).build());
        contentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                listBean = (ConvenienceInfo.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.phone:
                        // The negative button has no listener and only closes the dialog; the
                        // positive button hands the cached entry's bm_call to PermissionPhone.
                        AlertDialog dialog = new android.app.AlertDialog.Builder(ConvenienceServerAty.this)
                                .setTitle("提示")
                                .setMessage("确定拨打电话？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        PermissionPhone(listBean.getBm_call());
                                    }
                                }).create();
                        dialog.show();
                        setAlertDialog(dialog);
                        break;
                    case R.id.address:
                        addressDialog();
                        break;
                }
            }
        });
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConvenienceInfo.ListBean item = (ConvenienceInfo.ListBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // Only the id goes to the details screen, under the key bm_id.
                bundle.putString("bm_id", item.getBm_id());
                startActiviy(ConvenicesetrvDetailsAty.class, bundle);
            }
        });

    }

    /**
     * Builds a fresh dialog on each call, with no title or buttons and closable by an outside
     * touch. Each of its three options checks a fixed package. If that package is installed, the
     * option launches it with the cached entry's coordinates and name and closes the dialog.
     * Otherwise it shows a toast and opens that package's store page, and the dialog stays open.
     */
    private void addressDialog() {
        addressDialog = new NiftyDialogBuilder(this);
        addressDialog.setND_NoTitle(true);
        addressDialog.setND_NoBtn(true);
        addressDialog.setNd_IsOnTouchOutside(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_address, null);
        addressDialog.setND_AddCustomView(view);

        view.findViewById(R.id.tv_b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAvilible(ConvenienceServerAty.this, "com.baidu.BaiduMap")) {//传入指定应用包名
                    try {
                        // bm_y goes first and bm_x second, so bm_y 37.1 and bm_x 79.9 give
                        // latlng:37.1,79.9. A URI that fails to parse is only logged, and the
                        // dialog stays open.
                        Intent intent = Intent.getIntent("intent://map/direction?destination=latlng:"
                                + listBean.getBm_y() + "," + listBean.getBm_x() + "|name:" + listBean.getBm_name() + "&mode=driving&region=北京&src=新疆和田#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        startActivity(intent); //启动调用
                        addressDialog.dismiss();
                    } catch (URISyntaxException e) {
                        Log.e("intent", e.getMessage());
                    }
                } else {//未安装
                    Toast.makeText(ConvenienceServerAty.this, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
                    Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
            }
        });
        view.findViewById(R.id.tv_g).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isAvilible(ConvenienceServerAty.this, "com.autonavi.minimap")) {
                    try {
                        // Here bm_y fills lat and bm_x fills lon; on a parse error the trace is
                        // printed and the dialog is not dismissed.
                        Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=新疆和田&poiname=" + listBean.getBm_name() + "&lat=" + listBean.getBm_y() + "&lon=" + listBean.getBm_x() + "&dev=0");
                        startActivity(intent);
                        addressDialog.dismiss();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ConvenienceServerAty.this, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
                    Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        view.findViewById(R.id.tv_google).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAvilible(ConvenienceServerAty.this, "com.google.android.apps.maps")) {//传入指定应用包名
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + listBean.getBm_y() + "," + listBean.getBm_x() + ", + Sydney +Australia");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // setPackage limits this ACTION_VIEW intent to the package just checked.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                    addressDialog.dismiss();
                } else {//未安装
                    Toast.makeText(ConvenienceServerAty.this, "您尚未安装谷歌地图", Toast.LENGTH_LONG).show();
                    Uri uri = Uri.parse("market://details?id=" + "com.google.android.apps.maps");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
            }
        });
        addressDialog.show();
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
    }

    @Override
    public void onSuccess(String result, int what) {
        // Only request code 0 is handled; replies under other codes go straight to the superclass.
        switch (what) {
            case 0:
                mConvenienceInfo = AppJsonUtil.getObject(result, ConvenienceInfo.class);
                // Refilling the same list objects keeps the adapters on the lists they were built
                // with. titleAdapter keeps its stored index, so after a reload the highlight stays
                // at the same position in the new type list.
                title.clear();
                title.addAll(mConvenienceInfo.getTypes());
                titleAdapter.setNewData(title);

                list.clear();
                list.addAll(mConvenienceInfo.getList());
                contentAdapter.setNewData(list);

                break;
        }
        super.onSuccess(result, what);
    }

    /**
     * 检测是否安装了某应用
     *
     * @param packageName 应用包名
     */

    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息


        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    class TitileAdapter extends BaseQuickAdapter<ConvenienceInfo.TypesBean, BaseViewHolder> {

        /**
         * Starts at 0, so the first type is shown as selected before any click.
         */
        private int mPosition = 0;

        public TitileAdapter(int layoutResId, List<ConvenienceInfo.TypesBean> data) {
            super(layoutResId, data);
        }

        public void setmPosition(int mPosition) {
            this.mPosition = mPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, ConvenienceInfo.TypesBean item) {
            helper.setText(R.id.tv_title, item.getType_name());
            TextView view = helper.getView(R.id.tv_title);
            // Every bound row is styled one way or the other, so a recycled view that was
            // highlighted is reset when it shows another position.
            if (mPosition == helper.getPosition()) {
                view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_orange_server));
                view.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_orange_server_d));
                view.setTextColor(mContext.getResources().getColor(R.color.text_black_gray));
            }
        }
    }
}
