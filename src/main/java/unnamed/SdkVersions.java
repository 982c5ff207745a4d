/*
 * Reports whether the running Android build is at or past a given release. It checks the API level
 * and, one level early on preview builds, compares the build codename against a target name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.Locale;

public final class SdkVersions {
    public static final int BASE = 0;
    public static final boolean isBaklavaOrLater() {
        return Build.VERSION.SDK_INT >= 36 || (Build.VERSION.SDK_INT >= 35 && isCodenameAtLeast("Baklava", Build.VERSION.CODENAME));
    }

    /**
     * Compares the build codename str against the target codename, ignoring case; a release build
     * ("REL") never counts as having reached a preview.
     */
    public static final boolean isCodenameAtLeast(String codename, String str) {
        if (Intrinsics.areEqual("REL", str)) {
            return false;
        }
        Locale locale = Locale.US;
        locale.getClass();
        String buildUpper = str.toUpperCase(locale);
        buildUpper.getClass();
        Locale codenameLocale = Locale.US;
        codenameLocale.getClass();
        String codenameUpper = codename.toUpperCase(codenameLocale);
        codenameUpper.getClass();
        // Only BAKLAVA gets a rank, so a BAKLAVA build reaches any unranked target, an unranked
        // build never reaches a BAKLAVA target, and other pairs fall back to string order.
        Integer buildRank = baklavaRank(buildUpper);
        Integer codenameRank = baklavaRank(codenameUpper);
        if (buildRank != null) {
            if (codenameRank != null) {
                return buildRank.intValue() >= codenameRank.intValue();
            }
            return true;
        } else if (codenameRank != null) {
            return false;
        } else {
            // For example, target "Tiramisu" on build "UpsideDownCake" gives true, because
            // "UPSIDEDOWNCAKE" sorts after "TIRAMISU".
            return buildUpper.compareTo(codenameUpper) >= 0;
        }
    }

    private static final Integer baklavaRank(String str) {
        return Intrinsics.areEqual(str, "BAKLAVA") ? 0 : null;
    }

    public static final boolean isTiramisuOrLater() {
        if (Build.VERSION.SDK_INT < 33) {
            // API 32 counts only when its codename is Tiramisu or later; levels below 32 always
            // give false.
            if (Build.VERSION.SDK_INT < 32) {
                return false;
            }
            String str = Build.VERSION.CODENAME;
            str.getClass();
            if (!isCodenameAtLeast("Tiramisu", str)) {
                return false;
            }
        }
        return true;
    }

    static {
        // The extension versions are read here but not stored.
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
