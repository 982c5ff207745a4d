/*
 * Wraps an intent and a car-app service binder in a deferred call. When run, the call asks the
 * service to start the app for that intent and returns null; RemoteException propagates.
 */
package unnamed;
import android.os.RemoteException;

import android.content.Intent;

import androidx.car.app.IStartCarApp;

public final class StartCarAppAction implements HostProvider {
    public final IStartCarApp carAppService;
    public final Intent intent;
    
    public StartCarAppAction(final IStartCarApp carAppService, final Intent intent) {
        this.carAppService = carAppService;
        this.intent = intent;
    }
    
    @Override
    public final Object call() throws RemoteException {
        this.carAppService.startCarApp(this.intent);
        return null;
    }
}
