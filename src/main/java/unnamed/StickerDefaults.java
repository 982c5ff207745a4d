/*
 * Holds defaultPosition, which the static initializer sets to zero.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class StickerDefaults {

    public static final int defaultPosition;

    static {
        defaultPosition = 0;
        TimeUnit unit = TimeUnit.DAYS;
    }
}
