/*
 * Holds a non-null Context for GnpSdk callbacks; getClass() throws NullPointerException on a null
 * context before it is stored.
 */
package unnamed;

import android.content.Context;

public final class DefaultGnpSdkCallback implements GnpSdkCallback {
    public static final Logger3 logger = Logger3.forTag("GnpSdk");
    public final Context context;

    public DefaultGnpSdkCallback(Context context) {
        context.getClass();
        this.context = context;
    }
}
