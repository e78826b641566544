package com.altenix.jiazhou.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

/**
 * Keeps the app's text at its designed size whatever font scale the system settings choose, so
 * the fixed-size layouts don't overflow.
 */
public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            context = context.createConfigurationContext(configuration);
        }
        return new MyContextWrapper(context);
    }
}
