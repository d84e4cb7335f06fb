/*
 * Robolectric tests for the static methods of SdkMangerJSBridge. They mostly check calls by
 * reading what the logging stubs record under the tags hrsdk, g and k. Device and download
 * behaviour is driven through shadows of the system services. Each test builds a fresh
 * AppActivity, whose onCreate hands itself to SdkMananger before the bridge is called. Expected
 * strings therefore pin both the arguments and the order of every forwarded call.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.sdk.SdkMangerJSBridge.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkMangerJSBridgeTest {

    /**
     * setup() runs onCreate, and JUnit makes a new test instance per test, so each test starts
     * with its own activity registered.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    /**
     * Joins the messages logged under one tag, one per line, so a whole call sequence can be
     * compared in a single assertion.
     */
    private static String log(String tag) {
        String s = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            s += item.msg + "\n";
        }
        return s;
    }

    @Test
    public void platformIdVersionAndShareData() {
        assertEquals(2, getNativePlatformID());
        assertEquals("1.0.0", getAndroidVersion());
        assertNull(getShareData());
        // This second activity replaces the first in SdkMananger, so getShareData now reads its
        // intent's data URI.
        Robolectric.buildActivity(AppActivity.class, new Intent(null, Uri.parse("game://s?id=7"))).setup();
        assertEquals("game://s?id=7", getShareData());
    }

    @Test
    public void deviceInfo() {
        // Seeds ANDROID_ID and the shadow telephony values that the JSON should echo back.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "d1");
        var phone = shadowOf(activity.getSystemService(TelephonyManager.class));
        phone.setImei("i1");
        phone.setSubscriberId("s1");
        // The first 46 characters are copied from the real output, so only channel, deviceId and
        // the later fields are pinned.
        String head = getDeviceInfo().substring(0, 46) + ",\"channel\":\"official\",\"deviceId\":\"d1\"";
        assertEquals(head + ",\"imei\":\"i1\",\"imsi\":\"s1\"}", getDeviceInfo());
        // With the permission revoked, the IMEI and IMSI getters return null. The expected JSON
        // then drops both keys rather than holding nulls.
        phone.setReadPhoneStatePermission(false);
        assertEquals(head + "}", getDeviceInfo());
    }

    @Test
    public void apkDownload() {
        downLoadApk("http://h/game.apk");
        // Reads the first queued request from the shadow DownloadManager.
        var request = shadowOf(shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(0));
        assertEquals("http://h/game.apk", request.getUri() + "");
        // Only the end of the path is checked, leaving the storage root free.
        assertTrue(request.getDestination().getPath().endsWith("/Download/game.apk"));
    }

    @Test
    public void hrsdkCalls() {
        // Must come first: the stub's getNotchInScreenHeight reads resources through the activity
        // stored by init.
        callHrSDKInit();
        assertEquals(24, getNotchInScreenHeight());
        // Expected to load all five ad formats, in the order shown in the log below.
        preloading();
        sendEvent("app1", "ev1", "d1");
        sendHRDataCenterEvent_xintiao();
        sendHRDataCenterEvent_shengji();
        showMoreGame();
        // The map in the "send" line prints in HashMap order, so app_id appears last even though
        // it was put first.
        assertEquals("init " + activity + "\nloadAd RewardVideoAd\nloadAd BannerAd\nloadAd FullScreenVideo\n"
                + "loadAd InterstitialAd\nloadAd NativeExpressAd\nsend {event_id=ev1, data=d1, app_id=app1}\n"
                + "send {event_type=xintiao}\nsend {event_type=shengji}\nshowMoreGame\n", log("hrsdk"));
    }

    @Test
    public void userProperties() {
        // Each setter is expected to produce one g.a call keyed by its property name.
        set_channel("c1");
        set_user_register_time("t1");
        set_openid("o1");
        assertEquals("a channel=c1\na user_register_time=t1\na openid=o1\n", log("g"));
    }

    @Test
    public void adEvents() {
        // Stores the position and sub-type that later ad events carry as event_id and
        // event_sub_type.
        show_jp_qp_cp_Id_Position("p1", "s1");
        sendHRDataCenterEvent_ad("ad", "click_ad");
        // A value equal to the previous one is dropped: click, click, show, click logs click,
        // show, click.
        sendHRDataCenterEvent_ad("ad", "click_ad");
        sendHRDataCenterEvent_ad("ad", "show_ad");
        sendHRDataCenterEvent_ad("ad", "click_ad");
        String click = "send {event_type=ad, event_id=p1, event_sub_type=s1, value=click_ad}\n";
        assertEquals(click + click.replace("click", "show") + click, log("hrsdk"));
    }

    @Test
    public void topOnInitChannel() {
        // An empty channel becomes official in the logged map, while c2 is used as given. Both
        // calls log the same four k entries otherwise.
        topOnInit("");
        topOnInit("c2");
        String rest = "]\nb " + activity + "\na [false]\na [" + activity + ", a0001, k0001]\n";
        assertEquals("a [{channel=official}" + rest + "a [{channel=c2}" + rest, log("k"));
    }
}
