package unnamed;

/**
 * Callbacks notified while a playback request is processed.
 */
public interface PlaybackRequestCallbacks {
    /**
     * PlayabilityCallback calls this for any status other than 1 and 2.
     */
    void onError();

    void onComponentReady(SessionHolder2 component);

}
