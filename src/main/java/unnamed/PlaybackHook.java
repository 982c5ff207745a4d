/*
 * Marker interface with no members, tagged with ElementMarker.
 */
package unnamed;

@ElementMarker
public interface PlaybackHook {}
