/*
 * Builds objects for a larger component graph: executors, a Looper on its own thread, a
 * thread-monitoring config, template resolvers, loggers, listeners and relays, through static
 * methods that resolve Optional, Provider or Lazy inputs into one result. The two executor
 * builders follow one path: a priority-wrapped, named ThreadFactory feeds a pool, the pool is
 * gated by a OneShotLatch taken from a required Optional, and the result is decorated as a
 * listening executor and paired with an ExecutorPolicy. createElementsLogger also replaces the
 * static ErrorHandler.handler on every call. On the instance side, get() picks what to construct
 * from componentId.
 */
package unnamed;

import com.google.common.base.Optional;
import java.util.concurrent.Executor;
import com.google.common.base.Supplier;

import kotlin.jvm.functions.Function2;
import android.os.Looper;
import android.os.StrictMode;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;

public final class ComponentFactory3 implements SingletonProvider {
  /**
   * Decides which object get() constructs; ComponentFactories passes 0.
   */
  private final int componentId;

  public ComponentFactory3(int componentId) {
    this.componentId = componentId;
  }

  public static Executor3 getSharedInstance() {
    Executor3 executor3 = Executor3.instance;
    // getClass() throws NullPointerException on null, so an unset Executor3.instance fails here
    // rather than reaching the caller; the later getClass() calls in this class perform the same
    // check on their results.
    executor3.getClass();
    return executor3;
  }

  /**
   * Thread creation wraps threadFactory in PriorityThreadFactory twice, first with 3 and then with
   * 2, and names the threads "Blocking"; task submission is gated by the latch held in
   * emptyAdapter.
   */
  public static ExecutorPolicy createBlockingExecutor(ThreadFactory threadFactory, ExecutorPolicy executorPolicy, Optional emptyAdapter) {
    ThreadFactory priorityThreadFactory = new PriorityThreadFactory(threadFactory, 3);
    ThreadFactory blockingThreadFactory = ApiHelpers.createNamedThreadFactory("Blocking", new PriorityThreadFactory(priorityThreadFactory, 2));
    // A SynchronousQueue holds no elements, so each task has to be handed straight to a pool
    // thread rather than waiting in a queue.
    SynchronousQueue bridgedService = new SynchronousQueue();
    ThreadPoolExecutorImpl threadPoolExecutor = new ThreadPoolExecutorImpl(TimeUnit.SECONDS, bridgedService, blockingThreadFactory);
    // Guava Optional.get() throws IllegalStateException when the value is absent, so callers must
    // supply a latch; a value that is not a OneShotLatch fails the cast on the next line.
    Object latch = emptyAdapter.get();
    LatchedExecutorService latchedExecutorService = new LatchedExecutorService(threadPoolExecutor, (OneShotLatch) latch);
    // listeningDecorator exposes the latched service as a ListeningExecutorService, so submissions
    // return ListenableFutures before ExecutorWrapper pairs it with executorPolicy.
    Executor taskExecutor = MoreExecutors.listeningDecorator(latchedExecutorService);
    ExecutorWrapper executorWrapper = new ExecutorWrapper(taskExecutor, executorPolicy);
    return executorWrapper;
  }

  /**
   * Starts one new thread named "Lite" and runs a FutureRunnable over a fresh future on it, then
   * blocks the calling thread until that future completes; asyncOperationRegistrarImpl must be a
   * SharedHelper or the cast fails.
   */
  public static Looper createLooper(Object asyncOperationRegistrarImpl, ThreadFactory threadFactory) {
    Looper looper = null;
    SettableFuture future = SettableFuture.create();
    ThreadFactory objectThreadFactory = ApiHelpers.createNamedThreadFactory("Lite", new PriorityThreadFactory(threadFactory, 3));
    ((SharedHelper) asyncOperationRegistrarImpl).wrapThreadFactory(objectThreadFactory).newThread(new FutureRunnable(future)).start();
    try {
        // The future's value is cast to Looper, so the runnable has to complete it with one.
        looper = (Looper) SharedHelpers.getUninterruptibly(future);
    } catch (ExecutionException e) {
        // A failure recorded in the future arrives as ExecutionException and is rethrown
        // unchecked, so callers handle no checked exception.
        throw new RuntimeException(e);
    }
    looper.getClass();
    return looper;
  }

