package app.landadex.extension.all.versioncode;

import android.content.pm.PackageInfo;

/**
 * Reads the version codes of the apps the app checks (the store, a media provider, a share
 * target) before it uses one of their features.
 */
@SuppressWarnings("unused")
public final class DisablePlayStoreUpdatesPatch {
    private DisablePlayStoreUpdatesPatch() {
    }

    /**
     * Injection point.
     * <p>
     * The real version code is returned unchanged: the callers use it to decide whether the other
     * app has a feature, and a made-up value would only make that answer wrong.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(PackageInfo packageInfo) {
        return packageInfo.versionCode;
    }

    /**
     * Injection point; the long version code, returned unchanged as in {@link #getVersionCode}.
     */
    public static long getVersionCodeLong(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
