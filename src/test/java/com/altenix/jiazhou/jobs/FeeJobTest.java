package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.utils.OnClickUtil;
import com.bigkoo.pickerview.lib.WheelView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the property fee and publicity tests share: taps on list rows, toasts, the date wheels. A
 * tall screen shows whole bill lists.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class FeeJobTest extends JobTest {

    /** The app's double-tap guard keeps the last tap's time across tests, whose clocks start anew. */
    @Before
    public void passTheTapGuard() {
        while (OnClickUtil.isTooFast()) {
            SystemClock.sleep(1000);
        }
        SystemClock.sleep(1000);
    }

    /** Taps a shown text as a user taps the row or button that holds it. */
    protected static void tap(Activity screen, String text) throws InterruptedException {
        View view = withText(screen, text);
        while (view != null && !view.hasOnClickListeners()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settleTaps();
                return;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap around \"" + text + "\"", view);
        shown(view).performClick();
        settleTaps();
    }

    /** Clicks a view of the screen and lets the click's work run (bound clicks ignore a second one until then). */
    protected static void click(Activity screen, int id) throws InterruptedException {
        shown(screen.findViewById(id)).performClick();
        pause(300);
    }

    /** Lets the app's double-tap guard (one second) pass, and the tap's work run. */
    protected static void settleTaps() throws InterruptedException {
        pause(1100);
    }

    /** Lets the main thread and the server's replies run for a while. */
    protected static void pause(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (System.currentTimeMillis() < end) {
            // Frame by frame: a scroll that posts its next step at once (the pull-to-refresh
            // header's) must see the clock move, or idling would run it forever.
            for (int i = 0; i < 500 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            Thread.sleep(16);
        }
    }

    /** As JobTest's, but frame by frame (see pause). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            pause(50);
        }
    }

    /** As JobTest's, but frame by frame (see pause). */
    protected static void waitForText(Activity screen, String text) throws InterruptedException {
        waitFor(() -> texts(screen).toString().contains(text));
        assertTrue("\"" + text + "\" not shown: " + texts(screen), texts(screen).toString().contains(text));
    }

    /** As JobTest's, but frame by frame (see pause). */
    @Override
    protected Activity next(Class<? extends Activity> expected) throws InterruptedException {
        return nextKept(expected).get();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the screen that the app started last, keeping its controller to pause and resume it. */
    protected <T extends Activity> ActivityController<T> nextKept(Class<T> expected) throws InterruptedException {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        pause(1000);
        return controller;
    }

    /** The views of a type under a view, in layout order. */
    protected static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root) && root.isShown()) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The texts of the latest dialog. */
    protected static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        List<String> out = new ArrayList<>();
        for (TextView view : all(dialog.getWindow().getDecorView(), TextView.class)) {
            out.add(view.getText().toString());
        }
        return out;
    }

    /** Turns wheel number i (0 = year) of the latest picker by steps, as a finger drags it, and waits for it to settle. */
    protected static void turnWheel(int i, int steps) throws InterruptedException {
        List<WheelView> wheels = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class);
        WheelView wheel = wheels.get(i);
        float item = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics()) * 2.2f;
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y - steps * item, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 10, y - steps * item, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, y - steps * item, 0));
        pause(400);
    }

    /** Confirms the latest picker with its 确定 button. */
    protected static void confirmPicker() throws InterruptedException {
        for (TextView view : all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().equals("确定")) {
                shown(view).performClick();
                settleTaps();
                return;
            }
        }
        throw new AssertionError("no 确定 on the picker: " + dialogTexts());
    }
}
