/*
 * Singleton whose inherited load() requests the RewardVideoAd format from hrsdk by class name.
 */
package org.cocos2dx.javascript.neomobiSdk;

public class RewardVideoAd extends Ad {

    private static final RewardVideoAd instance = new RewardVideoAd();

    public static RewardVideoAd getInstance() {
        return instance;
    }
}
