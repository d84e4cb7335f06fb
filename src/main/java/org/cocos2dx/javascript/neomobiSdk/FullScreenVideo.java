/*
 * Singleton whose inherited load() requests the FullScreenVideo format from hrsdk by class name.
 */
package org.cocos2dx.javascript.neomobiSdk;

public class FullScreenVideo extends Ad {

    private static final FullScreenVideo instance = new FullScreenVideo();

    public static FullScreenVideo getInstance() {
        return instance;
    }
}
