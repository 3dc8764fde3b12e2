/*
 * Starts a background load of the app's settings JSON when the application is created and copies
 * the values into Adapter's static fields. JsonDne is how other code learns whether that load is
 * still pending, has finished or has failed. It also reports whether a connected network is
 * currently available.
 */
package com.RalraRel.Reference;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.RalraRel.Reference.utils.Adapter;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class MyApp extends Application {

    // 0 while the settings load, 1 once they are loaded, 2 when they failed
    public static volatile int JsonDne;

    @Override
    public void onCreate() {
        super.onCreate();
        // Reset to pending before the thread starts, so a repeated onCreate is seen as loading
        // again and not as the previous result.
        JsonDne = 0;
        final String url = getString(R.string.settings_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    // The \A delimiter makes next() return the whole stream as one string.
                    JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    Adapter.InReview = json.getBoolean("InReview");
                    Adapter.Suspended = json.getBoolean("Suspended");
                    Adapter.NewOne = json.getString("NewOne");
                    Adapter.WebLink = json.getString("WebLink");
                    // Set only after all four fields are assigned; a missing key, wrong type or
                    // bad JSON jumps to the catch instead.
                    JsonDne = 1;
                } catch (Exception e) {
                    JsonDne = 2;
                }
            }
        }).start();
    }

    public boolean checkConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }
}
