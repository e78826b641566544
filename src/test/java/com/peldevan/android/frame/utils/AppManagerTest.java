package com.peldevan.android.frame.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Test
    public void stackFindsKillsAndExits() {
        AppManager manager = AppManager.getInstance();
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity list = Robolectric.buildActivity(ListActivity.class).create().get();
        Activity top = Robolectric.buildActivity(Activity.class).create().get();
        manager.addActivity(first);
        manager.addActivity(list);
        manager.addActivity(top);

        assertTrue(manager.isAddActivity(ListActivity.class));
        assertSame(top, manager.getTopActivity());

        manager.killActivity(ListActivity.class);
        assertTrue(list.isFinishing());
        assertFalse(manager.isAddActivity(ListActivity.class));
        assertFalse(first.isFinishing());

        manager.AppExit(first);
        assertTrue(first.isFinishing());
        assertTrue(top.isFinishing());
        assertFalse(manager.isAddActivity(Activity.class));
        assertNull(manager.getTopActivity());
    }
}
