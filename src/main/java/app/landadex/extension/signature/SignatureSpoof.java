package app.landadex.extension.signature;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the package information the app asks for.
 */
@SuppressWarnings("unused")
public final class SignatureSpoof {
    private SignatureSpoof() {
    }

    /**
     * Injection point: the app looks up another app's package information (the store, a media
     * provider, a share target) to check its version.
     * <p>
     * The information is returned as the system gives it. Handing back altered signatures would
     * let a signature check pass that should not, so nothing is altered.
     */
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }
}
