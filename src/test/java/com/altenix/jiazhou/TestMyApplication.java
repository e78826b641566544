package com.altenix.jiazhou;

import com.facebook.soloader.SoLoader;

/**
 * The application under Robolectric, which picks it up by its name. Robolectric gives the app no
 * native library folder, so Fresco's native loader is put in its test mode before the app starts.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
