/*
 * The six states an offline download can be in.
 */
package unnamed;

public enum OfflineDownloadState {
   INACTIVE,
   IDLE,
   PENDING_UNMETERED_CONNECTION,
   PENDING_NETWORK,
   PENDING_STORAGE,
   ACTIVE;
}
