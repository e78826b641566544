package com.altenix.jiazhou.utils;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.UserInfo;
import com.peldevan.android.frame.manger.UserInfoManger;
import com.peldevan.android.frame.utils.SPUtils;

import java.util.UUID;

/**
 * 用户信息管理: the logged-in user, the chosen community, the door house and the app's own
 * flags, kept in the framework's "userConfig" store beside its login flag.
 */
public class UserManger extends UserInfoManger {

    private static final String STORE = "userConfig";

    private static SPUtils sp(Context context) {
        return new SPUtils(context, STORE);
    }

    /**
     * Logging out also forgets the user and their door house; the chosen community stays, since
     * the app shows a community to visitors too.
     */
    public static void setIsLogin(Context context, boolean isLogin) {
        UserInfoManger.setIsLogin(context, isLogin);
        if (!isLogin) {
            sp(context).put("userInfo", "");
            sp(context).put("doorHouse", "");
        }
    }

    public static void setUserInfo(Context context, UserInfo userInfo) {
        sp(context).put("userInfo", JSON.toJSONString(userInfo));
    }

    /**
     * The stored user, or an empty one when none is stored.
     */
    public static UserInfo getUserInfo(Context context) {
        UserInfo userInfo = JSON.parseObject((String) sp(context).get("userInfo", ""), UserInfo.class);
        return userInfo == null ? new UserInfo() : userInfo;
    }

    /**
     * The stored user's id, "" when none is stored.
     */
    public static String getU_id(Context context) {
        String u_id = getUserInfo(context).getU_id();
        return u_id == null ? "" : u_id;
    }

    public static void setHe_id(Context context, String he_id) {
        sp(context).put("he_id", he_id);
    }

    /** The chosen community's id, "" until one is chosen. */
    public static String getHe_id(Context context) {
        return (String) sp(context).get("he_id", "");
    }

    public static void setHe_name(Context context, String he_name) {
        sp(context).put("he_name", he_name);
    }

    public static String getHe_name(Context context) {
        return (String) sp(context).get("he_name", "");
    }

    /** The house whose doors the door screen opens. */
    public static void setDoorHouse(Context context, HousingEstate housingEstate) {
        sp(context).put("doorHouse", JSON.toJSONString(housingEstate));
    }

    /** The stored door house, or an empty one when none is stored. */
    public static HousingEstate getDoorHouse(Context context) {
        HousingEstate house = JSON.parseObject((String) sp(context).get("doorHouse", ""), HousingEstate.class);
        return house == null ? new HousingEstate() : house;
    }

    /** The phone number last used for an SMS login. */
    public static void setFastLoginTel(Context context, String tel) {
        sp(context).put("fastLoginTel", tel);
    }

    /** The step counter's total at the start of the day, the baseline of today's steps. */
    public static void setLastDayStep(Context context, float step) {
        sp(context).put("lastDayStep", step);
    }

    public static int getLastDayStep(Context context) {
        return ((Float) sp(context).get("lastDayStep", 0f)).intValue();
    }

    /** When the step baseline was last stored, in milliseconds. */
    public static void setStepSaveTime(Context context, long time) {
        sp(context).put("stepSaveTime", time);
    }

    public static long getLastStepSaveTime(Context context) {
        return (Long) sp(context).get("stepSaveTime", 0L);
    }

    public static boolean isFirstOpen(Context context) {
        return (Boolean) sp(context).get("isFirstOpen", true);
    }

    public static void setIsFirstOpen(Context context, boolean isFirstOpen) {
        sp(context).put("isFirstOpen", isFirstOpen);
    }

    /** Whether the user agreed to the privacy terms. */
    public static boolean isPrivacyAgreement(Context context) {
        return (Boolean) sp(context).get("privacyAgreement", false);
    }

    public static void setPrivacyAgreement(Context context, boolean agreed) {
        sp(context).put("privacyAgreement", agreed);
    }

    /** Basic mode: the reduced app for users who declined the privacy terms. */
    public static boolean isBasicModel(Context context) {
        return (Boolean) sp(context).get("basicModel", false);
    }

    public static void setBasicModel(Context context, boolean basicModel) {
        sp(context).put("basicModel", basicModel);
    }

    /**
     * An id of this device that stays the same across starts, built from the build's fields
     * (it needs no permission).
     */
    public static String getDeviceId() {
        String build = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(build.getBytes()).toString().replace("-", "");
    }
}
