/*
 * Assembles the per-request player object. The constructor stores a fixed set of collaborators
 * without null checks. Each createPlayer call maps the request key through mapper and builds a
 * fresh AdSlotCoordinator. It then passes that coordinator, the mapped response, every stored
 * collaborator and the call arguments to a new ErrorReporter2Holder. createPlayer changes no
 * field, so all per-request state lives in the returned object.
 */
package unnamed;

import io.reactivex.Scheduler;
import java.util.concurrent.Executor;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class OnesiePlayerFactory {
	private final InnerTubeManager innerTubeManager;
	private final Function mapper;
	private final Executor executor;
	private final Scheduler serviceFactory;
	private final ListeningScheduledExecutorService handlerFactory;
	private final PlayerConfigSupplier playerConfig;
	private final OnesieSource onesieSource;
	private final DataSourceFactory dataSourceFactory;
	private final aiak networkClient;
	private final CachedEntityStore entityStore;
	private final PlayerFlags2 playerFlags;
	private final ahva trackerFactory;
	private final PageCache pageCache;
	private final ImageLoaderFactory imageLoaderFactory;
	private final InnerTubeManager innerTubeFallback;
	private final Clock5 clock;
	private final OnesieRequestPreparer requestPreparer;
	private final CacheTaskFactory cacheTaskFactory;
	private final AbstractEventLogger eventLogger;
	private final DownloadCoordinator downloadCoordinator;
	private final ListeningScheduledExecutorService mainHandler;
	private final ListeningScheduledExecutorService backgroundHandler;
	private final NetworkStateMonitor networkMonitor;
	private final PlatypusExecutor platypusExecutor;

	/**
	 * Two InnerTubeManager instances are kept apart: innerTubeManager feeds the AdSlotCoordinator,
	 * while innerTubeFallback goes to ErrorReporter2Holder. mainHandler and backgroundHandler are
	 * likewise passed on separately from handlerFactory.
	 */
	public OnesiePlayerFactory(InnerTubeManager innerTubeManager, Function mapper, Executor executor,
			Scheduler serviceFactory, ListeningScheduledExecutorService handlerFactory, PlayerConfigSupplier playerConfig,
			OnesieSource onesieSource, DataSourceFactory dataSourceFactory, aiak networkClient,
			CachedEntityStore entityStore, PlayerFlags2 playerFlags, ahva trackerFactory,
			PageCache pageCache, ImageLoaderFactory imageLoaderFactory,
			InnerTubeManager innerTubeFallback,
			Clock5 clock, OnesieRequestPreparer requestPreparer,
			CacheTaskFactory cacheTaskFactory, AbstractEventLogger eventLogger,
			DownloadCoordinator downloadCoordinator, ListeningScheduledExecutorService mainHandler,
			ListeningScheduledExecutorService backgroundHandler, NetworkStateMonitor networkMonitor, PlatypusExecutor platypusExecutor) {
		this.innerTubeManager = innerTubeManager;
		this.mapper = mapper;
		this.executor = executor;
		this.serviceFactory = serviceFactory;
		this.handlerFactory = handlerFactory;
		this.playerConfig = playerConfig;
		this.onesieSource = onesieSource;
		this.dataSourceFactory = dataSourceFactory;
		this.networkClient = networkClient;
		this.entityStore = entityStore;
		this.playerFlags = playerFlags;
		this.trackerFactory = trackerFactory;
		this.pageCache = pageCache;
		this.imageLoaderFactory = imageLoaderFactory;
		this.innerTubeFallback = innerTubeFallback;
		this.clock = clock;
		this.requestPreparer = requestPreparer;
		this.cacheTaskFactory = cacheTaskFactory;
		this.eventLogger = eventLogger;
		this.downloadCoordinator = downloadCoordinator;
		this.mainHandler = mainHandler;
		this.backgroundHandler = backgroundHandler;
		this.networkMonitor = networkMonitor;
		this.platypusExecutor = platypusExecutor;
	}

	public final ResourceHandle2 createPlayer(OnesieRequest onesieRequest, OnesieRequestCallback requestCallback,
	                                         InputPanelController inputPanel, EventListener3 eventListener,
	                                         RequestConfig2 requestConfig, NavigationStack navigationStack,
	                                         OnesiePreparer preparer) {
		// mapper is applied to the request key before anything else is built. Its result must be a
		// bph, or the cast below throws ClassCastException.
		Object response = mapper.apply(onesieRequest.requestKey);
		// The coordinator gets requestCallback, eventListener and preparer, and the holder
		// receives the same three objects directly as well.
		AdSlotCoordinator coordinator = new AdSlotCoordinator(innerTubeManager, requestCallback,
				eventListener, preparer);
		bph mappedResponse = (bph) response;
		// These locals only alias fields and arguments. What matters is the argument order of the
		// ErrorReporter2Holder constructor, and any change to that order must be matched in the
		// call below.
		Executor executor2 = executor;
		Scheduler avrd2 = serviceFactory;
		ListeningScheduledExecutorService handlerFactory1 = handlerFactory;
		PlayerConfigSupplier playerConfig2 = playerConfig;
		OnesieSource onesieSource1 = onesieSource;
		DataSourceFactory dataSourceFactory1 = dataSourceFactory;
		aiak networkClient1 = networkClient;
		CachedEntityStore entityStore1 = entityStore;
		PlayerFlags2 playerFlags1 = playerFlags;
		ahva ahmaTracker = trackerFactory;
		PageCache pageCache1 = pageCache;
		ImageLoaderFactory imageLoaderFactory1 = imageLoaderFactory;
		InnerTubeManager innerTubeManager1 = innerTubeFallback;
		Clock5 clock2 = clock;
		OnesieRequestPreparer onesieRequestPreparer = requestPreparer;
		CacheTaskFactory cacheTaskFactory1 = cacheTaskFactory;
		AbstractEventLogger librarianEventLogger = eventLogger;
		DownloadCoordinator downloadCoordinator1 = downloadCoordinator;
		ListeningScheduledExecutorService handlerFactory2 = mainHandler;
		ListeningScheduledExecutorService handlerFactory3 = backgroundHandler;

		NetworkStateMonitor networkMonitor1 = networkMonitor;
		PlatypusExecutor platypusExecutor1 = platypusExecutor;
		InputPanelController inputPanel1 = inputPanel;
		RequestConfig2 requestConfig2 = requestConfig;
		NavigationStack navigationStack1 = navigationStack;
		OnesiePreparer onesiePreparer = preparer;
		// A new holder is returned on every call, typed as ResourceHandle2, and nothing is cached
		// between requests.
		return new ErrorReporter2Holder(onesieRequest, mappedResponse, executor2, avrd2, handlerFactory1, playerConfig2, onesieSource1,
				dataSourceFactory1, networkClient1, entityStore1, playerFlags1, ahmaTracker, pageCache1,
				imageLoaderFactory1, innerTubeManager1,
				requestCallback, eventListener, coordinator, clock2,
				onesieRequestPreparer, cacheTaskFactory1, inputPanel1,
				requestConfig2, librarianEventLogger, downloadCoordinator1,
				handlerFactory2, handlerFactory3, navigationStack1, onesiePreparer,
				networkMonitor1, platypusExecutor1);
	}
}
