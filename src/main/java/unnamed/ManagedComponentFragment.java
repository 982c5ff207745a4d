/*
 * Hilt base fragment that builds its component on attach and injects a StickerCatalogFragment with
 * a new StickerCatalogAdapter and its flags. Both onAttach overloads follow the same order: make
 * the component context wrapper, attach the FragmentComponentManager, then inject.
 * componentManager creates that manager lazily under a lock. getContext and onGetLayoutInflater
 * hand out wrappers tied to it instead of the host context. injectFragment casts this to
 * StickerCatalogFragment, so it assumes that subclass.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class ManagedComponentFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked lock in componentManager never hands another thread a partly
     * built manager.
     */
    private volatile FragmentComponentManager hiltComponentManager;
    /**
     * Holds isFragmentGetContextFixDisabled for the first context; when true, getContext returns
     * the wrapper even after the host context is gone.
     */
    private boolean hasBaseContext = false;
    private final Object componentLock = new Object();
    /**
     * Set before injection starts, so repeated onAttach calls inject only once.
     */
    private boolean injected = false;

    public ManagedComponentFragment() {}

    /**
     * Runs its body only while no wrapper exists, so the wrapper and the flag stay fixed to the
     * first attach context.
     */
    private final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // makes two racing threads still create only one manager.
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.hiltComponentManager;
    }

    protected final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            StickerCatalogFragment stickerCatalogFragment = (StickerCatalogFragment) this;
            FragmentSubcomponent fragmentSubcomponent = (FragmentSubcomponent) component;
            ActivityBindingsComponent activityBindingsComponent = fragmentSubcomponent.activityComponent;
            Context context = (Context) activityBindingsComponent.activityHolder.get();
            fragmentSubcomponent.findStickerCatalogCallback();
            LocationSearchController locationSearchController = fragmentSubcomponent.getLocationSearchController();
            ChannelMentionPanel channelMentionPanel = fragmentSubcomponent.getChannelMentionPanel();
            ViewResolver primaryResolver = FragmentDependencies.createPrimaryResolver(fragmentSubcomponent.getFragmentContext());
            ViewResolver secondaryResolver = FragmentDependencies.createSecondaryResolver(fragmentSubcomponent.getFragmentContext());
            // Each provider result is null-checked right away, so a missing binding throws at
            // attach time rather than later inside the adapter.
            ItemProvider itemProvider = (ItemProvider) fragmentSubcomponent.getFragmentContext().itemProvider.get();
            if (itemProvider == null) {
                throw new NullPointerException();
            }
            ItemProvider itemProvider2 = (ItemProvider) fragmentSubcomponent.getFragmentContext().itemProvider2.get();
            if (itemProvider2 == null) {
                throw new NullPointerException();
            }
            CallbackProvider callbackProvider = (CallbackProvider) fragmentSubcomponent.getFragmentContext().callbackProvider.get();
            if (callbackProvider == null) {
                throw new NullPointerException();
            }
            LayersInteractionLoggerProvider layersInteractionLoggerProvider = (LayersInteractionLoggerProvider) activityBindingsComponent.inflaterProvider.get();
            ScrollState scrollState = (ScrollState) fragmentSubcomponent.getFragmentContext().scrollState.get();
            if (scrollState == null) {
                throw new NullPointerException();
            }
            ItemRepository itemRepository = fragmentSubcomponent.getItemRepository();
            SessionController2 sessionController2 = (SessionController2) fragmentSubcomponent.getFragmentContext().sessionController.get();
            if (sessionController2 == null) {
                throw new NullPointerException();
            }
            // All resolved dependencies go into one StickerCatalogAdapter, built only here and
            // assigned to the fragment.
            stickerCatalogFragment.adapter = new StickerCatalogAdapter(context, locationSearchController, channelMentionPanel, primaryResolver, secondaryResolver, itemProvider, itemProvider2, callbackProvider, layersInteractionLoggerProvider, scrollState, itemRepository, sessionController2, fragmentSubcomponent.getCreationSession());
            stickerCatalogFragment.flags = (ExperimentFlags) fragmentSubcomponent.componentBase.flagProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and hasBaseContext is false; in every
        // other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt's DefaultViewModelFactories, so view models for
        // this fragment can be created from its component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // When a wrapper exists from an earlier attach, the new activity must be the one it was
        // made for. Otherwise checkState throws, because the cached wrapper and component would
        // belong to the old activity.
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The manager is attached before injectFragment, which reads generatedComponent() from it.
        componentManager().attach();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component-aware context, so views inflated for this fragment
        // see the same component as getContext.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().attach();
        injectFragment();
    }
}
