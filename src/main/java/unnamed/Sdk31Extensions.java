/*
 * Singleton that reads the SDK extension version for extension id 31 through SdkExtensions.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class Sdk31Extensions {
    public static final Sdk31Extensions INSTANCE = new Sdk31Extensions();

    public final int getVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
