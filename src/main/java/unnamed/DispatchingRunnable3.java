/*
 * Defers one of many actions until some executor or handler calls run. The constructor stores a
 * target object and a case number. run casts the target to the type that case expects and does the
 * work. The actions push direct-update properties, cancel a future, log timing spans, register
 * system callbacks, schedule store syncs, stamp startup times and load flag snapshots. Any
 * unlisted number checks that a future has finished. The case number and the target type must
 * agree, or the cast throws ClassCastException when run executes.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Supplier;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import com.google.android.libraries.elements.interfaces.DirectUpdateProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import com.google.common.base.Preconditions;

// Runs one of several deferred actions on the target, selected by caseId.
public final class DispatchingRunnable3 implements Runnable {
   /**
    * Selects the branch in run: 0 to 19 pick a specific action, and any other value falls through
    * to the default future check.
    */
   private final int caseId;
   /**
    * The object every branch casts and acts on; its runtime type must match the cast of the chosen
    * branch.
    */
   public final Object target;

   /**
    * Nothing is validated here, so a mismatched pairing only shows up when run is called.
    */
   public DispatchingRunnable3(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void run() {
      // Branches return on success and break on their skip paths; both simply end run, because
      // nothing follows the switch.
      switch(this.caseId) {
      case 0: {
         PropertyAnimator animator = (PropertyAnimator)this.target;
         // Hands the animator's current properties to its processor on this thread; nothing
         // happens while either the processor or the properties is null.
         DirectUpdateProcessor processor = animator.processor;
         if (processor != null) {
            DirectUpdatePropertiesOuterClass$DirectUpdateProperties properties = animator.properties;
            if (properties != null) {
               processor.processProperties(properties);
            }
         }
         break;
      }
      // Cancels without interrupting, so work already running for the future is allowed to finish.
      case 1:
         ((PendingFutureHolder)this.target).future.cancel(false);
         break;
      case 2: {
         RootTimingTracker tracker = (RootTimingTracker)this.target;
         // The reported flag gates all spans below; this branch reads it but never sets it.
         if (!tracker.reported) {
            int eventId = tracker.eventId;
            // An id missing from the map yields null, and the name then falls back to the UNKNOWN
            // event.
            PerformanceEvent event = (PerformanceEvent)RootTimingTracker.EVENTS_BY_ID.get(eventId);
            String eventName;
            if (event == null) {
               eventName = PerformanceEvent.UNKNOWN.eventName;
            } else {
               eventName = event.eventName;
            }

            // The main span is logged for a known event, or for an unknown one only when the tag
            // is null; an unknown id with a tag logs nothing here.
            if (event != null || tracker.tag == null) {
               tracker.logSpan(eventName, tracker.startTime, tracker.endTime);
            }

            long materializationStart = tracker.materializationStart;
            // Each phase span needs both start and end to be positive, so a zero marks an untimed
            // phase. Example: start 120 and end 0 skips the materialization span.
            if (materializationStart > 0L) {
               long materializationEnd = tracker.materializationEnd;
               if (materializationEnd > 0L) {
                  tracker.logSpan(PerformanceEvent.FIRST_ROOT_MATERIALIZATION.eventName, materializationStart, materializationEnd);
               }
            }

            long measurementStart = tracker.measurementStart;
            if (measurementStart > 0L) {
               long measurementEnd = tracker.measurementEnd;
               if (measurementEnd > 0L) {
                  tracker.logSpan(PerformanceEvent.FIRST_ROOT_MEASUREMENT.eventName, measurementStart, measurementEnd);
               }
            }
         }
         break;
      }
      case 3: {
         Collection loadedLibraries = Global.loadedLibraries;
         // Both global collections are copied into new lists before sampling, so records are built
         // from a snapshot rather than from the live globals.
         ArrayList checkedList = new ArrayList(Global.checkedLibraries);
         ArrayList loadedList = new ArrayList(Global.loadedLibraries);
         PerformanceEvent checkEvent = PerformanceEvent.NATIVE_LIBRARY_CHECK;
         BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler)this.target;
         // The scheduler's target is the sampler, which decides separately for each event whether
         // any spans are recorded at all.
         PerformanceSubSampler sampler = (PerformanceSubSampler)scheduler.target;
         if (sampler.shouldSample(checkEvent)) {
            // Each builder made from the checked list is renamed to the check event and recorded
            // under the scheduler's environment string.
            for (SpanBuilder builder : (List<SpanBuilder>)BackgroundTaskScheduler.createNativeLibraryCheckRecords(checkedList)) {
               builder.setName(checkEvent.eventName);
               Object recorder = scheduler.runner;
               Object source = scheduler.environment;
               SpanRecord record = builder.build();
               ((SpanRecorder)recorder).record((String)source, record);
            }
         }

         PerformanceEvent loadEvent = PerformanceEvent.NATIVE_LIBRARY_LOAD;
         if (sampler.shouldSample(loadEvent)) {
            // Same path as above, but for the loaded list under the load event name; both lists go
            // through the same record factory.
            for (SpanBuilder builder : (List<SpanBuilder>)BackgroundTaskScheduler.createNativeLibraryCheckRecords(loadedList)) {
               builder.setName(loadEvent.eventName);
               Object recorder = scheduler.runner;
               Object source = scheduler.environment;
               SpanRecord record = builder.build();
               ((SpanRecorder)recorder).record((String)source, record);
            }
         }
         break;
      }
      case 4: {
         SpanFlusher flusher = (SpanFlusher)this.target;
         // Flushes the pending spans from the source and passes them straight to report.
         flusher.report(flusher.spanSource.flushPerformanceSpans());
         return;
      }
      case 5: {
         ElementsPerformanceLogger logger = (ElementsPerformanceLogger)this.target;
         // A null flag counts as disabled; the page id is passed to the listener even when it is
         // null.
         Boolean flag = (Boolean)logger.flagSupplier.get();
         String pageId = (String)logger.pageIdSupplier.get();
         boolean enabled = false;
         if (flag != null) {
            enabled = flag;
         }

         logger.stateListener.onStateChanged(pageId, enabled);
         return;
      }
      case 6: {
         ElementsPerformanceLogger logger = (ElementsPerformanceLogger)this.target;
         boolean forced = false;
         VideoState videoState;
         // With session sampling, spans are logged only while the registry exists and its video
         // state is active, and then every sampler check below is bypassed. Otherwise each event
         // goes through the sampler and no video ids are attached.
         if (logger.sessionSampling) {
            ServiceRegistry registry = logger.serviceRegistry;
            if (registry == null) {
               break;
            }

            videoState = registry.getVideoState();
            if (!videoState.active) {
               break;
            }

            forced = true;
         } else {
            videoState = null;
         }

         String pageId = (String)logger.pageIdSupplier.get();
         SpanAttributes attributes = new SpanAttributes();
         attributes.setKind(1);
         // A null page id is encoded with the empty INSTANCE rather than as a set that holds null.
         attributes.setPageId(pageId == null ? EmptyCodecs.INSTANCE : new ClassSetImpl(pageId));
         if (videoState != null) {
            attributes.primaryId = videoState.primaryId;
            attributes.secondaryId = videoState.secondaryId;
         }

         int parentSpanId;
         // When materialization is not sampled, parentSpanId stays -1 and the child spans below
         // are recorded with that parent.
         if (!forced && !logger.sampler.shouldSample(PerformanceEvent.COMPONENT_MATERIALIZATION)) {
            parentSpanId = -1;
         } else {
            List spans = logger.materializationSpans.collect(PerformanceEvent.COMPONENT_MATERIALIZATION.eventName, attributes);
            // If no materialization spans were collected, nothing else is logged, including
            // fetching, resolution and conversion spans.
            if (spans.isEmpty()) {
               break;
            }

            ((SpanBuilder)spans.get(0)).context = logger.spanContext;
            // Only the first collected span gets the logger's context and is recorded; its
            // returned id becomes the parent of every child span below.
            parentSpanId = logger.recorder.record(logger.sourceName, ((SpanBuilder)spans.get(0)).build());
         }

         if (forced || logger.sampler.shouldSample(PerformanceEvent.TEMPLATE_FETCHING)) {
            logger.recordChildSpans(logger.templateFetchSpans.collect(PerformanceEvent.TEMPLATE_FETCHING.eventName, attributes), parentSpanId);
         }

         if (forced || logger.sampler.shouldSample(PerformanceEvent.TEMPLATE_RESOLUTION)) {
            logger.recordChildSpans(logger.templateResolutionSpans.collect(PerformanceEvent.TEMPLATE_RESOLUTION.eventName, attributes), parentSpanId);
         }

         if (forced || logger.sampler.shouldSample(PerformanceEvent.PB_TO_FB)) {
            ImmutableList pending;
            // The pending list is copied under the lock, so spans are built outside it and are
            // unaffected by conversions added concurrently.
            synchronized(logger.lock) {
               List conversions = ((ElementsPerformanceLogger)this.target).pendingConversions;
               if (conversions.isEmpty()) {
                  pending = null;
               } else {
                  pending = ImmutableList.copyOf(conversions);
               }
            }

            if (pending != null) {
               ArrayList builders = new ArrayList(pending.size());
               int size = pending.size();

               // One span per pending conversion, named for the conversion event and stamped with
               // that conversion's timestamp; the shared attributes object is reused, with extras
               // cleared before each build.
               for(int i = 0; i < size; ++i) {
                  PendingConversion conversion = (PendingConversion)pending.get(i);
                  SpanBuilder builder = new SpanBuilder(0);
                  builder.setName(PerformanceEvent.PB_TO_FB.eventName);
                  long timestamp = conversion.timestamp;
                  builder.timestampMs = timestamp;
                  Object payload = conversion.payload;
                  attributes.extras = null;
                  builder.attributes = attributes.build();
                  builders.add(builder);
               }

               logger.recordChildSpans(builders, parentSpanId);
               return;
            }
         }
         break;
      }
      case 7: {
         NetworkMonitor monitor = (NetworkMonitor)this.target;
         // The callback is bound to this monitor and registered as the default-network callback.
         DefaultNetworkCallback callback = new DefaultNetworkCallback(monitor);

         try {
            Object service = monitor.context.getSystemService("connectivity");
            // getClass serves as a null check: a missing service throws, and the catch below
            // swallows it.
            service.getClass();
            ((ConnectivityManager)service).registerDefaultNetworkCallback(callback);
            return;
         } catch (Throwable e) {
            // Registration failures are ignored.
            break;
         }
      }
      case 8: {
         AppOpsWatcher watcher = (AppOpsWatcher)this.target;
         // Watches the watcher's op list and delivers events on its executor; the same null check
         // and catch apply as in the network case.
         ActiveOpListener listener = new ActiveOpListener(watcher, 0);

         try {
            Object service = watcher.context.getSystemService("appops");
            service.getClass();
            ((AppOpsManager)service).startWatchingActive(watcher.ops, watcher.executor, listener);
            return;
         } catch (Throwable e) {
            // Registration failures are ignored.
            break;
         }
      }
      case 9:
         ((ElementsView)this.target).scheduleProcessing(true);
         return;
      case 10: {
         NodeTreeProcessorImpl processor = (NodeTreeProcessorImpl)this.target;
         long nativeProcessor = processor.c;
         // Passes the runtime handle together with the processor's stored value to the static
         // native delete call.
         NodeTreeProcessorImpl.jniDeleteNodeTreeProcessor(processor.elementsRuntime.getHandle(), nativeProcessor);
         return;
      }
      case 11: {
         PendingLabelNotifier notifier = (PendingLabelNotifier)this.target;
         LabelString label = notifier.label;
         // Throws NullPointerException for a null label before any listener is notified.
         label.getClass();
         // Listeners hear the label only when nothing is pending, and notified is set first;
         // finish runs in either case.
         if (notifier.pendingCount == 0) {
            notifier.notified = true;
            for (LabelListener listener : (Set<LabelListener>)notifier.listeners) {
               listener.onLabel(label);
            }
         }

         notifier.label.getClass();
         notifier.finish();
         return;
      }
      case 12: {
         ListenerBinding binding = (ListenerBinding)this.target;
         // Each store syncs asynchronously, and its result is handled by a callback on the
         // syncer's executor.
         if ((Boolean)binding.syncEnabled.provide()) {
            StoreSyncer syncer = binding.syncer;
            for (SyncableStore store : (Set<SyncableStore>)syncer.stores) {
               Futures.addCallback(store.sync(), new SyncCallback(syncer, 20), syncer.executor);
            }
         }

         DataStoreRegistry registry = binding.registry;
         if ((Boolean)((Provider)registry.enabledFlag).get()) {
            // The first run waits the initial delay plus a random fraction of one period. Example:
            // initial 1000 ms, period 60000 ms and nextDouble 0.25 give 1000 + 15000 = 16000 ms,
            // and the task then repeats every 60000 ms.
            double initialDelay = ((Long)((Provider)registry.initialDelayMs).get()).longValue();
            Object random = registry.random;
            Object period = registry.periodMs;
            double jitter = ((Random)random).nextDouble() * ((Long)((Provider)period).get()).longValue();
            Object scheduler = registry.scheduler;
            long delay = Math.round(initialDelay + jitter);
            ((DelayScheduler)scheduler).scheduleRepeating(new DispatchRunnable16(registry, 11), delay, (Long)((Provider)period).get(), TimeUnit.MILLISECONDS);
            return;
         }
         break;
      }
      case 13:
         ((StartupMetrics)this.target).recordStage(0);
         return;
      case 14: {
         int initToken = StartupTimingConfig.initToken;
         // Each startup stamp is taken on the main thread and at most once: a field that is
         // already set is left unchanged, so the first event wins.
         ThreadUtils.ensureMainThread();
         StartupMetrics metrics = ((StartupLifecycleCallbacks)this.target).metrics;
         if (metrics.firstDrawTime == null) {
            // Captures both elapsed realtime, which counts deep sleep, and uptime, which excludes
            // it, so durations can be measured on either clock.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long uptimeMillis = SystemClock.uptimeMillis();
            metrics.firstDrawTime = new TimestampPair(elapsedRealtime, uptimeMillis);
            return;
         }
         break;
      }
      case 15: {
         int initToken = StartupTimingConfig.initToken;
         ThreadUtils.ensureMainThread();
         StartupLifecycleCallbacks callbacks = (StartupLifecycleCallbacks)this.target;
         StartupMetrics metrics = callbacks.metrics;
         // Besides stamping the time, this logs the elapsed-realtime value and unregisters these
         // lifecycle callbacks, so later activity events no longer reach them.
         if (metrics.fullyDrawnTime == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long uptimeMillis = SystemClock.uptimeMillis();
            metrics.fullyDrawnTime = new TimestampPair(elapsedRealtime, uptimeMillis);
            StartupMetrics.logTiming("Primes-ttfdd-end-and-length-ms", metrics.fullyDrawnTime.elapsedRealtimeMs);
            callbacks.application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this.target);
            return;
         }
         break;
      }
      case 16: {
         ThreadUtils.ensureMainThread();
         StartupMetrics metrics = ((StartupLifecycleCallbacks)this.target).metrics;
         // Same once-only stamping, here for the pre-draw time.
         if (metrics.preDrawTime == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long uptimeMillis = SystemClock.uptimeMillis();
            metrics.preDrawTime = new TimestampPair(elapsedRealtime, uptimeMillis);
            return;
         }
         break;
      }
      case 17: {
         ThreadUtils.ensureMainThread();
         StartupMetrics metrics = ((StartupLifecycleCallbacks)this.target).metrics;
         // Same once-only stamping, here for the resumed time.
         if (metrics.resumedTime == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long uptimeMillis = SystemClock.uptimeMillis();
            metrics.resumedTime = new TimestampPair(elapsedRealtime, uptimeMillis);
            return;
         }
         break;
      }
      case 18: {
         FlagSnapshotStore store = (FlagSnapshotStore)this.target;
         // If the store defers until unlock and the user is still locked, the holder is registered
         // with the cache registry and no snapshot is pushed now; otherwise the snapshot is pushed
         // at once.
         if (store.deferUntilUnlocked) {
            ExecutorHolder holder = store.holder;
            if (!DirectBootUtils.isUserUnlocked(holder.context)) {
               FlagSnapshotStore.cacheRegistry.register(holder);
               return;
            }
         }

         store.pushSnapshot();
         return;
      }
      case 19: {
         StorageKind kind = StorageKind.FILE;
         AndroidUtils observer = new AndroidUtils(0);
         FlagSnapshotStore store = (FlagSnapshotStore)this.target;
         FileFlagSource source = store.holder.fileSource;
         Action2 action = (Action2)source.actionProvider.provide();
         // With no action and alwaysLoad off, nothing is registered or loaded, and the branch ends
         // here.
         if (action == null && !store.alwaysLoad) {
            ListenableFuture done = CompletedFutures.nullFuture;
            return;
         }

         int bitIndex = kind.bitIndex;
         int registered = source.registeredKinds;
         // Each storage kind owns one bit of registeredKinds; for example, bitIndex 2 gives mask
         // 4. The unlocked check skips the lock once the kind is registered, and the recheck under
         // the observers lock stops two threads from adding the observer twice.
         int bit = 1 << bitIndex;
         if ((registered & bit) == 0) {
            CopyOnWriteArrayList observers = source.observers;
            synchronized(observers) {
               int current = source.registeredKinds;
               if ((current & bit) == 0) {
                  observers.add(observer);
                  source.registeredKinds = current | bit;
               }
            }
         }

         // Double-checked under loadLock, so concurrent calls create a single load future and
         // later calls find it set.
         if (source.loadFuture == null) {
            synchronized(source.loadLock) {
               if (source.loadFuture == null) {
                  // A missing action is replaced by a default one for the actual load.
                  if (action == null) {
                     action = new DefaultAction();
                  }

                  Context context = source.context;
                  ListenableFuture future;
                  // While the user is locked, the load is chained to run after unlock through the
                  // continuation; once unlocked, it is submitted directly to the backend executor.
                  if (!DirectBootUtils.isUserUnlocked(context)) {
                     LightweightLooperRunnable unlockTask = new LightweightLooperRunnable(16);
                     Supplier executorProvider = source.executorProvider;
                     ListenableFuture unlocked = DirectBootUtils.whenUserUnlocked(context, unlockTask, (Executor)executorProvider.get());
                     SharedFileContinuation continuation = new SharedFileContinuation(source, action, 18);
                     Executor executor = (Executor)executorProvider.get();
                     int initToken = FutureChains.initToken;
                     ListenableFuture chained = Futures.transformAsync(unlocked, continuation, executor);
                     future = chained;
                     source.loadFuture = future;
                  } else {
                     future = ((ListeningExecutorService)source.backendProvider.provide()).submit(new LoadTask(source, action));
                     source.loadFuture = future;
                  }

                  // A follow-up task runs on the source's executor when the load future completes,
                  // whether it succeeds or fails.
                  future.addListener(new DispatchRunnable17(future, 1), (Executor)source.executorProvider.provide());
               }
            }
            return;
         }
         break;
      }
      default: {
         // Any other case number treats the target as a Future that must already be done, and
         // checkState throws IllegalStateException if it is not. A failed future's
         // ExecutionException is wrapped in a runnable and posted to the handler instead of being
         // thrown here.
         Object future = this.target;

         try {
            Preconditions.checkState(((Future)future).isDone(), "Future was expected to be done: %s", future);
            SharedHelpers.getUninterruptibly((Future)future);
            break;
         } catch (ExecutionException e) {
            DispatchRunnable16 failure = new DispatchRunnable16(e, 18);
            ThreadUtils.getHandler().post(failure);
            break;
         }
      }
      }

   }
}
