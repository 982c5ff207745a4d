package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Timeout of 15000 milliseconds, that is 15 seconds, fixed at class load.
 */
public final class TimeConstants {
    public static final long timeoutMillis;

    static  {
        byte[] byteArray = ByteTable.bytes;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        timeoutMillis  = 15000L;
    }
}
