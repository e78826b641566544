/*
 * Drives the door-opening screen. It loads the user's bound houses and picks one: the saved door
 * house if it is still bound, otherwise the first. It then fetches that house's permit, and on a
 * tap it verifies the bound phone with the server before opening through the door SDK the permit
 * names. The request-code 0 reply sets housingEstate and calls getPosition, whose request-code 1
 * reply sets info, and the open-door click relies on both being filled in that order. A 1002 error
 * on the phone check opens an SMS-code dialog whose submit re-sends the same check under code 2.
 * Location services and permission are checked at start because the Bluetooth door scan uses them.
 */
package com.altenix.jiazhou.ui.door;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.taldania.inble.InBleHandler;
import com.taldania.inble.entity.BleDevice;
import com.taldania.inble.ext.OnOpenListener;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.dialog.RequstPermissionDialog;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.PermitInfo;
import com.altenix.jiazhou.entity.VisitorF;
import com.altenix.jiazhou.entity.VisitorS;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.VerifyCountTimer;
import com.altenix.jiazhou.view.CenterTopTextView;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;
import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.api.ZenreLinAPI;
import com.zenrelin.opendoor.api.ZenreLinAPIInstance;
import com.zenrelin.opendoor.api.ZenreLinCallBack;
import com.zenrelin.opendoor.api.ZenreLinConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected house's permit and opens the estate door with one of two SDKs, chosen by the
 * permit's door supplier: "1" uses ZenreLin, "2" uses the InBle scanner (yiruan). Server replies
 * come back through onSuccess/onError by request code: 0 binding list, 1 passport, 2 phone
 * verification, 7 SMS code.
 */
public class OpenDoorFgt extends BaseFgt implements ZenreLinCallBack, OnOpenListener {

