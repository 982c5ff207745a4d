/*
 * Declares how per-identity DownloadStatus2 state is read, stored, reset and announced, and how an
 * identity is removed.
 */
package unnamed;

public interface IdentityStateListener {
    @Deprecated
    DownloadStatus2 getWriter();

    @Deprecated
    DownloadStatus2 fetchTokenAsync(AccountIdentity2 accountIdentity);

    void resetState();

    void removeIdentity(AccountIdentity2 accountIdentity);

    void setState(DownloadStatus2 downloadStatus);

    void notifyState(DownloadStatus2 downloadStatus);
}
