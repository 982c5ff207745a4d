package unnamed;

/**
 * Told the identity a lookup resolved to.
 */
public interface IdentityResultListener {
    void onResult(Identity identity);
}
