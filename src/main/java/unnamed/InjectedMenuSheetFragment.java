/*
 * Supplies the music menu sheet with a fragment-scoped context and fills its injected fields. Both
 * onAttach overloads run the same steps in order: make the context wrapper if absent, attach the
 * lazily built component manager, then inject, so the wrapper exists before the component is read.
 * Injection takes the component's activity-level providers and writes adapterFactory, registry and
 * watchLayoutHolder. MenuBottomSheetFragment.onCreateDialog and shouldUseSideInsets later read
 * those fields. An injected flag keeps a repeated attach from injecting twice.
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

// Wraps the fragment's context and injects the menu sheet's fields once it is attached.
abstract class InjectedMenuSheetFragment
        extends MenuBottomSheetFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Made once from the host context and never replaced, so getContext, the activity check in
     * onAttach and later lookups all see the same wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the cached wrapper after the host context is gone.
     */
    private boolean contextAttached = false;

    /**
     * volatile so the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManagerRef;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public InjectedMenuSheetFragment() {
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

        // Example: after detach super.getContext() is null; with the flag false the result is
        // null, with it true the wrapper made at attach comes back.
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
        // Double-checked locking: the usual path reads the volatile field without the lock, and
        // the inner check stops two threads that both saw null from building two managers.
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

        // Set before the providers are read, so the second onAttach overload or a re-attach
        // injects nothing.
        if (!injected) {
            injected = true;
            final Object component = generatedComponent();
            // Assumes the runtime instance is MusicMenuBottomSheetFragment; any other subclass
            // fails here with ClassCastException.
            var fragment = (MusicMenuBottomSheetFragment) this;
            var Impl =
                    ((FragmentSubcomponent) component).activityComponent;
            fragment.adapterFactory = (AdapterFactory) Impl.featureProvider.get();
            fragment.registry = (ComponentRegistry) Impl.registryProvider.get();
            // The provider itself is stored, not its value, so the watch layout is fetched anew
            // each time shouldUseSideInsets runs.
            fragment.watchLayoutHolder = Impl.assetProvider;
        }
        return;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper already made for one activity must not serve another; the check throws
        // IllegalStateException when the activity differs.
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
