/*
 * Holds seven final Object slots that each constructor fills with a different set of
 * collaborators. Instance methods cast the slots they read to the types they need, so a method
 * only works on an instance built by the constructor that put those types in those slots. Offline
 * entities are read by starting an index or snapshot load as a task on the dispatcher executor,
 * then filtering or mapping the result through chained futures; getEntity and getEntities pick the
 * chain from a field number decoded out of each key. Downloads are queued by addTransferWithNonce,
 * which turns its arguments into a parameter bag, logs a PlaybackRecord and schedules a task on
 * the TaskQueue. Request results pass through a ResultCache and are then delivered or handed to a
 * FailureHandler, while the remaining methods build presenters and binders from providers, run
 * sync jobs, bind text and log crashes.
 */
package unnamed;
import dagger.Lazy;
import io.reactivex.Scheduler;
import com.google.common.util.concurrent.ListenableFutureTask;
import io.reactivex.Observable;

import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.net.URLDecoder;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import androidx.work.impl.foreground.ForegroundProcessor;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;

public final class OfflineSyncCoordinator {
   /**
    * Because the fields are final, every constructor assigns all seven exactly once. The declared
    * type is Object, so a slot holding the wrong type only shows up as a ClassCastException when a
    * method casts it.
    */
   public final Object factory;
   public final Object source;
   public final Object controller;
   public final Object delegate;
   public final Object environment;
   public final Object dispatcher;
   public final Object registry;

   /**
    * Besides storing its arguments, this constructor recomputes the process-wide ThreadTraceConfig
    * mask from flags and may release the latch. The flag store is kept in delegate, and the two
    * providers go into factory and controller.
    */
   public OfflineSyncCoordinator(InstanceProvider factoryProvider, InstanceProvider controllerProvider, Clock5 clock, AndroidUtils androidUtils, FlagBufferStore flags, OneShotLatch latch) {
      this.factory = factoryProvider;
      this.controller = controllerProvider;
      this.source = clock;
      this.environment = androidUtils;
      this.delegate = flags;
      int revision = FlagRegistry.revision;
      // registry becomes a CopyOnWriteArrayList or a plain ArrayList depending on a flag;
      // createImpressionCoordinator appends to it while holding this object's lock.
      registry = flags.getBoolean(1073831239) ? new CopyOnWriteArrayList<>() : new ArrayList<>();
      int configuredMask = flags.getInt(1075839808);
      boolean forceBit = flags.getBoolean(1073830230);
      ThreadLocal traceState = ThreadTraceConfig.state;
      // When forceBit is set, bit 0x4000000 is cleared and then set again, which is the same as
      // OR-ing it in: a configured mask of 0x5 becomes 0x4000005. The value goes into the static
      // ThreadTraceConfig.mask, so each construction overwrites it for the whole process.
      ThreadTraceConfig.mask = forceBit ? (int) (configuredMask & ~0x4000000L | 0x4000000L) : configuredMask;
      // The low four bits of the mask act as a sampling weight out of 15
      if ((ThreadTraceConfig.mask & 0xf) <= ThreadLocalRandom.current().nextInt(15)) {
         // nextInt(15) yields 0 to 14, so a weight of 15 always keeps the mask, a weight of 0
         // always clears it, and a weight of 5 keeps it only for draws 0 to 4, five chances in
         // fifteen. A cleared mask fails the bit 0x40 test and makes the latch release below
         // unconditionally.
         ThreadTraceConfig.mask = 0;
      } else {
         ThreadTraceConfig.applyBit(128);
      }
      // Only if bit 0x40 survived, bits 13 to 17 form a second weight from 0 to 31, compared with
      // nextLong(31), which yields 0 to 30. Here a lower weight is more likely to pass: 0 always
      // applies bit 64, 31 never does, and 10 applies it for draws 10 to 30, 21 chances in 31.
      if ((ThreadTraceConfig.mask & 0x40) != 0 && ((long) ThreadTraceConfig.mask >> 13 & 0x1fL) <= ThreadLocalRandom.current().nextLong(31L)) {
         ThreadTraceConfig.applyBit(64);
      }
      // The latch is released unless bit 0x100 is set and the calling thread runs at a negative,
      // that is raised, Linux nice priority; in that case this constructor leaves the latch held.
      if ((ThreadTraceConfig.mask & 0x100) == 0 || android.os.Process.getThreadPriority(android.os.Process.myTid()) >= 0) {
         latch.release();
      }
      // In instances from this constructor dispatcher is a five-element int array, not an
      // executor.
      dispatcher = new int[]{0, 1, 1, 1, 1};
   }

   /**
    * Maps a fresh snapshot load through CoordinatorFunction variant 0, wrapped in a SpanFunction
    * built on a new clock span. The MappingFuture listens on the load and runs on dispatcher
    * through rejectionPropagatingExecutor, so if dispatcher rejects the work the returned future
    * fails instead of never completing.
    */
   private final ListenableFuture mapSnapshot() {
      ListenableFuture future = loadSnapshot();
      CoordinatorFunction function = new CoordinatorFunction(this, 0);
      long traceStart = TraceContext.startTime;
      Clock2 span = ClockFactory.create(false);
      SpanFunction spanFunction = new SpanFunction(span, function, 1);
      int mode = MappingFutureBase.mode;
      Object executor = this.dispatcher;
      MappingFuture mapped = new MappingFuture(future, spanFunction);
      future.addListener(mapped, MoreExecutors.rejectionPropagatingExecutor((Executor) executor, mapped));
      return mapped;
   }

   /**
    * Same wiring as mapSnapshot but over indexEntries and with an asynchronous step:
    * ListAsyncFunction gets the keys, flag and mapper and returns a future of its own, which the
    * AsyncMappingFuture follows before it completes.
    */
   private final ListenableFuture lookupInIndex(boolean flag, List keys, Function mapper) {
      ListenableFuture future = indexEntries();
      ListAsyncFunction function = new ListAsyncFunction(this, keys, flag, mapper);
      long traceStart = TraceContext.startTime;
      Clock2 span = ClockFactory.create(false);
      SpanAsyncFunction spanFunction = new SpanAsyncFunction(span, function);
      AsyncMappingFuture mapped = new AsyncMappingFuture(future, spanFunction);
      future.addListener(mapped, MoreExecutors.rejectionPropagatingExecutor((Executor) dispatcher, mapped));
      return mapped;
   }

   /**
    * Starts a new index load and, once it completes, applies KeyFilterFunction variant 2 for the
    * key asynchronously on dispatcher; getEntity maps the filtered result afterwards.
    */
   private final ListenableFuture findInIndex(String key) {
      return Futures.transformAsync(loadIndex(), new KeyFilterFunction(key, 2), (Executor) dispatcher);
   }

   /**
    * Each call wraps CoordinatorCallable variant 5 in a new ListenableFutureTask and starts it on
    * dispatcher at once, so no load is shared between calls. The task itself is returned as the
    * future and fails with whatever the callable throws.
    */
   private final ListenableFuture loadIndex() {
      CoordinatorCallable callable = new CoordinatorCallable(this, 5);
      long traceStart = TraceContext.startTime;
      Clock2 span = ClockFactory.create(false);
      SpanCallable spanCallable = new SpanCallable(span, callable, 1);
      ListenableFutureTask task = ListenableFutureTask.create(spanCallable);
      ((Executor) dispatcher).execute(task);
      return task;
   }

   /**
    * Maps the unwrapped snapshot entries synchronously on dispatcher with ListMapperFunction,
    * which is given the requested keys and the per-field mapper.
    */
   private final ListenableFuture lookupInSnapshot(List keys, Function mapper) {
      return Futures.transform(snapshotEntries(), new ListMapperFunction(keys, mapper), (Executor) dispatcher);
   }

