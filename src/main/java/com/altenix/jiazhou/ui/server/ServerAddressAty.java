/*
 * Collects a service address and returns it to the screen that opened this one. The user picks a
 * housing unit from MineHousingEstateAty using request 100. The result fills the address label and
 * prefills the contact name and phone. The save menu item validates the input and returns every
 * value as intent extras with RESULT_OK.
 */
package com.altenix.jiazhou.ui.server;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;

/**
 * 服务地址
 */
public class ServerAddressAty extends BaseAty {
    EditText etName;
    EditText etPhone;
    LinearLayout llOption;
    TextView tvOption;
    EditText etContent;

    /**
     * Stays null until a unit is returned by the picker. submit refuses to finish while it is
     * null.
     */
    private HousingEstate housingEstate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("服务地址");

    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()){
            case R.id.ll_option:
                Bundle bundle = new Bundle();
                bundle.putString("type", "AutoDeduction");
                // The picker is started for a result with request code 100, which onActivityResult
                // matches.
                startActivityForResult(MineHousingEstateAty.class, bundle, 100);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.server_address_aty;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_fabu) {
            submit();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks name, then phone, then the selected unit. It shows one toast and stops at the first
     * missing value. The description in etContent may be empty.
     */
    private void submit() {
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("联系人不能为空");
            return;
        }
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("联系电话不能为空");
            return;
        }

        if (housingEstate == null) {
            showToast("请选择小区");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("bd_id", housingEstate.getBd_id());
        intent.putExtra("content", etContent.getText().toString());
        // The address joins estate, building and house names with hyphens, so "Garden", "B2" and
        // "301" give "Garden-B2-301". The same format is shown in tvOption when a unit is picked.
        intent.putExtra("address", housingEstate.getHe_name() + "-" + housingEstate.getB_name() + "-" + housingEstate.getH_name());
        // Area is sent as text with the unit appended, so an area of 85 becomes "85m²".
        intent.putExtra("mj", housingEstate.getArea() + "m²");
        setResult(RESULT_OK, intent);
        finish();


    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from request 100 is handled. A cancelled pick keeps the earlier
        // selection and the fields as they are.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            housingEstate = (HousingEstate) data.getSerializableExtra("info");
            tvOption.setText(housingEstate.getHe_name() + "-" + housingEstate.getB_name() + "-" + housingEstate.getH_name());
            // Picking a unit overwrites any name and phone already typed with the owner's name and
            // the unit's phone.
            etName.setText(housingEstate.getOwner_name());
            etPhone.setText(housingEstate.getBd_tel());
        }

    }
}
