/*
 * Reads app and device details for the game and forwards init calls, events and APK downloads. It
 * does this through the Activity held in _activity or through the hrsdk singleton. The single
 * shared instance keeps no state besides that activity and a persisted guid. AppActivity.onCreate
 * must store the activity before any method other than sendEvent runs, or that method throws
 * NullPointerException.
 */
package org.cocos2dx.javascript.sdk;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.hradsdk.api.hrsdk;
import com.hradsdk.api.util.MetaUtil;
import com.hradsdk.api.util.PropertiesUtil;

import java.util.HashMap;
import java.util.UUID;

public class SdkMananger {

    private static final SdkMananger instance = new SdkMananger();

    /**
     * Public and mutable. Whoever sets it last decides which activity supplies the package, intent
     * and system services.
     */
    public Activity _activity;

    public static SdkMananger getInstance() {
        return instance;
    }

    public int getAndroidPlatformID() {
        // parseInt turns "2" into 2. It throws NumberFormatException when the looked-up value is
        // null or not a whole number.
        return Integer.parseInt(PropertiesUtil.getString(_activity, "config.properties", "platformId"));
    }

    public String getVersion() {
        try {
            return _activity.getPackageManager().getPackageInfo(_activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Null when the package manager cannot find this app's own package.
            return null;
        }
    }

    public String getUUID() {
        SharedPreferences sp = _activity.getSharedPreferences("sdk", Activity.MODE_PRIVATE);
        // The guid is created only on first use and stored in the "sdk" preferences, so later
        // calls and launches return the same value. apply() updates the in-memory copy at once, so
        // the getString below already sees the new guid.
        if (!sp.contains("guid")) {
            sp.edit().putString("guid", UUID.randomUUID().toString()).apply();
        }
        return sp.getString("guid", null);
    }

    public String getChannel() {
        // Read from the application's manifest meta-data under the key HRChannel.
        return MetaUtil.getInstance().getMetaStrOfApplication(_activity, "HRChannel");
    }

    public String getTrackDeviceId() {
        return Settings.Secure.getString(_activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getImei() {
        try {
            // Without the phone-state permission, getImei throws SecurityException, which is
            // returned here as null.
            return _activity.getSystemService(TelephonyManager.class).getImei();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getImsi() {
        try {
            // Same permission rule as getImei: a SecurityException gives null.
            return _activity.getSystemService(TelephonyManager.class).getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public void downLoadApk(String url) {
        Uri uri = Uri.parse(url);
        _activity.getSystemService(DownloadManager.class).enqueue(new DownloadManager.Request(uri)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment()));
    }

    public void sendEvent(String appId, String eventId, String data) {
        // Double-brace initialisation builds an anonymous HashMap subclass holding the three keys.
        // Its printed order follows hashing, not insertion.
        hrsdk.getInstance().sendHRDataCenterEvent(new HashMap<String, Object>() {{
            put("app_id", appId);
            put("event_id", eventId);
            put("data", data);
        }});
    }

    public String getShareData() {
        // Data URI of the launching intent, or null when the activity was started without one.
        return _activity.getIntent().getDataString();
    }

    public void callHrSDKInit() {
        hrsdk.getInstance().init(_activity);
    }
}
