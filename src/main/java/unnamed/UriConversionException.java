/*
 * Checked exception that also builds ErrorDetails2 for a context from a fixed resource id;
 * NullParseResultException overrides create with its own id.
 */
package unnamed;

import android.content.Context;

public class UriConversionException extends Exception implements StoreFactory {
    public UriConversionException(Throwable cause, byte[] b) {
        super("Failed to convert URI", cause);
    }

    @Override
    public ErrorDetails2 create(Context context) {
        return ErrorDetails2.fromResource(context, 0, 2132017724);
    }

    public UriConversionException(String message) {
        super(message);
    }

    public UriConversionException(Throwable cause) {
        super(cause);
    }
}
