/*
 * Singleton whose inherited load() requests the NativeExpressAd format from hrsdk by class name.
 */
package org.cocos2dx.javascript.neomobiSdk;

public class NativeExpressAd extends Ad {

    private static final NativeExpressAd instance = new NativeExpressAd();

    public static NativeExpressAd getInstance() {
        return instance;
    }
}
