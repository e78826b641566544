package com.taldania.inble;

import com.taldania.inble.config.RoleEnum;
import com.taldania.inble.entity.BleDevice;
import com.taldania.inble.entity.Device;
import com.taldania.inble.ext.OnOpenListener;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Weex module that InBleAppProxy registers with the host: its scripts scan, open and set the
 * BLE doors through InBleHandler and get every result through the callback given to init.
 */
public class InBleModuleXPlus extends WXModule implements OnOpenListener {
    public JSCallback callback;

    @JSMethod(uiThread = true)
    public void init(JSCallback callback) {
        this.callback = callback;
        InBleHandler handler = InBleHandler.getInstance(mWXSDKInstance.getContext());
        handler.init();
        handler.setOnOpenListener(this);
    }

    @JSMethod(uiThread = true)
    public void scan(long timeout) {
        InBleHandler.Holder.instance.doScan(timeout);
    }

    @JSMethod(uiThread = true)
    public void openByMac(String serialNo, String macAddr, boolean legacy) {
        InBleHandler.Holder.instance.doOpenByMac(serialNo, macAddr, legacy);
    }

    @JSMethod(uiThread = true)
    public void setting(String value, String role, String targetId, String macAddr) {
        InBleHandler.Holder.instance.doSetting(value, RoleEnum.valueOf(role), targetId, macAddr);
    }

    private void send(String event, int code, Object msg) {
        if (callback != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("event", event);
            data.put("code", code);
            data.put("msg", msg);
            callback.invokeAndKeepAlive(data);
        }
    }

    @Override
    public void onOpenSuccess(String serialNo) {
        send("openSuccess", 0, serialNo);
    }

    @Override
    public void onOpenFailed(int code, String msg) {
        send("openFailed", code, msg);
    }

    @Override
    public void onScanSuccess(List<BleDevice> list) {
        List<String> devices = new ArrayList<>();
        for (BleDevice d : list) {
            devices.add(new Device(d.getName(), d.getMac(), d.getRssi(), d.getAID(), d.getPID()).toString());
        }
        send("scanSuccess", 0, devices);
    }

    @Override
    public void onScanFailed(int code, String msg) {
        send("scanFailed", code, msg);
    }

    @Override
    public void onOpenInfo(int code, String msg) {
        send("openInfo", code, msg);
    }

    @Override
    public void onSettingSuccess(String msg) {
        send("settingSuccess", 0, msg);
    }

    @Override
    public void onSettingFailed(int code, String msg) {
        send("settingFailed", code, msg);
    }
}
