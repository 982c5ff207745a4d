package unnamed;

/**
 * An event that removes one document (a video's or a playlist's) from the on-device search index.
 * Each kind exposes its own uri getter.
 */
public abstract class AppSearchDeleteEvent {
}
