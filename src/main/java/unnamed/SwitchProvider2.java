/*
 * Resolves one value per call for a dependency graph: each instance is bound to a single case
 * index, and get() switches on it to build, look up or adapt the object for that slot. Cases draw
 * on three graph objects (the root component, the scope component and the module component) and
 * cast the untyped results of their providers to the types each constructor or helper expects.
 * Most cases follow a few shapes: create a fresh BehaviorProcessor or Builder, expose a held
 * processor as an Observable or a held builder through build(), or hand out the held processor or
 * builder itself after resolving the context provider. Nothing is cached here, so every get() runs
 * its case again.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import com.google.common.collect.ImmutableSet;
import io.reactivex.Observable;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * One class serves many provider slots; instances differ only in caseIndex and in which component
 * objects they read from.
 */
final class SwitchProvider2 implements DependencyProvider {
  private final AppComponent rootComponent;
  private final MediaComponent scopeComponent;
  /**
   * Supplies most module-level providers and plain fields read by the cases, such as title,
   * lifecycle, clientInfo, primitiveHost and caseOffset.
   */
  private final MediaComponentImpl moduleComponent;
  /**
   * Fixed at construction, so an instance always takes the same branch of get(); an index outside
   * 0 to 143 reaches the default branch.
   */
  private final int caseIndex;

  public SwitchProvider2(
      AppComponent rootComponent,
      MediaComponent scopeComponent,
      MediaComponentImpl moduleComponent,
      int caseIndex) {
    this.rootComponent = rootComponent;
    this.scopeComponent = scopeComponent;
    this.moduleComponent = moduleComponent;
    this.caseIndex = caseIndex;
  }

