package com.altenix.jiazhou.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.door.OpenDoorFgt;
import com.altenix.jiazhou.ui.home.HomeFgt;
import com.altenix.jiazhou.ui.house.HouseFgt;
import com.altenix.jiazhou.ui.mall.MallFgt;
import com.altenix.jiazhou.ui.mine.MineFgt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen opens on the home tab, and checking each tab shows that tab's fragment in
 * frame_content and hides the others.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAtyTest {

    @Test
    public void eachTabShowsItsFragment() {
        MainAty aty = Robolectric.buildActivity(MainAty.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertShown(aty, HomeFgt.class);

        int[] tabs = {R.id.radobtn_life, R.id.radobtn_open_door, R.id.radobtn_house, R.id.radobtn_mine,
                R.id.radobtn_home};
        Class<?>[] fragments = {MallFgt.class, OpenDoorFgt.class, HouseFgt.class, MineFgt.class, HomeFgt.class};
        for (int i = 0; i < tabs.length; i++) {
            aty.mainRadiogroup.check(tabs[i]);
            shadowOf(getMainLooper()).idle();
            assertShown(aty, fragments[i]);
        }
        assertTrue(aty.tvOpenDoor != null && !aty.tvOpenDoor.isSelected());
    }

    private static void assertShown(MainAty aty, Class<?> type) {
        Fragment shown = aty.getSupportFragmentManager().findFragmentByTag(type.getName());
        assertNotNull(type.getSimpleName() + " was not added", shown);
        List<Fragment> visible = new ArrayList<>();
        for (Fragment f : aty.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame_content && !f.isHidden()) {
                visible.add(f);
            }
        }
        assertEquals(visible.toString(), 1, visible.size());
        assertEquals(shown, visible.get(0));
        assertNotNull(shown.getView());
    }
}
