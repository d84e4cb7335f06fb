/*
 * Gives the shared SdkMananger the activity it works through as soon as Android creates it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.sdk.SdkMananger;

// Stands in for the engine's activity
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new activity overwrites the one before, so the manager always uses the latest.
        SdkMananger.getInstance()._activity = this;
    }
}
