package unnamed;

/**
 * Told when a playlist load fails: with the request's app link (null when the request carries
 * none), whether to notify on the failure, and the error.
 */
public interface PlaylistLoadListener {
    void onLoadFailed(CommandProto appLink, boolean notifyOnFailure, Throwable error);
}
