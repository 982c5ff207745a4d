/*
 * Runs startup work in stopLegacy and then reports two timing events. In order, it may set the
 * Cronet preference from nested config, resets the PoTokenController, registers connection
 * listeners, and may queue a background task. Then, unless a flag turns it off, it prepares
 * caching by sign-in state: when not signed in it attaches a switcher helper to a
 * CacheEntryHolder, for an anonymous account it listens for accounts asynchronously, and otherwise
 * it initializes the cache supervisor. Last, it logs a startup time relative to clockOffset and
 * the time this method took.
 */
package unnamed;
import com.google.common.base.Supplier;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import dagger.Lazy;

public final class StartupTask4 extends LifecycleBase {
    private final ConfigSource4 configSource;
    private final PlaybackHelper2 playbackHelper;
    private final Lazy writerSupplier;
    private final ConnectionLifecycle connectionLifecycle;
    public final CacheSupervisor cacheSupervisor;
    public final VideoCacheManager videoCacheManager;
    public final Provider cacheProvider;
    public final EventLogger logger;
    private final Clock5 clock;
    private final PlayerFlags2 playerFlags;
    private final AccountRegistry accountManager;
    private final ExecutorProvider listenerExecutor;
    private final ExecutorProvider taskExecutor;

    public StartupTask4(ConfigSource4 configSource, PlaybackHelper2 playbackHelper,
                        Lazy writerSupplier, ConnectionLifecycle connectionLifecycle,
                        CacheSupervisor cacheSupervisor, VideoCacheManager videoCacheManager,
                        Provider cacheProvider, EventLogger logger, Clock5 clock,
                        PlayerFlags2 playerFlags, AccountRegistry accountManager,
                        ExecutorProvider listenerExecutor, ExecutorProvider taskExecutor) {
        this.configSource = configSource;
        this.playbackHelper = playbackHelper;
        this.writerSupplier = writerSupplier;
        this.connectionLifecycle = connectionLifecycle;
        this.cacheSupervisor = cacheSupervisor;
        this.videoCacheManager = videoCacheManager;
        this.cacheProvider = cacheProvider;
        this.logger = logger;
        this.clock = clock;
        this.playerFlags = playerFlags;
        this.accountManager = accountManager;
        this.listenerExecutor = listenerExecutor;
        this.taskExecutor = taskExecutor;
    }

