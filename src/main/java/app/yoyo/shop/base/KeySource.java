package app.yoyo.shop.base;

import android.content.Context;
import android.provider.Settings;

/**
 * The device-specific part of SecurePreferences' key: the device's ANDROID_ID.
 */
public class KeySource {
    /**
     * Resets with a factory reset, and any key built from it changes with it.
     */
    public static String get(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
