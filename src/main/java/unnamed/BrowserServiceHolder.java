/*
 * Holds a framework MediaBrowserService, its state object and a queue of Bundles that wait for a
 * session binder until ActionRunnable's token-delivery branch fills and clears them.
 */
package unnamed;

import android.os.Messenger;
import android.service.media.MediaBrowserService;

import java.util.ArrayList;
import java.util.List;

public class BrowserServiceHolder {
    public MediaBrowserService service;
    Messenger messenger;
    public final ServiceState2 serviceImpl;
    final List pendingExtras;

    public BrowserServiceHolder(ServiceState2 serviceState) {
        this.serviceImpl = serviceState;
        this.pendingExtras = new ArrayList();
    }
}
