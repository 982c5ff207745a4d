/*
 * Supplies the multi-select menu sheet with a fragment-scoped context and sets the two fields
 * MenuBottomSheetFragment.onCreateDialog needs, adapterFactory and registry. Each onAttach
 * overload creates the context wrapper if absent, attaches the lazily built component manager and
 * then injects, in that order. A flag limits injection to one run however often attach happens.
 * getContext and onGetLayoutInflater both hand out wrappers tied to this fragment.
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

// Wraps the fragment's context and injects the multi-select menu's fields once it is attached.
abstract class InjectedMenuSheetFragmentBase
        extends MenuBottomSheetFragment
        implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read at wrapper creation;
     * when true, getContext returns the old wrapper even after the host context is null.
     */
    private boolean contextAttached = false;

    /**
     * volatile so a manager published under the lock is seen whole by the unlocked read in
     * componentManager.
     */
    private volatile FragmentComponentManager componentManagerRef;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public InjectedMenuSheetFragmentBase() {

    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parent = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parent, this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {

        // Returns null only before attach or, with the flag false, after the host context is gone.
        if (super.getContext() == null && !contextAttached) {
            return null;
        } else {
            this.ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // First check avoids the lock once the manager exists; the second keeps two racing callers
        // from each making one.
        if (componentManagerRef == null) {
            synchronized (componentLock) {
                if (componentManagerRef == null) {
                    componentManagerRef = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerRef;
    }

    protected final void injectMembers() {

        // Flag is set first, so a second attach call skips the provider reads.
        if (!injected) {
            injected = true;
            final Object component = generatedComponent();
            // Assumes the runtime instance is MusicMultiSelectMenuFragment; any other subclass
            // throws ClassCastException here.
            var fragment = (MusicMultiSelectMenuFragment) this;
            var Impl =
                    ((FragmentSubcomponent) component).activityComponent;
            fragment.adapterFactory = (AdapterFactory) Impl.featureProvider.get();
            // Unlike the single-item sheet, no watch layout provider is injected.
            fragment.registry = (ComponentRegistry) Impl.registryProvider.get();
        }
        return;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from one activity would be reused under a
        // different activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().attach();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflate with a context that is tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().attach();
        injectMembers();
    }

}
