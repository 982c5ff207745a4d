/*
 * Base Android Service that lazily creates its Hilt ServiceComponentManager and injects a
 * BackgroundPlayerService's fields from the singleton component during onCreate. componentManager
 * uses double-checked locking on a private lock so one manager is created even under concurrent
 * calls, and generatedComponent reads the component from it. injectMembers runs at most once per
 * instance, pulls each dependency from the singleton graph's providers and assigns them to the
 * service's fields before super.onCreate runs.
 */
package unnamed;

import android.app.Service;

import com.google.android.libraries.youtube.player.background.service.BackgroundPlayerService;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class InjectableService extends Service implements GeneratedComponentManagerHolder {

    /**
     * volatile makes the double-checked read in componentManager see a fully constructed manager
     * assigned by another thread.
     */
    private volatile ServiceComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Guards injectMembers so a second call does not fetch and reassign the fields.
     */
    private boolean injected = false;

    @Override // unnamed.GeneratedComponentOwner
    public final ServiceComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                // Re-checked inside the lock because another thread may have created the manager
                // between the first check and acquiring the lock.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override // unnamed.GeneratedComponentOwner
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        // Injection runs before super.onCreate so the fields are already set when the base class's
        // creation logic runs.
        injectMembers();
        super.onCreate();
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            // This cast makes the class usable only when the concrete service is a
            // BackgroundPlayerService; any other subclass fails with ClassCastException here.
            BackgroundPlayerService service = (BackgroundPlayerService) this;
            SingletonComponent singleton = ((ServiceComponent) component).graph.singletonComponent;
            service.a = (PlayerController) singleton.playerControllerProvider.get();
            service.b = (PlaybackNotifier) singleton.playbackNotifierProvider.get();
            service.c = (PlaybackQueue) singleton.playbackQueueProvider.get();
            ApplicationModule module = singleton.applicationModule;
            service.d = (DependencyHandle) module.primaryHandleProvider.get();
            service.e = (DependencyHandle) module.secondaryHandleProvider.get();
            PlayerSettings settings = (PlayerSettings) ((SubComponent) ((ComponentHolder) module.parentComponent.componentHolderProvider.get()).component).settingsProvider.get();
            // getClass throws NullPointerException if the settings provider returns null, before
            // field f is assigned.
            settings.getClass();
            service.f = settings;
            PlaybackMonitor monitor = (PlaybackMonitor) singleton.playbackMonitorProvider.get();
        }
    }
}
