/*
 * Empty marker interface annotated with ElementMarker; it declares no methods.
 */
package unnamed;

@ElementMarker
public interface PlaybackMarker2 {}
