/*
 * Wraps a media browser error returned by the server, and equality and hashing use only that
 * wrapped error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServerError extends MediaBrowserException {
    private final MediaBrowserError error;

    public ServerError(MediaBrowserError error) {
        // The message maps the number in field c to its code name, falling back to the unknown
        // code when fromNumber returns null, and then appends field b.
        super("code: " + (MediaBrowserErrorCode.fromNumber(error.c) == null ? MediaBrowserErrorCode.MEDIA_BROWSER_ERROR_CODE_UNKNOWN : MediaBrowserErrorCode.fromNumber(error.c)) + ": " + error.b);
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ServerError) && Intrinsics.areEqual(this.error, ((ServerError) other).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "ServerError(error=" + this.error + ")";
    }
}
