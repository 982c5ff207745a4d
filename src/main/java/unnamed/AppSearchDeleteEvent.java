package unnamed;

/** An event that removes a video's document from the on-device search index. */
public abstract class AppSearchDeleteEvent {
    public abstract String getVideoUri();
}
