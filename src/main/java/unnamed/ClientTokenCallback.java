package unnamed;

/**
 * Callback used for fetching Payments client tokens.
 */
public interface ClientTokenCallback {
    void onSuccess(byte[] clientToken);
    /**
     * Called instead of onSuccess, for example when looking up the signed-in account throws.
     */
    void onFailure(Throwable t);
}
