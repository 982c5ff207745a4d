/*
 * Holds ZERO, a shared int constant set once when the class loads.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimingConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        TimeUnit unit = TimeUnit.SECONDS;
    }
}
