/*
 * Loads an ad by passing the subclass's simple name to hrsdk.
 */
package org.cocos2dx.javascript.neomobiSdk;

import com.hradsdk.api.hrsdk;

abstract class Ad {

    public void load() {
        hrsdk.getInstance().loadAd(getClass().getSimpleName());
    }
}
