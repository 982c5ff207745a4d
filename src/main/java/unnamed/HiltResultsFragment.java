/*
 * Dialog fragment base for ResultsFragment that sets up dependency injection on attach. It wraps
 * the context, attaches a lazily created FragmentComponentManager, then fills the results
 * fragment's collaborators from app-level and activity-level bindings. Fields are injected at most
 * once per instance. getContext returns the wrapped context, which also seeds the layout inflater.
 * Because injectFields casts this to ResultsFragment, attaching any other subclass fails with
 * ClassCastException.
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

import io.reactivex.Scheduler;
import java.util.concurrent.Executor;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.fragment.app.DialogFragment;

class HiltResultsFragment
        extends DialogFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager. It is volatile for the lock-free first check.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock;
    /**
     * Result of the get-context fix flag check. getContext reads it once the base context is gone.
     */
    private boolean contextInjected;
    /**
     * Built once in ensureContext from the base context available at that moment.
     */
    private ContextWrapper contextWrapper;
    /**
     * Becomes true on the first injectFields call, so later attaches keep the objects already
     * injected.
     */
    private boolean injected;

    public HiltResultsFragment() {
        this.componentLock = new Object();
        this.contextInjected = false;
        this.injected = false;
    }

    /**
     * Only the first call, made while there is no wrapper, does any work; both fields stay fixed
     * after that.
     */
    private final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager.
        if (this.componentManagerInstance == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Called from both onAttach overloads after the manager is attached, so generatedComponent is
     * available by then.
     */
    protected final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            Object object = this.generatedComponent();
            ResultsFragment results = (ResultsFragment) this;
            FragmentSubcomponent fragmentSubcomponent = (FragmentSubcomponent) object;
            // App-scoped providers supply the loggers, flags, result source, scheduler, executor
            // and shared service. Activity-scoped providers supply the renderer and adapter
            // factories, model wrapper, router, shelf presenter and snackbar presenter.
            AppComponent appComponent = fragmentSubcomponent.appComponent;
            results.interactionLogger = (LayersInteractionLogger) appComponent.interactionLoggerProvider.get();

            ExperimentFlags featureFlagAccessor = (ExperimentFlags) appComponent.primaryFlagsProvider.get();
            ExperimentFlags fs = (ExperimentFlags) appComponent.secondaryFlagsProvider.get();

            ActivityBindingsComponent activityBindingsComponent = fragmentSubcomponent.activityBindings;
            results.rendererFactory = (RendererFactory) activityBindingsComponent.playlistProvider.get();
            results.modelWrapper = (ModelWrapper) activityBindingsComponent.modelWrapperProvider.get();

            results.adapterFactory = (AdapterFactory) activityBindingsComponent.featureProvider.get();
            results.resultSource = (ResultSource3) appComponent.resultSourceProvider.get();
            results.commandRouter = (CommandRouter2) activityBindingsComponent.clientConfigProvider.get();

            SpanSizeProvider spanSizeProvider = (SpanSizeProvider) appComponent.spanSizeProviderSource.get();
            StartPageController startPageController = (StartPageController) appComponent.startPageControllerProvider.get();
            results.dependency = (Scheduler) appComponent.dependencyProvider.get();

            Context context = (Context) appComponent.contextProvider.get();
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler) appComponent.backgroundTaskSchedulerProvider.get();
            // The session holder is built here from the app context and the background scheduler,
            // not taken from a provider.
            results.sessionComponent = new SessionHolder2((Object) context, (Object) scheduler, (byte[]) null);

            results.shelfPresenter = (ShelfPresenter3) activityBindingsComponent.shelfPresenterProvider.get();

            results.snackbarPresenter = (SnackbarPresenter) activityBindingsComponent.contextProvider3.get();
            results.elementLogger = (ElementLogger2) appComponent.elementLoggerProvider.get();
            results.executor = (Executor) appComponent.executorProvider.get();
            results.sharedService = (SharedService) appComponent.sharedServiceProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the fix flag was false. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null) {
            if (!this.contextInjected) {
                return null;
            }
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity, because a retained fragment
        // would keep a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.componentManager().attach();
        this.injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper around the inflater's own context, so inflated views resolve
        // through the component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, without the activity check.
        this.ensureContext();
        this.componentManager().attach();
        this.injectFields();
    }
}
