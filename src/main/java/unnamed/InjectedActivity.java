/*
 * Hilt-managed AppCompatActivity base. An ActivityInjector is registered for when the context
 * becomes available, and the component manager is built lazily under double-checked locking.
 * Activity create and destroy are forwarded to the manager after the superclass, and Hilt's
 * activity view model factory wraps the default one.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.os.Bundle;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public class InjectedActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Public flag that nothing in this class reads or sets.
     */
    public boolean injected = false;
    private volatile ActivityComponentManager componentManagerCache;
    private final Object lock = new Object();

    public InjectedActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unsynchronized null test keeps later calls lock-free, and the test repeated inside
        // the lock stops two threads from each creating a manager.
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected ActivityComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
