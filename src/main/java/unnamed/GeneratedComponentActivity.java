/*
 * Base activity that builds its dependency-injection component manager once, on demand, and ties
 * it to the activity lifecycle. componentManager() creates the manager lazily using double-checked
 * locking, so concurrent first callers share one instance. onCreate and onDestroy notify the
 * manager only after the superclass call. The default ViewModel factory is wrapped through Hilt's
 * DefaultViewModelFactories.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public class GeneratedComponentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentLock = new Object();

    public GeneratedComponentActivity() {
        // Registers an injector that runs when the activity's context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    protected ActivityComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets the unlocked read skip the lock once the manager exists; the
        // second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManagerInstance == null) {
            Object componentLock;
            componentLock = this.componentLock;
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().onActivityCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }

    public void inject() {
        throw null;
    }
}