   /**
    * Snapshot counterpart of findInIndex, using KeyFilterFunction variant 3.
    */
   private final ListenableFuture findInSnapshot(String key) {
      return Futures.transformAsync(loadSnapshot(), new KeyFilterFunction(key, 3), (Executor) dispatcher);
   }

   /**
    * Same as loadIndex but with CoordinatorCallable variant 4; findInSnapshot, mapSnapshot and
    * snapshotEntries each start their own load through it.
    */
   private final ListenableFuture loadSnapshot() {
      CoordinatorCallable callable = new CoordinatorCallable(this, 4);
      long traceStart = TraceContext.startTime;
      Clock2 span = ClockFactory.create(false);
      SpanCallable spanCallable = new SpanCallable(span, callable, 1);
      ListenableFutureTask task = ListenableFutureTask.create(spanCallable);
      ((Executor) dispatcher).execute(task);
      return task;
   }

   /**
    * Turns a crash report builder into a ClientErrorEvent, dispatches it and, behind a flag,
    * records an exit reason code; a null builder does nothing. The event time comes from the
    * report's memory info, falling back to the default instances' value wherever a level is
    * missing. The legacy path registers a pending action carrying that time before building the
    * event, while the other path passes the time to logEventAt after building it; both then
    * dispatch the event.
    */
   public static void logCrash(Builder reportBuilder, InstanceProvider loggerProvider, InstanceProvider dispatcherProvider, FlagBufferStore flags, InstanceProvider recorderProvider) {
      if (reportBuilder != null) {
         CrashDetails details = ((CrashReport) BuilderAccess.instance(reportBuilder)).details;
         MemoryInfo memoryInfo = (details == null ? CrashDetails.DEFAULT_INSTANCE : details).memoryInfo;
         long timeMillis = (memoryInfo == null ? MemoryInfo.DEFAULT_INSTANCE : memoryInfo).timeMillis;
         AbstractEventLogger logger = (AbstractEventLogger) loggerProvider.get();
         ClientErrorEvent event;
         if (logger.legacyEnabled) {
            PendingAction entry = logger.createEvent(reportBuilder, EventKind.APP_CRASHED);
            entry.timestamp = timeMillis;
            DelayedEventHandle queue = entry.policy.dispatcher;
            // The pending action takes the queue's creation time as its start and is added as a
            // queue listener before the event is built.
            entry.startTime = queue.getCreatedTime();
            queue.addListener(entry);
            ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ClientErrorEvent eventInstance = (ClientErrorEvent) BuilderAccess.instance(builder);
            CrashReport crashReport = (CrashReport) reportBuilder.build();
            // getClass serves only as a null check, here and throughout this class: a null value
            // throws NullPointerException at this point.
            crashReport.getClass();
            eventInstance.d = crashReport;
            eventInstance.c = 20;
            event = (ClientErrorEvent) builder.build();
         } else {
            ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ClientErrorEvent eventInstance = (ClientErrorEvent) BuilderAccess.instance(builder);
            CrashReport crashReport = (CrashReport) reportBuilder.build();
            crashReport.getClass();
            eventInstance.d = crashReport;
            eventInstance.c = 20;
            event = (ClientErrorEvent) builder.build();
            logger.logEventAt(event, timeMillis);
         }
         ((EventDispatcher) dispatcherProvider.get()).dispatch(event);
         int revision = FlagRegistry.revision;
         // A crash type of 0 from forNumber is treated as 1. The code starts at 16; without
         // details (bit 0x10) or without process info in them (bit 4) it becomes 25 for type 11
         // and 24 for other types.
         if (flags.getBoolean(1073830141)) {
            CrashReport report = (CrashReport) BuilderAccess.instance(reportBuilder);
            int crashType = CrashTypes.forNumber(report.crashType);
            if (crashType == 0) {
               crashType = 1;
            }
            int presentFields = report.presentFields;
            int exitReason = 16;
            if ((presentFields & 0x10) != 0) {
               CrashDetails reportDetails = report.details;
               if (((reportDetails == null ? CrashDetails.DEFAULT_INSTANCE : reportDetails).presentFields & 4) != 0) {
                  ProcessInfo processInfo = (reportDetails == null ? CrashDetails.DEFAULT_INSTANCE : reportDetails).processInfo;
                  boolean foreground = (processInfo == null ? ProcessInfo.DEFAULT_INSTANCE : processInfo).isForeground;
                  // With process info, type 11 gives 17 in the background and keeps 16 in the
                  // foreground, and any other type gives 15 in the background and 14 in the
                  // foreground. Example: type 3 with isForeground false records 15.
                  if (crashType == 11) {
                     if (true != foreground) {
                        exitReason = 17;
                     }
                  } else {
                     exitReason = true != foreground ? 15 : 14;
                  }
               } else {
                  exitReason = crashType == 11 ? 25 : 24;
               }
            } else {
               exitReason = crashType == 11 ? 25 : 24;
            }
            ((ExitReasonRecorder) recorderProvider.get()).record(exitReason);
         }
      }
   }

   /**
    * Only hides: a null text sets the view to GONE (8), but a non-null text leaves the visibility
    * untouched, so a view hidden earlier stays hidden.
    */
   public static void hideIfMissing(TextView view, FormattedText text) {
      if (text == null) {
         view.setVisibility(8);
      }
   }

   /**
    * Wraps a single-video TransferCallable, variant 1, in the trace context and submits it to
    * dispatcher.
    */
   public final ListenableFuture submitVideoTask(String videoId, boolean flag) {
      return FutureSubmitter.submit(TraceContext.wrap(new TransferCallable(this, videoId, flag, 1)), (Executor) dispatcher);
   }

   /**
    * True unless the connectivity state held in controller reports itself blocked.
    */
   public final boolean isAllowed() {
      return !((ConnectivityState) controller).isBlocked();
   }

   /**
    * Synchronized like enqueueWithResult, so an enqueue from either method never runs while the
    * other holds the lock.
    */
   public final synchronized void enqueue(RequestToken token, RequestKey key) {
      ((TaskQueue) controller).enqueue(key, token);
   }

   public final synchronized void enqueueWithResult(RequestToken token, RequestKey key, RequestResult result) {
      // A null result, or one not marked cacheable, skips the cache; the request is enqueued in
      // every case.
      if (result != null && result.cacheable) {
         ((ResultCache) source).put(key, result);
      }
      ((TaskQueue) controller).enqueue(key, token);
   }

   /**
    * Not synchronized. The cache entry for the key is removed before routing, whatever the
    * outcome, and result must be non-null because its cacheable flag is read without a check.
    * Cacheable results go to the ResultDispatcher in delegate, all others to the FailureHandler in
    * dispatcher with false as the second argument.
    */
   public final void deliverResult(RequestKey key, RequestResult result) {
      ((ResultCache) source).remove(key);
      if (result.cacheable) {
         ((ResultDispatcher) delegate).deliver(key, result);
      } else {
         ((FailureHandler) dispatcher).handle(result, false);
      }
   }

   public final boolean isFeatureEnabled() {
      int revision = FlagRegistry.revision;
      Object flags = this.source;
      // By Java precedence this reads (A and B) or C over three flags: A and B together enable it,
      // or C alone does. With A true, B false and C false it returns false; with only C true it
      // returns true.
      return ((FlagBufferStore) flags).getBoolean(1073808360) && ((FlagBufferStore) flags).getBoolean(1073808361) || ((FlagBufferStore) flags).getBoolean(1073808373);
   }

   /**
    * Each of these three getters calls get on its provider on every call; whether that returns a
    * shared instance depends on the provider.
    */
   public final SettingsStore getSettingsStore() {
      return (SettingsStore) ((InstanceProvider) source).get();
   }

