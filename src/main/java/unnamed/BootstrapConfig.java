/*
 * Sets the default flags to 0 and builds the relative bootstrap file path with the platform
 * separator.
 */
package unnamed;

import java.io.File;

public final class BootstrapConfig
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public static String getBootstrapPath() {
        return "cfg" + File.separatorChar + "bootstrap.data";
    }
}
