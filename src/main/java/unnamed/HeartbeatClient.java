/*
 * Drives heartbeat logging that follows app visibility and user interaction. configure reads the
 * heartbeat config once and sets the interval, max wait, sampling and identity options. It then
 * either registers lifecycle, event-bus and interaction listeners or tears them all down.
 * Lifecycle callbacks post send and flush tasks, and interaction reports start a fixed-rate
 * schedule of heartbeatTask while state is 2. recordHeartbeat builds a HeartbeatProto and writes
 * it to the settings store, and dispatchHeartbeat stamps it and emits it through the new or legacy
 * event logger. Most mutable state is guarded by lock, and useNewLogging, fixed in the
 * constructor, picks every logging and executor path.
 */
package unnamed;

import android.app.Application;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;

import java.security.SecureRandom;
import java.util.Observable;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

// Manages sending heartbeat messages at regular intervals while the app is in the foreground.
public final class HeartbeatClient implements HeartbeatApi, ElapsedListener, AppStateListener, ScreenClientListener {
   public static final int STATE_IDLE = 0;
   static final long DEFAULT_INTERVAL_MILLIS;
   static final long MAX_INTERVAL_MILLIS;
   private CacheEntry4 foregroundSubscription;
   private CacheEntry4 backgroundSubscription;
   private ScreenClientListener backgroundListener;
   LifecycleManager lifecycleListener;
   /**
    * True only when the developer policy is satisfied and its experiment flag is on. It selects
    * listener registration, serialExecutor and eventsProvider instead of the Observer path, the
    * concurrency arbiter and legacyEventsProvider.
    */
   private final boolean useNewLogging;
   private final ExperimentFlags experimentFlags;
   private final FlagBufferStore experiments;
   private final ResultSource3 identitySource;
   private final Provider loggerProvider;
   private final Provider legacyEventsProvider;
   private final Provider eventsProvider;
   private final Application application;
   private final ScheduledExecutorService scheduledExecutor;
   private final Executor serialExecutor;
   private final Provider backgroundExecutorProvider;
   private final InteractionTracker appLifecycleObservable;
   private final Provider lifecycleManagerProvider;
   private final Clock5 clock;
   private final Provider clientProvider;
   private final EventBus eventBus;
   private final ElementsMeasurer durationProvider;
   private final Provider counterProvider;
   /**
    * Set at the end of the first configure call on either branch, so any later call only logs an
    * error.
    */
   private boolean configured;
   /**
    * True while a fixed-rate heartbeat runs; onElapsed and update test it to avoid restarting, and
    * stopHeartbeat clears it.
    */
   private boolean scheduled;
   public boolean enabled;
   /**
    * config.locked and config.active: a dummy payload after each type-3 dispatch, and sessionId
    * copied into each heartbeat proto.
    */
   private boolean dummyPayloadEnabled;
   private boolean sessionIdEnabled;
   /**
    * First interaction time reported since the last dispatch, or -1. It is volatile so onElapsed
    * can test it before taking lock.
    */
   private volatile long firstSeenTimestamp;
   /**
    * Period in ms; -1 until configure runs, and startHeartbeat schedules nothing while it is not
    * positive.
    */
   private long intervalMillis;
   /**
    * Largest gap in ms since the last interaction for which a type-2 heartbeat still goes out; -1
    * before configure.
    */
   private long maxWaitMillis;
   private long lastSentTimestamp;
   /**
    * Starts at 1. configure sets it to 3 on the lifecycle-flag and background paths, and
    * interaction callbacks start the schedule only when it is 2.
    */
   public int state;
   private AppStateListener foregroundListener;
   /**
    * config.level. With 0 every sampleHeartbeat call writes to the store; otherwise
    * samplingCounter lets one call in samplingRate through.
    */
   private int samplingRate;
   private int samplingCounter;
   /**
    * Last clamped value given to sampleHeartbeat; recordHeartbeat copies it into the proto and
    * asks for the value one above it.
    */
   private long lastSampleTime;
   /**
    * Counts type-2 dispatches reported by the UUID path; after ten, periodic heartbeats are no
    * longer reported there.
    */
   private int retryCount;
   final Runnable heartbeatTask;
   /**
    * Identity and metadata the heartbeats are attributed to. configure sets them only when
    * config.visible is on, and refreshState replaces them.
    */
   public volatile Identity heartbeatState;
   public volatile LocaleKey heartbeatMetadata;
   private final HeartbeatTimestamp heartbeatTimestamp;
   public final Provider primaryProvider;
   public final Provider secondaryProvider;
   public final MetadataFactory metadataFactory;
   private final String sessionId;
   private final CachedEntityStore clientInfoProvider;
   /**
    * Set by configure on the lifecycle-flag path and cleared by teardown. The first onForeground
    * or onBackground clears it and emits its trace marker, so the marker fires once.
    */
   private final AtomicBoolean backgroundPending;
   /**
    * Guards configuration, schedule, timestamps and registrations. It is reentrant, so configure
    * can call locking methods while holding it.
    */
   public final Object lock;
   private ScheduledFuture heartbeatFuture;