   public final SettingsEditor getSettingsEditor() {
      return (SettingsEditor) ((InstanceProvider) controller).get();
   }

   public final SettingsObserver getSettingsObserver() {
      return (SettingsObserver) ((InstanceProvider) delegate).get();
   }

   /**
    * Does nothing for a view that is GONE (8). Otherwise a binder from the factory in environment
    * binds the text with the interaction logger and receives a click handler carrying the click
    * source and position.
    */
   public final void bindText(TextView view, ClickSource clickSource, FormattedText text, int position) {
      if (view.getVisibility() != 8) {
         TextBinder binder = ((TextBinderFactory) environment).create(view);
         binder.bind(text, ((InteractionLoggerHolder) source).getInteractionLogger(), null);
         binder.clickHandler = new ClickHandler(clickSource, position);
         // An icon is applied only while the binder still has one pending and the text's icon case
         // is 1; of the mapped icon types only 14 does anything, and any other type leaves
         // iconPending set.
         if (binder.iconPending && text.iconCase == 1) {
            int iconType = SharedUtils.toIconType((Integer) text.icon);
            if (iconType != 0 && iconType == 14) {
               // useStartIcon picks between the binder's own setIcon and the plain start-drawable
               // helper; either way the same drawable resource is loaded from the text view's
               // context.
               if (binder.useStartIcon) {
                  TextView textView = binder.textView;
                  binder.setIcon(textView, ResourceCompat.getDrawable(textView.getContext(), 2131232896), true);
               } else {
                  TextView textView = binder.textView;
                  TextViewUtils.setStartDrawable(textView, ResourceCompat.getDrawable(textView.getContext(), 2131232896), 0);
               }
               binder.iconApplied = true;
               binder.iconPending = false;
            }
         }
      }
   }

   /**
    * Resolves six dependencies from their providers in this order and null-checks each, so a
    * missing one throws before anything is constructed. The source provider yields another
    * OfflineSyncCoordinator, and the environment slot is passed on as an unresolved provider
    * rather than an instance.
    */
   public final RefreshController createRefreshController() {
      Object runnerProvider = this.delegate;
      Object tag = RefreshController.TAG;
      TaskRunner runner = (TaskRunner) ((InstanceProvider) runnerProvider).get();
      runner.getClass();
      OfflineSyncCoordinator coordinator = (OfflineSyncCoordinator) ((InstanceProvider) this.source).get();
      coordinator.getClass();
      DeviceInfo deviceInfo = (DeviceInfo) ((InstanceProvider) factory).get();
      deviceInfo.getClass();
      LifecycleOwner backgroundExecutor = (LifecycleOwner) ((InstanceProvider) dispatcher).get();
      backgroundExecutor.getClass();
      AccountStore accountStore = (AccountStore) ((InstanceProvider) this.controller).get();
      accountStore.getClass();
      NetworkState networkState = (NetworkState) ((InstanceProvider) registry).get();
      networkState.getClass();
      Object environmentProvider = this.environment;
      return new RefreshController(runner, coordinator, (InstanceProvider) environmentProvider, deviceInfo, backgroundExecutor, accountStore, networkState);
   }

   /**
    * Cancels by key string on the TaskQueue in controller.
    */
   public final void cancelTask(String key) {
      ((TaskQueue) controller).cancel(key);
   }

   public final boolean addTransfer(String videoId, String playlistId, String videoListId, FormatType format, String audioTrackId, OfflineAudioQuality audioQuality, TransferCondition condition, int trigger,
         boolean prefetchPlayer, boolean triggeredByRefresh, boolean isSync, boolean externalSource, int constraint) {
      // Draws a fresh nonce from the NonceGenerator in source on each call; callers that need a
      // fixed nonce call addTransferWithNonce directly.
      return addTransferWithNonce(videoId, ((NonceGenerator) source).next(), playlistId, videoListId, format, audioTrackId, audioQuality, condition, trigger, prefetchPlayer, triggeredByRefresh, isSync, externalSource, constraint);
   }

