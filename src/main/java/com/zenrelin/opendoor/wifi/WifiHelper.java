/*
 * Wraps the system WifiManager, taken from a Context, to save, find, connect and remove networks,
 * switch Wi-Fi on and scan. Networks are matched by an SSID wrapped in double quotes.
 * createConfiguration adds the quotes, findConfiguredNetwork compares against the quoted form, and
 * addOrGetNetwork strips them before looking up. So a config built by createConfiguration can go
 * to addOrGetNetwork, and the id it returns can go to enableNetwork.
 */
package com.zenrelin.opendoor.wifi;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Iterator;
import java.util.List;

/**
 * wifi相关工具方法
 */
public class WifiHelper {

    //wifi管理接口
    private WifiManager wifiManager;
    /**
     * Last scan list read from WifiManager, replaced on every startScan or getScanResults call.
     */
    private List scanResults;

    public WifiHelper(Context context) {
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 已保存过同名wifi时返回其networkId，否则添加该配置
     */
    public int addOrGetNetwork(WifiConfiguration wifiConfig) {
        // Drops the first and last character, the quotes, because findConfiguredNetwork adds them
        // back. For example "\"Door\"" becomes Door and is compared with "\"Door\"". The SSID must
        // be at least two characters long or substring throws.
        WifiConfiguration configuration = findConfiguredNetwork(wifiConfig.SSID.substring(1, wifiConfig.SSID.length() - 1));
        if (configuration != null) {
            return configuration.networkId;
        }
        // No saved match, so the config is added. The returned network id is -1 if adding fails.
        return wifiManager.addNetwork(wifiConfig);
    }

    /**
     * 查找已经保存过的wifi网络
     */
    public WifiConfiguration findConfiguredNetwork(String wifiName) {
        List configurationList = wifiManager.getConfiguredNetworks();
        // A null list is treated the same as having no saved networks.
        if (configurationList == null) {
            return null;
        }
        Iterator iterator = configurationList.iterator();
        while (iterator.hasNext()) {
            WifiConfiguration configuration = (WifiConfiguration) iterator.next();
            // Exact, case-sensitive comparison against the quoted name. The first match in list
            // order is returned.
            if (configuration.SSID.equals("\"" + wifiName + "\"")) {
                return configuration;
            }
        }
        return null;
    }

    /**
     * 创建wifi配置
     *
     * @param wifiName 目标wifi名称
     * @param wifiPwd  密码
     * @param type     加密类型
     */
    public WifiConfiguration createConfiguration(String wifiName, String wifiPwd, int type) {
        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        // Clears every allowed-flag set so that only the flags chosen below for the given type
        // apply.
        wifiConfiguration.allowedAuthAlgorithms.clear();
        wifiConfiguration.allowedGroupCiphers.clear();
        wifiConfiguration.allowedKeyManagement.clear();
        wifiConfiguration.allowedPairwiseCiphers.clear();
        wifiConfiguration.allowedProtocols.clear();
        wifiConfiguration.SSID = "\"" + wifiName + "\"";
        // Type 1 is an open network with no key management and an empty WEP key slot. A type other
        // than 1, 2 or 3 leaves only the quoted SSID set.
        if (type == 1) {
            wifiConfiguration.wepKeys[0] = "";
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfiguration.wepTxKeyIndex = 0;
        }
        // Type 2 puts the quoted password into WEP key slot 0 and uses shared-key authentication.
        if (type == 2) {
            wifiConfiguration.hiddenSSID = true;
            wifiConfiguration.wepKeys[0] = "\"" + wifiPwd + "\"";
            wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfiguration.wepTxKeyIndex = 0;
        }
        // Type 3 is WPA-PSK with a quoted passphrase, allowing both TKIP and CCMP ciphers.
        if (type == 3) {
            wifiConfiguration.preSharedKey = "\"" + wifiPwd + "\"";
            wifiConfiguration.hiddenSSID = true;
            wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
        }
        return wifiConfiguration;
    }

    /**
     * 获取当前wifi连接状态
     */
    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    /**
     * 通过networkId连接指定wifi
     */
    public boolean enableNetwork(int networkId) {
        // Passing true disables the other configured networks, so the system connects to this one.
        return wifiManager.enableNetwork(networkId, true);
    }

    /**
     * 开启wifi
     */
    public void enableWifi() {
        // Only asks to switch Wi-Fi on when it is currently off.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    /**
     * 删除指定networkId对应的wifi
     */
    public boolean removeNetwork(int networkId) {
        return wifiManager.removeNetwork(networkId);
    }

    /**
     * 判断wifi是否开启
     */
    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    /**
     * 开始wifi扫描
     */
    public void startScan() {
        wifiManager.startScan();
        // The scan runs asynchronously, so this list may still hold results from an earlier scan.
        scanResults = wifiManager.getScanResults();
    }

    /**
     * 获取wifi扫描结果
     */
    public List getScanResults() {
        return scanResults = wifiManager.getScanResults();
    }

    /**
     * 获取当前连接的wifi的ssid，连接信息为空时返回""
     */
    public String getConnectedSsid() {
        // Returns the SSID as WifiInfo reports it, which is quoted for UTF-8 names, the same form
        // that createConfiguration stores.
        return getConnectionInfo() == null ? "" : getConnectionInfo().getSSID();
    }

}
