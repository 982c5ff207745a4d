/*
 * Hilt base for a bottom-sheet dialog fragment: it wraps the host context so it carries this
 * fragment's component, lazily builds one component manager, and injects fields on attach. Either
 * onAttach overload wraps the context, attaches the manager and runs a single injection, which
 * reads the generated component and fills the flags field of the concrete PeeredDialogFragment.
 * getContext and onGetLayoutInflater hand out component-wrapped contexts. Subclasses supply the
 * manager through createComponentManager, and componentManager caches it.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class ComponentDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Copied from the get-context-fix flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context has become null.
     */
    private boolean contextReady;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager published by
     * another thread.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock;
    private boolean injected;
    private ContextWrapper contextWrapper;

    public ComponentDialogFragment() {
        contextReady = false;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if the base context
     * changes.
     */
    private final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context ctx = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(ctx, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: createComponentManager runs at most once, even when threads race
        // on first use.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Subclasses must override this; the base version throws a NullPointerException.
     */
    protected FragmentComponentManager createComponentManager() {
        throw null;
    }

    /**
     * The injected flag turns repeat calls into no-ops, so the two onAttach overloads inject only
     * once. The casts require this to be a PeeredDialogFragment and the component to be a
     * FragmentSubcomponent; otherwise a ClassCastException is thrown.
     */
    protected final void inject() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            PeeredDialogFragment pf = (PeeredDialogFragment) this;
            FragmentSubcomponent fsc = (FragmentSubcomponent) component;
            pf.flags = (ExperimentFlags) fsc.appComponent.featureFlagAccessorProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existing = contextWrapper;
        boolean state;
        // A later attach to a different activity than the one the wrapper was built from fails the
        // check with IllegalStateException; a first attach, with no wrapper yet, always passes.
        if (existing != null) {
            state = FragmentComponentManager.findActivity(existing) == activity;
        } else {
            state = true;
        }
        Preconditions.checkState(state,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().attach();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater in a component wrapper, so views inflated through it get a context
        // that carries this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().attach();
        inject();
    }
}
