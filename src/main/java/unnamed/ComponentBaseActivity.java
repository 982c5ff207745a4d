/*
 * Base activity that creates its component manager lazily on first use and passes activity create
 * and destroy events to it. The constructor adds an ActivityInjector as a context-available
 * listener, and the default ViewModel factory is wrapped through DefaultViewModelFactories.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public class ComponentBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile is needed for the double-checked locking in componentManager() to publish a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManagerCache;
    private final Object lock = new Object();
    public boolean injectionDone = false;

    public ComponentBaseActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 10));
    }

    /**
     * Subclasses must override this; the base version throws.
     */
    protected ActivityComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids taking the lock after creation, and the second one, under the
        // lock, ensures only one manager is ever created.
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the manager sees an activity that has already been
        // created.
        componentManager().onActivityCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
