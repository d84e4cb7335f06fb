/*
 * Static entry points called from the JavaScript side, each forwarding to the SdkMananger
 * singleton, the hrsdk singleton, the ad singletons or imported helpers. Most methods keep no
 * state. Ad reporting is the exception: show_jp_qp_cp_Id_Position stores an event id and sub-type
 * in static fields, and each later sendHRDataCenterEvent_ad attaches them, so set the position
 * first or both keys go out as null. topOnInit reads the activity held by SdkMananger, so that
 * activity must already be set.
 */
package org.cocos2dx.javascript.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.b.k;
import com.b.a.g;
import com.hradsdk.api.hrsdk;
import com.hradsdk.api.util.ApkUtil;
import com.hradsdk.api.util.KLog;
import com.hradsdk.api.util.MetaUtil;
import com.hradsdk.api.util.PropertiesUtil;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.neomobiSdk.BannerAd;
import org.cocos2dx.javascript.neomobiSdk.FullScreenVideo;
import org.cocos2dx.javascript.neomobiSdk.InterstitialAd;
import org.cocos2dx.javascript.neomobiSdk.NativeExpressAd;
import org.cocos2dx.javascript.neomobiSdk.RewardVideoAd;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkMangerJSBridge {

    private static final String TAG = "SdkMangerJSBridge";

    /**
     * 获取android平台id
     */
    public static int getNativePlatformID() {
        return SdkMananger.getInstance().getAndroidPlatformID();
    }

    /**
     * 获取版本号
     */
    public static String getAndroidVersion() {
        return SdkMananger.getInstance().getVersion();
    }

    /**
     * 获取设备信息
     */
    public static String getDeviceInfo() {
        // Gathers five identifiers from SdkMananger into one JSON object for the script side.
        JSONObject jo = new JSONObject();
        try {
            jo.put("guid", SdkMananger.getInstance().getUUID());
            jo.put("channel", SdkMananger.getInstance().getChannel());
            jo.put("deviceId", SdkMananger.getInstance().getTrackDeviceId());
            jo.put("imei", SdkMananger.getInstance().getImei());
            jo.put("imsi", SdkMananger.getInstance().getImsi());
            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws, so callers must handle a null result.
        return null;
    }

    /**
     * 下载apk
     */
    public static void downLoadApk(final String url) {
        SdkMananger.getInstance().downLoadApk(url);
    }

    /***
     * 发送事件
     */
    public static void sendEvent(String appId, String eventId, String data) {
        SdkMananger.getInstance().sendEvent(appId, eventId, data);
    }


    /***
     * 获取分享信息
     */
    public static String getShareData() {
        return SdkMananger.getInstance().getShareData();
    }


    /***
     * 获取刘海大小
     */
    public static int getNotchInScreenHeight() {
        return hrsdk.getInstance().getNotchInScreenHeight();
    }

    /**
     * 预加载方法
     */
    public static void preloading() {
        Log.i(TAG, "preloading: ");

        // Each ad singleton's load is triggered in turn; no result is returned to the caller.
        RewardVideoAd.getInstance().load();
        BannerAd.getInstance().load();
        FullScreenVideo.getInstance().load();
        InterstitialAd.getInstance().load();
        NativeExpressAd.getInstance().load();

    }

    /**
     * 调用sdk初始化
     */
    public static void callHrSDKInit() {
        Log.i(TAG, "callHrSDKInit: ");
        KLog.e("callHrSDKInit");
        SdkMananger.getInstance().callHrSDKInit();
    }

    public static void set_channel(String channel) {
        g.a("channel", channel);
    }

    public static void set_user_register_time(String registerTime) {
        g.a("user_register_time", registerTime);
    }

    public static void set_openid(String openid) {
        g.a("openid", openid);
    }

    /**
     * Null until show_jp_qp_cp_Id_Position runs, and kept across every later ad event.
     */
    private static String event_id;
    private static String event_sub_type;

    /**
     * 上传推荐位id
     */

    public static void show_jp_qp_cp_Id_Position(String p_event_id, String p_event_sub_type) {
        event_id = p_event_id;
        event_sub_type = p_event_sub_type;
    }

    /**
     * JSON text of the last event actually sent, used only to drop repeated clicks.
     */
    private static String lastEventJson;

    /**
     * 发送运营平台数据统计
     */
    public static void sendHRDataCenterEvent_ad(String p_event_type, String p_value) {
        HashMap<String, Object> event = new HashMap<>();
        event.put("event_type", p_event_type);
        event.put("value", p_value);
        event.put("event_id", event_id);
        event.put("event_sub_type", event_sub_type);

        // Only clicks are deduplicated. Two calls with the same type, "click_ad" and the same
        // stored position build identical maps, so the second is skipped. Any other event sent in
        // between replaces lastEventJson, and the click goes out again.
        if (p_value.equals("click_ad")) {
            if (hashMapToJson(event).equals(lastEventJson)) {
                KLog.e("点击重复");
                return;
            }
        }

        // Updated only for events that are sent, so a skipped click leaves the stored text
        // unchanged.
        lastEventJson = hashMapToJson(event);
        hrsdk.getInstance().sendHRDataCenterEvent(event);
    }

    /**
     * 发送心跳包信息
     */
    public static void sendHRDataCenterEvent_xintiao() {
        // 心跳包
        hrsdk.getInstance().sendHRDataCenterEvent(new HashMap<String, Object>() {{
            // Double-brace initialisation: an anonymous HashMap subclass fills itself in an
            // instance initializer.
            put("event_type", "xintiao");
        }});
    }

    /**
     * 将map拼接成json字符串，null值不加引号
     */
    public static String hashMapToJson(HashMap<String, Object> map) {
        // Example: a map holding a → "1" and b → null gives {"a":"1","b":null}, or the reverse
        // order if the map iterates b first. Values are written with their toString form, and
        // non-null values are wrapped in quotes.
        String string = "{";
        for (Map.Entry<String, Object> e : map.entrySet()) {
            string += "\"" + e.getKey() + "\":";
            string +=
                    (e.getValue() == null ? "" : "\"") + e.getValue() + (e.getValue() == null ? "" : "\"") + ",";
        }
        // Drops the trailing comma. An empty map has no comma, so substring(0, -1) throws; the
        // callers here always pass four keys.
        string = string.substring(0, string.lastIndexOf(",")) + "}";
        return string;
    }

    /**
     * 发送升级包信息
     */
    public static void sendHRDataCenterEvent_shengji() {
        // 升级包
        hrsdk.getInstance().sendHRDataCenterEvent(new HashMap<String, Object>() {{
            // Same pattern as the event above, with only the event_type key.
            put("event_type", "shengji");
        }});
    }

    /**
     * 显示更多游戏
     */
    public static void showMoreGame() {
        hrsdk.getInstance().showMoreGame();
    }


    /**
     * 初始化topon，渠道为空时使用清单中的HRChannel
     */
    public static void topOnInit(String p_channel) {
        Activity activity = SdkMananger.getInstance()._activity;
        Map<String, Object> map = new HashMap<>();
        // Reads the HRChannel meta-data from the application manifest through the stored activity.
        String metaChannel = MetaUtil.getInstance().getMetaStrOfApplication(activity, "HRChannel");

        KLog.e("======topon初始化======");
        KLog.e("Channel:" + metaChannel);
        KLog.e("versionCode:" + ApkUtil.getVersionCode(activity));

        // The manifest value is used when p_channel is null or empty. For example, "" falls back
        // to HRChannel, while "abc" is kept.
        map.put("channel", (TextUtils.isEmpty(p_channel)) ? metaChannel : p_channel);
        k.a(map);
        k.b(activity);
        k.a(false);
        // The appId and appKey come from config.properties through PropertiesUtil and are passed
        // along with the activity.
        k.a(activity, PropertiesUtil.getString(activity, "config.properties", "appId"), PropertiesUtil.getString(activity, "config.properties", "appKey"));

    }

}
