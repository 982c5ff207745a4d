/*
 * A base activity that supplies a dependency-injection component manager, created lazily once and
 * then reused. The constructor registers an injector that runs when the context becomes available.
 * The component manager is notified after the activity's create and destroy steps. Subclasses must
 * override createComponentManager, because the base version throws.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public class GeneratedComponentActivity2 extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    private final Object componentManagerLock = new Object();
    /**
     * Declared volatile so that the double-checked locking in componentManager publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager cachedComponentManager;

    public GeneratedComponentActivity2() {
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        // throw null raises NullPointerException, so any subclass that does not override this
        // fails on its first componentManager() call.
        throw null;
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        // Wraps the superclass factory with Hilt's activity factory so that injected view models
        // can be created.
        return DefaultViewModelFactories.getActivityFactory(this, base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after the superclass create step has completed.
        componentManager().onActivityCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
