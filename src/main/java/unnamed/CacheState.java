/*
 * Marker type for the cache states that CacheFileLoader branches on by equality.
 */
package unnamed;

interface CacheState {
}
