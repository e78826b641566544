package com.taldania.inble;

import static org.junit.Assert.assertEquals;

import com.taobao.weex.WXSDKEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The BLE door plug-in's start, with this test as its host: the DCloud host calls each plug-in's
 * AppHookProxy when it starts, then hands its scripts the modules registered by name.
 */
@RunWith(RobolectricTestRunner.class)
public class InBlePluginHostTest {

    @Test
    public void theHostsStartRegistersTheDoorModule() {
        new InBleAppProxy().onCreate(RuntimeEnvironment.getApplication());
        assertEquals(InBleModuleXPlus.class, WXSDKEngine.getModule(""));
    }
}
