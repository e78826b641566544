package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.XiaoquList;
import com.altenix.jiazhou.ui.MainAty;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the wallet tests share: the mine tab of a logged-in user, clicks, toasts and returning to a screen. */
public abstract class WalletBaseTest extends JobTest {

    /** The wallet user: balance 200.00, 350 points, pay password 246810, house 1号楼1单元102 of 阳光花园. */
    static final String TEL = "13819000001";
    /** A user with a house but no pay password. */
    static final String TEL_NO_PAY_PWD = "13819000002";
    static final String PWD = "123456";

    /** The main screen on its mine tab, with this user logged in. */
    MainAty mineTab(String tel) throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", tel, PWD);
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        settle(500);
        return main;
    }

    /** Lets the main thread run for a while, as AppStart.settle does. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Clicks a view, then lets the main thread run (the click listeners take one click a frame). */
    static void click(Activity screen, int id) throws InterruptedException {
        View view = screen.findViewById(id);
        assertTrue("no view " + id + " on " + screen, view != null);
        shown(view).performClick();
        settle(100);
    }

    /** Picks the community of this name on ChooseHeAty, as a tap on its row does. */
    static void chooseCommunity(Activity choose, String name) throws InterruptedException {
        ExpandableListView list = choose.findViewById(R.id.expand_listview);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (name.equals(((XiaoquList.XiaoquInfo) adapter.getChild(g, c)).getHe_name())) {
                    int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    tapRow(list, flat);
                    return;
                }
            }
        }
        throw new AssertionError("no community " + name);
    }

    /** The row view at this position of a RecyclerView, scrolled into sight. */
    static View row(RecyclerView list, int i) throws InterruptedException {
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertTrue("no row " + i, holder != null);
        return holder.itemView;
    }

    /** Waits for a toast with this text and fails without it. */
    static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("toast \"" + text + "\" not shown, last: " + ShadowToast.getTextOfLatestToast(),
                text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The user comes back to a screen, which resumes as the system resumes it. */
    static void comeBackTo(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }
}
