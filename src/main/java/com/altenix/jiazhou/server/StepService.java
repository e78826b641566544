/*
 * Keeps a Pedometer registered while the service runs. 200 ms after each start command, it reports
 * the steps counted since a stored baseline for the logged-in user. When started during the 23:00
 * hour, it also sets a wakeup alarm for ten minutes later that broadcasts "step_time_action" to
 * StepTimerReceiver, and that report resets the baseline to the current total. The Pedometer is
 * created in onCreate, registered on every start and unregistered in onDestroy, so these calls
 * must keep that order.
 */
package com.altenix.jiazhou.server;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

import com.altenix.jiazhou.http.SteppingActivity;
import com.altenix.jiazhou.ui.home.benefitactivities.StepTimerReceiver;
import com.altenix.jiazhou.utils.Pedometer;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.http.ApiListener;

import java.util.Date;

public class StepService extends Service {

    private Pedometer pedometer;

    @Override
    public void onCreate() {
        super.onCreate();
        pedometer = new Pedometer(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pedometer.unRegister();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        pedometer.register();
        // Service callbacks run on the main thread, so this Handler posts updateStep to the main
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateStep();
            }
        }, 200);
        Date date = new Date();
        int hour = date.getHours();
        // getHours returns 0 to 23, so this holds only from 23:00 to 23:59.
        if (hour > 22) {
            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            // 10 * 60 * 1000 = 600000 ms, ten minutes of elapsed real time; the WAKEUP type fires
            // even while the device sleeps.
            long triggerAtTime = SystemClock.elapsedRealtime() + 10 * 60
                    * 1000;
            Intent increaseI = new Intent(this, StepTimerReceiver.class);
            increaseI.setAction("step_time_action");
            PendingIntent pendIncreaseIntent = PendingIntent.getBroadcast(this,
                    0, increaseI, 0);
            // Each start reuses the same PendingIntent with request code 0, so set replaces any
            // pending alarm instead of adding another.
            am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime,
                    pendIncreaseIntent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void updateStep() {
        if (UserManger.isLogin(this)) {
            Date date = new Date();
            int hour = date.getHours();
            // Example: a running total of 8500 against a baseline of 3000 reports 5500. The value
            // is taken here, before the baseline reset below, so moving that reset above this line
            // would measure against the new baseline.
            int count = pedometer.getStepCount() - UserManger.getLastDayStep(this);
            // During the 23:00 hour the day's count is reported first, and then the running total
            // becomes the new baseline.
            if (hour > 22) {
                UserManger.setLastDayStep(this, pedometer.getStepCount());
            }
            String u_id = UserManger.getU_id(this);
            new SteppingActivity().reportStep(u_id, count + "", new ApiListener() {
                @Override
                public void onSuccess(String data, int wha) {
                }

                @Override
                public void onError(String error, int wha) {
                }

                @Override
                public void httpThrowable(Throwable throwable, boolean isOnCallBack, int wha) {
                }

                @Override
                public void onFinish(int wha) {
                }
            }, 0);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start
        // commands.
        return null;
    }
}
