/*
 * Hands out one dependency per instance: the index fixed at construction picks which object get()
 * builds or fetches from the container, module and scope components passed in. get() sends indices
 * whose quotient by 100 is zero to createBase (cases 0–99) and handles cases 100–147 itself.
 * Either switch throws AssertionError carrying the index when no case matches. Many branches build
 * a new object from values pulled out of the three components, create a fresh BehaviorProcessor or
 * Builder, or return a value from one of the module's providers after a non-null check. No field
 * is written after construction and nothing is cached, so every get() call repeats the work of its
 * branch.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;

import com.google.common.collect.ImmutableSet;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * All four fields are final, so a given instance always takes the same branch of get(); one
 * dispatcher class serves many bindings by being constructed once per index.
 */
final class ProviderDispatch
implements DependencyProvider {
    /**
     * Container-level component; supplies the shared providers many branches read, such as
     * flagConfigProvider, clockProvider, contextProvider and settingsHolderProvider, plus the
     * getter methods used by case 1.
     */
    private final AppComponent container;
    /**
     * Read by most branches, including the numbered playQueue and playbackBuilder providers; cases
     * 3 and 134 also read the value field of some of its providers directly after a cast to
     * InstanceProvider.
     */
    private final ModuleComponent module;
    /**
     * Read only by cases 0, 18, 140 and 146.
     */
    private final MediaComponent scope;
    /**
     * Meaningful values are 0–147; the constructor does not check the range, so a bad index fails
     * only when get() runs, with an AssertionError.
     */
    private final int caseIndex;

    /**
     * Parameters arrive as container, scope, module, which differs from the field declaration
     * order. Nothing is null-checked here; a null component surfaces only when a branch
     * dereferences it.
     */
    public ProviderDispatch(AppComponent container, MediaComponent scope, ModuleComponent module, int caseIndex) {
        this.container = container;
        this.scope = scope;
        this.module = module;
        this.caseIndex = caseIndex;
    }

    /**
     * Reached from get() whenever caseIndex / 100 is 0. Java integer division truncates toward
     * zero, so -5 / 100 is also 0 and lands here; negative indices match no case and fall to the
     * AssertionError below.
     */
    private final Object createBase() {
        switch (this.caseIndex) {
            case 0: {
                // The AssistantRequestFactory is built inline and receives provider objects
                // themselves, not their values, plus EmptyMapProvider.emptyMapProvider and a
                // trailing null. scope.sinkProvider is likewise passed as a provider, while the
                // other arguments are resolved with get() and cast to their expected types.
                StreamTracker streamTracker = new StreamTracker((HttpConfig)this.container.httpConfigProvider.get(), (SessionSource)this.module.sessionSourceProvider.get(), this.module.getAlbumSource(), (SessionSource)this.container.secondarySessionProvider.get(), new AssistantRequestFactory(this.module.appComponent.executorProvider, this.module.appComponent.networkMonitorProvider, this.module.appComponent.clearcutLoggerProvider, this.module.appComponent.mediaProvider, this.module.appComponent.clockProvider, this.module.mediaComponent.mediaEventProvider, this.module.mediaComponent.mediaTokenProvider, this.module.configProvider, this.module.appComponent.flagConfigProvider, this.module.appComponent.streamProvider, EmptyMapProvider.emptyMapProvider, this.module.schedulerProvider, this.module.loggerProvider, this.module.appComponent.requestProvider, null), (CachedEntityStore)this.container.settingsHolderProvider.get(), (FlagConfig)this.container.flagConfigProvider.get(), (Observable)this.module.futureProvider1.get(), (Observable)this.module.futureProvider2.get(), (SectionListDependencies)this.scope.sectionDependenciesProvider.get(), (Observable)this.module.futureProvider3.get(), (Observable)this.module.futureProvider4.get(), (Observable)this.container.eventFutureProvider.get(), (SignalSource)this.module.signalSourceProvider.get(), this.scope.sinkProvider);
                // initialize() runs before the tracker is returned, so whoever receives it from
                // get() receives it only after that call has finished.
                streamTracker.initialize();
                return streamTracker;
            }
            case 1: {
                // Every argument comes from the container. The task, timer and state suppliers and
                // the second config store come from getter methods rather than from provider
                // fields.
                return new SessionSource((HttpPingService)this.container.connectionPoolProvider.get(), (NetworkStateMonitor)this.container.networkMonitorProvider.get(), (PlayerHost)this.container.playerHostProvider.get(), this.container.getTaskSupplier(), (Executor)this.container.executorProvider.get(), this.container.getConfigStore2(), (AbstractEventLogger)this.container.clearcutLoggerProvider.get(), (CachedEntityStore)this.container.settingsHolderProvider.get(), this.container.getTimerSupplier(), this.container.getStateSupplier(), (ExperimentFlags)this.container.experimentFlagsProvider.get());
            }
            case 2: {
                // Guava's ImmutableSet.of rejects null elements, so this branch throws
                // NullPointerException if getImageHolder() returns null.
                return ReelPlaybackUtils.resolveLoggingContext((PlaybackState3)this.module.playbackStateProvider.get(), (FlagConfig)this.container.flagConfigProvider.get(), ImmutableSet.of(this.module.appComponent.getImageHolder()));
            }
            case 3: {
                // The module's instanceProvider and schedulerProvider fields are cast to
                // InstanceProvider and their value field is read directly, without get(). A
                // ClassCastException follows if either field holds another provider type; case 134
                // reads instanceProvider the same way.
                return new PlaybackState3((Clock5)this.container.clockProvider.get(), (PlaybackStartDescriptor)((InstanceProvider)this.module.instanceProvider).value, (PlaybackStartParameters)((InstanceProvider)this.module.schedulerProvider).value, (FlagConfig)this.container.flagConfigProvider.get());
            }
            case 4: {
                Provider5 firstAnalytics = (Provider5)this.module.analyticsProvider1.get();
                Provider5 secondAnalytics = (Provider5)this.module.analyticsProvider2.get();
                return new ValuePair();
            }
            case 5: {
                // Cases 5 and 6 pass the same module streamTrackerProvider value and differ only
                // in which ReelPlaybackUtils factory wraps it.
                return ReelPlaybackUtils.createStreamListener((StreamTracker)this.module.streamTrackerProvider.get());
            }
            case 6: {
                return ReelPlaybackUtils.createRetryListener((StreamTracker)this.module.streamTrackerProvider.get());
            }
            case 7: {
                // Through case 60 the branches mostly come in pairs: one calls build() on the
                // value of the next numbered playQueue provider (7→1, 9→2, 11→3, 13→4, 16→5, then
                // 19→6 up to 59→26), and the one after returns a new BehaviorProcessor. Cases 15
                // and 18 break the pairing, and case 31 uses createLatestFuture instead of
                // build().
                return this.module.playQueueProvider1.get().build();
            }
            case 8: {
                // RxJava's BehaviorProcessor.create() makes a new processor with no initial value,
                // so each call of get() on these indices yields a distinct processor.
                return BehaviorProcessor.create();
            }
            case 9: {
                return this.module.playQueueProvider2.get().build();
            }
            case 10: {
                return BehaviorProcessor.create();
            }
            case 11: {
                return this.module.playQueueProvider3.get().build();
            }
            case 12: {
                return BehaviorProcessor.create();
            }
            case 13: {
                return this.module.playQueueProvider4.get().build();
            }
            case 14: {
                return BehaviorProcessor.create();
            }
            case 15: {
                // Case 15 returns a new ProtoDefault and takes nothing from the components.
                return new ProtoDefault();
            }
            case 16: {
                return this.module.playQueueProvider5.get().build();
            }
            case 17: {
                return BehaviorProcessor.create();
            }
            case 18: {
                // Combines the module's transfer observable with the scope's TransferService
                // through ModuleProviders.combineLatest.
                return ModuleProviders.combineLatest((Observable)this.module.transferFutureProvider.get(), (TransferService)this.scope.transferServiceProvider.get());
            }
            case 19: {
                return this.module.playQueueProvider6.get().build();
            }
            case 20: {
                return BehaviorProcessor.create();
            }
            case 21: {
                return this.module.playQueueProvider7.get().build();
            }
            case 22: {
                return BehaviorProcessor.create();
            }
            case 23: {
                return this.module.playQueueProvider8.get().build();
            }
            case 24: {
                return BehaviorProcessor.create();
            }
            case 25: {
                return this.module.playQueueProvider9.get().build();
            }
            case 26: {
                return BehaviorProcessor.create();
            }
            case 27: {
                return this.module.playQueueProvider10.get().build();
            }
            case 28: {
                return BehaviorProcessor.create();
            }
            case 29: {
                return this.module.playQueueProvider11.get().build();
            }
            case 30: {
                return BehaviorProcessor.create();
            }
            case 31: {
                // Case 31 passes the playQueueProvider12 value to
                // ElementsModule.createLatestFuture instead of calling build() on it, unlike the
                // neighbouring odd cases.
                return ElementsModule.createLatestFuture(this.module.playQueueProvider12.get());
            }
            case 32: {
                return BehaviorProcessor.create();
            }
            case 33: {
                return this.module.playQueueProvider13.get().build();
            }
            case 34: {
                return BehaviorProcessor.create();
            }
            case 35: {
                return this.module.playQueueProvider14.get().build();
            }
            case 36: {
                return BehaviorProcessor.create();
            }
            case 37: {
                return this.module.playQueueProvider15.get().build();
            }
            case 38: {
                return BehaviorProcessor.create();
            }
            case 39: {
                return this.module.playQueueProvider16.get().build();
            }
            case 40: {
                return BehaviorProcessor.create();
            }
            case 41: {
                return this.module.playQueueProvider17.get().build();
            }
            case 42: {
                return BehaviorProcessor.create();
            }
            case 43: {
                return this.module.playQueueProvider18.get().build();
            }
            case 44: {
                return BehaviorProcessor.create();
            }
            case 45: {
                return this.module.playQueueProvider19.get().build();
            }
            case 46: {
                return BehaviorProcessor.create();
            }
            case 47: {
                return this.module.playQueueProvider20.get().build();
            }
            case 48: {
                return BehaviorProcessor.create();
            }
            case 49: {
                return this.module.playQueueProvider21.get().build();
            }
            case 50: {
                return BehaviorProcessor.create();
            }
            case 51: {
                return this.module.playQueueProvider22.get().build();
            }
            case 52: {
                return BehaviorProcessor.create();
            }
            case 53: {
                return this.module.playQueueProvider23.get().build();
            }
            case 54: {
                return BehaviorProcessor.create();
            }
            case 55: {
                return this.module.playQueueProvider24.get().build();
            }
            case 56: {
                return BehaviorProcessor.create();
            }
            case 57: {
                return this.module.playQueueProvider25.get().build();
            }
            case 58: {
                return BehaviorProcessor.create();
            }
            case 59: {
                return this.module.playQueueProvider26.get().build();
            }
            case 60: {
                return BehaviorProcessor.create();
            }
            case 61: {
                // Cases 61–76 pair the seven playbackBuilder providers the same way: the odd case
                // calls build() on the provider's value and the even case returns a new Builder.
                // Cases 69–70 and 77–80 go back to the playQueue pattern with providers 27–29.
                return this.module.playbackBuilderProvider1.get().build();
            }
            case 62: {
                return new Builder();
            }
            case 63: {
                return this.module.playbackBuilderProvider2.get().build();
            }
            case 64: {
                return new Builder();
            }
            case 65: {
                return this.module.playbackBuilderProvider3.get().build();
            }
            case 66: {
                return new Builder();
            }
            case 67: {
                return this.module.playbackBuilderProvider4.get().build();
            }
            case 68: {
                return new Builder();
            }
            case 69: {
                return this.module.playQueueProvider27.get().build();
            }
            case 70: {
                return BehaviorProcessor.create();
            }
            case 71: {
                return this.module.playbackBuilderProvider5.get().build();
            }
            case 72: {
                return new Builder();
            }
            case 73: {
                return this.module.playbackBuilderProvider6.get().build();
            }
            case 74: {
                return new Builder();
            }
            case 75: {
                return this.module.playbackBuilderProvider7.get().build();
            }
            case 76: {
                return new Builder();
            }
            case 77: {
                return this.module.playQueueProvider28.get().build();
            }
            case 78: {
                return BehaviorProcessor.create();
            }
            case 79: {
                return this.module.playQueueProvider29.get().build();
            }
            case 80: {
                return BehaviorProcessor.create();
            }
            case 81: {
                Context context = (Context)this.container.contextProvider.get();
                // Cases 81–99, and many above 100, return a module provider's value cast to
                // BehaviorProcessor or Builder. Objects.requireNonNull throws NullPointerException
                // if that value is null. The case-to-provider mapping is not sequential: 81→5,
                // 89→4, 94→3, 98→1, 99→2.
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider5.get());
            }
            case 82: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider6.get());
            }
            case 83: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider9.get());
            }
            case 84: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider10.get());
            }
            case 85: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider12.get());
            }
            case 86: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider13.get());
            }
            case 87: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider14.get());
            }
            case 88: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider15.get());
            }
            case 89: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider4.get());
            }
            case 90: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider16.get());
            }
            case 91: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider17.get());
            }
            case 92: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider18.get());
            }
            case 93: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider19.get());
            }
            case 94: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider3.get());
            }
            case 95: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider20.get());
            }
            case 96: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider21.get());
            }
            case 97: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider22.get());
            }
            case 98: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider1.get());
            }
            case 99: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider2.get());
            }
        }
        // Reached by any index below 100 with no case, in practice -1 to -99.
        // AssertionError(Object) turns the boxed index into the error message.
        throw new AssertionError(this.caseIndex);
    }

    /**
     * Example: index 42 gives 42 / 100 = 0 and goes to createBase. Index 130 gives 1 and skips to
     * the second switch. Index 250 gives 2, which also drops through to the second switch, matches
     * nothing and throws.
     */
    @Override
    public final Object get() {
        // Indices below 100 are served by createBase.
        switch (this.caseIndex / 100) {
            case 0: {
                return this.createBase();
            }
        }
        // Every index whose quotient by 100 is non-zero arrives here, including values of -100 and
        // below and values of 148 and above; only 100–147 have cases.
        switch (this.caseIndex) {
            case 100: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider24.get());
            }
            case 101: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider25.get());
            }
            case 102: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider26.get());
            }
            case 103: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider11.get());
            }
            case 104: {
                Context context = (Context)this.container.contextProvider.get();
                // Cases 104, 107–109 and 111–113 return playbackBuilder provider values after the
                // same non-null check. Case 106 applies that check to the value of the module's
                // signalSourceProvider.
                return Objects.requireNonNull((Builder)this.module.playbackBuilderProvider1.get());
            }
            case 105: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider23.get());
            }
            case 106: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((ProtoDefault)this.module.signalSourceProvider.get());
            }
            case 107: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((Builder)this.module.playbackBuilderProvider2.get());
            }
            case 108: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((Builder)this.module.playbackBuilderProvider3.get());
            }
            case 109: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((Builder)this.module.playbackBuilderProvider4.get());
            }
            case 110: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider27.get());
            }
            case 111: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((Builder)this.module.playbackBuilderProvider5.get());
            }
            case 112: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((Builder)this.module.playbackBuilderProvider6.get());
            }
            case 113: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((Builder)this.module.playbackBuilderProvider7.get());
            }
            case 114: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider28.get());
            }
            case 115: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider29.get());
            }
            case 116: {
                // Cases 116–122 each return a new, independent BehaviorProcessor that is not tied
                // to any module provider.
                return BehaviorProcessor.create();
            }
            case 117: {
                return BehaviorProcessor.create();
            }
            case 118: {
                return BehaviorProcessor.create();
            }
            case 119: {
                return BehaviorProcessor.create();
            }
            case 120: {
                return BehaviorProcessor.create();
            }
            case 121: {
                return BehaviorProcessor.create();
            }
            case 122: {
                return BehaviorProcessor.create();
            }
            case 123: {
                Context context = (Context)this.container.contextProvider.get();
                // Cases 123–129 continue the non-null checks on playQueue providers 30 through 36,
                // in order.
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider30.get());
            }
            case 124: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider31.get());
            }
            case 125: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider32.get());
            }
            case 126: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider33.get());
            }
            case 127: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider34.get());
            }
            case 128: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider35.get());
            }
            case 129: {
                Context context = (Context)this.container.contextProvider.get();
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider36.get());
            }
            case 130: {
                // Passes the container's platypusExecutorProvider value, the module's channelId
                // field and the playQueueProvider22 value to
                // ReelPlaybackUtils.createSignalProvider.
                return ReelPlaybackUtils.createSignalProvider(this.container.platypusExecutorProvider.get(), this.module.channelId, this.module.playQueueProvider22.get());
            }
            case 131: {
                // The container's dependencyProvider is passed through ScopedProvider.wrap rather
                // than resolved, so the CueRangeManager receives a provider; case 146 does the
                // same.
                return new CueRangeManager((Executor)this.container.backgroundExecutorProvider.get(), (FlagConfig)this.container.flagConfigProvider.get(), ScopedProvider.wrap(this.container.dependencyProvider));
            }
            case 132: {
                // module.lifecycleListener is a plain field passed as it is, while the executor
                // and clock are resolved from container providers.
                return new AdsController((Executor)this.container.backgroundExecutorProvider.get(), this.module.lifecycleListener, (Clock5)this.container.clockProvider.get());
            }
            case 133: {
                // Case 133 returns null, so whatever is bound to this index receives null from
                // get().
                return null;
            }
            case 134: {
                // Combines container values (clock, settings, ReelScheduler, flags) with module
                // ones: the CueRangeManager, the moduleIndex field, the instanceProvider value
                // read through the InstanceProvider cast, analyticsProvider4 and five observables
                // from futureProvider6 to futureProvider10.
                return new CueRangePoller((Clock5)this.container.clockProvider.get(), (CachedEntityStore)this.container.settingsHolderProvider.get(), (ReelScheduler)this.container.reelSchedulerProvider.get(), (CueRangeManager)this.module.cueRangeManagerProvider.get(), this.module.moduleIndex, (PlaybackStartDescriptor)((InstanceProvider)this.module.instanceProvider).value, (Provider5)this.module.analyticsProvider4.get(), (Observable)this.module.futureProvider6.get(), (Observable)this.module.futureProvider7.get(), (Observable)this.module.futureProvider8.get(), (Observable)this.module.futureProvider9.get(), (Observable)this.module.futureProvider10.get(), (FlagConfig)this.container.flagConfigProvider.get());
            }
            case 135: {
                return ReelPlaybackUtils.createPlaybackListener((PlaybackState3)this.module.playbackStateProvider.get());
            }
            case 136: {
                // Uses the same module analyticsProvider4 and cueRangeManagerProvider values that
                // case 134 uses.
                return new DownloadPlanner((Provider5)this.module.analyticsProvider4.get(), (CueRangeManager)this.module.cueRangeManagerProvider.get());
            }
            case 137: {
                // Takes analyticsProvider3, unlike cases 134 and 136, which take
                // analyticsProvider4.
                return new CuepointTracker((FlagConfig)this.container.flagConfigProvider.get(), (Provider5)this.module.analyticsProvider3.get());
            }
            case 138: {
                // Cases 138 and 139 wrap plain module fields, netEventHost and metricsLogger, in a
                // new ValueHolder each time.
                return new ValueHolder(this.module.netEventHost);
            }
            case 139: {
                return new ValueHolder(this.module.metricsLogger);
            }
            case 140: {
                // Case 140 is one of the branches that read the scope, here its
                // bitmapCallbackProvider value.
                return new HostBinder((BitmapCallback)this.scope.bitmapCallbackProvider.get());
            }
            case 141: {
                // Uses the same module.channelId field as case 130, plus
                // module.notificationConfig.
                return new NotificationHelper(this.module.channelId, this.module.notificationConfig);
            }
            case 142: {
                // Cases 142 and 143 repeat the build-then-new-processor pairing with
                // playQueueProvider37; case 147 returns that provider's value after a non-null
                // check.
                return this.module.playQueueProvider37.get().build();
            }
            case 143: {
                return BehaviorProcessor.create();
            }
            case 144: {
                // Hands the module's virtualTimeConverterProvider value to
                // ElementsModule.createFromConverter; case 145 shows how a converter can be made
                // from the module's two lists.
                return ElementsModule.createFromConverter(this.module.virtualTimeConverterProvider.get());
            }
            case 145: {
                // Argument order is firstList then secondList.
                return ElementsModule.createConverter(this.module.firstList, this.module.secondList);
            }
            case 146: {
                // Passes the module object itself, then secondList before firstList, the reverse
                // of case 145, along with the scope's executor observable, the timing source, the
                // flags and the wrapped container dependencyProvider.
                return new VirtualEventForwarder(this.module, this.module.secondList, this.module.firstList, (Observable)this.scope.executorFutureProvider.get(), (TimingSource)this.module.timingSourceProvider.get(), (FlagConfig)this.container.flagConfigProvider.get(), ScopedProvider.wrap(this.container.dependencyProvider));
            }
            case 147: {
                Context context = (Context)this.container.contextProvider.get();
                // Same non-null check as the earlier ones, applied to the provider that case 142
                // builds from.
                return Objects.requireNonNull((BehaviorProcessor)this.module.playQueueProvider37.get());
            }
        }
        // Thrown for indices 148–199 and for every quotient other than 0 and 1; the index is
        // carried as the message.
        throw new AssertionError(this.caseIndex);
    }
}
