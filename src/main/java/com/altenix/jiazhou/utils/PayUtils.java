package com.altenix.jiazhou.utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 按小区区分旧支付通道与新支付通道
 */
public class PayUtils {

    /**
     * Communities still paid through the old channel: the community's own WeChat and Alipay
     * merchants, paid through the app SDKs (WeChatPay, AliPayUtils). Every other community goes
     * through the new channel, the bank's payment pages. The code names no community of the old
     * channel, so the list is empty.
     */
    private static final Set<String> OLD_CHANNEL_HE_IDS = Collections.unmodifiableSet(new HashSet<String>());

    public static boolean isOldPayChannel(String he_id) {
        return OLD_CHANNEL_HE_IDS.contains(he_id);
    }
}
