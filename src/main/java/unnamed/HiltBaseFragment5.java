/*
 * Gives a fragment a Hilt component, a wrapped context and field injection. componentManager
 * lazily creates one FragmentComponentManager, and getContext and onGetLayoutInflater hand out
 * contexts wrapped for this fragment. Each onAttach overload builds the wrapper, attaches the
 * manager and then injects. inject casts this to ConcreteFragment and fills its fields from the
 * fragment subcomponent and its app and activity components, once per instance.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import java.util.concurrent.Executor;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class HiltBaseFragment5 extends AnimatedFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first host context and reused afterwards.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;

    /**
     * volatile so the double-checked read in componentManager sees a fully built manager created
     * on another thread.
     */
    private volatile FragmentComponentManager generatedComponentManager;
    private final Object componentLock;
    /**
     * Guards inject so fields are filled at most once per instance.
     */
    private boolean injected;

    public HiltBaseFragment5() {
        super();

        disableGetContext = false;
        componentLock = new Object();
        injected = false;
    }

    private void ensureContextWrapper() {
        // Later calls keep the first wrapper, which is why onAttach(Activity) checks that a new
        // activity matches it.
        if (contextWrapper == null) {

            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    
    public final Context getContext() {
        // Returns null when detached unless the fix flag is set. That flag is only set after a
        // wrapper exists, so in the detached case the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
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
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner one stops two racing threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    protected final void inject() {
        if (!injected) {
            // Set before the work starts, so a throw partway through leaves the fragment
            // half-injected and it is not retried.
            injected = true;
            Object generated = generatedComponent();
            // Throws ClassCastException unless the runtime class is ConcreteFragment or a subclass
            // of it.
            ConcreteFragment fragment = (ConcreteFragment) this;
            FragmentSubcomponent subcomponent = (FragmentSubcomponent) generated;
            AppComponent component = subcomponent.appComponent;

            // Fetched only for the side effect of creating the instance.
            EagerDependency eagerDependency = (EagerDependency) component.eagerDependencyProvider.get();
            fragment.controller = subcomponent.findStickerCatalogCallback();
            fragment.router = (LayersInteractionLoggerProvider) subcomponent.activityComponent.inflaterProvider.get();
            EagerSingleton eagerSingleton = (EagerSingleton) component.singletonComponent.eagerSingletonProvider.get();
            fragment.resultSource = (ResultSource3)
                    component.resultSourceProvider.get();
            // A new SessionHolder2 is made on each injection from the component's context and task
            // scheduler, with a null third argument.
            fragment.sessionHolder = new SessionHolder2(
                    (Object) (Context) component.contextProvider.get(),
                    (Object) (BackgroundTaskScheduler) component.backgroundTaskSchedulerProvider.get(),
                    (short[]) null);
            fragment.stateHolder = subcomponent.getStateHolder();
            fragment.viewBinder = subcomponent.getViewBinder();
            subcomponent.getSessionHolder();
            fragment.executor = (Executor) component.executorProvider.get();
            fragment.itemRepository = new ItemRepositoryImpl2(
                    subcomponent.getItemSource(), (LayersInteractionLoggerProvider) subcomponent.activityComponent.inflaterProvider.get());
            // Two separate controllers are built. This one comes from the fragment context's
            // dependencies, a handler and the logger provider; the host one below comes from the
            // activity, its context and experiment flags.
            fragment.inputPanelController = new InputPanelController(
                    FragmentDependencies.fromContext(subcomponent.getFragmentContext()),
                    (Handler) component.handlerProvider.get(), (LayersInteractionLoggerProvider) subcomponent.activityComponent.inflaterProvider.get());
            fragment.featureFlags = (FeatureFlags) subcomponent.activityComponent.featureFlagsProvider.get();
            fragment.hostInputPanelController = new InputPanelController(
                    (FragmentActivity) subcomponent.activityComponent.fragmentProvider.get(), (Context) subcomponent.activityComponent.builderProvider.get(),
                    (ExperimentFlags) subcomponent.activityComponent.component.sharedFeatureFlagAccessorProvider.get());
            fragment.typographyStyler = (TypographyStyler) subcomponent.activityComponent.typographyStylerProvider.get();
            fragment.sharedDependency = subcomponent.activityComponent.sharedDependency;
            fragment.featureFlagAccessor = (ExperimentFlags) component.featureFlagAccessorProvider.get();

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper exists from an earlier attach, the new activity must be the one it wraps;
        // otherwise checkState fails with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper comes first, then the manager's attach, then inject, which reads
        // generatedComponent through the manager.
        ensureContextWrapper();
        componentManager().attach();
        inject();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(
                savedInstanceState);

        // Views inflated through the returned inflater get the context that
        // FragmentComponentManager.createContextWrapper builds for this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);

        // Same steps as the Activity overload but without the same-activity check.
        // ensureContextWrapper and inject skip their work when called again.
        ensureContextWrapper();
        componentManager().attach();
        inject();

    }

}
