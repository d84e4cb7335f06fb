// Replacement for the hradsdk meta-data reader.
package com.hradsdk.api.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class MetaUtil {

    public static MetaUtil getInstance() {
        return new MetaUtil();
    }

    public String getMetaStrOfApplication(Context context, String name) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
