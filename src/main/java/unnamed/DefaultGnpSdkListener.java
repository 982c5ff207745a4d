/*
 * Holds a non-null Context for the GnpSdk listener; getClass() throws NullPointerException on a
 * null context before it is stored.
 */
package unnamed;

import android.content.Context;

public final class DefaultGnpSdkListener implements GnpSdkListener {
    public static final Logger3 logger = Logger3.forTag("GnpSdk");
    public final Context context;

    public DefaultGnpSdkListener(Context context) {
        context.getClass();
        this.context = context;
    }
}