   public final boolean addTransferWithNonce(String videoId, String nonce, String playlistId, String videoListId, FormatType format, String audioTrackId, OfflineAudioQuality audioQuality, TransferCondition condition, int trigger,
         boolean prefetchPlayer, boolean triggeredByRefresh, boolean isSync, boolean externalSource, int constraint) {
      // Requires a background thread and the instance built with a NonceGenerator and account id,
      // where registry holds the account id string. Returns true only when a task was scheduled,
      // and false when an entry for the same account and video exists and is complete or active.
      // The cache's dead-transfer cleanup runs before the lookup.
      AndroidUtils.assertBackgroundThread();
      String accountId = (String) this.registry;
      String transferKey = TransferKeys.compose(accountId, videoId);
      Object cache = this.factory;
      ((TransferCache) cache).deleteDeadTransferCacheOnOpen();
      StreamLookup lookup = ((TransferCache) cache).findStream(transferKey);
      boolean present = lookup.isPresent();
      boolean result = false;
      // Only add a transfer when none exists or the existing one is neither complete nor active
      if (!present || !((TransferEntry) lookup.get()).isComplete() && !((TransferEntry) lookup.get()).isActive()) {
         Object contextSource = this.delegate;
         TransferParams params = new MutablePreferences();
         // The pixel height derived from the format is stored as stream_quality, next to the
         // quality of the transfer condition.
         int pixelHeight = VideoQualityMapper.getPixelHeight(format, 360);
         long epoch = CacheKeys.epoch;
         params.putInt("stream_quality", pixelHeight);
         CacheKeys.putQuality(params, condition.getQuality());
         if (audioTrackId != null) {
            params.putString("audio_track_id", audioTrackId);
         }
         CacheKeys.putAudioQuality(params, audioQuality);
         OfflineContext offlineContext = (OfflineContext) contextSource;
         Object dbHelper;
         Object playlistsStore = dbHelper = offlineContext.cacheRef;
         byte[] trackingParams = ((OfflineDbHelper) dbHelper).getVideoTrackingParams(videoId);
         // Missing click tracking params are stored as an empty byte array, so the key is always
         // present.
         params.putBytes("click_tracking_params", trackingParams == null ? Empties.EMPTY_BYTES : trackingParams);
         params.putString("video_id", videoId);
         // trigger XOR 1 equals 1 only when trigger is 0: trigger 0 gives 1, trigger 1 gives 0,
         // trigger 3 gives 2. So user_triggered is true only for trigger 0; result is reused for
         // this flag and set to true again once the task is scheduled.
         if (1 == (trigger ^ 1)) {
            result = true;
         }
         params.putBoolean("user_triggered", result);
         params.putBoolean("triggered_by_refresh", triggeredByRefresh);
         // Stored one lower than passed: a constraint of 1 is written as 0.
         params.putInt("download_constraint", constraint - 1);
         params.putBoolean("is_sync", isSync);
         params.putString("transfer_nonce", nonce);
         if (playlistId != null) {
            params.putString("playlist_id", playlistId);
         }
         // An empty video list id is skipped like a null one, whereas playlistId is written
         // whenever it is non-null, even if empty.
         if (!TextUtils.isEmpty(videoListId)) {
            params.putString("video_list_id", videoListId);
         }
         // With prefetchPlayer the video's player response is prefetched before the transfer is
         // scheduled.
         if (prefetchPlayer) {
            ((PlayerResponseCache) offlineContext.vmCacheRef).prefetchPlayerResponse(videoId);
         }
         // The added time comes from the clock in the offline context, in epoch milliseconds.
         params.putLong("transfer_added_time_millis", ((Clock5) offlineContext.loggerRef).getInstant().toEpochMilli());
         // The retry settings are copied into the params, so the scheduled task carries the values
         // read at this call.
         RetryPolicy retryPolicy = (RetryPolicy) offlineContext.contextRef;
         params.putInt("retry_strategy", retryPolicy.retryStrategy);
         params.putInt("max_retries", retryPolicy.maxRetries);
         params.putLong("base_retry_milli_secs", retryPolicy.baseRetryMilliSecs);
         params.putLong("max_retry_milli_secs", retryPolicy.maxRetryMilliSecs);
         StoredConfig storedConfig = ((CachedEntityStore) offlineContext.verifierRef).getEntity();
         OfflineConfig digestConfig = storedConfig.digestConfig;
         // The digest store level is written only when the stored digest config, or its default
         // instance when absent, is enabled.
         if ((digestConfig == null ? OfflineConfig.DEFAULT_INSTANCE : digestConfig).enabled) {
            OfflineConfig levelConfig = storedConfig.digestConfig;
            params.putInt("offline_digest_store_level", (levelConfig == null ? OfflineConfig.DEFAULT_INSTANCE : levelConfig).level);
         }
         PlayerResponse playerResponse = ((DefaultOfflinePlaylistsStore) playlistsStore).getVideo(videoId);
         // logging_params is written only when a player response with a request config exists and
         // its tracking bytes are non-empty; the record below reads the key back.
         if (playerResponse != null) {
            RequestConfig requestConfig = playerResponse.getRequestConfig();
            if (requestConfig != null) {
               ByteString loggingParams = requestConfig.trackingParams;
               if (!loggingParams.isEmpty()) {
                  params.putBytes("logging_params", loggingParams.toByteArray());
               }
            }
         }
         if (externalSource) {
            params.putBoolean("is_external_media_source", true);
         }
         params.putInt("transfer_type", 4);
         // The PlaybackRecord is filled one field at a time; copyOnWrite precedes each write so
         // the builder mutates its own instance, and each write also sets its presence bit in
         // bitField0 or streamType.
         Builder recordBuilder = PlaybackRecord.defaultInstance.newBuilderForType();
         BuilderAccess.copyOnWrite(recordBuilder);
         PlaybackRecord record = (PlaybackRecord) BuilderAccess.instance(recordBuilder);
         videoId.getClass();
         record.bitField0 |= 1;
         record.streamUrl = videoId;
         int triggerType;
         // Refresh-triggered transfers get 4 and others 2, then the value is decremented, so the
         // stored height field is 3 or 1.
         if (true != triggeredByRefresh) {
            triggerType = 2;
         } else {
            triggerType = 4;
         }
         BuilderAccess.copyOnWrite(recordBuilder);
         PlaybackRecord triggerRecord = (PlaybackRecord) BuilderAccess.instance(recordBuilder);
         triggerType--;
         triggerRecord.height = triggerType;
         triggerRecord.bitField0 |= 0x10;
         BuilderAccess.copyOnWrite(recordBuilder);
         PlaybackRecord formatRecord = (PlaybackRecord) BuilderAccess.instance(recordBuilder);
         // The format's enum number goes into retryCount and the condition quality's number into
         // volume, as the record's field names stand.
         formatRecord.retryCount = format.number;
         formatRecord.bitField0 |= 0x100000;
         TransferQuality quality = condition.getQuality();
         BuilderAccess.copyOnWrite(recordBuilder);
         PlaybackRecord qualityRecord = (PlaybackRecord) BuilderAccess.instance(recordBuilder);
         qualityRecord.volume = quality.number;
         qualityRecord.bitField0 |= 0x10000;
         BuilderAccess.copyOnWrite(recordBuilder);
         PlaybackRecord typeRecord = (PlaybackRecord) BuilderAccess.instance(recordBuilder);
         typeRecord.qualityLevel = 4;
         typeRecord.streamType |= 2;
         BuilderAccess.copyOnWrite(recordBuilder);
         PlaybackRecord widthRecord = (PlaybackRecord) BuilderAccess.instance(recordBuilder);
         widthRecord.width = 1;
         widthRecord.bitField0 |= 8;
         // contentId is set only for a non-empty nonce, so a transfer added with an empty nonce is
         // logged without it.
         if (!TextUtils.isEmpty(nonce)) {
            BuilderAccess.copyOnWrite(recordBuilder);
            PlaybackRecord nonceRecord = (PlaybackRecord) BuilderAccess.instance(recordBuilder);
            nonce.getClass();
            nonceRecord.bitField0 |= 2;
            nonceRecord.contentId = nonce;
         }
         // A non-null description of the whole parameter bag is stored as userAgent.
         String description = CacheKeys.describe(params);
         if (description != null) {
            BuilderAccess.copyOnWrite(recordBuilder);
            PlaybackRecord descriptionRecord = (PlaybackRecord) BuilderAccess.instance(recordBuilder);
            descriptionRecord.bitField0 |= 0x80000;
            descriptionRecord.userAgent = description;
         }
         // Reads logging_params back from the bag, so the session token is set exactly when that
         // key was written above.
         byte[] loggingBytes = params.getBytes("logging_params");
         if (loggingBytes != null) {
            ByteString sessionToken = ByteString.copyFrom(loggingBytes);
            BuilderAccess.copyOnWrite(recordBuilder);
            PlaybackRecord tokenRecord = (PlaybackRecord) BuilderAccess.instance(recordBuilder);
            sessionToken.getClass();
            tokenRecord.streamType |= 0x20;
            tokenRecord.sessionToken = sessionToken;
         }
         ((OfflinePlaybackListener) ((InstanceProvider) this.dispatcher).get()).onTransferLogged((PlaybackRecord) recordBuilder.build());
         // Trigger 1 gets priority 150 and every other trigger 200.
         int priority = 1 != trigger ? 200 : 150;
         // The thread check repeats right before the task is handed to the TaskQueue with the
         // account id, key, priority and params.
         AndroidUtils.assertBackgroundThread();
         ((TaskQueue) this.controller).scheduleTask(accountId, transferKey, priority, params);
         result = true;
      }
      return result;
   }

   /**
    * Resolves and null-checks six provider instances plus both arguments; DeviceInfo comes from
    * both the dispatcher and controller providers, and the registry provider is passed on
    * unresolved.
    */
   public final LayersPresenter createLayersPresenter(InteractionLogger interactionLogger, Context context) {
      LayerRepository repository = (LayerRepository) ((InstanceProvider) delegate).get();
      repository.getClass();
      LayerLogger layerLogger = (LayerLogger) ((InstanceProvider) source).get();
      layerLogger.getClass();
      PreferenceStore preferenceStore = (PreferenceStore) ((InstanceProvider) environment).get();
      preferenceStore.getClass();
      NavigationHandler navigationHandler = (NavigationHandler) ((InstanceProvider) factory).get();
      navigationHandler.getClass();
      DeviceInfo deviceInfo = (DeviceInfo) ((InstanceProvider) dispatcher).get();
      deviceInfo.getClass();
      DeviceInfo controllerDeviceInfo = (DeviceInfo) ((InstanceProvider) this.controller).get();
      controllerDeviceInfo.getClass();
      interactionLogger.getClass();
      context.getClass();
      Object registryProvider = this.registry;
      return new LayersPresenter(repository, (InstanceProvider) registryProvider, layerLogger, preferenceStore, navigationHandler, deviceInfo, controllerDeviceInfo, interactionLogger, context);
   }

   /**
    * Resolves an Executor from the provider in factory on each call.
    */
   public final Executor getExecutor() {
      return (Executor) ((InstanceProvider) factory).get();
   }

   /**
    * registry must hold a List, as in the constructor taking a OneShotLatch, where it may be a
    * plain ArrayList; the lock covers the append. Every coordinator created stays in that list, so
    * repeated keys add separate entries.
    */
   public final synchronized ImpressionCoordinator createImpressionCoordinator(String key) {
      ImpressionCoordinator coordinator = new ImpressionCoordinator(this, key);
      ((List) registry).add(coordinator);
      return coordinator;
   }

