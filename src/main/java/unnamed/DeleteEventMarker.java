package unnamed;

/** Tells the AppSearchDeleteEntityEvent constructor apart from the one-argument form; callers pass null. */
public interface DeleteEventMarker {
}
