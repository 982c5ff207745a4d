/*
 * Holds a car-app context, an event bus and a lifecycle source. It also builds an app-manager
 * stub, a handler thread named LocationUpdateThread and a location listener, each bound to this
 * host. invalidateApp posts an invalidate request under the "app" key. stopLocationUpdates removes
 * the listener from the system location service.
 */
package unnamed;

import android.location.LocationManager;
import android.os.HandlerThread;

import androidx.car.app.AppManager$1;
import androidx.car.app.IAppManager;

public final class CarAppHost implements HostObserver {
    public final CarAppContext context;
    public final HostHolder eventBus;
    public final LifecycleSource appState;
    public final IAppManager.Stub appManager;
    public final HandlerThread locationThread;
    public final LocationUpdateListener locationListener;

    protected CarAppHost(CarAppContext context, HostHolder eventBus, LifecycleSource appState) {
        this.context = context;
        this.eventBus = eventBus;
        this.appState = appState;
        appManager = new AppManager$1(this, context);
        locationThread = new HandlerThread("LocationUpdateThread");
        locationListener = new LocationUpdateListener(this);
    }

    public final void invalidateApp() {
        HostCallback callback = new HostCallback(1);
        eventBus.put("app", "invalidate", callback);
    }

    public final void stopLocationUpdates() {
        ((LocationManager) context.getSystemService("location")).removeUpdates(locationListener);
    }
}
