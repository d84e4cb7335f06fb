// Stand-in for the hradsdk ad SDK: logs each call.
package com.hradsdk.api;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

public class hrsdk {

    private static final hrsdk instance = new hrsdk();
    private Activity activity;

    public static hrsdk getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        Log.i("hrsdk", "init " + activity);
    }

    public int getNotchInScreenHeight() {
        return activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    public void sendHRDataCenterEvent(HashMap<String, Object> map) {
        Log.i("hrsdk", "send " + map);
    }

    public void showMoreGame() {
        Log.i("hrsdk", "showMoreGame");
    }

    public void loadAd(String format) {
        Log.i("hrsdk", "loadAd " + format);
    }
}
