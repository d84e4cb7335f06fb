/*
 * Singleton whose inherited load() requests the BannerAd format from hrsdk.
 */
package org.cocos2dx.javascript.neomobiSdk;

public class BannerAd extends Ad {

    private static final BannerAd instance = new BannerAd();

    public static BannerAd getInstance() {
        return instance;
    }
}
