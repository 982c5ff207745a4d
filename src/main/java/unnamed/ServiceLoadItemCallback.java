/*
 * Handles the framework's item-load request by wrapping its Result in an ItemResultCallback keyed
 * by the item id and running the service state's item load.
 */
package unnamed;

import android.content.Context;
import android.service.media.MediaBrowserService;

class ServiceLoadItemCallback extends ServiceBase {
    final ServiceOwner owner;

    public ServiceLoadItemCallback(ServiceOwner serviceOwner, Context context) {
        super(serviceOwner, context);
        this.owner = serviceOwner;
    }

    @Override
    public final void onLoadItem(String str, MediaBrowserService.Result longRef) {
        MediaComponentWrapper reciever = new MediaComponentWrapper(longRef);
        ItemResultCallback listener = new ItemResultCallback(str, reciever);
        ServiceState2 state = owner.serviceState;
        // The current connection is set only for the duration of performLoadItem and cleared
        // afterwards, so code running inside the load can read it.
        state.currentConnection = state.context;
        state.performLoadItem(str, listener);
        state.currentConnection = null;
    }
}
