/*
 * Abstract Hilt-style base for a bottom sheet dialog fragment: it wraps its context lazily, keeps
 * one component manager, and injects the fields of FeatureBottomSheetFragment when first attached.
 * Attaching always runs super, then initContext, then componentManager().attach(), then inject.
 * androidx routes onAttach(Context) through onAttach(Activity) when a host activity exists, so
 * these steps can run twice. Each step is guarded, so the repeat creates nothing new and injects
 * nothing twice.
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
import dagger.internal.DoubleCheck;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Bottom sheet dialog fragment base that wraps its context and
// injects the dependencies of FeatureBottomSheetFragment on attach.

public abstract class InjectableFragment6 extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Guards only the one-time creation of componentManager.
     */
    private final Object lock;
    private boolean injected;

    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled; when true, getContext still returns the cached
     * wrapper after detach.
     */
    private boolean contextWrapped;

    public InjectableFragment6() {
        this.contextWrapped = false;
        this.lock = new Object();
        this.injected = false;
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            // Created on first need and then kept, so every caller sees the same wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix-disabled flag was recorded as true.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read plus a second check under lock keeps concurrent callers from creating
        // two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    protected final void inject() {
        // The flag is set before any work, so a second attach never injects again.
        if (!this.injected) {
            this.injected = true;
            Object generated = this.generatedComponent();
            // Casting this means every concrete subclass must be a FeatureBottomSheetFragment, or
            // attaching throws ClassCastException.
            FeatureBottomSheetFragment frag = (FeatureBottomSheetFragment) this;

            FragmentSubcomponent fragmentComp = (FragmentSubcomponent) generated;
            frag.featureFlags = (ExperimentFlags) fragmentComp.appComponent.featureFlagsProvider.get();
            
            ActivityBindingsComponent activityComp = fragmentComp.activityComponent;
            // DoubleCheck.lazy defers getting contextHolder until its first get() and then caches
            // that value.
            frag.contextHolder = DoubleCheck.lazy(activityComp.contextHolder);
            frag.componentHighlighter = (ContainerViewHelper) activityComp.containerHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.componentManager().attach();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to another activity throws IllegalStateException, since the wrapper
        // already points at the first activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.componentManager().attach();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context lets views inflated here reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
