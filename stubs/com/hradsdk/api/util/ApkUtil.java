// Replacement for the hradsdk package helper.
package com.hradsdk.api.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkUtil {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
