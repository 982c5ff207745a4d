/*
 * Base fragment for Hilt that builds its component manager lazily, wraps its context so lookups
 * reach that component, and injects once on attach. componentManager is created under a lock on
 * first use. Both onAttach overloads build the context wrapper, attach the manager and call
 * inject, and onGetLayoutInflater clones the inflater around a wrapper tied to this fragment.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class InjectableFragment5 extends PeeredFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextReady = false;
    /**
     * volatile, so the double-checked creation in componentManager hands a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    public InjectableFragment5() {
    }

    protected FragmentComponentManager createComponentManager() {
        // Throws a NullPointerException unless a subclass overrides it, so componentManager
        // depends on that override.
        throw null;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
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
    public Context getContext() {
        // Before attach, super.getContext is null and contextReady is false, so null is returned;
        // once contextReady is true, the wrapper is still returned after super's context is gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach to a different activity fails this check, because the wrapper built
        // earlier still points to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().attach();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().attach();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated through the clone get the wrapped context, which ties them to this
        // fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        Context baseContext = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(baseContext);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context wrapperContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(wrapperContext, this);
            // contextReady records whether the getContext fix is disabled, which lets getContext
            // keep returning the wrapper after super's context becomes null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected final void inject() {
        // The flag makes injection run at most once, even though both onAttach overloads call it.
        if (injected) {
            return;
        }
        injected = true;
        generatedComponent();
        // The cast throws ClassCastException for any instance that is not a
        // CustomThumbnailCreationFragment.
        CustomThumbnailCreationFragment fragment = (CustomThumbnailCreationFragment) this;
    }
}
