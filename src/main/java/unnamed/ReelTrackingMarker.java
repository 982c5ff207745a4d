/*
 * Declares an empty marker interface annotated with ElementMarker.
 */
package unnamed;

@ElementMarker
public interface ReelTrackingMarker {
}
