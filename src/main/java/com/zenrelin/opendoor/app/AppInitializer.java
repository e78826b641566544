package com.zenrelin.opendoor.app;

import android.content.Context;

import com.zenrelin.opendoor.util.AppHelper;

import java.io.File;

/**
 * Prepares the SDK in each process that uses it: keeps the application context for AppHelper and
 * makes the folder that DbOpenHelper keeps its database in.
 */
public class AppInitializer {

    public static void init(Context context) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (AppHelper.appContext == null) {
            AppHelper.appContext = app;
        }
        new File(app.getFilesDir(), "dbsdk").mkdirs();
    }

    public static void initialize(Context context) {
        init(context);
    }
}
