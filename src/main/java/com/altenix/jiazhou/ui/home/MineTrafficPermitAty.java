/*
 * Shows the signed-in user's pass for one property and opens its doors by the supplier the server
 * names. requestData asks User.passports with type 0, and onSuccess then fills the labels and
 * loads the animated image. For supplier "1" it also builds the ZenreLin API, and in every case it
 * queries face recognition with type 3. The int passed with each request (0 pass, 1 visitor
 * access, 2 verification code, 3 face) is how onSuccess and onError tell replies apart. Door
 * opening goes either through switchCommunity → ZenreLinResp → door picker, or through a BLE scan
 * → onScanSuccess → doOpenByMac. Sharing calls visitorAccess and ends in either the share dialog
 * or a verification dialog.
 */
package com.altenix.jiazhou.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.taldania.inble.InBleHandler;
import com.taldania.inble.entity.BleDevice;
import com.taldania.inble.ext.OnOpenListener;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.FaceBean;
import com.altenix.jiazhou.entity.PermitInfo;
import com.altenix.jiazhou.entity.VisitorF;
import com.altenix.jiazhou.entity.VisitorS;
import com.altenix.jiazhou.http.He;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.door.ProblemReportingAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.AppWhetherInstall;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.VerifyCountTimer;
import com.altenix.jiazhou.utils.pay.Util;
import com.altenix.jiazhou.view.CenterTopTextView;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;
import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.api.ZenreLinAPI;
import com.zenrelin.opendoor.api.ZenreLinAPIInstance;
import com.zenrelin.opendoor.api.ZenreLinCallBack;
import com.zenrelin.opendoor.api.ZenreLinConstant;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MineTrafficPermitAty extends BaseAty implements ZenreLinCallBack, OnOpenListener {

    TextView permitXiaoquName, permitName, permitHuhao, permitPhone;
    SimpleDraweeView simpleView;
    /**
     * Community ids handed to createQLAPI; initDoor appends door_he_id each time it runs.
     */
    List<Integer> listComId = new ArrayList<>();
    /**
     * Parsed from the pass reply and stays 0 until that reply arrives; both initDoor and qilinOpen
     * use it.
     */
    private int door_he_id;
    ZenreLinAPI zenreLinAPI;
    CenterTopTextView openDoor, openseting;
    private boolean isOpenDoor;//搜索到门禁后是否弹出开门选择
    /**
     * Latest non-empty door list from ZenreLinResp; an empty response leaves the previous list in
     * place.
     */
    List<Door> doors;


    /**
     * Exists only after verDialog has run; it starts in the type 2 success branch, not when the
     * user taps the button.
     */
    private VerifyCountTimer verifyCountTimer;
    private TextView tv_get_verify;
    private NiftyDialogBuilder ver, shareDoorDialog;

    //通行证参数
    private PermitInfo info;
    /**
     * Filled by a type 1 success and read by shareDoorDialog to fill and share the dialog.
     */
    private VisitorS mVisitorS;
    /**
     * Filled by a type 1 error; verDialog reads its mobile number for display and for the code
     * request.
     */
    private VisitorF mVisitorF;
    /**
     * Taken from the launching intent and sent unchanged with the pass and visitor-access
     * requests, even when the extra is absent and the value is null.
     */
    private String bd_id;


    private String TAG = "MineTrafficPermitAty";

    @Override
    public int getLayoutId() {
        return R.layout.home_traffic_permit_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("我的通行证");
        simpleView = (SimpleDraweeView) findViewById(R.id.simpleView);
    }

    @Override
    public void initData() {
        bd_id = getIntent().getStringExtra("bd_id");
        doors = new ArrayList<>();

        // The BLE handler is set up before the pass reply is known, so it exists whichever
        // supplier the server later reports.
        initYr();

        //定位权限和是否开启定位
        PermissionLocation();
        if (!isLocationEnabled(this)) {
            toOpenGPS(this);
        }
    }

    InBleHandler bleHandler;

    /**
     * Gets the shared InBleHandler and registers this activity as its listener, so scan and open
     * results arrive in the onScan and onOpen methods below.
     */
    private void initYr() {
        bleHandler = InBleHandler.getInstance(this);
        bleHandler.init();
        bleHandler.setOnOpenListener(this);
    }

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Door picked in yiruanOpen's dialog; onScanSuccess reads its MAC field, so the picker must
     * run before any scan result is handled.
     */
    PermitInfo.YiruanParamBean yiruandoor;

    @Override
    public void requestData() {
        showLoadingContent();
        // Type 0 routes the reply to the pass branch of onSuccess, which sets info; every button
        // case that needs info does nothing until then.
        new User().passports(UserManger.getU_id(this), bd_id, this, 0);
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.open_door://常用的开门
                // Supplier codes: "1" uses the ZenreLin SDK, "2" uses Yiruan BLE, "0" shows "not
                // opened yet". Any other value does nothing.
                if (info == null) {
                    break;
                }
                if (info.getDoor_supplier().equals("1")) {
                    qilinOpen();
                } else if (info.getDoor_supplier().equals("2")) {
                    yiruanOpen();
                } else if (info.getDoor_supplier().equals("0")) {
                    showToast("该小区暂未开通");
                }
                break;
            case R.id.openseting: //门禁问题反馈
                if (info == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", info);
                startActiviy(ProblemReportingAty.class, bundle);
                break;
            case R.id.tv_kaimen_setting: //开门设置, answered in onActivityResult under 100
                startActivityForResult(KaimenSettingAty.class, null, 100);
                break;
            case R.id.tv_more: //跳转小程序
                // faceBean is set only when the type 3 reply arrives after the pass, so until
                // then, or when it has no key, this button shows only the toast.
                if (faceBean == null || TextUtils.isEmpty(faceBean.getKey())) {
                    showToast("建设中,敬请期待");
                    return;
                }

                // Brings the WeChat app to the front first, then sends the mini-program launch
                // request through the SDK.
                openWeChat();

                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = faceBean.getKey(); // 填小程序原始id
                req.path = faceBean.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);

                // The install check runs after the request has been sent, so its only effect is
                // the extra toast.
                if (!AppWhetherInstall.isAppAvilible(mContext, "com.tencent.mm")) {
                    Toast.makeText(mContext, "请下载安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_share: //我的通行证分享
                showLoadingDialog();
                // The first attempt sends an empty verification code; the reply is handled as type
                // 1 in onSuccess (share dialog) or onError (verification dialog).
                new User().visitorAccess(bd_id, "", this, 1);
                break;
        }
    }

    /**
     * 亿软开门
     */
    private void yiruanOpen() {
        // Takes two taps when Bluetooth is off: the first only asks to turn it on, and the door
        // picker appears on a later tap.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            AlertDialog ad = new AlertDialog.Builder(this).setTitle("提示").setMessage("开门功能需要蓝牙权限，请先打开蓝牙").setNegativeButton("取消", null).setPositiveButton("打开", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // enable() does not wait for the radio, so no scan is started here.
                    bluetoothAdapter.enable();
                }
            }).create();
            ad.show();
            setAlertDialog(ad);
        } else {
            List<String> name = new ArrayList<>();
            // Names are added in the order of getYiruan_param, so the picker's which index maps
            // straight back to the same entry.
            for (PermitInfo.YiruanParamBean param : info.getYiruan_param()) {
                name.add(param.getDoor_name());
            }

            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("选择开门位置").setItems(name.toArray(new String[name.size()]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    yiruandoor = info.getYiruan_param().get(which);
                    // Checked again because Bluetooth may have been switched off while the picker
                    // was open; if it is off, the pick is stored but no scan starts.
                    if (bluetoothAdapter.isEnabled()) {
                        showToast("请稍后，正在搜索门禁设备");
                        // Results come back in onScanSuccess or onScanFailed.
                        bleHandler.doScan(1000L);
                    }
                }
            }).create();
            dialog.show();
            setAlertDialog(dialog);
        }

    }

    /**
     * 启灵开门
     */
    private void qilinOpen() {
        // The saved mode decides which radio must be on; if it is off, the system is asked to
        // enable it and no search starts until the next tap.
        if (zenreLinAPI.getOpenDoorModel() == ZenreLinConstant.IBEACON) {
            if (!zenreLinAPI.isOpenForBlutooth()) {
                zenreLinAPI.openSystemBlutooth();
            } else {
                // Set before switchCommunity so the reply in ZenreLinResp opens the door picker.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Result 100 carries "type": "1" selects iBeacon, and any other value selects WiFi. It
            // is ignored unless the supplier is ZenreLin.
            if (requestCode == 100) {
                // data is read without a null check, so this path relies on KaimenSettingAty
                // always returning an intent with "type".
                if (info == null || !info.getDoor_supplier().equals("1"))
                    return;
                if (data.getStringExtra("type").equals("1")) {
                    zenreLinAPI.setOpenDoorModel(ZenreLinConstant.IBEACON);
                } else {
                    zenreLinAPI.setOpenDoorModel(ZenreLinConstant.WIFI);
                }
                showToast("开门方式切换成功");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called only from the pass branch of onSuccess when the supplier is "1".
     */
    private void initDoor() {
        listComId.add(door_he_id);
        // 初始化组件
        zenreLinAPI = ZenreLinAPIInstance.createQLAPI(this, this, listComId, R.raw.bell_opendoor);
    }

    FaceBean faceBean;

    @Override
    public void onSuccess(String content, int type) {
        // The type argument is the int passed with the matching request, which is how one callback
        // serves all four calls.
        if (type == 0) {// 通行证
            Log.i("result", "我的通行证：：" + content);
            info = AppJsonUtil.getObject(content, PermitInfo.class);
            permitName.setText("姓名\n" + info.getOwner_name());
            permitHuhao.setText("户号\n" + info.getB_name() + info.getH_name());
            permitPhone.setText("电话\n" + info.getTel());

            permitXiaoquName.setText(info.getHe_name());
            // parseInt throws NumberFormatException if the server sends a non-numeric door_he_id,
            // so the rest of this branch would not run.
            door_he_id = Integer.parseInt(info.getDoor_he_id());
            // zenreLinAPI is created only for supplier "1" and stays null otherwise. That is why
            // onDestroy checks for null and why only the "1" branch of btnClick calls qilinOpen.
            if (info.getDoor_supplier().equals("1")) {
                initDoor();
            }

            Uri uri = Uri.parse(info.getGif());
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();
            simpleView.setController(controller);

            //人脸通用查询接口
            new He().isOpenFaceRecognition(info.getHe_id(), this, 3);
        } else if (type == 1) {// 访客授权
            mVisitorS = AppJsonUtil.getObject(content, VisitorS.class);
            shareDoorDialog();
        } else if (type == 2) {// 获取验证码
            showToast(AppJsonUtil.getResultInfo(content).getMessage());
            // The countdown starts only once the server has confirmed the code was sent.
            verifyCountTimer.start();
        } else if (type == 3) {// 人脸识别接口请求
            faceBean = AppJsonUtil.getObject(content, FaceBean.class);
        }
        super.onSuccess(content, type);
    }

    @Override
    public void onError(String error, int type) {
        // Only visitor-access errors get handling here: "1001" shows the server message, "1002"
        // opens the verification dialog, and any other code or type falls through to super alone.
        if (type == 1) {
            mVisitorF = AppJsonUtil.getObject(error, VisitorF.class);
            if (mVisitorF.getErr_code().equals("1001")) {
                showToast(AppJsonUtil.getResultInfo(error).getMessage());
            } else if (mVisitorF.getErr_code().equals("1002")) {
                verDialog();
            }
        }
        super.onError(error, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源
        if (zenreLinAPI != null) {
            zenreLinAPI.dismissQLAPI();
        }
    }

    @Override
    public void ZenreLinResp(int what, List list) {
        // The what argument is ignored. isOpenDoor is cleared on both paths, so one tap in
        // qilinOpen gives at most one picker or one "not found" toast, and responses that nobody
        // asked for only refresh doors.
        if (!ListUtils.isEmpty(list)) {
            doors = list;
            if (isOpenDoor) {
                showDoorDialog();
                isOpenDoor = false;
            }
        } else if (isOpenDoor) {
            showToast("未搜索到门禁设备，请重试");
            isOpenDoor = false;
        }
    }

    @Override
    public void QlinLinErrResp(String responseString) {
    }

    /**
     * Builds the picker from doors as they stand when the dialog opens.
     */
    private void showDoorDialog() {
        final List<Door> shownDoors = doors;
        List<String> name = new ArrayList<>();
        for (Door door : shownDoors) {
            name.add(door.getDoorName());
        }

        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("选择开门位置").setItems(name.toArray(new String[name.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes shownDoors in the same order the names were built above, so a later
                // replacement of doors does not affect the click.
                zenreLinAPI.openDoor(shownDoors.get(which));
            }
        }).create();
        dialog.show();
        setAlertDialog(dialog);
    }

    @Override
    public void onScanFailed(int code, String message) {
        // A failed scan only dismisses the loading dialog; the user gets no message.
        dismissLoadingDialog();
    }

    @Override
    public void onScanSuccess(List<BleDevice> list) {
        // With an empty list this toast is the only feedback, because the loop below does not run.
        if (list.size() == 0) {
            showToast("未搜索到设备");
        }
        // A leading "#" on the stored MAC means strip every "#" and open with isLocal false. For
        // example, "#AB12" becomes "AB12" with isLocal false, while "AB12" stays as it is with
        // isLocal true.
        boolean isLocal = true;
        String mac = yiruandoor.getDoor_BLmac();
        if (mac.startsWith("#")) {
            mac = mac.replace("#", "");
            isLocal = false;
        }
        for (int i = 0; i < list.size(); i++) {
            // The stored value is matched against each device's advertised name, and the device's
            // real MAC is what goes to doOpenByMac.
            if (list.get(i).getName().equals(mac)) {
                bleHandler.doOpenByMac(list.get(i).getName(), list.get(i).getMac(), isLocal);
                return;
            }
            // Reached only when the last device also fails to match. With three devices and no
            // match, the toast appears at i == 2.
            if (i == list.size() - 1) {
                showToast("附近暂无可开设备");
                return;
            }
        }
    }

    @Override
    public void onOpenInfo(int code, String message) {
    }

    @Override
    public void onOpenSuccess(String s) {
        // The message reported by the BLE library is appended to the toast.
        Toast.makeText(this, "开门成功 " + s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOpenFailed(int code, String message) {
        Toast.makeText(this, "开门失败 " + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSettingFailed(int code, String message) {

    }

    @Override
    public void onSettingSuccess(String message) {

    }

    /**
     * Shown when visitor access returns "1002": the user requests a code (type 2) and resubmits
     * visitorAccess with it (type 1).
     */
    private void verDialog() {
        ver = new NiftyDialogBuilder(this);
        ver.setND_NoTitle(true);
        ver.setND_NoBtn(true);
        ver.setNd_IsOnTouchOutside(true);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_visitor_call, null);
        ver.setND_AddCustomView(inflate);
        tv_get_verify = (TextView) inflate.findViewById(R.id.tv_get_verify);
        TextView tv_phone = (TextView) inflate.findViewById(R.id.tv_phone);
        final EditText edit_verify = (EditText) inflate.findViewById(R.id.edit_verify);
        FButton btn = (FButton) inflate.findViewById(R.id.btn);

        // Masks the middle four of eleven digits, so "12345678901" becomes "123****8901"; a number
        // that doesn't match the pattern is shown unchanged.
        tv_phone.setText(mVisitorF.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        // Built with 60000 and 1000 and bound to tv_get_verify; a click only sends the request,
        // and the timer starts on success.
        verifyCountTimer = new VerifyCountTimer(tv_get_verify, 60000, 1000);
        tv_get_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new User().sendCode(mVisitorF.getMobile(), MineTrafficPermitAty.this, 2);
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code is rejected locally. Otherwise the dialog closes and the timer
                // stops, and the reply runs through type 1 again, so another "1002" opens a fresh
                // dialog.
                if (TextUtils.isEmpty(edit_verify.getText().toString())) {
                    showToast("验证码不能为空");
                } else {
                    new User().visitorAccess(bd_id, edit_verify.getText().toString(), MineTrafficPermitAty.this, 1);
                    ver.dismiss();
                    verifyCountTimer.cancel();
                }
            }
        });
        ver.show();
    }

    /**
     * Filled from mVisitorS, so it must only be called after a type 1 success; the share button
     * sends a mini-program card to a WeChat chat.
     */
    private void shareDoorDialog() {
        shareDoorDialog = new NiftyDialogBuilder(this);
        shareDoorDialog.setND_NoTitle(true);
        shareDoorDialog.setND_NoBtn(true);
        shareDoorDialog.setNd_IsOnTouchOutside(true);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_share_door, null);
        shareDoorDialog.setND_AddCustomView(inflate);
        TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
        TextView tv_adderss = (TextView) inflate.findViewById(R.id.tv_address);
        TextView tv_start_time = (TextView) inflate.findViewById(R.id.tv_start_time);
        TextView tv_end_time = (TextView) inflate.findViewById(R.id.tv_end_time);
        SimpleDraweeView iv_icon = (SimpleDraweeView) inflate.findViewById(R.id.iv_icon);
        View tv_share = inflate.findViewById(R.id.tv_share);

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument asks the SDK to check the app signature.
                final IWXAPI api = WXAPIFactory.createWXAPI(MineTrafficPermitAty.this, "YOUR_WECHAT_APP_ID", true);

                final WXMiniProgramObject object = new WXMiniProgramObject();

                // webpageUrl is the page the SDK falls back to on WeChat clients that cannot open
                // mini programs.
                object.webpageUrl = "http://www.qq.com";
                object.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                object.userName = mVisitorS.getMini_program_id();
                object.path = mVisitorS.getShare_url();
                final WXMediaMessage message = new WXMediaMessage(object);
                message.title = "访客授权";
                message.description = "访客开门";

                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.iv_share_pic);
                // The thumbnail comes from a bundled drawable rather than from the server's code
                // image.
                message.thumbData = Util.bmpToByteArray(bmp, true);  // 设置缩略图

                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Tags the request so the SDK's reply can be matched, e.g. type "webpage" at time
                // 1234 gives "webpage1234".
                req.transaction = buildTransaction("webpage");
                req.message = message;
                // WXSceneSession targets a chat conversation rather than a timeline or favourites.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                shareDoorDialog.dismiss();
            }
        });

        tv_name.setText("业主姓名：" + mVisitorS.getOwner_name());
        tv_adderss.setText(mVisitorS.getAddress());
        tv_start_time.setText("钥匙有效期：" + mVisitorS.getValid_time());
        tv_end_time.setText("到期时间：" + mVisitorS.getExpire_time());
        iv_icon.setImageURI(Uri.parse(mVisitorS.getCode_url()));
        shareDoorDialog.show();
    }

    private String buildTransaction(final String type) {
        // A null type gives only the millisecond timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void PermissionLocation() {
        // The request has no callback, so initData goes on right away whatever the user answers.
        if (!PermissionUtils.isGranted(Manifest.permission_group.LOCATION)) {
            PermissionUtils.permission(Manifest.permission_group.LOCATION).request();
        }
    }

    /**
     * On KitKat and later, reads LOCATION_MODE and treats a missing setting as off. Older versions
     * count location as on when the allowed-providers string is non-empty.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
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

    /**
     * The positive button opens the system location settings, and cancel just closes the dialog.
     */
    public void toOpenGPS(final Activity activity) {
        AlertDialog ad = new AlertDialog.Builder(activity).setTitle("提示").setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？").setNegativeButton("取消", null).setPositiveButton("去开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        }).create();
        ad.show();
        setAlertDialog(ad);
    }

    public void openWeChat() {
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        // 未安装微信时没有启动入口
        if (intent == null) {
            return;
        }
        // Builds a fresh launcher intent aimed at WeChat's main component; NEW_TASK makes it start
        // in its own task.
        Intent it = new Intent(Intent.ACTION_MAIN);
        it.addCategory(Intent.CATEGORY_LAUNCHER);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.setComponent(intent.getComponent());
        startActivity(it);
    }
}