   /**
    * controller must hold a Lazy whose DispatcherHolder supplies the dispatcher the continuation
    * runs under.
    */
   public final Object awaitDispatcher(SuspendContinuation continuation) {
      return Coroutines.withDispatcher(((DispatcherHolder) ((Lazy) controller).get()).dispatcher, continuation);
   }

   /**
    * Runs SuspendBlock variant 17 in the ScopeContext held in registry. If the block suspends, the
    * suspension marker is returned so the caller suspends too; any completed value is replaced by
    * Unit.
    */
   public final Object runInScope(SuspendContinuation continuation) {
      SuspendBlock block = new SuspendBlock(this, null, 17);
      Object outcome = Coroutines.withScope((ScopeContext) registry, block, continuation);
      return outcome != SuspendMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
   }

   /**
    * With preconditions unmet the result is an already-completed future of the string 7 and
    * nothing runs. When sync settings report disabled, a single SyncTask runs on the environment
    * executor. Otherwise every SyncJob in the dispatcher set is submitted, and whenAllComplete
    * runs CoordinatorCallable variant 12 on the completing thread once all have finished, whether
    * they succeeded or failed; an empty set runs it at once.
    */
   public final ListenableFuture runSync() {
      ListenableFuture future;
      if (!((SyncPreconditions) factory).isMet()) {
         future = Futures.immediateFuture("7");
      } else if (!((SyncSettings) registry).isEnabled()) {
         SyncTask syncTask = new SyncTask(this, 19);
         Object executor = this.environment;
         ListenableTask task = new ListenableTask(syncTask);
         future = task;
         ((Executor) executor).execute(task);
      } else {
         Object jobs = this.dispatcher;
         List futures = new ArrayList<>(((Set) jobs).size());
         for (Iterator iterator = ((Set) jobs).iterator(); iterator.hasNext();) {
            SyncJob job = (SyncJob) iterator.next();
            futures.add(((ListeningExecutor) this.environment).submit(job));
         }
         future = Futures.whenAllComplete(futures).call(new CoordinatorCallable(this, 12), MoreExecutors.directExecutor());
      }
      return future;
   }

   /**
    * Resolves and null-checks six dependencies, hands the factory provider over unresolved and
    * passes position through.
    */
   public final PlaybackOverlay createPlaybackOverlay(int position) {
      PlayerController playerController = (PlayerController) ((InstanceProvider) this.controller).get();
      playerController.getClass();
      Scheduler scheduler = (Scheduler) ((InstanceProvider) delegate).get();
      scheduler.getClass();
      Handler handler = (Handler) ((InstanceProvider) source).get();
      handler.getClass();
      Observable eventStream = (Observable) ((InstanceProvider) environment).get();
      eventStream.getClass();
      OverlayConfig overlayConfig = (OverlayConfig) ((InstanceProvider) dispatcher).get();
      overlayConfig.getClass();
      DeviceInfo deviceInfo = (DeviceInfo) ((InstanceProvider) registry).get();
      deviceInfo.getClass();
      Object factoryProvider = this.factory;
      return new PlaybackOverlay(playerController, (InstanceProvider) factoryProvider, scheduler, handler, eventStream, overlayConfig, deviceInfo, position);
   }

   /**
    * Resolves and null-checks seven provider instances and then both views before building the
    * binder.
    */
   public final ThumbnailBinder createThumbnailBinder(ImageView imageView, View container) {
      Context context = (Context) ((InstanceProvider) delegate).get();
      context.getClass();
      ImageLoader imageLoader = (ImageLoader) ((InstanceProvider) factory).get();
      imageLoader.getClass();
      InteractionLogger interactionLogger = (InteractionLogger) ((InstanceProvider) registry).get();
      interactionLogger.getClass();
      PlaybackMonitor playbackMonitor = (PlaybackMonitor) ((InstanceProvider) dispatcher).get();
      playbackMonitor.getClass();
      ((NetworkChecker) ((InstanceProvider) source).get()).getClass();
      ViewAnimator viewAnimator = (ViewAnimator) ((InstanceProvider) environment).get();
      viewAnimator.getClass();
      DeviceInfo deviceInfo = (DeviceInfo) ((InstanceProvider) this.controller).get();
      deviceInfo.getClass();
      imageView.getClass();
      container.getClass();
      return new ThumbnailBinder(context, imageLoader, interactionLogger, playbackMonitor, viewAnimator, deviceInfo, imageView, container);
   }

   /**
    * Decodes the key as URL-encoded Base64 with flag 8, the URL alphabet, of an EntityKeyProto:
    * once for the field number and again for the payload. A decode or parse failure leaves
    * Integer.MIN_VALUE and an empty payload, and a field number absent from EntityTypeRegistry
    * throws at once, before any future is created.
    */
   public final ListenableFuture getEntity(String entityKey) {
      int defaultFieldNumber = EntityKeys.defaultFieldNumber;
      int fieldNumber = Integer.MIN_VALUE;
      try {
         byte[] bytes = Base64.decode(URLDecoder.decode(entityKey, StandardCharsets.UTF_8), 8);
         fieldNumber = EntityKeys.fieldNumberOf((EntityKeyProto) MessageAccess.parseFrom(EntityKeyProto.DEFAULT_INSTANCE, bytes));
      } catch (Exception e) {
         // An unparseable key keeps Integer.MIN_VALUE and is rejected below
      }
      ByteString payload;
      try {
         byte[] bytes = Base64.decode(URLDecoder.decode(entityKey, StandardCharsets.UTF_8), 8);
         payload = ((EntityKeyProto) MessageAccess.parseFrom(EntityKeyProto.DEFAULT_INSTANCE, bytes)).payload;
      } catch (Exception e) {
         payload = ByteString.EMPTY;
      }
      // The payload bytes read as UTF-8 form the key for the index or snapshot filter.
      String payloadKey = payload.toStringUtf8();
      ImmutableMap entityTypes = EntityTypeRegistry.entityTypes;
      Integer boxedFieldNumber = fieldNumber;
      if (!entityTypes.containsKey(boxedFieldNumber)) {
         throw new IllegalArgumentException();
      }
      // Field numbers 17, 24, 248 and 259 read the index; 28, 119, 120, 130, 198 and 234 read the
      // snapshot, each with its own mapper variant. 257 maps the whole snapshot and ignores the
      // payload, and a registered number outside these cases throws with the number in the
      // message.
      switch (fieldNumber) {
         case 17:
            return Futures.transform(findInIndex(payloadKey), new TrackEntityMapper(this, 2), (Executor) dispatcher);
         case 24:
            return Futures.transform(findInIndex(payloadKey), new EntityMapper(this, 15), (Executor) dispatcher);
         case 28:
            return Futures.transform(findInSnapshot(payloadKey), new TrackEntityMapper(this, 1), (Executor) dispatcher);
         case 119:
            return Futures.transform(findInSnapshot(payloadKey), new EntityMapper(this, 19), (Executor) dispatcher);
         case 120:
            return Futures.transform(findInSnapshot(payloadKey), new TrackEntityMapper(this, 0), (Executor) dispatcher);
         case 130:
            return Futures.transform(findInSnapshot(payloadKey), new EntityMapper(this, 17), (Executor) dispatcher);
         case 198:
            return Futures.transform(findInSnapshot(payloadKey), new EntityMapper(this, 20), (Executor) dispatcher);
         case 234:
            return Futures.transform(findInSnapshot(payloadKey), new EntityMapper(this, 18), (Executor) dispatcher);
         case 248:
            return Futures.transform(findInIndex(payloadKey), new EntityMapper(this, 14), (Executor) dispatcher);
         case 257:
            return mapSnapshot();
         case 259:
            return Futures.transform(findInIndex(payloadKey), new EntityMapper(this, 16), (Executor) dispatcher);
         default:
            throw new IllegalArgumentException(
               String.format(Locale.getDefault(), "OfflineStore Entity field number %d requested, but not supported", boxedFieldNumber)
            );
      }
   }