   static {
      // Used when the config's period or max wait is zero or negative: 30 s between heartbeats and
      // a 90 s max wait.
      DEFAULT_INTERVAL_MILLIS = 30000L;
      MAX_INTERVAL_MILLIS = 90000L;
   }

   public HeartbeatClient(Application application, ScheduledExecutorService scheduledExecutor, InteractionTracker appLifecycleObservable, Provider primaryProvider, Provider secondaryProvider, Clock5 clock, CachedEntityStore clientInfoProvider, EventBus eventBus, Provider backgroundExecutorProvider, ResultSource3 identitySource, Provider clientProvider, ExperimentFlags experimentFlags, RandomTokenGenerator randomTokenGenerator, MetadataFactory metadataFactory, Provider loggerProvider, FlagBufferStore experiments, Provider legacyEventsProvider, Provider eventsProvider, HeartbeatTimestamp heartbeatTimestamp, ElementsMeasurer durationProvider, Provider counterProvider, Provider lifecycleManagerProvider, Condition3 developerPolicy) {
      boolean newLogging = false;
      this.backgroundPending = new AtomicBoolean(false);
      this.configured = false;
      this.scheduled = false;
      this.enabled = false;
      this.dummyPayloadEnabled = false;
      this.sessionIdEnabled = false;
      this.firstSeenTimestamp = -1L;
      this.intervalMillis = -1L;
      this.maxWaitMillis = -1L;
      this.lastSentTimestamp = -1L;
      this.state = 1;
      this.retryCount = 0;
      this.lock = new Object();
      this.lastSampleTime = 0L;
      this.heartbeatTask = new HeartbeatTick(this, 2, null);
      if (developerPolicy.isSatisfied()) {
         if (experiments.getBoolean(1073829913)) {
            newLogging = true;
         }
      }
      this.useNewLogging = newLogging;
      // In legacy mode each of these providers is called once here and its result discarded.
      if (!newLogging) {
         legacyEventsProvider.get();
         loggerProvider.get();
         backgroundExecutorProvider.get();
      }
      // Null in legacy mode; every use of serialExecutor sits behind a useNewLogging check.
      this.serialExecutor = newLogging ? MoreExecutors.newSequentialExecutor(scheduledExecutor) : null;
      this.legacyEventsProvider = legacyEventsProvider;
      this.eventsProvider = eventsProvider;
      this.application = application;
      this.scheduledExecutor = scheduledExecutor;
      this.appLifecycleObservable = appLifecycleObservable;
      this.clock = clock;
      this.lifecycleManagerProvider = lifecycleManagerProvider;
      this.clientInfoProvider = clientInfoProvider;
      this.eventBus = eventBus;
      this.backgroundExecutorProvider = backgroundExecutorProvider;
      this.identitySource = identitySource;
      this.clientProvider = clientProvider;
      String token;
      // The token comes from the generator, using length 4 when its configured length is zero or
      // negative. Otherwise it is 32 SecureRandom bytes encoded by TokenEncoding.DEFAULT.
      if (experimentFlags.getBooleanFlagFromProvider(24, 45388123L)) {
         int tokenLength = randomTokenGenerator.tokenLength;
         token = randomTokenGenerator.generate(tokenLength <= 0 ? 4 : tokenLength);
      } else {
         SecureRandom random = new SecureRandom();
         byte[] bytes = new byte[32];
         random.nextBytes(bytes);
         token = TokenEncoding.DEFAULT.encode(bytes);
      }
      this.sessionId = token;
      this.metadataFactory = metadataFactory;
      this.experimentFlags = experimentFlags;
      this.experiments = experiments;
      this.loggerProvider = loggerProvider;
      this.heartbeatTimestamp = heartbeatTimestamp;
      this.primaryProvider = primaryProvider;
      this.secondaryProvider = secondaryProvider;
      if (experiments.getBoolean(73350)) {
         primaryProvider.get();
         secondaryProvider.get();
      }
      this.durationProvider = durationProvider;
      this.counterProvider = counterProvider;
   }

   /**
    * Writes a SettingsMutation carrying the timestamp to the settings store and returns the
    * store's pending update.
    */
   private final ListenableFuture requestHeartbeat(long timestamp) {
      return ((SettingsStore) this.clientProvider.get()).update(new SettingsMutation(timestamp, 0));
   }

