/*
 * Holds a non-null Context for the GnpSdk handler; getClass() throws NullPointerException on a
 * null context before it is stored.
 */
package unnamed;

import android.content.Context;

public final class DefaultGnpSdkHandler implements GnpSdkHandler {
    public static final Logger3 logger = Logger3.forTag("GnpSdk");
    public final Context context;

    public DefaultGnpSdkHandler(Context context) {
        context.getClass();
        this.context = context;
    }
}
