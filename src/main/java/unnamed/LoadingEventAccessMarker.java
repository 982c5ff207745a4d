package unnamed;

/**
 * Passed to MusicLoadingEvent's public constructor so that only LoadingEventBuilder makes events;
 * its value is not read.
 */
public final class LoadingEventAccessMarker {
    static final LoadingEventAccessMarker INSTANCE = new LoadingEventAccessMarker();

    private LoadingEventAccessMarker() {
    }
}