    @Override
    protected final void stopLegacy() {
        // Start reading in micros, used for the elapsed time sent at the end.
        long mediaCreationLogEntry = this.clock.getMicros();
        // Clock nanos converted to micros; startupTime subtracts playerFlags.clockOffset from this
        // and is sent as event 7.
        long presentationTimeUsToNs = TimeUnit.NANOSECONDS.toMicros(this.clock.getNanos());
        long startupTime = presentationTimeUsToNs - this.playerFlags.clockOffset;
        LogCategory category = LogCategory.ABR;
        FilterMessage configFilter = this.configSource.getSettings();
        NestedMessage nestedMessage = StreamingUtils.extractNestedMessage(configFilter);
        if (nestedMessage != null && nestedMessage.active) {
            PlaybackHelper2 playbackHelper = this.playbackHelper;
            FlagDetails flagDetails;
            if (configFilter != null) {
                FlagList extension = configFilter.extension;
                // flagDetails is the extension's flags, or the default instance when unset, only
                // when bit 2 of the extension bits is set; without config or that bit it stays
                // null.
                if (((extension == null ? FlagList.DEFAULT_INSTANCE : extension).bits & 2) != 0) {
                    FlagList extension2 = configFilter.extension;
                    if (((extension2 == null ? FlagList.DEFAULT_INSTANCE : extension2).bits & 2) != 0) {
                        flagDetails = (extension2 == null ? FlagList.DEFAULT_INSTANCE : extension2).flags;
                        if (flagDetails == null) {
                            flagDetails = FlagDetails.DEFAULT_INSTANCE;
                        }
                    } else {
                        flagDetails = null;
                    }
                } else {
                    flagDetails = null;
                }
            } else {
                flagDetails = null;
            }
            // The preference defaults to true and turns false only when flagDetails has bit 1 set
            // and its extFlag, or the default, has enabled false; for example, bits 1 with enabled
            // false gives false, and bits 0 gives true.
            boolean enabled = true;
            if (flagDetails != null && (flagDetails.bits & 1) != 0) {
                ExtensionFlagMessage extFlag = flagDetails.extFlag;
                if (!(extFlag == null ? ExtensionFlagMessage.DEFAULT_INSTANCE : extFlag).enabled) {
                    enabled = false;
                }
            }
            playbackHelper.setCronetPreference(enabled);
        }
        // The lazy supplier is resolved only here and cast to PoTokenController.
        PoTokenController poTokenController = (PoTokenController) this.writerSupplier.get();
        poTokenController.reset();
        this.connectionLifecycle.registerListeners();
        if (this.playerFlags.experiments.getBooleanFlagSafe(432, 45807776L, false)) {
            this.taskExecutor.execute(RunnableWrapper.wrap(new StartupTask3(12)));
        }
        if (!this.playerFlags.flags.getBooleanFlagFromProvider(144, 45477765L)) {
            if (!this.playerFlags.isSignedIn()) {
                // cacheProvider yields a Supplier, which is then called to get the cache.
                SimpleCache cache = (SimpleCache) ((Supplier) this.cacheProvider.get()).get();
                if (cache instanceof CacheEntryHolder) {
                    CacheEntryHolder holder = (CacheEntryHolder) cache;
                    VideoCacheManager videoCacheManager = this.videoCacheManager;
                    SwitcherHelper switcherHelper = new SwitcherHelper(videoCacheManager, null);
                    // A holder takes only one pending listener; a second registration throws
                    // IllegalStateException.
                    if (holder.pendingListener != null) {
                        throw new IllegalStateException();
                    }
                    Object lock;
                    lock = holder.lock;
                    // Under the holder's lock, a released holder gets the event at once with its
                    // bytes; otherwise the helper is stored as pendingListener.
                    synchronized (lock) {
                        if (holder.released) {
                            switcherHelper.sendEvent(holder.bytes);
                        } else {
                            holder.pendingListener = switcherHelper;
                        }
                    }
                }
            } else if (this.playerFlags.isAnonymous()) {
                AccountRegistry accountManager = this.accountManager;
                ExecutorProvider executorProvider = this.listenerExecutor;
                // The account lookup is asynchronous; results reach ProfileEventConsumer and
                // failures reach FailureCallback4 through the callback adapters, with the listener
                // run on listenerExecutor.
                ListenableFuture accountsFuture = accountManager.getAccounts();
                FailureCallback4 failureCallback = new FailureCallback4(this, 10);
                ProfileEventConsumer profileConsumer = new ProfileEventConsumer(this, 3);
                Executor callbackExecutor = FutureCallbacks.defaultExecutor;
                TaskCallback taskCallback = new TaskCallback(profileConsumer, null, failureCallback);
                TraceSlots slots = TraceHolder.SLOTS;
                TraceHolder firstSlot = slots.slotA;
                TraceHolder thirdSlot = slots.slotC;
                long delay = RunnableWrapper.DELAY;
                TraceContext traceContext = TaskFactory.create(false);
                ListenerAdapter2 listenerAdapter = new ListenerAdapter2(traceContext, taskCallback, 0);
                accountsFuture.addListener(new CallbackDispatcher(accountsFuture, listenerAdapter), executorProvider);
            } else {
                CacheSupervisor cacheSupervisor = this.cacheSupervisor;
                Provider provider3 = this.cacheProvider;
                VideoCacheManager videoCacheManager = this.videoCacheManager;
                // Reached when signed in and not anonymous; the supervisor gets the cache provider
                // and a switcher helper.
                cacheSupervisor.init(provider3, new SwitcherHelper(videoCacheManager, null), EmptyCodecs.EMPTY);
            }
        }
        long endTime = this.clock.getMicros();
        // Elapsed micros divided by 1000; for example, a start of 1,000,000 and an end of
        // 3,500,000 gives 2500, sent as event 4.
        long startUptime = (endTime - mediaCreationLogEntry) / 1000L;
        MediaUtil.sendPlayerEvent(7, startupTime, this.logger);
        MediaUtil.sendPlayerEvent(4, startUptime, this.logger);
    }
}
