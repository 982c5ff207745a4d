/*
 * A DialogFragment base that takes its dependencies from a Hilt-style fragment component. On
 * attach it builds a wrapped context once, attaches the lazily created FragmentComponentManager,
 * then injects fields into the VoiceSearchFragment subclass a single time. getContext and the
 * layout inflater both hand out contexts built by FragmentComponentManager.createContextWrapper.
 * The manager is created under a lock and cached in a volatile field, and contextWrapper is never
 * cleared once set.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Optional;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class BaseHiltFragment3 extends DialogFragment
        implements GeneratedComponentManagerHolder {
    // Wraps the host context; handed out by getContext().
    private ContextWrapper contextWrapper;
    /**
     * Set in initContext from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the wrapper after the host context has gone null.
     */
    private boolean onAttachCalled = false;

    private volatile FragmentComponentManager componentManager;
    private final Object componentCacheLock = new Object();
    /**
     * Guard so inject assigns fields only on its first call.
     */
    private boolean inject = false;

    public BaseHiltFragment3() {
        super();
    }

    /**
     * Reads generatedComponent(), so both onAttach overloads call it only after
     * componentManager().attach(). The flag is set before any field is read, so later calls never
     * inject again, even if an earlier one stopped partway.
     */
    protected final void inject() {
        if (!inject) {
            inject = true;
            Object obj = generatedComponent();
            // This cast throws ClassCastException unless the runtime class is VoiceSearchFragment,
            // so this base works only for that subclass.
            VoiceSearchFragment fragment = (VoiceSearchFragment) this;
            FragmentSubcomponent fragmentSubcomponent = (FragmentSubcomponent) obj;

            // Most fields take an instance from provider.get() at injection time. The
            // ScopedProvider.wrap fields below keep a wrapped provider instead, and
            // AssistantRequestFactory and PreferenceStore are built from providers, not from
            // instances.
            fragment.commandSender = (CommandRouter) fragmentSubcomponent.activityComponent.clientConfigProvider.get();
            fragment.visualElementLogger = (InteractionLogger2) fragmentSubcomponent.appComponent.registryProvider.get();
            // Resolved here although only the provider itself is injected below.
            UiUtils uiHandler = (UiUtils) fragmentSubcomponent.appComponent.moduleBindings.uiUtilsProvider.get();
            fragment.voiceClientFactory = new AssistantRequestFactory(fragmentSubcomponent.appComponent.sessionProvider, fragmentSubcomponent.appComponent.audioSessionProvider, fragmentSubcomponent.appComponent.clockProvider, fragmentSubcomponent.appComponent.mediaProvider, fragmentSubcomponent.appComponent.transportProvider, fragmentSubcomponent.appComponent.entityStoreProvider, fragmentSubcomponent.appComponent.eventProvider, fragmentSubcomponent.appComponent.configProvider, fragmentSubcomponent.appComponent.tokenProvider, fragmentSubcomponent.appComponent.streamProvider, fragmentSubcomponent.appComponent.settingsProvider, fragmentSubcomponent.appComponent.schedulerProvider, fragmentSubcomponent.appComponent.loggerProvider, fragmentSubcomponent.appComponent.requestProvider);
            fragment.navigationHandler = (CommandDispatcher) fragmentSubcomponent.appComponent.eventBus.get();
            fragment.voiceSettings = (StartPageController) fragmentSubcomponent.appComponent.startPageController.get();
            fragment.settingsStore = (CachedEntityStore) fragmentSubcomponent.appComponent.entityStoreProvider.get();
            fragment.interactionLogger = (LatencyActionLoggerFactory) fragmentSubcomponent.appComponent.latencyLoggerProvider.get();
            fragment.loggingHelper = (WebLoginHelper) fragmentSubcomponent.appComponent.moduleBindings.webLoginHelperProvider.get();
            fragment.experimentConfig = (ExperimentFlags) fragmentSubcomponent.appComponent.experimentFlagsProvider.get();
            fragment.secondaryConfig = fragmentSubcomponent.appComponent.moduleBindings.createMusicSearchClientConfig();
            fragment.identityProvider = (PlaybackService) fragmentSubcomponent.appComponent.playbackServiceProvider.get();
            fragment.stateStore = (EntityStoreHelper) fragmentSubcomponent.appComponent.entityStoreHelperProvider.get();
            fragment.transitionHelper = (ModelWrapper) fragmentSubcomponent.activityComponent.modelWrapperProvider.get();
            fragment.bannerWrapper = (AdBannerWrapper) fragmentSubcomponent.appComponent.moduleBindings.bannerWrapperProvider.get();
            fragment.searchService = (SuggestConfig) fragmentSubcomponent.suggestConfigProvider.get();
            fragment.scrollTracker = (ScrollTracker) fragmentSubcomponent.appComponent.scrollTrackerProvider.get();
            fragment.trackerHelper = (ScrollTracker) fragmentSubcomponent.appComponent.tokenProvider.get();
            fragment.dialogFactory = fragmentSubcomponent.createDialogFactory();
            fragment.experiments = (HapticsController) fragmentSubcomponent.appComponent.hapticsProvider.get();
            fragment.dataSourceProvider = ScopedProvider.wrap(fragmentSubcomponent.appComponent.moduleBindings.uiUtilsProvider);
            fragment.clientFactory = new PreferenceStore(fragmentSubcomponent.appComponent.moduleBindings.storageProvider, fragmentSubcomponent.appComponent.moduleBindings.preferenceProvider, fragmentSubcomponent.appComponent.tokenProvider);
            fragment.preferenceSource = ScopedProvider.wrap(fragmentSubcomponent.appComponent.moduleBindings.preferenceProvider);
            fragment.eventSource = ScopedProvider.wrap(fragmentSubcomponent.appComponent.eventProvider);
            fragment.voiceProvider = ScopedProvider.wrap(fragmentSubcomponent.appComponent.voiceProviderSource);
            fragment.sessionHelper = fragmentSubcomponent.activityComponent.createSessionHelper();
            fragment.layersLoggerProvider = (LayersInteractionLoggerProvider) fragmentSubcomponent.activityComponent.inflaterProvider.get();
            fragment.dialogController = (DialogController) fragmentSubcomponent.activityComponent.dialogControllerProvider.get();
            fragment.themeColors = (ThemeColors) fragmentSubcomponent.appComponent.themeColorsProvider.get();
            fragment.chipRenderer = (TypographyStyler) fragmentSubcomponent.activityComponent.typographyStylerProvider.get();
            // Resolved here but not injected.
            ExperimentFlags searchFlags = (ExperimentFlags) fragmentSubcomponent.appComponent.searchFlagsProvider.get();
            // pendingResult always starts empty after injection.
            fragment.pendingResult = Optional.empty();
            fragment.componentFactory = ScopedProvider.wrap(fragmentSubcomponent.componentFactoryProvider);
            fragment.lifecycleOwner = fragmentSubcomponent.getLifecycleHolder();
            fragment.viewAttacher = (SnackbarPresenter) fragmentSubcomponent.activityComponent.contextProvider3.get();
        }
    }

    /**
     * Only the first call, while contextWrapper is null, builds the wrapper around
     * super.getContext() and reads the flag. Later calls change nothing, so the wrapper stays tied
     * to the first host context.
     */
    private final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            onAttachCalled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Views inflated for this fragment get a context built by
     * FragmentComponentManager.createContextWrapper from the parent's inflater and this fragment,
     * not the parent's plain context; each call makes a new clone.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    /**
     * androidx's onAttach(Context) also calls this overload when the host has an activity, so both
     * overloads can run for one attach. The guards in initContext and inject make that second pass
     * build nothing new. The precondition passes on a first attach or a repeat with the same
     * activity, and throws IllegalStateException for a different one.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This guards the contextWrapper which will be initialized in initContext().
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        componentManager().attach();
        inject();
    }

    /**
     * Same order without the activity check: wrapper first, then component attach, then injection.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        componentManager().attach();
        inject();
    }

    /**
     * Returns null only while the host context is null and the flag is false, for example before
     * the first attach. With the flag true after a detach, the else branch returns the existing
     * wrapper; initContext does nothing then, because the flag can only become true once the
     * wrapper exists.
     */
    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        if (super.getContext() == null && !onAttachCalled) {
            wrapper = null;
        } else {
            initContext();
            wrapper = contextWrapper;
        }
        return wrapper;
    }

    /**
     * Adds a factory using Hilt with the parent's factory as fallback
     */
    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking. The unlocked read skips the lock once a manager exists. The second
     * read under componentCacheLock stops two threads from each creating one. The volatile field
     * makes the fully built manager visible to other threads.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentCacheLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
