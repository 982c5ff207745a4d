/*
 * Supplies a lazily built Hilt service component and, on the first onCreate, injects the
 * BluetoothA2dpService dependencies from the app component before Service.onCreate runs.
 * componentManager and generatedComponent share one manager instance, created under a lock.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.youtube.music.bluetooth.BluetoothA2dpService;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class GeneratedService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean onCreated = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onCreate() {
    // The onCreated flag limits injection to at most once per instance.
    if (!onCreated) {
      onCreated = true;
      // Field injection for BluetoothA2dpService.
      Object component = generatedComponent();
      // The cast requires this instance to be a BluetoothA2dpService; any other subclass fails
      // here with ClassCastException.
      BluetoothA2dpService service = (BluetoothA2dpService) this;
      AppComponent appComponent = ((ServiceComponent2) component).appComponent;
      // Five dependencies are wrapped as Lazy, so each is created on first use, while the event
      // tracker and experiment flags are fetched immediately.
      service.firstServiceDependency = LazyProviders.asLazy(appComponent.firstServiceDependencyProvider);
      service.secondServiceDependency = LazyProviders.asLazy(appComponent.secondServiceDependencyProvider);
      service.thirdServiceDependency = LazyProviders.asLazy(appComponent.thirdServiceDependencyProvider);
      service.fourthServiceDependency = LazyProviders.asLazy(appComponent.fourthServiceDependencyProvider);
      service.fifthServiceDependency = LazyProviders.asLazy(appComponent.fifthServiceDependencyProvider);
      service.eventTracker = (EventTracker) appComponent.eventTrackerProvider.get();
      service.experimentFlags = (ExperimentFlags) appComponent.experimentFlagsProvider.get();
    }
    super.onCreate();
  }
}
