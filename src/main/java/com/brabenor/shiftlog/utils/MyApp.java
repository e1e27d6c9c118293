package com.brabenor.shiftlog.utils;

import android.app.Application;
import android.content.Context;

/**
 * The Application class. It keeps the application context for code that has no context of its
 * own, such as the preference helpers.
 */
public class MyApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