   public final ListenableFuture getEntities(List entityKeys) {
      // Batch form of getEntity; an empty list completes at once with an empty ImmutableList.
      if (entityKeys.isEmpty()) {
         ImmutableList empty = ImmutableList.of();
         if (empty == null) {
            return Futures.immediateVoidFuture();
         }
         return Futures.immediateFuture(empty);
      }
      // All keys must give one distinct value under EntityKeyMapper variant 10, otherwise the call
      // throws; two keys mapping to different values give a count of 2 and fail. The field number
      // is then read from the first key alone.
      if (entityKeys.stream().map(new EntityKeyMapper(10)).distinct().count() != 1L) {
         throw new IllegalArgumentException("Entity keys MUST correspond to entities with similar Entity field type");
      }
      String firstKey = (String) entityKeys.get(0);
      int defaultFieldNumber = EntityKeys.defaultFieldNumber;
      int fieldNumber = Integer.MIN_VALUE;
      try {
         byte[] bytes = Base64.decode(URLDecoder.decode(firstKey, StandardCharsets.UTF_8), 8);
         fieldNumber = EntityKeys.fieldNumberOf((EntityKeyProto) MessageAccess.parseFrom(EntityKeyProto.DEFAULT_INSTANCE, bytes));
      } catch (Exception e) {
         // An unparseable key keeps Integer.MIN_VALUE and yields a failed future below
      }
      // Every key, the first included, becomes a payload key through EntityKeyMapper variant 11.
      List payloadKeys = (List) entityKeys.stream().map(new EntityKeyMapper(11)).collect(Collectors.toList());
      // Unlike getEntity, an unsupported or unparseable field number yields a failed future rather
      // than a throw, and 119, 130 and 198 land in that case. Fields 17 and 259 look up in source
      // through the index with the flag true, 24 and 248 in delegate with false, and 28, 120 and
      // 234 in environment through the snapshot.
      switch (fieldNumber) {
         case 17: {
            Object store = this.source;
            store.getClass();
            return lookupInIndex(true, payloadKeys, new StoreLookupFunction(store, 5));
         }
         case 24: {
            Object store = this.delegate;
            store.getClass();
            return lookupInIndex(false, payloadKeys, new StoreLookupFunction(store, 3));
         }
         case 28: {
            Object store = this.environment;
            store.getClass();
            return lookupInSnapshot(payloadKeys, new StoreLookupFunction(store, 1));
         }
         case 120: {
            Object store = this.environment;
            store.getClass();
            return lookupInSnapshot(payloadKeys, new StoreLookupFunction(store, 2));
         }
         case 234: {
            Object store = this.environment;
            store.getClass();
            return lookupInSnapshot(payloadKeys, new StoreLookupFunction(store, 0));
         }
         case 248: {
            Object store = this.delegate;
            store.getClass();
            return lookupInIndex(false, payloadKeys, new StoreLookupFunction(store, 4));
         }
         case 257: {
            // Maps the whole snapshot, then applies EntityListFunction variant 4 asynchronously on
            // dispatcher, wired like lookupInIndex; the payload keys are not passed in.
            ListenableFuture snapshot = mapSnapshot();
            EntityListFunction function = new EntityListFunction(4);
            Object executor = this.dispatcher;
            long traceStart = TraceContext.startTime;
            Clock2 span = ClockFactory.create(false);
            SpanAsyncFunction spanFunction = new SpanAsyncFunction(span, function);
            AsyncMappingFuture mapped = new AsyncMappingFuture(snapshot, spanFunction);
            snapshot.addListener(mapped, MoreExecutors.rejectionPropagatingExecutor((Executor) executor, mapped));
            return mapped;
         }
         case 259: {
            Object store = this.source;
            store.getClass();
            return lookupInIndex(true, payloadKeys, new StoreLookupFunction(store, 6));
         }
         default: {
            String message = String.format(Locale.getDefault(), "Unexpected entityFieldNumber, %d", Integer.valueOf(fieldNumber));
            IllegalArgumentException error = new IllegalArgumentException(message);
            return new FailedFuture(error);
         }
      }
   }

   /**
    * Same wiring as mapSnapshot over a new index load, with ResultUnwrapFunction variant 1 as the
    * mapping step; lookupInIndex builds on it.
    */
   public final ListenableFuture indexEntries() {
      ListenableFuture future = loadIndex();
      ResultUnwrapFunction function = new ResultUnwrapFunction(1);
      long traceStart = TraceContext.startTime;
      Clock2 span = ClockFactory.create(false);
      SpanFunction spanFunction = new SpanFunction(span, function, 1);
      int mode = MappingFutureBase.mode;
      Object executor = this.dispatcher;
      MappingFuture mapped = new MappingFuture(future, spanFunction);
      future.addListener(mapped, MoreExecutors.rejectionPropagatingExecutor((Executor) executor, mapped));
      return mapped;
   }

   /**
    * Snapshot counterpart of indexEntries using ResultUnwrapFunction variant 0; lookupInSnapshot
    * builds on it.
    */
   public final ListenableFuture snapshotEntries() {
      ListenableFuture future = loadSnapshot();
      ResultUnwrapFunction function = new ResultUnwrapFunction(0);
      long traceStart = TraceContext.startTime;
      Clock2 span = ClockFactory.create(false);
      SpanFunction spanFunction = new SpanFunction(span, function, 1);
      int mode = MappingFutureBase.mode;
      Object executor = this.dispatcher;
      MappingFuture mapped = new MappingFuture(future, spanFunction);
      future.addListener(mapped, MoreExecutors.rejectionPropagatingExecutor((Executor) executor, mapped));
      return mapped;
   }

   public final ListenableFuture submitBatch(boolean flag, boolean secondFlag, List videoIds) {
      // Submitted like submitVideoTask; submitBatch and submitSingle share BatchTransferCallable
      // with variants 0 and 1, and submitVideosTask uses TransferCallable variant 0 over a list.
      return FutureSubmitter.submit(TraceContext.wrap(new BatchTransferCallable(this, videoIds, flag, secondFlag, 0)), (Executor) dispatcher);
   }

   public final ListenableFuture submitVideosTask(List videoIds, boolean flag) {
      return FutureSubmitter.submit(TraceContext.wrap(new TransferCallable(this, videoIds, flag, 0)), (Executor) dispatcher);
   }

   public final ListenableFuture submitSingle(boolean flag, boolean secondFlag, String videoId) {
      return FutureSubmitter.submit(TraceContext.wrap(new BatchTransferCallable(this, videoId, flag, secondFlag, 1)), (Executor) dispatcher);
   }

   /**
    * Stores the seven collaborators as given, without null checks.
    */
   public OfflineSyncCoordinator(ConfigStore configStore, InstanceProvider sourceProvider, InstanceProvider controllerProvider, InstanceProvider delegateProvider, InstanceProvider environmentProvider, InstanceProvider dispatcherProvider, InstanceProvider registryProvider) {
      this.factory = configStore;
      this.source = sourceProvider;
      this.controller = controllerProvider;
      this.delegate = delegateProvider;
      this.environment = environmentProvider;
      this.dispatcher = dispatcherProvider;
      this.registry = registryProvider;
   }

