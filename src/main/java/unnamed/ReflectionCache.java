/*
 * Holds shared static state: a lock, a cached reflective Method, and a lookup-attempted flag.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static final Object lock;
    public static Method cachedMethod;
    public static boolean lookupAttempted;

    public ReflectionCache() {}

    static {
        lock = new Object();
    }
}
