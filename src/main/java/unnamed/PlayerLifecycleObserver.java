/*
 * Ties media-route listening to the lifecycle owner's start and stop. On start it creates a route
 * callback and a session callback, stores them on the MdxDeviceManager and registers them; on stop
 * it unregisters whichever of them is set and clears the fields. The stored fields are what
 * connect the two steps.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import dagger.Lazy;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class PlayerLifecycleObserver implements DefaultLifecycleObserver {
    private final Lazy playerProvider;

    public PlayerLifecycleObserver(Lazy playerProvider) {
        this.playerProvider = playerProvider;
    }

    @Override
    public final void onCreate(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onDestroy(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onPause(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onResume(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onStart(LifecycleOwner backgroundExecutor) {
        // The lazy controller is resolved here, not at construction, so its presenter is obtained
        // only once the owner starts.
        MdxDeviceManager mdxDeviceManager = ((DevicePickerController) this.playerProvider.get()).presenter;
        // Stored in the manager's field so onStop can pass the same instance to removeCallback.
        mdxDeviceManager.logDisconnectFailure = new MdxRouteCallback(mdxDeviceManager);
        // The route list built by the manager is passed as the selector for the callback, with
        // flags 0.
        mdxDeviceManager.sessionContext.addCallback(mdxDeviceManager.buildRouteList, mdxDeviceManager.logDisconnectFailure, 0);
        // Like the route callback, the new session callback is kept in a field so it can be
        // removed on stop.
        mdxDeviceManager.sessionListener = new MdxSessionCallback(mdxDeviceManager, 0);
        SessionCallbackAdapter sessionListener = mdxDeviceManager.sessionListener;
        mdxDeviceManager.mdxRouter.addListener(sessionListener);
    }

    @Override
    public final void onStop(LifecycleOwner backgroundExecutor) {
        MdxDeviceManager mdxDeviceManager = ((DevicePickerController) this.playerProvider.get()).presenter;
        MdxRouteCallback routeCallback = mdxDeviceManager.logDisconnectFailure;
        // Each removal runs only if its field is set, so a stop with no prior start, or a second
        // stop, does nothing.
        if (routeCallback != null) {
            mdxDeviceManager.sessionContext.removeCallback(routeCallback);
            // Cleared after removal so a later stop does not try to remove the same callback
            // again.
            mdxDeviceManager.logDisconnectFailure = null;
        }
        SessionCallbackAdapter sessionListener = mdxDeviceManager.sessionListener;
        if (sessionListener != null) {
            mdxDeviceManager.mdxRouter.removeListener(sessionListener);
            mdxDeviceManager.sessionListener = null;
        }
    }
}
