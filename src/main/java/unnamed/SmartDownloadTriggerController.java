/*
 * Handles smart-download actions. handleAction rejects one mapped action type and completes
 * another at once. Otherwise it reads whether the action is forced, runs triggerSmartDownload, and
 * passes the result through an eligibility step and a task step on the shared executor.
 * processEntities applies a response: it updates sync times, hands matching entries to
 * downloads-library callbacks, schedules the next sync, and reports progress or completion to the
 * listener. canTrigger decides from battery level, charging, network and an override flag whether
 * an automatic sync may run.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collectors;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.common.util.concurrent.Futures;

public final class SmartDownloadTriggerController implements EntityActionController {
   public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/entitycontroller/MusicSmartDownloadTriggerEntityController");
   /**
    * Copy of ActionOptions.DEFAULT with priority 26, built once in the static block.
    */
   public static final ActionOptions DEFAULT_OPTIONS;
   public final Context context;
   public final Clock5 mediaDownloader;
   public final AutoOfflinePreferences networkMonitor;
   public final OfflineSettings2 deviceInfo;
   public final SharedPreferences preferences;
   public final BatteryLevelProvider storageStats;
   public final NetworkStateMonitor clock;
   public final ForegroundActivityTracker entityStore;
   public final ValueHolder7 fragmentManager;
   public final DownloadCoordinator downloadQueue;
   public final OfflineLabelFormatter downloadScheduler;
   public final PlaylistDataLoader downloadRules;
   public final DownloadsLibrary downloadNotifier;
   public final MusicTrackDownloadController downloadRecorder;
   public final MusicPlaylistDownloadController downloadAnalytics;
   public final QueueHolder actionHandlerFactory;
   private final AutoOfflineListener eventLogger;
   public final Lazy accountProvider;
   public final HandoffClient configProvider;
   public final EntityProvider sessionStore;
   private final ResultSource3 entityIdSource;
   private final BackgroundTaskScheduler executorSource;
   private final MusicSmartDownloadsSyncTimesLogger storageChecker;
   public final Executor executor;

   static {
      ActionOptions defaults = ActionOptions.DEFAULT;
      ActionOptionsBuilder builder = new ActionOptionsBuilder(defaults);
      builder.priority = 26;
      DEFAULT_OPTIONS = builder.build();
   }

   public SmartDownloadTriggerController(
      Context context,
      Clock5 mediaDownloader,
      AutoOfflinePreferences networkMonitor,
      OfflineSettings2 deviceInfo,
      SharedPreferences preferences,
      BatteryLevelProvider storageStats,
      NetworkStateMonitor clock,
      ForegroundActivityTracker entityStore,
      ValueHolder7 fragmentManager,
      DownloadCoordinator downloadQueue,
      OfflineLabelFormatter downloadScheduler,
      PlaylistDataLoader downloadRules,
      DownloadsLibrary downloadNotifier,
      MusicTrackDownloadController downloadRecorder,
      MusicPlaylistDownloadController downloadAnalytics,
      QueueHolder actionHandlerFactory,
      AutoOfflineListener eventLogger,
      Lazy accountProvider,
      HandoffClient configProvider,
      EntityProvider sessionStore,
      ResultSource3 entityIdSource,
      BackgroundTaskScheduler executorSource,
      MusicSmartDownloadsSyncTimesLogger storageChecker,
      Executor executor
   ) {
      this.context = context;
      this.mediaDownloader = mediaDownloader;
      this.networkMonitor = networkMonitor;
      this.deviceInfo = deviceInfo;
      this.preferences = preferences;
      this.storageStats = storageStats;
      this.clock = clock;
      this.entityStore = entityStore;
      this.fragmentManager = fragmentManager;
      this.downloadQueue = downloadQueue;
      this.downloadScheduler = downloadScheduler;
      this.downloadRules = downloadRules;
      this.downloadNotifier = downloadNotifier;
      this.downloadRecorder = downloadRecorder;
      this.downloadAnalytics = downloadAnalytics;
      this.actionHandlerFactory = actionHandlerFactory;
      this.eventLogger = eventLogger;
      this.accountProvider = accountProvider;
      this.configProvider = configProvider;
      this.sessionStore = sessionStore;
      this.entityIdSource = entityIdSource;
      this.executorSource = executorSource;
      this.storageChecker = storageChecker;
      this.executor = executor;
   }

   @Override
   public final ActionSpec getActionHandler(ActionItem item) {
      // Every action item gets ActionSpec.DEFAULT regardless of its content.
      return ActionSpec.DEFAULT;
   }

   @Override
   public final ListenableFuture handleAction(Identity identity, ActionItem item) {
      int actionType = item.actionType;
      // The raw type is mapped before comparing. A mapped 5 is rejected with the UPDATE message,
      // and a mapped 3 reports completion for the identity and returns an already finished
      // COMPLETED future.
      int mappedType = EnumNumberHelpers.mapInt9(actionType);
      ListenableFuture future;
      if (mappedType != 0 && mappedType == 5) {
         throw new UnsupportedOperationException("UPDATE action is not supported.");
      } else {
         mappedType = EnumNumberHelpers.mapInt9(actionType);
         if (mappedType != 0 && mappedType == 3) {
            this.eventLogger.onComplete(identity.getId());
            future = Futures.immediateFuture(ActionOptions.COMPLETED);
         } else {
            // An absent payload or SmartDownloadAction extension falls back to defaults, so forced
            // reads false and notForced is true.
            ExtendableMessage payload = item.payload;
            if (payload == null) {
               payload = ActionPayload.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SmartDownloadAction.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(payload, extension);
            Object stored = ExtensionAccess.getField(payload, extension);
            boolean notForced = !((SmartDownloadAction)(stored == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, stored))).forced;
            // The trigger future is transformed by the eligibility function and then by an async
            // task step, both on this.executor, so the returned future completes only after both
            // steps.
            FluentFuture trigger = FluentFuture.from(this.triggerSmartDownload());
            DownloadEligibilityFunction eligibility = new DownloadEligibilityFunction(this, identity, notForced, 1);
            Executor executor = this.executor;
            future = FluentFuture.from(trigger.transform(eligibility, executor)).transformAsync(new TaskStep(this, identity, 10), executor);
         }

         return future;
      }
   }

   @Override
   public final ListenableFuture handleBatchAction(Identity identity, ImmutableEntryList items) {
      // Every batch call throws; items are handled only one at a time through handleAction.
      throw new UnsupportedOperationException("Batch actions are not supported.");
   }

   public final ListenableFuture triggerSmartDownload() {
      ResultSource3 idSource = this.entityIdSource;
      // Fetches the account for the id source's empty value asynchronously, maps it with
      // TrackEntityMapper, then chains AsyncTaskFunction, both on the shared executor.
      FluentFuture accountFuture = FluentFuture.from(this.executorSource.fetchAccountAsync(idSource.getEmpty()));
      TrackEntityMapper mapper = new TrackEntityMapper(this, 7);
      Executor executor = this.executor;
      return accountFuture.transform(mapper, executor).transformAsync(new AsyncTaskFunction(7), executor);
   }

   public final void processEntities(Identity identity, SmartDownloadResponse response, ImmutableEntryCollection existing) {
      MusicSmartDownloadsSyncTimesLogger syncTimesLogger = this.storageChecker;
      // The last sync time is updated before any entries are processed, so it advances even when
      // the response carries nothing.
      syncTimesLogger.updateLastSyncTime();
      Set pending = new HashSet();
      // The song budget starts at networkMonitor's maximum and is passed to the consumer as a
      // one-element array together with the pending set.
      int[] remaining = new int[]{this.networkMonitor.getMaxNumSongs()};
      response.values.stream()
         .filter(new FilterPredicate5(17))
         .forEach(new OfflinePlaylistConsumer(this, remaining, existing, pending, 2));
      // Downloads-library work for the pending set starts only when the consumer has added
      // something to it.
      if (!pending.isEmpty()) {
         Futures.addCallback(this.sessionStore.fetch(ApiHelpers.getDownloadsLibraryKey()), new FutureCallbackHandler(this, pending, 6), this.executor);
      }

      Context context = this.context;
      // Off both Wi-Fi and Ethernet, entries passing the second filter are mapped to ids and
      // handed to a separate callback; on either network this step is skipped.
      if (!DeviceChecks.isOnWifi(context) && !DeviceChecks.isOnEthernet(context)) {
         List ids = (List)response.values.stream()
            .filter(new FilterPredicate5(18))
            .map(new SwitchFunction6(3))
            .collect(Collectors.toCollection(new DefaultCollectionSupplier(14)));
         if (!ids.isEmpty()) {
            Futures.addCallback(this.sessionStore.fetch(ApiHelpers.getDownloadsLibraryKey()), new FutureCallbackHandler(this, ids, 5), this.executor);
         }
      }

      // The next sync is scheduled from the response count. A count above zero reports progress
      // with that count; zero or a negative count reports completion.
      syncTimesLogger.scheduleNextSync(response.count);
      int count = response.count;
      AutoOfflineListener listener = this.eventLogger;
      if (count > 0) {
         listener.onProgress(identity.getId(), count);
      } else {
         listener.onComplete(identity.getId());
      }
   }

   public final boolean canTrigger(float threshold, boolean allowOnWifi) {
      BatteryLevelProvider battery = this.storageStats;
      float level = battery.getBatteryLevel();
      boolean result = false;
      // Returns false early when the battery is below the threshold, not charging and not on
      // Wi-Fi; for example, level 0.15 against threshold 0.2 while unplugged on cellular.
      if (level < threshold && !battery.isCharging() && !DeviceChecks.isOnWifi(this.context)) {
         MetadataKey logTag = LogTags.TAG;
         return false;
      } else {
         // After the battery check, the result is true only with allowOnWifi while on Wi-Fi, or
         // with the device override enabled. Level 0.5 on cellular without the override gives
         // false; the same level on Wi-Fi with allowOnWifi gives true.
         if ((!allowOnWifi || !DeviceChecks.isOnWifi(this.context)) && !this.deviceInfo.isOverrideEnabled()) {
            MetadataKey logTag = LogTags.TAG;
         } else {
            result = true;
         }

         return result;
      }
   }
}
