/*
 * Starts StepService whenever a broadcast with action STEP_ACTION arrives, logging each receipt.
 */
package com.altenix.jiazhou.ui.home.benefitactivities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.altenix.jiazhou.server.StepService;
import com.orhanobut.logger.Logger;

/**
 * 计步模块自定义广播
 */

public class StepTimerReceiver extends BroadcastReceiver {

    /**
     * Senders must use this exact action; onReceive ignores any other action.
     */
    public static final String STEP_ACTION = "step_time_action";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(STEP_ACTION)) {
            context.startService(new Intent(context, StepService.class));
            Logger.i("接受到定时广播");
        }
    }
}
