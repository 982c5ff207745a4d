/*
 * Supplies the offline browse continuation handler used as the sync configuration.
 */
package unnamed;

public interface PlaylistSyncOptionsProvider {
    OfflineBrowseContinuationHandler getSyncConfig();
}
