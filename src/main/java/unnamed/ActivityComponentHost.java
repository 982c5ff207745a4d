/*
 * An activity base that lazily builds one ActivityComponentManager and tells it when the activity
 * is created and destroyed. The constructor registers an ActivityInjector for the
 * context-available callback. The view-model factory goes through DefaultViewModelFactories, with
 * the superclass factory as the fallback.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Activity base class that holds the generated dependency-injection component.
 */
public class ActivityComponentHost extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked null test in componentManager sees a manager that another
   * thread has fully built.
   */
  private volatile ActivityComponentManager component;
  private final Object lock = new Object();
  public boolean injected = false;

  public ActivityComponentHost() {
    addOnContextAvailableListener(
        new ActivityInjector(this, 14));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new ActivityComponentManager(this);
        }
      }
    }
    return component;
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
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, so the manager is notified only once the base activity setup
    // has run.
    componentManager().onActivityCreated();
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    componentManager().onActivityDestroyed();
  }
}
