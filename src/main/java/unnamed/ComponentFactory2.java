/*
 * Creates the object for one numeric binding id, taking every collaborator from an AppComponent
 * and from the objects it exposes, such as core, moduleBindings, context and shard. get() picks
 * one of seven createForNxx methods from the id's hundreds digit, and handles ids 700 to 734
 * itself; each switch then branches on the full id and throws AssertionError for an id it has no
 * case for. A case either resolves a provider now with get() and casts the result, or passes the
 * provider on unresolved, wrapped in DoubleCheck.lazy or ScopedProvider.wrap, so the callee
 * resolves it later. The class holds only final fields and keeps no cache, so whether a binding is
 * shared depends on how the component wraps this provider. A few cases change outside state by
 * registering tasks, adding listeners or filling static instances.
 */
package unnamed;
import dagger.Lazy;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.processors.BehaviorProcessor;
import app.rive.v1.RenderBackend;
import io.reactivex.Observable;

import kotlinx.coroutines.ExecutorsKt;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import kotlin.coroutines.CoroutineContext;
import io.grpc.ChannelCredentials;
import io.reactivex.Flowable;
import com.google.common.flogger.LogContext;
import com.google.common.base.Supplier;

import dagger.internal.DoubleCheck;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.accessibility.AccessibilityManager;
import app.rive.v1.RiveInitializationException;
import app.rive.v1.core.CommandQueue;
import com.google.android.apps.youtube.music.blocks.QueryEngineContainer;
import com.google.android.apps.youtube.music.offline.appsearch.schema.MusicOfflineAlbumAppSearchDocument;
import com.google.android.apps.youtube.music.offline.appsearch.schema.MusicOfflinePlaylistAppSearchDocument;
import com.google.android.apps.youtube.music.offline.appsearch.schema.MusicOfflineVideoAppSearchDocument;
import com.google.android.apps.youtube.music.player.widget.MusicWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.FlipWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.FreeformMusicWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.NowPlayingWidgetProvider;
import com.google.android.libraries.blocks.runtime.JavaRuntime$ManifestLoader;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.multiplatform.elements.runtime.ReaperThreadJniWrapper;
import com.google.android.libraries.video.mediaengine.logging.QosContainer;
import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;
import com.google.android.libraries.youtube.rendering.image.glide.GlideLoaderModule;
import com.google.android.libraries.youtube.systemhealth.termination.NativeCrashDetectorUtil;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.File;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import javax.inject.Provider;
import com.google.common.collect.ImmutableSet;

// Builds dependencies on demand; the factory id picks which one is created.
public final class ComponentFactory2 implements DependencyProvider {
  /**
   * Set once in the constructor and read by every creation method except createFor2xx, which reads
   * the same object through app. Casts such as (Context) component.contextProvider.get() throw
   * ClassCastException when a provider yields another type, so each cast records the type that
   * provider must return.
   */
  public final AppComponent component;
  /**
   * Final, so one instance of this class always builds the same kind of object. get() uses
   * factoryId / 100 to pick the group and the full value to pick the case; for example 257 goes to
   * createFor2xx and then to case 257.
   */
  private final int factoryId;

  /**
   * The same component is stored under both component and app. factoryId is not checked here, so
   * an id with no case is only reported later, as an AssertionError thrown from get().
   */
  public ComponentFactory2(AppComponent component, int factoryId) {
    this.component = component;
    this.app = component;
    this.factoryId = factoryId;
  }

