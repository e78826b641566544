package com.altenix.jiazhou.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.utils.UserManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The first-run guide: its banner, bound through GuideAty_ViewBinding, shows the three guide
 * pages, and only the last one carries the entry button and the agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideAtyTest {

    @Test
    public void bannerShowsTheThreePagesAndTheLastOneLeadsOn() {
        GuideAty aty = Robolectric.buildActivity(GuideAty.class).setup().get();
        assertFalse(UserManger.isFirstOpen(aty));

        ViewPager pager = findPager(aty.convenientBanner);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, currentPage(pager).findViewById(R.id.tv_goto).getVisibility());

        pager.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        View last = currentPage(pager);
        assertEquals(View.VISIBLE, last.findViewById(R.id.tv_goto).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.agreement_ll).getVisibility());
    }

    private static ViewPager findPager(View banner) {
        android.view.ViewGroup group = (android.view.ViewGroup) banner;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) group.getChildAt(i);
            }
        }
        throw new AssertionError("no pager in the banner");
    }

    /** The page view at the pager's current item (pages are laid out side by side). */
    private static View currentPage(ViewPager pager) {
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        int x = pager.getCurrentItem() * 1080;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == x) {
                return child;
            }
        }
        throw new AssertionError("no page at item " + pager.getCurrentItem());
    }
}
