/*
 * A Firebase messaging service that gets its dependencies from a Hilt service component when it is
 * first created. componentManager builds one ServiceComponentManager lazily. onCreate takes the
 * generated component from that manager and copies providers from the service and app components
 * into fields declared on FcmMessageListenerService, then hands control to the superclass.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.youtube.music.notifications.FcmMessageListenerService;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public class MusicMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManagerInstance;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside keeps two racing threads from each building a manager.
        if (componentManagerInstance == null) {
            synchronized (lock) {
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
        // The injected flag limits field injection to a single run. Injection happens before
        // super.onCreate, so the fields are already set when the superclass starts.
        if (!injected) {
            injected = true;
            FcmMessageListenerService service;
            Object component = generatedComponent();
            // Requires this instance to be an FcmMessageListenerService, since that type declares
            // the fields being filled.
            service = (FcmMessageListenerService)this;
            ServiceComponent2 serviceComponent = (ServiceComponent2)component;
            AppComponent appComponent = serviceComponent.appComponent;
            service.intent = (Intent) appComponent.intentProvider.get();
            service.settingsHolder = (SettingsHolder) appComponent.settingsHolderProvider.get();
            service.scopedProvider = ScopedProvider.wrap(serviceComponent.provider2);
            service.dispatcher = appComponent.dispatcher;
            service.interactionLogger = (InteractionLogger) appComponent.interactionLoggerProvider.get();
            service.loggingSession = appComponent.loggingSession;
            service.notifier = appComponent.parentComponent.notifier;
        }
        super.onCreate();
    }
}
