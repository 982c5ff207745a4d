/*
 * Network exception that carries a caller-chosen error code plus an extra internal code and
 * response body. It always reports a Cronet internal code of 0 and is never marked as immediately
 * retryable.
 */
package unnamed;

import org.chromium.net.NetworkException;

public final class ErrorCodeNetworkException extends NetworkException {
    private final int errorCode;
    public final int internalCode;
    public final byte[] responseBody;

    public ErrorCodeNetworkException(String message, int errorCode, int internalCode, byte[] responseBody) {
        super(message, null);
        this.errorCode = errorCode;
        this.internalCode = internalCode;
        this.responseBody = responseBody;
    }

    @Override
    public final int getCronetInternalErrorCode() {
        // Reports 0 whatever internalCode was passed in; that value stays readable through the
        // public field.
        return 0;
    }

    @Override
    public final int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final boolean immediatelyRetryable() {
        return false;
    }
}
