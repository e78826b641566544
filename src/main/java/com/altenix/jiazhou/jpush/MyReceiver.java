/*
 * Handles JPush broadcasts by matching the intent action. Registration and custom-message
 * broadcasts are only logged. A received notification has its title, alert text and extras logged.
 * A tapped notification has its extras parsed as JSON to choose a screen: a "type" of "1" opens
 * the community notice screen for the given "itemid", and anything else opens the main screen.
 */
package com.altenix.jiazhou.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.CommunityNoticeAty;

import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The NotificationManager is fetched once per receiver instance and then kept in nm.
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d(TAG, "JPush用户注册成功");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的自定义消息");

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);
        } else {
            // Any other action, including an intent with no action, falls through to this log
            // line.
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        Log.d(TAG, " title : " + title);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        Log.d(TAG, "message : " + message);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.d(TAG, "extras : " + extras);
    }

    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String type = "";
        String itemId = "";
        try {
            // Malformed extras make this throw, and the catch then returns without starting any
            // activity.
            JSONObject obj = new JSONObject(extras);
            // optString gives "" for a missing key, so a payload without "type" goes to the main
            // screen.
            type = obj.optString("type");
            itemId = obj.optString("itemid");
        } catch (Exception e) {
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
        // Example: extras {"type":"1","itemid":"42"} opens CommunityNoticeAty with n_id "42" and
        // type "home".
        if (type.equals("1")) {
            Intent aIntent = new Intent(context, CommunityNoticeAty.class);
            aIntent.putExtra("n_id", itemId);
            aIntent.putExtra("type", "home");
            // A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed for
            // startActivity to work.
            aIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(aIntent);
        } else {
            Intent aIntent = new Intent(context, MainAty.class);
            aIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(aIntent);
        }
    }
}