  /**
   * Every call evaluates the selected case from scratch: constructing cases return a new object
   * each time, while lookup cases return whatever the underlying provider yields.
   */
  @Override
  public final Object get() {
    switch (caseIndex) {
      case 0:
        {
          // Mixes values from root, module and scope providers; the AssistantRequestFactory is
          // handed provider objects rather than their values, plus a null final argument, and two
          // NetworkSession instances are read, one from the module and one from the root.
          StreamController streamController = new StreamController(
              (ClientDeps) rootComponent.clientDepsProvider.get(),
              (NetworkSession) moduleComponent.networkSession.get(),
              moduleComponent.createAlbumSource(),
              (NetworkSession) rootComponent.networkSessionProvider.get(),
              new AssistantRequestFactory(
                  moduleComponent.app.mainExecutorProvider,
                  moduleComponent.app.networkProvider,
                  moduleComponent.app.loggerProvider,
                  moduleComponent.app.stateProvider,
                  moduleComponent.app.clockProvider,
                  moduleComponent.mediaComponent.playerProvider,
                  moduleComponent.mediaComponent.trackerProvider,
                  moduleComponent.fallbackProvider,
                  moduleComponent.app.featureFlagsProvider,
                  moduleComponent.app.sharedHolderProvider,
                  EmptyMapProvider.emptyMapProvider,
                  moduleComponent.ownerProvider,
                  moduleComponent.mediaProvider,
                  moduleComponent.app.resolverProvider,
                  null),
              (CachedEntityStore) rootComponent.cacheProvider.get(),
              (FeatureFlags) rootComponent.featureFlagsProvider.get(),
              (Observable) moduleComponent.future6.get(),
              (Observable) moduleComponent.future7.get(),
              (SectionListDependencies) scopeComponent.sectionDepsProvider.get(),
              (Observable) moduleComponent.future8.get(),
              (Observable) moduleComponent.future9.get(),
              (Observable) this.rootComponent.flagProvider.get(),
              (RefreshSource) moduleComponent.refreshSource.get(),
              scopeComponent.configProvider);
          // initialize() runs before the controller is returned, so this case never hands out an
          // uninitialized controller.
          streamController.initialize();
          return streamController;
        }
      case 1:
        // Built only from root providers and root getters, so no module or scope state feeds into
        // this session.
        return new NetworkSession(
            (HttpPingService) rootComponent.connectionPoolProvider.get(),
            (NetworkStateMonitor) rootComponent.networkProvider.get(),
            (AdsSource) rootComponent.adsSourceProvider.get(),
            rootComponent.getBySupplier(),
            (Executor) rootComponent.mainExecutorProvider.get(),
            rootComponent.getConfigStore2(),
            (AbstractEventLogger) rootComponent.loggerProvider.get(),
            (CachedEntityStore) rootComponent.cacheProvider.get(),
            rootComponent.getAltSupplier(),
            rootComponent.getSupplier(),
            (ExperimentFlags) rootComponent.experimentFlagsProvider.get());
      case 2:
        // The image holder is wrapped in a one-element ImmutableSet before being passed with the
        // playback state and flags.
        return ReelPlaybackUtils.resolveLoggingContext(
            (PlaybackState3) moduleComponent.playbackState.get(),
            (FeatureFlags) rootComponent.featureFlagsProvider.get(),
            ImmutableSet.of(moduleComponent.app.getImageHolder()));
      case 3:
        // paramsProvider and ownerProvider are cast to InstanceProvider and their value field is
        // read directly instead of calling get(); any other provider type there makes this case
        // throw ClassCastException.
        return new PlaybackState3(
            (Clock5) rootComponent.clockProvider.get(),
            (PlaybackStartDescriptor) ((InstanceProvider) moduleComponent.paramsProvider).value,
            (PlaybackStartParameters) ((InstanceProvider) moduleComponent.ownerProvider).value,
            (FeatureFlags) rootComponent.featureFlagsProvider.get());
      case 4:
        // Both results are discarded; the calls only resolve these two providers before the
        // ValuePair is created.
        moduleComponent.analytics3.get();
        moduleComponent.analytics4.get();
        return new ValuePair();
      case 5:
        // Cases 5 and 6 read the same streamController provider and wrap it in different
        // listeners.
        return ReelPlaybackUtils.createStreamListener(
            (StreamController) moduleComponent.streamController.get());
      case 6:
        return ReelPlaybackUtils.createRetryListener(
            (StreamController) moduleComponent.streamController.get());
      case 7:
        // toObservable() hands subscribers an Observable view of the held processor, through which
        // they can receive values but not emit them.
        return ((BehaviorProcessor) moduleComponent.playQueueI.get()).toObservable();
      case 8:
        // Each call makes a new BehaviorProcessor with no initial value, so a subscriber receives
        // nothing until a value is emitted into it.
        return BehaviorProcessor.create();
      case 9:
        return ((BehaviorProcessor) moduleComponent.playQueueJ.get()).toObservable();
      case 10:
        return BehaviorProcessor.create();
      case 11:
        return ((BehaviorProcessor) moduleComponent.playQueueK.get()).toObservable();
      case 12:
        return BehaviorProcessor.create();
      case 13:
        return ((BehaviorProcessor) moduleComponent.playQueueL.get()).toObservable();
      case 14:
        return BehaviorProcessor.create();
      case 15:
        // Returns a new ProtoDefault on every call.
        return new ProtoDefault();
      case 16:
        return ((BehaviorProcessor) moduleComponent.playQueueM.get()).toObservable();
      case 17:
        return BehaviorProcessor.create();
      case 18:
        // Combines the module's future10 stream with the scope's subscription source through
        // ModuleProviders.combineLatest.
        return ModuleProviders.combineLatest(
            (Observable) moduleComponent.future10.get(),
            (SubscriptionSource) scopeComponent.subscriptionProvider.get());
      case 19:
        return ((BehaviorProcessor) moduleComponent.playQueueO.get()).toObservable();
      case 20:
        return BehaviorProcessor.create();
      case 21:
        return ((BehaviorProcessor) moduleComponent.playQueueP.get()).toObservable();
      case 22:
        return BehaviorProcessor.create();
      case 23:
        return ((BehaviorProcessor) moduleComponent.playQueueQ.get()).toObservable();
      case 24:
        return BehaviorProcessor.create();
      case 25:
        return ((BehaviorProcessor) moduleComponent.playQueueR.get()).toObservable();
      case 26:
        return BehaviorProcessor.create();
      case 27:
        return ((BehaviorProcessor) moduleComponent.playQueueS.get()).toObservable();
      case 28:
        return BehaviorProcessor.create();
      case 29:
        return ((BehaviorProcessor) moduleComponent.playQueueT.get()).toObservable();
      case 30:
        return BehaviorProcessor.create();
      case 31:
        // Unlike its neighbours, this case passes the processor itself to
        // ElementsModule.createLatestAvqi rather than calling toObservable().
        return ElementsModule.createLatestAvqi((BehaviorProcessor) moduleComponent.playQueueU.get());
      case 32:
        return BehaviorProcessor.create();
      case 33:
        return ((BehaviorProcessor) moduleComponent.playQueueV.get()).toObservable();
      case 34:
        return BehaviorProcessor.create();
      case 35:
        return ((BehaviorProcessor) moduleComponent.playQueueW.get()).toObservable();
      case 36:
        return BehaviorProcessor.create();
      case 37:
        return ((BehaviorProcessor) moduleComponent.playQueueX.get()).toObservable();
      case 38:
        return BehaviorProcessor.create();
      case 39:
        return ((BehaviorProcessor) moduleComponent.playQueueY.get()).toObservable();
      case 40:
        return BehaviorProcessor.create();
      case 41:
        return ((BehaviorProcessor) moduleComponent.playQueueZ.get()).toObservable();
      case 42:
        return BehaviorProcessor.create();
      case 43:
        return ((BehaviorProcessor) moduleComponent.playQueueAa.get()).toObservable();
      case 44:
        return BehaviorProcessor.create();
      case 45:
        return ((BehaviorProcessor) moduleComponent.playQueueAb.get()).toObservable();
      case 46:
        return BehaviorProcessor.create();
      case 47:
        return ((BehaviorProcessor) moduleComponent.playQueueAc.get()).toObservable();
      case 48:
        return BehaviorProcessor.create();
      case 49:
        return ((BehaviorProcessor) moduleComponent.playQueueAd.get()).toObservable();
      case 50:
        return BehaviorProcessor.create();
      case 51:
        // The held processors are not read in letter order: after playQueueAd come H, D, A, B and
        // C.
        return ((BehaviorProcessor) moduleComponent.playQueueH.get()).toObservable();
      case 52:
        return BehaviorProcessor.create();
      case 53:
        return ((BehaviorProcessor) moduleComponent.playQueueD.get()).toObservable();
      case 54:
        return BehaviorProcessor.create();
      case 55:
        return ((BehaviorProcessor) moduleComponent.playQueueA.get()).toObservable();
      case 56:
        return BehaviorProcessor.create();
      case 57:
        return ((BehaviorProcessor) moduleComponent.playQueueB.get()).toObservable();
      case 58:
        return BehaviorProcessor.create();
      case 59:
        return ((BehaviorProcessor) moduleComponent.playQueueC.get()).toObservable();
      case 60:
        return BehaviorProcessor.create();
      case 61:
        // Odd cases from 61 to 75 return build() of a builder held by the module, while the even
        // cases return a new, empty Builder per call.
        return ((Builder) moduleComponent.builderA.get()).build();
      case 62:
        return new Builder();
      case 63:
        return ((Builder) moduleComponent.builderB.get()).build();
      case 64:
        return new Builder();
      case 65:
        return ((Builder) moduleComponent.builderC.get()).build();
      case 66:
        return new Builder();
      case 67:
        return ((Builder) moduleComponent.builderD.get()).build();
      case 68:
        return new Builder();
      case 69:
        // Cases 69, 77 and 79 return to the processor-to-Observable shape between the builder
        // cases.
        return ((BehaviorProcessor) moduleComponent.playQueueE.get()).toObservable();
      case 70:
        return BehaviorProcessor.create();
      case 71:
        return ((Builder) moduleComponent.builderE.get()).build();
      case 72:
        return new Builder();
      case 73:
        return ((Builder) moduleComponent.builderF.get()).build();
      case 74:
        return new Builder();
      case 75:
        return ((Builder) moduleComponent.builderG.get()).build();
      case 76:
        return new Builder();
      case 77:
        return ((BehaviorProcessor) moduleComponent.playQueueF.get()).toObservable();
      case 78:
        return BehaviorProcessor.create();
      case 79:
        return ((BehaviorProcessor) moduleComponent.playQueueG.get()).toObservable();
      case 80:
        return BehaviorProcessor.create();
      case 81:
        // The context result is dropped, so this only forces the context provider to resolve
        // first; requireNonNull turns a null processor into a NullPointerException here rather
        // than at a later use. Unlike case 16, the caller gets the processor itself and can emit
        // into it.
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueM.get());
      case 82:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueO.get());
      case 83:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueR.get());
      case 84:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueS.get());
      case 85:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueU.get());
      case 86:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueV.get());
      case 87:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueW.get());
      case 88:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueX.get());
      case 89:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueL.get());
      case 90:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueY.get());
      case 91:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueZ.get());
      case 92:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueAa.get());
      case 93:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueAb.get());
      case 94:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueK.get());
      case 95:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueAc.get());
      case 96:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueAd.get());
      case 97:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueH.get());
      case 98:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueI.get());
      case 99:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueJ.get());
      case 100:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueA.get());
      case 101:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueB.get());
      case 102:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueC.get());
      case 103:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueT.get());
      case 104:
        rootComponent.contextProvider.get();
        // Cases 104, 107 to 109 and 111 to 113 follow the same pattern for builders, returning the
        // held Builder itself instead of its build() result.
        return Objects.requireNonNull((Builder) moduleComponent.builderA.get());
      case 105:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueD.get());
      case 106:
        rootComponent.contextProvider.get();
        // Case 0 casts this same refreshSource provider to RefreshSource, so for both cases to
        // succeed its value must be both a ProtoDefault and a RefreshSource.
        return Objects.requireNonNull((ProtoDefault) moduleComponent.refreshSource.get());
      case 107:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((Builder) moduleComponent.builderB.get());
      case 108:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((Builder) moduleComponent.builderC.get());
      case 109:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((Builder) moduleComponent.builderD.get());
      case 110:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueE.get());
      case 111:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((Builder) moduleComponent.builderE.get());
      case 112:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((Builder) moduleComponent.builderF.get());
      case 113:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((Builder) moduleComponent.builderG.get());
      case 114:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueF.get());
      case 115:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueG.get());
      case 116:
        // Cases 116 to 122 each create a fresh processor, while cases 123 to 129 return the
        // processors held in playQueueAe through playQueueAk.
        return BehaviorProcessor.create();
      case 117:
        return BehaviorProcessor.create();
      case 118:
        return BehaviorProcessor.create();
      case 119:
        return BehaviorProcessor.create();
      case 120:
        return BehaviorProcessor.create();
      case 121:
        return BehaviorProcessor.create();
      case 122:
        return BehaviorProcessor.create();
      case 123:
        rootComponent.contextProvider.get();
        // Same shape as cases 81 to 115: resolve the context, then return the held processor,
        // failing fast on null.
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueAe.get());
      case 124:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueAf.get());
      case 125:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueAg.get());
      case 126:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueAh.get());
      case 127:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueAi.get());
      case 128:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueAj.get());
      case 129:
        rootComponent.contextProvider.get();
        return Objects.requireNonNull((BehaviorProcessor) moduleComponent.playQueueAk.get());
      case 130:
        // The navigator provider's value is cast to PlatypusExecutor; processor H is passed as the
        // raw processor, not the Observable view that case 51 exposes.
        return ReelPlaybackUtils.createSignalProvider(
            (PlatypusExecutor) rootComponent.navigatorProvider.get(),
            moduleComponent.title,
            (BehaviorProcessor) moduleComponent.playQueueH.get());
      case 131:
        // The optional provider is passed wrapped by ScopedProvider.wrap rather than as a resolved
        // value.
        return new CueRangeManager(
            (Executor) rootComponent.executorProvider.get(),
            (FeatureFlags) rootComponent.featureFlagsProvider.get(),
            ScopedProvider.wrap(rootComponent.optionalProvider));
      case 132:
        // Reads the module's lifecycle field directly instead of going through a provider.
        return new SessionTracker(
            (Executor) rootComponent.executorProvider.get(),
            moduleComponent.lifecycle,
            (Clock5) rootComponent.clockProvider.get());
      case 133:
        // This slot yields null on every call and builds nothing, so callers of this index receive
        // null.
        return null;
      case 134:
        // Like case 3, reads the playback descriptor straight from the InstanceProvider value
        // field; caseOffset is a plain field, and the five Observables come from module providers.
        return new CueRangePoller(
            (Clock5) rootComponent.clockProvider.get(),
            (CachedEntityStore) rootComponent.cacheProvider.get(),
            (StateSource) rootComponent.stateSourceProvider.get(),
            (CueRangeManager) moduleComponent.cueManager.get(),
            moduleComponent.caseOffset,
            (PlaybackStartDescriptor) ((InstanceProvider) moduleComponent.paramsProvider).value,
            (Provider5) moduleComponent.analytics1.get(),
            (Observable) moduleComponent.future1.get(),
            (Observable) moduleComponent.future2.get(),
            (Observable) moduleComponent.future3.get(),
            (Observable) moduleComponent.future4.get(),
            (Observable) moduleComponent.future5.get(),
            (FeatureFlags) rootComponent.featureFlagsProvider.get());
      case 135:
        return ReelPlaybackUtils.createPlaybackListener(
            (PlaybackState3) moduleComponent.playbackState.get());
      case 136:
        // Shares the analytics1 provider with case 134, whereas case 137 uses analytics2.
        return new SubtitleHolder(
            (Provider5) moduleComponent.analytics1.get(),
            (CueRangeManager) moduleComponent.cueManager.get());
      case 137:
        return new CuepointScheduler(
            (FeatureFlags) rootComponent.featureFlagsProvider.get(),
            (Provider5) moduleComponent.analytics2.get());
      case 138:
        // Cases 138 and 139 wrap whatever value the module field holds at call time, null
        // included.
        return new ValueHolder(moduleComponent.primitiveHost);
      case 139:
        return new ValueHolder(moduleComponent.actionLogger);
      case 140:
        return new HostBinding(
            (BitmapCallback) scopeComponent.bitmapCallbackProvider.get());
      case 141:
        // Takes the module's title and clientInfo fields as they stand at call time.
        return new NotificationHelper(
            moduleComponent.title, moduleComponent.clientInfo);
      case 142:
        // Cases 142 and 143 are the last processor pair, using playQueueAl.
        return ((BehaviorProcessor) moduleComponent.playQueueAl.get()).toObservable();
      case 143:
        return BehaviorProcessor.create();
      default:
        // Any index without a case fails loudly, and the AssertionError carries the index so the
        // bad slot can be identified.
        throw new AssertionError(caseIndex);
    }
  }
}
