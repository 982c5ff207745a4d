/*
 * Marker type with no members; ReelPageRequest is one implementation.
 */
package unnamed;

public interface ReelPageItem {
}