   /**
    * Called from configure on the enabled path. The two bus subscriptions are kept so the teardown
    * branch can remove them.
    */
   private final void registerListeners() {
      synchronized (this.lock) {
         boolean newLogging = this.useNewLogging;
         InteractionTracker tracker = this.appLifecycleObservable;
         if (newLogging) {
            tracker.addListener(this);
         } else {
            tracker.addObserver(this);
         }
         EventBus bus = this.eventBus;
         this.foregroundSubscription = bus.subscribe(this, PlaybackEvent.class, new PlaybackHandler(this, 1));
         this.backgroundSubscription = bus.subscribe(this, PlaybackEvent2.class, new PlaybackHandler(this, 0));
         FlagBufferStore experiments = this.experiments;
         // Under this flag, lifecycle events come through the shared FlagRegistry, as a priority-2
         // request when the lifecycle flag is also on. Otherwise a private LifecycleManager is
         // made once and registered with the Application, and the callbacks are added again on
         // each call.
         if (experiments.getBoolean(1073830161)) {
            boolean lifecycleFlagEnabled = this.isLifecycleFlagEnabled();
            Provider provider = this.lifecycleManagerProvider;
            if (lifecycleFlagEnabled) {
               EventRequest request = ((LifecycleManager) ((FlagRegistry) provider.get()).lifecycleManager).createRequest(this);
               request.priority = 2;
               request.submit();
            } else {
               ((FlagRegistry) provider.get()).register(this);
            }
         } else {
            if (this.lifecycleListener == null) {
               this.foregroundListener = new ForegroundCallback(this, 2);
               this.backgroundListener = new BackgroundCallback(this, 2);
               (this.lifecycleListener = new LifecycleManager(experiments)).register(this.application);
            }
            this.lifecycleListener.addListener(this.foregroundListener);
            this.lifecycleListener.addListener(this.backgroundListener);
         }
      }
   }

   private final boolean isLifecycleFlagEnabled() {
      return this.experiments.getBoolean(1073831306);
   }

   /**
    * Builds a DelayedEventProto with the given id as label, type-1 as rank and enabled set, each
    * with its presence bit (4, 8, 1). dispatchHeartbeat passes a fresh UUID. getClass throws
    * NullPointerException on a null id before anything is written.
    */
   private final void logHeartbeatEvent(String sessionId, int type) {
      GeneratedMessageLite.Builder builder = DelayedEventProto.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(builder);
      DelayedEventProto instance = (DelayedEventProto) BuilderAccess.instance(builder);
      sessionId.getClass();
      instance.size |= 4;
      instance.label = sessionId;
      BuilderAccess.copyOnWrite(builder);
      DelayedEventProto instance1 = (DelayedEventProto) BuilderAccess.instance(builder);
      instance1.rank = type - 1;
      instance1.size |= 8;
      BuilderAccess.copyOnWrite(builder);
      DelayedEventProto instance2 = (DelayedEventProto) BuilderAccess.instance(builder);
      instance2.size |= 1;
      instance2.enabled = true;
      // New logging sends it as a DUMMY_PAYLOAD event at the immediate tier, taking the delay from
      // the dispatcher's snapshot when one exists. Legacy wraps it in a ClientErrorEvent logged at
      // the immediate tier.
      if (this.useNewLogging) {
         PendingAction action = ((AbstractEventLogger) this.eventsProvider.get()).createEvent(builder, EventKind.DUMMY_PAYLOAD);
         int priority = action.priority = TimingTable.toIndex(DelayedEventTier.DELAYED_EVENT_TIER_IMMEDIATE);
         DelayedEventHandle dispatcher = action.policy.dispatcher;
         TimingTable table = dispatcher.getSnapshot();
         if (table != null) {
            action.delay = table.getDelay(priority);
         }
         action.startTime = dispatcher.getCreatedTime();
         dispatcher.removeListener(action);
      } else {
         AbstractEventLogger logger = (AbstractEventLogger) this.legacyEventsProvider.get();
         ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
         BuilderAccess.copyOnWrite(eventBuilder);
         ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
         DelayedEventProto payload = (DelayedEventProto) builder.build();
         payload.getClass();
         event.d = payload;
         event.c = 284;
         logger.logEventWithTier((ClientErrorEvent) eventBuilder.build(), DelayedEventTier.DELAYED_EVENT_TIER_IMMEDIATE);
      }
   }

   /**
    * Captures the current epoch millis and runs a HeartbeatRequest with it on scheduledExecutor.
    */
   private final void postLogEvent(String sessionId, int type) {
      long now = this.clock.getInstant().toEpochMilli();
      Runnable runnable = RunnableWrapper.wrap(new HeartbeatRequest(this, now, sessionId, type, 1));
      this.scheduledExecutor.execute(runnable);
   }

   @Override
   public final void onForeground() {
      // getAndSet checks and clears in one atomic step, so only the first callback after configure
      // set the flag emits the marker and passes true.
      boolean wasPending = this.backgroundPending.getAndSet(false);
      if (wasPending) {
         AndroidUtils.traceMarker(TraceEvent2.FG_MARKER);
      }

      this.sendHeartbeat(wasPending);
   }