    @BindView(R.id.simpleView)
    SimpleDraweeView simpleView;
    @BindView(R.id.imgv_1)
    ImageView imgv1;
    @BindView(R.id.permit_xiaoqu_name)
    TextView permitXiaoquName;
    @BindView(R.id.permit_name)
    TextView permitName;
    @BindView(R.id.permit_huhao)
    TextView permitHuhao;
    @BindView(R.id.permit_phone)
    TextView permitPhone;
    @BindView(R.id.open_door)
    CenterTopTextView openDoor;
    /**
     * Bound houses from the latest binding-list reply; case 0 clears and refills it on every
     * reply.
     */
    List<HousingEstate> list;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_choose_project)
    TextView tvChooseProject;
    @BindView(R.id.ll_open_door)
    LinearLayout llOpenDoor;
    /**
     * Community ids handed to createQLAPI; initDoor adds one entry per call.
     */
    List<Integer> listComId = new ArrayList<>();
    /**
     * House currently shown and used for opening; null until a binding-list reply or a picker
     * result sets it.
     */
    HousingEstate housingEstate;
    ZenreLinAPI zenreLinAPI;
    /**
     * Parsed from the permit in case 1; Integer.parseInt throws NumberFormatException if the
     * server value is not a plain integer. It is used both in the createQLAPI list and in
     * switchCommunity.
     */
    private int door_he_id;
    private boolean isOpenDoor;
    InBleHandler bleHandler;
    /**
     * Permit of the selected house; null until a case 1 reply, except that an empty binding list
     * puts an empty PermitInfo here.
     */
    PermitInfo info;
    private BluetoothAdapter bluetoothAdapter;
    private VisitorF mVisitorF;
    private VisitorS mVisitorS;
    PermitInfo.YiruanParamBean yiruandoor;

    private String TAG = "MineTrafficPermitAty";
    /**
     * Set when the house picker opens, cleared once a binding list with at least one house
     * arrives.
     */
    private boolean is_choose_house =false;

    @Override
    public int getLayoutResId() {
        return R.layout.open_door_fgt;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        doors = new ArrayList<>();
        initYr();
        // The permission-group request runs first. Then a dialog opens either the system location
        // settings (both providers off) or, only when location is already on, the fine-location
        // prompt.
        PermissionLocation();
        if (!isOpenLocationFuncation()){
            toOpenGPS();
        }else {
            openLocationPermission();
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes the reply to onSuccess case 0.
        new User().bindingList(UserManger.getU_id(getActivity()), this, 0);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_choose_project://选择切换
                // Request code 100 ties the picker's result to onActivityResult; the "type" extra
                // is passed to MineHousingEstateAty as is.
                is_choose_house = true;
                Bundle bundle = new Bundle();
                bundle.putString("type", "AutoDeduction");
                startActivityForResult(MineHousingEstateAty.class, bundle, 100);
                break;
            case R.id.ll_open_door://开门
                if (housingEstate == null || Toolkit.isEmpty(housingEstate.getBd_id())) {
                    showToast("请添加房屋");
                    return;
                }

                // When info is still null the click goes on to the phone check, and case 2 then
                // returns without opening anything.
                if (info != null&& info.getDoor_supplier().equals("0")) {
                    showToast("该小区暂未开通此功能");
                    return;
                }
                showLoadingDialog();
                // An empty code makes this the first check; the server answers in onSuccess case 2
                // or in onError with code 2, where 1002 asks for an SMS code.
                new User().verifyBdTel(housingEstate.getBd_id(), "", this, 2);

                break;
        }
    }

    private NiftyDialogBuilder ver;
    private TextView tv_get_verify;
    private VerifyCountTimer verifyCountTimer;

    @Override
    public void onSuccess(String info, int reqcode) {
        super.onSuccess(info, reqcode);
        switch (reqcode) {
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(info, HousingEstate.class));
                // With no bound houses, empty placeholder objects replace any earlier selection
                // and permit, and every label is blanked.
                if (list.size() == 0) {
                    housingEstate = new HousingEstate();
                    this.info = new PermitInfo();
                    permitXiaoquName.setText("");
                    tvProject.setText("");
                    permitName.setText("");
                    permitHuhao.setText("");
                    permitPhone.setText("");
                } else if (list.size() >= 1) {
                    // The saved house is reused only when its he_id is non-empty and saveDoorHouse
                    // finds an entry with the same he_id and bd_id. getDoorHouse is read again
                    // after saveDoorHouse has stored that list entry.
                    if (!TextUtils.isEmpty(UserManger.getDoorHouse(getActivity()).getHe_id()) && saveDoorHouse(UserManger.getDoorHouse(getActivity()), list)) {
                        housingEstate = UserManger.getDoorHouse(getActivity());
                        tvProject.setText(housingEstate.getHe_name() + "-" + housingEstate.getB_name() + "-" + housingEstate.getH_name());
                        permitXiaoquName.setText(housingEstate.getHe_name());
                        permitName.setText("姓名\n" + housingEstate.getOwner_name());
                        permitHuhao.setText("户号\n" + housingEstate.getH_name());
                        permitPhone.setText("电话\n" + housingEstate.getBd_tel());
                        showLoadingDialog();
                        getPosition();
                    } else {
                        // Fallback to the first bound house, stored as the door house so the next
                        // list reply can match it.
                        housingEstate = list.get(0);
                        tvProject.setText(housingEstate.getHe_name() + "-" + housingEstate.getB_name() + "-" + housingEstate.getH_name());
                        permitXiaoquName.setText(housingEstate.getHe_name());
                        permitName.setText("姓名\n" + housingEstate.getOwner_name());
                        permitHuhao.setText("户号\n" + housingEstate.getH_name());
                        permitPhone.setText("电话\n" + housingEstate.getBd_tel());
                        getPosition();
                        UserManger.setDoorHouse(getActivity(), housingEstate);
                    }
                    is_choose_house = false;
                }
                break;
            case 1:
                // Only a supplier of "1" needs anything built here; supplier "2" uses the handler
                // from initYr.
                this.info = AppJsonUtil.getObject(info, PermitInfo.class);
                // Only supplier "1" needs the ZenreLin API built up front, for the vendor's
                // community door_he_id (as MineTrafficPermitAty reads it). Supplier "2" uses the
                // handler from initYr.
                if (this.info.getDoor_supplier().equals("1")) {
                    door_he_id = Integer.parseInt(this.info.getDoor_he_id());
                    initDoor();
                }
                break;
            case 2:
                if (this.info == null) {
                    break;
                }
                // Suppliers other than "0", "1" and "2" fall through without a message.
                if (this.info.getDoor_supplier().equals("1")) {
                    qilinOpen();
                }else if (this.info.getDoor_supplier().equals("2")){
                    yiruanOpen();
                }else if (this.info.getDoor_supplier().equals("0")){
                    showToast("该小区暂未开通");
                }
                break;

        }
    }

    /**
     * 去本地找房子  房号相同并且小区一样的
     */
    public boolean saveDoorHouse(HousingEstate minfo, List<HousingEstate> mlist) {
        // Returns false on null arguments or an empty he_id or bd_id. The loop never breaks, so
        // when several entries match, the last one is what gets stored.
        boolean isSave = false;
        if (minfo != null && mlist != null && !TextUtils.isEmpty(minfo.getHe_id()) && !TextUtils.isEmpty(minfo.getBd_id())) {
            for (int i = 0; i < mlist.size(); i++) {
                if (minfo.getHe_id().equals(mlist.get(i).getHe_id()) && minfo.getBd_id().equals(mlist.get(i).getBd_id())) {
                    UserManger.setDoorHouse(getActivity(), mlist.get(i));
                    isSave = true;
                }
            }
        }
        return isSave;
    }


    @Override
    public void onError(String message, int reqcode) {
        super.onError(message, reqcode);
        if (reqcode == 2) {
            // Only phone-check errors are handled here. For 1001 the server message is shown and
            // isShowErrorToast is cleared; 1002 opens the code dialog; other codes get nothing
            // more.
            mVisitorF = AppJsonUtil.getObject(message, VisitorF.class);
            if (mVisitorF.getErr_code().equals("1001")) {
                showToast(AppJsonUtil.getResultInfo(message).getMessage());
                isShowErrorToast = false;
            } else if (mVisitorF.getErr_code().equals("1002")) {
                verDialog(reqcode);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 100 is also the request code of the app-settings screen in
            // openLocationPermission; only a RESULT_OK result reads the "info" extra.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    housingEstate = (HousingEstate) data.getSerializableExtra("info");
                    tvProject.setText(housingEstate.getHe_name() + "-" + housingEstate.getB_name() + "-" + housingEstate.getH_name());
                    permitXiaoquName.setText(housingEstate.getHe_name());
                    permitName.setText("姓名\n" + housingEstate.getOwner_name());
                    permitHuhao.setText("户号\n" + housingEstate.getH_name());
                    permitPhone.setText("电话\n" + housingEstate.getBd_tel());
                    getPosition();
                    UserManger.setDoorHouse(getActivity(), housingEstate);
                }
                break;
        }
    }


    private void getPosition() {
        showLoadingDialog();
        // Request code 1 routes the permit reply to onSuccess case 1, which decides how the door
        // will be opened.
        new User().passports(UserManger.getU_id(getActivity()), housingEstate.getBd_id(), this, 1);
    }


    /**
     * 定位权限
     */
    private void PermissionLocation() {
        if (!PermissionUtils.isGranted(Manifest.permission_group.LOCATION)) {
            PermissionUtils.permission(Manifest.permission_group.LOCATION).request();
        }
    }

    /**
     * Appends door_he_id to listComId on every call, then creates the ZenreLin API with the bell
     * sound.
     */
    private void initDoor() {
        listComId.add(door_he_id);
        // This fragment receives the SDK callbacks, and the raw bell sound is handed to the API.
        zenreLinAPI = ZenreLinAPIInstance.createQLAPI(getActivity(), this, listComId, R.raw.bell_opendoor);
    }

    private void initYr() {
        // This runs from initData and again on every onResume, each time calling init and
        // registering this fragment as the open listener.
        bleHandler = InBleHandler.getInstance(getActivity());
        bleHandler.init();
        bleHandler.setOnOpenListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        initYr();
        // Each resume refetches the binding list, so returning from the picker or from settings
        // runs case 0 again.
        new User().bindingList(UserManger.getU_id(getActivity()), this, 0);
    }



    @Override
    public void ZenreLinResp(int what, List object) {

    }


    @Override
    public void QlinLinErrResp(String s) {

    }

    //启邻开门
    private void qilinOpen() {
        // The IBEACON model needs Bluetooth and the WIFI model needs Wi-Fi. If the radio is off,
        // the API's open call is made and the user must tap again; any other model does nothing.
        if (zenreLinAPI.getOpenDoorModel() == ZenreLinConstant.IBEACON) {
            if (!zenreLinAPI.isOpenForBlutooth()) {
                zenreLinAPI.openSystemBlutooth();
            } else {
                isOpenDoor = true;
                showToast("请稍后，正在搜索门禁设备");
                zenreLinAPI.switchCommunity(door_he_id);

            }
        } else if (zenreLinAPI.getOpenDoorModel() == ZenreLinConstant.WIFI) {
            if (!zenreLinAPI.isOpenForWifi()) {
                zenreLinAPI.openSystemWifi();
            } else {
                isOpenDoor = true;
                showToast("请稍后，正在搜索门禁设备");
                zenreLinAPI.switchCommunity(door_he_id);
            }
        }
    }

    List<Door> doors;

    //毅软开门
    private void yiruanOpen() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // If Bluetooth is off, the dialog's positive button only calls enable(); no scan follows,
        // so the user must tap open again.
        if (!bluetoothAdapter.isEnabled()) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle("提示")
                    .setMessage("开门功能需要蓝牙权限，请先打开蓝牙")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            bluetoothAdapter.enable();
                        }
                    }).create();
            alertDialog.show();
            setAlertDialog(alertDialog);
        } else {
            // Results come back through onScanSuccess or onScanFailed.
            bleHandler.doScan(1000L);

        }


    }

    @Override
    public void onOpenSuccess(String s) {
        Toast.makeText(getActivity(), "开门成功 ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOpenFailed(int i, String s) {
        Toast.makeText(getActivity(), "开门失败 " + s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onScanSuccess(List<BleDevice> list) {
        if (list.size() == 0) {
            showToast("未搜索到设备");
        } else {
            // Every scanned device is compared with every permit entry; the first name match opens
            // that device and ends the search.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < info.getYiruan_param().size(); j++) {
                    boolean document = true;
                    String door_BLmac = info.getYiruan_param().get(j).getDoor_BLmac();
                    // A leading "#" is stripped and turns the flag off: "#D1" is matched as "D1"
                    // with false, and "D1" is matched with true.
                    if (door_BLmac.startsWith("#")) {
                        document = false;
                        door_BLmac = door_BLmac.replace("#", "");
                    }
                    if (list.get(i).getName().equals(door_BLmac)) {
                        bleHandler.doOpenByMac(list.get(i).getName(), list.get(i).getMac(), document);
                        return;
                    }else if (!list.get(i).getName().equals(door_BLmac) && i==list.size()-1  &&  j==info.getYiruan_param().size()-1){
                        showToast("附近暂无可开设备");
                        return;
                    }

                }
            }
        }


    }

    @Override
    public void onScanFailed(int i, String s) {
        // A failed scan only hides the loading dialog; no message is shown.
        dismissLoadingDialog();
    }

    @Override
    public void onOpenInfo(int i, String s) {

    }

    @Override
    public void onSettingSuccess(String s) {

    }

    @Override
    public void onSettingFailed(int i, String s) {

    }

    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        // From KitKat on, the LOCATION_MODE setting decides, and a missing setting counts as off.
        // Before that, any non-empty allowed-providers string counts as on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    private boolean isOpenLocationFuncation() {
        boolean flag = false;
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either the GPS or the network provider being enabled counts as location on.
        if (gps || network) {
            flag = true;
        }
        return flag;
    }

    public void toOpenGPS() {
        final RequstPermissionDialog dialog = new RequstPermissionDialog(getActivity());
        dialog.setContentm("“加州家”需要您设备打开定位服务，以便蓝牙开门。");
        dialog.setOkText("去打开");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel://取消
                        dialog.dismiss();
                        break;
                    case R.id.tv_comfir://确定(去打开)
                        dialog.dismiss();
                        // Opens the system location settings with no result callback; the next
                        // onResume's refresh is what follows the return.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        break;
                }
            }
        });
        dialog.show();
    }


    private void openLocationPermission(){
        // The dialog shows only while fine location is not granted; confirming opens this app's
        // details page under request code 100.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            final RequstPermissionDialog dialog = new RequstPermissionDialog(getActivity());
            dialog.setContentm("“加州家”需要使用“位置信息权限”用于蓝牙开门，授权后可使用。");
            dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel://取消
                            dialog.dismiss();
                            break;
                        case R.id.tv_comfir://确定(去授权)
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 100);
                            break;
                    }
                }
            });
            dialog.show();
        }
    }


    private void verDialog(final int reqcode) {
        // A new dialog and timer are built on each 1002 error.
        ver = new NiftyDialogBuilder(getActivity());
        ver.setND_NoTitle(true);
        ver.setND_NoBtn(true);
        ver.setNd_IsOnTouchOutside(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_visitor_call, null);
        ver.setND_AddCustomView(view);
        tv_get_verify = view.findViewById(R.id.tv_get_verify);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        final EditText edit_verify = view.findViewById(R.id.edit_verify);
        FButton btn = view.findViewById(R.id.btn);

        // Masks the middle four of eleven digits: "12300004567" becomes "123****4567". Numbers not
        // matching the pattern are shown unchanged.
        tv_phone.setText(mVisitorF.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        // Counts down 60000 ms in 1000 ms ticks on the get-code label.
        verifyCountTimer = new VerifyCountTimer(tv_get_verify, 60000L, 1000L);

        tv_get_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new User().sendCode(mVisitorF.getMobile(), OpenDoorFgt.this, 7);
                // The countdown starts as soon as the request is sent, without waiting for its
                // reply.
                verifyCountTimer.start();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code is rejected. Otherwise the check is re-sent with the code under
                // request code 2, so success reaches onSuccess case 2, and the dialog and timer
                // are closed.
                if (TextUtils.isEmpty(edit_verify.getText().toString())) {
                    showToast("验证码不能为空");
                } else {
                    new User().verifyBdTel(housingEstate.getBd_id(), edit_verify.getText().toString(), OpenDoorFgt.this, 2);
                    ver.dismiss();
                    verifyCountTimer.cancel();
                }
            }
        });
        ver.show();
    }

}
