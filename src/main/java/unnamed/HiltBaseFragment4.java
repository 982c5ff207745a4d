/*
 * Attaches an ImageEditorFragment to its component and injects it. Either onAttach overload builds
 * a wrapped context, attaches the component manager created lazily by createComponentManager, then
 * calls injectIfNeeded. That runs once and builds the fragment's EventHub from the activity
 * component's bindings. getContext and onGetLayoutInflater hand out wrapped contexts so lookups
 * and inflated views resolve through the component. The manager is created under componentLock
 * with double-checked locking on a volatile field.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import com.google.common.base.Preconditions;

abstract class HiltBaseFragment4 extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentHolder;

    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    private boolean contextInjected = false;
    private boolean injectionDone = false;

    public HiltBaseFragment4() {
        super();
    }

    /**
     * Builds the wrapper once; later attaches keep the first one, which is why onAttach(Activity)
     * compares it with the new activity.
     */
    private final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if ((super.getContext() == null) && (!this.contextInjected)) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory typedFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, typedFactory);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentHolder == null) {
            final Object lock = this.componentLock;
            synchronized (lock) {
                // Rechecked under the lock so two threads that both saw null do not each create a
                // manager.
                if (this.componentHolder == null) {
                    this.componentHolder = createComponentManager();
                }
            }
        }
        return this.componentHolder;
    }

    protected final void injectIfNeeded() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Injection assumes ImageEditorFragment and ActivityComponent; any other runtime type
            // fails here with ClassCastException.
            ActivityComponent component = (ActivityComponent) generatedComponent();
            ImageEditorFragment fragment = (ImageEditorFragment) this;
            fragment.eventHub = new EventHub(component.appComponent, component.appComponent2, component.activityBindings);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (this.contextWrapper != null) {
            Activity wrappedActivity = FragmentComponentManager.findActivity(this.contextWrapper);
            // Re-attaching to a different activity throws IllegalStateException, since the kept
            // wrapper still points at the first activity.
            Preconditions.checkState(wrappedActivity == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        initContextWrapper();
        componentManager().attach();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater hiltInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return hiltInflater;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        componentManager().attach();
        injectIfNeeded();
    }
}
