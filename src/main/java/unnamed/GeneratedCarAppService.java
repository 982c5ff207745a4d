/*
 * Lazily creates one Hilt ServiceComponentManager per service instance. On the first onCreate it
 * injects a host verifier into the concrete AndroidAutoCarAppServices before the base service
 * starts.
 */
package unnamed;

import com.google.android.apps.youtube.music.mediabrowser.androidautoprojected.AndroidAutoCarAppServices;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class GeneratedCarAppService extends BaseCarAppService implements GeneratedComponentManagerHolder {

    private volatile ServiceComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking on a volatile field. The manager is built at most once even when
        // several threads call this, and calls after creation do not take the lock.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ServiceComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag keeps a repeated onCreate on the same instance from injecting again.
        // Injection runs before super.onCreate, so hostVerifier is already set when the base class
        // starts. The casts require this instance to be an AndroidAutoCarAppServices.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            AndroidAutoCarAppServices service = (AndroidAutoCarAppServices) this;
            ServiceComponent2 sc = (ServiceComponent2) component;
            AppComponent ac = sc.appComponent;
            AudioOpsWatcher watcher = (AudioOpsWatcher) ac.loggerProvider.watcherProvider.get();
            service.hostVerifier = watcher;
        }
        super.onCreate();
    }
}
