/*
 * Holds the app key and ad slot identifiers as string constants shared by the ad classes: the
 * rewarded video loader reads videoId and the splash screen reads splashId.
 */
package miAd.settings;

public class SdkConfig {

    // 融合SDK广告融合AppId
    public static final String appId = "YOUR_APP_ID";
    // 融合SDK广告融合AppKey
    public static final String appKey = "YOUR_APP_KEY";


    public static final String splashId = "YOUR_SPLASH_ID";
    public static final String videoId = "YOUR_VIDEO_ID";
    public static final String bannerId = "YOUR_BANNER_ID";
    public static final String interNativeId = "YOUR_NATIVE_ID";
    /**
     * interNativeId, bannerNativeId and nativeId hold the same string, so those slots use one id.
     */
    public static final String bannerNativeId = "YOUR_NATIVE_ID";
    public static final String interstitialId = "YOUR_INTERSTITIAL_ID";
    public static final String interstitialVideoId = "YOUR_INTERSTITIAL_VIDEO_ID";
    public static final String nativeId = "YOUR_NATIVE_ID";
    public static final String templateNativeId = "YOUR_TEMPLATE_NATIVE_ID";

    public static final String UM_AppKey = "YOUR_UMENG_APP_KEY";

}
