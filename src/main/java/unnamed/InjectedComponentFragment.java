/*
 * Hilt-style base fragment that creates its FragmentComponentManager lazily and hands out a
 * context wrapper bound to itself. On attach it injects fields into the ComponentFragment
 * subclass. Both onAttach overloads run initContext, attach the component manager and inject, in
 * that order. The injected flag keeps the field assignment to a single run. getContext and
 * onGetLayoutInflater both expose the wrapper, so code and views inflated through this fragment
 * see the component context.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class InjectedComponentFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning
     * the wrapper even after super.getContext() becomes null.
     */
    private boolean contextWrapperReady;
    /**
     * Both onAttach overloads can run for one attach, so this flag stops a second inject() from
     * fetching the bindings again.
     */
    private boolean injected;
    private final Object componentLock;
    /**
     * volatile lets the double-checked locking in componentManager() publish a fully constructed
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper contextWrapper;

    public InjectedComponentFragment() {
        super();
        this.contextWrapperReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call creates the wrapper, so super.getContext() must be non-null then, as it
     * is during onAttach.
     */
    private final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read is the fast path, and the locked re-read makes
        // sure only one manager is ever created.
        FragmentComponentManager componentManager = this.componentManagerInstance;
        if (componentManager == null) {
            synchronized (this.componentLock) {
                componentManager = this.componentManagerInstance;
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                    this.componentManagerInstance = componentManager;
                }
            }
        }
        return componentManager;
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Casts assume the generated component is a FragmentSubcomponent and this instance is
            // a ComponentFragment; otherwise ClassCastException is thrown.
            FragmentSubcomponent component = (FragmentSubcomponent) generatedComponent();
            ComponentFragment componentFragment = (ComponentFragment) this;
            AppComponent appComponent = component.appComponent;
            componentFragment.interactionLogger = (LayersInteractionLogger) appComponent.interactionLoggerSource.get();
            ModuleBindings moduleBindings = appComponent.moduleBindings;
            componentFragment.spsModel = (PlaylistEditService) moduleBindings.playlistEditServiceSource.get();
            ActivityBindingsComponent activityComponent = component.activityComponent;
            componentFragment.modelWrapper = (ModelWrapper) activityComponent.modelWrapperSource.get();
            componentFragment.rendererFactory = (AdapterFactory) activityComponent.featureProvider.get();
            componentFragment.statusBarColorController = (StatusBarColorController) activityComponent.statusBarColorControllerSource.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix enabled, this returns null rather than building a wrapper
        // around a null base context.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails this check, because the cached wrapper would
        // still point at the old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        componentManager().attach();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a new wrapper context so that inflated views resolve the
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        componentManager().attach();
        inject();
    }
}
