package unnamed;

/**
 * Canonical status codes that blocks calls end with (see
 * {@link com.google.android.libraries.blocks.StatusException}).
 */
public enum CanonicalCode {
    FAILED_PRECONDITION,
    UNIMPLEMENTED
}
