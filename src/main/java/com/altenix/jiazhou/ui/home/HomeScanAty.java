/*
 * Runs a camera barcode-scanning screen and routes the decoded text. The scanner view is bound
 * into mZxing, and it reports each decode to handleResult; the camera starts in onResume and stops
 * in onPause. A logged-out user is sent to the login screen. Text wrapped in braces is read as
 * JSON and, for type 1, opens a web page. Text containing code_id= opens ComplaintSuggrestAty with
 * that id, and anything else starts the camera again.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.zxing.Result;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.WebViewAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.UserManger;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeScanAty extends BaseAty implements ZXingScannerView.ResultHandler {
    @Override
    public int getLayoutId() {
        return R.layout.scan_code_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    /**
     * Assigned by HomeScanAty_ViewBinding; the null checks in onResume and onPause skip the camera
     * calls when it is not set.
     */
    ZXingScannerView mZxing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("扫一扫");
        mZxing.setResultHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mZxing != null)
            mZxing.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mZxing != null)
            mZxing.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        String scanResult = result.getText();
        if (!UserManger.isLogin(this)) {
            Toast.makeText(this, "请登录！", Toast.LENGTH_LONG).show();
            startActiviy(LoginPwdAty.class, null);
            finish();
        } else {
            if (TextUtils.isEmpty(scanResult)) {
                Toast.makeText(this, "错误二维码", Toast.LENGTH_LONG).show();
                finish();
            } else {
                // The brace test runs first, so text like {"code_id=":1} goes to toJsonCode even
                // though it contains code_id=.
                if (scanResult.startsWith("{") && scanResult.endsWith("}")) {
                    toJsonCode(scanResult);
                } else if (scanResult.contains("code_id=")) {
                    toComplaintSuggrest(scanResult);
                } else {
                    // Unrecognised text does not close the screen; the camera is started again so
                    // another code can be scanned.
                    mZxing.startCamera();
                }
            }
        }
    }

    public void toComplaintSuggrest(String scanRestlt) {
        Log.e("tag", scanRestlt);
        // Keeps what follows the last code_id=: "a?code_id=7" splits to ["a?", "7"], giving "7".
        // For "x?code_id=", split drops the trailing empty part and leaves ["x?"], so the id
        // becomes "x?".
        String[] split = scanRestlt.split("code_id=");
        Bundle bundle = new Bundle();
        bundle.putString("code_id", split[split.length - 1]);
        bundle.putString("type", "3");
        if (UserManger.isLogin(this)) {
            startActiviy(ComplaintSuggrestAty.class, bundle);
        } else {
            Toast.makeText(this, "请登录！", Toast.LENGTH_LONG).show();
            startActiviy(LoginPwdAty.class, bundle);
        }
        // Runs on both branches, so this screen closes once a code_id text has been handled.
        finish();
    }

    /**
     * 跳转Json格式的二维码
     */
    public void toJsonCode(String scanResult) {
        if (!TextUtils.isEmpty(scanResult)) {
            if (scanResult.startsWith("{") && scanResult.endsWith("}")) {
                try {
                    JSONObject jsonObject = new JSONObject(scanResult);
                    if (jsonObject.has("type")) {
                        Bundle bundle = new Bundle();
                        int type = jsonObject.getInt("type");
                        if (1 == type) {
                            String path = jsonObject.getString("paths");
                            if (!TextUtils.isEmpty(path)) {
                                // The stored user id is parsed as an int and 500 is added: an id
                                // of "42" appends "&uid=542" to the paths value.
                                int uid = Integer.valueOf(UserManger.getU_id(getContext())) + 500;
                                String url = path + "&uid=" + uid;
                                bundle.putString("type", "1");
                                bundle.putString("id", url);
                                startActivity(WebViewAty.class, bundle);
                                // Closes this screen after starting the web page; return skips the
                                // error toast below.
                                onBackPressed();
                                return;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached when type is absent or not 1, when paths is empty, or when parsing or
                // reading paths throws JSONException; each case shows the error toast and closes.
                Toast.makeText(this, "错误二维码", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

}
