package unnamed;

/**
 * A public key-holder that requires non-null.
 */
public class NonNullKeyHolder {
    public final String key;

    /**
     * A null key throws NullPointerException from getClass before assignment.
     */
    public NonNullKeyHolder(String key) {
        key.getClass();
        this.key = key;
    }
}
