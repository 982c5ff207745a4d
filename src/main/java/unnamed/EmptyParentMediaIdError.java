package unnamed;

/**
 * Error for a parent mediaId that is empty or invalid.
 */
public final class EmptyParentMediaIdError extends MediaBrowserException {
    /**
     * A shared singleton; the private constructor allows no other instance.
     */
    public static final EmptyParentMediaIdError INSTANCE;

    private EmptyParentMediaIdError() {
        super("Parent mediaId is empty or invalid.");
    }

    static {
        INSTANCE = new EmptyParentMediaIdError();
    }
}
