/*
 * AppCompatActivity base wired to a dagger Hilt component manager. The constructor registers an
 * InjectionTrigger to run once a context is available. The manager is created lazily and only
 * once, and it is told about activity create and destroy after the superclass callbacks run. The
 * view model factory is Hilt's activity factory wrapping the default one.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.os.Bundle;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread which sees a non-null reference in componentManager's
     * double-checked lock also sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManagerCache;
    private final Object lock = new Object();

    public HiltActivityBase() {
        addOnContextAvailableListener(new InjectionTrigger(this, 4));
    }

    public void setup() {
        throw null;
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                // The second null test inside the lock stops two racing threads from each creating
                // a manager.
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onActivityCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
