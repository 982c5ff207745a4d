/*
 * Declares an empty interface annotated with ElementMarker; it has no members to implement.
 */
package unnamed;

@ElementMarker
public interface Marker {
}
