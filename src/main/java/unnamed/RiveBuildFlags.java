/*
 * Reports whether the device build type is "eng", and calls SearchStatsConverter.ensureInstance
 * when the class is first loaded.
 */
package unnamed;

import android.os.Build;

public final class RiveBuildFlags {
    public static final boolean isEngBuild = Build.TYPE.equals("eng");

    static {
        SearchStatsConverter.ensureInstance();
    }
}