   /**
    * Backs the entity lookups and isAllowed: dispatcher runs the loads and transforms, source,
    * delegate and environment are the stores getEntities hands to StoreLookupFunction, and
    * controller answers isAllowed.
    */
   public OfflineSyncCoordinator(Executor executor, ConnectivityState connectivityState, OfflineEntityCache entityCache, EntityRepository primaryRepository, PlaylistRepository playlistRepository, EntityRepository secondaryRepository, DownloadRepository downloadRepository) {
      this.dispatcher = executor;
      this.controller = connectivityState;
      this.factory = entityCache;
      this.environment = primaryRepository;
      this.source = playlistRepository;
      this.delegate = secondaryRepository;
      this.registry = downloadRepository;
   }

   public OfflineSyncCoordinator(AppComponent component) {
      // factory refers to this instance itself, and dispatcher is a ComponentProvider over it.
      // registry is built last because its ProviderFactory6 takes environment, controller and
      // dispatcher, which have to be assigned first.
      factory = this;
      this.source = component;
      BoundProvider clockProvider = ScopedProvider.ensureScoped(ClockFactory.INSTANCE);
      this.delegate = clockProvider;
      AppComponent appComponent = (AppComponent) component;
      BoundProvider contextSource = component.context;
      BoundProvider executorService = component.executorService;
      BoundProvider factoryProvider = component.factoryProvider;
      BoundProvider contextProvider = component.contextProvider;
      BoundProvider signatureProvider = component.signatureProvider;
      BoundProvider configProvider;
      BoundProvider config = configProvider = component.configProvider;
      environment = ScopedProvider.ensureScoped(new ProviderFactory6(contextSource, executorService, factoryProvider, clockProvider, contextProvider, signatureProvider, configProvider, 3, (short[]) null));
      controller = ScopedProvider.ensureScoped(IdleStateFactory.INSTANCE);
      dispatcher = new ComponentProvider(this);
      BoundProvider userProvider = component.userProvider;
      this.registry = ScopedProvider.ensureScoped(new ProviderFactory6(executorService, (BoundProvider) environment, factoryProvider, userProvider, (BoundProvider) controller, (BoundProvider) dispatcher, config, 2, (char[]) null));
   }

   public OfflineSyncCoordinator(ExperimentFlags flags, InstanceProvider registryProvider, InstanceProvider dispatcherProvider, ConfigStore configStore, InstanceProvider delegateProvider, InstanceProvider environmentProvider, InstanceProvider factoryProvider) {
      this.source = flags;
      this.registry = registryProvider;
      this.dispatcher = dispatcherProvider;
      this.controller = configStore;
      this.delegate = delegateProvider;
      this.environment = environmentProvider;
      this.factory = factoryProvider;
   }

   /**
    * Configures the transfer methods: registry holds the account id string, dispatcher the
    * provider of the playback listener, delegate the offline context, factory the transfer cache
    * and controller the task queue.
    */
   public OfflineSyncCoordinator(NonceGenerator nonceGenerator, String accountId, InstanceProvider listenerProvider, OfflineContext offlineContext, TransferCache transferCache, TaskQueue taskQueue, StatusReporter statusReporter) {
      this.source = nonceGenerator;
      this.registry = accountId;
      this.dispatcher = listenerProvider;
      this.delegate = offlineContext;
      this.factory = transferCache;
      this.controller = taskQueue;
      this.environment = statusReporter;
   }

   /**
    * Configures bindText: environment supplies the TextBinderFactory and source the interaction
    * logger holder.
    */
   public OfflineSyncCoordinator(InteractionLoggerHolder loggerHolder, TextBinderFactory binderFactory, DeviceInfo deviceInfo, Lazy lazyInstance, TextBinderFactory secondaryBinderFactory, ElementRenderer renderer, InstanceProvider dispatcherProvider) {
      this.source = loggerHolder;
      this.environment = binderFactory;
      this.factory = deviceInfo;
      this.controller = renderer;
      this.delegate = secondaryBinderFactory;
      this.registry = lazyInstance;
      this.dispatcher = dispatcherProvider;
   }

