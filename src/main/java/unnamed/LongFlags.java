/*
 * Three AppFlags long flags with defaults of 0, 2419200000 and 57600000, each created once at
 * class initialization.
 */
package unnamed;

public final class LongFlags {
    public static final LongFlag timeoutFlag = AppFlags.factory.createLongFlag("45747452", 0L);
    public static final LongFlag windowFlag = AppFlags.factory.createLongFlag("45747451", 2419200000L);
    public static final LongFlag expiryFlag = AppFlags.factory.createLongFlag("45357579", 57600000L);
}
