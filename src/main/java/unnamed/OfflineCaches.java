/*
 * Exposes one static version number, set to 0 in the static initializer. Because it is static and
 * final, it cannot change afterwards.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class OfflineCaches {
    public static final int cacheVersion;

    static {
        cacheVersion = 0;
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
