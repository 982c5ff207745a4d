/*
 * Holds a single CachedMessage instance that every reader of CACHE shares.
 */
package unnamed;

public final class CachedMessages {
    public static final CachedMessage CACHE = new CachedMessage();
}
