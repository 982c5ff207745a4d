package unnamed;

import android.os.Build;

import java.util.Objects;

import java.nio.charset.Charset;

public final class Utils2 {

    public static final int zero;

    static {
        zero = 0;
        Charset.forName("UTF-8");
    }

    /**
     * Returns SDK level version of the enclosing Android device, or null if the device is not an
     * Android device.
     */
    public static Integer sdkVersion() {
        if (!isAndroid()) {
            return null;
        }
        return Build.VERSION.SDK_INT;
    }

    /**
     * Returns true if the enclosing device is an Android device.
     */
    public static boolean isAndroid() {
        // Depends on java.vendor matching exactly. If the property is missing, the result is
        // false.
        return Objects.equals(System.getProperty("java.vendor"), "The Android Project");
    }


    /**
     * Compares the leading bytes of data with prefix. An empty prefix always matches, and data
     * shorter than the prefix never does.
     */
    public static boolean startsWith(byte[] prefix, byte[] data) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
