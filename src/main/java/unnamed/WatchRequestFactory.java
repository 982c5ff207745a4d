/*
 * Builds a WatchConfig from a download coordinator, identity, request bytes, Onesie source,
 * options, logger and two settings.
 */
package unnamed;

public interface WatchRequestFactory
{
    WatchConfig create(DownloadCoordinator coordinator, UserIdentity callback,
        byte[] content, OnesieRequest onesie,
        RequestOptions options, ActionLoggerInstance logger,
        boolean cctEnabled, int paidContentOverlayMode
    );
}
