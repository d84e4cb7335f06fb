// Replacement for the hradsdk log helper.
package com.hradsdk.api.util;

import android.util.Log;

public class KLog {

    public static void e(String msg) {
        Log.e("KLog", msg);
    }
}