   /**
    * With samplingRate 0 every call writes. Otherwise values above 1,000,000,000 become 0, and
    * each call decrements samplingCounter. Only at 0 or below is the counter reset and a write
    * made; other calls get an already-completed null future. Example: rate 3 with counter 2 skips
    * once, writes on the next call, then writes every third call. The clamped value is kept even
    * on skipped calls.
    */
   public final ListenableFuture sampleHeartbeat(long lastSampleTime) {
      ListenableFuture future;
      synchronized (this.lock) {
         if (this.samplingRate != 0) {
            future = Futures.immediateFuture(null);
            if (lastSampleTime > 1000000000L) {
               lastSampleTime = 0L;
            }
            if (--this.samplingCounter <= 0) {
               this.samplingCounter = this.samplingRate;
               future = this.requestHeartbeat(lastSampleTime);
            }
            this.lastSampleTime = lastSampleTime;
         } else {
            future = this.requestHeartbeat(lastSampleTime);
         }
      }
      return future;
   }

   @Override
   public final String getSessionId() {
      return this.sessionId;
   }

   /**
    * Its body runs once; a second call logs an error. A null entity, or a config without enabled,
    * takes the teardown branch, and that still marks the client configured.
    */
   @Override
   public final void configure() {
      Object lock = this.lock;
      synchronized (lock) {
         if (!this.configured) {
            EntityBundleProto entity = this.clientInfoProvider.getEntity();
            HeartbeatConfig config;
            // A missing bundle or flags message falls back to a default instance; only a missing
            // entity gives a null config.
            if (entity == null) {
               config = null;
            } else {
               ConfigBundle bundle = entity.config;
               config = (bundle == null ? ConfigBundle.DEFAULT_INSTANCE : bundle).flags;
               if (config == null) {
                  config = HeartbeatConfig.DEFAULT_INSTANCE;
               }
            }
            if (config != null && config.enabled) {
               // readBlocking runs while lock is held. Example: start 100 and level 5 give
               // sampleTime 100 + 5*4 = 120, and an unset start of -1 counts as 0. With the
               // counter at 2, this first call is a skipped sample.
               if ((this.samplingRate = config.level) != 0) {
                  long start = ((HeartbeatSettings) ((SettingsStore) this.clientProvider.get()).readBlocking()).start;
                  long sampleTime = (start == -1L ? 0L : start) + ((long) this.samplingRate << 2);
                  this.samplingCounter = 2;
                  ListenableFuture future = this.sampleHeartbeat(sampleTime);
                  FailureCallback4 onFailure = new FailureCallback4(this, 4);
                  Executor executor = MoreExecutors.directExecutor();
                  Callback10 onSuccess = FutureCallbacks.defaultCallback;
                  TaskCallback callback = new TaskCallback(onSuccess, null, onFailure);
                  Clock2 span = ClockFactory.create(false);
                  TracedCallback tracedCallback = new TracedCallback(span, callback, 0);
                  future.addListener(new CallbackDispatcher(future, tracedCallback), executor);
               }
               // Both values arrive in seconds. Example: priority 45 gives 45000 ms, and priority
               // 0 gives the 30000 ms default.
               this.intervalMillis = config.priority <= 0 ? DEFAULT_INTERVAL_MILLIS : TimeUnit.SECONDS.toMillis(config.priority);
               this.maxWaitMillis = config.count <= 0 ? MAX_INTERVAL_MILLIS : TimeUnit.SECONDS.toMillis(config.count);
               boolean identityEnabled = this.enabled = config.visible;
               this.dummyPayloadEnabled = config.locked;
               this.sessionIdEnabled = config.active;
               // With config.visible off, identity and metadata stay null, so dispatches carry
               // none.
               this.heartbeatState = identityEnabled ? this.identitySource.getEmpty() : null;
               if (!this.enabled) {
                  this.heartbeatMetadata = null;
               } else {
                  ResultSource3 source = this.identitySource;
                  this.heartbeatMetadata = new LocaleKey(this.metadataFactory.getVisitorId(source.getEmpty()), source.getEmpty().getFlag());
               }
               // With the lifecycle flag nothing is sent now; state 3 and backgroundPending wait
               // for the first lifecycle callback. Otherwise ProcessInfo.isForeground picks an
               // immediate heartbeat or a background flush, each followed by its trace marker.
               if (this.isLifecycleFlagEnabled()) {
                  this.state = 3;
                  this.backgroundPending.set(true);
                  this.registerListeners();
               } else {
                  this.registerListeners();
                  if (ProcessInfo.isForeground(this.application.getApplicationContext())) {
                     this.sendHeartbeat(true);
                     AndroidUtils.traceMarker(TraceEvent2.FG_MARKER);
                  } else {
                     this.state = 3;
                     this.flushBackground();
                     AndroidUtils.traceMarker(TraceEvent2.BG_MARKER);
                  }
               }
            } else {
               // Undoes registerListeners in full: the lifecycle registration, the tracker
               // listener or observer, both bus subscriptions, then the running schedule.
               synchronized (lock) {
                  this.backgroundPending.set(false);
                  if (this.experiments.getBoolean(1073830161)) {
                     ((FlagRegistry) this.lifecycleManagerProvider.get()).unregister(this);
                  } else {
                     LifecycleManager manager = this.lifecycleListener;
                     if (manager != null) {
                        manager.unregister(this.application);
                        this.lifecycleListener.unsubscribe(this.foregroundListener);
                        this.lifecycleListener.unsubscribe(this.backgroundListener);
                        this.lifecycleListener = null;
                     }
                  }
                  boolean newLogging = this.useNewLogging;
                  InteractionTracker tracker = this.appLifecycleObservable;
                  if (newLogging) {
                     tracker.removeListener(this);
                  } else {
                     tracker.deleteObserver(this);
                  }
                  CacheEntry4 foreground = this.foregroundSubscription;
                  if (foreground != null) {
                     this.eventBus.unsubscribe(foreground);
                     this.foregroundSubscription = null;
                  }
                  CacheEntry4 background = this.backgroundSubscription;
                  if (background != null) {
                     this.eventBus.unsubscribe(background);
                     this.backgroundSubscription = null;
                  }
                  this.stopHeartbeat();
               }
            }
            this.configured = true;
            return;
         }
         this.logError("HeartbeatClient.configure() have been called more than once.", new Exception());
      }
   }

