// Replacement for the hradsdk properties reader.
package com.hradsdk.api.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {

    public static String getString(Context context, String file, String key) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(file)) {
            properties.load(in);
        } catch (IOException e) {
            return null;
        }
        return properties.getProperty(key);
    }
}
