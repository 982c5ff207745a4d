/*
 * Empty interface that declares no members.
 */
package unnamed;

interface CacheMarker {
}
