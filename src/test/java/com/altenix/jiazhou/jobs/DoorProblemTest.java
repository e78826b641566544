package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.door.ProblemReportingAty;
import com.altenix.jiazhou.ui.home.MineTrafficPermitAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * Reporting a door problem with a photo, from the pass screen's door problem entry; then
 * the checks of the report: the door position and the description.
 */
public class DoorProblemTest extends DoorJobTest {

    /** From the home tab's pass of the user's first house, the door problem screen. */
    private ProblemReportingAty openReport(String tel) throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", tel, "123456");
        shown(main.findViewById(R.id.home_mypassport)).performClick();
        Activity picker = next(MineHousingEstateAty.class);
        ListView houses = picker.findViewById(R.id.listview);
        waitFor(() -> houses.getAdapter().getCount() > 0);
        tapRow(houses, 0);
        MineTrafficPermitAty permit = (MineTrafficPermitAty) next(MineTrafficPermitAty.class);
        waitFor(() -> DoorOpenTest.permit(permit) != null);
        DoorOpenTest.tap(withText(permit, "门禁问题反馈"));
        ProblemReportingAty report = (ProblemReportingAty) next(ProblemReportingAty.class);
        waitForText(report, "滨河小区");
        return report;
    }

    /** Picks the door at this row of the position dialog, which lists the pass's doors. */
    private static void pickDoor(ProblemReportingAty report, int row) throws InterruptedException {
        DoorOpenTest.tap(report.findViewById(R.id.tv_position));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog doors = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, doors.getListView().getAdapter().getCount());
        shadowOf(doors).clickOnItem(row);
    }

    private static void writeImage(Uri uri) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(uri.getPath())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void reportsADoorProblemWithAPhoto() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProblemReportingAty report = openReport("13816000002");
        pickDoor(report, 1);
        waitForText(report, "西门");

        // The add tile, then the camera, whose picture is cropped and compressed.
        RecyclerView photos = report.findViewById(R.id.recycler_view);
        waitFor(() -> photos.getChildCount() == 1);
        shown(photos.getChildAt(0).findViewById(R.id.complaint_img1)).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.frame_fb_first) != null);
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals("拍照", ((TextView) choose.findViewById(R.id.frame_fb_first)).getText().toString());
        shadowOf(app).clearNextStartedActivities();
        shown(choose.findViewById(R.id.frame_fb_first)).performClick();
        Intent camera = shadowOf(report).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        writeImage(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(report).getNextStartedActivity();
        writeImage(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(report).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor(() -> photos.getChildCount() == 2);
        assertEquals(2, photos.getChildCount());

        ((EditText) report.findViewById(R.id.et_content)).setText("西门刷卡后不开");
        DoorOpenTest.tap(report.findViewById(R.id.fbtn_submit));
        DoorOpenTest.waitForToast("提交成功");
        waitFor(report::isFinishing);
        assertTrue(report.isFinishing());

        JSONArray reports = JSON.parseArray(server.state("door_problems"));
        assertEquals(1, reports.size());
        JSONObject kept = reports.getJSONObject(0);
        assertEquals("1602", kept.getString("u_id"));
        assertEquals("2", kept.getString("housing_estate_id"));
        assertEquals("滨河小区", kept.getString("he_name"));
        assertEquals("西门", kept.getString("door_name"));
        assertEquals("#ZL0D3E4F", kept.getString("door_mac"));
        assertEquals("西门刷卡后不开", kept.getString("content"));
        assertEquals("android", kept.getString("device"));
        assertEquals(1, kept.getJSONArray("images").size());
    }

    @Test
    public void aReportNeedsADoorAndADescription() throws Exception {
        ProblemReportingAty report = openReport("13816000002");
        ((EditText) report.findViewById(R.id.et_content)).setText("门禁没反应");
        DoorOpenTest.tap(report.findViewById(R.id.fbtn_submit));
        DoorOpenTest.waitForToast("请选择开门位置");

        pickDoor(report, 0);
        waitForText(report, "东门");
        ((EditText) report.findViewById(R.id.et_content)).setText("");
        DoorOpenTest.tap(report.findViewById(R.id.fbtn_submit));
        DoorOpenTest.waitForToast("请输入问题描述");

        // The door picked belongs to the estate before: another estate needs its own door.
        DoorOpenTest.tap(report.findViewById(R.id.tv_choose_project));
        Activity estates = next(MineHousingEstateAty.class);
        waitForItem(estates, R.id.listview, "和田新苑");
        clickItem(estates, R.id.listview, "和田新苑");
        shadowOf(report).receiveResult(new Intent(report, MineHousingEstateAty.class),
                shadowOf(estates).getResultCode(), shadowOf(estates).getResultIntent());
        waitForText(report, "和田新苑");
        ((EditText) report.findViewById(R.id.et_content)).setText("门禁没反应");
        int toasts = ShadowToast.shownToastCount();
        DoorOpenTest.tap(report.findViewById(R.id.fbtn_submit));
        DoorOpenTest.waitForNewToast(toasts, "请选择开门位置");
        assertEquals("[]", server.state("door_problems"));
    }
}
