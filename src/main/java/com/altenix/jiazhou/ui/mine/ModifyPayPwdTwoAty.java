/*
 * Second step of setting a pay password. The user types a new password into the GridPasswordView,
 * and as soon as it reaches six characters ModifyPayPwdThreeAty opens with it in the "pwd" extra.
 * This screen makes no server call.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;

import com.jungly.gridpasswordview.GridPasswordView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;

public class ModifyPayPwdTwoAty extends BaseAty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("设置支付密码");

        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // The step fires from onTextChanged at length 6, not from the empty onInputFinish.
                // Deleting a character and typing it again reaches six once more and opens another
                // confirmation screen.
                if(psw.length()==6){
                    //输入完毕，
                    //去正式设置
                    Bundle bundle = new Bundle();
                    bundle.putString("pwd",psw);
                    startActivity(ModifyPayPwdThreeAty.class,bundle);
                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    GridPasswordView pswView;
    @Override
    public int getLayoutId() {
        return R.layout.mine_set_paypwd_one_aty;
    }
}
