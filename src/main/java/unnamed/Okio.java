/*
 * Holds ZERO, set to 0; class initialization also looks up the "okio.Okio" logger.
 */
package unnamed;

import java.util.logging.Logger;

public final class Okio {
    public static final int ZERO;

    static {
        ZERO = 0;
        Logger.getLogger("okio.Okio");
    }
}