   /**
    * Needs heartbeatState, which configure sets only when config.visible is on. On an id change, a
    * type-4 heartbeat is recorded for the old identity and metadata before they are replaced, then
    * a sample at time 0 is requested.
    */
   public final void refreshState() {
      synchronized (this.lock) {
         ResultSource3 source = this.identitySource;
         Identity identity = source.getEmpty();
         LocaleKey metadata = new LocaleKey(this.metadataFactory.getVisitorId(source.getEmpty()), identity.getFlag());
         if (!identity.getId().equals(this.heartbeatState.getId())) {
            this.recordHeartbeat(4, this.heartbeatState, this.heartbeatMetadata, false);
            this.heartbeatState = identity;
            this.heartbeatMetadata = metadata;
            FutureCallbacks.addCallback(this.sampleHeartbeat(0L), MoreExecutors.directExecutor(), new FailureCallback4(this, 5), new CallbackConsumer2(this, 19), null);
         }
      }
   }

   /**
    * flushBackground and sendHeartbeat choose the executor the same way. In new-logging mode that
    * is one sequential executor, so their tasks run in posting order.
    */
   public final void flushBackground() {
      Runnable runnable = RunnableWrapper.wrap(new HideTask(this, 12));
      if (this.useNewLogging) {
         this.serialExecutor.execute(runnable);
      } else {
         ((ConcurrencyArbiter) this.backgroundExecutorProvider.get()).execute(ConcurrencyCategory.LOGGING_SERIAL, runnable);
      }
   }

   public final void sendHeartbeat(boolean isForeground) {
      Runnable runnable = RunnableWrapper.wrap(new SendHeartbeatTask(this, isForeground, 2));
      if (this.useNewLogging) {
         this.serialExecutor.execute(runnable);
      } else {
         ((ConcurrencyArbiter) this.backgroundExecutorProvider.get()).execute(ConcurrencyCategory.LOGGING_SERIAL, runnable);
      }
   }

   /**
    * Under the flag, the error goes to the error reporter as an error-level loggable with category
    * 13 and the throwable. Otherwise it goes to CreationLog at ERROR severity.
    */
   public final void logError(String message, Throwable error) {
      if (this.experimentFlags.getBooleanFlagFromProvider(33, 45399869L)) {
         ErrorReporter3 reporter = (ErrorReporter3) this.loggerProvider.get();
         ErrorEventBuilderWithDefaults2 builder = ClientErrorLoggable.builder();
         builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
         builder.category = 13;
         builder.setMessage(message);
         builder.setThrowableException(error);
         reporter.onLoggable(builder.build());
      } else {
         CreationLog.log(Severity.ERROR, LogCategory2.logging, message, error);
      }
   }

   /**
    * Cancels any running schedule first, so one client keeps at most one fixed-rate task. While
    * intervalMillis is not positive, scheduled stays false.
    */
   public final void startHeartbeat(boolean alwaysSend) {
      synchronized (this.lock) {
         this.stopHeartbeat();
         long initialDelay = this.intervalMillis;
         if (initialDelay > 0L) {
            FlagBufferStore experiments = this.experiments;
            if (experiments.getBoolean(1073828660) && alwaysSend) {
               // Applies only when alwaysSend, the flag and a known draw time all hold. Example:
               // an interval of 30000 ms and 12000 ms since drawing give a first run at 18000 ms,
               // then one every 30000 ms.
               Duration totalTime = this.durationProvider.getTotalTime();
               if (totalTime != null) {
                  Duration drawnAt = totalTime.plusMillis(experiments.getLong(1075860224));
                  // Shorten the first delay by the time already passed since drawing finished.
                  initialDelay -= this.clock.getInstant().toEpochMilli() - drawnAt.toMillis();
               }
            }
            this.heartbeatFuture = this.scheduledExecutor.scheduleAtFixedRate(this.heartbeatTask, initialDelay, this.intervalMillis, TimeUnit.MILLISECONDS);
            this.scheduled = true;
         }
      }
   }

