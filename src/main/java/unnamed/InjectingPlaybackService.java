/*
 * Base service that, on its first onCreate, gets the Hilt component and fills the
 * RemotePlaybackControlsService fields from its app component and module bindings, then calls
 * Service.onCreate(). The component manager backing generatedComponent() is created lazily with
 * double-checked locking. The cast in onCreate means a concrete instance must be a
 * RemotePlaybackControlsService, or a ClassCastException is thrown.
 */
package unnamed;

import android.app.Service;

import com.google.android.libraries.youtube.mdx.mediaroute.service.RemotePlaybackControlsService;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class InjectingPlaybackService extends Service
    implements GeneratedComponentManagerHolder
{
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully
     * constructed manager to other threads.
     */
    private volatile ServiceComponentManager componentHolder;
    private final Object componentLock;
    /**
     * Stops a second onCreate on the same instance from injecting again.
     */
    private boolean injected;

    public InjectingPlaybackService()
    {
    	componentLock = new Object();
    	injected = false;
    	
    }
    
    @Override
    public void onCreate()
    {

    	if (!injected)
        {
            injected = true;
            final Object component = generatedComponent();
            final RemotePlaybackControlsService service = (RemotePlaybackControlsService)this;
            // Most bindings come from appComponent. adController, controlsController and the two
            // listener fields come from its context module bindings instead.
            final AppComponent appComponent = ((ServiceComponent2)component).appComponent;
            service.registrar = (EventBus)appComponent.eventBusProvider.get();
            service.component = (PlaybackComponent)appComponent.playbackComponentProvider.get();
            final ModuleBindings moduleBindings = appComponent.context;
            service.adController = (AdController)moduleBindings.adControllerProvider.get();
            service.controlsController = (AdController)moduleBindings.controlsControllerProvider.get();
            service.executor = (NotificationAction2)appComponent.notificationActionProvider.get();
            service.controlsListener = (MediaNotificationActions)moduleBindings.controlsListenerProvider.get();
            service.stateListener = (MediaNotificationActions)moduleBindings.stateListenerProvider.get();
            service.bridge = (PlaybackBridge)appComponent.playbackBridgeProvider.get();
            // These two are stored as providers rather than resolved here, so the service decides
            // when to call get().
            service.castSessionProvider = appComponent.castSessionProvider;
            service.playerProvider = appComponent.playerProvider;
            service.settings = (MdxModuleConfig)appComponent.mdxModuleConfigProvider.get();
            service.playbackScheduler = (PlaybackScheduler)appComponent.playbackSchedulerProvider.get();
        }
        
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // The unlocked null check skips the lock once the manager exists. The second check under
        // the lock stops two racing threads from each creating a manager.
        if (this.componentHolder == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ServiceComponentManager(this);
                }
            }
        }
        return componentHolder;
    }
}