  /**
   * Accepts at most one configuration provider. An empty map yields a
   * DefaultThreadMonitoringConfig, and one entry yields that provider's config after ahby.U. Two
   * or more entries throw IllegalArgumentException, even when the values are identical. The chosen
   * config then has slow-call, disk-read and network checks enabled, plus log, death and flash
   * penalties.
   */
  public static ThreadMonitoringConfig createThreadMonitoringConfig(Map configurationProviders) {
    Map emptyMap = configurationProviders;
    ThreadMonitoringConfig result;
    switch (emptyMap.size()) {
      case 0:
        result = new DefaultThreadMonitoringConfig();
        break;
      case 1:
        result = (ThreadMonitoringConfig) ahby.U(((ConfigProvider) emptyMap.values().iterator().next()).getConfig());
        break;
      default:
        throw new IllegalArgumentException("More than 1 ThreadMonitoringConfiguration");
    }
    result.enableSlowCalls();
    result.enableSlowCalls();
    result.enableSlowCalls();
    result.enableDiskReads();
    result.enableDiskReads();
    result.penaltyLog();
    result.penaltyLog();
    result.penaltyLog();
    result.penaltyDeath();
    result.penaltyDeath();
    result.penaltyFlash();
    result.penaltyFlash();
    result.penaltyFlash();
    result.enableNetwork();
    result.enableNetwork();
    result.getClass();
    return result;
  }

  /**
   * Asks the provider for an ElementsFactory on every call and null-checks it.
   */
  public static ElementsFactory resolveElementsFactory(Provider elementsFactoryProvider) {
    ElementsFactory elementsFactory = (ElementsFactory) elementsFactoryProvider.create();
    elementsFactory.getClass();
    return elementsFactory;
  }

  /**
   * The Optionals are bundled into a ClientTemplateProviderFactory, whose constructor takes
   * stubLogger and emitter first, ahead of the order they are declared here.
   * TemplateResolvers.clientTemplateFactory.getOrDefault then supplies the provider.
   */
  public static ClientTemplateProvider createClientTemplateProvider(Optional fallbackDependenciesFactory, Optional surveyBlockTransform, Optional viewCreator, Optional downloader, Optional parser, Optional pagedListBuilderFactory, Optional continuationProcessorFactory, Optional pageTransformer, Optional bamAdapter, Optional interactionLoggerFactory, Optional stubLogger, Optional badgingViewModelTransform, Optional emitter) {
    ClientTemplateProviderFactory providerFactory = new ClientTemplateProviderFactory(stubLogger, emitter, fallbackDependenciesFactory, surveyBlockTransform, viewCreator, parser, pagedListBuilderFactory, pageTransformer, bamAdapter, interactionLoggerFactory, badgingViewModelTransform);
    ClientTemplateProvider provider = (ClientTemplateProvider) TemplateResolvers.clientTemplateFactory.getOrDefault(providerFactory);
    provider.getClass();
    return provider;
  }

  public static ElementsResolver createElementsResolver(Optional isInternalResolver, Provider internalFactory) {
    ElementsResolver resolver;
    // An absent isInternalResolver counts as false and selects the shared DEFAULT_RESOLVER; only a
    // present true builds a resolver from internalFactory.
    if (!(Boolean) isInternalResolver.or(Boolean.FALSE)) {
      resolver = TemplateResolvers.DEFAULT_RESOLVER;
    } else {
      resolver = (ElementsResolver) internalFactory.create();
    }
    resolver.getClass();
    return resolver;
  }

  /**
   * Follows the same path as createClientTemplateProvider: all inputs are bundled into a
   * UnifiedTemplateResolverFactory, and the result comes from
   * TemplateResolvers.unifiedResolverFactory.getOrDefault.
   */
  public static UnifiedTemplateResolver createTemplateResolver(Provider imageResolutionRequestHandler, Optional loggingDataContextSupplier, Provider EMPTY_GRID_RESOLVER, Optional videoListViewCreator, Optional gridVisualElementRegistrar, Optional byteConverterRegistry, Optional tabledVideoListViewCreator, Optional ipRegulatorCreator, Optional visualElementRegistrar, Optional validator, Optional listViewFactory, Optional cardListViewCreator, Optional coreLoggingContext, Optional md5Digests, Optional cache, Optional imageFetcher) {
    UnifiedTemplateResolverFactory resolverFactory = new UnifiedTemplateResolverFactory(imageResolutionRequestHandler, loggingDataContextSupplier, EMPTY_GRID_RESOLVER, videoListViewCreator, gridVisualElementRegistrar, byteConverterRegistry, tabledVideoListViewCreator, ipRegulatorCreator, visualElementRegistrar, validator, listViewFactory, cardListViewCreator, coreLoggingContext, md5Digests, cache, imageFetcher);
    UnifiedTemplateResolver resolver = (UnifiedTemplateResolver) TemplateResolvers.unifiedResolverFactory.getOrDefault(resolverFactory);
    resolver.getClass();
    return resolver;
  }

