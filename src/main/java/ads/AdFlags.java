/*
 * Holds one static boolean per ad placement so any screen can check its switch directly. Nothing
 * here sets them, so their values depend entirely on the start-up code that writes them.
 */
package ads;

/**
 * Ad switches, set from remote config at start-up; all off until then.
 */
public final class AdFlags {
    public static boolean progressEnabled;
    public static boolean progressNativeEnabled;
    public static boolean mainBannerEnabled;
    public static boolean fileTranslatorNativeEnabled;
    public static boolean splashInterstitialEnabled;
    public static boolean translatorBtnInterstitialEnabled;
    public static boolean dictionaryInterstitialEnabled;
    public static boolean fileTranslatorInterstitialEnabled;
}
