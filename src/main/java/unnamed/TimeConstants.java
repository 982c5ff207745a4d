/*
 * Holds a single constant, timeoutMillis, fixed at 15000 during class initialization.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {
    public static final long timeoutMillis;

    static  {
        byte[] byteArray = Internal.EMPTY_BYTE_ARRAY;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        timeoutMillis  = 15000L;
    }
}
