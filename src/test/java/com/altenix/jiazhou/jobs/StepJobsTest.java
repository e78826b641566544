package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.altenix.jiazhou.AppStart;
import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ActivitiePartInfo;
import com.altenix.jiazhou.server.StepService;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.benefitactivities.BenefitActivitieAty;
import com.altenix.jiazhou.ui.home.benefitactivities.LoveRankingAty;
import com.altenix.jiazhou.ui.home.benefitactivities.MineDonateHistoryAty;
import com.altenix.jiazhou.ui.home.benefitactivities.StepTimerReceiver;
import com.altenix.jiazhou.utils.UserManger;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Step donations from the home tab's menu, with Robolectric's sensor manager as the device. */
public class StepJobsTest extends JobTest {

    private Sensor counter;

    @Before
    public void stepCounter() {
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
    }

    /** The device's step counter reports this total since boot. */
    private void walked(int total) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
    }

    /** Opens the donation page from the home tab's menu button, with the counter at this total. */
    private Activity openDonations(MainAty main, int total) throws Exception {
        waitForText(main, "公益活动");
        View button = withText(main, "公益活动");
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        shown(button).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BenefitActivitieAty.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(BenefitActivitieAty.class, intent).setup().get();
        walked(total);
        return page;
    }

    @Test
    public void donatingTheDaysStepsRanksMeAndShowsInMyHistoryAndTheRanking() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13822000001", "123456");
        Activity page = openDonations(main, 5200);
        int today = 5200 - UserManger.getLastDayStep(app);
        waitForText(page, today + "步");
        assertTrue(texts(page).contains("2人"));

        shown(page.findViewById(R.id.fbtn_part_in)).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_number) != null);
        View success = ShadowDialog.getLatestDialog().findViewById(R.id.tv_number);
        // 王五 walked 12000 today; I rank second if I walked more than 赵六's 6500, else third.
        assertEquals(today > 6500 ? "2" : "3", ((android.widget.TextView) success).getText().toString());
        shown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_know)).performClick();
        waitForText(page, "3人");
        android.widget.ListAdapter donors = ((android.widget.ListView) page.findViewById(R.id.listview)).getAdapter();
        assertEquals("李四", ((ActivitiePartInfo) donors.getItem(today > 6500 ? 2 : 3)).getU_name());

        shadowOf(page).clickMenuItem(R.id.menu_history);
        Activity history = next(MineDonateHistoryAty.class);
        String money = new java.math.BigDecimal(today).multiply(new java.math.BigDecimal("0.0001"))
                .add(new java.math.BigDecimal("1.20")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        waitForText(history, money);
        assertTrue(texts(history).contains(String.valueOf(today)));

        shown(page.findViewById(R.id.linerly_all)).performClick();
        Activity ranking = next(LoveRankingAty.class);
        waitForText(ranking, "2.10元");
        assertTrue(texts(ranking).contains(money + "元"));
        assertFalse(texts(ranking).contains("暂无数据"));
    }

    @Test
    public void theTimerStartsTheStepServiceWhichReportsTheDaysSteps() throws Exception {
        // Half past eleven at night: the service reports the day's steps and starts the next day.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(halfPastEleven());
        try {
            MainAty main = startLoggedIn("1", "阳光花园", "13822000001", "123456");
            Activity page = openDonations(main, 0);
            AppStart.settle(500);

            // The page set the timer ten minutes ahead; it fires StepTimerReceiver.
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            assertNotNull(alarm);
            PendingIntent operation = alarm.operation;
            assertEquals(StepTimerReceiver.STEP_ACTION, shadowOf(operation).getSavedIntent().getAction());
            operation.send();
            AppStart.settle(200);
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(StepService.class.getName(), started.getComponent().getClassName());

            int baseline = UserManger.getLastDayStep(app);
            StepService service = Robolectric.buildService(StepService.class, started).create().get();
            service.onStartCommand(started, 0, 1);
            walked(3000);
            AppStart.settle(1000);
            assertEquals(3000, UserManger.getLastDayStep(app));

            shadowOf(page).clickMenuItem(R.id.menu_history);
            Activity history = next(MineDonateHistoryAty.class);
            waitForText(history, String.valueOf(3000 - baseline));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** A zone in which it is now half past eleven at night. */
    private static TimeZone halfPastEleven() {
        long minutes = (23 * 60 + 30 - System.currentTimeMillis() / 60000 % 1440 + 1440) % 1440;
        if (minutes > 14 * 60) {
            minutes -= 1440;
        }
        return TimeZone.getTimeZone(String.format(java.util.Locale.ROOT, "GMT%s%02d:%02d",
                minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60));
    }

    @Test
    public void aDayWithNoStepsHasNothingToDonate() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13822000001", "123456");
        Activity page = openDonations(main, 0);
        waitForText(page, "0步");
        ShadowToast.reset();
        shown(page.findViewById(R.id.fbtn_part_in)).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("今日还没有步数可以捐赠", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.fbtn_part_in).getVisibility());
    }
}