   public OfflineSyncCoordinator(ListeningExecutor executor, SyncPreconditions preconditions, SyncSettings settings, SyncMode mode, String name, SyncLogger logger, InstanceProvider immediateJobs, InstanceProvider scheduledJobs, InstanceProvider backgroundJobs, SyncStateStore stateStore) {
      this.environment = executor;
      this.factory = preconditions;
      this.delegate = name;
      this.registry = settings;
      this.source = logger;
      this.controller = stateStore;
      // The sync mode ordinal picks the job provider that fills dispatcher: 0 immediate, 1
      // scheduled, 2 background; any other ordinal throws IllegalStateException, and only the
      // chosen provider is queried.
      int ordinal = mode.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new IllegalStateException();
            }
            dispatcher = ((CachedInstanceProvider) backgroundJobs).get();
         } else {
            dispatcher = ((CachedInstanceProvider) scheduledJobs).get();
         }
      } else {
         dispatcher = ((CachedInstanceProvider) immediateJobs).get();
      }
   }

   public OfflineSyncCoordinator(Context context, WorkConfiguration configuration, ExecutorFactory executorFactory, Executor taskExecutor, WorkDatabase database, ForegroundProcessor foregroundProcessor, List schedulers) {
      // Context and database are null-checked before any field is set; source stores the
      // application context, not the given context.
      context.getClass();
      database.getClass();
      this.environment = configuration;
      this.dispatcher = executorFactory;
      this.registry = taskExecutor;
      this.factory = database;
      this.controller = foregroundProcessor;
      this.delegate = schedulers;
      Context applicationContext = context.getApplicationContext();
      applicationContext.getClass();
      source = applicationContext;
      new WorkerEntry(null, null);
   }

   public OfflineSyncCoordinator(InstanceProvider delegateProvider, InstanceProvider sourceProvider, InstanceProvider environmentProvider, InstanceProvider factoryProvider, InstanceProvider dispatcherProvider, InstanceProvider controllerProvider, InstanceProvider registryProvider) {
      // Null-checks every provider except factory and dispatcher, which may be null.
      delegateProvider.getClass();
      this.delegate = delegateProvider;
      sourceProvider.getClass();
      this.source = sourceProvider;
      environmentProvider.getClass();
      this.environment = environmentProvider;
      this.factory = factoryProvider;
      this.dispatcher = dispatcherProvider;
      controllerProvider.getClass();
      this.controller = controllerProvider;
      registryProvider.getClass();
      this.registry = registryProvider;
   }

   public OfflineSyncCoordinator(InstanceProvider delegateProvider, InstanceProvider factoryProvider, InstanceProvider registryProvider, InstanceProvider dispatcherProvider, InstanceProvider sourceProvider, InstanceProvider environmentProvider, InstanceProvider controllerProvider, byte[] signatureTag, byte[] overloadTag, byte[] variantTag) {
      // The three byte arrays are never read; they only give this overload a signature distinct
      // from the other seven-provider constructors. Every provider is null-checked.
      delegateProvider.getClass();
      this.delegate = delegateProvider;
      factoryProvider.getClass();
      this.factory = factoryProvider;
      registryProvider.getClass();
      this.registry = registryProvider;
      dispatcherProvider.getClass();
      this.dispatcher = dispatcherProvider;
      sourceProvider.getClass();
      this.source = sourceProvider;
      environmentProvider.getClass();
      this.environment = environmentProvider;
      controllerProvider.getClass();
      this.controller = controllerProvider;
   }

   public OfflineSyncCoordinator(ResultDispatcher resultDispatcher, NetworkStack networkStack, CacheLayer memoryLayer, CacheLayer diskLayer, CacheLayer remoteLayer, CacheLayer fallbackLayer, boolean cacheEnabled) {
      // Builds its own request pipeline: a RequestQueue over the network stack, a ResultCache, a
      // TaskQueue, a CacheChain over the memory, disk and fallback layers with this instance
      // passed twice, a RequestRunner on the same queue and a FailureHandler.
      this.delegate = resultDispatcher;
      this.registry = new RequestQueue(networkStack);
      source = new ResultCache(cacheEnabled);
      // The cache's owner back-reference is set while holding this instance's monitor and then the
      // cache's own.
      synchronized (this) {
         synchronized (source) {
            ((ResultCache) source).owner = this;
         }
      }
      controller = new TaskQueue((char[]) null);
      factory = new CacheChain(memoryLayer, diskLayer, fallbackLayer, this, this);
      RequestQueue requestQueue = (RequestQueue) this.registry;
      environment = new RequestRunner((RequestQueue) this.registry);
      dispatcher = new FailureHandler((byte[]) null);
      ((BaseDispatcher) resultDispatcher).owner = this;
   }

   public OfflineSyncCoordinator(StreamLookup providerLookup, StreamLookup delegateLookup, InstanceProvider registryProvider, InstanceProvider environmentProvider, ExperimentFlags flags, PreferenceReader primaryReader, PreferenceReader secondaryReader) {
      // providerLookup must be a PresentLookup, and its value rather than the lookup is stored in
      // dispatcher, while delegateLookup is stored as is.
      dispatcher = (InstanceProvider) ((PresentLookup) providerLookup).value;
      this.delegate = delegateLookup;
      this.registry = registryProvider;
      this.environment = environmentProvider;
      this.source = flags;
      this.controller = primaryReader;
      this.factory = secondaryReader;
   }

   public OfflineSyncCoordinator(Context context, Lazy lazyInstance, NotificationHelper notificationHelper, ChannelRegistry channelRegistry, ScopeContext primaryScope, ScopeContext secondaryScope) {
      // Configures awaitDispatcher through controller and runInScope through registry. All six
      // arguments are null-checked first, and environment gets a new AsyncLock created with false.
      context.getClass();
      lazyInstance.getClass();
      notificationHelper.getClass();
      channelRegistry.getClass();
      primaryScope.getClass();
      secondaryScope.getClass();
      this.dispatcher = context;
      this.controller = lazyInstance;
      this.delegate = notificationHelper;
      this.factory = channelRegistry;
      this.registry = primaryScope;
      this.source = secondaryScope;
      environment = new AsyncLock(false);
   }

   public OfflineSyncCoordinator(InstanceProvider dispatcherProvider, InstanceProvider environmentProvider, InstanceProvider factoryProvider, InstanceProvider sourceProvider, InstanceProvider registryProvider, InstanceProvider controllerProvider, InstanceProvider delegateProvider, byte[] signatureTag) {
      // Every provider except dispatcher is null-checked; the byte array is never read.
      this.dispatcher = dispatcherProvider;
      environmentProvider.getClass();
      this.environment = environmentProvider;
      factoryProvider.getClass();
      this.factory = factoryProvider;
      sourceProvider.getClass();
      this.source = sourceProvider;
      registryProvider.getClass();
      this.registry = registryProvider;
      controllerProvider.getClass();
      this.controller = controllerProvider;
      delegateProvider.getClass();
      this.delegate = delegateProvider;
   }

   public OfflineSyncCoordinator(RequestFactory requestFactory, Supplier primarySupplier, Supplier secondarySupplier, Executor executor, Lazy lazyInstance, ExecutorFactory executorFactory, InstanceProvider environmentProvider) {
      // registry starts as an AtomicBoolean set to true, and dispatcher is a serial executor built
      // over the given executor and lazy instance.
      registry = new AtomicBoolean(true);
      this.delegate = requestFactory;
      this.controller = primarySupplier;
      this.factory = secondarySupplier;
      this.source = executor;
      dispatcher = executorFactory.createSerialExecutor(executor, lazyInstance, null);
      this.environment = environmentProvider;
   }

   public OfflineSyncCoordinator() {
      // Always throws NullPointerException, so no instance comes from this constructor.
      throw null;
   }

   public OfflineSyncCoordinator(Lazy delegateInstance, Lazy dispatcherInstance, Lazy sourceInstance, Lazy environmentInstance, Lazy registryInstance, Lazy factoryInstance, Lazy controllerInstance) {
      // All seven Lazy arguments are null-checked before any field is assigned.
      delegateInstance.getClass();
      dispatcherInstance.getClass();
      sourceInstance.getClass();
      environmentInstance.getClass();
      registryInstance.getClass();
      factoryInstance.getClass();
      controllerInstance.getClass();
      this.delegate = delegateInstance;
      this.dispatcher = dispatcherInstance;
      this.source = sourceInstance;
      this.environment = environmentInstance;
      this.registry = registryInstance;
      this.factory = factoryInstance;
      this.controller = controllerInstance;
   }

   public OfflineSyncCoordinator(ActivityTracker activityTracker, MediaSessionController sessionController, ScreenState screenState, PermissionChecker permissionChecker, ExperimentFlags flags, DownloadStateStore downloadStateStore) {
      // activityTracker, screenState and permissionChecker are null-checked, while
      // sessionController, flags and downloadStateStore are stored as given; dispatcher gets a new
      // ListenerSet.
      activityTracker.getClass();
      this.environment = activityTracker;
      this.controller = sessionController;
      screenState.getClass();
      this.factory = screenState;
      permissionChecker.getClass();
      this.registry = permissionChecker;
      this.source = flags;
      dispatcher = new ListenerSet();
      this.delegate = downloadStateStore;
   }

   public OfflineSyncCoordinator(InstanceProvider controllerProvider, InstanceProvider factoryProvider, InstanceProvider delegateProvider, InstanceProvider sourceProvider, InstanceProvider environmentProvider, InstanceProvider dispatcherProvider, InstanceProvider registryProvider, byte[] signatureTag, byte[] overloadTag) {
      // Null-checks all seven providers; the two byte arrays are never read and only distinguish
      // this overload.
      controllerProvider.getClass();
      this.controller = controllerProvider;
      factoryProvider.getClass();
      this.factory = factoryProvider;
      delegateProvider.getClass();
      this.delegate = delegateProvider;
      sourceProvider.getClass();
      this.source = sourceProvider;
      environmentProvider.getClass();
      this.environment = environmentProvider;
      dispatcherProvider.getClass();
      this.dispatcher = dispatcherProvider;
      registryProvider.getClass();
      this.registry = registryProvider;
   }

   public OfflineSyncCoordinator(FragmentActivity activity, DialogPresenter dialogPresenter, DelayedExecutor delayedExecutor, AccountResolver accountResolver, DeviceInfo deviceInfo, MenuPresenter menuPresenter, Navigator navigator) {
      this.delegate = activity;
      this.controller = dialogPresenter;
      this.dispatcher = delayedExecutor;
      // Only accountResolver, deviceInfo and menuPresenter are null-checked.
      accountResolver.getClass();
      this.factory = accountResolver;
      deviceInfo.getClass();
      this.environment = deviceInfo;
      menuPresenter.getClass();
      this.source = menuPresenter;
      this.registry = navigator;
   }

   public OfflineSyncCoordinator(InstanceProvider delegateProvider, InstanceProvider registryProvider, InstanceProvider sourceProvider, InstanceProvider environmentProvider, InstanceProvider factoryProvider, InstanceProvider dispatcherProvider, InstanceProvider controllerProvider, char[] signatureTag) {
      this.delegate = delegateProvider;
      // Null-checks every provider except delegate and factory; the char array is never read and
      // only distinguishes this overload.
      registryProvider.getClass();
      this.registry = registryProvider;
      sourceProvider.getClass();
      this.source = sourceProvider;
      environmentProvider.getClass();
      this.environment = environmentProvider;
      this.factory = factoryProvider;
      dispatcherProvider.getClass();
      this.dispatcher = dispatcherProvider;
      controllerProvider.getClass();
      this.controller = controllerProvider;
   }
}
