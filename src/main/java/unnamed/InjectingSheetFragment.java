/*
 * Base dialog fragment that gives SheetFragment a component-backed context and fills its
 * dependency fields. On attach, it wraps the base context once, creates the component manager
 * lazily, attaches the manager and injects. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views go through the component. Injection casts this instance
 * to SheetFragment, so only that subclass can pass it, and the injected flag limits it to once per
 * instance.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.common.base.Preconditions;

import dagger.internal.DoubleCheck;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.fragment.app.DialogFragment;

class InjectingSheetFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set before any lookups in inject, so a second attach call skips injection.
     */
    private boolean injected;
    /**
     * Created from the first base context and then reused. onAttach(Activity) compares its
     * activity with each later attach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the getContext-fix flag read with the wrapper. When true, getContext keeps returning
     * the wrapper after the base context becomes null.
     */
    private boolean contextRetained;

    public InjectingSheetFragment() {
        this.contextRetained = false;
        this.injected = false;
    }

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();

    /**
     * Builds the wrapper and reads the flag together on the first call only, so both come from the
     * same base context.
     */
    private final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Delegates to the lazily created manager. inject casts the result to FragmentSubcomponent.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the context is retained.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so the fragment factory can supply view models, falling back
        // to the base one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read avoids locking once a manager exists. The second check inside the lock
        // stops two threads that both saw null from building two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    // Copies the dependencies from the generated component into the fragment's fields, once.
    protected final void inject() {
        // Guards the whole block, so extra attach calls leave the fields as first set.
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = this.generatedComponent();
            // Fails with ClassCastException for any instance that is not a SheetFragment.
            SheetFragment host = (SheetFragment) this;
            FragmentSubcomponent component = (FragmentSubcomponent)generatedComponent;
            // Activity-scoped values come from the activity component, and app-scoped ones from
            // the app component or its module bindings.
            ActivityBindingsComponent activity = component.activityComponent;
            host.commandRouter = (CommandRouter2) activity.clientConfigProvider.get();
            AppComponent app = component.appComponent;
            ModuleBindings module = app.moduleBindings;
            host.controller = (SheetController) module.layoutProvider.get();
            host.loggingState = (LoggingState) module.stateProvider.get();
            // DoubleCheck.lazy defers building these until their first get, then reuses the
            // result.
            host.primaryProvider = DoubleCheck.lazy(activity.primaryProvider);
            host.secondaryProvider = DoubleCheck.lazy(activity.secondaryProvider);
            host.mainHandler = (Handler) app.handlerProvider.get();
            host.executor = (Executor) app.executorProvider.get();
            host.playbackDelegate = (PlaybackDelegate) activity.menuItemProvider.get();
            host.interactionLogger = (LayersInteractionLogger) app.registryProvider.get();
            host.elementLogger = (ElementLogger2) app.elementLoggerProvider.get();
            host.eventBus = (EventBus) app.eventBusProvider.get();
            host.scheduledExecutor = (ScheduledExecutorService)app.scheduledExecutorProvider.get();
            host.taskExecutor = (Executor) app.taskExecutorProvider.get();
            host.imageLoader = (ImageLoader) app.imageLoaderProvider.get();
            host.suggestConfig = (SuggestConfig) module.suggestConfigProvider.get();
            host.cache = (Cache2) app.cacheProvider.get();
            host.preferences = (SharedPreferences) app.sharedPreferencesProvider.get();
            host.adapterFactory = (AdapterFactory) activity.featureProvider.get();
            host.viewFactory = (ViewFactory) activity.handlerProvider2.get();
            host.clock = (Clock5) app.clockProvider.get();
            host.configSource = (ConfigSource4) app.configSourceProvider.get();
            host.styleResource = new StyleResource(2132084631);
            PlaybackDelegate unusedDelegate = (PlaybackDelegate) activity.secondaryDelegateProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, or on a reattach to the same activity. A wrapper tied to
        // another activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        this.componentManager().attach();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component-wrapped context, so views inflated for this
        // fragment see its component through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The androidx Fragment's onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so both overloads can run for one attach. The injected flag keeps injection to
        // one run.
        super.onAttach(context);
        initContext();
        this.componentManager().attach();
        inject();
    }
}
