/*
 * Edits the user's nickname. The field is prefilled from cached user info, a confirm menu item
 * checks it and sends it to the server, and a success reply copies the field's text into the
 * cached user info before the screen closes.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.ClearEditText;
import com.peldevan.android.frame.utils.Toolkit;

public class ChangeNameAty extends BaseAty {
    ClearEditText edtitName;
    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("修改昵称");
        // Prefilled so the user edits the current name rather than typing it from scratch.
        edtitName.setText(UserManger.getUserInfo(this).getU_name());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_confirm:
                String name = edtitName.getText().toString();
                // An empty name is refused with a toast, and the event is consumed without calling
                // the base handler.
                if (Toolkit.isEmpty(name)){
                    showToast("请先填写昵称");
                    return true;
                }
                showLoadingDialog();
                // This is the only request the screen sends, so onSuccess does not check the code.
                new User().editName(UserManger.getU_id(this),name,this,0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(String json, int what) {
        showToast(AppJsonUtil.getResultInfo(json).getMessage());
        UserInfo userInfo = UserManger.getUserInfo(this);
        // The field is read when the reply arrives, so any text typed while the request was
        // pending is what gets cached.
        userInfo.setU_name(edtitName.getText().toString());
        UserManger.setUserInfo(this,userInfo);
        finish();
        super.onSuccess(json, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_change_name_aty;
    }
}
