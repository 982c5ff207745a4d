package unnamed;

/**
 * The signed-out identity that stands in when no account is current. IdentityStoreImpl hands it
 * out for the empty id and the empty data sync id, so both are "".
 */
final class DefaultKey implements Identity {
    @Override
    public final String getId() {
        return "";
    }

    @Override
    public final String getAccountName() {
        return ""; // placeholder: the signed-out account name is not shown by callers
    }

    @Override
    public final String getPageId() {
        return null; // placeholder: the signed-out identity has no page id (hasPageId is false)
    }

    @Override
    public final boolean hasPageId() {
        return false;
    }

    @Override
    public final String getDataSyncId() {
        return "";
    }

    @Override
    public final boolean isIncognito() {
        return false;
    }

    @Override
    public final boolean isSignedOut() {
        return true;
    }
}
