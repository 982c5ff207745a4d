package unnamed;

import android.content.Context;

/**
 * Resolves the name under which a flag package's values are stored for this app. The flag classes
 * cache the result (see GmsPackageFunction). No flag server is reached here, so the package's own
 * name is the name its flags are kept under.
 */
public final class PackageNames {
    private PackageNames() {
    }

    public static String resolve(Context context, String packageName) {
        return packageName;
    }
}
