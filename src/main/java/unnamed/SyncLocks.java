/*
 * Holds one shared monitor object, created when the class loads, for use in synchronized blocks.
 */
package unnamed;

public final class SyncLocks {
    public static final Object lock = new Object();
}
