package com.calnelio.play;

import android.app.Application;
import android.content.Context;

/**
 * The application class that the manifest names. It keeps the process-wide instance and context;
 * what it sets up grows as the parts it starts come into the build.
 */
public class AppContext extends Application {
    public static Context _context;
    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    public static Context context() {
        return _context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        _context = getApplicationContext();
    }
}
