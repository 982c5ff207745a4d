package unnamed;

/**
 * The account identity that requests, stores and caches are keyed by: a signed-in account, an
 * incognito session or the signed-out identity. AccountIdentity2 is the stored form.
 */
public interface Identity {
    String getId();

    String getAccountName();

    String getPageId();

    boolean hasPageId();

    String getDataSyncId();

    boolean isIncognito();

    boolean isSignedOut();
}
