/*
 * Singleton that reads the SDK extension version for extension id 1000000 through SdkExtensions.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class DevSdkExtensions {
    public static final DevSdkExtensions INSTANCE = new DevSdkExtensions();

    public final int getVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
