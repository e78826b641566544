package com.altenix.jiazhou.utils;

/**
 * 手机号脱敏显示
 */
public class EncryUtli {

    /**
     * Masks the middle four digits of an 11-digit phone number for display: 13812345678 becomes
     * 138****5678. Other lengths (and null) are returned unchanged.
     */
    public static String phoneToEncry(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