  /**
   * Handles ids 0 to 99, which build offline storage, sync, task scheduling and app-search
   * objects. The component is copied into a local once and each case returns directly. get() also
   * sends ids -99 to -1 here, because Java division truncates toward zero, so -1 / 100 is 0; those
   * ids reach the default branch.
   */
  private final Object createFor0xx() {
    AppComponent component = this.component;
    switch (factoryId) {
      case 0:
        return new SelectionState(component.moduleBindings.getStartupListeners());
      // getStorageHelper() is called first and its result is not kept. The bundle then gets an
      // empty java.util.Optional followed by four service providers passed unresolved, so building
      // the bundle creates none of those four services.
      case 1:
        component.getStorageHelper();
        return new OptionalServiceBundle(Optional.empty(), component.moduleBindings.primaryServiceProvider,
          component.moduleBindings.secondaryServiceProvider, component.moduleBindings.tertiaryServiceProvider,
          component.moduleBindings.quaternaryServiceProvider);
      case 2:
        // Two SetFactory.empty() values fill the fifth and sixth parameters.
        // serviceLifecycleProvider goes through ScopedProvider.wrap, while serviceStarterProvider
        // and serviceStopperProvider are passed as plain providers that the initializer resolves
        // itself. Context, storage helper, service map, listeners, executor and player request
        // factory are all resolved before the constructor runs.
        return new ServiceInitializer(
          (Context) component.contextProvider.get(),
          component.getStorageHelper(),
          component.getServiceMap(),
          component.moduleBindings.getServiceListeners(),
          SetFactory.empty(),
          SetFactory.empty(),
          (Executor) component.taskExecutorProvider.get(),
          ScopedProvider.wrap(component.serviceLifecycleProvider),
          component.serviceStarterProvider,
          component.getPlayerRequestFactory(),
          component.serviceStopperProvider);
      // syncEnabledProvider must yield a non-null Boolean, because it is unboxed at once and null
      // throws NullPointerException. The flag is fixed in the GatedSyncFuture at build time, while
      // syncGateProvider is handed over unresolved for later lookup.
      case 3:
        return new GatedSyncFuture(component.moduleBindings.syncGateProvider,
          ((Boolean) component.syncEnabledProvider.get()).booleanValue());
      // Unboxes syncEnabledProvider just as case 3 does, so each of the two bindings keeps the
      // value it saw when it was built. Schedule and worker providers go in unresolved; storage
      // helper, sync settings and the static AppComponent.getSyncDefaults() are resolved now.
      case 4:
        return AppModule.provideSyncManager(
          ((Boolean) component.syncEnabledProvider.get()).booleanValue(),
          component.syncScheduleProvider,
          component.syncWorkerProvider,
          component.getStorageHelper(),
          component.moduleBindings.getSyncSettings(),
          AppComponent.getSyncDefaults());
      case 5:
        return new DisplayPreferencesHolder((DisplayPreferences) component.moduleBindings.displayPreferencesProvider.get());
      // The command service is wrapped in a present Guava Optional, and Optional.of rejects null,
      // so a null from commandServiceProvider fails here with NullPointerException rather than
      // becoming an absent value. taskExecutorProvider is cast to Executor in case 2 and to
      // TaskRunner here, so if both bindings are used its instance must implement both types.
      case 6:
        return CommandModule.provideCommandHandler(
          com.google.common.base.Optional.of((CommandService) component.commandServiceProvider.get()),
          (Context) component.contextProvider.get(),
          component.getCommandContext(),
          (TaskRunner) component.taskExecutorProvider.get(),
          (CoroutineContext) component.commandResultHandleProvider.get(),
          (CommandLogger) component.commandLoggerProvider.get(),
          (DownloadQueue) component.moduleBindings.downloadQueueProvider.get());
      case 7:
        // ExtensionReader.fromSet receives whatever set moduleBindings.getExtensions() returns at
        // this moment; later changes to the bindings do not reach an already built reader unless
        // that set itself changes.
        return ExtensionReader.fromSet(component.moduleBindings.getExtensions());
      case 8:
        // The application and background-task providers are passed unresolved, so the controller
        // decides when they are created. The flag accessor and the system clock are resolved now.
        return new BackgroundTaskController(
          component.moduleBindings.applicationProvider,
          component.moduleBindings.backgroundTaskProvider,
          (ExperimentFlags) component.featureFlagAccessorProvider.get(),
          (Clock5) component.systemClockProvider.get());
      case 9:
        // The helper map comes from its provider as a raw Map; no key or value types are checked
        // here, so a wrong entry type only shows up when SharedHelper reads it.
        return new SharedHelper((Map) component.moduleBindings.sharedHelperMapProvider.get(), null);
      case 10:
        return component.moduleBindings.getAccountState();
      case 11:
        // NotificationActionHandler is built by seven cases, 11, 105, 115, 110, 111, 130 and 133,
        // and each passes a different trailing int, 0 to 6 in that order; 110 and 115 also add a
        // null fourth argument. This case passes 0 with the module's action registry and source.
        return new NotificationActionHandler(
          component.moduleBindings.getNotificationActionRegistry(),
          component.moduleBindings.getNotificationActionSource(),
          0);
      case 12: {
        // The listener is returned only after ModuleProviders.validate(listener) has run on it.
        // The caller gets the very instance the provider yielded, not a copy.
        TopicSubscriptionListener listener =
          (TopicSubscriptionListener) component.moduleBindings.topicSubscriptionListenerProvider.get();
        ModuleProviders.validate(listener);
        return listener;
      }
      case 13: {
        // The scheduler, executor, registration handler, streaming config and entity store are
        // resolved in the order written, before the controller is made. accountChangeProvider is
        // the one collaborator passed unresolved.
        ScheduledExecutorService service = (ScheduledExecutorService) component.scheduledExecutorProvider.get();
        Executor executor = (Executor) component.executorProvider.get();
        RegistrationHandler registrationHandler = (RegistrationHandler) component.registrationHandlerProvider.get();
        StreamingConfig streamingConfig = component.moduleBindings.getStreamingConfig();
        CachedEntityStore entityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        // timeSourceProvider and systemClockProvider are asked here even though their results are
        // not passed on, so both are requested before StreamingUtils.createBackgroundController
        // runs.
        component.timeSourceProvider.get();
        component.systemClockProvider.get();
        return StreamingUtils.createBackgroundController(
          service,
          executor,
          registrationHandler,
          streamingConfig,
          component.accountChangeProvider,
          entityStore);
      }
      case 14:
        // All eight arguments are providers passed unresolved, so creating the CacheStore builds
        // none of its collaborators; each one is resolved only when CacheStore asks for it.
        return new CacheStore(
          component.moduleBindings.applicationProvider,
          component.sharedTaskSchedulerProvider,
          component.timeSourceProvider,
          component.eventBusProvider,
          component.backgroundExecutorProvider,
          component.cachedEntityStoreProvider,
          component.cacheCleanerProvider,
          component.accountChangeProvider);
      case 15:
        // primaryResultHandleProvider and secondaryResultHandleProvider are both cast to
        // CoroutineContext and passed in that order. Swapping them would still compile, so their
        // positions are the only thing that tells the two contexts apart.
        // playerPreferencesProvider is the only collaborator passed unresolved.
        return new AccountRestorer(
          (Context) component.contextProvider.get(),
          (NotificationHandler2) component.moduleBindings.notificationHandlerProvider.get(),
          (ClockworkEventLogger) component.clockworkEventLoggerProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (OfflineSettings) component.moduleBindings.offlineSettingsProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          component.playerPreferencesProvider,
          (SharedStateHolder) component.offlineStateHolderProvider.get(),
          (CoroutineContext) component.primaryResultHandleProvider.get(),
          (CoroutineContext) component.secondaryResultHandleProvider.get(),
          (OfflineConfig) component.moduleBindings.offlineConfigProvider.get());
      case 16:
        // Of the 22 arguments, five go through ScopedProvider.wrap (offline settings, offline
        // config, offline analytics, transfer observer and operation queue),
        // playerPreferencesProvider is passed plain, and the rest are resolved now. The offline
        // mode source is wrapped with Guava Optional.of, which throws on null.
        return new OfflineSyncManager(
          (Context) component.contextProvider.get(),
          component.getOfflineModeHolder(),
          com.google.common.base.Optional.of(component.moduleBindings.getOfflineModeSource()),
          (OfflineKeyStore) component.moduleBindings.offlineKeyStoreProvider.get(),
          (PlaylistResolver) component.playlistResolverProvider.get(),
          (ClockworkEventLogger) component.clockworkEventLoggerProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (PlaylistWriter) component.playlistWriterProvider.get(),
          (PolicyCache) component.policyCacheProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          component.getOfflineHandlers(),
          (Clock5) component.systemClockProvider.get(),
          component.getEntityGenerator(),
          (SharedStateHolder) component.offlineStateHolderProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.offlineSettingsProvider),
          component.playerPreferencesProvider,
          ScopedProvider.wrap(component.moduleBindings.offlineConfigProvider),
          ScopedProvider.wrap(component.moduleBindings.offlineAnalyticsProvider),
          ScopedProvider.wrap(component.transferObserverProvider),
          (PendingChangeTracker) component.moduleBindings.pendingChangeTrackerProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.offlineOperationQueueProvider));
      case 17:
        // provideThreadSync gets the thread store from moduleBindings and the config from
        // component.getThreadStoreConfig(); both are resolved at build time.
        return OfflineModule.provideThreadSync(
          (ThreadStore) component.moduleBindings.threadStoreProvider.get(),
          component.getThreadStoreConfig());
      case 18:
        // Wraps the module's offline mode source as a present Guava Optional. Cases 61 and 62
        // build the same holder type with Optional.absent(), so which case supplies a holder
        // decides whether an offline mode source is present.
        return new OfflineModeHolder(com.google.common.base.Optional.of(component.moduleBindings.getOfflineModeSource()));
      case 19:
        // The offline video manager comes from moduleBindings.offlineVideoManagerProvider; case 20
        // builds an OfflineVideoManager, so this syncer receives whatever instance that provider
        // hands out.
        return new OfflineVideoSyncer(
          (OfflineVideoManager) component.moduleBindings.offlineVideoManagerProvider.get(),
          (OfflineTransferHandler) component.moduleBindings.transferHandlerProvider.get(),
          component.moduleBindings.getTransferConfig(),
          (CoroutineContext) component.secondaryResultHandleProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          (PlayerPreferences) component.playerPreferencesProvider.get(),
          (Context) component.contextProvider.get());
      case 20:
        // Resolves context, app info, repository, logger, job store and clock now; only
        // playerPreferencesProvider is passed unresolved.
        return new OfflineVideoManager(
          (Context) component.contextProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          (OfflineVideoRepository) component.moduleBindings.offlineVideoRepositoryProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          component.playerPreferencesProvider,
          (PendingJobStore) component.pendingJobStoreProvider.get(),
          (Clock5) component.systemClockProvider.get());
      case 21:
        // The first collection argument is SetFactory.empty() passed through ScopedProvider.wrap.
        // clockworkEventLoggerProvider and playerPreferencesProvider are passed plain, and
        // flowProvider's value is cast to Flow, the type case 55 builds as new Flow(false).
        return new OfflineRefresher(
          (NotificationHandler2) component.moduleBindings.notificationHandlerProvider.get(),
          ScopedProvider.wrap(SetFactory.empty()),
          ScopedProvider.wrap(component.refreshListenerProvider),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (Context) component.contextProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          component.playerPreferencesProvider,
          (SharedStateHolder) component.refresherStateHolderProvider.get(),
          component.clockworkEventLoggerProvider,
          (Clock5) component.systemClockProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.offlineOperationQueueProvider),
          (Flow) component.moduleBindings.flowProvider.get());
      case 22:
        // Twelve task and job providers are each passed through ScopedProvider.wrap in a fixed
        // order: fetch-latest, fetch-updated, sync, cleanup, thread-state-update and refresh
        // tasks, then the jobs in the same order. The wrappers share one type, so a swap would go
        // unnoticed at compile time; the position is what the runner relies on.
        return new OfflineTaskRunner(
          (Context) component.contextProvider.get(),
          (TaskScheduler) component.taskSchedulerProvider.get(),
          ScopedProvider.wrap(component.transferObserverProvider),
          (TransferScheduler) component.transferSchedulerProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          (PlayerPreferences) component.playerPreferencesProvider.get(),
          (Clock5) component.systemClockProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.fetchLatestThreadsTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.fetchUpdatedThreadsTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.syncTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.cleanupTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.threadStateUpdateTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.refreshTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.fetchLatestThreadsJobProvider),
          ScopedProvider.wrap(component.moduleBindings.fetchUpdatedThreadsJobProvider),
          ScopedProvider.wrap(component.moduleBindings.syncJobProvider),
          ScopedProvider.wrap(component.moduleBindings.cleanupJobProvider),
          ScopedProvider.wrap(component.moduleBindings.threadStateUpdateJobProvider),
          ScopedProvider.wrap(component.moduleBindings.refreshJobProvider),
          (CoroutineContext) component.primaryResultHandleProvider.get(),
          (CoroutineContext) component.secondaryResultHandleProvider.get());
      // Creates the task, registers it with moduleBindings.registerFetchLatestThreadsTask and then
      // returns that same instance. Each get() therefore both creates and registers a new task,
      // and registration happens before any caller sees the task.
      case 23: {
        FetchLatestThreadsTask fetchLatestThreadsTask =
          new FetchLatestThreadsTask((TaskStore) component.moduleBindings.taskStoreProvider.get());
        component.moduleBindings.registerFetchLatestThreadsTask(fetchLatestThreadsTask);
        return fetchLatestThreadsTask;
      }
      case 24:
        // The coordinator receives three Callback4 values from three different providers, two
        // AdFeatureFlags and two AndroidUtils (cases 25 and 27 build Callback4, cases 26 and 31
        // AdFeatureFlags, case 30 AndroidUtils). Only the argument position tells same-typed
        // values apart. offlineEventSinkProvider is passed unresolved.
        return new OfflineEntityCoordinator(
          (OfflineStateStore) component.offlineStateStoreProvider.get(),
          (Cancellable) component.cancellableProvider.get(),
          (Callback4) component.callbackProvider.get(),
          (AndroidUtils) component.utilsProvider.get(),
          (Callback4) component.moduleBindings.primaryCallbackProvider.get(),
          (AdFeatureFlags) component.moduleBindings.adFeatureFlagsProvider.get(),
          (Callback4) component.moduleBindings.secondaryCallbackProvider.get(),
          (StorageHelper) component.moduleBindings.storageHelperProvider.get(),
          (OfflineEntityUpdater) component.moduleBindings.offlineEntityUpdaterProvider.get(),
          (AndroidUtils) component.moduleBindings.androidUtilsProvider.get(),
          (AdFeatureFlags) component.moduleBindings.secondaryAdFeatureFlagsProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          component.moduleBindings.offlineEventSinkProvider);
      case 25:
        // Same three-argument shape as case 27, with an OfflineQueue where case 27 passes a
        // PlaylistDownloader. The static type of the middle argument decides which Callback4
        // constructor Java picks.
        return new Callback4(
          (AppInfo3) component.appInfoProvider.get(),
          (OfflineQueue) component.offlineQueueProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get());
      case 26:
        // Builds AdFeatureFlags with a third null argument, while case 31 calls the two-argument
        // constructor with the same app info and scheduler; the trailing null only changes which
        // overload is chosen.
        return new AdFeatureFlags(
          (AppInfo3) component.appInfoProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get(),
          null);
      case 27:
        return new Callback4(
          (AppInfo3) component.appInfoProvider.get(),
          (PlaylistDownloader) component.playlistDownloaderProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get());
      case 28:
        // The storage helper takes just the app info and the offline task scheduler; both are
        // resolved now.
        return new StorageHelper(
          (AppInfo3) component.appInfoProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get());
      case 29:
        // The last-but-one optional comes from offlineEntityUpdaterOptionProvider already as a
        // Guava Optional and is passed as is, so whether it is present is decided by that
        // provider, not here.
        return new OfflineEntityUpdater(
          (AppInfo3) component.appInfoProvider.get(),
          (PlaylistDownloader) component.playlistDownloaderProvider.get(),
          (OfflineQueue) component.offlineQueueProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get(),
          (PlaybackPolicy) component.playbackPolicyProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (com.google.common.base.Optional) component.moduleBindings.offlineEntityUpdaterOptionProvider.get(),
          (Context) component.contextProvider.get(),
          (PlayerPreferences) component.playerPreferencesProvider.get(),
          (FlagRegistry) component.flagRegistryProvider.get(),
          (CoroutineContext) component.primaryResultHandleProvider.get());
      case 30:
        // Same two arguments as case 31 but builds AndroidUtils; both read appInfoProvider and
        // offlineTaskSchedulerProvider.
        return new AndroidUtils(
          (AppInfo3) component.appInfoProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get());
      case 31:
        return new AdFeatureFlags(
          (AppInfo3) component.appInfoProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get());
      case 32:
        // The set argument is SetFactory.empty().get(), resolved at once, while
        // offlineEventSinkProvider is passed as a provider. The shared state holder comes from
        // moduleBindings.sharedStateHolderProvider, not from offlineStateHolderProvider used in
        // cases 15 and 16.
        return new OfflineAccountSync(
          (OfflineSettings) component.moduleBindings.offlineSettingsProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (SharedStateHolder) component.moduleBindings.sharedStateHolderProvider.get(),
          (OfflineVideoRepository) component.moduleBindings.offlineVideoRepositoryProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (Set) SetFactory.empty().get(),
          (Clock5) component.systemClockProvider.get(),
          component.moduleBindings.offlineEventSinkProvider,
          (PendingItemRegistry) component.moduleBindings.pendingItemRegistryProvider.get());
      case 33:
        // Each value is cast twice: the inner cast, for example to OfflineUsageTracker, checks the
        // runtime type and throws ClassCastException on a mismatch; the outer cast to Object only
        // widens the static type so Java picks the Object-typed constructor.
        return new SharedStateHolder(
          (Object) (OfflineUsageTracker) component.offlineUsageTrackerProvider.get(),
          (Object) (Clock5) component.systemClockProvider.get(),
          (char[]) null);
      case 34:
        // The Chime service is built from the CloseConfirmationHost that moduleBindings provides;
        // case 35 builds such a host.
        return ServiceModule2.provideChimeService(
          (CloseConfirmationHost) component.moduleBindings.closeConfirmationHostProvider.get());
      case 35:
        // Passes this provider itself into the host, so the host holds the same component and
        // factory id 35. Each get() makes a new host; cases 534, 535 and 710 build the same type
        // the same way with their own ids.
        return new CloseConfirmationHost(this);
      case 36:
        // offlineSyncProvider is passed through ScopedProvider.wrap rather than resolved, so
        // provideOfflineSync receives a deferred handle plus the clock and sync options.
        return OfflineModule.provideOfflineSync(
          ScopedProvider.wrap(component.moduleBindings.offlineSyncProvider),
          (Clock5) component.systemClockProvider.get(),
          component.getOfflineSyncOptions());
      case 37: {
        // getDownloadPolicy() runs before initDownloadPolicy(), so the policy object is obtained
        // first and init is called afterwards; provideDownloadNotifier then receives that earlier
        // object. Case 67 follows the same order with the secondary result handle.
        Context context = (Context) component.contextProvider.get();
        CoroutineContext resultHandle = (CoroutineContext) component.primaryResultHandleProvider.get();
        OfflineDownloadPolicy downloadPolicy = component.getDownloadPolicy();
        component.initDownloadPolicy();
        return OfflineModule.provideDownloadNotifier(context, resultHandle, downloadPolicy);
      }
      case 38:
        // All four collaborators are resolved now; the pruner gets settings, store, logger and
        // clock.
        return new OfflinePlaylistPruner(
          (OfflineSettings) component.moduleBindings.offlineSettingsProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (Clock5) component.systemClockProvider.get());
      case 39:
        return new OfflineAlertNotifier(
          (NotificationHandler2) component.moduleBindings.notificationHandlerProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get());
      case 40:
        // Six resolved collaborators, including the playlist aggregator from moduleBindings and
        // the flag registry.
        return new PlaylistUpdateProcessor(
          (OfflineStore) component.offlineStoreProvider.get(),
          (PendingJobStore) component.pendingJobStoreProvider.get(),
          (Clock5) component.systemClockProvider.get(),
          (PlaylistAggregator) component.moduleBindings.playlistAggregatorProvider.get(),
          (FlagRegistry) component.flagRegistryProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get());
      case 41:
        // tertiaryResultHandleProvider comes before secondaryResultHandleProvider here, the
        // reverse of the primary-then-secondary order used elsewhere, so the two CoroutineContext
        // arguments must stay in this order.
        return new OfflineKeepAlive(
          (OfflineOperationQueue) component.moduleBindings.offlineOperationQueueProvider.get(),
          (TaskStore) component.moduleBindings.taskStoreProvider.get(),
          (Clock5) component.systemClockProvider.get(),
          (CoroutineContext) component.tertiaryResultHandleProvider.get(),
          (CoroutineContext) component.secondaryResultHandleProvider.get());
      case 42:
        return new PlaylistUpdateMonitor(
          (OfflineStore) component.offlineStoreProvider.get());
      case 43: {
        // Needs the shared state holder as well as the task store, unlike cases 23, 44 and 45,
        // which take only the store; cases 46 and 47 add the transfer scheduler instead. All five
        // follow the create, register, return order of case 23.
        FetchUpdatedThreadsTask fetchUpdatedThreadsTask = new FetchUpdatedThreadsTask(
          (TaskStore) component.moduleBindings.taskStoreProvider.get(),
          (SharedStateHolder) component.moduleBindings.sharedStateHolderProvider.get());
        component.moduleBindings.registerFetchUpdatedThreadsTask(fetchUpdatedThreadsTask);
        return fetchUpdatedThreadsTask;
      }
      case 44: {
        SyncTask syncTask = new SyncTask((TaskStore) component.moduleBindings.taskStoreProvider.get());
        component.moduleBindings.registerSyncTask(syncTask);
        return syncTask;
      }
      case 45: {
        CleanupTask cleanupTask = new CleanupTask((TaskStore) component.moduleBindings.taskStoreProvider.get());
        component.moduleBindings.registerCleanupTask(cleanupTask);
        return cleanupTask;
      }
      case 46: {
        ThreadStateUpdateTask threadStateUpdateTask = new ThreadStateUpdateTask(
          (TaskStore) component.moduleBindings.taskStoreProvider.get(),
          (TransferScheduler) component.transferSchedulerProvider.get());
        component.moduleBindings.registerThreadStateUpdateTask(threadStateUpdateTask);
        return threadStateUpdateTask;
      }
      case 47: {
        RefreshTask refreshTask = new RefreshTask(
          (TaskStore) component.moduleBindings.taskStoreProvider.get(),
          (TransferScheduler) component.transferSchedulerProvider.get());
        component.moduleBindings.registerRefreshTask(refreshTask);
        return refreshTask;
      }
      case 48:
        // Cases 48 and 50 to 54 each pair a fresh moduleBindings.getJobScheduler() call with one
        // task: 48 fetch-latest, 50 fetch-updated, 51 sync, 52 cleanup, 53 thread-state-update and
        // 54 refresh. Each task comes from its provider, which the matching case from 23 to 47
        // builds.
        return ServiceModule2.scheduleFetchLatestThreads(
          component.moduleBindings.getJobScheduler(),
          (FetchLatestThreadsTask) component.moduleBindings.fetchLatestThreadsTaskProvider.get());
      case 49:
        // Case 49 builds OfflineNotifier from a Context alone; cases 87, 91, 228 and 481 use other
        // constructors of the same class.
        return new OfflineNotifier(
          (Context) component.contextProvider.get());
      case 50:
        return ServiceModule2.scheduleFetchUpdatedThreads(
          component.moduleBindings.getJobScheduler(),
          (FetchUpdatedThreadsTask) component.moduleBindings.fetchUpdatedThreadsTaskProvider.get());
      case 51:
        return OfflineModule.scheduleSyncTask(
          component.moduleBindings.getJobScheduler(),
          (SyncTask) component.moduleBindings.syncTaskProvider.get());
      case 52:
        return OfflineModule.scheduleCleanupTask(
          component.moduleBindings.getJobScheduler(),
          (CleanupTask) component.moduleBindings.cleanupTaskProvider.get());
      case 53:
        return ServiceModule2.scheduleThreadStateUpdate(
          component.moduleBindings.getJobScheduler(),
          (ThreadStateUpdateTask) component.moduleBindings.threadStateUpdateTaskProvider.get());
      case 54:
        return OfflineModule.scheduleRefreshTask(
          component.moduleBindings.getJobScheduler(),
          (RefreshTask) component.moduleBindings.refreshTaskProvider.get());
      case 55:
        // A new Flow(false) each call; case 21 reads a Flow from moduleBindings.flowProvider.
        return new Flow(false);
      case 56: {
        // The calls run in a fixed order: transfer and task schedulers resolved,
        // getTransferInfoSource(), prepareTransfers(), getPendingJobTracker(), then
        // initTransferHandler(), and only then the handler is constructed. Reordering would change
        // which of those calls has run when each value is obtained.
        TransferScheduler transferScheduler = (TransferScheduler) component.transferSchedulerProvider.get();
        TaskScheduler taskScheduler = (TaskScheduler) component.taskSchedulerProvider.get();
        TransferInfoSource transferInfoSource = component.moduleBindings.getTransferInfoSource();
        component.moduleBindings.prepareTransfers();
        PendingJobTracker pendingJobTracker = component.moduleBindings.getPendingJobTracker();
        component.moduleBindings.initTransferHandler();
        return new OfflineTransferHandler(
          transferScheduler,
          taskScheduler,
          ScopedProvider.wrap(component.transferObserverProvider),
          transferInfoSource,
          pendingJobTracker);
      }
      case 57:
        // Transfer scheduler, store, video manager and clock are all resolved before the
        // coordinator is created.
        return new OfflineCleanupCoordinator(
          (TransferScheduler) component.transferSchedulerProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (OfflineVideoManager) component.moduleBindings.offlineVideoManagerProvider.get(),
          (Clock5) component.systemClockProvider.get());
      case 58:
        // Fixed integer keys 1, 2 and 3 map to the adapter from playbackAdapterProvider and to the
        // values of getSecondaryAdapter() and getTertiaryAdapter(). Changing a key changes which
        // adapter is found under it.
        return IndexedMap.of(1, (PlaybackAdapter) component.moduleBindings.playbackAdapterProvider.get(),
          2, component.moduleBindings.getSecondaryAdapter(),
          3, component.moduleBindings.getTertiaryAdapter());
      case 59:
        // The last argument is playerPreferencesProvider passed unresolved; the other four are
        // resolved now.
        return new PlaylistBackfillJob(
          (Context) component.contextProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          (OfflineKeyStore) component.moduleBindings.offlineKeyStoreProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          component.playerPreferencesProvider);
      case 60:
        // The two backfill providers go through ScopedProvider.wrap; the secondary result handle
        // is passed before the primary one.
        return new PlaylistBackfillScheduler(
          ScopedProvider.wrap(component.moduleBindings.backfillSourceProvider),
          ScopedProvider.wrap(component.moduleBindings.backfillTargetProvider),
          (NotificationHandler2) component.moduleBindings.notificationHandlerProvider.get(),
          (SharedStateHolder) component.offlineStateHolderProvider.get(),
          (ClockworkEventLogger) component.clockworkEventLoggerProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (CoroutineContext) component.secondaryResultHandleProvider.get(),
          (CoroutineContext) component.primaryResultHandleProvider.get());
      case 61:
        // Same as case 62: an OfflineModeHolder with Guava Optional.absent(), in contrast to case
        // 18, which wraps a present source.
        return new OfflineModeHolder(com.google.common.base.Optional.absent());
      case 62:
        return new OfflineModeHolder(com.google.common.base.Optional.absent());
      case 63: {
        // Resolves the task scheduler, video source and transfer tracker, then calls
        // moduleBindings.startCallbackDispatch() before constructing the service.
        // clockworkEventLoggerProvider, offlineStoreProvider and offlineStateHolderProvider are
        // passed as plain providers.
        TaskScheduler taskScheduler = (TaskScheduler) component.taskSchedulerProvider.get();
        OfflineVideoSource videoSource = (OfflineVideoSource) component.moduleBindings.offlineVideoSourceProvider.get();
        OfflineTransferTracker transferTracker =
          (OfflineTransferTracker) component.moduleBindings.offlineTransferTrackerProvider.get();
        component.moduleBindings.startCallbackDispatch();
        return new OfflineTransferService(
          taskScheduler,
          ScopedProvider.wrap(component.transferObserverProvider),
          videoSource,
          transferTracker,
          ScopedProvider.wrap(component.moduleBindings.transferCallbackProvider),
          component.clockworkEventLoggerProvider,
          component.offlineStoreProvider,
          component.offlineStateHolderProvider);
      }
      case 64:
        // Both arguments are deferred: the task scheduler provider is passed plain and the
        // transfer observer through ScopedProvider.wrap, so the expirer creates nothing at build
        // time.
        return new OfflineVideoExpirer(
          component.taskSchedulerProvider,
          ScopedProvider.wrap(component.transferObserverProvider));
      case 65:
        // Receives three SharedStateHolder values from three different providers (module shared
        // state, refresher state, video state), distinguished only by position.
        return new OfflineVideoWatcher(
          (OfflineStore) component.offlineStoreProvider.get(),
          (SharedStateHolder) component.moduleBindings.sharedStateHolderProvider.get(),
          (SharedStateHolder) component.refresherStateHolderProvider.get(),
          (SharedStateHolder) component.moduleBindings.videoStateHolderProvider.get(),
          (PlaybackPreferences) component.moduleBindings.playbackPreferencesProvider.get(),
          ScopedProvider.wrap(component.videoWatcherListenerProvider),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (Set) SetFactory.empty().get(),
          (CoroutineContext) component.primaryResultHandleProvider.get());
      case 66:
        // Takes the watcher state holder and the config from
        // moduleBindings.getVideoWatcherConfig().
        return OfflineModule.provideVideoWatcherState(
          (SharedStateHolder) component.moduleBindings.watcherStateHolderProvider.get(),
          component.moduleBindings.getVideoWatcherConfig());
      case 67: {
        // Same order as case 37, getDownloadPolicy() then initDownloadPolicy(), but with the
        // secondary result handle and provideDownloadMonitor.
        Context context = (Context) component.contextProvider.get();
        CoroutineContext resultHandle = (CoroutineContext) component.secondaryResultHandleProvider.get();
        OfflineDownloadPolicy downloadPolicy = component.getDownloadPolicy();
        component.initDownloadPolicy();
        return OfflineModule.provideDownloadMonitor(context, resultHandle, downloadPolicy);
      }
      case 68:
        // Schedules the periodic job with a fresh moduleBindings.getJobScheduler() and the
        // OfflineVideoWatcher from its provider, which case 65 builds.
        return ServiceModule2.schedulePeriodicJob(
          component.moduleBindings.getJobScheduler(),
          (OfflineVideoWatcher) component.moduleBindings.offlineVideoWatcherProvider.get());
      case 69:
        // The config is resolved now and the primary result handle is cast to CoroutineContext.
        return new OfflineTransferTracker(
          (OfflineConfig) component.moduleBindings.offlineConfigProvider.get(),
          (CoroutineContext) component.primaryResultHandleProvider.get());
      case 70:
        return component.moduleBindings.provideOfflineComponent();
      case 71:
        // Guava Optional.of throws NullPointerException if getAppSearchConfig() returns null, so
        // this binding is never absent.
        return com.google.common.base.Optional.of(component.moduleBindings.getAppSearchConfig());
      case 72:
        return new PendingChangeTracker();
      case 73:
        // Notification storage is created from the Android Context and the data store registry.
        return ModuleProviders.createNotificationStorage(
          (Context) component.contextProvider.get(),
          (DataStoreRegistry) component.dataStoreRegistryProvider.get());
      case 74:
        return new NotificationChannelManager(
          component.moduleBindings.getNotificationChannelConfig());
      case 75:
        return new GlUtil(0);
      case 76:
        // The task runner only receives the configFetchTaskProvider, unresolved.
        return new ConfigFetchTaskRunner(
          component.moduleBindings.configFetchTaskProvider);
      case 77:
        return ConfigModule.provideConfigFetcher(
          (InnertubeRequestConfig) component.innertubeRequestConfigProvider.get(),
          component.moduleBindings.requestConfigProvider);
      case 78:
        // suggestConfigProvider is passed unresolved; case 79 builds the SuggestConfig that
        // provider is expected to yield.
        return new ConfigFetchScheduler(
          component.moduleBindings.suggestConfigProvider,
          (BackgroundTaskScheduler) component.sharedTaskSchedulerProvider.get(),
          (ConfigSource4) component.configSourceProvider.get());
      case 79:
        // The two trailing nulls, typed char[] and byte[], only select the six-argument
        // SuggestConfig constructor; cases 552, 585, 587 and 589 select others with different
        // queues.
        return new SuggestConfig(
          component.moduleBindings.getSuggestService(),
          (DownloadCoordinator) component.downloadCoordinatorProvider.get(),
          (ResultSource3) component.identitySourceProvider.get(),
          (RequestQueue) component.requestQueueProvider.get(),
          (char[]) null,
          (byte[]) null);
      case 80:
        return new SimpleConfigRefresher(
          (SuggestConfig) component.moduleBindings.suggestConfigProvider.get());
      case 81:
        // DispatchTask10 is built in four cases with trailing ints 1 (here), 0 (case 106), 2 (case
        // 123) and 3 (case 134). This case casts identitySourceProvider to IdentityStore and wraps
        // dispatchTaskProvider.
        return new DispatchTask10(
          (IdentityStore) component.identitySourceProvider.get(),
          (AccountHelper) component.accountHelperProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.dispatchTaskProvider),
          1);
      case 82:
        // identitySourceProvider is asked twice, first cast to IdentityStore and then to
        // IdentityStateListener. If that provider returns a shared instance, one object must
        // implement both types; otherwise the two arguments may be different objects.
        // adLayoutProvider is passed unresolved.
        return new AdLayoutBuilder(
          (IdentityStore) component.identitySourceProvider.get(),
          (IdentityStateListener) component.identitySourceProvider.get(),
          (AuthTokenFetcher) component.authTokenFetcherProvider.get(),
          (AccountSettingsStore) component.accountSettingsStoreProvider.get(),
          (AccountHelper) component.secondaryAccountHelperProvider.get(),
          (DefaultSignInController) component.accountCacheProvider.get(),
          component.moduleBindings.adLayoutProvider,
          (EventBus) component.eventBusProvider.get(),
          ScopedProvider.wrap(component.accountChangeProvider));
      case 83:
        // Builds an ImmutableItems from ten listeners: six passed individually, then four in the
        // trailing array. Each value is cast to ResultListener7, so a provider yielding another
        // type throws ClassCastException while the list is built.
        return ImmutableItems.ofElements(
          (ResultListener7) component.moduleBindings.primaryResultListenerProvider.get(),
          (ResultListener7) component.searchResultListenerProvider.get(),
          (ResultListener7) component.browseResultListenerProvider.get(),
          (ResultListener7) component.moduleBindings.appSearchIndexManagerProvider.get(),
          (ResultListener7) component.accountComponentProvider.get(),
          (ResultListener7) component.accountCacheProvider.get(),
          new ResultListener7[] {
            (ResultListener7) component.libraryResultListenerProvider.get(),
            (ResultListener7) component.downloadResultListenerProvider.get(),
            (ResultListener7) component.uploadResultListenerProvider.get(),
            (ResultListener7) component.syncResultListenerProvider.get()});
      case 84:
        // Identity source, playback service and Handler are resolved now; the Handler comes from
        // the component's shared handlerProvider.
        return new SessionEventListener(
          (ResultSource3) component.identitySourceProvider.get(),
          (PlaybackService) component.playbackServiceProvider.get(),
          (Handler) component.handlerProvider.get());
      case 85: {
        // moduleBindings.offlineNotifierProvider is asked after the clock and its result is not
        // passed; the indexer is resolved afterwards. The manager is given the three offline
        // document classes (video, playlist, album) as its indexed types.
        Context context = (Context) component.contextProvider.get();
        AppSearchSession appSearchSession = (AppSearchSession) component.moduleBindings.appSearchSessionProvider.get();
        Clock3 clock = (Clock3) component.moduleBindings.appSearchClockProvider.get();
        component.moduleBindings.offlineNotifierProvider.get();
        AppSearchIndexer indexer = (AppSearchIndexer) component.moduleBindings.appSearchIndexerProvider.get();
        return new AppSearchIndexManager(
          context,
          ImmutableItems.of(MusicOfflineVideoAppSearchDocument.class, MusicOfflinePlaylistAppSearchDocument.class, MusicOfflineAlbumAppSearchDocument.class),
          appSearchSession,
          ScopedProvider.wrap(component.moduleBindings.appSearchSchemaProvider),
          clock,
          indexer,
          (ResultSource3) component.identitySourceProvider.get(),
          (EventBus) component.eventBusProvider.get(),
          (Executor) component.backgroundExecutorProvider.get());
      }
      case 86:
        // The task scheduler goes in as a provider; the notifier and clock are resolved now.
        return new OfflineStoreTaskScheduler(
          component.sharedTaskSchedulerProvider,
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(),
          (Clock3) component.moduleBindings.appSearchClockProvider.get());
      case 87:
        return new OfflineNotifier(
          (ResultSource3) component.identitySourceProvider.get());
      case 88:
        // Clock3 combines the config source, entity store and the secondary feature flag accessor.
        return new Clock3(
          (ConfigSource4) component.configSourceProvider.get(),
          (CachedEntityStore) component.cachedEntityStoreProvider.get(),
          (ExperimentFlags) component.secondaryFeatureFlagAccessorProvider.get());
      case 89:
        // java.util.Optional.of throws NullPointerException if the gateway provider yields null,
        // so the gateway is always wrapped as present.
        return ModuleProviders.provideAppSearchGateway(
          Optional.of((AppSearchGateway) component.moduleBindings.appSearchGatewayProvider.get()),
          (AppSearchSyncer) component.moduleBindings.appSearchSyncerProvider.get());
      case 90:
        // Two OfflineNotifier values come from different providers,
        // secondaryOfflineNotifierProvider then offlineNotifierProvider, so their order in the
        // argument list matters.
        return new LibrarySyncController(
          (EntityProvider) component.entitySourceProvider.get(),
          (AppSearchIndexManager) component.moduleBindings.appSearchIndexManagerProvider.get(),
          (OfflineNotifier) component.moduleBindings.secondaryOfflineNotifierProvider.get(),
          (Executor) component.lightweightExecutorProvider.get(),
          (BackgroundScheduler) component.backgroundSchedulerProvider.get(),
          (Clock3) component.moduleBindings.appSearchClockProvider.get(),
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(),
          (AppSearchIndexer) component.moduleBindings.appSearchIndexerProvider.get());
      case 91:
        // Builds the notifier from moduleBindings.getOfflineNotifierMap() and a trailing null that
        // selects this two-argument constructor.
        return new OfflineNotifier(
          component.moduleBindings.getOfflineNotifierMap(),
          null);
      case 92:
        return new CollectionFutureAggregator(
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get());
      case 93:
        // Cases 93 and 94 pass the same notifier, entity provider and executor and differ only in
        // the trailing int, 0 here and 1 in case 94.
        return new ItemFutureMapper(
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(),
          (EntityProvider) component.entitySourceProvider.get(),
          (Executor) component.backgroundExecutorProvider.get(),
          0);
      case 94:
        return new ItemFutureMapper(
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(),
          (EntityProvider) component.entitySourceProvider.get(),
          (Executor) component.backgroundExecutorProvider.get(),
          1);
      case 95:
        // selectIndexer receives the clock and both indexer sources wrapped, so the source that is
        // not chosen does not need to be created here.
        return ModuleProviders.selectIndexer(
          (Clock3) component.moduleBindings.appSearchClockProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.primaryIndexerSourceProvider),
          ScopedProvider.wrap(component.moduleBindings.secondaryIndexerSourceProvider));
      case 96:
        return new AppSearchPlaylistSource(
          (AbstractEventLogger) component.eventLoggerProvider.get());
      case 97:
        return new AppSearchSongSource(
          (AbstractEventLogger) component.eventLoggerProvider.get());
      case 98:
        // Same collaborators as case 90 plus the event bus, wrapped, and the account component.
        return new AppSearchSyncer(
          (AppSearchIndexManager) component.moduleBindings.appSearchIndexManagerProvider.get(),
          (OfflineNotifier) component.moduleBindings.secondaryOfflineNotifierProvider.get(),
          (Executor) component.lightweightExecutorProvider.get(),
          (BackgroundScheduler) component.backgroundSchedulerProvider.get(),
          (Clock3) component.moduleBindings.appSearchClockProvider.get(),
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(),
          (AppSearchIndexer) component.moduleBindings.appSearchIndexerProvider.get(),
          ScopedProvider.wrap(component.eventBusProvider),
          (AccountComponent) component.accountComponentProvider.get());
      case 99:
        // The third argument comes from moduleBindings.createAccountClientShared(), called once
        // per get().
        return new RegistrationRestorer(
          (ResultSource3) component.identitySourceProvider.get(),
          (IdentityDatabase) component.identityDatabaseProvider.get(),
          component.moduleBindings.createAccountClientShared());
      // Reached only by ids that get() sends here without a case, which are the negative ids -99
      // to -1; for example -42 / 100 is 0 in Java, so get(-42) lands here and throws
      // AssertionError(-42).
      default:
        throw new AssertionError(factoryId);
    }
  }


    // Creates the instance bound to this provider's factory id.
    private Object createFor1xx() {
        // Unlike the other groups, many collaborators here are read from component.context, which
        // supplies providers such as jobSourceProvider and helpers such as libraryIndex(), while
        // component.contextProvider supplies the Android Context.
        switch (factoryId) {
            case 100:
                // JobActionHandler is built by cases 100, 120, 121 and 122 with trailing ints 1,
                // 0, 3 and 2. This case passes a provider unresolved, while the other three
                // resolve jobAppContextProvider to a ValueHolder7.
                return new JobActionHandler(component.context.jobSourceProvider, 1);
            case 101:
                // executorProvider is cast to StoreConfig here and to Executor in cases 109, 126,
                // 129 and others, so the instance that provider returns must implement both types.
                return new SideloadedPlaylistExporter(
                        (Context) component.contextProvider.get(),
                        (StoreConfig) component.executorProvider.get(),
                        (PlaylistFileWriter) component.context.playlistFileWriterProvider.get(),
                        (SideloadedStore) component.sideloadedStoreProvider.get(),
                        (EventDispatcher2) component.exportDispatcherProvider.get());
            case 102:
                // The file writer takes the same StoreConfig cast of executorProvider as case 101.
                return new PlaylistFileWriter((StoreConfig) component.executorProvider.get());
            case 103:
                // The migration dispatcher comes from migrationDispatcherProvider, while case 101
                // uses exportDispatcherProvider; both are cast to EventDispatcher2.
                return new SideloadedPlaylistMigrationRunner(
                        (SideloadedStore) component.sideloadedStoreProvider.get(),
                        (IdleExecutor) component.idleExecutorProvider.get(),
                        (EventDispatcher2) component.migrationDispatcherProvider.get(),
                        (Executor) component.mainExecutorProvider.get());
            case 104:
                // The runner gets only the job source provider from component.context, unresolved;
                // case 100 passes the same provider into JobActionHandler.
                return new SideloadedPlaylistExportRestoreTaskRunner(
                        component.context.jobSourceProvider);
            case 105:
                // Trailing 1 in the NotificationActionHandler sequence; both arguments are passed
                // as providers, unresolved.
                return new NotificationActionHandler(component.notificationActionsProvider, component.dispatchTargetsProvider, 1);
            case 106:
                // Trailing 0 in the DispatchTask10 sequence; dispatch task and target providers
                // are passed unresolved, flags resolved.
                return new DispatchTask10(
                        component.dispatchTaskProvider,
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        component.dispatchTargetsProvider,
                        0);
            case 107:
                // The response listener is resolved and cast to ResponseListener5.
                return new DelayedPingFlushTaskRunner(
                        (ResponseListener5) component.responseListenerProvider.get());
            case 108:
                // Session client and network monitor are both resolved at build time.
                return new OfflineFeedbackTaskRunner(
                        (SessionClient) component.sessionClientProvider.get(),
                        (NetworkStateMonitor) component.networkStateMonitorProvider.get());
            case 109:
                // The fourth argument is the fixed value 28 wrapped as a present Guava Optional;
                // case 129 passes the same wrapped value. settingsKeysProvider and
                // refreshTargetsProvider go in unresolved.
                return new RefreshJob(
                        component.settingsKeysProvider,
                        component.refreshTargetsProvider,
                        (QueueHolder) component.queueHolderProvider.get(),
                        com.google.common.base.Optional.of(28),
                        (ConfigReader) component.configReaderProvider.get(),
                        (Executor) component.executorProvider.get(),
                        (Clock3) component.clockProvider.get(),
                        (SyncSettings) component.refreshSyncSettingsProvider.get(),
                        (FeatureConfig) component.featureConfigProvider.get());
            case 110:
                // Trailing 3 with a null fourth argument; uses the same settings keys and refresh
                // targets providers as case 109.
                return new NotificationActionHandler(
                        component.settingsKeysProvider,
                        component.refreshTargetsProvider,
                        3,
                        null);
            case 111:
                // Trailing 4 and no fourth argument; targets come from
                // component.context.notificationTargetsProvider.
                return new NotificationActionHandler(
                        component.settingsKeysProvider,
                        component.context.notificationTargetsProvider,
                        4);
            case 112:
                // mediaIdUtilProvider and authPromptProvider are asked before any other lookup, so
                // both are requested before the controller's nineteen resolved collaborators.
                // scheduledExecutorProvider is cast to Executor in this case.
                component.mediaIdUtilProvider.get();
                component.authPromptProvider.get();
                return new PlaylistAutoSyncController2(
                        (Context) component.contextProvider.get(),
                        (PlaylistSyncStore) component.playlistSyncStoreProvider.get(),
                        (SyncSettings) component.autoSyncSettingsProvider.get(),
                        (PlaybackSettings) component.playbackSettingsProvider.get(),
                        (NetworkStateMonitor) component.networkStateMonitorProvider.get(),
                        (Clock3) component.clockProvider.get(),
                        (BatteryLevelProvider) component.batteryLevelSourceProvider.get(),
                        (Flaggable) component.flaggableProvider.get(),
                        (PlaybackState2) component.playbackStateProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (AccountStateStore) component.accountStateStoreProvider.get(),
                        (ResultSource3) component.accountSourceProvider.get(),
                        (ConstantsHolder) component.constantsHolderProvider.get(),
                        (MusicPlaylistSyncLogger) component.syncLoggerProvider.get(),
                        (ActionRouter) component.context.actionRouterProvider.get(),
                        (ValueHolder7) component.appContextProvider.get(),
                        (DownloadsRepository) component.downloadsRepositoryProvider.get(),
                        (Executor) component.scheduledExecutorProvider.get(),
                        (FeatureConfig) component.featureConfigProvider.get());
            case 113:
                // DoubleCheck.lazy returns a dagger Lazy that calls the provider on the first
                // get() and reuses that value afterwards, so settings keys and the downloads
                // repository are created only when the router first needs them. The trailing null
                // int[] only picks the constructor; case 136 uses the no-argument one.
                return new ActionRouter(
                        DoubleCheck.lazy(component.settingsKeysProvider),
                        DoubleCheck.lazy(component.downloadsRepositoryProvider),
                        (ActionHandlerRegistry) component.context.actionHandlerRegistryProvider.get(),
                        (int[]) null);
            case 114:
                // Three providers go through ProviderHolder.cached, eight are passed plain and the
                // last three arguments are null, so nothing is resolved at build time.
                return new ActionHandlerRegistry(
                        ProviderHolder.cached(component.contentRepositoryProvider),
                        ProviderHolder.cached(component.accountSourceProvider),
                        component.contextProvider,
                        component.mediaIdUtilProvider,
                        component.authPromptProvider,
                        component.queueHolderProvider,
                        ProviderHolder.cached(component.playbackSettingsProvider),
                        component.actionSinkProvider,
                        component.scheduledExecutorProvider,
                        component.eventBusProvider,
                        component.actionConfigProvider,
                        null,
                        null,
                        null);
            case 115:
                // Trailing 2 with a null fourth argument; notification extras come from
                // component.context.
                return new NotificationActionHandler(
                        component.settingsKeysProvider,
                        component.context.notificationExtrasProvider,
                        2,
                        null);
            case 116:
                // OptionalBindings.create gets an empty java.util.Optional and the optional
                // binding provider unresolved.
                return OptionalBindings.create(
                        Optional.empty(),
                        component.context.optionalBindingProvider);
            case 117:
                // The entity store config is resolved first and then passed to a factory obtained
                // from component.context.entityStoreFactory(); a new factory call happens on each
                // get().
                EntityStoreConfig entityStoreConfig = (EntityStoreConfig) component.context.entityStoreConfigProvider.get();
                return component.context.entityStoreFactory().create(entityStoreConfig);
            case 118:
                return ModuleProvides.provideDefault();
            case 119:
                // Refresh scheduler and queue holder are resolved now.
                return new AutoRefreshWorker(
                        (RefreshScheduler) component.refreshSchedulerProvider.get(),
                        (QueueHolder) component.queueHolderProvider.get());
            case 120:
                // Cases 120, 121 and 122 all resolve jobAppContextProvider to a ValueHolder7 and
                // differ only in the trailing 0, 3 and 2.
                return new JobActionHandler((ValueHolder7) component.jobAppContextProvider.get(), 0);
            case 121:
                return new JobActionHandler((ValueHolder7) component.jobAppContextProvider.get(), 3);
            case 122:
                return new JobActionHandler((ValueHolder7) component.jobAppContextProvider.get(), 2);
            case 123:
                // Trailing 2 in the DispatchTask10 sequence; all three collaborators are passed as
                // providers.
                return new DispatchTask10(
                        component.context.dispatchTaskSourceProvider,
                        component.dispatchSettingsProvider,
                        component.configReaderProvider,
                        2);
            case 124:
                // clientSettingsProvider is cast to CachedEntityStore here; the offline triggers
                // and settings keys providers are passed unresolved.
                return new OfflineRefreshController(
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (CachedEntityStore) component.clientSettingsProvider.get(),
                        (OfflineStateStore) component.context.offlineStateStoreProvider.get(),
                        component.offlineTriggersProvider,
                        component.settingsKeysProvider,
                        (Clock3) component.clockProvider.get());
            case 125:
                // Binder2 combines the resolved feature config with the OfflineSyncManager and
                // OfflineSyncScheduler from component.context, which cases 126 and 129 build.
                return Binder2.create(
                        (FeatureConfig) component.featureConfigProvider.get(),
                        (OfflineSyncManager) component.context.offlineSyncManagerProvider.get(),
                        (OfflineSyncScheduler) component.context.offlineSyncSchedulerProvider.get());
            case 126:
                // contextProvider, sharedPreferencesProvider and offlineSyncConfigProvider are
                // asked first. The manager then gets three empty java.util.Optional slots and two
                // present ones; Optional.of throws if the sizer factory or presenter group
                // provider yields null.
                component.contextProvider.get();
                component.sharedPreferencesProvider.get();
                component.offlineSyncConfigProvider.get();
                return new OfflineSyncManager(
                        (SettingsStorage) component.playbackSettingsProvider.get(),
                        (Clock3) component.clockProvider.get(),
                        (Executor) component.executorProvider.get(),
                        component.settingsKeysProvider,
                        (ContentRepository) component.contentRepositoryProvider.get(),
                        Optional.empty(),
                        Optional.of((ContentSizerFactory) component.context.contentSizerFactoryProvider.get()),
                        Optional.empty(),
                        Optional.of((ChildPresenterGroup) component.context.childPresenterGroupProvider.get()),
                        Optional.empty(),
                        (AccountStateStore) component.accountStateStoreProvider.get(),
                        (QueueHolder) component.queueHolderProvider.get(),
                        (ConfigReader) component.configReaderProvider.get(),
                        component.syncCallbacksProvider);
            case 127:
                // The downloads repository provider is passed unresolved; repository, account
                // source and executor are resolved.
                return new ContentSizerFactory(
                        component.downloadsRepositoryProvider,
                        (ContentRepository) component.contentRepositoryProvider.get(),
                        (ResultSource3) component.accountSourceProvider.get(),
                        (Executor) component.scheduledExecutorProvider.get());
            case 128:
                // The trailing null short[] only selects the ChildPresenterGroup constructor.
                return new ChildPresenterGroup(
                        component.downloadsRepositoryProvider,
                        (Executor) component.scheduledExecutorProvider.get(),
                        (short[]) null);
            case 129:
                // Wraps the same sizer factory and presenter group as case 126, but in Guava
                // Optional where case 126 uses java.util.Optional, and passes the fixed value 28
                // as in case 109.
                component.contextProvider.get();
                component.sharedPreferencesProvider.get();
                return new OfflineSyncScheduler(
                        (Executor) component.executorProvider.get(),
                        (AccountStateStore) component.accountStateStoreProvider.get(),
                        component.settingsKeysProvider,
                        com.google.common.base.Optional.of((ContentSizerFactory) component.context.contentSizerFactoryProvider.get()),
                        com.google.common.base.Optional.of((ChildPresenterGroup) component.context.childPresenterGroupProvider.get()),
                        (ContentRepository) component.contentRepositoryProvider.get(),
                        com.google.common.base.Optional.of(28),
                        (OfflineQuotaTracker) component.quotaTrackerProvider.get());
            case 130:
                // Cases 130 and 133 are identical except for the trailing 5 and 6, and both call
                // component.context.libraryIndex() afresh.
                return new NotificationActionHandler(
                        component.context.libraryIndex(),
                        (SyncProvider) component.context.librarySyncProvider.get(),
                        5);
            case 131:
                // Cases 131 and 132 share their first six arguments; this one ends with the
                // LogUtil, while case 132 ends with the resolved SettingsKeys.
                return new LibraryEntityStore(
                        (LibraryStore) component.context.libraryStoreProvider.get(),
                        (SyncProvider) component.context.entitySyncProvider.get(),
                        (Executor) component.executorProvider.get(),
                        (SyncProvider) component.context.librarySyncProvider.get(),
                        (Manager) component.context.managerProvider.get(),
                        (SearchListener) component.context.searchListenerProvider.get(),
                        (LogUtil) component.logUtilProvider.get());
            case 132:
                return new AppSearchIndexer(
                        (LibraryStore) component.context.libraryStoreProvider.get(),
                        (SyncProvider) component.context.entitySyncProvider.get(),
                        (Executor) component.executorProvider.get(),
                        (SyncProvider) component.context.librarySyncProvider.get(),
                        (Manager) component.context.managerProvider.get(),
                        (SearchListener) component.context.searchListenerProvider.get(),
                        (SettingsKeys) component.settingsKeysProvider.get());
            case 133:
                return new NotificationActionHandler(
                        component.context.libraryIndex(),
                        (SyncProvider) component.context.librarySyncProvider.get(),
                        6);
            case 134:
                // Trailing 3 in the DispatchTask10 sequence; library store, sync provider and
                // search listener are resolved now.
                return new DispatchTask10(
                        (LibraryStore) component.context.libraryStoreProvider.get(),
                        (SyncProvider) component.context.librarySyncProvider.get(),
                        (SearchListener) component.context.searchListenerProvider.get(),
                        3);
            case 135:
                // Usage logger and startup feature config providers are passed unresolved; context
                // and clock are resolved.
                return new ViewTagCache(
                        (Context) component.contextProvider.get(),
                        component.usageLoggerProvider,
                        component.startupFeatureConfigProvider,
                        (Clock3) component.clockProvider.get());
            case 136:
                // No-argument ActionRouter, unlike case 113, which passes lazies and a registry.
                return new ActionRouter();
            case 137:
                // Resolves the binding source provider against component.bindings(), which is
                // called on every get().
                return ComponentBindings.resolve(
                        component.context.bindingSourceProvider,
                        component.bindings());
            case 138:
                // The periodic-sync flag is passed as a Boolean object, so a null from the
                // provider is handed on rather than failing here; the task config and executor
                // config come from component methods.
                return new SyncPeriodicWorker(
                        (SyncTaskRegistry) component.context.syncTaskRegistryProvider.get(),
                        (SchedulerClock) component.schedulerClockProvider.get(),
                        (PeriodicTaskConfig) component.periodicTaskConfig(),
                        (ScheduledExecutorService) component.scheduledExecutorProvider.get(),
                        component.backgroundExecutorConfig(),
                        component.periodicSyncSettings(),
                        (Boolean) component.periodicSyncEnabledProvider.get());
            case 139:
                // The cache owner wraps component.context.cacheStore() with a null second argument
                // that selects the constructor.
                return new CacheOwner(
                        component.context.cacheStore(),
                        null);
            case 140:
                // scheduledExecutorProvider is cast to ExecutorService and mainExecutorProvider to
                // ListeningExecutor. Two MapProviders.empty() values fill the map slots,
                // interceptors go through DoubleCheck.lazy, and packageInfoProvider is passed
                // unresolved.
                Object defaultOptions = ChannelFactory.defaultOptions;
                return new ChannelFactory(
                        (Context) component.contextProvider.get(),
                        component.backgroundExecutorConfig(),
                        (ExecutorService) component.scheduledExecutorProvider.get(),
                        (ListeningExecutor) component.mainExecutorProvider.get(),
                        component.channelSettings(),
                        component.poolSize(),
                        component.channelOptions(),
                        component.context.serviceOptions(),
                        MapProviders.empty(),
                        MapProviders.empty(),
                        DoubleCheck.lazy(component.context.channelInterceptorsProvider),
                        component.packageInfoProvider);
            case 141:
                // UiUtils.create receives the Context and a Callback4 from callbackProvider.
                return UiUtils.create(
                        (Context) component.contextProvider.get(),
                        (Callback4) component.callbackProvider.get());
            case 142:
                // Wraps the sequential executor, which case 174 casts to StoreConfig and case 143
                // to ListeningExecutor.
                return new OrderedExecutor((Executor) component.sequentialExecutorProvider.get());
            case 143:
                // Three providers are cast to ListeningExecutor, and the compute and io executors
                // from component.context are wrapped with java.util.Optional.of, which throws on
                // null.
                return new ExecutorBundle(
                        (ListeningExecutor) component.scheduledExecutorProvider.get(),
                        (ListeningExecutor) component.sequentialExecutorProvider.get(),
                        (ListeningExecutor) component.lowPriorityExecutorProvider.get(),
                        Optional.of(component.context.computeExecutor()),
                        Optional.of(component.context.ioExecutor()));
            case 144:
                // Guava ImmutableSet.of drops duplicates and rejects null, so if both hook
                // providers return the same object the set has one element, and a null hook throws
                // NullPointerException.
                return ImmutableSet.of(
                        (StartupHook) component.context.firstStartupHookProvider.get(),
                        (StartupHook) component.context.secondStartupHookProvider.get());
            case 145:
                // clientOptionsProvider.get() is passed without a cast; interceptors and listeners
                // go through DoubleCheck.lazy, so they are created on first use, once each.
                return AppModule.createClient(
                        (Context) component.contextProvider.get(),
                        component.context.clientOptionsProvider.get(),
                        (ClientConfig) component.context.clientConfigProvider.get(),
                        (Executor) component.mainExecutorProvider.get(),
                        DoubleCheck.lazy(component.context.clientInterceptorsProvider),
                        DoubleCheck.lazy(component.context.clientListenersProvider));
            case 146:
                // The held client is a DoubleCheck.lazy wrapper, created on the first call to
                // get() on it and reused after that.
                return new LazyClientHolder(
                        DoubleCheck.lazy(component.context.lazyClientProvider));
            case 147:
                // Wraps the ClientIdentity from clientIdentityProvider with a fixed string tag,
                // both as present Guava Optionals, which throw on null.
                return new ClientIdentity(
                        com.google.common.base.Optional.of((ClientIdentity) component.clientIdentityProvider.get()),
                        com.google.common.base.Optional.of("youtube-direct"));
            case 148:
                // The config provider receives its source provider unresolved.
                return new ClientConfigProvider(component.context.clientConfigSourceProvider);
            case 149:
                return new MediaIdUtil((Context) component.contextProvider.get());
            case 150:
                // VersionInfo is derived from the PackageInfo that packageInfoProvider yields,
                // which must not be another type.
                return VersionInfo.fromPackageInfo((PackageInfo) component.packageInfoProvider.get());
            case 151:
                return ProtoUtil.create();
            case 152:
                // component.actionMessageSource() is called on each get().
                return new ActionMessage(
                        component.actionMessageSource());
            case 153:
                // The value source is wrapped with DoubleCheck.lazy before provideFromLazy
                // receives it.
                return ModuleProvides.provideFromLazy(
                        DoubleCheck.lazy(component.context.valueSourceProvider));
            case 154:
                // Apart from component.application(), only five values are resolved now: priority
                // executors, flaggable, startup config, the startup Flowable and experiment flags.
                // Twenty-eight collaborators are wrapped in DoubleCheck.lazy, so each is created
                // on the bootstrap's first get() for it, and lateInitializerProvider is passed
                // plain.
                return new ApplicationBootstrap(
                        component.application(),
                        (PriorityExecutors) component.context.priorityExecutorsProvider.get(),
                        DoubleCheck.lazy(component.eventBusProvider),
                        DoubleCheck.lazy(component.sharedPreferencesProvider),
                        DoubleCheck.lazy(component.context.bootstrapPreferencesProvider),
                        DoubleCheck.lazy(component.bootstrapConfigProvider),
                        (Flaggable) component.flaggableProvider.get(),
                        DoubleCheck.lazy(component.context.startupLoggingProvider),
                        DoubleCheck.lazy(component.context.crashReporterProvider),
                        DoubleCheck.lazy(component.context.accountInitializerProvider),
                        DoubleCheck.lazy(component.context.networkInitializerProvider),
                        DoubleCheck.lazy(component.context.storageInitializerProvider),
                        DoubleCheck.lazy(component.context.playbackInitializerProvider),
                        DoubleCheck.lazy(component.context.notificationInitializerProvider),
                        DoubleCheck.lazy(component.context.downloadInitializerProvider),
                        DoubleCheck.lazy(component.context.configInitializerProvider),
                        DoubleCheck.lazy(component.context.experimentInitializerProvider),
                        DoubleCheck.lazy(component.context.analyticsInitializerProvider),
                        DoubleCheck.lazy(component.context.mediaSessionInitializerProvider),
                        DoubleCheck.lazy(component.context.widgetInitializerProvider),
                        DoubleCheck.lazy(component.context.cacheInitializerProvider),
                        DoubleCheck.lazy(component.bootstrapTaskProvider),
                        DoubleCheck.lazy(component.context.searchInitializerProvider),
                        DoubleCheck.lazy(component.context.libraryInitializerProvider),
                        DoubleCheck.lazy(component.context.offlineInitializerProvider),
                        DoubleCheck.lazy(component.context.syncInitializerProvider),
                        DoubleCheck.lazy(component.context.castInitializerProvider),
                        DoubleCheck.lazy(component.context.themeInitializerProvider),
                        (StartupConfig) component.context.startupConfigProvider.get(),
                        DoubleCheck.lazy(component.context.uiInitializerProvider),
                        DoubleCheck.lazy(component.context.updateInitializerProvider),
                        (Flowable) component.context.startupObservableProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        DoubleCheck.lazy(component.context.shutdownInitializerProvider),
                        component.context.lateInitializerProvider);
            case 155:
                // Health comes from component.context.healthProvider (case 156 builds a Health2),
                // and the health listeners provider is passed unresolved.
                return new PriorityExecutors(
                        (Health2) component.context.healthProvider.get(),
                        component.context.healthListenersProvider,
                        (LatencyTracker) component.latencyTrackerProvider.get(),
                        (ElementsMeasurer) component.elementsMeasurerProvider.get(),
                        (FeatureConfig) component.startupFeatureConfigProvider.get());
            case 156:
                // handlerProvider is asked before the Health2 is built. The executor and health
                // signals providers are passed unresolved, and a new AndroidUtils(0) is created
                // for every Health2.
                component.handlerProvider.get();
                return new Health2(
                        component.executorProvider,
                        component.healthSignalsProvider,
                        (Clock3) component.clockProvider.get(),
                        new AndroidUtils(0),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        (OneShotLatch) component.oneShotLatchProvider.get());
            case 157:
                // Of the ten arguments, networkStateMonitorProvider and startupEventSinkProvider
                // are passed unresolved and one slot is an empty java.util.Optional.
                return new StartupEventLogger(
                        (Context) component.contextProvider.get(),
                        (EventLoggerRegistry) component.eventLoggerRegistryProvider.get(),
                        (Health2) component.context.healthProvider.get(),
                        (StartupMonitor) component.startupMonitorProvider.get(),
                        component.networkStateMonitorProvider,
                        Optional.empty(),
                        (FeatureConfig) component.eventFeatureConfigProvider.get(),
                        (StartupListener) component.startupListenerProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        component.context.startupEventSinkProvider);
            case 158:
                // The idle tasks come from component.context.idleTasks(), called on each get().
                return new IdleHandler2(
                        component.context.idleTasks(),
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            case 159:
                return ModuleProvides.provideFromRegistry(
                        (EventLoggerRegistry) component.eventLoggerRegistryProvider.get());
            case 160:
                // A fresh AuthPrompt(0) each call; case 112 asks authPromptProvider before
                // building its controller.
                return new AuthPrompt(0);
            case 161:
                // The application comes from
                // AppModule.provideApplication(AppComponent.getActivity(component)); six
                // collaborators are wrapped with DoubleCheck.lazy and only the experiment flags
                // are resolved. Case 198 builds the same class with a different constructor.
                return new ShuffleModeController(
                        AppModule.provideApplication(AppComponent.getActivity(component)),
                        DoubleCheck.lazy(component.executorProvider),
                        DoubleCheck.lazy(component.context.shuffleModeSourceProvider),
                        DoubleCheck.lazy(component.context.shuffleOrderProvider),
                        DoubleCheck.lazy(component.context.shuffleHistoryProvider),
                        DoubleCheck.lazy(component.context.queueStateProvider),
                        DoubleCheck.lazy(component.context.accountInitializerProvider),
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            case 162:
                // contextProvider and ioExecutorProvider are asked first. The last argument wraps
                // startupHookProvider itself, not its value, in java.util.Optional.of.
                component.contextProvider.get();
                component.ioExecutorProvider.get();
                return new StartupTask2(
                        (Executor) component.executorProvider.get(),
                        component.context.startupRunnerProvider,
                        component.context.startupSchedulerProvider,
                        component.startupTasksProvider,
                        component.settingsSnapshotProvider,
                        component.healthSignalsProvider,
                        component.context.startupCallbacksProvider,
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        (FeatureConfig) component.startupFeatureConfigProvider.get(),
                        Optional.of(component.context.startupHookProvider));
            case 163:
                // AndroidUtils.snapshotOf receives the resolved SettingsSnapshot.
                return AndroidUtils.snapshotOf(
                        (SettingsSnapshot) component.settingsSnapshotProvider.get());
            case 164:
                // Objects.requireNonNull turns a null receiver from component.context into an
                // immediate NullPointerException; case 165 builds the receiver type.
                return Objects.requireNonNull((ConnectivityReceiver)
                        component.context.connectivityReceiverProvider.get());
            case 165:
                // Connectivity callbacks are passed as a provider; context and the second network
                // state monitor are resolved.
                return new ConnectivityReceiver(
                        (Context) component.contextProvider.get(),
                        component.connectivityCallbacksProvider,
                        (NetworkStateMonitor2) component.networkStateMonitor2Provider.get());
            case 166:
                component.contextProvider.get();
                com.google.common.base.Optional.of(Boolean.TRUE);
                return new HeaderDrawable();
            case 167:
                // SnackbarModule.create() is called with no collaborators.
                return SnackbarModule.create();
            case 168:
                int consumerFlags = EventConsumerConfig.flags;
                return new EventConsumer(
                        DoubleCheck.lazy(component.eventSourceProvider),
                        3);
            case 169:
                // Starts with an empty Guava ImmutableSet of tasks.
                return new ParallelStartupTask(
                        ImmutableSet.of());
            case 170:
                // Nine of the ten arguments are providers passed unresolved; only the context and
                // experiment flags are resolved now.
                return new StartupInitializer(
                        component.serviceBindingProvider,
                        (Context) component.contextProvider.get(),
                        component.serviceHandlerProvider,
                        component.serviceConfigProvider,
                        component.serviceListenerProvider,
                        component.serviceStateProvider,
                        component.serviceRegistryProvider,
                        component.context.serviceTargetsProvider,
                        component.executorProvider,
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            case 171:
                // Package manager and telephony manager come from component methods; the device
                // identity is resolved from its provider.
                return new InputPanelController(
                        component.packageManager(),
                        component.telephonyManager(),
                        (DeviceIdentity) component.deviceIdentityProvider.get());
            case 172:
                // Executor and flags are resolved; the dispatch task, dispatch targets, task
                // targets and task runner providers are passed unresolved.
                return new Service4(
                        (Executor) component.executorProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        component.dispatchTaskProvider,
                        component.dispatchTargetsProvider,
                        component.taskTargetsProvider,
                        component.taskRunnerProvider);
            case 173:
                // As in case 161, the application comes from this component's module through
                // AppModule.provideApplication. Everything else except the last provider is deferred
                // through Providers.lazy.
                return new Lifecycle4(
                        AppModule.provideApplication(AppComponent.getActivity(component)),
                        DoubleCheck.lazy(component.eventBusProvider),
                        DoubleCheck.lazy(component.lifecycleObserversProvider),
                        DoubleCheck.lazy(component.context.errorReporterProvider),
                        DoubleCheck.lazy(component.context.lifecycleLoggerProvider),
                        DoubleCheck.lazy(component.lifecycleHandlerProvider),
                        DoubleCheck.lazy(component.context.lifecycleMonitorProvider),
                        DoubleCheck.lazy(component.context.lifecycleStateProvider),
                        DoubleCheck.lazy(component.context.queueStateProvider),
                        DoubleCheck.lazy(component.context.bootstrapPreferencesProvider),
                        DoubleCheck.lazy(component.executorProvider),
                        DoubleCheck.lazy(component.context.lifecycleCallbacksProvider),
                        DoubleCheck.lazy(component.context.playbackBundleListenerProvider),
                        DoubleCheck.lazy(component.context.lifecycleTasksProvider),
                        component.lifecycleConfigProvider);
            case 174:
                Object defaultState = FeedbackDataTracker.defaultState;
                // sequentialExecutorProvider is cast to StoreConfig here, to Executor in case 142
                // and to ListeningExecutor in case 143, so one instance must satisfy all three if
                // those bindings share it.
                return new FeedbackDataTracker(
                        component.context.feedbackSourceProvider,
                        (Executor) component.ioExecutorProvider.get(),
                        (StoreConfig) component.sequentialExecutorProvider.get(),
                        (EventLogger) component.eventLoggerProvider.get());
            case 175:
                // Eleven listeners go into a Guava ImmutableSet, six individually and five in the
                // trailing array, one of which comes from component.context.bundleStateListener().
                // Duplicates are dropped with the first occurrence kept in order, and a null
                // listener throws NullPointerException.
                return ImmutableSet.of(
                        (BundleStateListener) component.context.accountBundleListenerProvider.get(),
                        (BundleStateListener) component.context.settingsBundleListenerProvider.get(),
                        (BundleStateListener) component.context.queueBundleListenerProvider.get(),
                        (BundleStateListener) component.bundleStateListenerProvider.get(),
                        (BundleStateListener) component.context.searchBundleListenerProvider.get(),
                        (BundleStateListener) component.context.playbackBundleListenerProvider.get(),
                        new BundleStateListener[]{
                                (BundleStateListener) component.context.libraryBundleListenerProvider.get(),
                                (BundleStateListener) component.context.downloadBundleListenerProvider.get(),
                                (BundleStateListener) component.context.navigationBundleListenerProvider.get(),
                                component.context.bundleStateListener(),
                                (BundleStateListener) component.context.playerBundleListenerProvider.get()});
            case 176:
                // A NoOpBundleCallbacks with no collaborators.
                return new NoOpBundleCallbacks();
            case 177:
                // BundleProviderAdapter is built by cases 177, 178, 179 and 181 with trailing 0,
                // 3, 1 and 2; the first two pass providers unresolved, the last two resolved
                // helpers.
                return new BundleProviderAdapter(
                        component.bundleSourceProvider,
                        0);
            case 178:
                return new BundleProviderAdapter(
                        component.bundleAdapterProvider,
                        3);
            case 179:
                return new BundleProviderAdapter(
                        (RequestHelper) component.requestHelperProvider.get(),
                        1);
            case 180:
                // The holder keeps the event bus provider, not a resolved bus.
                return new EventBusHolder(
                        component.eventBusProvider);
            case 181:
                return new BundleProviderAdapter(
                        (PlaybackHelper2) component.playbackHelperProvider.get(),
                        2);
            case 182:
                // The queue observer receives the resolved PlaybackQueue.
                return new QueueObserver(
                        (PlaybackQueue) component.playbackQueueProvider.get());
            case 183:
                // All four collaborators are resolved, with scheduledExecutorProvider cast to
                // Executor.
                return new BackgroundSyncController(
                        (BackgroundTaskScheduler) component.backgroundTaskSchedulerProvider.get(),
                        (ResultSource3) component.accountSourceProvider.get(),
                        (Context) component.contextProvider.get(),
                        (Executor) component.scheduledExecutorProvider.get());
            case 184:
                // The playback settings and network state monitor providers are passed unresolved.
                return new OfflineDiagnosticsReporter(
                        (OfflineStateStore) component.context.offlineStateStoreProvider.get(),
                        (FeatureConfig) component.featureConfigProvider.get(),
                        component.playbackSettingsProvider,
                        component.networkStateMonitorProvider);
            case 185:
                // The error sink and error config providers are passed plain and the error
                // handlers through DoubleCheck.lazy; executor, settings snapshot and context are
                // resolved.
                return new ErrorReporter5(
                        (Executor) component.executorProvider.get(),
                        component.errorSinkProvider,
                        DoubleCheck.lazy(component.errorHandlersProvider),
                        (SettingsSnapshot) component.settingsSnapshotProvider.get(),
                        component.errorConfigProvider,
                        (Context) component.contextProvider.get());
            case 186:
                // The error reporter comes from component.context.errorReporterProvider and is
                // cast to ErrorReporter5, the type case 185 builds.
                return new EventLogger4(
                        (Executor) component.executorProvider.get(),
                        (ErrorReporter5) component.context.errorReporterProvider.get());
            case 187:
                // A different Health2 constructor from case 156, fed by the startup tracker,
                // component.context.sessionStore() and four other resolved values.
                return new Health2(
                        (StartupTracker) component.startupTrackerProvider.get(),
                        component.context.sessionStore(),
                        (ListenerBroadcaster) component.listenerBroadcasterProvider.get(),
                        (EventBus) component.eventBusProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        (Navigator) component.navigatorProvider.get());
            case 188:
                // Only the experiment flags are resolved; the six other arguments are providers.
                return new LiveChatStartupTask(
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        component.notificationActionsProvider,
                        component.liveChatConfigProvider,
                        component.usageLoggerProvider,
                        component.context.liveChatSourceProvider,
                        component.liveChatHandlerProvider,
                        component.dispatchTargetsProvider);
            case 189:
                // The chat handlers come from component.context.chatHandlers(), called on each
                // get(); clientSettingsProvider is cast to CachedEntityStore as in case 124.
                return new ChatMessageTracker(
                        (CachedEntityStore) component.clientSettingsProvider.get(),
                        component.usageLoggerProvider,
                        component.context.chatHandlers(),
                        component.errorConfigProvider,
                        (SessionHolder2) component.sessionComponentProvider.get(),
                        component.chatMessageSourceProvider,
                        component.accountSourceProvider,
                        component.chatSessionProvider,
                        (FeatureConfig) component.chatFeatureConfigProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            case 190:
                // Builds the reporter, registers it with component.context.registerReporter and
                // then returns the same instance, so each get() registers a new reporter before
                // callers see it.
                CountryCodeAnalyticsReporter countryCodeAnalyticsReporter = new CountryCodeAnalyticsReporter(
                        (Context) component.contextProvider.get(),
                        (ConfigSource4) component.configSourceProvider.get(),
                        component.countryCodeSourceProvider,
                        component.context.countryCodeConfigProvider);
                component.context.registerReporter(countryCodeAnalyticsReporter);
                return countryCodeAnalyticsReporter;
            case 191:
                // ReporterFactory.create receives the reporter source provider unresolved.
                return ReporterFactory.create(component.context.reporterSourceProvider);
            case 192:
                return new EventLogger4(
                        component.eventLogSinkProvider,
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            case 193:
                return ModuleProvides.provideFromContext(
                        (Context) component.contextProvider.get());
            case 194:
                // All seven collaborators are resolved, including the settings request helper from
                // component.context.
                return new SettingsSnapshotBuilder(
                        (UsageLogger) component.usageLoggerProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (AccountPreferences) component.accountPreferencesProvider.get(),
                        (AccountManagerHelper) component.accountManagerHelperProvider.get(),
                        (RequestHelper) component.context.settingsRequestHelperProvider.get(),
                        (FeatureConfig) component.settingsFeatureConfigProvider.get(),
                        (Executor) component.scheduledExecutorProvider.get());
            case 195:
                // The four providers are cast to InjectProvider without being resolved, so a
                // provider of another class throws ClassCastException here; the trailing null
                // byte[] selects the constructor.
                return new RequestHelper(
                        (InjectProvider) component.contextProvider,
                        (InjectProvider) component.scheduledExecutorProvider,
                        (InjectProvider) component.accountSourceProvider,
                        (InjectProvider) component.backgroundTaskSchedulerProvider,
                        (byte[]) null);
            case 196:
                // Four collaborators are providers passed unresolved; only the context is
                // resolved.
                return new EventDispatcher3(
                        component.context.eventDispatchTargetsProvider,
                        component.configSourceProvider,
                        component.scheduledExecutorProvider,
                        component.eventBusProvider,
                        (Context) component.contextProvider.get());
            case 197:
                // MediaIdUtil.fromContext is used here, while case 149 calls the constructor with
                // the same Context.
                return MediaIdUtil.fromContext(
                        (Context) component.contextProvider.get());
            case 198:
                // Seven collaborators go through DoubleCheck.lazy and only the experiment flags
                // are resolved; case 161 uses a different constructor that also takes the
                // application.
                return new ShuffleModeController(
                        DoubleCheck.lazy(component.context.shuffleSourceProvider),
                        DoubleCheck.lazy(component.shuffleStateProvider),
                        DoubleCheck.lazy(component.shuffleSettingsProvider),
                        DoubleCheck.lazy(component.shuffleListenerProvider),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        DoubleCheck.lazy(component.startupTasksProvider),
                        DoubleCheck.lazy(component.context.shuffleStorageProvider),
                        DoubleCheck.lazy(component.context.shuffleLoggerProvider));
            case 199:
                // The session tracker source provider is passed unresolved.
                return new SessionTracker(
                        component.sessionTrackerSourceProvider,
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            default:
                throw new AssertionError(factoryId);
        }
    }

    /**
     * Refers to the same AppComponent as component; both are assigned in the constructor, and
     * createFor2xx reads every collaborator through this name.
     */
    public final AppComponent app;

    /** Builds the instance bound to this factory's id. */
    private final Object createFor2xx() {
        // Copies the id into a local once; the default branch reports this copy, which equals
        // factoryId because that field is final.
        int id = this.factoryId;
        switch (id) {
            case 200: {
                AppComponent component = this.app;
                // The network monitor and ad slot source providers are passed unresolved; the
                // common service and app environment are resolved.
                return new AdSlotFactory(component.networkStateMonitorProvider,
                        component.adSlotSourceProvider, (CommonService) component.commonServiceProvider.get(),
                        (AppEnvironment) component.appEnvironmentProvider.get());
            }
            case 201: {
                AppComponent component = this.app;
                // All three collaborators are wrapped with ScopedProvider.wrap, so building
                // DeferredServices creates none of them.
                return new DeferredServices(ScopedProvider.wrap(
                        component.core.deferredServiceProvider), ScopedProvider.wrap(
                        component.eventBusProvider), ScopedProvider.wrap(
                        component.core.deferredExtrasProvider));
            }
            case 202: {
                AppComponent component = this.app;
                // queueControllerProvider is cast to QueueControllerImpl and playQueueProvider to
                // BehaviorProcessor, and component.accountEvent() is called directly.
                // playbackControlProvider and queueSourceProvider are passed unresolved.
                return new MdxPlaybackQueueSwitcher(
                        (QueueControllerImpl) component.queueControllerProvider.get(),
                        (MusicNavigablePlaybackQueue) component.navigablePlaybackQueueProvider.get(), component.accountEvent(),
                        (MusicPlaybackServiceStub) component.playbackServiceStubProvider.get(),
                        component.playbackControlProvider, component.queueSourceProvider,
                        (ValueHolder7) component.appContextProvider.get(),
                        (TrackInfoProvider) component.trackInfoProviderProvider.get(),
                        (EventBus) component.eventBusProvider.get(),
                        (IdProvider) component.idProviderProvider.get(),
                        (CastConfigSource) component.castConfigSourceProvider.get(), (FeatureConfig) component.featureConfigProvider.get(),
                        (SecureRandom) component.secureRandomProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        (BehaviorProcessor) component.playQueueProvider.get());
            }
            case 203: {
                AppComponent component = this.app;
                // All three sources are wrapped; case 214 builds FileSystem2 through another
                // constructor, from core.sharedState() and an execution context.
                return new FileSystem2(ScopedProvider.wrap(
                        component.fileSystemSourceProvider), ScopedProvider.wrap(
                        component.fileSystemStorageProvider),
                        ScopedProvider.wrap(component.signalSourceProvider));
            }
            case 204: {
                AppComponent component = this.app;
                // Health is built by cases 204, 250 and 265 with different constructors; this one
                // takes the application and five wrapped providers.
                return new Health(component.application(),
                        ScopedProvider.wrap(component.eventBusProvider),
                        ScopedProvider.wrap(component.healthStatsProvider), ScopedProvider.wrap(component.playlistStorageProvider), ScopedProvider.wrap(component.runtimeConfigProvider), ScopedProvider.wrap(component.appEnvironmentProvider));
            }
            case 205: {
                AppComponent component = this.app;
                // The application comes from
                // AppModule.provideApplication(AppComponent.getActivity(component)); case 263
                // builds Callbacks from the runtime config instead.
                return new Callbacks(AppModule.provideApplication(AppComponent.getActivity(component)),
                        ScopedProvider.wrap(
                                component.core.callbackRegistryProvider));
            }
            case 206:
                // A new ActivityCallbackDispatcher with no collaborators on each call.
                return new ActivityCallbackDispatcher();
            case 207: {
                AppComponent component = this.app;
                // The two account providers are wrapped and the app environment is resolved; case
                // 257 builds AccountEvent through a widget-oriented constructor.
                return new AccountEvent(AppModule.provideApplication(AppComponent.getActivity(component)),
                        ScopedProvider.wrap(component.accountEventSourceProvider),
                        ScopedProvider.wrap(component.core.accountStateProvider),
                        (AppEnvironment) component.appEnvironmentProvider.get());
            }
            case 208: {
                AppComponent component = this.app;
                // The two core video request providers are passed unresolved;
                // component.appContext() is called directly.
                return new VideoRequestService(component.core.videoRequestQueueProvider,
                        component.core.videoRequestCacheProvider,
                        component.appContext(), (ExperimentFlags) component.requestFlagsProvider.get(),
                        (AppScope) component.appScopeProvider.get());
            }
            case 209: {
                AppComponent component = this.app;
                // core.sharedState() is called before the supervisor's three collaborators are
                // resolved.
                component.core.sharedState();
                return new PlaybackSupervisor(
                        (ApplicationContextHolder) component.contextHolderProvider.get(),
                        (RequestExecutor) component.core.requestExecutorProvider.get(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get());
            }
            case 210: {
                AppComponent component = this.app;
                // The service binding provider is wrapped and paired with the secondary execution
                // context.
                return ServiceFactory.provideLazyBinding(ScopedProvider.wrap(
                        component.core.serviceBindingProvider),
                        (ExecutionContext) component.secondaryExecutionContextProvider.get());
            }
            case 211: {
                AppComponent component = this.app;
                // Context, execution context and options are obtained, then
                // component.serviceEnvironment() is called, and only then is provideContextBinding
                // invoked; cases 217 and 218 keep the same order.
                Context context = (Context) component.contextProvider.get();
                ExecutionContext executionContext = (ExecutionContext) component.secondaryExecutionContextProvider.get();
                ServiceOptions options = component.serviceOptions();
                component.serviceEnvironment();
                return ServiceFactory.provideContextBinding(context, executionContext, options);
            }
            case 212: {
                AppComponent component = this.app;
                // serviceEnabledProvider is unboxed with booleanValue(), so a null throws
                // NullPointerException; the flag passed next to it is the fixed
                // OptionalHelper.of(Boolean.TRUE).
                return new ActionBinder(
                        (ServiceRegistry) component.core.serviceRegistryProvider.get(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get(),
                        (FlagRegistry) component.flagRegistryProvider.get(), (Context) component.contextProvider.get(),
                        (PreferenceStore) component.preferenceStoreProvider.get(),
                        OptionalHelper.of(Boolean.TRUE),
                        ((Boolean) component.core.serviceEnabledProvider.get()).booleanValue(),
                        component.dispatchSettingsProvider);
            }
            case 213: {
                AppComponent component = this.app;
                // core.playbackExtension() is called twice, each result wrapped by
                // OptionalHelper.of, so the dispatcher gets two wrappers that may hold different
                // objects. Both the resolved flagRegistryProvider value and core.flagRegistry()
                // are passed, and core.serviceEnabledProvider goes in unresolved.
                return new ServiceDispatcher(OptionalHelper.of(component.serviceOverride()),
                        (FileSystem2) component.core.fileSystemProvider.get(),
                        component.core.sharedState(), component.core.dispatchPolicy(),
                        (ManagedService) component.core.managedServiceProvider.get(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get(),
                        (FlagRegistry) component.flagRegistryProvider.get(),
                        ScopedProvider.wrap(
                                component.core.playbackHistoryProvider),
                        (PlaybackEngine) component.core.playbackEngineProvider.get(),
                        (TaskHandler) component.core.taskHandlerProvider.get(),
                        (TaskScheduler) component.taskSchedulerProvider.get(),
                        (SharedState) component.core.sharedStateProvider.get(),
                        ScopedProvider.wrap(
                                component.core.playerMetricsProvider),
                        (CommonService) component.commonServiceProvider.get(),
                        (ConfigHolder) component.configHolderProvider.get(),
                        component.core.playbackListenersProvider,
                        OptionalHelper.of(component.core.playbackExtension()),
                        (ApplicationContextHolder) component.contextHolderProvider.get(), (Context) component.contextProvider.get(),
                        (PlaybackMetricsLogger) component.metricsLoggerProvider.get(),
                        OptionalHelper.of(component.core.playbackExtension()),
                        component.core.flagRegistry(), component.dispatchSettingsProvider,
                        component.core.serviceEnabledProvider);
            }
            case 214: {
                AppComponent component = this.app;
                return new FileSystem2(component.core.sharedState(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get());
            }
            case 215: {
                AppComponent component = this.app;
                // The second optional slot is EmptyOptionalFactory.absent(), while the third wraps
                // component.serviceOverride().
                return new ServiceConfig((Context) component.contextProvider.get(),
                        (ConfigHolder) component.configHolderProvider.get(),
                        EmptyOptionalFactory.absent(),
                        OptionalHelper.of(component.serviceOverride()),
                        component.serviceLayout(),
                        (ServiceTaskRunner) component.serviceTaskRunnerProvider.get(),
                        component.dispatchSettingsProvider,
                        (PlaybackMetricsLogger) component.metricsLoggerProvider.get());
            }
            case 216: {
                AppComponent component = this.app;
                // The audio output provider is wrapped; the auxiliary execution context comes
                // before the secondary one, and the two are told apart only by position.
                return new ManagedService((Context) component.contextProvider.get(),
                        ScopedProvider.wrap(
                                component.core.audioOutputProvider),
                        (ApplicationContextHolder) component.contextHolderProvider.get(),
                        (ServiceGateway) component.serviceGatewayProvider.get(),
                        (ExecutionContext) component.auxiliaryExecutionContextProvider.get(),
                        (ExecutionContext) component.secondaryExecutionContextProvider.get());
            }
            case 217: {
                AppComponent component = this.app;
                Context context = (Context) component.contextProvider.get();
                // Five values are gathered, then serviceEnvironment() is called before
                // providePreferenceBinding runs.
                AppScope appScope = component.appScope();
                SharedPreferences preferences = (SharedPreferences) component.core.servicePreferencesProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                ServiceOptions options = component.serviceOptions();
                component.serviceEnvironment();
                return ServiceFactory.providePreferenceBinding(context, appScope, preferences, preferenceStore, options);
            }
            case 218: {
                AppComponent component = this.app;
                Context context = (Context) component.contextProvider.get();
                // Only the Context is resolved before serviceEnvironment() and provideForContext.
                component.serviceEnvironment();
                return ServiceFactory.provideForContext(context);
            }
            case 219: {
                AppComponent component = this.app;
                // Same wrapped audio output provider as case 216, paired with the secondary
                // execution context.
                return ServiceFactory.provideDeferredBinding(ScopedProvider.wrap(
                        component.core.audioOutputProvider),
                        (ExecutionContext) component.secondaryExecutionContextProvider.get());
            }
            case 220: {
                AppComponent component = this.app;
                // Takes core.playbackOptions() and core.sharedState(), the auxiliary then primary
                // execution contexts, and OptionalHelper wrappers of the playback extension and
                // observer.
                return new PlaybackStateStore(component.core.playbackOptions(),
                        component.core.sharedState(),
                        (FlagRegistry) component.flagRegistryProvider.get(),
                        ScopedProvider.wrap(
                                component.core.playbackHistoryProvider),
                        (ExecutionContext) component.auxiliaryExecutionContextProvider.get(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get(),
                        OptionalHelper.of(component.core.playbackExtension()),
                        (ConfigHolder) component.configHolderProvider.get(),
                        (PlaybackMetricsLogger) component.metricsLoggerProvider.get(),
                        (Context) component.contextProvider.get(),
                        (CommonService) component.commonServiceProvider.get(),
                        OptionalHelper.of(component.core.playbackObserver()),
                        component.core.flagRegistry(), component.core.playbackListenersProvider);
            }
            case 221: {
                AppComponent component = this.app;
                // All three collaborators are resolved at build time.
                return new PlayerOverlay((Context) component.contextProvider.get(),
                        (OverlayHost) component.overlayHostProvider.get(),
                        (PreferenceStore) component.preferenceStoreProvider.get());
            }
            case 222: {
                AppComponent component = this.app;
                // component.sessionPriority() is read on each get() and fixed in the
                // PlayerSession.
                return new PlayerSession((CommonService) component.commonServiceProvider.get(),
                        (ConfigHolder) component.configHolderProvider.get(), component.sessionPriority(),
                        (ThreadMonitor) component.threadMonitorProvider.get(),
                        (TaskQueue) component.core.taskQueueProvider.get());
            }
            case 223:
                // Converts this.app.statusSource() with StatusHelper.fromStatus on each call.
                return StatusHelper.fromStatus(this.app.statusSource());
            case 224: {
                AppComponent component = this.app;
                // Fifteen collaborators, including core.dispatchPolicy(), core.routingTable() and
                // core.flagRegistry(), which are called directly rather than through providers.
                return new PlaybackRouter((PlaybackEngine) component.core.playbackEngineProvider.get(),
                        (PlaybackQueueFactory) component.playbackQueueFactoryProvider.get(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get(),
                        (SharedState) component.core.sharedStateProvider.get(),
                        (FlagRegistry) component.flagRegistryProvider.get(), component.core.dispatchPolicy(),
                        OptionalHelper.of(component.core.playbackExtension()),
                        (PlaybackMetricsLogger) component.metricsLoggerProvider.get(),
                        (Context) component.contextProvider.get(),
                        (PlayerMetrics) component.core.playerMetricsProvider.get(),
                        (ApplicationContextHolder) component.contextHolderProvider.get(),
                        (ManagedService) component.core.managedServiceProvider.get(),
                        (TaskScheduler) component.taskSchedulerProvider.get(), component.core.routingTable(),
                        (ConfigHolder) component.configHolderProvider.get(), component.core.flagRegistry());
            }
            case 225: {
                AppComponent component = this.app;
                // Builds a SharedState around core.sharedState() plus the primary execution
                // context.
                return new SharedState(component.core.sharedState(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get());
            }
            case 226:
                // The metrics config is wrapped with OptionalHelper.of before reaching
                // PlayerMetrics.
                return new PlayerMetrics(
                        OptionalHelper.of(this.app.metricsConfig()));
            case 227:
                // Always the shared Boolean.TRUE constant, so every call returns the same object.
                return Boolean.TRUE;
            case 228:
                // This OfflineNotifier takes the core request executor; other cases build the
                // class from a Context, an identity source or a map.
                return new OfflineNotifier(
                        (RequestExecutor) this.app.core.requestExecutorProvider.get());
            case 229: {
                AppComponent component = this.app;
                // Seven providers are wrapped and none is resolved, so building this
                // ManagedService creates no audio collaborator.
                return new ManagedService(ScopedProvider.wrap(
                        component.core.audioFocusProvider),
                        ScopedProvider.wrap(
                                component.core.audioRoutingProvider),
                        ScopedProvider.wrap(component.core.audioDevicesProvider),
                        ScopedProvider.wrap(
                                component.core.audioEffectsProvider), ScopedProvider.wrap(
                        component.audioSessionStoreProvider), ScopedProvider.wrap(
                        component.audioSessionEventsProvider),
                        ScopedProvider.wrap(component.audioSessionPolicyProvider));
            }
            case 230: {
                AppComponent component = this.app;
                // Sixteen resolved collaborators, including two ExperimentFlags taken from
                // requestFlagsProvider and syncFlagsProvider in that order.
                return new PlayerConfigHolder((Context) component.contextProvider.get(),
                        (EventBus) component.eventBusProvider.get(),
                        (ZoneSource) component.zoneSourceProvider.get(),
                        (LayoutConfig) component.layoutConfigProvider.get(),
                        (AccountSettings) component.accountSettingsProvider.get(),
                        (AccountEvent) component.accountEventProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (Executor) component.executorProvider.get(),
                        (ViewConfig) component.core.viewConfigProvider.get(),
                        (ChangeListener) component.changeListenerProvider.get(),
                        (SyncController) component.syncControllerProvider.get(),
                        (AccountHolder) component.accountHolderProvider.get(),
                        (ThreadMonitor) component.accountThreadMonitorProvider.get(),
                        (ExperimentFlags) component.requestFlagsProvider.get(),
                        (ExperimentFlags) component.syncFlagsProvider.get(),
                        (FcmTokenStore) component.fcmTokenStoreProvider.get());
            }
            case 231: {
                AppComponent component = this.app;
                // All five arguments are providers passed unresolved.
                return new ServiceBundle(component.accountHolderProvider,
                        component.accountSettingsProvider,
                        component.core.serviceBundleStoreProvider,
                        component.networkStateMonitorProvider,
                        component.core.serviceBundleSyncProvider);
            }
            case 232: {
                AppComponent component = this.app;
                // Account holder and common service are resolved and
                // component.accountStateStream() is called directly.
                return new AccountSource((AccountHolder) component.accountHolderProvider.get(),
                        (CommonService) component.commonServiceProvider.get(),
                        component.accountStateStream());
            }
            case 233: {
                AppComponent component = this.app;
                // core.eventSinks() is called directly; bus and watch config are resolved.
                return new EventSink((EventBus) component.eventBusProvider.get(),
                        component.core.eventSinks(),
                        (AccountWatchConfig) component.accountWatchConfigProvider.get());
            }
            case 234: {
                AppComponent component = this.app;
                // Nine providers are wrapped and only the sync flags are resolved, so creating the
                // gate builds none of the account collaborators.
                return new AccountSyncGate(ScopedProvider.wrap(
                        component.contextProvider),
                        ScopedProvider.wrap(
                                component.accountEventProvider), ScopedProvider.wrap(
                        component.accountSettingsProvider),
                        ScopedProvider.wrap(component.changeListenerProvider),
                        ScopedProvider.wrap(
                                component.accountSyncStateProvider), ScopedProvider.wrap(
                        component.layoutConfigProvider),
                        ScopedProvider.wrap(component.accountThreadMonitorProvider),
                        ScopedProvider.wrap(component.zoneSourceProvider),
                        (ExperimentFlags) component.syncFlagsProvider.get());
            }
            case 235: {
                AppComponent component = this.app;
                // Twenty-eight feed and state providers are wrapped; the app environment is
                // resolved and itemLimitProvider is unboxed with intValue(), so a null item limit
                // throws NullPointerException here.
                return new ExtendedSupplier(ScopedProvider.wrap(
                        component.core.homeFeedProvider),
                        ScopedProvider.wrap(
                                component.core.exploreFeedProvider),
                        ScopedProvider.wrap(
                                component.sessionStateProvider),
                        ScopedProvider.wrap(component.core.libraryFeedProvider),
                        ScopedProvider.wrap(
                                component.downloadStateProvider),
                        ScopedProvider.wrap(component.core.historyFeedProvider),
                        ScopedProvider.wrap(
                                component.core.recapFeedProvider),
                        ScopedProvider.wrap(component.core.moodFeedProvider),
                        ScopedProvider.wrap(component.core.chartFeedProvider),
                        ScopedProvider.wrap(
                                component.playbackPresenterProvider),
                        ScopedProvider.wrap(component.offlineStoreProvider),
                        ScopedProvider.wrap(
                                component.controlsModelProvider),
                        ScopedProvider.wrap(component.playbackControlProvider),
                        ScopedProvider.wrap(
                                component.core.radioFeedProvider),
                        ScopedProvider.wrap(component.core.podcastFeedProvider),
                        ScopedProvider.wrap(
                                component.core.artistFeedProvider),
                        ScopedProvider.wrap(component.core.albumFeedProvider),
                        ScopedProvider.wrap(
                                component.mediaBrowserProvider),
                        ScopedProvider.wrap(
                                component.mediaSessionProvider), ScopedProvider.wrap(
                        component.searchHistoryProvider),
                        ScopedProvider.wrap(component.core.playlistFeedProvider),
                        ScopedProvider.wrap(
                                component.likeStatusProvider), ScopedProvider.wrap(
                        component.libraryStateProvider),
                        ScopedProvider.wrap(component.castSessionProvider),
                        ScopedProvider.wrap(
                                component.core.searchFeedProvider),
                        ScopedProvider.wrap(
                                component.core.settingsFeedProvider),
                        ScopedProvider.wrap(
                                component.uploadStateProvider),
                        ScopedProvider.wrap(
                                component.interactionLoggerControllerProvider),
                        (AppEnvironment) component.appEnvironmentProvider.get(),
                        ((Integer) component.itemLimitProvider.get()).intValue());
            }
            case 236: {
                AppComponent component = this.app;
                PlaybackControl playbackControl = (PlaybackControl) component.playbackControlProvider.get();
                // component.playbackBinding() is called after the playback control is resolved and
                // before the presenter, IPC client and analytics reporter.
                component.playbackBinding();
                return new PlaybackViewController(
                        playbackControl,
                        (PlaybackPresenter) component.playbackPresenterProvider.get(),
                        (IpcClient) component.ipcClientProvider.get(),
                        (AnalyticsReporter) component.analyticsReporterProvider.get());
            }
            case 237: {
                AppComponent component = this.app;
                // The playback presenter provider is passed unresolved; widget and mode flags come
                // from two different flag providers.
                return new PlayerModeController((QueueControllerImpl) component.queueControllerProvider.get(),
                        component.playbackPresenterProvider,
                        (IpcClient) component.ipcClientProvider.get(),
                        (UserPrefs) component.userPrefsProvider.get(),
                        (AccountEvent) component.accountEventProvider.get(),
                        (EventLogger) component.eventLoggerProvider.get(),
                        (StartPageController) component.startPageControllerProvider.get(),
                        (ExperimentFlags) component.widgetFlagsProvider.get(),
                        (WidgetLogHelper) component.widgetLogHelperProvider.get(),
                        (SignalSource) component.signalSourceProvider.get(),
                        (ModeHelper) component.modeHelperProvider.get(),
                        (ExperimentFlags) component.modeFlagsProvider.get());
            }
            case 238: {
                AppComponent component = this.app;
                // The widget set names the four widget provider classes; Guava ImmutableSet keeps
                // them in that order, and the widget state stream and the playback state stream
                // are passed as separate arguments.
                return new WidgetController((Context) component.contextProvider.get(),
                        (ServiceSession) component.serviceSessionProvider.get(),
                        (StateStream) component.core.widgetStateStreamProvider.get(),
                        component.playbackStateStream(),
                        (WidgetState) component.core.widgetStateProvider.get(),
                        (InteractionLogger2) component.interactionLoggerProvider.get(),
                        (InteractionLoggerController) component.interactionLoggerControllerProvider.get(),
                        ImmutableSet.of(MusicWidgetProvider.class, FreeformMusicWidgetProvider.class,
                                NowPlayingWidgetProvider.class, FlipWidgetProvider.class),
                        component.core.widgetProviderMap(),
                        (WidgetUpdateController) component.widgetUpdateControllerProvider.get(),
                        (PlayerControlsModelRestorer) component.core.controlsModelRestorerProvider.get(),
                        (Executor) component.backgroundExecutorProvider.get(),
                        (SignalSource) component.widgetSignalSourceProvider.get());
            }
            case 239:
                // Returns restoredState() from the resolved PlaybackRestorer, not the restorer
                // itself.
                return ((PlaybackRestorer) this.app.playbackRestorerProvider.get()).restoredState();
            case 240:
                // Wraps component.widgetSnapshot(), called on each get().
                return new WidgetState(this.app.widgetSnapshot());
            case 241:
                return new WidgetRenderer(
                        this.app.core.widgetTheme());
            case 242:
                return new LightsourcePaletteExtractor(
                        (ExperimentFlags) this.app.paletteFlagsProvider.get(),
                        (ExperimentFlags) this.app.lightsourceFlagsProvider.get());
            case 243:
                return new FreeformWidgetRenderer(
                        this.app.core.widgetTheme());
            case 244: {
                AppComponent component = this.app;
                return new NowPlayingWidgetRenderer(component.core.widgetTheme(),
                        (ExperimentFlags) component.widgetFlagsProvider.get());
            }
            case 245: {
                CoreComponent core = this.app.core;
                // The flip renderer wraps the NowPlayingWidgetRenderer from its provider, the type
                // case 244 builds.
                return new FlipWidgetRenderer(core.widgetTheme(),
                        (NowPlayingWidgetRenderer) core.nowPlayingWidgetRendererProvider.get());
            }
            case 246: {
                AppComponent component = this.app;
                // The controls state and controls model providers are wrapped; player handle and
                // restore executor are resolved.
                return new PlayerControlsModelRestorer((PlayerHandle) component.playerHandleProvider.get(),
                        ScopedProvider.wrap(
                                component.controlsStateProvider),
                        ScopedProvider.wrap(component.controlsModelProvider),
                        (Executor) component.restoreExecutorProvider.get());
            }
            case 247: {
                AppComponent component = this.app;
                // Queue source and account flags are both resolved.
                return new PlaybackRetryController((QueueSource) component.queueSourceProvider.get(),
                        (AccountFlags) component.accountFlagsProvider.get());
            }
            case 248: {
                AppComponent component = this.app;
                // playbackControlProvider is passed unresolved; the other four are resolved.
                return new BitrateQualityController((SharedPreferences) component.sharedPreferencesProvider.get(),
                        (NetworkStateMonitor) component.networkStateMonitorProvider.get(),
                        component.playbackControlProvider,
                        (StateStream) component.qualityStateStreamProvider.get(),
                        (AccountEvent) component.accountEventProvider.get());
            }
            case 249: {
                AppComponent component = this.app;
                // fcmTokenStoreProvider is asked first and analyticsReporterProvider later, both
                // without keeping the result. serviceSession, queueController, sessionState and
                // playbackServiceStub go in as providers.
                component.fcmTokenStoreProvider.get();
                Context context = (Context) component.contextProvider.get();
                StateStream sessionStream = (StateStream) component.sessionStateStreamProvider.get();
                StateStream playbackStream = component.playbackStateStream();
                UserPrefs userPrefs = (UserPrefs) component.userPrefsProvider.get();
                component.analyticsReporterProvider.get();
                return new QueueSessionSync(component.serviceSessionProvider,
                        component.queueControllerProvider,
                        component.sessionStateProvider, component.playbackServiceStubProvider,
                        context,
                        sessionStream,
                        playbackStream,
                        userPrefs,
                        (StartPageController) component.startPageControllerProvider.get(),
                        (ExperimentFlags) component.queueFlagsProvider.get(),
                        (SignalSource) component.signalSourceProvider.get());
            }
            case 250: {
                AppComponent component = this.app;
                // The playback restorer and restore state providers are passed plain, the playback
                // presenter is wrapped, and the restore state stream, playback state stream and
                // signal source are resolved.
                return new Health(component.playbackRestorerProvider,
                        component.restoreStateProvider,
                        (StateStream) component.core.restoreStateStreamProvider.get(),
                        component.playbackStateStream(),
                        ScopedProvider.wrap(
                                component.playbackPresenterProvider),
                        (SignalSource) component.signalSourceProvider.get());
            }
            case 251:
                // Returns the result of build() on the resolved ControlsController, so each get()
                // calls build() again.
                return ((ControlsController) this.app.controlsControllerProvider.get()).build();
            case 252: {
                AppComponent component = this.app;
                // StatsBinding.createBinding pairs the stats listener with the stats app context.
                return StatsBinding.createBinding((StatsEventListener) component.statsEventListenerProvider.get(),
                        (ValueHolder7) component.statsAppContextProvider.get());
            }
            case 253: {
                AppComponent component = this.app;
                // Runtime config and media format policy are obtained, then
                // bandwidthSamplerProvider is asked before the coordinator is built. The request
                // interceptors are wrapped, and cacheEvictionProvider is passed unresolved.
                RuntimeConfig runtimeConfig = (RuntimeConfig) component.runtimeConfigProvider.get();
                MediaFormatPolicy formatPolicy = component.mediaFormatPolicy();
                component.bandwidthSamplerProvider.get();
                return new RequestCoordinator(runtimeConfig, formatPolicy,
                        ScopedProvider.wrap(
                                component.requestInterceptorsProvider),
                        component.requestBuilder(),
                        (DataCache) component.dataCacheProvider.get(), (CacheManager) component.cacheManagerProvider.get(),
                        component.cacheEvictionProvider, (EventLogger) component.eventLoggerProvider.get(),
                        (CommonService) component.commonServiceProvider.get(),
                        (StatsFlags) component.statsFlagsProvider.get(), (AccountStore) component.accountStoreProvider.get(),
                        (ConfigValue) component.primaryConfigValueProvider.get(), (ConfigValue) component.secondaryConfigValueProvider.get());
            }
            case 254: {
                AppComponent component = this.app;
                // The last argument is another StartPageController taken from
                // startPageControllerProvider, resolved before this one is constructed.
                return new StartPageController((PlaybackPresenter) component.playbackPresenterProvider.get(), (StateStream) component.startPageStreamProvider.get(),
                        (StateStream) component.core.startPageStateStreamProvider.get(),
                        (SignalSource) component.signalSourceProvider.get(), (UiState) component.uiStateProvider.get(),
                        (StartPageController) component.startPageControllerProvider.get());
            }
            case 255:
                // Returns getValue() of the BehaviorProcessor, which is its latest item, or null
                // if it has no value yet; case 576 reads the module's play queue the same way.
                return ((BehaviorProcessor) this.app.activePlayQueueProvider.get()).getValue();
            case 256: {
                AppComponent component = this.app;
                // The three NotificationAction values are passed in play, pause, skip order; the
                // actions list is cast to a raw List and the notification channel is wrapped.
                return new NotificationBuilder((ServiceSession) component.serviceSessionProvider.get(),
                        (NotificationAction) component.playActionProvider.get(),
                        (NotificationAction) component.pauseActionProvider.get(),
                        (NotificationAction) component.skipActionProvider.get(),
                        component.core.primaryNotificationLayout(),
                        component.core.compactNotificationLayout(),
                        (List) component.notificationActionsProvider.get(),
                        ScopedProvider.wrap(component.notificationChannelProvider));
            }
            case 257: {
                AppComponent component = this.app;
                // This AccountEvent constructor takes the wrapped playback presenter, the widget
                // signal source and the widget flags.
                return new AccountEvent(ScopedProvider.wrap(
                        component.playbackPresenterProvider),
                        (SignalSource) component.widgetSignalSourceProvider.get(),
                        (ExperimentFlags) component.widgetFlagsProvider.get());
            }
            case 258: {
                AppComponent component = this.app;
                // core.contentLoaderConfig() is called directly; all other collaborators are
                // resolved.
                return new ContentLoader((ZoneSource) component.zoneSourceProvider.get(),
                        (ExperimentFlags) component.contentFlagsProvider.get(),
                        (ContentRepository) component.contentRepositoryProvider.get(),
                        (ExperimentsHelper) component.experimentsHelperProvider.get(),
                        component.core.contentLoaderConfig(), (Executor) component.backgroundExecutorProvider.get(),
                        (WorkQueue) component.workQueueProvider.get(), (EventBus) component.eventBusProvider.get());
            }
            case 259: {
                AppComponent component = this.app;
                // Zone source, content repository and content signal source are resolved.
                return new ContentPrefetcher((ZoneSource) component.zoneSourceProvider.get(),
                        (ContentRepository) component.contentRepositoryProvider.get(),
                        (SignalSource) component.contentSignalSourceProvider.get());
            }
            case 260: {
                AppComponent component = this.app;
                // Selection state and cue tracker are resolved; case 0 builds a SelectionState.
                return new SelectionCoordinator((SelectionState) component.selectionStateProvider.get(),
                        (CueTracker) component.cueTrackerProvider.get());
            }
            case 261:
                // The wrap result is cast to Object so the Object-typed DeferredHolder constructor
                // is chosen.
                return new DeferredHolder((Object) ScopedProvider.wrap(
                        this.app.core.deferredValueProvider));
            case 262: {
                AppComponent component = this.app;
                // Both arguments are providers passed unresolved.
                return new SideloadedPlaylistExporterManager(component.playlistStorageProvider,
                        component.core.playlistExporterProvider);
            }
            case 263: {
                AppComponent component = this.app;
                // Unlike case 205, this Callbacks wraps the runtime config and the callback
                // targets.
                return new Callbacks(ScopedProvider.wrap(
                        component.runtimeConfigProvider),
                        ScopedProvider.wrap(
                                component.core.callbackTargetsProvider));
            }
            case 264:
                // The lifecycle owner provider is passed unresolved.
                return new LifecycleMonitor(this.app.lifecycleOwnerProvider);
            case 265: {
                AppComponent component = this.app;
                // provideApplication is called before the Health is built; health reporters and
                // event logger are passed plain and four core providers are wrapped.
                AppModule.provideApplication(AppComponent.getActivity(component));
                return new Health(component.core.healthReportersProvider,
                        ScopedProvider.wrap(
                                component.core.healthUploaderProvider),
                        ScopedProvider.wrap(component.core.healthSchedulerProvider),
                        ScopedProvider.wrap(
                                component.core.reportingServiceProvider),
                        component.eventLoggerProvider,
                        ScopedProvider.wrap(component.core.healthConfigProvider));
            }
            case 266: {
                AppComponent component = this.app;
                // Context, common service, bus and flags are resolved; the reporting targets,
                // network monitor, uploader and schedule providers are passed unresolved.
                return new ReportingService((Context) component.contextProvider.get(), component.reportingTargetsProvider,
                        (CommonService) component.commonServiceProvider.get(),
                        (EventBus) component.eventBusProvider.get(),
                        component.networkStateMonitorProvider,
                        component.reportingUploaderProvider, component.reportingScheduleProvider,
                        (ExperimentFlags) component.reportingFlagsProvider.get());
            }
            case 267:
                // A fresh CounterState(0) on each call; case 281 builds an identical one.
                return new CounterState(0);
            case 268: {
                AppComponent component = this.app;
                FeatureSource featureSource = (FeatureSource) component.featureSourceProvider.get();
                CoreComponent core = component.core;
                ManagedService reportingService = (ManagedService) core.reportingServiceProvider.get();
                AppEnvironment environment = (AppEnvironment) component.appEnvironmentProvider.get();
                // java.util.Optional.of is called on the report sampler provider and the result is
                // not passed; it throws only if that provider field is null. Eight report-related
                // providers go into the scheduler unresolved.
                Optional.of(core.reportSamplerProvider);
                return new ReportScheduler(featureSource,
                        reportingService,
                        environment,
                        component.eventLoggerProvider,
                        core.reportQueueProvider,
                        core.reportFormatterProvider,
                        core.reportFiltersProvider,
                        core.reportStorageProvider,
                        core.reportContextProvider,
                        (ExperimentFlags) component.reportingFlagsProvider.get(),
                        core.reportTransportProvider,
                        component.reportingSettingsProvider);
            }
            case 269: {
                AppComponent component = this.app;
                // The watchdog timer is resolved and six ANR providers are passed unresolved.
                return new ManagedService((WatchdogTimer) component.watchdogTimerProvider.get(), component.core.anrJournalsProvider,
                        component.core.anrEventsProvider,
                        component.core.anrProcessorsProvider, component.anrUploaderProvider,
                        component.core.anrListenersProvider, component.core.reportContextProvider);
            }
            case 270: {
                AppComponent component = this.app;
                // Cases 269 to 276 all resolve watchdogTimerProvider, so each of these objects
                // sees whatever timer instance that provider returns.
                return new AnrWatchdogState((WatchdogTimer) component.watchdogTimerProvider.get(),
                        (AnrStateHolder) component.core.anrStateHolderProvider.get());
            }
            case 271:
                // The ANR state holder wraps only the watchdog timer.
                return new AnrStateHolder((WatchdogTimer) this.app.watchdogTimerProvider.get());
            case 272: {
                AppComponent component = this.app;
                // The secondary config value provider comes before the primary one, so their order
                // must stay as written.
                return new AnrJournal((WatchdogTimer) component.watchdogTimerProvider.get(),
                        (AnrJournalUploader) component.core.anrJournalUploaderProvider.get(),
                        (AppEnvironment) component.appEnvironmentProvider.get(),
                        component.secondaryConfigValueProvider, component.primaryConfigValueProvider);
            }
            case 273: {
                AppComponent component = this.app;
                // The event logger provider is passed unresolved.
                return new AnrJournalUploader((WatchdogTimer) component.watchdogTimerProvider.get(),
                        component.eventLoggerProvider);
            }
            case 274: {
                AppComponent component = this.app;
                // ANR threshold and sampling providers are passed unresolved, while the event
                // recorder is resolved from core.
                return new AnrEventProcessor((WatchdogTimer) component.watchdogTimerProvider.get(),
                        (AnrEventRecorder) component.core.anrEventRecorderProvider.get(),
                        (AppEnvironment) component.appEnvironmentProvider.get(),
                        component.anrThresholdProvider, component.anrSamplingProvider);
            }
            case 275: {
                AppComponent component = this.app;
                // The event sink and clock providers are passed unresolved.
                return new AnrEventRecorder((WatchdogTimer) component.watchdogTimerProvider.get(),
                        component.eventLoggerProvider,
                        (AppEnvironment) component.appEnvironmentProvider.get(),
                        component.core.anrEventSinkProvider,
                        component.anrClockProvider);
            }
            case 276: {
                AppComponent component = this.app;
                // The watchdog timer and app environment are asked first; the dispatcher itself
                // gets only two providers.
                component.watchdogTimerProvider.get();
                component.appEnvironmentProvider.get();
                return new ReportDispatcher(component.core.anrReportTargetProvider,
                        component.reportingFlagsProvider);
            }
            case 277:
                // Calls create() on the resolved HandlerFactory each time, so every get() yields a
                // new handler from that factory.
                return ((HandlerFactory) this.app.crashHandlerFactoryProvider.get()).create();
            case 278:
                return new NativeCrashDetectorUtil();
            case 279: {
                CoreComponent core = this.app.core;
                // Both crash handler providers are cast to Object, unresolved, to pick the
                // ProviderPair constructor.
                return new ProviderPair((Object) core.primaryCrashHandlerProvider,
                        (Object) core.fallbackCrashHandlerProvider, (short[]) null);
            }
            case 280: {
                AppComponent component = this.app;
                // The runtime config is resolved, then core.counterStateProvider is asked before
                // the environment is resolved and passed in.
                RuntimeConfig runtimeConfig = (RuntimeConfig) component.runtimeConfigProvider.get();
                component.core.counterStateProvider.get();
                return new FcmTokenStore(runtimeConfig,
                        (Environment2) component.core.environmentProvider.get());
            }
            case 281:
                return new CounterState(0);
            case 282:
                // Passes this provider itself into Environment2, so the environment holds the same
                // component and id 282.
                return new Environment2(this);
            case 283:
                // The ANR report target provider is passed unresolved with a null second argument.
                return new DeferredProvider(this.app.core.anrReportTargetProvider, null);
            case 284: {
                AppComponent component = this.app;
                // Only the app environment and watchdog timer are resolved; five providers go in
                // plain.
                return new ManagedService((AppEnvironment) component.appEnvironmentProvider.get(),
                        component.core.crashLogProvider,
                        component.crashLogUploaderProvider, (WatchdogTimer) component.watchdogTimerProvider.get(),
                        component.eventLoggerProvider, component.core.anrEventSinkProvider, component.crashLogSettingsProvider);
            }
            case 285: {
                ObjectPool pool = (ObjectPool) this.app.core.objectPoolProvider.get();
                // PoolHelper.checkPresent(pool) runs on the pool before it is returned, so callers
                // never receive a pool that fails that check.
                PoolHelper.checkPresent(pool);
                return pool;
            }
            case 286: {
                AppComponent component = this.app;
                // Both binding providers are passed unresolved to AdUtils.bindProviders.
                return AdUtils.bindProviders(component.core.adBindingsProvider, component.adRendererProvider);
            }
            case 287: {
                AppComponent component = this.app;
                WorkerSource workerSource = (WorkerSource) component.workerSourceProvider.get();
                // component.workerEnvironment() is called after the worker source is resolved;
                // queueBackendProvider is passed twice, so both slots share one provider.
                component.workerEnvironment();
                return new WorkerManager(workerSource, component.workerConfigProvider, component.workerSchedulerProvider,
                        component.queueBackendProvider, component.queueBackendProvider,
                        component.core.workerListenersProvider);
            }
            case 288: {
                AppComponent component = this.app;
                // OptionalHelper.of is called on the override provider and its result is not kept;
                // the scope comes from primaryScopeProvider alone. Cases 289, 292, 294, 295 and
                // 296 follow the same pattern.
                OptionalHelper.of(component.primaryScopeOverrideProvider);
                return ScopeHelper.providePrimaryScope(component.primaryScopeProvider);
            }
            case 289: {
                AppComponent component = this.app;
                OptionalHelper.of(component.keyedScopeOverrideProvider);
                return ScopeHelper.provideKeyedScope(component.keyedScopeProvider);
            }
            case 290: {
                AppComponent component = this.app;
                // Three providers are asked in the order executor, queue backend, common service
                // before a no-argument WorkerHandler is created.
                component.workerExecutorProvider.get();
                component.queueBackendProvider.get();
                component.workerCommonServiceProvider.get();
                return new WorkerHandler();
            }
            case 291:
                // Always passes EmptyOptionalFactory.absent(), so the optional binding carries no
                // value.
                return ServiceFactory.provideOptionalBinding(EmptyOptionalFactory.absent());
            case 292: {
                AppComponent component = this.app;
                OptionalHelper.of(component.poolOverrideProvider);
                return PoolHelper.providePoolScope(component.poolScopeProvider);
            }
            case 293:
                return ScopeHelper.provideValueScope(this.app.valueScopeProvider);
            case 294: {
                AppComponent component = this.app;
                OptionalHelper.of(component.unscopedOverrideProvider);
                return ScopeHelper.provideUnscoped(component.unscopedProvider);
            }
            case 295: {
                AppComponent component = this.app;
                OptionalHelper.of(component.typedScopeOverrideProvider);
                return ScopeHelper.provideTypedScope(component.typedScopeProvider);
            }
            case 296: {
                AppComponent component = this.app;
                OptionalHelper.of(component.unscopedOverrideProvider);
                // Uses the same unscoped provider and override as case 294 but calls
                // provideLinkedScope instead of provideUnscoped.
                return ScopeHelper.provideLinkedScope(component.unscopedProvider);
            }
            case 297: {
                AppComponent component = this.app;
                // All six service group providers are passed unresolved.
                return new ServiceGroup(component.serviceGroupRootProvider, component.core.serviceGroupMembersProvider,
                        component.core.serviceGroupObserversProvider,
                        component.core.serviceGroupHandlersProvider, component.core.serviceGroupFiltersProvider,
                        component.core.serviceGroupListenersProvider);
            }
            case 298:
                // The resolved FlagState is wrapped with OptionalHelper.of; case 299 builds
                // FlagState(0).
                return OptionalHelper.of(
                        (FlagState) this.app.core.flagStateProvider.get());
            case 299:
                return new FlagState(0);
            default:
                throw new AssertionError(id);
        }
    }


  // Builds the binding selected by factoryId from the component's providers.
  private final Object createFor3xx() {
    // Each case stores its result in obj and breaks, and the single return at the end hands it
    // back; a case without break would fall into the next case and overwrite obj.
    Object obj;
    switch (factoryId) {
      case 300:
        obj = new DefaultRegistry(0);
        break;
      case 301:
        // Here component.context is itself a provider and is resolved to an Android Context.
        obj = ContextModule.provideContextService((Context) this.component.context.get());
        break;
      case 302: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
        CoreComponent coreComponent = appComponent.core;
        // core.sessionConfigProvider.get() is passed without a cast; serviceRegistryProvider is
        // passed unresolved.
        obj = ProvisionModule.provideSession(context, sessionStore,
            (ContextClient) coreComponent.contextClientProvider.get(),
            coreComponent.sessionConfigProvider.get(),
            (FeatureFlags) appComponent.featureFlagsProvider.get(),
            appComponent.serviceRegistryProvider);
        break;
      }
      case 303: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        ClientSettings clientSettings = (ClientSettings) appComponent.clientSettingsProvider.get();
        // The context client pairs the Context with the resolved client settings.
        obj = new ContextClient(context, clientSettings);
        break;
      }
      case 304: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        Clock5 timeSource = (Clock5) appComponent.timeSourceProvider.get();
        CoreComponent coreComponent = appComponent.core;
        // The client config from core is passed uncast; all other arguments are resolved.
        obj = ProvisionModule.provideClient(context, timeSource,
            coreComponent.clientConfigProvider.get(),
            (RequestStack) appComponent.requestStackProvider.get(),
            (ContextClient) coreComponent.contextClientProvider.get(),
            (SessionStore) appComponent.sessionStoreProvider.get(),
            (Settings) appComponent.settingsProvider.get());
        break;
      }
      case 305: {
        Context context = (Context) this.component.context.get();
        obj = new ContextHelper(context);
        break;
      }
      case 306: {
        AppComponent appComponent = this.component;
        Application application = appComponent.application();
        SystemServices systemServices = (SystemServices) appComponent.systemServicesProvider.get();
        Clock5 timeSource = (Clock5) appComponent.timeSourceProvider.get();
        // scheduledExecutorProvider is asked twice; the two arguments are the same object only if
        // that provider returns a shared instance.
        ScheduledExecutorService scheduledExecutorService =
            (ScheduledExecutorService) appComponent.scheduledExecutorProvider.get();
        ScheduledExecutorService taskRunner =
            (ScheduledExecutorService) appComponent.scheduledExecutorProvider.get();
        Settings settings = (Settings) appComponent.settingsProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) appComponent.featureFlagsProvider.get();
        DependencyProvider serviceRegistryProvider = appComponent.serviceRegistryProvider;
        CoreComponent coreComponent = appComponent.core;
        DependencyProvider coordinatorConfigProvider = coreComponent.coordinatorConfigProvider;
        DependencyProvider coordinatorStateProvider = coreComponent.coordinatorStateProvider;
        DependencyProvider primaryListenerProvider = appComponent.primaryListenerProvider;
        DependencyProvider secondaryListenerProvider = appComponent.secondaryListenerProvider;
        DependencyProvider auxiliaryListenerProvider = appComponent.auxiliaryListenerProvider;
        DependencyProvider runtimeOptionsProvider = appComponent.runtimeOptionsProvider;
        // Of the fourteen arguments, seven are providers passed unresolved: the service registry,
        // the two coordinator providers, three listeners and the runtime options.
        obj = new CoordinatorService(application, systemServices, timeSource, scheduledExecutorService,
            taskRunner, settings, featureFlags, serviceRegistryProvider, coordinatorConfigProvider,
            coordinatorStateProvider, primaryListenerProvider, secondaryListenerProvider,
            auxiliaryListenerProvider, runtimeOptionsProvider);
        break;
      }
      case 307: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        DependencyProvider coordinatorStateProvider =
            appComponent.core.coordinatorStateProvider;
        DependencyProvider contentHandlerProvider = appComponent.contentHandlerProvider;
        DependencyProvider contentStateProvider = appComponent.contentStateProvider;
        // The coordinator state and two content providers are passed unresolved.
        obj = new ContextCoordinator(context, coordinatorStateProvider, contentHandlerProvider,
            contentStateProvider);
        break;
      }
      case 308: {
        DependencyProvider serviceRegistryProvider = this.component.serviceRegistryProvider;
        // Holds the service registry provider unresolved; case 313 adapts a DeferredHolder taken
        // from core.
        obj = new DeferredHolder(serviceRegistryProvider);
        break;
      }
      case 309:
        // The worker comes from the core work scheduler.
        obj = ServiceModule.provideWorker(
            (WorkScheduler) this.component.core.workSchedulerProvider.get());
        break;
      case 310:
        obj = new EmptyTracker();
        break;
      case 311: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        FeatureFlags featureFlags = (FeatureFlags) appComponent.featureFlagsProvider.get();
        DependencyProvider requestStackProvider = appComponent.requestStackProvider;
        DependencyProvider serviceRegistryProvider = appComponent.serviceRegistryProvider;
        DependencyProvider contentListenerProvider = appComponent.contentListenerProvider;
        FlowScheduler flowScheduler = (FlowScheduler) appComponent.flowSchedulerProvider.get();
        DependencyProvider contentObserverProvider = appComponent.contentObserverProvider;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        DependencyProvider contentConfigProvider = appComponent.core.contentConfigProvider;
        // Four of the nine arguments are providers, the request stack, service registry, content
        // listener and content observer, plus the content config provider from core.
        obj = new ContentManager(context, featureFlags, requestStackProvider, serviceRegistryProvider,
            contentListenerProvider, flowScheduler, contentObserverProvider, settings,
            contentConfigProvider);
        break;
      }
      case 312: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        Clock5 timeSource = (Clock5) appComponent.timeSourceProvider.get();
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) appComponent.featureFlagsProvider.get();
        DependencyProvider serviceRegistryProvider = appComponent.serviceRegistryProvider;
        DependencyProvider batchDispatcherProvider = appComponent.batchDispatcherProvider;
        DependencyProvider requestStackProvider = appComponent.requestStackProvider;
        // scheduledExecutorProvider is cast to Executor here and to ScheduledExecutorService in
        // case 306, so its instance must fit both types.
        obj = new ContextWorker(context, timeSource, executor, featureFlags, serviceRegistryProvider,
            batchDispatcherProvider, requestStackProvider);
        break;
      }
      case 313: {
        AppComponent appComponent = this.component;
        DeferredHolder holder = (DeferredHolder) appComponent.core.deferredHolderProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) appComponent.holderFlagsProvider.get();
        // The adapter combines core's DeferredHolder with the holder flags.
        obj = new HolderAdapter(holder, featureFlags);
        break;
      }
      case 314:
        // Built from component.application().
        obj = ApplicationModule.provideApplicationService(this.component.application());
        break;
      case 315: {
        AppComponent appComponent = this.component;
        // Both the context provider and the scheduled executor are wrapped in DoubleCheck.lazy, so
        // each is created on first use and reused after that.
        Lazy lazyContext = DoubleCheck.lazy(appComponent.context);
        Lazy lazyExecutor = DoubleCheck.lazy(appComponent.scheduledExecutorProvider);
        obj = new LazyBinding(lazyContext, lazyExecutor, null);
        break;
      }
      case 316: {
        Lazy lazyContext = DoubleCheck.lazy(this.component.context);
        // Cases 316, 317 and 318 build LazyWrapper through three constructors, chosen by the typed
        // null arguments that follow the lazy.
        obj = new LazyWrapper(lazyContext, null);
        break;
      }
      case 317: {
        Lazy lazyHost = DoubleCheck.lazy(this.component.deferredHostProvider);
        obj = new LazyWrapper(lazyHost, (byte[]) null, (byte[]) null);
        break;
      }
      case 318: {
        Lazy lazySource = DoubleCheck.lazy(this.component.core.deferredSourceProvider);
        obj = new LazyWrapper(lazySource, (char[]) null, (byte[]) null);
        break;
      }
      case 319: {
        AppComponent appComponent = this.component;
        Clock5 timeSource = (Clock5) appComponent.timeSourceProvider.get();
        RequestLogger requestLogger = (RequestLogger) appComponent.requestLoggerProvider.get();
        RequestStack requestStack = (RequestStack) appComponent.requestStackProvider.get();
        // featureFlags() is a component method here, while other cases resolve
        // featureFlagsProvider; both are typed FeatureFlags.
        FeatureFlags featureFlags = appComponent.featureFlags();
        FlowAggregator flowAggregator =
            (FlowAggregator) appComponent.core.flowAggregatorProvider.get();
        ServiceRegistry serviceRegistry = (ServiceRegistry) appComponent.serviceRegistryProvider.get();
        FlowScheduler flowScheduler = (FlowScheduler) appComponent.flowSchedulerProvider.get();
        ScheduledExecutorService scheduledExecutorService =
            (ScheduledExecutorService) appComponent.scheduledExecutorProvider.get();
        obj = new SyncManager(timeSource, requestLogger, requestStack, featureFlags, flowAggregator,
            serviceRegistry, flowScheduler, scheduledExecutorService);
        break;
      }
      case 320: {
        AppComponent appComponent = this.component;
        FeatureFlags featureFlags = appComponent.featureFlags();
        EventFlow aggregateFlow = (EventFlow) appComponent.core.aggregateFlowProvider.get();
        EventFlow statusFlow = (EventFlow) appComponent.statusFlowProvider.get();
        EventFlow progressFlow = (EventFlow) appComponent.progressFlowProvider.get();
        Clock5 timeSource = (Clock5) appComponent.timeSourceProvider.get();
        BatchDispatcher batchDispatcher = (BatchDispatcher) appComponent.batchDispatcherProvider.get();
        FlowScheduler flowScheduler = (FlowScheduler) appComponent.flowSchedulerProvider.get();
        // Three EventFlow values, aggregate, status and progress, are passed in that order and are
        // distinguished only by position.
        obj = new FlowAggregator(featureFlags, aggregateFlow, statusFlow, progressFlow, timeSource,
            batchDispatcher, flowScheduler);
        break;
      }
      case 321: {
        // Reads the flow field of the resolved FlowSource; getClass() throws NullPointerException
        // if that field is null, so a null flow is never returned.
        EventFlow flow = ((FlowSource) this.component.flowSourceProvider.get()).flow;
        flow.getClass();
        obj = flow;
        break;
      }
      case 322: {
        AppComponent appComponent = this.component;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        RuntimeOptions runtimeOptions = appComponent.core.runtimeOptions();
        ScheduledExecutorService taskRunner = (ScheduledExecutorService) appComponent.executorServiceProvider.get();
        // The bridge pairs the settings with core.runtimeOptions().
        obj = new SettingsBridge(settings, runtimeOptions);
        break;
      }
      case 323: {
        AppComponent appComponent = this.component;
        EventFlow updateFlow = (EventFlow) appComponent.updateFlowProvider.get();
        Lazy lazyTarget = DoubleCheck.lazy(appComponent.handlerTargetProvider);
        Lazy lazyDispatcher = DoubleCheck.lazy(appComponent.batchDispatcherProvider);
        FlowScheduler flowScheduler = (FlowScheduler) appComponent.flowSchedulerProvider.get();
        // The handler target and batch dispatcher are wrapped with DoubleCheck.lazy, so each is
        // created when the handler first asks for it.
        obj = new LazyFlowHandler(updateFlow, lazyTarget, lazyDispatcher, flowScheduler);
        break;
      }
      case 324: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        DependencyProvider installerSourceProvider = appComponent.installerSourceProvider;
        CoreComponent coreComponent = appComponent.core;
        DependencyProvider installerConfigProvider = coreComponent.installerConfigProvider;
        DependencyProvider installerStateProvider = coreComponent.installerStateProvider;
        DependencyProvider runtimeFlagsProvider = appComponent.runtimeFlagsProvider;
        // The installer source, config, state and runtime flags are passed as providers.
        obj = new ComponentInstaller(context, installerSourceProvider, installerConfigProvider,
            installerStateProvider, runtimeFlagsProvider);
        break;
      }
      case 325: {
        AppComponent appComponent = this.component;
        DependencyProvider contextProvider = appComponent.context;
        CoreComponent coreComponent = appComponent.core;
        DependencyProvider bundleRegistryProvider = coreComponent.bundleRegistryProvider;
        DependencyProvider bundleSettingsProvider = appComponent.bundleSettingsProvider;
        DependencyProvider settingsProvider = appComponent.settingsProvider;
        DependencyProvider bundleExtraProvider = appComponent.bundleExtraProvider;
        DependencyProvider componentFlagsProvider = appComponent.componentFlagsProvider;
        DependencyProvider elementsFlagsProvider = appComponent.elementsFlagsProvider;
        DependencyProvider installerConfigProvider = coreComponent.installerConfigProvider;
        // core.installerConfigProvider is passed in four consecutive slots, so all four share one
        // provider.
        obj = new ProviderBundle(contextProvider, bundleRegistryProvider, bundleSettingsProvider,
            settingsProvider, bundleExtraProvider, componentFlagsProvider, elementsFlagsProvider,
            installerConfigProvider, installerConfigProvider, installerConfigProvider,
            installerConfigProvider);
        break;
      }
      case 326:
        // java.util.Optional.of throws NullPointerException if the host environment provider
        // yields null.
        obj = Optional.of((HostEnvironment) this.component.hostEnvironmentProvider.get());
        break;
      case 327: {
        CoreComponent coreComponent = this.component.core;
        ExecutorService executorService = (ExecutorService) coreComponent.elementsExecutorProvider.get();
        ComponentRegistry componentRegistry =
            (ComponentRegistry) coreComponent.componentRegistryProvider.get();
        LibraryLoader libraryLoader = (LibraryLoader) coreComponent.libraryLoaderProvider.get();
        ResourceSupplier hostSupplier = (ResourceSupplier) coreComponent.hostSupplierProvider.get();
        Optional.empty();
        // provideRuntime gets seven resolved core values and the elements plugins provider
        // unresolved.
        obj = ProvisionModule.provideRuntime(
            (ElementsContext) coreComponent.elementsContextProvider.get(),
            (ResourceSupplier) coreComponent.registrySupplierProvider.get(),
            (ResourceSupplier) coreComponent.storeSupplierProvider.get(),
            (ComponentConfig) coreComponent.componentConfigProvider.get(),
            (ComponentSharedResources) coreComponent.sharedResourcesProvider.get(),
            (ContextResources) coreComponent.contextResourcesProvider.get(),
            (OptionalComponentFactory) coreComponent.optionalComponentFactoryProvider.get(),
            coreComponent.elementsPluginsProvider);
        break;
      }
      case 328:
        // The scheduler gets the scheduled executor and an empty java.util.Optional.
        obj = ElementsRuntimeModule.provideScheduler(
            (ScheduledExecutorService) this.component.scheduledExecutorProvider.get(), Optional.empty());
        break;
      case 329: {
        HostEnvironment hostEnvironment = (HostEnvironment) this.component.hostEnvironmentProvider.get();
        // Reading ElementsRuntimeInit.marker into a local makes the JVM initialize
        // ElementsRuntimeInit before the object is built, unless marker is a compile-time
        // constant; many cases up to 350 repeat this read.
        int marker = ElementsRuntimeInit.marker;
        obj = new HostAdapter(hostEnvironment);
        break;
      }
      case 330:
        // No collaborators; provideDefaultRuntime is called on each get().
        obj = ElementsRuntimeModule.provideDefaultRuntime();
        break;
      case 331: {
        CoreComponent coreComponent = this.component.core;
        // The registry view pairs the component registry with core.registeredComponents().
        obj = ElementsRuntimeModule.provideRegistryView(
            (ComponentRegistry) coreComponent.componentRegistryProvider.get(),
            coreComponent.registeredComponents());
        break;
      }
      case 332: {
        AppComponent appComponent = this.component;
        // Four FeatureFlags go in the order runtime, elements, component, render, distinguished
        // only by position.
        obj = ProvisionModule.provideFlagSet((FeatureFlags) appComponent.runtimeFlagsProvider.get(),
            (FeatureFlags) appComponent.elementsFlagsProvider.get(),
            (FeatureFlags) appComponent.componentFlagsProvider.get(),
            (FeatureFlags) appComponent.renderFlagsProvider.get());
        break;
      }
      case 333: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        CoreComponent coreComponent = appComponent.core;
        ElementsContext elementsContext = (ElementsContext) coreComponent.elementsContextProvider.get();
        ObjectRegistry objectRegistry = (ObjectRegistry) coreComponent.objectRegistryProvider.get();
        ComponentStore componentStore = (ComponentStore) coreComponent.componentStoreProvider.get();
        ComponentRegistry componentRegistry =
            (ComponentRegistry) coreComponent.componentRegistryProvider.get();
        LibraryLoader libraryLoader = (LibraryLoader) coreComponent.runtimeLoaderProvider.get();
        Set plugins = coreComponent.componentPlugins();
        ThreadPolicy threadPolicy = (ThreadPolicy) coreComponent.threadPolicyProvider.get();
        int marker = ElementsRuntimeInit.marker;
        // Eight values are passed, including core.componentPlugins() and the thread policy, with
        // the elements context last.
        obj = ContextModule.provideRuntimeEnvironment(context, objectRegistry, componentStore,
            componentRegistry, libraryLoader, plugins, threadPolicy, elementsContext);
        break;
      }
      case 334: {
        CoreComponent coreComponent = this.component.core;
        // The runtime context takes core.componentContext() and the runtime loader from core.
        obj = ProvisionModule.provideRuntimeContext(
            (ElementsContext) coreComponent.elementsContextProvider.get(),
            coreComponent.componentContext(),
            (ComponentRegistry) coreComponent.componentRegistryProvider.get(),
            (LibraryLoader) coreComponent.runtimeLoaderProvider.get());
        break;
      }
      case 335:
        // The options always start from Guava Optional.absent().
        obj = ElementsRuntimeModule.provideOptions(com.google.common.base.Optional.absent());
        break;
      case 336: {
        int marker = ElementsRuntimeInit.marker;
        // A fresh ComponentStore(0) each call; case 337 makes its own as well.
        obj = new ComponentStore(0);
        break;
      }
      case 337: {
        // Creates a new tracker and a new store on every call, so neither is shared with case
        // 336's store.
        ComponentTracker componentTracker = new ComponentTracker(null);
        ComponentStore componentStore = new ComponentStore(0);
        AppComponent appComponent = this.component;
        obj = ElementsRuntimeModule.provideTracker(componentTracker, componentStore,
            com.google.common.base.Optional.absent(),
            (LazyComponentBuilder) appComponent.core.lazyComponentBuilderProvider.get());
        break;
      }
      case 338: {
        Lazy lazyBuilder = DoubleCheck.lazy(this.component.componentBuilderProvider);
        // The builder provider is wrapped with DoubleCheck.lazy.
        obj = new LazyComponentBuilder(lazyBuilder, null);
        break;
      }
      case 339: {
        Set plugins = this.component.core.runtimePlugins();
        int marker = ElementsRuntimeInit.marker;
        // The plugin set comes from core.runtimePlugins(), called on each get().
        obj = ContextModule.providePluginSet(plugins);
        break;
      }
      case 340: {
        int marker = ElementsRuntimeInit.marker;
        obj = new DefaultInterceptor();
        break;
      }
      case 341: {
        ComponentConfig componentConfig =
            (ComponentConfig) this.component.core.baseComponentConfigProvider.get();
        int marker = ElementsRuntimeInit.marker;
        // getClass() throws NullPointerException if the base config provider yields null;
        // otherwise the same instance is returned.
        componentConfig.getClass();
        obj = componentConfig;
        break;
      }
      case 342:
        // Wraps the runtime flags.
        obj = ElementsRuntimeModule.provideFlags((FeatureFlags) this.component.runtimeFlagsProvider.get());
        break;
      case 343: {
        AppComponent appComponent = this.component;
        Boolean enabled = (Boolean) appComponent.flagEnabledProvider.get();
        // Objects.requireNonNull makes a null flag fail with NullPointerException before it is
        // wrapped as a present Guava Optional. The flag defaults come from core and the overrides
        // are wrapped in MaybeValue.
        com.google.common.base.Optional presentValue = com.google.common.base.Optional.of(Objects.requireNonNull(enabled));
        ValueHolder emptyValue = EmptyValues.EMPTY;
        CoreComponent coreComponent = appComponent.core;
        obj = FlagModule.provideFlagState(presentValue, emptyValue, coreComponent.flagDefaults(),
            MaybeValue.of(coreComponent.flagOverrides()));
        break;
      }
      case 344: {
        AppComponent appComponent = this.component;
        DependencyProvider featureHandlerProvider = appComponent.featureHandlerProvider;
        Boolean enabled = (Boolean) appComponent.featureEnabledProvider.get();
        // The enabled flag is null-checked and wrapped as present, then thirteen module and
        // extension values follow, each wrapped with MaybeValue.of; the feature handler and state
        // providers are passed unresolved.
        com.google.common.base.Optional presentValue = com.google.common.base.Optional.of(Objects.requireNonNull(enabled));
        DependencyProvider featureStateProvider = appComponent.featureStateProvider;
        CoreComponent coreComponent = appComponent.core;
        obj = FeatureModule.provideFeatureSet(featureHandlerProvider, presentValue, featureStateProvider,
            MaybeValue.of(coreComponent.primaryModule()), MaybeValue.of(coreComponent.secondaryModule()),
            MaybeValue.of(appComponent.primaryExtension()), MaybeValue.of(appComponent.secondaryExtension()),
            MaybeValue.of(appComponent.mainFeatureProvider), MaybeValue.of(appComponent.extraFeatureProvider),
            MaybeValue.of(coreComponent.extensionModule()), MaybeValue.of(appComponent.sharingFeatureProvider),
            MaybeValue.of(appComponent.accountFeatureProvider), MaybeValue.of(appComponent.overlayExtension()),
            MaybeValue.of(coreComponent.primaryTrackModule()),
            MaybeValue.of(coreComponent.secondaryTrackModule()),
            MaybeValue.of(coreComponent.pipelineModule()));
        break;
      }
      case 345: {
        Context context = (Context) this.component.context.get();
        int marker = ElementsRuntimeInit.marker;
        // Context resources come from the resolved Context.
        obj = new ContextResources(context);
        break;
      }
      case 346: {
        AppComponent appComponent = this.component;
        Optional optional = Optional.empty();
        DependencyProvider optionalComponentProvider = appComponent.core.optionalComponentProvider;
        int marker = ElementsRuntimeInit.marker;
        // The factory gets the optional component provider and an empty java.util.Optional.
        obj = new OptionalComponentFactory(optionalComponentProvider, optional);
        break;
      }
      case 347: {
        AppComponent appComponent = this.component;
        CoreComponent coreComponent = appComponent.core;
        // The JNI loader and settings adapter come from core; background executor and clock from
        // the component.
        obj = ElementsRuntimeModule.provideLoader((LibraryLoader) coreComponent.jniLoaderProvider.get(),
            (ScheduledExecutorService) appComponent.backgroundExecutorProvider.get(),
            (Clock5) appComponent.timeSourceProvider.get(),
            (SettingsAdapter) coreComponent.settingsAdapterProvider.get());
        break;
      }
      case 348: {
        LibrarySource librarySource = (LibrarySource) this.component.librarySourceProvider.get();
        int marker = ElementsRuntimeInit.marker;
        // The library loader wraps the resolved LibrarySource.
        obj = new LibraryLoader(librarySource);
        break;
      }
      case 349: {
        ClientSettings clientSettings = (ClientSettings) this.component.clientSettingsProvider.get();
        int marker = ElementsRuntimeInit.marker;
        // The settings adapter wraps the client settings.
        obj = new SettingsAdapter(clientSettings);
        break;
      }
      case 350: {
        int marker = ElementsRuntimeInit.marker;
        // No collaborators.
        obj = new ReaperThreadJniWrapper();
        break;
      }
      case 351: {
        EventFlow subjectFlow = (SubjectFlow) this.component.core.subjectFlowProvider.get();
        // getClass() throws NullPointerException if the subject flow provider yields null, before
        // share() is called on it.
        subjectFlow.getClass();
        obj = subjectFlow.share();
        break;
      }
      case 352:
        // Creates a new FlowSubject and returns its serialized() form on every call.
        obj = new FlowSubject().serialized();
        break;
      case 353: {
        AppComponent appComponent = this.component;
        Lazy lazySource = DoubleCheck.lazy(appComponent.core.lazyBindingSourceProvider);
        Settings settings = (Settings) appComponent.settingsProvider.get();
        // This LazyBinding overload takes a DoubleCheck.lazy source and the resolved Settings;
        // case 315 uses the one with two lazies and a null.
        obj = new LazyBinding(lazySource, settings);
        break;
      }
      case 354: {
        DependencyProvider adapterSourceProvider = this.component.core.adapterSourceProvider;
        // getClass() rejects a null adapter source provider before the adapter wraps it.
        adapterSourceProvider.getClass();
        obj = new ProviderAdapter(adapterSourceProvider);
        break;
      }
      case 355: {
        Lazy lazySource = DoubleCheck.lazy(this.component.core.delegateSourceProvider);
        // The delegate slot is always present, holding DefaultDelegates.INSTANCE; Optional.of
        // would throw only if that instance were null.
        Optional optional = Optional.of(DefaultDelegates.INSTANCE);
        obj = new OptionalDelegate(lazySource, optional);
        break;
      }
      case 356: {
        AppComponent appComponent = this.component;
        Object tracker = ExecutionTracker.DEFAULT;
        TaskQueue taskQueue = (TaskQueue) appComponent.taskQueueProvider.get();
        // The tracker is built from the resolved task queue.
        obj = new ExecutionTracker(taskQueue);
        break;
      }
      case 357: {
        AppComponent appComponent = this.component;
        StateStore stateStore = (StateStore) appComponent.core.stateStoreProvider.get();
        DependencyProvider stateListenerProvider = appComponent.stateListenerProvider;
        Clock5 timeSource = (Clock5) appComponent.timeSourceProvider.get();
        ScheduledTaskRunner taskRunner = (ScheduledTaskRunner) appComponent.executorServiceProvider.get();
        FlowScheduler flowScheduler = (FlowScheduler) appComponent.flowSchedulerProvider.get();
        FlowScheduler secondaryScheduler = (FlowScheduler) appComponent.secondarySchedulerProvider.get();
        RuntimeOptions runtimeOptions = (RuntimeOptions) appComponent.runtimeOptionsProvider.get();
        CacheMap cacheMap = (CacheMap) appComponent.cacheMapProvider.get();
        // Two FlowScheduler values come from flowSchedulerProvider and secondarySchedulerProvider,
        // in that order; executorServiceProvider is cast to ScheduledTaskRunner here.
        obj = new StateCoordinator(stateStore, stateListenerProvider, timeSource, taskRunner,
            flowScheduler, secondaryScheduler, runtimeOptions, cacheMap);
        break;
      }
      case 358: {
        AppComponent appComponent = this.component;
        // Cases 358 and 359 have the same shape; this one reads the primary and fallback selection
        // providers from the component, case 359 reads them from core.
        obj = ServiceModule.provideSelection((Settings) appComponent.settingsProvider.get(),
            appComponent.primarySelectionProvider, appComponent.fallbackSelectionProvider);
        break;
      }
      case 359: {
        AppComponent appComponent = this.component;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        CoreComponent coreComponent = appComponent.core;
        obj = SelectionModule.provideSelection(settings, coreComponent.primarySelectionProvider,
            coreComponent.fallbackSelectionProvider);
        break;
      }
      case 360: {
        AppComponent appComponent = this.component;
        DependencyProvider flagSourceProvider = appComponent.flagSourceProvider;
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        FlagLoader flagLoader = (FlagLoader) appComponent.core.flagLoaderProvider.get();
        // The flag source provider is passed unresolved; the loader comes from core, which case
        // 361 builds.
        obj = new FlagObserver(flagSourceProvider, executor, flagLoader);
        break;
      }
      case 361: {
        DependencyProvider flagSourceProvider = this.component.core.flagSourceProvider;
        obj = new FlagLoader(flagSourceProvider);
        break;
      }
      case 362: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        TaskRunner client = (TaskRunner) appComponent.scheduledExecutorProvider.get();
        TaskRunner messageLite = (TaskRunner) appComponent.taskRunnerProvider.get();
        Settings settings = (Settings) appComponent.settingsProvider.get();
        String str = "youtube";
        Optional optional2 = Optional.empty();
        // orElse on an empty Optional always returns the literal default, so that fixed name
        // reaches provideStorage and the getClass() check on it cannot fail.
        // scheduledExecutorProvider and taskRunnerProvider are both cast to TaskRunner.
        String str2 = (String) optional2.orElse(str);
        str2.getClass();
        obj = StorageModule.provideStorage(context, client, messageLite, settings, str2,
            (SyncManager) appComponent.syncManagerProvider.get(), Optional.empty());
        break;
      }
      case 363: {
        AppComponent appComponent = this.component;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        SettingsDelegate settingsDelegate = (SettingsDelegate) appComponent.settingsDelegateProvider.get();
        DependencyProvider contentConfigProvider = appComponent.core.contentConfigProvider;
        // The content config provider from core is passed unresolved.
        obj = new SettingsMonitor(settings, settingsDelegate, contentConfigProvider);
        break;
      }
      case 364: {
        AppComponent appComponent = this.component;
        DependencyProvider handlerProvider = appComponent.handlerProvider;
        DependencyProvider bridgeTargetProvider = appComponent.bridgeTargetProvider;
        DependencyProvider bridgeHandlerProvider = appComponent.core.bridgeHandlerProvider;
        DependencyProvider scheduledExecutorProvider = appComponent.scheduledExecutorProvider;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        // Four providers go in unresolved and only the settings are resolved.
        obj = new HandlerBridge(handlerProvider, bridgeTargetProvider, bridgeHandlerProvider,
            scheduledExecutorProvider, settings);
        break;
      }
      case 365: {
        AppComponent appComponent = this.component;
        FeatureFlags featureFlags = (FeatureFlags) appComponent.featureFlagsProvider.get();
        DependencyProvider requestStackProvider = appComponent.requestStackProvider;
        DependencyProvider syncControllerProvider = appComponent.syncControllerProvider;
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        // The request stack and sync controller providers are passed unresolved.
        obj = new FlagSyncer(featureFlags, requestStackProvider, syncControllerProvider, executor);
        break;
      }
      case 366:
        // Cases 366 and 367 take no collaborators; the 0 and the null byte[] only select
        // constructors.
        obj = new DefaultConfig(0);
        break;
      case 367:
        obj = new EmptyConfig((byte[]) null);
        break;
      case 368: {
        AppComponent appComponent = this.component;
        // The activity host comes from core.activityHost(); the task runner from
        // activityTaskRunnerProvider is cast to ScheduledTaskRunner.
        AppCompatActivity activityHost = appComponent.core.activityHost();
        ActivityMonitor activityMonitor = (ActivityMonitor) appComponent.activityMonitorProvider.get();
        ScheduledTaskRunner taskRunner =
            (ScheduledTaskRunner) appComponent.activityTaskRunnerProvider.get();
        obj = new ActivityTracker(activityHost, activityMonitor, taskRunner);
        break;
      }
      case 369: {
        AppComponent appComponent = this.component;
        // Reads ServiceConnector.DEFAULT before building, which initializes ServiceConnector if it
        // is not initialized yet; the connector extension provider is passed unresolved.
        Object connectorDefault = ServiceConnector.DEFAULT;
        Context context = (Context) appComponent.context.get();
        SystemServices systemServices = (SystemServices) appComponent.systemServicesProvider.get();
        ConnectorSettings connectorSettings =
            (ConnectorSettings) appComponent.connectorSettingsProvider.get();
        DependencyProvider connectorExtensionProvider =
            appComponent.core.connectorExtensionProvider;
        RetryPolicy retryPolicy = (RetryPolicy) appComponent.retryPolicyProvider.get();
        ConnectorStore connectorStore = (ConnectorStore) appComponent.connectorStoreProvider.get();
        obj = new ServiceConnector(context, systemServices, connectorSettings, connectorExtensionProvider,
            retryPolicy, connectorStore);
        break;
      }
      case 370: {
        Context context = (Context) this.component.context.get();
        // The connector wraps only the Context.
        obj = new ContextConnector(context);
        break;
      }
      case 371: {
        AppComponent appComponent = this.component;
        DependencyProvider routerHandlerProvider = appComponent.routerHandlerProvider;
        // The router handler provider itself, not its value, is null-checked and wrapped as
        // present; the router extension provider goes into MaybeValue. Two BindingHandle values
        // are resolved from core.
        com.google.common.base.Optional presentValue = com.google.common.base.Optional.of(Objects.requireNonNull(routerHandlerProvider));
        CoreComponent coreComponent = appComponent.core;
        MaybeValue routerExtension = MaybeValue.of(coreComponent.routerExtensionProvider);
        DependencyProvider routerTargetProvider = coreComponent.routerTargetProvider;
        DependencyProvider routerStateProvider = coreComponent.routerStateProvider;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        BindingHandle primaryHandle = (BindingHandle) coreComponent.primaryHandleProvider.get();
        BindingHandle secondaryHandle = (BindingHandle) coreComponent.secondaryHandleProvider.get();
        obj = new EventRouter(presentValue, routerExtension, routerTargetProvider, routerStateProvider,
            settings, primaryHandle, secondaryHandle);
        break;
      }
      case 372: {
        AppComponent appComponent = this.component;
        CoreComponent coreComponent = appComponent.core;
        DependencyProvider flagBridgeSourceProvider = coreComponent.flagBridgeSourceProvider;
        // Uses core.featureFlags() and the report flags; the flag bridge source provider is passed
        // unresolved.
        FeatureFlags featureFlags = coreComponent.featureFlags();
        FeatureFlags reportFlags = (FeatureFlags) appComponent.reportFlagsProvider.get();
        obj = new FlagBridge(flagBridgeSourceProvider, featureFlags, reportFlags);
        break;
      }
      case 373:
        // The defaults pair the Context with DefaultValues.INSTANCE.
        obj = ProvisionModule.provideDefaults((Context) this.component.context.get(),
            DefaultValues.INSTANCE);
        break;
      case 374: {
        AppComponent appComponent = this.component;
        RequestBuilder requestBuilder = (RequestBuilder) appComponent.requestBuilderProvider.get();
        RequestTimer requestTimer = (RequestTimer) appComponent.core.requestTimerProvider.get();
        RequestDefaults requestDefaults = RequestDefaults.INSTANCE;
        // getClass() throws if RequestDefaults.INSTANCE is null. Two ExecutorService and two
        // TaskQueue values alternate in the argument list, executor service, queue, background
        // executor, secondary queue, so their order matters.
        requestDefaults.getClass();
        obj = ProvisionModule.provideRequestHandler(requestBuilder, requestTimer, requestDefaults,
            (ExecutorService) appComponent.executorServiceProvider.get(),
            (TaskQueue) appComponent.taskQueueProvider.get(),
            (ExecutorService) appComponent.backgroundExecutorProvider.get(),
            (TaskQueue) appComponent.secondaryQueueProvider.get());
        break;
      }
      case 375: {
        AppComponent appComponent = this.component;
        // All four values are resolved.
        obj = ReportModule.provideReporter((Context) appComponent.context.get(),
            (Executor) appComponent.executorServiceProvider.get(),
            (FeatureFlags) appComponent.reportFlagsProvider.get(),
            (Settings) appComponent.settingsProvider.get());
        break;
      }
      case 376: {
        AppComponent appComponent = this.component;
        DependencyProvider contentServiceProvider = appComponent.contentServiceProvider;
        Reporter reporter = (Reporter) appComponent.reporterProvider.get();
        DependencyProvider reportFlagsProvider = appComponent.reportFlagsProvider;
        com.google.common.base.Optional absentValue = com.google.common.base.Optional.absent();
        // The dispatcher always gets an absent Guava Optional as its last argument.
        obj = new ReportDispatcher(contentServiceProvider, reporter, reportFlagsProvider, absentValue);
        break;
      }
      case 377:
        // Passes this provider itself, so the handle holds the same component and id 377; case 383
        // builds the same type with id 383.
        obj = new BindingHandle(this);
        break;
      case 378:
        // IndexedBindingHandle with index 1 here and 0 in case 384; both hold this provider.
        obj = new IndexedBindingHandle(this, 1);
        break;
      case 379:
        // The callback holds this provider.
        obj = new BindingCallback(this);
        break;
      case 380: {
        AppComponent appComponent = this.component;
        FeatureFlags imageFlags = (FeatureFlags) appComponent.imageFlagsProvider.get();
        SyncController syncController = (SyncController) appComponent.syncControllerProvider.get();
        Settings settings = (Settings) appComponent.settingsProvider.get();
        DependencyProvider reportOverridesProvider = appComponent.reportOverridesProvider;
        // The report overrides provider is null-checked and wrapped as present before
        // provideReportHandler receives it.
        obj = ProvisionModule.provideReportHandler(imageFlags, syncController, settings,
            com.google.common.base.Optional.of(Objects.requireNonNull(reportOverridesProvider)));
        break;
      }
      case 381: {
        AppComponent appComponent = this.component;
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        DependencyProvider requestStackProvider = appComponent.requestStackProvider;
        Clock5 timeSource = (Clock5) appComponent.timeSourceProvider.get();
        FeatureFlags imageFlags = (FeatureFlags) appComponent.imageFlagsProvider.get();
        ImageMetrics imageMetrics = (ImageMetrics) appComponent.core.imageMetricsProvider.get();
        // Five collaborators, with the request stack passed as a provider.
        obj = new GlideImageLoggerImpl(executor, requestStackProvider, timeSource, imageFlags,
            imageMetrics);
        break;
      }
      case 382:
        // No collaborators.
        obj = new DefaultObserver();
        break;
      case 383:
        obj = new BindingHandle(this);
        break;
      case 384:
        obj = new IndexedBindingHandle(this, 0);
        break;
      case 385:
        // The listener holds this provider.
        obj = new BindingListener(this);
        break;
      case 386: {
        AppComponent appComponent = this.component;
        // Reads ContentLoader.DEFAULT before building; this ContentLoader takes Context, service,
        // clock, executor and cache, while case 258 uses a different constructor.
        Object loaderDefault = ContentLoader.DEFAULT;
        Context context = (Context) appComponent.context.get();
        ContentService contentService = (ContentService) appComponent.contentServiceProvider.get();
        Clock5 timeSource = (Clock5) appComponent.timeSourceProvider.get();
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        ContentCache contentCache = (ContentCache) appComponent.contentCacheProvider.get();
        obj = new ContentLoader(context, contentService, timeSource, executor, contentCache);
        break;
      }
      case 387: {
        AppComponent appComponent = this.component;
        CoreComponent coreComponent = appComponent.core;
        DependencyProvider pipelineLoaderProvider = coreComponent.pipelineLoaderProvider;
        DependencyProvider pipelineSourceProvider = appComponent.pipelineSourceProvider;
        // EmptySets.PROVIDER stands in for a set of pipeline sources; two FlowHandle values,
        // overlay then pipeline, are resolved.
        SetFactory emptySet = EmptySets.PROVIDER;
        DependencyProvider queueDispatcherSourceProvider = coreComponent.queueDispatcherSourceProvider;
        FlowHandle overlayHandle = (FlowHandle) appComponent.overlayHandleProvider.get();
        FlowHandle pipelineHandle = (FlowHandle) appComponent.pipelineHandleProvider.get();
        obj = new PipelineBuilder(pipelineLoaderProvider, pipelineSourceProvider, emptySet,
            queueDispatcherSourceProvider, overlayHandle, pipelineHandle);
        break;
      }
      case 388: {
        Lazy lazyState = DoubleCheck.lazy(this.component.pipelineStateProvider);
        // The pipeline state provider is wrapped with DoubleCheck.lazy.
        obj = new LazyPipeline(lazyState);
        break;
      }
      case 389: {
        AppComponent appComponent = this.component;
        Object coordinatorDefault = PipelineCoordinator.DEFAULT;
        CoreComponent coreComponent = appComponent.core;
        DependencyProvider pipelineQueueProvider = coreComponent.pipelineQueueProvider;
        DependencyProvider pipelineListenerProvider = coreComponent.pipelineListenerProvider;
        DependencyProvider pipelineExtensionProvider = coreComponent.pipelineExtensionProvider;
        DependencyProvider timeSourceProvider = appComponent.timeSourceProvider;
        DependencyProvider pipelineRunnerProvider = coreComponent.pipelineRunnerProvider;
        DependencyProvider pipelineMonitorProvider = coreComponent.pipelineMonitorProvider;
        Context context = (Context) appComponent.context.get();
        DependencyProvider pipelineOutputsProvider = appComponent.pipelineOutputsProvider;
        DependencyProvider pipelineFormatterProvider = appComponent.pipelineFormatterProvider;
        DependencyProvider pipelineNotifierProvider = coreComponent.pipelineNotifierProvider;
        DependencyProvider pipelineTargetProvider = coreComponent.pipelineTargetProvider;
        DependencyProvider pipelineExtraProvider = coreComponent.pipelineExtraProvider;
        FlowHandle overlayHandle = (FlowHandle) appComponent.overlayHandleProvider.get();
        // Eleven of the thirteen arguments are providers passed unresolved; only the Context and
        // the overlay handle are resolved now.
        obj = new PipelineCoordinator(pipelineQueueProvider, pipelineListenerProvider,
            pipelineExtensionProvider, timeSourceProvider, pipelineRunnerProvider,
            pipelineMonitorProvider, context, pipelineOutputsProvider, pipelineFormatterProvider,
            pipelineNotifierProvider, pipelineTargetProvider, pipelineExtraProvider, overlayHandle);
        break;
      }
      case 390: {
        AppComponent appComponent = this.component;
        PipelineState pipelineState = (PipelineState) appComponent.pipelineStateProvider.get();
        PipelineRenderer pipelineRenderer = (PipelineRenderer) appComponent.pipelineRendererProvider.get();
        // State and renderer are both resolved.
        obj = new PipelineHandler(pipelineState, pipelineRenderer);
        break;
      }
      case 391:
        // No collaborators.
        obj = new PipelineDefaults();
        break;
      case 392: {
        PipelineController pipelineController =
            (PipelineController) this.component.core.pipelineControllerProvider.get();
        // A null controller fails at Objects.requireNonNull before the value is wrapped as a
        // present Guava Optional.
        obj = com.google.common.base.Optional.of(Objects.requireNonNull(pipelineController));
        break;
      }
      case 393: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        CoreComponent coreComponent = appComponent.core;
        PipelineLoader pipelineLoader = (PipelineLoader) coreComponent.pipelineLoaderProvider.get();
        PipelineCache pipelineCache = (PipelineCache) coreComponent.pipelineCacheProvider.get();
        PipelineOutput pipelineOutput = (PipelineOutput) appComponent.pipelineOutputProvider.get();
        PipelineFormatter pipelineFormatter =
            (PipelineFormatter) appComponent.pipelineFormatterProvider.get();
        DependencyProvider pipelineOutputsProvider = appComponent.pipelineOutputsProvider;
        SessionContext sessionContext = coreComponent.sessionContext();
        PipelineState pipelineState = (PipelineState) appComponent.pipelineStateProvider.get();
        PipelineRouter pipelineRouter = (PipelineRouter) coreComponent.pipelineRouterProvider.get();
        PipelineBuffer pipelineBuffer = (PipelineBuffer) coreComponent.pipelineBufferProvider.get();
        Lazy lazyEmptySet = DoubleCheck.lazy(EmptySets.PROVIDER);
        SizeMonitor sizeMonitor = (SizeMonitor) appComponent.sizeMonitorProvider.get();
        EventChannel eventChannel = (EventChannel) coreComponent.eventChannelProvider.get();
        LayoutPolicy layoutPolicy = coreComponent.layoutPolicy();
        PipelineInput pipelineInput = (PipelineInput) coreComponent.pipelineInputProvider.get();
        FlowHandle pipelineHandle = (FlowHandle) appComponent.pipelineHandleProvider.get();
        // Sixteen arguments; the empty set is wrapped with DoubleCheck.lazy and the outputs
        // provider is passed unresolved, everything else is resolved.
        obj = new PipelineController(context, pipelineLoader, pipelineCache, pipelineOutput,
            pipelineFormatter, pipelineOutputsProvider, sessionContext, pipelineState, pipelineRouter,
            pipelineBuffer, lazyEmptySet, sizeMonitor, eventChannel, layoutPolicy, pipelineInput,
            pipelineHandle);
        break;
      }
      case 394: {
        AppComponent appComponent = this.component;
        KeyedMap keyedMap = new KeyedMap(0);
        // The new KeyedMap is handed to core.populate and then returned, so callers receive it
        // already filled; each get() builds and fills a new map.
        appComponent.core.populate(keyedMap);
        obj = keyedMap;
        break;
      }
      case 395: {
        AppComponent appComponent = this.component;
        Clock5 timeSource = (Clock5) appComponent.timeSourceProvider.get();
        CoreComponent coreComponent = appComponent.core;
        OutputQueue outputQueue = (OutputQueue) coreComponent.outputQueueProvider.get();
        PipelineFormatter pipelineFormatter =
            (PipelineFormatter) appComponent.pipelineFormatterProvider.get();
        OverlayOptions overlayOptions = (OverlayOptions) coreComponent.overlayOptionsProvider.get();
        SizeMonitor sizeMonitor = (SizeMonitor) coreComponent.sizeMonitorProvider.get();
        QueueDispatcher queueDispatcher = (QueueDispatcher) coreComponent.queueDispatcherProvider.get();
        OverlayNotifier overlayNotifier = (OverlayNotifier) coreComponent.overlayNotifierProvider.get();
        Context context = (Context) appComponent.context.get();
        PreloadManager preloadManager = (PreloadManager) appComponent.preloadManagerProvider.get();
        // Seven collaborators are passed, six of them from core or resolved from providers.
        obj = new PreloadCoordinator(outputQueue, pipelineFormatter, overlayOptions, sizeMonitor,
            queueDispatcher, context, preloadManager);
        break;
      }
      case 396: {
        PipelineState pipelineState = (PipelineState) this.component.pipelineStateProvider.get();
        // The observer wraps the resolved pipeline state.
        obj = new StateObserver(pipelineState);
        break;
      }
      case 397: {
        AppComponent appComponent = this.component;
        // The overlay is built from the pipeline state and component.overlayConfig().
        obj = OverlayModule.provideOverlay((PipelineState) appComponent.pipelineStateProvider.get(),
            appComponent.overlayConfig());
        break;
      }
      case 398:
        // Returns core.overlayOptions() directly, a new call on each get().
        obj = this.component.core.overlayOptions();
        break;
      case 399: {
        AppComponent appComponent = this.component;
        PipelineState pipelineState = (PipelineState) appComponent.pipelineStateProvider.get();
        OverlayJournal overlayJournal = (OverlayJournal) appComponent.overlayJournalProvider.get();
        CoreComponent coreComponent = appComponent.core;
        SizeMonitor sizeMonitor = (SizeMonitor) coreComponent.pipelineSizeMonitorProvider.get();
        PipelineBuffer pipelineBuffer = (PipelineBuffer) coreComponent.pipelineBufferProvider.get();
        PipelineOutput pipelineOutput = (PipelineOutput) appComponent.pipelineOutputProvider.get();
        // The instances field of EmptySets.PROVIDER is read after casting PROVIDER to
        // InstanceSetFactory, which throws ClassCastException if PROVIDER is another type.
        Set set = (Set) ((InstanceSetFactory) EmptySets.PROVIDER).instances;
        LayoutPolicy layoutPolicy = coreComponent.layoutPolicy();
        // ensureOverlayReady() runs after the other values are gathered and before the overlay
        // handle is resolved, so the handle is always obtained after that call.
        appComponent.ensureOverlayReady();
        FlowHandle overlayHandle = (FlowHandle) appComponent.overlayHandleProvider.get();
        obj = new PipelineRouter(pipelineState, overlayJournal, sizeMonitor, pipelineBuffer,
            pipelineOutput, set, layoutPolicy, overlayHandle);
        break;
      }
      default:
        throw new AssertionError(factoryId);
    }
    return obj;
  }


    // Builds the binding selected by factoryId.
    private Object createFor4xx() {
        // There is no default branch; an id without a case leaves the switch and reaches the
        // AssertionError after it, the same outcome as a default.
        switch (this.factoryId) {
            case 400: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                // getScope() is called before initHelper(), so the scope is obtained first and the
                // helper is initialized afterwards.
                AppCoroutineScope scope = appComponent.getScope();
                appComponent.initHelper();
                return new ServiceHelper(context, scope);
            }
            case 401: {
                PlaceholderFactory placeholderFactory = new PlaceholderFactory();
                // A fresh PlaceholderFactory with no collaborators.
                return placeholderFactory;
            }
            case 402: {
                // The HTTP source comes from core.getHttpSource() on each call.
                HttpSource httpSource = this.component.core.getHttpSource();
                return new HttpWrapper(httpSource);
            }
            case 403: {
                AppComponent appComponent = this.component;
                // The binding holds the component itself with a null second argument, wrapped by
                // ImmutableHolder.wrap.
                return ImmutableHolder.wrap(new ComponentBinding(appComponent, null));
            }
            case 404: {
                AppComponent appComponent = this.component;
                Object instance = ExecutorHelper.INSTANCE;
                Context context = (Context) appComponent.contextProvider.get();
                // executorProvider is cast to ExecutorService here; ExecutorHelper.INSTANCE is
                // read before construction.
                ExecutorService executorService = (ExecutorService) appComponent.executorProvider.get();
                ScheduledExecutorService scheduledExecutorService =
                        (ScheduledExecutorService) appComponent.scheduledExecutorProvider.get();
                return new ExecutorHelper(context, executorService, scheduledExecutorService);
            }
            case 405: {
                return new SimpleFactory();
            }
            case 406: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                SharedState sharedState = (SharedState) core.sharedStateProvider.get();
                StateStore stateStore = (StateStore) appComponent.stateStoreProvider.get();
                UpdateQueue updateQueue = (UpdateQueue) core.updateQueueProvider.get();
                CommandParsing commandParsing = (CommandParsing) core.commandProvider.get();
                ResultRouter resultRouter = (ResultRouter) core.resultRouterProvider.get();
                FlagReader flagReader = (FlagReader) appComponent.flagProvider.get();
                return new EventHolder();
            }
            case 407: {
                CoreComponent core = this.component.core;
                OperationLog operationLog = (OperationLog) core.operationLogProvider.get();
                SharedState sharedState = (SharedState) core.sharedStateProvider.get();
                OutcomeObserver outcomeObserver = (OutcomeObserver) core.outcomeObserverProvider.get();
                return new CommandParsing(0);
            }
            case 408: {
                AppComponent appComponent = this.component;
                PageCache pageCache = (PageCache) appComponent.core.pageCacheProvider.get();
                PositionTracker positionTracker = (PositionTracker) appComponent.positionTrackerProvider.get();
                ResultHandle firstHandle = (ResultHandle) appComponent.handleProvider1.get();
                ResultHandle secondHandle = (ResultHandle) appComponent.handleProvider2.get();
                ResultHandle thirdHandle = (ResultHandle) appComponent.handleProvider3.get();
                // Three ResultHandle values from handleProvider1, 2 and 3 are passed in that
                // order.
                return new NullCheckedDependencies(pageCache, positionTracker, firstHandle, secondHandle, thirdHandle);
            }
            case 409: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                // The user provider is wrapped; dependencyProvider is passed unresolved and the
                // other nine values are resolved.
                Lazy user = ScopedProvider.wrap(core.userProvider);
                OutcomeObserver outcomeObserver = (OutcomeObserver) core.outcomeObserverProvider.get();
                LogSink logSink = (LogSink) appComponent.logProvider.get();
                QueueDispatcher queueDispatcher = (QueueDispatcher) core.queueDispatcherProvider.get();
                OutputTarget outputTarget = (OutputTarget) appComponent.outputTargetProvider.get();
                Context context = (Context) appComponent.contextProvider.get();
                AppInfo appInfo = (AppInfo) appComponent.appInfoProvider.get();
                DependencyProvider dependencyProvider = appComponent.dependencyProvider;
                Clock5 clock = (Clock5) appComponent.clockProvider.get();
                Random random = (Random) appComponent.randomProvider.get();
                ResultHandle handle = (ResultHandle) appComponent.handleProvider1.get();
                return new ServiceBootstrap(user, outcomeObserver, logSink, queueDispatcher, outputTarget, context,
                        appInfo, dependencyProvider, clock, random, handle);
            }
            case 410: {
                AppComponent appComponent = this.component;
                Preloader preloader = (Preloader) appComponent.preloaderProvider.get();
                DependencyProvider routerDelegateProvider = appComponent.core.routerDelegateProvider;
                // The router delegate provider from core is passed unresolved.
                return new RequestCoordinator(preloader, routerDelegateProvider);
            }
            case 411: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                // Four collaborators are wrapped, one of them EmptyProvider.INSTANCE; handles 1
                // and 3 are resolved.
                Lazy serviceState = ScopedProvider.wrap(core.serviceStateProvider);
                Lazy log = ScopedProvider.wrap(appComponent.logProvider);
                Lazy user = ScopedProvider.wrap(core.userProvider);
                Lazy empty = ScopedProvider.wrap(EmptyProvider.INSTANCE);
                Preloader preloader = (Preloader) appComponent.preloaderProvider.get();
                PlaybackLoader playbackLoader = (PlaybackLoader) core.playbackLoaderProvider.get();
                ResultHandle firstHandle = (ResultHandle) appComponent.handleProvider1.get();
                ResultHandle thirdHandle = (ResultHandle) appComponent.handleProvider3.get();
                return new PlaybackRequestFactory(serviceState, log, user, empty, preloader, playbackLoader,
                        firstHandle, thirdHandle);
            }
            case 412: {
                AppComponent appComponent = this.component;
                Object instance = ContentNotifier.INSTANCE;
                Context context = (Context) appComponent.contextProvider.get();
                CoreComponent core = appComponent.core;
                // core.getPrimaryConfig() is called directly; two dependency providers, one from
                // the component and one from core, are passed unresolved.
                ImmutableConfig config = core.getPrimaryConfig();
                ServiceState serviceState = (ServiceState) core.serviceStateProvider.get();
                AppInfo appInfo = (AppInfo) appComponent.appInfoProvider.get();
                DependencyProvider dependencyProvider = appComponent.dependencyProvider;
                DependencyProvider secondaryDependency = core.secondaryDependency;
                return new ContentNotifier(context, config, serviceState, appInfo, dependencyProvider,
                        secondaryDependency);
            }
            case 413: {
                AppComponent appComponent = this.component;
                ExchangeStore exchangeStore = (ExchangeStore) appComponent.core.exchangeStoreProvider.get();
                // Cases 413 and 414 pass the same exchange store provider and handleProvider1 to a
                // reader and a writer; both are the same instance only if those providers return
                // shared objects.
                ResultHandle handle = (ResultHandle) appComponent.handleProvider1.get();
                return new ExchangeReader(exchangeStore, handle);
            }
            case 414: {
                AppComponent appComponent = this.component;
                ExchangeStore exchangeStore = (ExchangeStore) appComponent.core.exchangeStoreProvider.get();
                ResultHandle handle = (ResultHandle) appComponent.handleProvider1.get();
                return new ExchangeWriter(exchangeStore, handle);
            }
            case 415: {
                AppComponent appComponent = this.component;
                Object instance = ContentUpdater.INSTANCE;
                // Same pattern as case 412, with the handle inserted second and no service state.
                Context context = (Context) appComponent.contextProvider.get();
                ResultHandle handle = (ResultHandle) appComponent.handleProvider1.get();
                CoreComponent core = appComponent.core;
                ImmutableConfig config = core.getPrimaryConfig();
                AppInfo appInfo = (AppInfo) appComponent.appInfoProvider.get();
                DependencyProvider dependencyProvider = appComponent.dependencyProvider;
                DependencyProvider secondaryDependency = core.secondaryDependency;
                return new ContentUpdater(context, handle, config, appInfo, dependencyProvider, secondaryDependency);
            }
            case 416: {
                // A fresh SessionHolder2 with no collaborators; case 520 uses the constructor that
                // takes flags.
                return new SessionHolder2();
            }
            case 417: {
                Context context = (Context) this.component.contextProvider.get();
                // The frame tracker takes only the Context.
                return new ChoreographerFrameTracker(context);
            }
            case 418: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                MediaRoute mediaRoute = (MediaRoute) appComponent.mediaRouteProvider.get();
                DownloadController downloadController = (DownloadController) appComponent.downloadProvider.get();
                Clock5 clock = (Clock5) appComponent.clockProvider.get();
                CoreComponent core = appComponent.core;
                PlaybackSession playbackSession = (PlaybackSession) core.playbackSessionProvider.get();
                DeviceInfo deviceInfo = (DeviceInfo) appComponent.deviceProvider.get();
                // core.getLaunchIntent() and core.getComponentBinding() are called directly on
                // each get().
                Intent intent = core.getLaunchIntent();
                ComponentBinding binding = core.getComponentBinding();
                return new PlaybackRouter(context, mediaRoute, downloadController, clock, playbackSession,
                        deviceInfo, intent, binding);
            }
            case 419: {
                AppComponent appComponent = this.component;
                ActivityObserver activityObserver = (ActivityObserver) appComponent.activityObserverProvider.get();
                Context context = (Context) appComponent.contextProvider.get();
                // getLevel() returns an int that is fixed in the session; the session options are
                // wrapped with java.util.Optional.of, which throws on null.
                int level = appComponent.getLevel();
                SessionConfig sessionConfig = appComponent.core.getSessionConfig();
                Optional optional = Optional.of((SessionOptions) appComponent.sessionOptionsProvider.get());
                return new PlaybackSession(activityObserver, context, level, sessionConfig, optional);
            }
            case 420: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                CoreComponent core = appComponent.core;
                Lazy cacheStore = ScopedProvider.wrap(core.cacheStoreProvider);
                // The cache store is wrapped; core.getRegisteredHandlers() provides the handler
                // set.
                Clock5 clock = (Clock5) appComponent.clockProvider.get();
                Set set = core.getRegisteredHandlers();
                Optional.empty();
                return new CacheCoordinator(context, cacheStore, clock, set);
            }
            case 421: {
                // Cases 421 and 423 wrap the primary and secondary element providers and pass an
                // empty java.util.Optional.
                return ElementsModule.createPrimary(ScopedProvider.wrap(this.component.core.primaryElementsProvider),
                        Optional.empty());
            }
            case 422: {
                AppComponent appComponent = this.component;
                ListState listState = (ListState) appComponent.core.listStateProvider.get();
                AppCoroutineScope scope = (AppCoroutineScope) appComponent.scopeProvider.get();
                ResultHandle handle = (ResultHandle) appComponent.handleProvider4.get();
                Clock5 clock = (Clock5) appComponent.clockProvider.get();
                Executor executor = (Executor) appComponent.asyncExecutorProvider.get();
                // Uses handleProvider4 and the async executor.
                return new ListPresenter(listState, scope, handle, clock, executor);
            }
            case 423: {
                return ElementsModule.createSecondary(
                        ScopedProvider.wrap(this.component.core.secondaryElementsProvider), Optional.empty());
            }
            case 424: {
                AppComponent appComponent = this.component;
                ResultHandle firstHandle = (ResultHandle) appComponent.handleProvider4.get();
                ResultHandle secondHandle = (ResultHandle) appComponent.handleProvider5.get();
                UiHelpers uiHelpers = (UiHelpers) appComponent.core.uiHelpersProvider.get();
                // The list state takes handles 4 and 5 and the UI helpers from core, which case
                // 425 builds.
                return new ListState(firstHandle, secondHandle, uiHelpers);
            }
            case 425: {
                Context context = (Context) this.component.contextProvider.get();
                return new UiHelpers(context);
            }
            case 426: {
                // A fresh ResultCache.
                return new ResultCache();
            }
            case 427: {
                // The player module from core is wrapped with java.util.Optional.of, which throws
                // if it is null.
                return PlayerModuleFactory.create(Optional.of(this.component.core.getPlayerModule()));
            }
            case 428: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                // Takes the image store, handle 4 and the image holder from core; case 430 builds
                // an ImageHolder.
                return FragmentDependencies.provideImageComponent((ImageStore) core.imageStoreProvider.get(),
                        (ResultHandle) appComponent.handleProvider4.get(), (ImageHolder) core.imageHolderProvider.get());
            }
            case 429: {
                AppComponent appComponent = this.component;
                Executor firstExecutor = (Executor) appComponent.taskExecutorProvider1.get();
                Executor secondExecutor = (Executor) appComponent.taskExecutorProvider2.get();
                Executor thirdExecutor = (Executor) appComponent.taskExecutorProvider3.get();
                DependencyProvider schedulerProvider = appComponent.schedulerProvider;
                ImmutableSet emptySet = ImmutableSet.of();
                ConfigBuilder builder = new ConfigBuilder();
                // All four required fields are set before the Objects.requireNonNull checks, so a
                // null from any of the three executor providers or from schedulerProvider makes
                // construction fail with NullPointerException before the Config is created.
                builder.second = secondExecutor;
                builder.first = firstExecutor;
                builder.third = thirdExecutor;
                builder.fourth = schedulerProvider;
                // The extras start from an empty Guava ImmutableSet, so no extra entries are added
                // here.
                builder.extras.addAll(emptySet);
                Objects.requireNonNull(builder.first);
                Objects.requireNonNull(builder.second);
                Objects.requireNonNull(builder.third);
                Objects.requireNonNull(builder.fourth);
                return new Config(builder);
            }
            case 430: {
                return new ImageHolder((byte[]) null);
            }
            case 431: {
                // Keeps one CommandQueue on the RiveAnimationInitializer and hands it out,
                // creating a new one when needed, all under that initializer's lock.
                RiveAnimationInitializer initializer =
                        (RiveAnimationInitializer) this.component.core.riveInitializerProvider.get();
                // initializeRive() runs before the lock is taken, so it is called on every get(),
                // whether or not a cached queue is then returned.
                initializer.initializeRive();
                CommandQueue commandQueue;
                // Reading, replacing and passing on the cached queue all happen under
                // initializer.lock, so two threads cannot both install a new queue at once.
                synchronized (initializer.lock) {
                    commandQueue = initializer.commandQueue;
                    // A new queue is created when none is cached or the cached one fails the n() check.
                    if (commandQueue == null || commandQueue.n()) {
                        CommandQueue queue;
                        try {
                            if (false) {
                                throw (RiveInitializationException) null;
                            }
                            Object queueStatics = CommandQueue.a_2;
                            // New queues are always created with RenderBackend.Vulkan.
                            RenderBackend rendererType = RenderBackend.Vulkan;
                            queue = new CommandQueue(rendererType);
                        } catch (RiveInitializationException e) {
                            ((LogContext) ((LogContext) RiveAnimationInitializer.logger.atSevere()).withCause(e)
                                    .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveAnimationInitializer",
                                    "getOrCreateWorker$<anonymous>", 176, "RiveAnimationInitializer.kt"))
                                    .log("Failed to create Rive CommandQueue.");
                            // A creation failure is logged at severe level with its cause and then
                            // rethrown as IllegalStateException, so get() never returns null here
                            // and the cached field keeps its old value.
                            throw new IllegalStateException("Failed to initialize Rive CommandQueue", e);
                        }
                        // The new queue is stored on the initializer before q() is called on it
                        // and before it is returned, so later calls find it in the cache.
                        initializer.commandQueue = queue;
                        queue.q();
                        return queue;
                    }
                    // When the cached queue is reused, q() is still called on it before it is
                    // returned, the same step the new-queue path takes.
                    commandQueue.q();
                }
                return commandQueue;
            }
            case 432: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                CoreComponent core = appComponent.core;
                // The Rive source provider itself is wrapped with java.util.Optional.of,
                // unresolved.
                Optional riveSource = Optional.of(core.riveSourceProvider);
                ImageHolder imageHolder = (ImageHolder) core.imageHolderProvider.get();
                ResultHandle handle = (ResultHandle) appComponent.handleProvider5.get();
                return new RiveSourceFetcher(context, riveSource, imageHolder, handle);
            }
            case 433: {
                AppComponent appComponent = this.component;
                // Reads RiveWorkerPoller.LOG before building; the poller delegate provider is
                // passed unresolved.
                Object log = RiveWorkerPoller.LOG;
                DependencyProvider pollerDelegateProvider = appComponent.core.pollerDelegateProvider;
                ResultHandle handle = (ResultHandle) appComponent.handleProvider4.get();
                return new RiveWorkerPoller(pollerDelegateProvider, handle);
            }
            case 434: {
                ResultHandle handle = (ResultHandle) this.component.handleProvider4.get();
                // A null handle fails at Objects.requireNonNull before the signal source is built.
                Objects.requireNonNull(handle);
                return new FrameSignalSource(handle);
            }
            case 435: {
                // No collaborators; the typed null arrays only choose the constructor.
                return new BufferHolder((char[]) null, (byte[]) null, (byte[]) null);
            }
            case 436: {
                DependencyProvider linkSourceProvider = this.component.core.linkSourceProvider;
                // The link source provider is passed unresolved.
                return new LinkResolver(linkSourceProvider);
            }
            case 437: {
                AppComponent appComponent = this.component;
                // The binding holds the component itself.
                return new ObservableBinding(appComponent, null);
            }
            case 438: {
                // A new Glide loader module per call.
                return new GlideLoaderModule();
            }
            case 439: {
                AppComponent appComponent = this.component;
                Object instance = ContentPrefetcher.INSTANCE;
                Clock5 clock = (Clock5) appComponent.clockProvider.get();
                Context context = (Context) appComponent.contextProvider.get();
                CoreComponent core = appComponent.core;
                ImmutableConfig config = core.getSecondaryConfig();
                AppInfo appInfo = (AppInfo) appComponent.appInfoProvider.get();
                // Three collaborators are wrapped; core.getSecondaryConfig() and handleProvider2
                // are used here, unlike cases 412 and 415, which use the primary config and handle
                // 1.
                Lazy dependency = ScopedProvider.wrap(appComponent.dependencyProvider);
                Lazy primaryPrefetch = ScopedProvider.wrap(core.primaryPrefetchProvider);
                Lazy secondaryPrefetch = ScopedProvider.wrap(core.secondaryPrefetchProvider);
                ResultHandle handle = (ResultHandle) appComponent.handleProvider2.get();
                DependencyProvider secondaryDependency = core.secondaryDependency;
                return new ContentPrefetcher(clock, context, config, appInfo, dependency, primaryPrefetch,
                        secondaryPrefetch, handle, secondaryDependency);
            }
            case 440: {
                CoreComponent core = this.component.core;
                // Subscribes on the Chime bus with the notification key, a fixed event name and
                // the fixed int 5; case 441 uses the local notification key, its own event name
                // and 19.
                return core.getChimeBus().subscribe(core.getNotificationKey(), "CHIME_NOTIFICATION_RECEIVED", 5);
            }
            case 441: {
                CoreComponent core = this.component.core;
                return core.getChimeBus().subscribe(core.getLocalNotificationKey(),
                        "CHIME_LOCAL_NOTIFICATION_RECEIVED", 19);
            }
            case 442: {
                CoreComponent core = this.component.core;
                // The refresh binding pairs the Chime bus with the RefreshTask from core.
                return ServiceModule2.provideRefresh(core.getChimeBus(), (RefreshTask) core.refreshTaskProvider.get());
            }
            case 443: {
                AppComponent appComponent = this.component;
                DependencyProvider dispatchTargetProvider = appComponent.core.dispatchTargetProvider;
                AppInfo appInfo = (AppInfo) appComponent.appInfoProvider.get();
                FlagReader flagReader = (FlagReader) appComponent.flagProvider.get();
                JobQueue jobQueue = (JobQueue) appComponent.jobQueueProvider.get();
                // The dispatch target provider is passed unresolved; app info, flag reader and job
                // queue are resolved.
                return new ResultDispatcher(dispatchTargetProvider, appInfo, flagReader, jobQueue);
            }
            case 444: {
                AppComponent appComponent = this.component;
                SharedPreferences preferences = (SharedPreferences) appComponent.preferencesProvider.get();
                ValueHolder valueHolder = (ValueHolder) appComponent.valueHolderProvider.get();
                ConfigReader configReader = (ConfigReader) appComponent.configReaderProvider.get();
                EventLogger eventLogger = (EventLogger) appComponent.eventLoggerProvider.get();
                // Four resolved collaborators.
                return new AccountSync(preferences, valueHolder, configReader, eventLogger);
            }
            case 445: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                UploadQueue uploadQueue = (UploadQueue) core.uploadQueueProvider.get();
                Executor executor = (Executor) appComponent.executorProvider2.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) appComponent.networkMonitorProvider.get();
                AccountState accountState = (AccountState) appComponent.accountProvider.get();
                UriFetcher uriFetcher = core.getUriFetcher();
                // The URI fetcher comes from core.getUriFetcher(); executorProvider2 is cast to
                // Executor.
                return new ExecutingDispatcher(uploadQueue, executor, networkMonitor, accountState, uriFetcher);
            }
            case 446: {
                AppComponent appComponent = this.component;
                Executor executor = (Executor) appComponent.executorProvider2.get();
                RequestHandler requestHandler = (RequestHandler) appComponent.requestHandlerProvider.get();
                CoreComponent core = appComponent.core;
                SaxParser parser = (SaxParser) core.parserProvider.get();
                Clock5 clock = (Clock5) appComponent.clockProvider.get();
                StatusTracker statusTracker = (StatusTracker) core.statusTrackerProvider.get();
                ExperimentFlags flagAccessor = (ExperimentFlags) appComponent.flagAccessorProvider.get();
                PlayerFlags playerFlags = (PlayerFlags) appComponent.playerFlagsProvider.get();
                // Seven collaborators; the parser comes from core, which case 447 builds.
                return new LoaderPair(executor, requestHandler, parser, clock, statusTracker, flagAccessor,
                        playerFlags);
            }
            case 447: {
                Object attributes = SaxParser.emptyAttributes;
                Map features = SaxParser.defaultFeatures;
                // Reads SaxParser.emptyAttributes and passes SaxParser.defaultFeatures as the
                // feature map to the new parser.
                return new SaxParser(features);
            }
            case 448: {
                AppComponent appComponent = this.component;
                // CommandUtil.create receives the context command, the flag source, the core
                // command target provider unresolved, and the command context.
                return CommandUtil.create(appComponent.getContextCommand(),
                        (FlagSource) appComponent.flagSourceProvider.get(), appComponent.core.commandTargetProvider,
                        appComponent.getCommandContext());
            }
            case 449: {
                EventSink eventSink = (EventSink) this.component.eventSinkProvider.get();
                // A null event sink fails at Objects.requireNonNull before it is held.
                return new NonNullHolder(Objects.requireNonNull(eventSink));
            }
            case 450: {
                AppComponent appComponent = this.component;
                DependencyProvider eventLoggerProvider = appComponent.eventLoggerProvider;
                Clock5 clock = (Clock5) appComponent.clockProvider.get();
                DependencyProvider slotConfigProvider = appComponent.slotConfigProvider;
                // The event logger and slot config providers are passed unresolved.
                return new AdSlotCoordinator(eventLoggerProvider, clock, slotConfigProvider);
            }
            case 451: {
                // A fresh AppHelpers(0); cases 597 and 598 build the same.
                return new AppHelpers(0);
            }
            case 452: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                AppCoroutineScope scope = (AppCoroutineScope) appComponent.scopeProvider.get();
                ResultHandle firstHandle = (ResultHandle) appComponent.handleProvider4.get();
                ResultHandle secondHandle = (ResultHandle) appComponent.handleProvider6.get();
                CoreComponent core = appComponent.core;
                Lazy helperSource = ScopedProvider.wrap(core.helperSourceProvider);
                AppHelpers appHelpers = (AppHelpers) core.appHelpersProvider.get();
                // The helper source is wrapped; handles 4 and 6 are resolved.
                return new ListState(context, scope, firstHandle, secondHandle, helperSource, appHelpers);
            }
            case 453: {
                // When the MULTI_PROFILE feature is reported enabled, webViewFlag must be
                // available or UnsupportedOperationException is thrown; when it is disabled, an
                // empty Optional is returned and no instance is created.
                if (FeatureSupport.isEnabled("MULTI_PROFILE")) {
                    if (!FeatureSupport.webViewFlag.isAvailable()) {
                        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                    }
                    // MediaUtil2.instance is created once, from the ProfileStoreBoundaryInterface
                    // in ProfileStoreRegistry.INSTANCE, and reused on later calls.
                    if (MediaUtil2.instance == null) {
                        ProfileStoreBoundaryInterface boundaryInterface = ProfileStoreRegistry.INSTANCE.get();
                        MediaUtil2.instance = new MediaUtil2(boundaryInterface);
                    }
                    return Optional.of(MediaUtil2.instance);
                }
                return Optional.empty();
            }
            case 454: {
                AppComponent appComponent = this.component;
                Lazy browseSource = ScopedProvider.wrap(appComponent.browseSourceProvider);
                DownloadController downloadController =
                        (DownloadController) appComponent.secondaryDownloadProvider.get();
                ResultSource resultSource = (ResultSource) appComponent.resultSourceProvider.get();
                CoreComponent core = appComponent.core;
                Lazy trackState = ScopedProvider.wrap(core.trackStateProvider);
                ClientConfigSource configSource = (ClientConfigSource) appComponent.configSourceProvider.get();
                CachedEntityStore entityStore = (CachedEntityStore) appComponent.entityStoreProvider.get();
                Lazy browseCache = ScopedProvider.wrap(core.browseCacheProvider);
                Lazy browseFilter = ScopedProvider.wrap(core.browseFilterProvider);
                Lazy browseListener = ScopedProvider.wrap(core.browseListenerProvider);
                EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
                Lazy browseLogger = ScopedProvider.wrap(appComponent.browseLoggerProvider);
                Lazy browseHandlers = ScopedProvider.wrap(core.browseHandlersProvider);
                Lazy browseObserver = ScopedProvider.wrap(core.browseObserverProvider);
                FlagSource flagSource = (FlagSource) appComponent.flagSourceProvider.get();
                Executor executor = (Executor) appComponent.executorProvider3.get();
                Lazy session = ScopedProvider.wrap(appComponent.sessionProvider);
                Lazy navigation = ScopedProvider.wrap(appComponent.navigationProvider);
                Context context = (Context) appComponent.contextProvider.get();
                Lazy connectivity = ScopedProvider.wrap(appComponent.connectivityProvider);
                // Eighteen arguments, eleven wrapped as lazies; the wrapped ones are created only
                // when the handler asks for them.
                return new BrowseRequestHandler2(browseSource, downloadController, resultSource, trackState,
                        configSource, entityStore, browseCache, browseFilter, browseListener, eventBus, browseLogger,
                        browseHandlers, browseObserver, flagSource, session, navigation, context, connectivity);
            }
            case 455: {
                // The search service provider is wrapped before ServiceHelper2.create receives it.
                return ServiceHelper2.create(ScopedProvider.wrap(this.component.searchServiceProvider));
            }
            case 456: {
                SearchInterceptor searchInterceptor = this.component.getSearchInterceptor();
                // Guava ImmutableSet.of with one element throws if the interceptor is null.
                return ImmutableSet.of(searchInterceptor);
            }
            case 457: {
                HomeSearchInterceptor homeSearchInterceptor = this.component.core.getHomeSearchInterceptor();
                return ImmutableSet.of(homeSearchInterceptor);
            }
            case 458: {
                AppComponent appComponent = this.component;
                BrowseSource browseSource = (BrowseSource) appComponent.browseSourceProvider.get();
                CoreComponent core = appComponent.core;
                TrackState trackState = (TrackState) core.trackStateProvider.get();
                Set set = (Set) core.browseHandlersProvider.get();
                // The browse handlers provider's value is cast to a raw Set.
                return new BrowseStateSource(browseSource, trackState, set);
            }
            case 459: {
                PrefetchSource prefetchSource = this.component.core.getPrefetch();
                // A one-element set holding core.getPrefetch(); null is rejected by
                // ImmutableSet.of.
                return ImmutableSet.of(prefetchSource);
            }
            case 460: {
                AppComponent appComponent = this.component;
                Optional optional = Optional.empty();
                ResultSource resultSource = (ResultSource) appComponent.resultSourceProvider.get();
                // The cache helper comes from the static CoreComponent.createCacheHelper(), and
                // the first argument is always an empty Optional.
                NetworkCacheHelper cacheHelper = (NetworkCacheHelper) CoreComponent.createCacheHelper();
                return new AdSlotCoordinator(optional, resultSource, cacheHelper);
            }
            case 461: {
                // The elements util is derived from the resolved flag source.
                return ElementsUtil.fromFlags((FlagSource) this.component.flagSourceProvider.get());
            }
            case 462: {
                ExperimentFlags flagAccessor = (ExperimentFlags) this.component.searchFlagsProvider.get();
                // The token factory takes the search flags and a null second argument.
                return new TokenFactory(flagAccessor, null);
            }
            case 463: {
                AppComponent appComponent = this.component;
                ExperimentFlagSet flagSet = (ExperimentFlagSet) appComponent.flagSetProvider.get();
                ClientConfig config = ((ClientConfigSource) appComponent.configSourceProvider.get()).getConfig();
                float samplingRate;
                // The sampling rate is used only when bit 0x1000 of config.flags is set, and
                // otherwise it is 0.0F. For example, flags 0x1003 has the bit set and uses
                // config.sampling, or SamplingConfig.DEFAULT when that field is null; flags 0x0003
                // does not, so the rate is 0.0F.
                if ((config.flags & 0x1000) != 0) {
                    SamplingConfig sampling = config.sampling;
                    samplingRate = (sampling == null ? SamplingConfig.DEFAULT : sampling).value;
                } else {
                    samplingRate = 0.0F;
                }
                // flagSet.create receives the rate together with
                // ExperimentFlag.SCROLL_TRACKER_SAMPLING.
                return flagSet.create(samplingRate, ExperimentFlag.SCROLL_TRACKER_SAMPLING);
            }
            case 464: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                DependencyProvider jankConfigProvider = core.jankConfigProvider;
                MetricsFactory metricsFactory = (MetricsFactory) appComponent.metricsProvider.get();
                DependencyProvider jankListenerProvider = core.jankListenerProvider;
                Optional optional = Optional.empty();
                ExperimentFlags flagAccessor = (ExperimentFlags) appComponent.jankFlagsProvider.get();
                Context context = (Context) appComponent.contextProvider.get();
                // The jank config and listener providers are passed unresolved, with an empty
                // Optional in between.
                return new PrimesJankCapturer(jankConfigProvider, metricsFactory, jankListenerProvider, optional,
                        flagAccessor);
            }
            case 465: {
                MetricsFactory metricsFactory = (MetricsFactory) this.component.metricsProvider.get();
                // This ListState is built from the metrics factory alone; cases 424 and 452 use
                // other constructors.
                return new ListState(metricsFactory);
            }
            case 466: {
                // A fresh RefCounter(0, 0).
                return new RefCounter(0, 0);
            }
            case 467: {
                // Returns getDelegate() of the resolved Listener2, not the listener itself.
                return ((Listener2) this.component.core.listenerProvider.get()).getDelegate();
            }
            case 468: {
                // Each call builds new defaults.
                return new DefaultsBuilder().build();
            }
            case 469: {
                AppComponent appComponent = this.component;
                ListenerRegistry listenerRegistry = (ListenerRegistry) appComponent.listenerRegistryProvider.get();
                Executor executor = (Executor) appComponent.executorProvider2.get();
                ImmutableSet emptySet = ImmutableSet.of();
                // The IPC client gets the executor and an empty Guava ImmutableSet.
                return new IpcClient(executor, emptySet);
            }
            case 470: {
                Context context = (Context) this.component.contextProvider.get();
                // The holder wraps the resolved Context.
                return new ApplicationContextHolder(context);
            }
            case 471: {
                // Cases 471 and 472 take no collaborators; the typed null arrays only choose
                // constructors.
                return new AccountHelper((byte[]) null);
            }
            case 472: {
                return new ClickHandler3((byte[]) null, (char[]) null);
            }
            case 473: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                DependencyProvider accountReaderProvider = appComponent.accountReaderProvider;
                AccountWriter accountWriter = (AccountWriter) appComponent.accountWriterProvider.get();
                // The account reader provider is passed unresolved; the writer is resolved.
                return new ProtoEntityStore(accountReaderProvider, accountWriter);
            }
            case 474: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                DependencyProvider primaryStoreProvider = core.primaryStoreProvider;
                DependencyProvider secondaryStoreProvider = core.secondaryStoreProvider;
                Context context = (Context) appComponent.contextProvider.get();
                // Two core store providers are passed unresolved together with
                // component.getFlagValues().
                return FragmentDependencies.provideStoreComponent(primaryStoreProvider, secondaryStoreProvider,
                        appComponent.getFlagValues());
            }
            case 475: {
                TraceSource traceSource = (TraceSource) this.component.traceSourceProvider.get();
                // The tracer wraps the resolved trace source.
                return new TikTokTracer(traceSource);
            }
            case 476: {
                // A fresh PassThroughTraceRunner.
                return new PassThroughTraceRunner();
            }
            case 477: {
                ViewLifecycle viewLifecycle = (ViewLifecycle) this.component.core.viewLifecycleProvider.get();
                return new ViewLifecycleBinder();
            }
            case 478: {
                ExperimentFlags flagAccessor = (ExperimentFlags) this.component.uiFlagsProvider.get();
                int defaultValue = ElementsUtil.defaultInt;
                // The mode is a string flag read with fixed ids; Objects.equals tolerates a null
                // mode without throwing.
                String mode = flagAccessor.getStringFlag(5, 45791910L);
                if (Objects.equals(mode, "fade_out_fade_in")) {
                    return new SheetMarkerImpl();
                }
                if (Objects.equals(mode, "estimated_target")) {
                    return new SheetMarkerImpl();
                }
                return new SheetMarkerImpl();
            }
            case 479: {
                Context context = (Context) this.component.contextProvider.get();
                int defaultValue = ElementsUtil.defaultInt;
                return Boolean.FALSE;
            }
            case 480: {
                AppComponent appComponent = this.component;
                ClientConfigSource configSource = (ClientConfigSource) appComponent.configSourceProvider.get();
                CachedEntityStore entityStore = (CachedEntityStore) appComponent.entityStoreProvider.get();
                // AppComponent.initializeStatics() runs before the ExperimentFlags is created with
                // its fixed config name.
                AppComponent.initializeStatics();
                return new ExperimentFlags(configSource, entityStore, "SearchClientUiShared");
            }
            case 481: {
                Lazy offlineState = ScopedProvider.wrap(this.component.offlineStateProvider);
                // The offline state provider is wrapped; the null second argument selects the
                // constructor.
                return new OfflineNotifier(offlineState, null);
            }
            case 482: {
                // No collaborators.
                return new NetworkCacheHelper((char[]) null);
            }
            case 483: {
                AppComponent appComponent = this.component;
                DependencyProvider cueSourceProvider = appComponent.cueSourceProvider;
                CoreComponent core = appComponent.core;
                DependencyProvider cueConfigProvider = core.cueConfigProvider;
                ExperimentFlags flagAccessor = (ExperimentFlags) appComponent.uiFlagsProvider.get();
                Optional cueListener = Optional.of(core.cueListenerProvider);
                AdRenderer adRenderer = (AdRenderer) appComponent.adRendererProvider.get();
                ResultSource resultSource = (ResultSource) appComponent.resultSourceProvider.get();
                ClientType clientType = appComponent.getClientType();
                DependencyProvider cueTrackerProvider = appComponent.cueTrackerProvider;
                DependencyProvider cueLoggerProvider = appComponent.cueLoggerProvider;
                // Nine arguments; the cue listener provider is wrapped in java.util.Optional.of,
                // unresolved, and component.getClientType() is called directly.
                return new AdCueFactory(cueSourceProvider, cueConfigProvider, flagAccessor, cueListener, adRenderer,
                        resultSource, clientType, cueTrackerProvider, cueLoggerProvider);
            }
            case 484: {
                AppComponent appComponent = this.component;
                int layoutType = LayoutInfoProvider.defaultLayoutType;
                Context context = (Context) appComponent.contextProvider.get();
                CoreComponent core = appComponent.core;
                MediaPlayerBridge playerBridge = (MediaPlayerBridge) core.mediaPlayerBridgeProvider.get();
                Environment2 environment = core.getEnvironment();
                Optional layoutObserver = Optional.of(core.getLayoutObserver());
                Optional firstExtension = Optional.of(core.getFirstLayoutExtension());
                Optional secondExtension = Optional.of(core.getSecondLayoutExtension());
                Optional thirdExtension = Optional.of(core.getThirdLayoutExtension());
                Optional fourthExtension = Optional.of(core.getFourthLayoutExtension());
                // Four layout extensions from core are each wrapped with java.util.Optional.of,
                // which throws NullPointerException if any getter returns null.
                return new LayoutInfoProvider(context, playerBridge, environment, layoutObserver, firstExtension,
                        secondExtension, thirdExtension, fourthExtension);
            }
            case 485: {
                MediaSessionState sessionState = (MediaSessionState) this.component.core.mediaSessionProvider.get();
                return new MediaPlayerBridge((byte[]) null);
            }
            case 486: {
                AppComponent appComponent = this.component;
                JavaRuntime$ManifestLoader loader =
                        (JavaRuntime$ManifestLoader) appComponent.manifestLoaderProvider.get();
                Registration registration = appComponent.core.getRegistration();
                // The query engine container is built from core.getRegistration().
                return new QueryEngineContainer(registration);
            }
            case 487: {
                MusicRendererUtils rendererUtils =
                        (MusicRendererUtils) this.component.core.rendererUtilsProvider.get();
                // A null renderer utils value fails at Objects.requireNonNull before it is held;
                // case 488 builds MusicRendererUtils(0).
                return new NonNullHolder(Objects.requireNonNull(rendererUtils));
            }
            case 488: {
                return new MusicRendererUtils(0);
            }
            case 489: {
                Context context = (Context) this.component.contextProvider.get();
                // The feature registry takes only the Context.
                return new FeatureRegistry(context);
            }
            case 490: {
                AppComponent appComponent = this.component;
                boolean searchEnabled = (Boolean) appComponent.searchEnabledProvider.get();
                ExperimentFlags flagAccessor = (ExperimentFlags) appComponent.uiFlagsProvider.get();
                // searchEnabledProvider is unboxed, so null throws NullPointerException; &&
                // short-circuits, so the boolean flag is read only when search is enabled, and its
                // default when unset is false.
                return searchEnabled && flagAccessor.getBooleanFlagSafe(109, 45416565L, false);
            }
            case 491: {
                CoreComponent core = this.component.core;
                // Five values are wrapped with java.util.Optional.of; offlineEnabledProvider's
                // Boolean is wrapped, not unboxed, but a null from any of the five throws
                // NullPointerException.
                return AdUtils.create(Optional.of(core.getDb()),
                        Optional.of((OfflineDownloader) core.offlineDownloaderProvider.get()),
                        Optional.of((Boolean) core.offlineEnabledProvider.get()),
                        Optional.of(core.getPrimaryConfigSource()), Optional.of(core.getSecondaryConfigSource()));
            }
            case 492: {
                AppComponent appComponent = this.component;
                Clock5 clock = (Clock5) appComponent.clockProvider.get();
                SchedulerHandle schedulerHandle = (SchedulerHandle) appComponent.executorProvider2.get();
                // The clock and scheduler handle are cast to Object to pick the constructor;
                // executorProvider2 is cast to SchedulerHandle here and to Executor in cases 445
                // and 446.
                return new OfflineDownloader((Object) clock, (Object) schedulerHandle, (short[]) null);
            }
            case 493: {
                ExperimentFlags flagAccessor = (ExperimentFlags) this.component.uiFlagsProvider.get();
                int defaultValue = ElementsUtil.defaultInt;
                // Returns the boolean flag read with fixed ids and default false, boxed as a
                // Boolean.
                return flagAccessor.getBooleanFlagSafe(180, 45624631L, false);
            }
            case 494: {
                ExperimentFlags flagAccessor = (ExperimentFlags) this.component.uiFlagsProvider.get();
                int defaultValue = ElementsUtil.defaultInt;
                String value = flagAccessor.getStringFlag(2, 45661551L);
                ImmutableSet values;
                // An empty flag string yields an empty set; otherwise it is split on commas. For
                // example "a,b,a" becomes the set a, b, since ImmutableSet drops duplicates, and
                // "a,b," gives a, b because String.split drops trailing empty strings, while ",a"
                // keeps a leading empty entry.
                if (value.isEmpty()) {
                    values = ImmutableSet.of();
                } else {
                    values = ImmutableSet.copyOf(value.split(","));
                }
                return values;
            }
            case 495: {
                // Returns the animationsDisabled field of the resolved AnimationConfig.
                return ((AnimationConfig) this.component.core.animationConfigProvider.get()).animationsDisabled;
            }
            case 496: {
                // Cases 496, 497 and 498 wrap core.getDisplayConfig(), core.getRegistry() and
                // core.getMessageBus() with java.util.Optional.of, which throws if the getter
                // returns null.
                return Optional.of(this.component.core.getDisplayConfig());
            }
            case 497: {
                return Optional.of(this.component.core.getRegistry());
            }
            case 498: {
                return Optional.of(this.component.core.getMessageBus());
            }
            case 499: {
                Context context = (Context) this.component.contextProvider.get();
                // The decoder takes only the Context.
                return new ContextBitmapDecoder(context);
            }
        }
        throw new AssertionError(this.factoryId);
    }


  // Builds the binding selected by factoryId.
  private final Object createFor5xx() {
    // Handles ids 500 to 599; many cases here feed speech, request, data store and media routing
    // objects.
    switch (factoryId) {
      case 500: {
        // The registry size is the size field of the resolved ImageSize.
        int size = ((ImageSize) component.moduleBindings.imageSizeProvider.get()).size;
        return new ServiceRegistry(size);
      }
      case 501:
        return new StateContainer((char[]) null);
      case 502: {
        AppComponent app = component;
        // ProviderModule.fromContext pairs the module's context dependency with the Android
        // Context.
        return ProviderModule.fromContext(app.moduleBindings.contextDependency(), (Context) app.contextProvider.get());
      }
      case 503: {
        ModuleBindings moduleBindings = component.moduleBindings;
        TextToSpeechController textToSpeechController1 = (TextToSpeechController) moduleBindings.textToSpeechControllerProvider.get();
        S3TextToSpeechController s3TextToSpeechController1 = (S3TextToSpeechController) moduleBindings.s3TextToSpeechControllerProvider.get();
        // The S3 controller is null-checked and held in a ValueHolder before being paired with the
        // plain TextToSpeechController; case 504 builds the latter and case 505 the former.
        ValueHolder valueHolder1 = new ValueHolder(Objects.requireNonNull(s3TextToSpeechController1));
        return new SpeechPlaybackControl(textToSpeechController1, valueHolder1);
      }
      case 504: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        // moduleBindings.sessionController() is called on each get().
        SessionController2 sessionController1 = app.moduleBindings.sessionController();
        Executor executor = (Executor) app.executorProvider.get();
        return new TextToSpeechController(context, sessionController1, executor);
      }
      case 505: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        ExecutorRegistry executorRegistry1 = (ExecutorRegistry) app.backgroundExecutorProvider.get();
        SessionController2 sessionController1 = app.moduleBindings.sessionController();
        DependencyProvider speechDependency = app.speechDependencyProvider;
        // The speech dependency provider is null-checked, wrapped in a MutableValueProvider, and
        // that object's value field is passed cast to Provider.
        Object speechProvider = new MutableValueProvider(Objects.requireNonNull(speechDependency)).value;
        int defaultInt = ElementsUtil.defaultInt;
        return new S3TextToSpeechController(context, executorRegistry1, sessionController1, (Provider) speechProvider, TtsSingletons.INSTANCE);
      }
      case 506: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.primaryRequestQueueProvider.get();
        BackgroundTaskScheduler scheduler1 = (BackgroundTaskScheduler) app.backgroundTaskSchedulerProvider.get();
        Context context = (Context) app.contextProvider.get();
        // Six resolved collaborators, with primaryRequestQueueProvider chosen as the queue.
        return new ContextualRequestService(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, scheduler1, context);
      }
      case 507: {
        Context context = (Context) component.contextProvider.get();
        int defaultInt = ElementsUtil.defaultInt;
        return Boolean.FALSE;
      }
      case 508: {
        ConfigSource4 configSource1 = (ConfigSource4) component.configSourceProvider.get();
        int defaultInt = ElementsUtil.defaultInt;
        // The function takes the config source and the fixed int 15.
        return new DataPushFunction(configSource1, 15);
      }
      case 509: {
        AppComponent app = component;
        boolean booleanValue = (Boolean) app.featureEnabledProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        // Cases 509 and 515 read the same featureEnabledProvider, unboxed so null throws. This one
        // wraps the UI helpers, while case 515 resolves them and also passes extraFlagsProvider's
        // value.
        return ProviderModule.createLazy(booleanValue, ScopedProvider.wrap(moduleBindings.uiHelpersProvider), ScopedProvider.wrap(app.firstOptionProvider), ScopedProvider.wrap(app.secondOptionProvider), ScopedProvider.wrap(app.thirdOptionProvider), (ExperimentFlags) app.paneFlagsProvider.get(), moduleBindings.paneDependency());
      }
      case 510:
        // A fresh UiHelpers2(0); case 588 builds the same.
        return new UiHelpers2(0);
      case 511: {
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        int defaultInt = ElementsUtil.defaultInt;
        // The predicate takes the entity store and the fixed int 0.
        return new TargetPredicate(cachedEntityStore1, 0);
      }
      case 512: {
        DependencyProvider wrappedDependency = component.wrappedDependencyProvider;
        // The wrapped dependency provider is passed unresolved.
        return new MessageWrapperFactoryImpl(wrappedDependency);
      }
      case 513:
        // Returns adapt() of the module's Listener2, so each get() calls adapt() again.
        return ((Listener2) component.moduleBindings.listenerProvider.get()).adapt();
      case 514:
        // Each call builds a new value from a fresh Builder; cases 574, 733 and 734 use the same
        // Builder type.
        return new Builder().build();
      case 515: {
        AppComponent app = component;
        boolean booleanValue = (Boolean) app.featureEnabledProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        return ProviderModule.createEager(booleanValue, (UiHelpers2) moduleBindings.uiHelpersProvider.get(), ScopedProvider.wrap(app.firstOptionProvider), ScopedProvider.wrap(app.secondOptionProvider), ScopedProvider.wrap(app.thirdOptionProvider), (ExperimentFlags) app.extraFlagsProvider.get(), (ExperimentFlags) app.paneFlagsProvider.get(), moduleBindings.paneDependency());
      }
      case 516: {
        ExperimentFlags featureFlags1 = (ExperimentFlags) component.adsFlagsProvider.get();
        int defaultInt = AdsConstants.defaultInt;
        // The holder wraps the ads flags.
        return new AdsFlagsHolder(featureFlags1);
      }
      case 517: {
        // Asks the Context for the accessibility system service; the cast throws if another type
        // comes back, and getClass() throws NullPointerException if the service is null.
        AccessibilityManager systemService = (AccessibilityManager) ((Context) component.contextProvider.get()).getSystemService("accessibility");
        systemService.getClass();
        return systemService;
      }
      case 518: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        OfflineLabelFormatter offlineLabelFormatter1 = (OfflineLabelFormatter) app.offlineLabelFormatterProvider.get();
        FileSystem2 fileSystem1 = (FileSystem2) app.fileSystemProvider.get();
        SideloadedPlaylistHelper sideloadedPlaylistHelper1 = (SideloadedPlaylistHelper) app.sideloadedPlaylistHelperProvider.get();
        SubtitleProvider subtitleProvider1 = (SubtitleProvider) app.subtitleSourceProvider.get();
        // Five collaborators; subtitleSourceProvider is cast to SubtitleProvider.
        return new MediaBrowserHelper(context, offlineLabelFormatter1, fileSystem1, sideloadedPlaylistHelper1, subtitleProvider1);
      }
      case 519: {
        // The provider yields a Listener2, which is chained. getClass() throws
        // NullPointerException if the provider yields null, before chain() would be called on it.
        Listener2 chainedFuture1 = (Listener2) component.listenerProvider.get();
        chainedFuture1.getClass();
        return chainedFuture1.chain();
      }
      case 520: {
        ModuleBindings moduleBindings = component.moduleBindings;
        ExperimentFlags featureFlags1 = moduleBindings.sessionComponentFlags();
        ExperimentFlags featureFlags2 = (ExperimentFlags) moduleBindings.sessionFlagsProvider.get();
        // Pairs moduleBindings.sessionComponentFlags() with the session flags from a provider.
        return new SessionHolder2(featureFlags1, featureFlags2);
      }
      case 521: {
        AppComponent app = component;
        ConfigSource4 configSource1 = (ConfigSource4) app.configSourceProvider.get();
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) app.cachedEntityStoreProvider.get();
        // AppComponent.ensureInitialized() runs before the flags are created with their fixed
        // config name.
        AppComponent.ensureInitialized();
        return new ExperimentFlags(configSource1, cachedEntityStore1, "LiveChatClientGlobalConfig");
      }
      case 522: {
        AppComponent app = component;
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) app.cachedEntityStoreProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        ExperimentFlags featureFlags1 = moduleBindings.firstExperimentFlags();
        ExperimentFlags featureFlags2 = moduleBindings.secondExperimentFlags();
        ExperimentFlags featureFlags3 = moduleBindings.thirdExperimentFlags();
        ExperimentFlags featureFlags4 = (ExperimentFlags) app.remoteFlagsProvider.get();
        ExperimentFlags featureFlags5 = (ExperimentFlags) app.clientFlagsProvider.get();
        // Six arguments: the entity store, three flags from moduleBindings methods, then the
        // remote and client flags from providers, told apart only by position.
        return new ExperimentFlags2(cachedEntityStore1, featureFlags1, featureFlags2, featureFlags3, featureFlags4, featureFlags5);
      }
      case 523: {
        AppComponent app = component;
        ActiveServiceTracker activeServiceTracker1 = (ActiveServiceTracker) app.activeServiceTrackerProvider.get();
        ExperimentFlags featureFlags1 = app.moduleBindings.serviceListenerFlags();
        // The multiplexer converts the service listener flags with AudioDeviceUtils.from.
        return new ServiceListenerMultiplexer(activeServiceTracker1, AudioDeviceUtils.from(featureFlags1));
      }
      case 524: {
        AppComponent app = component;
        ModuleBindings moduleBindings = app.moduleBindings;
        Logger7 logger1 = (Logger7) moduleBindings.loggerProvider.get();
        FeatureFlags7 featureFlags71 = (FeatureFlags7) app.loggingFlagsProvider.get();
        ExperimentFlags2 experimentFlags1 = (ExperimentFlags2) moduleBindings.experimentFlagsProvider.get();
        Clock5 clock1 = (Clock5) app.clockProvider.get();
        Executor executor = (Executor) app.backgroundExecutorProvider.get();
        ContextSnapshotBuilder contextSnapshotBuilder1 = (ContextSnapshotBuilder) app.contextSnapshotBuilderProvider.get();
        // TaskHolder2 is built inline from the experiment flags, logging flags and context
        // snapshot builder, so each scheduler gets its own holder.
        TaskHolder2 taskHolder1 = new TaskHolder2(experimentFlags1, featureFlags71, contextSnapshotBuilder1);
        // Each UceEventScheduler built by this case gets its own SecureRandom instance; none is
        // shared between dispatchers.
        SecureRandom random = new SecureRandom();
        return new UceEventScheduler(logger1, taskHolder1, clock1, random, executor);
      }
      case 525: {
        AppComponent app = component;
        ModuleBindings moduleBindings = app.moduleBindings;
        DependencyProvider loggingDependency = moduleBindings.loggingDependencyProvider;
        ExperimentFlags2 experimentFlags1 = (ExperimentFlags2) moduleBindings.experimentFlagsProvider.get();
        Context context = (Context) app.contextProvider.get();
        // ElementsLibrary.ensureLoaded() runs before the boolean flag is read; the flag defaults
        // to false and fixes whether the CommandSpanFactory is enabled.
        ElementsLibrary.ensureLoaded();
        boolean enabled = experimentFlags1.flags.getBooleanFlag(3, 45856440L, false);
        CommandSpanFactory commandSpanFactory1 = new CommandSpanFactory(enabled);
        return new Logger7(loggingDependency, commandSpanFactory1);
      }
      case 526: {
        AppComponent app = component;
        JavaRuntime$ManifestLoader loader = (JavaRuntime$ManifestLoader) app.manifestLoaderProvider.get();
        Registration registration = app.registration();
        RegistrationHolder registrationHolder = app.moduleBindings.registrationHolder();
        // The QoS container takes the manifest loader, component.registration() and
        // moduleBindings.registrationHolder().
        return new QosContainer(loader, registration, registrationHolder);
      }
      case 527:
        // Calls get() on the resolved Supplier and casts the result to SimpleCache, which throws
        // ClassCastException for another type.
        return (SimpleCache) ((Supplier) component.cacheSupplierProvider.get()).get();
      case 528:
        // SpanUtils is built through several constructors: 0 here and in cases 530 and 533, an
        // Executor in case 529, three nulls in case 531, and a Context in case 713.
        return new SpanUtils(0);
      case 529: {
        Executor executor = (Executor) component.backgroundExecutorProvider.get();
        return new SpanUtils(executor);
      }
      case 530: {
        Executor executor = (Executor) component.backgroundExecutorProvider.get();
        return new SpanUtils(0);
      }
      case 531:
        return new SpanUtils(null, null, null);
      case 532: {
        Context context = (Context) component.contextProvider.get();
        return new CallbackSink((short[]) null);
      }
      case 533:
        return new SpanUtils(0);
      case 534:
        // Cases 534 and 535 both pass this provider into a new CloseConfirmationHost, each holding
        // its own id.
        return new CloseConfirmationHost(this);
      case 535:
        return new CloseConfirmationHost(this);
      case 536: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        Executor taskExecutor1 = (Executor) app.backgroundExecutorProvider.get();
        // orElse on an empty Optional always returns the literal default name, so getClass()
        // cannot fail; the store is then built and null-checked with getClass().
        String s = (String) Optional.empty().orElse("youtube");
        s.getClass();
        Task2 task1 = SpanUtils.buildStore(context, taskExecutor1, s, app.dataStoreDependency, (DataStoreRegistry) app.dataStoreRegistryProvider.get());
        task1.getClass();
        return task1;
      }
      case 537:
        return new UiUtils2(null);
      case 538: {
        AppComponent app = component;
        // buildDefaultStore takes context, dependency, registry and executor; getClass() throws if
        // it returns null.
        Task2 task1 = SpanUtils.buildDefaultStore((Context) app.contextProvider.get(), app.dataStoreDependency, (DataStoreRegistry) app.dataStoreRegistryProvider.get(), (Executor) app.backgroundExecutorProvider.get());
        task1.getClass();
        return task1;
      }
      case 539: {
        AppComponent app = component;
        Executor taskExecutor1 = (Executor) app.backgroundExecutorProvider.get();
        FileSystem2 fileSystem1 = (FileSystem2) app.sharedFileSystemProvider.get();
        // This SharedStateHolder takes an executor and the shared file system.
        return new SharedStateHolder(taskExecutor1, fileSystem1);
      }
      case 540: {
        AppComponent app = component;
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        DependencyProvider primaryPanel = app.primaryPanelProvider;
        DependencyProvider secondaryPanel = app.secondaryPanelProvider;
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        ConfigSource4 configSource1 = (ConfigSource4) app.configSourceProvider.get();
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        ExperimentFlags featureFlags1 = (ExperimentFlags) app.panelFlagsProvider.get();
        Executor executor = (Executor) app.secondaryExecutorProvider.get();
        EmptyCodecs codecs = EmptyCodecs.INSTANCE;
        // A new NetworkCacheHelper around EmptyCodecs.INSTANCE is created per handler; the two
        // panel providers and the panel service provider are passed unresolved.
        NetworkCacheHelper networkCacheHelper1 = new NetworkCacheHelper(codecs);
        DependencyProvider panelService = app.panelServiceProvider;
        Context context = (Context) app.contextProvider.get();
        BackgroundTaskScheduler scheduler1 = (BackgroundTaskScheduler) app.backgroundTaskSchedulerProvider.get();
        return new PanelRequestHandler(downloadCoordinator1, primaryPanel, secondaryPanel, resultSource1, configSource1, requestFactory1, featureFlags1, executor, networkCacheHelper1, panelService, context, scheduler1);
      }
      case 541: {
        // The span opened with Tracing.beginSpan is closed on both paths. If generatedRegistry()
        // throws, the span is closed, any failure from close is attached to the first exception as
        // suppressed, and the first exception is rethrown.
        FutureListener span = Tracing.beginSpan(152, "provideExtensionRegistry", ExtrasImpl.INSTANCE, true);
        ExtensionRegistryLite generatedRegistry;
        try {
          generatedRegistry = ExtensionAccess.generatedRegistry();
        } catch (Throwable e) {
          try {
            span.close();
          } catch (Throwable e1) {
            e.addSuppressed(e1);
          }
          throw e;
        }
        span.close();
        // The null check runs after the span is closed, so a null registry fails outside the
        // traced span.
        generatedRegistry.getClass();
        return generatedRegistry;
      }
      case 542: {
        AppComponent app = component;
        ModuleBindings moduleBindings = app.moduleBindings;
        ProjectStateFactoryDeps projectStateFactoryDeps1 = (ProjectStateFactoryDeps) moduleBindings.projectStateFactoryDepsProvider.get();
        ExecutorRegistry executorRegistry1 = (ExecutorRegistry) app.backgroundExecutorProvider.get();
        // moduleBindings.projectDirSupplier() is called before the factory is built; the factory
        // itself takes only its deps object, which case 543 builds.
        moduleBindings.projectDirSupplier();
        return new ProjectStateFactory(projectStateFactoryDeps1);
      }
      case 543: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        moduleBindings.projectStateDependency();
        // projectDirSupplier() is called twice, and its two results fill the second and last
        // arguments; they are the same object only if the supplier method returns one.
        ProjectDirSupplier projectDir = moduleBindings.projectDirSupplier();
        ExperimentFlags2 experimentFlags1 = (ExperimentFlags2) moduleBindings.experimentFlagsProvider.get();
        ExperimentFlags featureFlags1 = (ExperimentFlags) app.remoteFlagsProvider.get();
        ClientErrorListener errorListener1 = (ClientErrorListener) app.clientErrorListenerProvider.get();
        ProjectDirSupplier projectDir1 = moduleBindings.projectDirSupplier();
        return new ProjectStateFactoryDeps(context, projectDir, experimentFlags1, featureFlags1, errorListener1, projectDir1);
      }
      case 544: {
        AppComponent app = component;
        ClientErrorListener errorListener1 = (ClientErrorListener) app.clientErrorListenerProvider.get();
        ExperimentFlags2 experimentFlags1 = (ExperimentFlags2) app.moduleBindings.experimentFlagsProvider.get();
        // Cases 544 and 545 share the client error listener; the content URI loader also takes the
        // experiment flags.
        return new ContentUriThumbnailLoader(errorListener1, experimentFlags1);
      }
      case 545: {
        ClientErrorListener errorListener1 = (ClientErrorListener) component.clientErrorListenerProvider.get();
        return new MediaStoreThumbnailLoader(errorListener1);
      }
      case 546:
        // No collaborators.
        return new MediaComponentWrapper((char[]) null, (byte[]) null);
      case 547: {
        AppComponent app = component;
        // The upload client always gets SectionRenderer.defaultInstance() as its third argument.
        return new UploadClient((AuthTokenFetcher) app.authTokenFetcherProvider.get(), (ResultSource3) app.resultSourceProvider.get(), SectionRenderer.defaultInstance());
      }
      case 548: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        Executor executor = (Executor) app.backgroundExecutorProvider.get();
        Executor executor1 = (Executor) app.secondaryExecutorProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        UploadClient uploadClient1 = (UploadClient) moduleBindings.uploadClientProvider.get();
        UploadSettings uploadSettings1 = (UploadSettings) moduleBindings.uploadSettingsProvider.get();
        // Two executors, background then secondary, are passed in that order.
        return new ImageUploadHelper(context, executor, executor1, uploadClient1, uploadSettings1);
      }
      case 549: {
        Task2 task1 = (Task2) component.moduleBindings.taskProvider.get();
        // The client wraps the module's Task2.
        return new DataStoreClient(task1);
      }
      case 550: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        DataStoreRegistry dataStoreRegistry1 = (DataStoreRegistry) app.dataStoreRegistryProvider.get();
        Pattern pattern = StorePatterns.PATTERN;
        StorePathBuilder storePathBuilder1 = new StorePathBuilder(context);
        // The store path is built from the directory "settings" and the file name "settings.pb";
        // the request takes that URI and the ExperimentConfig default instance as its schema.
        storePathBuilder1.setDirectory("settings");
        storePathBuilder1.setFileName("settings.pb");
        Uri uri = storePathBuilder1.build();
        RequestBuilder4 requestBuilder1 = Request2.newBuilder();
        requestBuilder1.setSchema(ExperimentConfig.defaultInstance);
        requestBuilder1.setUri(uri);
        Task2 task1 = dataStoreRegistry1.open(requestBuilder1.build());
        // getClass() throws if the registry's open call returns null.
        task1.getClass();
        return task1;
      }
      case 551: {
        AppComponent app = component;
        ElementsMeasurer elementsMeasurer1 = (ElementsMeasurer) app.elementsMeasurerProvider.get();
        Clock5 clock1 = (Clock5) app.clockProvider.get();
        DependencyProvider metricsSink = app.metricsSinkProvider;
        DependencyProvider resultSource = app.resultSourceProvider;
        DependencyProvider metricsSource = app.metricsSourceProvider;
        ExecutorRegistry executorRegistry1 = (ExecutorRegistry) app.backgroundExecutorProvider.get();
        ElementsUtil2 elementsUtil21 = (ElementsUtil2) app.elementsUtilProvider.get();
        ExperimentFlags featureFlags1 = (ExperimentFlags) app.metricsFlagsProvider.get();
        ExperimentFlags experimentFlags1 = (ExperimentFlags) app.experimentFlagsProvider.get();
        // Nine arguments; the metrics sink, result source and metrics source providers are passed
        // unresolved.
        return new MetricsScheduler(elementsMeasurer1, clock1, metricsSink, resultSource, metricsSource, executorRegistry1, elementsUtil21, featureFlags1, experimentFlags1);
      }
      case 552: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.suggestRequestQueueProvider.get();
        // Typed null int[] selects this SuggestConfig constructor; suggestRequestQueueProvider
        // supplies the queue.
        return new SuggestConfig(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, (int[]) null);
      }
      case 553: {
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        // The helper wraps the entity store with a null second argument.
        return new NetworkCacheHelper(cachedEntityStore1, null);
      }
      case 554: {
        AppComponent app = component;
        // The client wraps the module's settings store.
        return new SettingsClient((SettingsStore) app.moduleBindings.settingsStoreProvider.get());
      }
      case 555: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        VariantSelector variantSelector1 = (VariantSelector) app.variantSelectorProvider.get();
        String s = (String) Optional.empty().orElse("youtube");
        s.getClass();
        DataStoreRegistry dataStoreRegistry1 = (DataStoreRegistry) app.dataStoreRegistryProvider.get();
        SettingsSnapshot settingsSnapshot1 = (SettingsSnapshot) app.settingsSnapshotProvider.get();
        // The store name is the literal default from orElse on an empty Optional.
        return StoreFactory.createStore(context, variantSelector1, s, dataStoreRegistry1);
      }
      case 556: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.sessionRequestQueueProvider.get();
        PrefetchScheduler2 prefetchScheduler1 = PrefetchScheduler2.INSTANCE;
        // Uses sessionRequestQueueProvider and PrefetchScheduler2.INSTANCE; case 584 builds
        // SessionClient with the primary queue and two nulls.
        return new SessionClient(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, prefetchScheduler1);
      }
      case 557: {
        AppComponent app = component;
        ActionRouter actionRouter1 = (ActionRouter) app.actionRouterProvider.get();
        DependencyProvider actionDependency = app.actionDependencyProvider;
        // The handler takes the router, the action dependency provider unresolved, the int 5 and a
        // null.
        return new ActionHandler4(actionRouter1, actionDependency, 5, null);
      }
      case 558: {
        AppComponent app = component;
        // Cases 558 and 561 build ActionHandler2 with the work scheduler and 3, or the event
        // subject and 5.
        return new ActionHandler2((WorkScheduler) app.workSchedulerProvider.get(), 3);
      }
      case 559: {
        AppComponent app = component;
        HandoffClient handoffClient1 = (HandoffClient) app.moduleBindings.handoffClientProvider.get();
        Executor executor = (Executor) app.backgroundExecutorProvider.get();
        // The resolver takes the handoff client, which case 560 builds, and the background
        // executor.
        return new MusicRadioBuilderSearchCommandResolver(handoffClient1, executor);
      }
      case 560: {
        ValueHolder valueHolder1 = new ValueHolder("music/get_search_suggestions");
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.sharedRequestQueueProvider.get();
        app.moduleBindings.searchSuggestionsDependency();
        // The first argument holds a fixed request path; searchSuggestionsDependency() is called
        // before the client is created.
        return new HandoffClient(valueHolder1, requestFactory1, downloadCoordinator1, resultSource1, requestQueue1);
      }
      case 561: {
        PublishSubject eventSubject1 = (PublishSubject) component.moduleBindings.eventSubjectProvider.get();
        return new ActionHandler2(eventSubject1, 5);
      }
      case 562: {
        Boolean flag = component.moduleBindings.flagValue();
        // Wraps the Boolean from moduleBindings.flagValue(), passed as an object and not unboxed.
        return new ValueHolder(flag);
      }
      case 563:
        return new MediaKeys();
      case 564: {
        AppComponent app = component;
        IpcClient ipcClient1 = (IpcClient) app.ipcClientProvider.get();
        DependencyProvider remoteController = app.remoteControllerProvider;
        // The remote controller provider is passed unresolved with the resolved IPC client.
        return new CommandController(remoteController, ipcClient1);
      }
      case 565: {
        AppComponent app = component;
        ModuleBindings moduleBindings = app.moduleBindings;
        DependencyProvider castDependency = moduleBindings.castDependencyProvider;
        Context context = (Context) app.contextProvider.get();
        RemoteController remoteController1 = (RemoteController) app.castRemoteControllerProvider.get();
        MediaRouteSession mediaRouteSession1 = (MediaRouteSession) app.mediaRouteSessionProvider.get();
        Optional optional = Optional.empty();
        MdxSessionManager mdxSessionManager1 = (MdxSessionManager) app.mdxSessionManagerProvider.get();
        RouteObserver routeObserver1 = (RouteObserver) app.routeObserverProvider.get();
        ClickListener clickListener1 = (ClickListener) app.clickListenerProvider.get();
        RouteContext routeContext1 = (RouteContext) app.routeContextProvider.get();
        RouteModel routeModel1 = (RouteModel) app.routeModelProvider.get();
        UserProfileStore userProfileStore1 = (UserProfileStore) app.userProfileStoreProvider.get();
        ExperimentFlags featureFlags1 = (ExperimentFlags) app.mdxFlagsProvider.get();
        RouteListener routeListener1 = (RouteListener) app.routeListenerProvider.get();
        RequestFactory requestFactory = moduleBindings.requestFactory();
        RouteSelector routeSelector = app.routeSelector();
        RouterSupport routerSupport1 = moduleBindings.routerSupport();
        // Sixteen arguments; the cast dependency provider is unresolved and one slot is an empty
        // java.util.Optional.
        return new CastRouter(castDependency, context, remoteController1, mediaRouteSession1, optional, mdxSessionManager1, routeObserver1, clickListener1, routeContext1, routeModel1, userProfileStore1, featureFlags1, routeListener1, requestFactory, routeSelector, routerSupport1);
      }
      case 566: {
        AppComponent app = component;
        RouteContext routeContext1 = (RouteContext) app.routeContextProvider.get();
        RouteModel routeModel1 = (RouteModel) app.routeModelProvider.get();
        MediaRouteManager mediaRouteManager1 = (MediaRouteManager) app.mediaRouteManagerProvider.get();
        MediaRouteSession mediaRouteSession1 = (MediaRouteSession) app.mediaRouteSessionProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        SessionController sessionController1 = (SessionController) moduleBindings.sessionControllerProvider.get();
        ClickListener clickListener1 = (ClickListener) app.clickListenerProvider.get();
        // clickListenerProvider is asked twice, and both results are passed in adjacent slots;
        // they are the same object only if that provider returns a shared instance.
        ClickListener clickListener2 = (ClickListener) app.clickListenerProvider.get();
        Context context = (Context) app.contextProvider.get();
        ExperimentFlags featureFlags1 = (ExperimentFlags) app.mdxFlagsProvider.get();
        MdxSessionManager mdxSessionManager1 = (MdxSessionManager) app.mdxSessionManagerProvider.get();
        RequestFactory requestFactory = moduleBindings.requestFactory();
        EventLogger4 eventLogger1 = (EventLogger4) app.eventLoggerProvider.get();
        return new MediaHubSession(routeContext1, routeModel1, mediaRouteManager1, mediaRouteSession1, sessionController1, clickListener1, clickListener2, featureFlags1, mdxSessionManager1, requestFactory, eventLogger1);
      }
      case 567: {
        AppComponent app = component;
        RouteContext routeContext1 = (RouteContext) app.routeContextProvider.get();
        UserProfileStore userProfileStore1 = (UserProfileStore) app.userProfileStoreProvider.get();
        RouteSelector routeSelector = app.routeSelector();
        ExperimentFlags featureFlags1 = (ExperimentFlags) app.mdxFlagsProvider.get();
        RouteUtils routeUtils1 = (RouteUtils) app.routeUtilsProvider.get();
        MdxModuleConfig mdxModuleConfig1 = (MdxModuleConfig) app.mdxModuleConfigProvider.get();
        ClickListener clickListener1 = (ClickListener) app.clickListenerProvider.get();
        DependencyProvider sessionDependency = app.moduleBindings.sessionDependencyProvider;
        LocalNetworkGate localNetworkGate1 = (LocalNetworkGate) app.localNetworkGateProvider.get();
        // The session dependency provider from moduleBindings is passed unresolved; the other
        // eight are resolved.
        return new SessionController(routeContext1, userProfileStore1, routeSelector, featureFlags1, routeUtils1, mdxModuleConfig1, clickListener1, sessionDependency, localNetworkGate1);
      }
      case 568: {
        AppComponent app = component;
        NetworkStateMonitor networkStateMonitor1 = (NetworkStateMonitor) app.networkStateMonitorProvider.get();
        DependencyProvider mediaKeysDependency = app.mediaKeysDependencyProvider;
        // The media keys take the network monitor and an unresolved dependency provider; case 563
        // uses the no-argument constructor.
        return new MediaKeys(networkStateMonitor1, mediaKeysDependency);
      }
      case 569:
        return new CachedBooleanStore();
      case 570: {
        AppComponent app = component;
        // The helper is created with ListRecord2.DEFAULT_INSTANCE as its default record.
        return AccessibilityHelper.create((Context) app.contextProvider.get(), (DataStoreRegistry) app.dataStoreRegistryProvider.get(), ListRecord2.DEFAULT_INSTANCE);
      }
      case 571:
        return new AccountHelper((short[]) null, (byte[]) null);
      case 572:
        return new NetworkCacheHelper((byte[]) null);
      case 573:
        return new SelectionState((char[]) null, (byte[]) null);
      case 574:
        return new Builder();
      case 575: {
        AppComponent app = component;
        RemoteController remoteController1 = (RemoteController) app.remoteControllerProvider.get();
        Observable chainedFuture1 = (Observable) app.chainedFutureProvider.get();
        // The observable from chainedFutureProvider is paired with the remote controller.
        return new EventRouter(remoteController1, chainedFuture1);
      }
      case 576:
        // Returns the latest value of the module's play queue BehaviorProcessor, or null if it has
        // none yet.
        return ((BehaviorProcessor) component.moduleBindings.playQueueProvider.get()).getValue();
      case 577:
        // Each call creates a new BehaviorProcessor that starts with Boolean.FALSE, so subscribers
        // see false until something else is emitted.
        return BehaviorProcessor.createDefault(Boolean.FALSE);
      case 578: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) app.cachedEntityStoreProvider.get();
        // The holder takes the entity store first and the Context second.
        return new ActionHandler4Holder(cachedEntityStore1, context);
      }
      case 579:
        return new MusicRendererUtils(0);
      case 580: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.playlistRequestQueueProvider.get();
        Executor executor = (Executor) app.secondaryExecutorProvider.get();
        // Uses playlistRequestQueueProvider and the secondary executor.
        return new PlaylistEditService(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, executor);
      }
      case 581: {
        AppComponent app = component;
        return new ExecutorImageLoader((ImageLoader) app.imageLoaderProvider.get(), (Executor) app.secondaryExecutorProvider.get());
      }
      case 582:
        // Calls create(false, true) on the resolved Environment2.
        return ((Environment2) component.environmentProvider.get()).create(false, true);
      case 583: {
        AppComponent app = component;
        // Uses sharedRequestQueueProvider and the background executor.
        return new PlaylistRequestService((RequestFactory6) app.requestFactoryProvider.get(), (DownloadCoordinator) app.downloadCoordinatorProvider.get(), (ResultSource3) app.resultSourceProvider.get(), (RequestQueue) app.sharedRequestQueueProvider.get(), (Executor) app.backgroundExecutorProvider.get());
      }
      case 584: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.primaryRequestQueueProvider.get();
        return new SessionClient(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, null, null);
      }
      case 585: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.sharedRequestQueueProvider.get();
        return new SuggestConfig(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1);
      }
      case 586: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        ConfigHolder3 configHolder1 = app.moduleBindings.configHolder();
        // The Context and config holder are cast to Object to pick the constructor.
        return new ContextPair((Object) context, (Object) configHolder1, (char[]) null);
      }
      case 587: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.suggestRequestQueueProvider.get();
        return new SuggestConfig(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, (byte[]) null, (char[]) null);
      }
      case 588:
        return new UiHelpers2(0);
      case 589: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.sharedRequestQueueProvider.get();
        return new SuggestConfig(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, (short[]) null);
      }
      case 590:
        return new ElementsUtils(0);
      case 591:
        return new AdFeatureFlags(0);
      case 592:
        // Returns provide() of the resolved RouterSupport.
        return ((RouterSupport) component.routerSupportProvider.get()).provide();
      case 593: {
        AppComponent app = component;
        WorkScheduler workScheduler1 = (WorkScheduler) app.workSchedulerProvider.get();
        Observable eventStream1 = (Observable) app.eventStreamProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) app.cachedEntityStoreProvider.get();
        CastConfigSource castConfigSource1 = (CastConfigSource) app.castConfigSourceProvider.get();
        ExperimentFlags featureFlags1 = app.handoffFlags();
        AccountSettingsStore accountSettingsStore1 = (AccountSettingsStore) app.accountSettingsStoreProvider.get();
        ExperimentFlags featureFlags2 = (ExperimentFlags) app.mdxFlagsProvider.get();
        MdxModuleConfig mdxModuleConfig1 = (MdxModuleConfig) app.mdxModuleConfigProvider.get();
        ExperimentFlags experimentFlags1 = (ExperimentFlags) app.experimentFlagsProvider.get();
        // Ten arguments, three of them ExperimentFlags from different sources, told apart only by
        // position.
        return new HandoffController(workScheduler1, eventStream1, resultSource1, cachedEntityStore1, castConfigSource1, featureFlags1, accountSettingsStore1, featureFlags2, mdxModuleConfig1, experimentFlags1);
      }
      case 594: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.handoffRequestQueueProvider.get();
        Executor executor = (Executor) app.backgroundExecutorProvider.get();
        // Uses handoffRequestQueueProvider and the background executor.
        return new HandoffClient(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, executor);
      }
      case 595: {
        AppComponent app = component;
        // MusicUtils.create takes the Context and data store registry.
        return MusicUtils.create((Context) app.contextProvider.get(), (DataStoreRegistry) app.dataStoreRegistryProvider.get());
      }
      case 596:
        // Returns state() of the resolved RemoteController on each call.
        return ((RemoteController) component.remoteControllerProvider.get()).state();
      case 597:
        return new AppHelpers(0);
      case 598:
        return new AppHelpers(0);
      case 599: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        SideloadedStore sideloadedStore1 = (SideloadedStore) app.sideloadedStoreProvider.get();
        SideloadedPlaylistHelper sideloadedPlaylistHelper1 = (SideloadedPlaylistHelper) app.sideloadedPlaylistHelperProvider.get();
        StateHolder4 stateHolder41 = (StateHolder4) app.stateHolderProvider.get();
        Executor executor = (Executor) app.secondaryExecutorProvider.get();
        SideloadedPlaylistHelper sideloadedPlaylistHelper2 = (SideloadedPlaylistHelper) app.playlistHelperProvider.get();
        ExperimentFlags featureFlags1 = (ExperimentFlags) app.sideloadFlagsProvider.get();
        // Two SideloadedPlaylistHelper values come from sideloadedPlaylistHelperProvider and
        // playlistHelperProvider and are told apart only by position.
        return new SideloadedPlaylistHandler(context, sideloadedStore1, sideloadedPlaylistHelper1, stateHolder41, executor, sideloadedPlaylistHelper2, featureFlags1);
      }
      default:
        throw new AssertionError(factoryId);
    }
  }


  // Builds the dependency selected by factoryId. Typed null arguments only pick a constructor overload;
  // provider lookups whose results go unused are still made for their side effects.
  private final Object createFor6xx() {
    // Handles ids 600 to 699, and any id without a case reaches the AssertionError after the
    // switch.
    switch (this.factoryId) {
      case 600: {
        ContentStore contentStore = (ContentStore)this.component.contentStoreProvider.get();
        SyncManager syncManager = (SyncManager)this.component.syncManagerProvider.get();
        Executor executor = (Executor)this.component.backgroundExecutorProvider.get();
        this.component.contextProvider.get();
        // Content store, sync manager and executor are passed.
        return new ContentSyncController(contentStore, syncManager, executor);
      }
      case 601:
        return new RemoteDataSource((RpcClient)this.component.primaryClientProvider.get());
      case 602:
        return new SharedModule((byte[])null, (char[])null);
      case 603:
        return new DefaultHolder(null, null, null, null);
      case 604:
        return new BasicState(0);
      case 605:
        return new ContentFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (RpcClient)this.component.shard.fetchClientProvider.get(), (ConfigurationStore)this.component.configurationProvider.get(), (FeatureConfig)this.component.contentConfigProvider.get(), (RpcClient)this.component.contentClientProvider.get(), (Context)this.component.contextProvider.get(), (DeviceInfo)this.component.deviceInfoProvider.get());
      case 606:
        RpcTransport transport = (RpcTransport)this.component.rpcTransportProvider.get();
        RpcSettings settings = (RpcSettings)this.component.rpcSettingsProvider.get();
        // SingletonComponent.prepareClientCreation() runs after the transport and settings are
        // resolved and before the RpcClient is created with its fixed client name; case 647
        // follows the same order.
        SingletonComponent.prepareClientCreation();
        return new RpcClient(transport, settings, "CommercePlatformClient");
      case 607:
        return ClientFactories.createPrimary((Context)this.component.contextProvider.get(), (ConnectionManager)this.component.connectionManagerProvider.get());
      case 608:
        return new RequestTracker();
      case 609:
        return new ActionRegistry();
      case 610:
        SingletonComponentShard shard = this.component.shard;
        // The message index, history store and archive are wrapped with LazyProviders.lazyOf; the
        // message store comes from the shard.
        return new MessageSyncService((MessageStore)shard.messageStoreProvider.get(), (RpcClient)this.component.messageClientProvider.get(), (RpcClient)this.component.syncClientProvider.get(), LazyProviders.lazyOf(this.component.messageIndexProvider), LazyProviders.lazyOf(this.component.historyStoreProvider), LazyProviders.lazyOf(shard.messageArchiveProvider), (Context)this.component.contextProvider.get(), (Executor)this.component.backgroundExecutorProvider.get(), (ConfigurationReader)this.component.configurationProvider.get());
      case 611:
        return new HistoryController((Context)this.component.contextProvider.get(), (HistoryStore)this.component.historyStoreProvider.get(), (HistoryIndex)this.component.historyIndexProvider.get(), (LocaleSettings)this.component.localeSettingsProvider.get(), (AppConfig)this.component.appConfigProvider.get(), (Executor)this.component.blockingExecutorProvider.get());
      case 612:
        return new EnvironmentMonitor((AppConfig)this.component.appConfigProvider.get(), (RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get());
      case 613:
        return new PageState((byte[])null);
      case 614:
        return ModuleBindings.provideDefault(this.component.moduleConfig());
      case 615: {
        NetworkMonitor networkMonitor = (NetworkMonitor)this.component.networkMonitorProvider.get();
        AccountServices accountServices = (AccountServices)this.component.accountServicesProvider.get();
        Telemetry telemetry = (Telemetry)this.component.telemetryProvider.get();
        FeatureConfig featureConfig = (FeatureConfig)this.component.notificationConfigProvider.get();
        this.component.shard.entryCacheProvider.get();
        return new NotificationFetcher(networkMonitor, accountServices, telemetry, featureConfig);
      }
      case 616:
        // Cases 616 and 632 each build a fresh EntryCache(0).
        return new EntryCache(0);
      case 617:
        return new SharedModule((char[])null, (byte[])null, (byte[])null);
      case 618:
        return new ActivityCoordinator(this.component.coordinatorHostProvider
            , (AppConfig)this.component.appConfigProvider.get(), this.component.lifecycleTrackerProvider
            , (TaskQueue)this.component.taskQueueProvider.get(), (AppState)this.component.appStateProvider.get(), (Context)this.component.contextProvider.get()
            , (Observable)this.component.shard.eventStreamProvider.get());
      case 619:
        return ServiceFactories.createWithOverride(Optional.empty(), (AppState)this.component.appStateProvider.get());
      case 620: {
        ScreenRegistry screenRegistry = (ScreenRegistry)this.component.screenRegistryProvider.get();
        AppConfig appConfig = (AppConfig)this.component.appConfigProvider.get();
        LifecycleTracker lifecycleTracker = (LifecycleTracker)this.component.lifecycleTrackerProvider.get();
        this.component.screenHistoryProvider.get();
        AppState appState = (AppState)this.component.appStateProvider.get();
        ActivityCoordinator activityCoordinator = (ActivityCoordinator)this.component.shard.activityCoordinatorProvider.get();
        UceEventScheduler actionDispatcher = (UceEventScheduler)this.component.actionDispatcherProvider.get();
        PageRegistry pageRegistry = (PageRegistry)this.component.shard.pageRegistryProvider.get();
        PageRegistry overlayRegistry = (PageRegistry)this.component.shard.overlayRegistryProvider.get();
        // Eleven arguments; the navigation target, extras and defaults providers are passed
        // unresolved, while the page and overlay registries are two PageRegistry values from the
        // shard.
        return new NavigationController(screenRegistry, appConfig, lifecycleTracker, this.component.navigationTargetProvider, appState, activityCoordinator, actionDispatcher, pageRegistry, overlayRegistry, this.component.navigationExtrasProvider, this.component.navigationDefaultsProvider);
      }
      case 621:
        return new PageRegistry((LifecycleTracker)this.component.lifecycleTrackerProvider.get());
      case 622:
        return new PageRegistry(0);
      case 623:
        // PagedFetcher is built by cases 623, 625, 635 and 636 through different constructors,
        // each with its own FeatureConfig provider.
        return new PagedFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (FeatureConfig)this.component.pagedConfigProvider.get(), (char[])null);
      case 624:
        return new AccountSyncJob((AccountStore)this.component.accountStoreProvider.get(), (TaskDispatcher)this.component.primaryDispatcherProvider.get(), (TaskDispatcher)this.component.secondaryDispatcherProvider.get());
      case 625:
        return new PagedFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (FeatureConfig)this.component.listConfigProvider.get(), (byte[])null);
      case 626:
        return new ProductFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (FeatureConfig)this.component.productConfigProvider.get(), ImmutableItems.empty(), (RpcClient)this.component.productClientProvider.get());
      case 627:
        return new MediaCache((MediaLoader)this.component.mediaLoaderProvider.get(), null);
      case 628:
        return new OfferFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (FeatureConfig)this.component.offerConfigProvider.get());
      case 629:
        return new DefaultFormatter();
      case 630:
        return new ValueFormatter();
      case 631:
        return new LabelFormatter();
      case 632:
        return new EntryCache(0);
      case 633: {
        RequestQueue requestQueue = (RequestQueue)this.component.requestQueueProvider.get();
        Executor executor = (Executor)this.component.lightExecutorProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService)this.component.backgroundExecutorProvider.get();
        RetryPolicy retryPolicy = (RetryPolicy)this.component.retryPolicyProvider.get();
        AccountStore accountStore = (AccountStore)this.component.activeAccountStoreProvider.get();
        RpcSettings rpcSettings = (RpcSettings)this.component.rpcSettingsProvider.get();
        this.component.configurationProvider.get();
        // RequestExecutors.create receives eight resolved collaborators.
        return RequestExecutors.create(requestQueue, executor, service, retryPolicy, accountStore, rpcSettings, (RpcClient)this.component.requestClientProvider.get(), (RequestInterceptor)this.component.requestInterceptorProvider.get());
      }
      case 634:
        this.component.contextProvider.get();
        return new ResourceCounter(0);
      case 635:
        return new PagedFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (FeatureConfig)this.component.notificationConfigProvider.get(), null, null, null);
      case 636:
        return new PagedFetcher((AccountServices)this.component.accountServicesProvider.get(), (FeatureConfig)this.component.detailsConfigProvider.get(), (NetworkMonitor)this.component.networkMonitorProvider.get(), (Telemetry)this.component.telemetryProvider.get());
      case 637: {
        this.component.contextProvider.get();
        SharedPreferences preferences = (SharedPreferences)this.component.sharedPreferencesProvider.get();
        Telemetry telemetry = (Telemetry)this.component.telemetryProvider.get();
        this.component.preferenceStoreProvider.get();
        this.component.installInfoProvider.get();
        // The tracker keeps only the preferences and telemetry.
        return new PreferenceTracker(preferences, telemetry);
      }
      case 638:
        // The status client comes from shard.statusClient(), called on each get().
        return new StartupCoordinator((InstallInfo)this.component.installInfoProvider.get(), (PreferenceStore)this.component.preferenceStoreProvider.get(), (AppInfo)this.component.appInfoProvider.get(), (ProcessLifecycle)this.component.shard.processLifecycleProvider.get(), this.component.shard.statusClient());
      case 639:
        return new BridgeRegistry((char[])null);
      case 640:
        return new WebSession(null, null, null, null, null);
      case 641:
        return new SharedModule((short[])null);
      case 642:
        return new EnvironmentReporter((RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get(), (short[])null);
      case 643: {
        UrlResolver urlResolver = (UrlResolver)this.component.urlResolverProvider.get();
        CredentialStore credentialStore = (CredentialStore)this.component.credentialStoreProvider.get();
        ConfigurationReader configurationReader = (ConfigurationReader)this.component.configurationProvider.get();
        NetworkState networkState = (NetworkState)this.component.networkStateProvider.get();
        RpcClient pageClient = this.component.shard.pageClient();
        RpcClient sessionClient = this.component.shard.sessionClient();
        RpcClient resourceClient = this.component.shard.resourceClient();
        RpcClient viewerClient = (RpcClient)this.component.viewerClientProvider.get();
        AppConfig appConfig = (AppConfig)this.component.appConfigProvider.get();
        BridgeRegistry bridgeRegistry = (BridgeRegistry)this.component.shard.bridgeRegistryProvider.get();
        ListeningExecutor listeningExecutor = (ListeningExecutor)this.component.backgroundExecutorProvider.get();
        ListeningScheduledExecutorService listeningScheduler = (ListeningScheduledExecutorService)this.component.scheduledExecutorProvider.get();
        this.component.shard.pageCacheProvider.get();
        LinkRouter linkRouter = (LinkRouter)this.component.shard.linkRouterProvider.get();
        PageRegistry pageRegistry = this.component.shard.pageRegistry();
        ContentViewer contentViewer = (ContentViewer)this.component.shard.contentViewerProvider.get();
        ViewRegistry viewRegistry = (ViewRegistry)this.component.viewRegistryProvider.get();
        MediaLoader mediaLoader = (MediaLoader)this.component.mediaLoaderProvider.get();
        ClientErrorListener errorReporter = (ClientErrorListener)this.component.errorReporterProvider.get();
        RpcClient webClient = (RpcClient)this.component.shard.webClientProvider.get();
        // Twenty arguments; the bridge factory provider is passed unresolved and the page, session
        // and resource clients come from shard methods.
        return new WebPageController(this.component.shard.bridgeFactoryProvider, urlResolver, credentialStore, configurationReader, networkState, pageClient, sessionClient, resourceClient, viewerClient, appConfig, bridgeRegistry, listeningExecutor, listeningScheduler, linkRouter, pageRegistry, contentViewer, viewRegistry, mediaLoader, errorReporter, webClient);
      }
      case 644:
        return new WebPageInitializer((Context)this.component.contextProvider.get(), (DeviceInfo)this.component.deviceInfoProvider.get());
      case 645: {
        Context context = (Context)this.component.contextProvider.get();
        this.component.resourceLoaderProvider.get();
        DependencyProvider bridgeFactoryProvider = this.component.shard.bridgeFactoryProvider;
        return new BridgeRegistry((Object)context, (Object)bridgeFactoryProvider, (short[])null);
      }
      case 646:
        return new ContentViewer((Renderer)this.component.rendererProvider.get());
      case 647:
        RpcTransport webTransport = (RpcTransport)this.component.rpcTransportProvider.get();
        RpcSettings webSettings = (RpcSettings)this.component.rpcSettingsProvider.get();
        SingletonComponent.prepareClientCreation();
        return new RpcClient(webTransport, webSettings, "WebviewClient");
      case 648: {
        WebSession webSession = (WebSession)this.component.shard.webSessionProvider.get();
        UrlResolver urlResolver = (UrlResolver)this.component.urlResolverProvider.get();
        RpcClient webClient = (RpcClient)this.component.shard.webClientProvider.get();
        CredentialStore credentialStore = (CredentialStore)this.component.credentialStoreProvider.get();
        ConfigurationReader configurationReader = (ConfigurationReader)this.component.configurationProvider.get();
        NetworkState networkState = (NetworkState)this.component.networkStateProvider.get();
        AppConfig appConfig = (AppConfig)this.component.appConfigProvider.get();
        BridgeRegistry bridgeRegistry = (BridgeRegistry)this.component.shard.bridgeRegistryProvider.get();
        ListeningExecutor listeningExecutor = (ListeningExecutor)this.component.backgroundExecutorProvider.get();
        ListeningScheduledExecutorService listeningScheduler = (ListeningScheduledExecutorService)this.component.scheduledExecutorProvider.get();
        this.component.shard.pageCacheProvider.get();
        LinkRouter linkRouter = (LinkRouter)this.component.shard.linkRouterProvider.get();
        PageRegistry pageRegistry = this.component.shard.pageRegistry();
        RpcClient viewerClient = (RpcClient)this.component.viewerClientProvider.get();
        PageState pageState = this.component.shard.pageState();
        ClientErrorListener errorReporter = (ClientErrorListener)this.component.errorReporterProvider.get();
        // Seventeen arguments; the bridge factory and web content delegate providers are passed
        // unresolved.
        return new WebContentController(webSession, this.component.shard.bridgeFactoryProvider, urlResolver, webClient, credentialStore, configurationReader, networkState, appConfig, bridgeRegistry, listeningExecutor, listeningScheduler, linkRouter, pageRegistry, this.component.shard.webContentDelegateProvider, viewerClient, pageState, errorReporter);
      }
      case 649:
        return new WebSession((short[])null, (byte[])null, (byte[])null);
      case 650: {
        DeviceInfo deviceInfo = (DeviceInfo)this.component.deviceInfoProvider.get();
        ListeningExecutor listeningExecutor = (ListeningExecutor)this.component.backgroundExecutorProvider.get();
        Context context = (Context)this.component.contextProvider.get();
        return new WebSettingsHolder((Object)deviceInfo, (Object)listeningExecutor, (Object)context, (char[])null);
      }
      case 651:
        // The session pairs the shard's cookie store and the scheduled executor with
        // shard.sessionClient().
        return new WebSession((CookieStore)this.component.shard.cookieStoreProvider.get(), (ScheduledExecutorService)this.component.scheduledExecutorProvider.get(), this.component.shard.sessionClient());
      case 652:
        return new CookieStore((byte[])null, (byte[])null, (byte[])null);
      case 653:
        return new SharedModule((char[])null, (byte[])null);
      case 654:
        return new EventListenerSet();
      case 655:
        return new IdGenerator(0);
      case 656:
        // The account list is wrapped with LazyProviders.lazyOf; case 657 builds AccountServices
        // through another constructor.
        return new AccountServices(LazyProviders.lazyOf(this.component.shard.accountListProvider), (RpcClient)this.component.accountClientProvider.get(), (AppState)this.component.appStateProvider.get());
      case 657:
        return new AccountServices((Context)this.component.contextProvider.get(), (DeviceInfo)this.component.deviceInfoProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (Executor)this.component.callbackExecutorProvider.get());
      case 658:
        return ServiceBindings.provideFromRegistry((HandlerRegistry)this.component.handlerRegistryProvider.get());
      case 659:
        return ClientFactories.createSecondary((Context)this.component.contextProvider.get(), (ConnectionManager)this.component.connectionManagerProvider.get());
      case 660:
        return new GatewayController((UrlResolver)this.component.urlResolverProvider.get(), (RemoteGateway)this.component.remoteGatewayProvider.get(), (TaskDispatcher)this.component.gatewayDispatcherProvider.get());
      case 661:
        return new SettingsSync((UserSettings)this.component.userSettingsProvider.get(), (AccountStore)this.component.activeAccountStoreProvider.get(), (RpcTransport)this.component.rpcTransportProvider.get());
      case 662:
        return new IntroController((IntroState)this.component.shard.introStateProvider.get());
      case 663:
        return new ConsentController((Context)this.component.contextProvider.get(), (ConsentManager)this.component.consentManagerProvider.get(), (AccountStore)this.component.accountStoreProvider.get(), (LocationService)this.component.locationServiceProvider.get());
      case 664:
        return ((ChannelHolder)this.component.channelHolderProvider.get()).build();
      case 665:
        return new EnvironmentReporter((RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get(), (boolean[])null);
      case 666:
        return new SearchController((SearchIndex)this.component.shard.searchIndexProvider.get(), (LocationService)this.component.locationServiceProvider.get(), (UrlResolver)this.component.urlResolverProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (RpcClient)this.component.searchClientProvider.get(), (SearchConfig)this.component.searchConfigProvider.get(), (AppConfig)this.component.appConfigProvider.get(), this.component.searchHistoryProvider);
      case 667:
        return new RatingController((RatingStore)this.component.ratingStoreProvider.get());
      case 668:
        return new DeferredTask((byte[])null, (char[])null);
      case 669: {
        TelemetrySink telemetrySink = (TelemetrySink)this.component.telemetryProvider.get();
        TelemetryRecorder telemetryRecorder = (TelemetryRecorder)this.component.telemetryProvider.get();
        ChannelConfig channelConfig = (ChannelConfig)this.component.channelConfigProvider.get();
        this.component.shard.prepareConnection();
        RuntimeEnvironment runtimeEnvironment = (RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get();
        Executor executor = (Executor)this.component.backgroundExecutorProvider.get();
        ChannelInterceptor channelInterceptor = (ChannelInterceptor)this.component.channelInterceptorProvider.get();
        ChannelCredentials channelCredentials = (ChannelCredentials)this.component.channelCredentialsProvider.get();
        // telemetryProvider is asked twice and cast to TelemetrySink and then TelemetryRecorder,
        // so its instance must implement both; shard.prepareConnection() runs between the config
        // and runtime environment lookups.
        return new ConnectionManager(telemetrySink, telemetryRecorder, channelConfig, runtimeEnvironment, executor, channelInterceptor, channelCredentials);
      }
      case 670:
        return new EnvironmentChecker((RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get());
      case 671:
        return new UtilityFactory((byte[])null);
      case 672:
        // The registry takes the schema, shard.handlerMap(), DefaultValues.EMPTY_MAPPING, an empty
        // ImmutableItems and the parser factory.
        return new HandlerRegistry((Schema)this.component.schemaProvider.get(), this.component.shard.handlerMap(), DefaultValues.EMPTY_MAPPING, ImmutableItems.empty(), (ParserFactory)this.component.parserFactoryProvider.get());
      case 673:
        this.component.schemaProvider.get();
        return new ParserCache();
      case 674:
        // The parser uses component.derivedSchema() and shard.deviceInfo(), both called on each
        // get().
        return new ResponseParser((Schema)this.component.schemaProvider.get(), (ParserOptions)this.component.parserOptionsProvider.get(), this.component.derivedSchema(), (Telemetry)this.component.telemetryProvider.get(), (ParserRegistry)this.component.parserRegistryProvider.get(), this.component.shard.deviceInfo());
      case 675:
        return new WebSession((short[])null, (byte[])null);
      case 676:
        return ServiceFactories.createForContext((Context)this.component.contextProvider.get(), (ConnectionManager)this.component.connectionManagerProvider.get());
      case 677:
        return new DispatchMonitor((TaskDispatcher)this.component.secondaryDispatcherProvider.get());
      case 678:
        return new LayoutCache((char[])null, (byte[])null);
      case 679:
        return new RequestCounter(0);
      case 680:
        return new RetryState((short[])null);
      case 681:
        return new NavigationLogger((NavigationStack)this.component.navigationStackProvider.get(), (LifecycleTracker)this.component.lifecycleTrackerProvider.get(), (RpcSettings)this.component.rpcSettingsProvider.get(), (SessionTracker)this.component.sessionTrackerProvider.get(), this.component.navigationClient());
      case 682:
        this.component.lifecycleTrackerProvider.get();
        return new NavigationObserver();
      case 683:
        return new ExperimentSync((RpcClient)this.component.experimentClientProvider.get(), (AppConfig)this.component.appConfigProvider.get());
      case 684:
        return new ScreenHistory(0);
      case 685: {
        Object marker = NavigationHost.STATIC_MARKER;
        // Reads NavigationHost.STATIC_MARKER before building; all six collaborators are resolved.
        return new NavigationHost((NavigationGraph)this.component.navigationGraphProvider.get(), (NavigationStack)this.component.navigationStackProvider.get(), (Executor)this.component.backgroundExecutorProvider.get(), (LifecycleTracker)this.component.lifecycleTrackerProvider.get(), (NavigationState)this.component.navigationStateProvider.get(), (TransitionManager)this.component.transitionManagerProvider.get());
      }
      case 686:
        return ServiceFactories.createAlternate((Context)this.component.contextProvider.get(), (ConnectionManager)this.component.connectionManagerProvider.get());
      case 687:
        return NoOpHandler.INSTANCE;
      case 688:
        return new ColorResolver();
      case 689:
        return new VisitCounter(0);
      case 690:
        return new AccountSwitcher((AccountStore)this.component.switchableAccountStoreProvider.get());
      case 691:
        return new ScrollState(0);
      case 692:
        return new WebSession((short[])null, (byte[])null);
      case 693: {
        Object marker = DelayedStarter.STATIC_MARKER;
        return new DelayedStarter((ListeningScheduledExecutorService)this.component.scheduledExecutorProvider.get());
      }
      case 694: {
        Object marker = ProductDetailsFetcher.STATIC_MARKER;
        // The product details config and product cache come from shard methods;
        // RequestOptions.DEFAULT_INSTANCE is always passed.
        return new ProductDetailsFetcher((AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), this.component.shard.productDetailsConfig(), (RpcTransport)this.component.rpcTransportProvider.get(), RequestOptions.DEFAULT_INSTANCE, this.component.shard.productCache(), (RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get(), (RpcSettings)this.component.rpcSettingsProvider.get(), (RpcClient)this.component.productClientProvider.get());
      }
      case 695:
        SingletonComponentShard loaderShard = this.component.shard;
        // Primary and secondary LoaderPair values come from the shard; cases 696 and 698 build
        // LoaderPair from Object-typed arguments.
        return new InstallTracker((LoaderPair)loaderShard.primaryLoaderProvider.get(), (InstallInfo)this.component.installInfoProvider.get(), (BackgroundJobs)this.component.backgroundJobsProvider.get(), (LoaderPair)loaderShard.secondaryLoaderProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (CrashReporter)this.component.crashReporterProvider.get(), (Executor)this.component.lightExecutorProvider.get());
      case 696: {
        LocalDatabase localDatabase = (LocalDatabase)this.component.shard.localDatabaseProvider.get();
        Executor executor = (Executor)this.component.backgroundExecutorProvider.get();
        return new LoaderPair((Object)localDatabase, (Object)executor, (short[])null);
      }
      case 697:
        return UtilityFactory.fromContext((Context)this.component.contextProvider.get());
      case 698: {
        Context context = (Context)this.component.contextProvider.get();
        NetworkState networkState = (NetworkState)this.component.networkStateProvider.get();
        return new LoaderPair((Object)context, (Object)networkState, (short[])null);
      }
      case 699: {
        HomeRepository homeRepository = (HomeRepository)this.component.shard.homeRepositoryProvider.get();
        LayoutCache layoutCache = (LayoutCache)this.component.shard.layoutCacheProvider.get();
        LoaderPair loaderPair = (LoaderPair)this.component.shard.secondaryLoaderProvider.get();
        BackgroundJobs backgroundJobs = (BackgroundJobs)this.component.backgroundJobsProvider.get();
        HomeState homeState = (HomeState)this.component.homeStateProvider.get();
        HistoryStore historyStore = (HistoryStore)this.component.historyStoreProvider.get();
        AccountServices accountServices = (AccountServices)this.component.accountServicesProvider.get();
        ConfigurationReader configurationReader = (ConfigurationReader)this.component.configurationProvider.get();
        CrashReporter crashReporter = (CrashReporter)this.component.crashReporterProvider.get();
        Executor executor = (Executor)this.component.backgroundExecutorProvider.get();
        Executor lightExecutor = (Executor)this.component.lightExecutorProvider.get();
        this.component.localeSettingsProvider.get();
        // Eleven collaborators; the layout cache and secondary loader come from the shard.
        return new HomeController(homeRepository, layoutCache, loaderPair, backgroundJobs, homeState, historyStore, accountServices, configurationReader, crashReporter, executor, lightExecutor);
      }
    } 
    throw new AssertionError(this.factoryId);
  }


    // Bindings are grouped by hundreds of their id; this part builds the 7xx group.
    @Override
    public final Object get() {
        // The quotient picks the group: for example 431 / 100 is 4, so createFor4xx runs. Ids 800
        // and up, and ids -100 and below, give a quotient with no case and throw AssertionError.
        switch (factoryId / 100) {
            case 0:
                return createFor0xx();
            case 1:
                return createFor1xx();
            case 2:
                return createFor2xx();
            case 3:
                return createFor3xx();
            case 4:
                return createFor4xx();
            case 5:
                return createFor5xx();
            case 6:
                return createFor6xx();
            case 7:
                AppComponent appComponent = this.component;
                // This inner switch has no default and no break follows it; an unmatched id such
                // as 750 leaves the inner switch and falls into the outer default, which throws
                // AssertionError.
                switch (factoryId) {
                    case 700:
                        SideloadedStore sideloadedStore = (SideloadedStore) appComponent.sideloadedStoreProvider.get();
                        SideloadedPlaylistHelper sideloadedPlaylistHelper = (SideloadedPlaylistHelper) appComponent.sideloadedPlaylistHelperProvider.get();
                        Executor executor = (Executor) appComponent.executorProvider.get();
                        Executor executor2 = (Executor) appComponent.alternateExecutorProvider.get();
                        Clock5 clock5 = (Clock5) appComponent.clockProvider.get();
                        // Sideloaded store and helper, two executors and the clock are resolved;
                        // case 701 builds SideloadedPlaylistHelper.
                        return new SideloadedDetailPageFactory(sideloadedStore, sideloadedPlaylistHelper, executor, executor2, clock5);
                    case 701:
                        AccountSettingsStore accountSettingsStore = (AccountSettingsStore) appComponent.accountSettingsStoreProvider.get();
                        return new SideloadedPlaylistHelper(accountSettingsStore);
                    case 702:
                        Executor executor3 = (Executor) appComponent.dispatchExecutorProvider.get();
                        Clock5 clockSource = (Clock5) appComponent.moduleBindings.clockSourceProvider.get();
                        // Both the clock source and the executor are null-checked with getClass();
                        // ExecutorsKt.from turns the executor into a coroutine dispatcher for
                        // Clock3.
                        clockSource.getClass();
                        executor3.getClass();
                        return new Clock3(clockSource, ExecutorsKt.from(executor3));
                    case 703:
                        StoreSpecBuilder specBuilder = StoreSpec.newBuilder();
                        specBuilder.setDefaultInstance(SizeRecord.DEFAULT_INSTANCE);
                        // The store spec is named with a fixed string and uses
                        // SizeRecord.DEFAULT_INSTANCE as its default value.
                        specBuilder.name = "musicsignindataprefsstoremodule";
                        return appComponent.prefsStoreFactory().createStore(specBuilder.build());
                    case 704:
                        return new UiUtils(0);
                    case 705:
                        Context context = (Context) appComponent.contextProvider.get();
                        // The helper takes the Context; the typed null arrays only choose the
                        // constructor.
                        return new WebLoginHelper(context, (byte[]) null, (byte[]) null);
                    case 706:
                        AppComponent appComponent2 = this.component;
                        ModuleBindings moduleBindings = appComponent2.moduleBindings;
                        StorageBackend storageBackend = (StorageBackend) moduleBindings.storageBackendProvider.get();
                        ResultSource3 resultSource3 = (ResultSource3) appComponent2.resultSourceProvider.get();
                        SessionHolder2 sessionHolder = appComponent2.sessionHolder();
                        SettingsStore settingsStore = (SettingsStore) moduleBindings.settingsStoreProvider.get();
                        ExperimentFlags featureFlagAccessor = (ExperimentFlags) moduleBindings.settingsFeatureFlagsProvider.get();
                        ExperimentFlags featureFlagAccessor2 = (ExperimentFlags) appComponent2.featureFlagsProvider.get();
                        // The two ExperimentFlags come from the module's settings flags and the
                        // component's feature flags, in that order.
                        return new SettingsController(storageBackend, resultSource3, sessionHolder, settingsStore, featureFlagAccessor, featureFlagAccessor2);
                    case 707:
                        AppComponent appComponent3 = this.component;
                        Context storageContext = (Context) appComponent3.contextProvider.get();
                        Executor storageExecutor = (Executor) appComponent3.executorProvider.get();
                        File filesDir = storageContext.getFilesDir();
                        Object storage;
                        // When getFilesDir() returns null, the fallback backend is used; otherwise
                        // a FileStorage is created under the files directory.
                        if (filesDir == null) {
                            // No files directory available: use the bound fallback storage.
                            storage = (StorageBackend) appComponent3.moduleBindings.fallbackStorageProvider.get();
                        } else {
                            // For a files directory of /x/files this gives /x/files/storage, since
                            // File.separator is "/" on Android.
                            String storagePath = filesDir.getAbsolutePath() + File.separator + "storage";
                            FileStorage fileStorage = new FileStorage(storagePath, storageExecutor);
                            storage = fileStorage;
                            // The initializer is registered on the new FileStorage before it is
                            // returned, with the storage itself and the int 1.
                            fileStorage.register(new StorageInitializer(fileStorage, 1));
                        }
                        // getClass() throws NullPointerException if the fallback provider yields
                        // null.
                        storage.getClass();
                        return storage;
                    case 708:
                        // A FailingStorage with no collaborators.
                        return new FailingStorage();
                    case 709:
                        AppComponent appComponent4 = this.component;
                        ConfigSource4 configSource4 = (ConfigSource4) appComponent4.configSourceProvider.get();
                        CachedEntityStore cachedEntityStore = (CachedEntityStore) appComponent4.cachedEntityStoreProvider.get();
                        // AppComponent.prepareFlags() runs before the ExperimentFlags is created
                        // with its fixed config name.
                        AppComponent.prepareFlags();
                        return new ExperimentFlags(configSource4, cachedEntityStore, "MainAppCoreClientShared");
                    case 710:
                        return new CloseConfirmationHost(this);
                    case 711:
                        AppComponent appComponent5 = this.component;
                        // resultSourceProvider is cast to IdentityStore here.
                        return new ServiceHelper((AccountHelper) appComponent5.accountHelperProvider.get(), (IdentityStore) appComponent5.resultSourceProvider.get(), (Executor) appComponent5.executorProvider.get());
                    case 712:
                        AppComponent appComponent6 = this.component;
                        // A new AdSlotScheduler is created inline with the event logger reached
                        // through moduleBindings.component.
                        return new SharedStateHolder((Context) appComponent6.contextProvider.get(), new AdSlotScheduler((AbstractEventLogger) appComponent6.moduleBindings.component.eventLoggerProvider.get()));
                    case 713:
                        AppComponent appComponent7 = this.component;
                        Context spanContext = (Context) appComponent7.contextProvider.get();
                        TextStyleConfig textStyleConfig = (TextStyleConfig) appComponent7.textStyleConfigProvider.get();
                        return new SpanUtils(spanContext);
                    case 714:
                        // Five resolved collaborators and the request dependency provider
                        // unresolved.
                        return new RequestCoordinator((RequestHandler) appComponent.requestHandlerProvider.get(), (ListenableFuture) appComponent.futureProvider.get(), (Executor) appComponent.executorProvider.get(), (ExperimentFlags) appComponent.requestFeatureFlagsProvider.get(), (ClientErrorListener) appComponent.clientErrorListenerProvider.get(), appComponent.requestDependencyProvider);
                    case 715:
                        return new CounterState(0);
                    case 716:
                        return new EmptyHolder();
                    case 717:
                        AppComponent appComponent8 = this.component;
                        // Nineteen providers are wrapped and only the Context, clock and dispatch
                        // executor are resolved.
                        return new DeferredInitializer((Context) appComponent8.contextProvider.get(), (Clock5) appComponent8.clockProvider.get(), ScopedProvider.wrap(appComponent8.firstStartupDependency), ScopedProvider.wrap(appComponent8.mediaItemOptionsProvider), ScopedProvider.wrap(appComponent8.secondStartupDependency), ScopedProvider.wrap(appComponent8.thirdStartupDependency), ScopedProvider.wrap(appComponent8.fourthStartupDependency), ScopedProvider.wrap(appComponent8.requestHelperProvider), ScopedProvider.wrap(appComponent8.resultSourceProvider), ScopedProvider.wrap(appComponent8.fifthStartupDependency), ScopedProvider.wrap(appComponent8.connectedClientControllerProvider), ScopedProvider.wrap(appComponent8.eventLoggerProvider), ScopedProvider.wrap(appComponent8.sixthStartupDependency), ScopedProvider.wrap(appComponent8.seventhStartupDependency), ScopedProvider.wrap(appComponent8.eighthStartupDependency), ScopedProvider.wrap(appComponent8.moduleBindings.ninthStartupDependency), ScopedProvider.wrap(appComponent8.tenthStartupDependency), ScopedProvider.wrap(appComponent8.mediaSessionSourceProvider), ScopedProvider.wrap(appComponent8.eleventhStartupDependency), ScopedProvider.wrap(appComponent8.moduleBindings.continuationBuilderProvider), ScopedProvider.wrap(appComponent8.twelfthStartupDependency), (Executor) appComponent8.dispatchExecutorProvider.get());
                    case 718:
                        return new ClickHandler3();
                    case 719:
                        return new ContinuationBuilder2(null);
                    case 720:
                        AppComponent appComponent9 = this.component;
                        // The browser dependency provider is passed unresolved and
                        // controllerFlags() is called directly.
                        return new MediaBrowserNotificationController((Context) appComponent9.contextProvider.get(), (ConnectedClientController) appComponent9.connectedClientControllerProvider.get(), (PlayerSubscriptions2) appComponent9.playerSubscriptionsProvider.get(), appComponent9.browserDependencyProvider, appComponent9.controllerFlags(), (ExperimentFlags) appComponent9.mediaFeatureFlagsProvider.get());
                    case 721:
                        AppComponent appComponent10 = this.component;
                        // Three restoration dependencies are wrapped and the alternate executor is
                        // resolved.
                        return new MediaSessionRestorationController((PlayerSubscriptions2) appComponent10.playerSubscriptionsProvider.get(), ScopedProvider.wrap(appComponent10.restorationFirstDependency), ScopedProvider.wrap(appComponent10.restorationSecondDependency), ScopedProvider.wrap(appComponent10.restorationThirdDependency), (Executor) appComponent10.alternateExecutorProvider.get());
                    case 722:
                        CastConfigSource castConfigSource = (CastConfigSource) this.component.castConfigSourceProvider.get();
                        castConfigSource.getClass();
                        // Returns true when casting is disabled or the device runs below API level
                        // 33. For example, enabled on API 34 gives false, enabled on API 32 gives
                        // true, and disabled gives true without the SDK level mattering.
                        return !castConfigSource.isEnabled() || Build.VERSION.SDK_INT < 33;
                    case 723:
                        AppComponent appComponent11 = this.component;
                        // The continuation builder from moduleBindings is resolved, while three
                        // continuation dependencies are wrapped.
                        return new ContinuationController(ScopedProvider.wrap(appComponent11.continuationFirstDependency), (ContinuationBuilder2) appComponent11.moduleBindings.continuationBuilderProvider.get(), ScopedProvider.wrap(appComponent11.continuationSecondDependency), ScopedProvider.wrap(appComponent11.continuationThirdDependency), (RequestHelper) appComponent11.requestHelperProvider.get());
                    case 724:
                        AppComponent appComponent12 = this.component;
                        ModuleBindings moduleBindings2 = appComponent12.moduleBindings;
                        // The command queue dependency is passed unresolved and
                        // moduleBindings.commandConfig() is called directly.
                        return new CommandProcessor((Clock5) appComponent12.clockProvider.get(), moduleBindings2.commandQueueDependency, (CommandSource) appComponent12.commandSourceProvider.get(), ScopedProvider.wrap(moduleBindings2.commandFirstDependency), ScopedProvider.wrap(moduleBindings2.commandSecondDependency), (CoroutineContext) appComponent12.commandQueueResultHandleProvider.get(), moduleBindings2.commandConfig());
                    case 725:
                        AppComponent appComponent13 = this.component;
                        Context context2 = (Context) appComponent13.contextProvider.get();
                        MediaSessionSource mediaSessionSource = (MediaSessionSource) appComponent13.mediaSessionSourceProvider.get();
                        MediaConfig mediaConfig = appComponent13.mediaConfig();
                        ActionRouter actionRouter = (ActionRouter) appComponent13.actionRouterProvider.get();
                        PlaybackServiceHost playbackServiceHost = (PlaybackServiceHost) appComponent13.playbackServiceHostProvider.get();
                        ModuleBindings moduleBindings4 = appComponent13.moduleBindings;
                        AppComponent appComponent14 = moduleBindings4.component;
                        Context itemContext = (Context) appComponent14.contextProvider.get();
                        DependencyProvider itemDependency = appComponent14.mediaItemDependencyProvider;
                        MediaSessionSource itemSessionSource = (MediaSessionSource) appComponent14.mediaSessionSourceProvider.get();
                        int itemFlags = moduleBindings4.mediaFlags();
                        DependencyProvider itemOptions = appComponent14.mediaItemOptionsProvider;
                        // The MediaItemSource is built inline from moduleBindings.component, so
                        // each callback gets its own item source; the playback state is read from
                        // the service host only after the action list, action handler, clock and
                        // logger are resolved.
                        MediaItemSource mediaItemSource = new MediaItemSource(itemContext, itemDependency, itemSessionSource, itemFlags, itemOptions);
                        List mediaActions = (List) appComponent13.mediaActionListProvider.get();
                        MediaActionHandler mediaActionHandler = (MediaActionHandler) appComponent13.mediaActionHandlerProvider.get();
                        Clock5 clock = (Clock5) appComponent13.clockProvider.get();
                        MediaEventLogger mediaEventLogger = (MediaEventLogger) appComponent13.mediaEventLoggerProvider.get();
                        PlaybackState playbackState = playbackServiceHost.playbackState();
                        return new MediaBrowserCallback(context2, mediaSessionSource, mediaConfig, actionRouter, playbackState, mediaActionHandler, mediaItemSource, clock, mediaActions, mediaEventLogger);
                    case 726:
                        AppComponent appComponent15 = this.component;
                        Context context3 = (Context) appComponent15.contextProvider.get();
                        MediaSessionSource altSessionSource = (MediaSessionSource) appComponent15.alternateMediaSessionSourceProvider.get();
                        MediaConfig altMediaConfig = appComponent15.mediaConfig();
                        ActionRouter altActionRouter = (ActionRouter) appComponent15.actionRouterProvider.get();
                        PlaybackServiceHost altPlaybackServiceHost = (PlaybackServiceHost) appComponent15.playbackServiceHostProvider.get();
                        ModuleBindings moduleBindings5 = appComponent15.moduleBindings;
                        List altMediaActions = (List) moduleBindings5.alternateMediaActionListProvider.get();
                        AppComponent appComponent16 = moduleBindings5.component;
                        Context altItemContext = (Context) appComponent16.contextProvider.get();
                        DependencyProvider altItemDependency = appComponent16.mediaItemDependencyProvider;
                        MediaSessionSource altItemSessionSource = (MediaSessionSource) appComponent16.alternateMediaSessionSourceProvider.get();
                        int altItemFlags = moduleBindings5.mediaFlags();
                        DependencyProvider altItemOptions = appComponent16.mediaItemOptionsProvider;
                        AdCtaRendererConfig adCtaRendererConfig = (AdCtaRendererConfig) moduleBindings5.adCtaRendererConfigProvider.get();
                        // Differs from case 725 in using the alternate session source, the
                        // alternate action list and the six-argument MediaItemSource that also
                        // takes the ad CTA renderer config.
                        MediaItemSource altMediaItemSource = new MediaItemSource(altItemContext, altItemDependency, altItemSessionSource, altItemFlags, altItemOptions, adCtaRendererConfig);
                        MediaActionHandler altMediaActionHandler = (MediaActionHandler) appComponent15.mediaActionHandlerProvider.get();
                        Clock5 altClock = (Clock5) appComponent15.clockProvider.get();
                        MediaEventLogger altMediaEventLogger = (MediaEventLogger) appComponent15.mediaEventLoggerProvider.get();
                        PlaybackState altPlaybackState = altPlaybackServiceHost.playbackState();
                        return new MediaBrowserCallback(context3, altSessionSource, altMediaConfig, altActionRouter, altPlaybackState, altMediaActionHandler, altMediaItemSource, altClock, altMediaActions, altMediaEventLogger);
                    case 727:
                        AppComponent appComponent17 = this.component;
                        ModuleBindings moduleBindings3 = appComponent17.moduleBindings;
                        // Arrays.asList returns a fixed-size list of the three actions, skip-ad
                        // item, notification action and routed action in that order; adding or
                        // removing throws UnsupportedOperationException.
                        List actionItems = Arrays.asList(new ActionItem[]{(SkipAdItem) moduleBindings3.skipAdItemProvider.get(), (NotificationAction2) appComponent17.notificationActionProvider.get(), (RoutedAction) moduleBindings3.routedActionProvider.get()});
                        actionItems.getClass();
                        return actionItems;
                    case 728:
                        AdOverlayPresenter2 adOverlayPresenter2 = (AdOverlayPresenter2) this.component.adOverlayPresenterProvider.get();
                        SkipAdItem skipAdItem = new SkipAdItem(adOverlayPresenter2);
                        // The new SkipAdItem is added to the presenter's listeners before it is
                        // returned, so every get() adds another listener to that presenter.
                        adOverlayPresenter2.listeners.add(skipAdItem);
                        return skipAdItem;
                    case 729:
                        AppComponent appComponent18 = this.component;
                        return new RoutedAction((ActionRouter) appComponent18.actionRouterProvider.get());
                    case 730:
                        // The config keeps the presenter provider unresolved.
                        return new AdCtaRendererConfig(this.component.adOverlayPresenterProvider);
                    case 731:
                        AppComponent appComponent19 = this.component;
                        // Cases 731 and 732 share the notification action and differ in the second
                        // provider and the trailing 1 or 0.
                        return new MediaNotificationActions((NotificationAction2) appComponent19.notificationActionProvider.get(), appComponent19.adOverlayPresenterProvider, 1);
                    case 732:
                        AppComponent appComponent20 = this.component;
                        return new MediaNotificationActions((NotificationAction2) appComponent20.notificationActionProvider.get(), appComponent20.notificationDependencyProvider, 0);
                    case 733:
                        return new Builder().build();
                    case 734:
                        return new Builder().build();
                }
            default:
                // Reached by any quotient other than 0 to 7, and also by ids 735 to 799, which
                // fall through from case 7.
                throw new AssertionError(factoryId);
        }
    }

}
