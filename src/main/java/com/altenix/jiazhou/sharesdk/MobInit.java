/*
 * Sets up the Mob SDKs: it reports an accepted privacy-policy grant to MobSDK through both
 * overloads, then asks ShareSDK to prepare loop sharing. The listener logs either the result map,
 * turned into text by Hashon, or the error.
 */
package com.altenix.jiazhou.sharesdk;

import android.util.Log;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.loopshare.LoopShareResultListener;

import com.mob.MobSDK;
import com.mob.tools.utils.Hashon;

import java.util.HashMap;

public class MobInit {
    public static void initSDK(){
        //提交隐私协议授权结果
        MobSDK.submitPolicyGrantResult(true);
        MobSDK.submitPolicyGrantResult(true, null);
        ShareSDK.prepareLoopShare(new LoopShareResultListener() {
            @Override
            public void onResult(Object o) {
                Log.e("mob","LoopShareResultListener onResult " + new Hashon().fromHashMap((HashMap)o));
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("mob","LoopShareResultListener onError "+throwable);
            }
        });
    }

}