   /**
    * Negative values are ignored. The unlocked check plus the locked recheck keep the first
    * reported value until a dispatch or a type-3 record resets it to -1. The start check after
    * that runs outside lock.
    */
   @Override
   public final void onElapsed(long sinceLastTimestamp) {
      if (sinceLastTimestamp >= 0L) {
         if (this.firstSeenTimestamp == -1L) {
            synchronized (this.lock) {
               if (this.firstSeenTimestamp == -1L) {
                  this.firstSeenTimestamp = sinceLastTimestamp;
               }
            }
         }

         if (this.state == 2 && !this.scheduled) {
            this.startHeartbeat(false);
         }
      }
   }

   /**
    * Interrupts a running tick only in legacy mode. When there is no future, or it is already
    * cancelled, it just clears scheduled.
    */
   public final void stopHeartbeat() {
      synchronized (this.lock) {
         ScheduledFuture future = this.heartbeatFuture;
         if (future != null && !future.isCancelled()) {
            this.heartbeatFuture.cancel(!this.useNewLogging);
         }
         this.scheduled = false;
      }
   }

   /**
    * Builds a HeartbeatProto for type (stored as type-1) and writes it to the settings store.
    * HeartbeatSuccess and HeartbeatFailure run on the direct executor, so they run on whichever
    * thread completes the future.
    */
   public final void recordHeartbeat(int type, Identity identity, LocaleKey metadata, boolean singleShot) {
      synchronized (this.lock) {
         // For type 2, the gap since the tracker's last interaction decides. If there has been no
         // interaction yet, or the gap reaches maxWaitMillis, the schedule stops and nothing is
         // written. Example: with a 90000 ms max wait, 95000 ms stops it and 40000 ms continues.
         if (type == 2) {
            InteractionTracker tracker = this.appLifecycleObservable;
            long now = tracker.clock.getMillis();
            long last = tracker.lastTimestamp;
            long elapsed;
            if (last == -1L) {
               elapsed = -1L;
            } else {
               elapsed = now - last;
            }
            if (elapsed == -1L) {
               this.stopHeartbeat();
               return;
            }
            long maxWait = this.maxWaitMillis;
            if (maxWait > 0L && elapsed >= maxWait) {
               this.stopHeartbeat();
               return;
            }
         }
         GeneratedMessageLite.Builder builder = HeartbeatProto.DEFAULT_INSTANCE.newBuilderForType();
         // Clearing both times makes a later dispatch report -1 for both gaps unless new values
         // arrive first.
         if (type == 3) {
            this.firstSeenTimestamp = -1L;
            this.lastSentTimestamp = -1L;
         }
         BuilderAccess.copyOnWrite(builder);
         HeartbeatProto instance = (HeartbeatProto) BuilderAccess.instance(builder);
         instance.type = type - 1;
         instance.fieldsSet |= 2;
         if (this.sessionIdEnabled) {
            String id = this.sessionId;
            BuilderAccess.copyOnWrite(builder);
            HeartbeatProto instance1 = (HeartbeatProto) BuilderAccess.instance(builder);
            id.getClass();
            instance1.fieldsSet |= 0x10;
            instance1.sessionId = id;
         }
         HeartbeatSuccess onSuccess = new HeartbeatSuccess(this, type, identity, metadata, builder, singleShot);
         HeartbeatFailure onFailure = new HeartbeatFailure(this, type, identity, metadata, builder, singleShot);
         // With sampling, the proto carries lastSampleTime. The sample future may be an
         // already-completed null when the counter skips, and the callbacks still run. Without
         // sampling, the builder goes into a HeartbeatMutation instead.
         if (this.samplingRate != 0) {
            long sampleTime = this.lastSampleTime;
            BuilderAccess.copyOnWrite(builder);
            HeartbeatProto instance1 = (HeartbeatProto) BuilderAccess.instance(builder);
            instance1.fieldsSet |= 4;
            instance1.sampleTime = sampleTime;
            ListenableFuture future = this.sampleHeartbeat(this.lastSampleTime + 1L);
            Executor executor = MoreExecutors.directExecutor();
            TaskCallback callback = new TaskCallback(onSuccess, null, onFailure);
            Clock2 span = ClockFactory.create(false);
            TracedCallback tracedCallback = new TracedCallback(span, callback, 0);
            future.addListener(new CallbackDispatcher(future, tracedCallback), executor);
         } else {
            ListenableFuture future = ((SettingsStore) this.clientProvider.get()).update(new HeartbeatMutation(builder, 6));
            Executor executor = MoreExecutors.directExecutor();
            TaskCallback callback = new TaskCallback(onSuccess, null, onFailure);
            Clock2 span = ClockFactory.create(false);
            TracedCallback tracedCallback = new TracedCallback(span, callback, 0);
            future.addListener(new CallbackDispatcher(future, tracedCallback), executor);
         }
      }
   }

