/*
 * Keeps the application context in a static field at startup so code without a Context can reach
 * it.
 */
package rp.unitv.demo;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class App extends Application {
    private static Context context;
    private static final String TAG = "App";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Log.d(TAG, "Application context initialized.");
    }

    public static Context getAppContext() {
        // Returns null until onCreate has run.
        return context;
    }
}
