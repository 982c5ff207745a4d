package unnamed;

/**
 * An ad error as the ad macros report it: its error codes, whether it blocks playback, its message
 * (may be null) and the internal id.
 */
public final class AdErrorState {
    private final int errorCode;
    private final boolean blockingError;
    private final int ytErrorCode;
    public final String errorMessage;
    private final int internalId;

    public AdErrorState(int errorCode, boolean blockingError, int ytErrorCode, String errorMessage, int internalId) {
        this.errorCode = errorCode;
        this.blockingError = blockingError;
        this.ytErrorCode = ytErrorCode;
        this.errorMessage = errorMessage;
        this.internalId = internalId;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final boolean isBlockingError() {
        return this.blockingError;
    }

    public final int getYtErrorCode() {
        return this.ytErrorCode;
    }

    public final int getInternalId() {
        return this.internalId;
    }
}
