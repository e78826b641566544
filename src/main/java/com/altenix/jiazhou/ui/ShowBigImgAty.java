package com.altenix.jiazhou.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.altenix.jiazhou.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows the picture at the "url" extra over the whole screen; a tap closes it.
 */
public class ShowBigImgAty extends BaseAty {
    SimpleDraweeView imgvBig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.hide();
    }

    @Override
    public int getLayoutId() {
        return R.layout.show_big_img_aty;
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            imgvBig.setImageURI(Uri.parse(url));
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.imgv_big:
                finish();
                break;
        }
    }
}
