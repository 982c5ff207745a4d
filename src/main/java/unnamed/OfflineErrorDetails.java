package unnamed;

/**
 * What an offline error shows and logs: the user-facing message, the error code string, and an
 * int detail (0 for every offline error).
 */
public final class OfflineErrorDetails {
    public final String message;
    public final String errorCode;
    public final int detail;

    public OfflineErrorDetails(String message, String errorCode, int detail) {
        this.message = message;
        this.errorCode = errorCode;
        this.detail = detail;
    }
}
