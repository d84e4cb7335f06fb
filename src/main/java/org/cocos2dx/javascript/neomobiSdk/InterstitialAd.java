/*
 * Singleton whose inherited load() requests the InterstitialAd format from hrsdk by class name.
 */
package org.cocos2dx.javascript.neomobiSdk;

public class InterstitialAd extends Ad {

    private static final InterstitialAd instance = new InterstitialAd();

    public static InterstitialAd getInstance() {
        return instance;
    }
}