  /**
   * Three cases: internal with devLogger present fans out to both the custom and dev loggers,
   * internal without devLogger uses the custom logger alone, and non-internal uses devLogger or
   * else a new ElementLogger. Only the internal cases ever call customLoggerProvider.get().
   */
  public static ElementsLogger createElementsLogger(Optional devLogger, Optional isInternalLogger, Lazy customLoggerProvider) {
    ElementsLogger logger;
    if ((Boolean) isInternalLogger.or(Boolean.FALSE)) {
      if (devLogger.isPresent()) {
        // A HashSet keeps one entry when the custom and dev loggers are equal, so LogFanOut then
        // holds a single logger; the set's iteration order is unspecified.
        Set elementsLoggerSet = new HashSet();
        elementsLoggerSet.add((ElementsLogger) customLoggerProvider.get());
        elementsLoggerSet.add(devLogger.get());
        LogFanOut logFanOut = new LogFanOut(elementsLoggerSet);
        logger = logFanOut;
      } else {
        logger = (ElementsLogger) customLoggerProvider.get();
      }
    } else {
      ElementLogger noOpLogger = new ElementLogger();
      logger = (ElementsLogger) devLogger.or(noOpLogger);
    }
    // Every call replaces the static ErrorHandler.handler, so the most recently built logger is
    // the one that receives reported errors.
    ErrorReporterAdapter errorHandler = new ErrorReporterAdapter(logger);
    ErrorHandler.handler = errorHandler;
    logger.getClass();
    return logger;
  }

  public static OptionKey resolveOptionKey(Optional imageFetcherOption) {
    Supplier supplier2 = SharedLazyHolder.lazyValue;
    OptionKey optionKey = ComputationScheduler.defaultOption;
    Function2 function2 = FunctionsHolder.identity;
    // Returns the value in imageFetcherOption, or ComputationScheduler.defaultOption when it is
    // absent.
    OptionKey result = (OptionKey) imageFetcherOption.or(optionKey);
    return result;
  }

  public static CommandHandler createCommandHandler(CommandRouter delegate, CommandRegistration commandRegistration, Optional commandHandler, Optional externalCorfuHandler, Object commandSettings, PlaybackHelper2 playbackHelper) {
    // commandSettings must be a CommandSettings or this cast throws ClassCastException; the other
    // arguments, including the raw Optionals, go to CommandHandlerImpl unchanged.
    CommandSettings settings = (CommandSettings) commandSettings;
    return new CommandHandlerImpl(delegate, commandRegistration, commandHandler, externalCorfuHandler, settings, playbackHelper);
  }

  public static VisibilityListener createVisibilityListener(PlaybackHelper2 youTubePlayerView, Object configProvider, Optional precacheLatch, Optional latchSupplier, Optional releaseLock) {
    VisibilityListener visibilityListener;
    // precacheLatch must be present or get() throws IllegalStateException. When it holds true, a
    // ViewportImpressionTracker is built with latchSupplier and releaseLock unwrapped, absent
    // meaning false. When it holds false, the still-wrapped Optionals go to an
    // ObserverStateProvider.
    if ((Boolean) precacheLatch.get()) {
      boolean precache = (Boolean) latchSupplier.or(Boolean.FALSE);
      boolean releaseLogger = (Boolean) releaseLock.or(Boolean.FALSE);
      ElementsManager manager = (ElementsManager) configProvider;
      ViewportImpressionTracker viewportImpressionTracker = new ViewportImpressionTracker(manager, precache, releaseLogger);
      visibilityListener = viewportImpressionTracker;
    } else {
      Object playerViewClock = youTubePlayerView.clock;
      ElementsManager manager = (ElementsManager) configProvider;
      ObserverStateProvider observerStateProvider = new ObserverStateProvider(manager, latchSupplier, releaseLock);
      // youTubePlayerView.clock must be an ArgumentProvider, and its getOrDefault result is cast
      // to VisibilityListener.
      visibilityListener = (VisibilityListener) ((ArgumentProvider) playerViewClock).getOrDefault(observerStateProvider);
    }
    visibilityListener.getClass();
    return visibilityListener;
  }

