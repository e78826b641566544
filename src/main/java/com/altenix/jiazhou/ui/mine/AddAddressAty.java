/*
 * Form screen that creates or edits a delivery address. It holds a name, a mobile number, a
 * delivery community chosen on another screen and a detail line. When it is started with an
 * AddressInfo extra, it fills in the fields and keeps that address's id; an empty id means a new
 * address. Name and number can also come from a contact picked in the system contacts picker, and
 * the community comes back from ChooseHeAty. Confirm checks the inputs in order and sends
 * editAddr; a reply with tag 1 shows the server message, sets RESULT_OK and closes the screen.
 */
package com.altenix.jiazhou.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.AddressInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.home.ChooseHeAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.Toolkit;

import java.util.List;

/**
 * 收货地址
 */

public class AddAddressAty extends BaseAty {
    EditText editName;
    EditText editPhone;
    LinearLayout linerlyContacts;
    TextView tvHeName;
    LinearLayout linerlyAddress;
    EditText editAddressInfo;
    /**
     * Starts empty, which marks a new address; it is replaced only from an incoming AddressInfo,
     * and it is sent as-is to editAddr.
     */
    private String id = "";
    private String name;
    private String number;
    /**
     * Set only from an incoming AddressInfo or from the ChooseHeAty result; confirm refuses to
     * save while it is empty.
     */
    private String he_id;
    private String he_name;
    private String addr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the title check, because initView is what replaces the empty id for an
        // address being edited.
        initView();
        if (Toolkit.isEmpty(id)) {
            mActionbar.setTitle("新建收货地址");
        } else {
            mActionbar.setTitle("编辑收货地址");
        }
    }

    private void initView() {
        if (getIntent().getExtras() != null) {
            // Any extras bundle is expected to carry an AddressInfo under "addressInfo"; its
            // fields fill both this screen's state and the visible inputs.
            AddressInfo addressInfo = (AddressInfo) getIntent().getExtras().getSerializable("addressInfo");

            he_id = addressInfo.getHe_id();
            he_name = addressInfo.getHe_name();
            id = addressInfo.getId();
            name = addressInfo.getName();
            number = addressInfo.getTel();
            addr = addressInfo.getAddr();

            editName.setText(name);
            editPhone.setText(number);
            tvHeName.setText(he_name);
            editAddressInfo.setText(addr);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_address_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the current name, number and
        // community unchanged.
        switch (resultCode) {
            case RESULT_OK:

                // 100 is the contact picker started by setMyPhone, and 200 is ChooseHeAty started
                // from the address row.
                if (requestCode == 100) {
                    Uri uri = data.getData();
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    // The picked URI names a single contact, so its first row is that contact. The
                    // same cursor then goes to getContactPhone, which reads HAS_PHONE_NUMBER and
                    // _ID from it, so it is closed only afterwards.
                    cursor.moveToFirst();
                    //获取联系人姓名
                    int nameFieldColumnIndex = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);
                    name = cursor.getString(nameFieldColumnIndex);

                    number = getContactPhone(cursor);
                    cursor.close();
                    Log.d("TAG", "number" + number);
                    editPhone.setText(number);
                    editName.setText(name);

                } else if (requestCode == 200) {
                    // ChooseHeAty returns the community as the extras "he_name" and "he_id"; the
                    // id is what the save needs, and the name is shown and also sent.
                    he_name = data.getStringExtra("he_name");
                    he_id = data.getStringExtra("he_id");
                    tvHeName.setText(he_name);
                }
                break;
        }

    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.linerly_contacts:
                setMyPhone(); // 从联系人获取
                break;
            case R.id.linerly_address:
                Bundle bundle = new Bundle();
                // The result comes back to onActivityResult with request code 200.
                bundle.putString("type", "choosehouseinfo");
                startActivityForResult(ChooseHeAty.class, bundle, 200);
                break;
            case R.id.fbtn_confirm:
                // Each failed check shows a toast and breaks out of the case, so only the first
                // problem is reported and no request is sent. The order is name, mobile number,
                // community, then detail address.
                name = editName.getText().toString();
                if (Toolkit.isEmpty(name)) {
                    showToast("请输入收货人姓名");
                    break;
                }

                number = editPhone.getText().toString();
                if (!Toolkit.isMobile(number)) {
                    showToast("请输入正确的手机号");
                    break;
                }

                if (Toolkit.isEmpty(he_id)){
                    showToast("请选择配送小区");
                    break;
                }

                addr = editAddressInfo.getText().toString();
                if (Toolkit.isEmpty(addr)) {
                    showToast("请先填写详细地址");
                    break;
                }

                showLoadingDialog();
                User user = new User();
                // Sends the current id (empty for a new address) together with the form values;
                // the last argument 1 comes back as what in onSuccess.
                user.editAddr(UserManger.getU_id(this), id, name, number, he_id, addr, he_name, this, 1);

                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        // Only tag 1, the save, is handled here; super.onSuccess still gets every result
        // afterwards.
        switch (what) {
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // Lets a caller that started this screen for a result know the address was saved.
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
        super.onSuccess(result, what);
    }

    public void setMyPhone() {
        // Without the contacts permission group, it asks for it first. Both the rationale and a
        // denial show the settings prompt, and only a grant opens the picker.
        if (!PermissionUtils.isGranted(Manifest.permission_group.CONTACTS)) {
            PermissionUtils.permission(Manifest.permission_group.CONTACTS)
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                            // 需要说明权限用途时：给出设置权限窗口
                            setOpenSettingActivity("请在设置界面打开读取手机联系人权限？");
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_PICK);
                            intent.setData(ContactsContract.Contacts.CONTENT_URI);
                            // Request code 100 links the picked contact to the branch in
                            // onActivityResult that fills in name and number.
                            startActivityForResult(intent, 100);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            // 授权失败：给出设置权限窗口
                            setOpenSettingActivity("请在设置界面打开读取手机联系人权限？");
                        }
                    }).request();
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 100);
        }

    }

    /**
     * Returns "" when the contact has no phone number. Otherwise it queries the phone rows whose
     * CONTACT_ID matches and overwrites ret on each row. For example, rows with numbers A then B
     * give B.
     */
    private String getContactPhone(Cursor cursor) { // 获取联系人的电话号码
        String ret = "";

        int phoneNum = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        if (phoneNum > 0) {
            // 获得联系人的ID号
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // 获得联系人电话的cursor
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                    null, null
            );
            if (phones.moveToFirst()) {
                while (!phones.isAfterLast()) {
                    int index = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    // 如果有三个电话号码,那么之前号码就会被覆盖,只会输出最后一个电话号码
                    ret = phones.getString(index);
                    phones.moveToNext();
                }
            }
            phones.close();
        }
        return ret;
    }
}
