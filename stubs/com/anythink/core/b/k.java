// Stand-in for the TopOn ad SDK's init: logs each call.
package com.anythink.core.b;

import android.util.Log;

import java.util.Arrays;

public class k {

    public static void a(Object... values) {
        Log.i("k", "a " + Arrays.toString(values));
    }

    public static void b(Object context) {
        Log.i("k", "b " + context);
    }
}
