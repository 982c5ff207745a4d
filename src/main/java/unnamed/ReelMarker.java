package unnamed;

/** {@link ElementMarker} for Reel scoped components. */
@ElementMarker
public interface ReelMarker {}