   /**
    * Adds sinceLastSent (bit 8) and sinceFirstSeen (bit 1), each -1 when its start is unset. It
    * logs the event, then records now as the last send and clears firstSeenTimestamp.
    */
   public final void dispatchHeartbeat(int type, Identity identity, LocaleKey metadata, GeneratedMessageLite.Builder heartbeatBuilder, boolean singleShot) {
      synchronized (this.lock) {
         Clock5 clock = this.clock;
         long now = clock.getMillis();
         long lastSent = this.lastSentTimestamp;
         long sinceLastSent = lastSent == -1L ? -1L : now - lastSent;
         BuilderAccess.copyOnWrite(heartbeatBuilder);
         HeartbeatProto instance = (HeartbeatProto) BuilderAccess.instance(heartbeatBuilder);
         instance.fieldsSet |= 8;
         instance.sinceLastSent = sinceLastSent;
         long sinceFirstSeen = this.firstSeenTimestamp == -1L ? -1L : now - this.firstSeenTimestamp;
         BuilderAccess.copyOnWrite(heartbeatBuilder);
         HeartbeatProto instance1 = (HeartbeatProto) BuilderAccess.instance(heartbeatBuilder);
         instance1.fieldsSet |= 1;
         instance1.sinceFirstSeen = sinceFirstSeen;
         long epochMillis = clock.getInstant().toEpochMilli();
         long timestamp;
         // Example: 1234567 ms rounds to 1235000. Without identity the timestamp is -1.
         if (this.enabled) {
            timestamp = 1000L * Math.round(epochMillis / 1000.0);
         } else {
            timestamp = -1L;
         }
         FlagBufferStore experiments = this.experiments;
         // For a single-shot type 3 under this flag, a known draw time plus the configured offset
         // replaces the timestamp.
         if (experiments.getBoolean(1073828656) && type == 3) {
            if (singleShot) {
               Duration totalTime = this.durationProvider.getTotalTime();
               if (totalTime != null) {
                  timestamp = totalTime.plusMillis(experiments.getLong(1075860224)).toMillis();
               }
            }
            type = 3;
         }
         boolean newLogging = this.useNewLogging;
         int countsTowardLimit = 0;
         // Only type 3 and type 4 events carry timestamp, identity and metadata. Type 3 may also
         // add a dummy payload and publish the timestamp to heartbeatTimestamp.
         if (newLogging) {
            int isStart;
            if (type == 3) {
               isStart = 1;
            } else {
               isStart = 0;
            }
            AbstractEventLogger logger = (AbstractEventLogger) this.eventsProvider.get();
            PendingAction action = logger.createEvent(heartbeatBuilder, EventKind.FOREGROUND_HEARTBEAT);
            if (isStart != 0 || type == 4) {
               action.timestamp = timestamp;
               if (identity != null) {
                  action.key = identity.getId();
               }
               if (metadata != null) {
                  action.name = metadata.name;
                  action.flag = metadata.flag;
               }
            }
            DelayedEventHandle dispatcher = action.policy.dispatcher;
            action.startTime = dispatcher.getCreatedTime();
            dispatcher.removeListener(action);
            if (isStart != 0) {
               if (this.dummyPayloadEnabled) {
                  GeneratedMessageLite.Builder dummyBuilder = DelayedEventProto.DEFAULT_INSTANCE.newBuilderForType();
                  BuilderAccess.copyOnWrite(dummyBuilder);
                  DelayedEventProto dummyInstance = (DelayedEventProto) BuilderAccess.instance(dummyBuilder);
                  dummyInstance.size |= 1;
                  dummyInstance.enabled = true;
                  PendingAction dummyEvent = logger.createEvent(dummyBuilder, EventKind.DUMMY_PAYLOAD);
                  DelayedEventHandle dummyDispatcher = dummyEvent.policy.dispatcher;
                  dummyEvent.startTime = dummyDispatcher.getCreatedTime();
                  dummyDispatcher.addListener(dummyEvent);
               }
               if (experiments.getBoolean(1073815368) && singleShot) {
                  this.heartbeatTimestamp.timestamp = timestamp;
               }
            }
         } else if (type == 4) {
            // Legacy type 4 logs with identity, timestamp and metadata. Type 3 uses a context
            // built from the same values, other types log the bare event, and all share kind 80.
            AbstractEventLogger logger = (AbstractEventLogger) this.legacyEventsProvider.get();
            ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
            HeartbeatProto payload = (HeartbeatProto) heartbeatBuilder.build();
            payload.getClass();
            event.d = payload;
            event.c = 80;
            logger.logEventWithDetails((ClientErrorEvent) eventBuilder.build(), identity, timestamp, metadata);
         } else {
            Provider provider = this.legacyEventsProvider;
            if (type == 3) {
               AbstractEventLogger logger = (AbstractEventLogger) provider.get();
               MessageType defaultEvent = ClientErrorEvent.DEFAULT_INSTANCE;
               ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) defaultEvent.newBuilderForType();
               BuilderAccess.copyOnWrite(eventBuilder);
               ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
               HeartbeatProto payload = (HeartbeatProto) heartbeatBuilder.build();
               payload.getClass();
               event.d = payload;
               event.c = 80;
               ClientEventContextBuilder contextBuilder = ClientEventContext.newBuilder();
               contextBuilder.setTimestamp(timestamp);
               if (identity != null) {
                  contextBuilder.setIdentity(identity);
               }
               if (metadata != null) {
                  contextBuilder.setVisitorContext(metadata);
               }
               logger.logEventWithOptions((ClientErrorEvent) eventBuilder.build(), contextBuilder.build());
               if (this.dummyPayloadEnabled) {
                  GeneratedMessageLite.Builder dummyBuilder = DelayedEventProto.DEFAULT_INSTANCE.newBuilderForType();
                  BuilderAccess.copyOnWrite(dummyBuilder);
                  DelayedEventProto dummyInstance = (DelayedEventProto) BuilderAccess.instance(dummyBuilder);
                  dummyInstance.size |= 1;
                  dummyInstance.enabled = true;
                  ClientErrorEventBuilder dummyEventBuilder = (ClientErrorEventBuilder) defaultEvent.newBuilderForType();
                  BuilderAccess.copyOnWrite(dummyEventBuilder);
                  ClientErrorEvent dummyEvent = (ClientErrorEvent) BuilderAccess.instance(dummyEventBuilder);
                  DelayedEventProto dummyPayload = (DelayedEventProto) dummyBuilder.build();
                  dummyPayload.getClass();
                  dummyEvent.d = dummyPayload;
                  dummyEvent.c = 284;
                  logger.logEvent((ClientErrorEvent) dummyEventBuilder.build());
               }
               if (experiments.getBoolean(1073815368) && singleShot) {
                  this.heartbeatTimestamp.timestamp = timestamp;
               }
            } else {
               AbstractEventLogger logger = (AbstractEventLogger) provider.get();
               ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
               BuilderAccess.copyOnWrite(eventBuilder);
               ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
               HeartbeatProto payload = (HeartbeatProto) heartbeatBuilder.build();
               payload.getClass();
               event.d = payload;
               event.c = 80;
               logger.logEvent((ClientErrorEvent) eventBuilder.build());
            }
         }
         if (experiments.getBoolean(1073828985)) {
            // Maps the lowered type to a probe: type 3 gives 3, type 4 gives 4, and any other
            // gives 5. This branch skips the UUID reporting below.
            type--;
            int probe = type != 2 ? type != 3 ? 5 : 4 : 3;
            ((AdMetrics) this.counterProvider.get()).scheduleProbe(probe);
         } else if (experiments.getBoolean(73350)) {
            String eventId = UUID.randomUUID().toString();
            if (type == 2) {
               countsTowardLimit = 1;
            }
            // Periodic heartbeats are only reported for the first ten occurrences.
            if (countsTowardLimit == 0 || this.retryCount < 10) {
               // Mode 1 only posts, 2 posts then logs, and 3 logs then posts, all with the same
               // id. Any other value reports nothing and leaves retryCount unchanged.
               int mode = experiments.getInt(138887);
               if (mode != 1) {
                  if (mode != 2) {
                     if (mode == 3) {
                        this.logHeartbeatEvent(eventId, type);
                        this.postLogEvent(eventId, type);
                     }
                  } else {
                     this.postLogEvent(eventId, type);
                     this.logHeartbeatEvent(eventId, type);
                  }
               } else {
                  this.postLogEvent(eventId, type);
               }
               // Only reported type-2 dispatches count. From the eleventh on, periodic heartbeats
               // are still logged above but not reported here.
               if (countsTowardLimit != 0) {
                  this.retryCount++;
               }
            }
         }
         this.firstSeenTimestamp = -1L;
         this.lastSentTimestamp = now;
      }
   }

   @Override
   public final void onBackground() {
      // Clears the pending flag, emitting the background marker only if it was set, then posts the
      // background flush.
      if (this.backgroundPending.getAndSet(false)) {
         AndroidUtils.traceMarker(TraceEvent2.BG_MARKER);
      }
      this.flushBackground();
   }

   /**
    * Legacy Observer path. Only tracker updates set firstSeenTimestamp, and only while it is
    * unset; the value must be a Long. The start check runs for any observable.
    */
   @Override
   public final void update(Observable observable, Object value) {
      synchronized (this.lock) {
         if (observable == this.appLifecycleObservable && this.firstSeenTimestamp == -1L) {
            this.firstSeenTimestamp = (Long) value;
         }
      }
      if (this.state == 2 && !this.scheduled) {
         this.startHeartbeat(false);
      }
   }
}
