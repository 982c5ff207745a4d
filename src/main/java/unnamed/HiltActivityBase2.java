/*
 * Hilt base activity that lazily creates one ActivityComponentManager per instance. It forwards
 * component lookup, view-model factory creation and create and destroy events to that manager. The
 * constructor registers an injector to run once a context is available. onCreate and onDestroy
 * notify the manager after the superclass call.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltActivityBase2 extends ComponentActivityBase implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManagerInstance;
  private final Object componentLock = new Object();
  public boolean injected = false;

  public HiltActivityBase2() {
    addOnContextAvailableListener(new ActivityInjector(this, 16));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking with the volatile field and a second null check inside the lock
    // ensures only one manager is built, even with concurrent callers.
    if (componentManagerInstance == null) {
      Object obj = componentLock;
        synchronized (obj) {
      if (componentManagerInstance == null) {
        componentManagerInstance = new ActivityComponentManager(this);
      }}
    }
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this activity go through Hilt's
    // activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    componentManager().onActivityCreated();
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    componentManager().onActivityDestroyed();
  }
}