  public static DirectUpdateDataRelay createDirectUpdateRelay(SharedHelper sharedHelper, ElementsLogger elementsLogger) {
    SuppliedValueProvider2 provider = new SuppliedValueProvider2(elementsLogger, 1);
    // sharedHelper.delegate must be an ArgumentProvider; it receives a SuppliedValueProvider2
    // around elementsLogger, and its result is cast to DirectUpdateDataRelay.
    DirectUpdateDataRelay relay = (DirectUpdateDataRelay) ((ArgumentProvider) sharedHelper.delegate).getOrDefault(provider);
    relay.getClass();
    return relay;
  }

  /**
   * Follows the same latch, decorator and wrapper path as createBlockingExecutor, but the pool
   * comes from ApiHelpers.createExecutorService with "BG" ThreadSettings at the given priority.
   * Its threads are made by a StrictModeThreadFactory around a named factory wrapped with priority
   * 3.
   */
  public static ExecutorPolicy createBackgroundExecutor(ThreadFactory threadFactory, ExecutorPolicy executorPolicy, int priority, MonitorProvider monitorProvider, Object containerDeps, Optional strictModePolicy, Optional prestart, SharedHelper sharedHelper) {
    // An absent prestart is treated as false.
    boolean allowCoreThreadTimeout = (Boolean) prestart.or(Boolean.FALSE);
    ThreadSettings settings = new ThreadSettings("BG", priority, allowCoreThreadTimeout, monitorProvider);
    // The same settings object drives getExecutorFor, the thread name and createExecutorService,
    // so all three agree.
    ExecutorConfig config = ApiHelpers.getExecutorFor(sharedHelper, settings);
    ThreadFactory priorityThreadFactory = new PriorityThreadFactory(threadFactory, 3);
    ThreadFactory threadFactoryImpl = ApiHelpers.createNamedThreadFactory(settings.name, priorityThreadFactory);
    // A fresh StrictMode.ThreadPolicy.Builder with nothing set on it goes to the factory;
    // containerDeps must be a SharedHelper.
    StrictMode.ThreadPolicy.Builder buildStrict = new StrictMode.ThreadPolicy.Builder();
    ExecutorService executorService = ApiHelpers.createExecutorService(settings, new StrictModeThreadFactory((SharedHelper) containerDeps, threadFactoryImpl, buildStrict), config);
    // strictModePolicy must be present and hold a OneShotLatch: an absent value throws
    // IllegalStateException, and a value of another type throws ClassCastException.
    Object latch = strictModePolicy.get();
    LatchedExecutorService latchedExecutorService = new LatchedExecutorService(executorService, (OneShotLatch) latch);
    Executor taskExecutor = MoreExecutors.listeningDecorator(latchedExecutorService);
    ExecutorWrapper executorWrapper = new ExecutorWrapper(taskExecutor, executorPolicy);
    return executorWrapper;
  }

  @Override
  public final Object get() {
    // Constructs a new object on every call, with nothing cached here, so two calls with id 0
    // return two distinct ApiHelpers.
    switch (componentId) {
      case 0:
        ApiHelpers apiHelpers = new ApiHelpers((byte[]) null);
        return apiHelpers;
      case 1:
        throw null;
      case 2:
        SystemClockSource systemClockSource = new SystemClockSource(1);
        return systemClockSource;
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
        throw null;
      case 16:
        DefaultRecorder defaultRecorder = new DefaultRecorder();
        return defaultRecorder;
      case 17:
        ResourceHolder resourceHolder = new ResourceHolder((byte[]) null);
        return resourceHolder;
      case 18:
        Validator validator = new Validator(0);
        return validator;
      // Any id not listed above, including negative values and values above 18, yields a
      // NoOpProgramProvider.
      default:
        NoOpProgramProvider noOpProgramProvider = new NoOpProgramProvider();
        return noOpProgramProvider;
    }
  }
}
