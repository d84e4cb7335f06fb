// Stand-in for the analytics SDK: logs each call.
package com.b.a;

import android.util.Log;

public class g {

    public static void a(String key, String value) {
        Log.i("g", "a " + key + "=" + value);
    }
}
