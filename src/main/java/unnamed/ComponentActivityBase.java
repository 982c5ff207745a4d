/*
 * Activity base that lazily creates a single component manager, forwards generatedComponent to it,
 * and reports create and destroy to it after the superclass has handled each. The manager comes
 * from createComponentManager on first request, and onCreate is the first caller in the normal
 * lifecycle. The default view-model factory is the Hilt activity factory wrapped around the
 * superclass factory.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public class ComponentActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public ComponentActivityBase() {
    componentLock = new Object();
    injected      = false;
    // The injector is registered in the constructor, before any context exists, so it runs as soon
    // as the activity's context becomes available.
    addOnContextAvailableListener(new ActivityInjector(this, 7));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets callers skip the lock once it is set, and
    // the second check under componentLock keeps two threads from each building a manager.
    if (componentManagerField == null) {
      synchronized (componentLock) {
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  protected ActivityComponentManager createComponentManager() {
    throw null;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle b) {
    super.onCreate(b);
    componentManager().onActivityCreated();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    componentManager().onActivityDestroyed();
  }

  private volatile ActivityComponentManager componentManagerField;
  private final Object  componentLock; 
  public        boolean injected;
}
