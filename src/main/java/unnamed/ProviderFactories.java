/*
 * Static provider methods, each yielding one dependency, with getClass() calls serving as null
 * checks that fail with NullPointerException. Some pick an implementation by activity type or
 * experiment flag. Several pull values from Hilt entry points on an ActivityComponentAdapter's
 * activity. A group derives command resolvers and an action dispatcher from a
 * CloseConfirmationHost. As in PlayerViewProviders, get() cannot supply values.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import dagger.hilt.EntryPoints;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.blocks.YoutubeActivityAccountContainer;
import com.google.android.libraries.blocks.Container;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;
import dagger.Lazy;

public final class ProviderFactories implements SingletonProvider {
    public static RenderRegistry activityResultRegistry(FragmentActivity hostActivity) {
        RenderRegistry activityResultRegistry = hostActivity.getActivityResultRegistry();
        activityResultRegistry.getClass();
        return activityResultRegistry;
    }

    /**
     * The registry always comes from provider4, read back through the CaseSupplier's delegate
     * field; the Optional's presence does not affect the result.
     */
    public static PresenterRegistry providePresenterRegistry(Optional optional, Provider4 provider4) {
        CaseSupplier lazySupplier = new CaseSupplier(provider4, 1);
        optional.isPresent();
        PresenterRegistry presenterRegistry = (PresenterRegistry) ((Provider4) lazySupplier.delegate).get();
        presenterRegistry.getClass();
        return presenterRegistry;
    }

    /**
     * Same selection rule and flag 1073830461 as PlayerViewProviders.providePlaybackEventListener,
     * so for a MusicActivity both pick flagged or default variants together.
     */
    public static LabelSource provideLabelSource(Activity activity, Lazy defaultProvider, Lazy flaggedProvider, Lazy fallbackProvider, FlagBufferStore experimentFlags) {
        LabelSource labelSource;
        if (activity instanceof MusicActivity) {
            int flagIdBase = ExperimentFlagIds.BASE_ID;
            if (experimentFlags.getBoolean(1073830461)) {
                labelSource = (LabelSource) flaggedProvider.get();
            } else {
                labelSource = (LabelSource) defaultProvider.get();
            }
        } else {
            labelSource = (LabelSource) fallbackProvider.get();
        }
        labelSource.getClass();
        return labelSource;
    }

    public static PlaybackController providePlaybackController(ActivityComponentAdapter activityComponentAdapter) {
        // Fetches the PlaybackComponentGroup entry point from the activity's Hilt component
        // through EntryPoints and returns its controller, rejecting null.
        PlaybackController controller = ((PlaybackComponentGroup) EntryPoints.get(activityComponentAdapter.activity, PlaybackComponentGroup.class)).getController();
        controller.getClass();
        return controller;
    }

    public static SlotTypeSet slotTypes() {
        // Seven slot types: six passed directly plus SLOT_TYPE_AD_BREAK_REQUEST in the trailing
        // array.
        SlotTypeSet slotTypeSet = SlotTypeSet.of(SlotType.SLOT_TYPE_PLAYER_BYTES, SlotType.SLOT_TYPE_BELOW_PLAYER, SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE, SlotType.SLOT_TYPE_IN_PLAYER, SlotType.SLOT_TYPE_LOCKSCREEN, SlotType.SLOT_TYPE_FORECASTING, new SlotType[]{SlotType.SLOT_TYPE_AD_BREAK_REQUEST});
        slotTypeSet.getClass();
        return slotTypeSet;
    }

    public static WatchController provideWatchController(Activity activity, NoOpWatchController noOpWatchController) {
        WatchController watchController = noOpWatchController;
        // Activities implementing WatchController, as ActivityBase does, serve as their own
        // controller; all others get the no-op one, which must then be non-null.
        if (activity instanceof WatchController) {
            watchController = (WatchController) activity;
        }
        watchController.getClass();
        return watchController;
    }

    public static FragmentManager supportFragmentManager(FragmentActivity hostActivity) {
        hostActivity.getClass();
        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
        supportFragmentManager.getClass();
        return supportFragmentManager;
    }

    public static CommandResolver2 provideCommandResolver(Lazy provider2) {
        // Resolves the lazy binding, rejecting a null result, then casts it to CommandResolver2.
        provider2.getClass();
        Object instance = provider2.get();
        instance.getClass();
        return (CommandResolver2) instance;
    }

    public static Container createContainer(boolean useContainerFactory, YoutubeActivityAccountContainer youtubeActivityAccountContainer, Provider4 containerFactoryProvider, Provider4 blocksFactoryProvider, Provider4 parentProvider, Provider4 observerProvider, Executor executor, ExperimentFlags featureFlagAccessor) {
        // Three of the providers and the executor are null-checked before branching, even those
        // the chosen branch never uses; parentProvider and the account container are not.
        containerFactoryProvider.getClass();
        blocksFactoryProvider.getClass();
        observerProvider.getClass();
        executor.getClass();
        Container container;
        // With the factory flag on, the container factory builds the container; otherwise the
        // elements library is initialized first and the blocks path runs.
        if (useContainerFactory) {
            container = ((ContainerFactory) containerFactoryProvider.get()).createContainer(youtubeActivityAccountContainer, (Container) parentProvider.get());
        } else {
            ElementsLibrary.ensureInitialized();
            Object instance = blocksFactoryProvider.get();
            instance.getClass();
            DataPushBlocksContainerFactory dataPushBlocksContainerFactory = (DataPushBlocksContainerFactory) instance;
            // Calls get() on the manifest result for id 1242, then builds blocks from the creator
            // key's identifier and wraps them with the key and the parent container.
            CreatorKey creatorKey = (CreatorKey) dataPushBlocksContainerFactory.getManifestFuture(1242).get();
            container = youtubeActivityAccountContainer.createContainerWithParent(dataPushBlocksContainerFactory.createBlocks(creatorKey.identifier), creatorKey, (Container) parentProvider.get());
        }
        // Observation is attached, to either branch's container, only when the flag read with 25
        // and 45724732 is on (default false).
        if (featureFlagAccessor.getBooleanFlagSafe(25, 45724732L, false)) {
            AdFeatureFlags.observeContainer(container, observerProvider, executor);
        }
        return container;
    }

    public static ActivitySpecs provideActivitySpecs() {
        ActivitySpecs activitySpecs = ActivityIntentSpecs.musicActivities;
        activitySpecs.getClass();
        return activitySpecs;
    }

    public static Intent createInternalMusicIntent(Context context) {
        // Targets the internal music activity by explicit class name; setFlags replaces any
        // existing flags rather than adding to them.
        Intent intent = new Intent().setClassName(context, "com.google.android.apps.youtube.music.activities.InternalMusicActivity");
        intent.setAction("android.intent.action.MAIN").setFlags(67108864);
        intent.getClass();
        return intent;
    }

    public static OfflineBrowseContinuationHandler provideOfflineBrowseContinuationHandler(ActivityComponentAdapter activityComponentAdapter) {
        // Same entry-point pattern as providePlaybackController, here through
        // PlaylistSyncOptionsProvider.
        OfflineBrowseContinuationHandler syncConfig = ((PlaylistSyncOptionsProvider) EntryPoints.get(activityComponentAdapter.activity, PlaylistSyncOptionsProvider.class)).getSyncConfig();
        syncConfig.getClass();
        return syncConfig;
    }

    public static VideoPredicate provideVideoPredicate(SameVideoChecker sameVideoChecker, ExperimentFlags featureFlagAccessor) {
        featureFlagAccessor.getClass();
        // Returns VideoPredicate.DEFAULT unless the flag read with 97 and 45785173 is on (default
        // false), in which case the same-video checker is used.
        if (!featureFlagAccessor.getBooleanFlagSafe(97, 45785173L, false)) {
            return VideoPredicate.DEFAULT;
        } else {
            return sameVideoChecker;
        }
    }

    public static Task2 createMediaServiceStore(Context context, DataStoreRegistry dataStoreRegistry) {
        Pattern pattern = StorePatterns.PATH_PATTERN;
        // Builds the store Uri from a module and file name, pairs it with the default
        // interaction-store schema, and lets the registry get or create the store.
        StorePathBuilder storePathBuilder = new StorePathBuilder(context);
        storePathBuilder.setModule("mediaserviceinteractionstore");
        storePathBuilder.setFileName("mediaserviceinteractionstore.pb");
        Uri uri = storePathBuilder.build();
        RequestBuilder4 requestBuilder = Request2.builder();
        requestBuilder.setUri(uri);
        requestBuilder.setSchema(InteractionStoreDefaults.DEFAULT_INSTANCE);
        Task2 store = dataStoreRegistry.getOrCreateStore(requestBuilder.build());
        store.getClass();
        return store;
    }

    public static WatchCoordinator createWatchCoordinator(WatchController watchController, WatchStateProvider watchStateProvider, PlayerLayoutController playerLayoutController, MessagePresenter messagePresenter, Object experimentConfig, Provider4 primaryProvider, Provider4 secondaryProvider, Executor executor, LatencyActionLoggerFactory latencyActionLoggerFactory) {
        // experimentConfig is cast to ExperimentConfig, so any other type throws
        // ClassCastException; no argument is null-checked.
        return new WatchCoordinator(watchController, watchStateProvider, playerLayoutController, messagePresenter, (ExperimentConfig) experimentConfig, primaryProvider, secondaryProvider, executor, latencyActionLoggerFactory);
    }

    public static CloseConfirmationHost createCloseConfirmationHost(Activity activity) {
        activity.getClass();
        // The host is created with null as its second constructor argument.
        return new CloseConfirmationHost(activity, null);
    }

    public static CommandResolver2 provideCommandResolverFromHost(CloseConfirmationHost closeConfirmationHost, Provider4 provider4) {
        closeConfirmationHost.getClass();
        provider4.getClass();
        return closeConfirmationHost.createCommandResolver(provider4);
    }

    public static CommandResolver2 createCommandResolverWithSnackbar(CloseConfirmationHost closeConfirmationHost, Provider4 provider4, SnackbarPresenter snackbarPresenter) {
        closeConfirmationHost.getClass();
        provider4.getClass();
        snackbarPresenter.getClass();
        // Optional.of cannot see null here, because snackbarPresenter was checked just above;
        // createCommandResolverWithSnackbarAlt repeats this method exactly.
        return closeConfirmationHost.createCommandResolverWithSnackbar(provider4, Optional.of(snackbarPresenter));
    }

    public static CommandResolver2 createCommandResolverWithSnackbarAlt(CloseConfirmationHost closeConfirmationHost, Provider4 provider4, SnackbarPresenter snackbarPresenter) {
        closeConfirmationHost.getClass();
        provider4.getClass();
        snackbarPresenter.getClass();
        return closeConfirmationHost.createCommandResolverWithSnackbar(provider4, Optional.of(snackbarPresenter));
    }

    public static ActionDispatcher createActionDispatcher(CloseConfirmationHost closeConfirmationHost, CommandRouter2 commandRouter2) {
        closeConfirmationHost.getClass();
        commandRouter2.getClass();
        return closeConfirmationHost.createActionDispatcher(commandRouter2);
    }

    public static CommandResolver2 createActionButtonHandler(CloseConfirmationHost closeConfirmationHost, ActionDispatcher actionDispatcher) {
        closeConfirmationHost.getClass();
        // The host's factory field must be a SwitchingProvider, or the cast throws
        // ClassCastException. The action context comes from its activity component and six other
        // collaborators from its singleton component, each fetched from its provider on every
        // call.
        SwitchingProvider switchingProvider = (SwitchingProvider) closeConfirmationHost.factory;
        ActionContext actionContext = (ActionContext) switchingProvider.activityComponent.actionContextProvider.get();
        AppComponent appComponent = switchingProvider.singletonComponent;
        QueryFactory queryFactory = (QueryFactory) appComponent.queryFactoryProvider.get();
        ExperimentsHelper experimentsHelper = (ExperimentsHelper) appComponent.experimentsHelperProvider.get();
        ActionTracker actionTracker = (ActionTracker) appComponent.actionTrackerProvider.get();
        ExperimentFlags featureFlagAccessor = (ExperimentFlags) appComponent.featureFlagAccessorProvider.get();
        Executor executor = (Executor) appComponent.executorProvider.get();
        ActionButtonConfig actionButtonConfig = (ActionButtonConfig) appComponent.actionButtonConfigProvider.get();
        return new ActionButtonHandler(actionContext, queryFactory, experimentsHelper, actionTracker, featureFlagAccessor, executor, actionButtonConfig, actionDispatcher);
    }

    @Override
    public final Object get() {
        // Always throws NullPointerException; values come from the static methods.
        throw null;
    }
}
