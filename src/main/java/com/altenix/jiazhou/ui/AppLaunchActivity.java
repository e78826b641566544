/*
 * Shows a full-screen splash image, taken from a saved launcher.ccc file in app-private storage
 * when it exists and from a bundled drawable otherwise, then routes the user after 2000 ms.
 * Routing reads flags stored through UserManger in a fixed order: first open goes to the guide,
 * accepted privacy terms go to MainAty, basic mode goes to BasicMainAty, and anything else shows
 * the agreement dialog. The agreement dialog and a confirm-again dialog reopen each other, so
 * declining twice is needed to enter basic mode. Leaving early cancels the pending routing in
 * onDestroy.
 */
package com.altenix.jiazhou.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.dialog.AgreementCheckAgainDialog;
import com.altenix.jiazhou.dialog.AgreementDialog;
import com.altenix.jiazhou.ui.basic.BasicMainAty;
import com.altenix.jiazhou.ui.home.ChooseHeAty;
import com.altenix.jiazhou.utils.UserManger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class AppLaunchActivity extends AppCompatActivity {



    AgreementDialog agreementDialog;
    AgreementCheckAgainDialog agreementCheckAgainDialog;

    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden so the splash image fills the window.
        getSupportActionBar().hide();
        ImageView imageView=new ImageView(this);
        File file=new File(getFilesDir(), "launcher.ccc");
        Log.i("result", "文件路径"+file.getAbsolutePath());
        // The downloaded image wins over the bundled one whenever the file is present.
        if (file.exists()){
            Bitmap bitmap = null;
            try {
                // If the file is removed between the exists() check and this open, the exception
                // is only logged and bitmap stays null.
                bitmap = BitmapFactory.decodeStream(new FileInputStream(file));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            imageView.setImageBitmap(bitmap);
        }else {
            imageView.setImageResource(R.drawable.imgv_launch);
        }
        // FIT_XY stretches the image to the view's width and height without keeping its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(imageView);

        // Both dialogs are built before the delayed routine is posted, so agreementDialog is
        // already assigned when run() or this listener calls show() on it.
        agreementCheckAgainDialog = new AgreementCheckAgainDialog(this);
        agreementCheckAgainDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.think_again:
                        agreementCheckAgainDialog.dismiss();
                        agreementDialog.show();
                        break;
                    case R.id.out:
                        agreementCheckAgainDialog.dismiss();
                        // Persisting basic mode means the next launch takes the isBasicModel
                        // branch and opens BasicMainAty without showing any dialog.
                        UserManger.setBasicModel(AppLaunchActivity.this, true);
                        startActivity(new Intent(AppLaunchActivity.this, BasicMainAty.class), null);
                        finish();
                        break;
                }
            }
        });

        agreementDialog = new AgreementDialog(this);
        agreementDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.act_agree_exit:
                        agreementDialog.dismiss();
                        agreementCheckAgainDialog.show();
                        break;
                    case R.id.act_agree_btn:
                        // Once this flag is stored, later launches take the MainAty branch of the
                        // routing below.
                        UserManger.setPrivacyAgreement(AppLaunchActivity.this, true);
                        startActivity(new Intent(AppLaunchActivity.this, ChooseHeAty.class), null);
                        finish();
                        break;
                }
            }
        });

        // The Handler field is created on the main thread, so this runs on the main thread 2000 ms
        // after onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // First open is checked before the agreement, so a new install always sees
                // GuideAty first; GuideAty clears this flag itself.
                if (UserManger.isFirstOpen(AppLaunchActivity.this)) {
                    startActivity(new Intent(AppLaunchActivity.this, GuideAty.class));
                    finish();
                } else {
                    if (UserManger.isPrivacyAgreement(AppLaunchActivity.this)) {
                        startActivity(new Intent(AppLaunchActivity.this, MainAty.class));
                        // When getHe_id returns an empty string, ChooseHeAty is started right
                        // after MainAty, so it sits on top and Back returns to MainAty.
                        if (UserManger.getHe_id(AppLaunchActivity.this).equals("")){
                            startActivity(new Intent(AppLaunchActivity.this, ChooseHeAty.class));
                        }
                        finish();
                    } else {
                        if (UserManger.isBasicModel(AppLaunchActivity.this)){
                            startActivity(new Intent(AppLaunchActivity.this, BasicMainAty.class));
                            finish();
                        }else {
                            // The splash is not finished here; it stays under the dialog until one
                            // of the dialog buttons leads to finish().
                            agreementDialog.show();
                        }
                    }
                }
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the 2000 ms are up cancels the routing.
        handler.removeCallbacksAndMessages(null);
    }
}
