package unnamed;

/**
 * One signed-in account's offline storage: the account's id and identity, and the stores that hold
 * its downloads. A no-op account answers {@code "NO_OP_STORE_TAG"} from {@link #getStoreTag()}.
 */
public interface OfflineAccount {
    String getAccountId();

    Identity getIdentity();

    String getStoreTag();

    OfflineStore getStore();

    /** The store that holds this account's downloaded playlists. */
    DefaultOfflinePlaylistsStore getPlaylistsStore();

    TransferListener getTransferListener();

    /** Looks up the stored caption tracks of {@code vssId}; the callback receives them. */
    void getStreamAsync(String vssId, Callback9 callback);

    void checkState();

    void cancelAll();
}
