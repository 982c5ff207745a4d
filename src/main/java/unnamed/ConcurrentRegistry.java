/*
 * Process-wide singleton exposing one raw ConcurrentHashMap, which rejects null keys and null
 * values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

public final class ConcurrentRegistry {

    public static final ConcurrentRegistry instance = new ConcurrentRegistry();
    public final ConcurrentMap entries = new ConcurrentHashMap();
}
