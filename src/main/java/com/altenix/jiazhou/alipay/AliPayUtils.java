/*
 * Sends a ready-made order string to PayTask.pay on a worker thread and posts the raw result
 * string to a Handler bound to the constructing thread. There PayResult reads the status, and
 * exactly one of the three callbacks runs.
 */
package com.altenix.jiazhou.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.orhanobut.logger.Logger;
import com.peldevan.android.frame.utils.AppManager;

public class AliPayUtils implements Handler.Callback, Runnable {
    final private int WHAT = 0x23;

    public interface AliPayCallBack {
        void onComplete();

        void onProcessing();

        void onFailure();
    }

    private String orderInfo;
    private AliPayCallBack payCallBack;

    /**
     * Nothing here builds or signs orderInfo; it is sent exactly as given.
     */
    public AliPayUtils(String orderInfo, AliPayCallBack payCallBack) {
        this.orderInfo = orderInfo;
        this.payCallBack = payCallBack;
    }

    public void pay() {
        // Single use: the Thread field can be started only once.
        thread.start();
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(AppManager.getInstance().getTopActivity());
        // Blocks until the payment flow returns its raw result string, which handleMessage parses.
        String result = alipay.pay(orderInfo, true);
        Log.i("Alipay", "result = " + result);
        Logger.i("支付签名信息" + result);
        Message msg = new Message();
        msg.what = WHAT;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only messages tagged WHAT are handled. A null payCallBack means the outcome is dropped.
        if (msg.what == WHAT) {
            PayResult payResult = new PayResult((String) msg.obj);

            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultStatus = payResult.getResultStatus();
            Log.e("resultStatus", resultStatus);
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                if (null != payCallBack) {
                    payCallBack.onComplete();
                }
            } else if (TextUtils.equals(resultStatus, "8000")) {
                // “8000”代表支付结果还在等待确认，最终交易是否成功以服务端异步通知为准
                if (null != payCallBack) {
                    payCallBack.onProcessing();
                }
            } else {
                // 该笔交易是否真实成功，需要依赖服务端的异步通知。
                if (null != payCallBack) {
                    // Any other status, including an empty or unrecognised one, ends here.
                    payCallBack.onFailure();
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well; a plain Handler does
        // nothing there.
        return false;
    }


    /**
     * Bound to the Looper of the constructing thread, so the callbacks run on that thread.
     */
    private Handler handler = new Handler(this);
    private Thread thread = new Thread(this);

}
