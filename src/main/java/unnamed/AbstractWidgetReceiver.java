/*
 * Base widget receiver that runs the injectDependencies hook on every received broadcast before
 * passing the intent to the logging provider's own handling.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

abstract class AbstractWidgetReceiver extends LoggingWidgetProvider {
    private volatile boolean injected = false;

    public AbstractWidgetReceiver() {}

    public void injectDependencies(Context context) {
        throw null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        injectDependencies(context);
        super.onReceive(context, intent);
    }
}
