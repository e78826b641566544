package com.altenix.jiazhou.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.altenix.jiazhou.JobTest;
import com.zenrelin.opendoor.api.ZenreLinAPI;
import com.zenrelin.opendoor.api.ZenreLinAPIInstance;
import com.zenrelin.opendoor.db.DbOpenHelper;
import com.zenrelin.opendoor.util.AppHelper;

import org.junit.After;
import org.junit.Before;

/** The pass screen's job tests: the ZenreLin SDK that a test's app starts is stopped after it. */
public abstract class DoorJobTest extends JobTest {

    private ZenreLinAPI zenreLinBefore;

    @Before
    public void noteDoorSdk() {
        zenreLinBefore = ZenreLinAPIInstance.getQLAPIInstance();
    }

    @After
    public void stopDoorSdk() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ZenreLinAPI zenreLin = ZenreLinAPIInstance.getQLAPIInstance();
        if (zenreLin != null && zenreLin != zenreLinBefore) {
            zenreLin.unregister();
            AppHelper.getDbHelper().close();
            java.lang.reflect.Field helper = DbOpenHelper.class.getDeclaredField("instance");
            helper.setAccessible(true);
            helper.set(null, null);
        }
    }
}
