/*
 * Marker interface annotated with ElementMarker; it declares no members, so implementing types
 * inherit nothing.
 */
package unnamed;

@ElementMarker
public interface PlaybackMarker {}
