/*
 * Supplies a ContinuationController with the chat list views, the presenter and the message
 * adapter for a live chat section. Each view is looked up by id on hostView on first request and
 * cached in a field. The presenter and adapter are built once from the injected dependencies and
 * then reused. Most constructor arguments are only stored for these lazy getters, which may be
 * called in any order after construction.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Objects;
import javax.inject.Provider;

public final class LiveChatSectionHolder extends ContinuationController {

	private final ExperimentFlags sessionStore;
	private final Provider viewModelProvider;
	private final Provider stateProvider;
        public final View hostView;
	public final LayersInteractionLoggerProvider loggerProvider;
	private final ComponentRendererFactory settingsStore;
	private final SessionRegistryProvider chatSession;
	private final ElementsDescriptor imageLoader;
	/**
	 * This is the same object that the superclass receives as accessor2.
	 */
	public final ExperimentFlags adapterStore;
	private final ElementsInteractionLoggerFactory imageLoaderFactory;
	private final AdSlotCoordinator eventLogger3;

	/**
	 * It is set as the adapter's experiments right after the adapter is built.
	 */
	private final ExperimentFlags cacheStore;
	private ChatMessageAdapter messageAdapter;
	public InteractivityWidgetManager2 scrollController;
	private PollAutoScroller presenter;
        public final ChatLayoutBinder layoutBinder;
        private View emptyView;
	public View anchorView;
	private RecyclerView secondaryRecyclerView;
	private RecyclerView mainRecyclerView;

	public LiveChatSectionHolder(
			Context context,
			ComponentRegistry componentregistry,
			AdapterFactory factoryregistry,
			LayersInteractionLoggerProvider loggerprovider,
			ComponentRendererFactory rendererfactory,
			SessionRegistryProvider chatsession,
			ExperimentFlags accessor,
			ElementsDescriptor descriptor,
			Provider provider,
			Provider provider1,
			SessionHolder2 sessionholder,
			ExperimentFlags accessor1,
			ExperimentFlags accessor2,
			AdSlotCoordinator eventlogger,
			ElementsInteractionLoggerFactory imageloaderfactory,
			ExperimentFlags flags, ChatLayoutBinder layoutbinder, ExperimentFlags accessor3, View view)
	{
		super(context, componentregistry, factoryregistry, loggerprovider.getLayersInteractionLogger(), sessionholder, accessor1, accessor2, flags);
		sessionStore = accessor;
		viewModelProvider = provider;
		stateProvider = provider1;
		
		hostView = view;
		loggerProvider = loggerprovider;
		settingsStore = rendererfactory;
		chatSession = chatsession;
		imageLoader = descriptor;
		adapterStore = accessor2;
		eventLogger3 = eventlogger;
		imageLoaderFactory = imageloaderfactory;
		layoutBinder = layoutbinder;
		cacheStore = accessor3;
	}

	/**
	 * The PollAutoScroller is built on the first call from four of the coordinator's providers,
	 * plus hostView and a fresh logger. requireNonNull makes a null dependency throw
	 * NullPointerException here, before the presenter is created.
	 */
	@Override
	public final PollAutoScroller getChatPresenter() {
		PollAutoScroller pollAutoScroller = presenter;
		if (pollAutoScroller == null) {
			AdSlotCoordinator coordinator = eventLogger3;
			View view = hostView;
			LayersInteractionLoggerProvider loggerprovider = loggerProvider;
			// The coordinator's fields are held as plain objects and cast to Provider, and each
			// get() runs only on this first call.
			Object mainExecutor = coordinator.mainExecutor;
			LayersInteractionLogger logger = loggerprovider.getLayersInteractionLogger();
			pollAutoScroller = new PollAutoScroller(Objects.requireNonNull((Context) ((Provider) mainExecutor).get()), 
					Objects.requireNonNull((ComponentRegistry) ((Provider) coordinator.slotSource).get()), 
					Objects.requireNonNull((ScrollStateStore) ((Provider) coordinator.adState).get()), 
					Objects.requireNonNull((AdapterFactory) ((Provider) coordinator.container).get()),
					Objects.requireNonNull(view), Objects.requireNonNull(logger));
			presenter = pollAutoScroller;
		}
		return pollAutoScroller;
	}

	@Override
	public final RecyclerView getMessageList() {
		RecyclerView recyclerview1;
		// A null lookup result is not cached, so a missing view is searched again on the next
		// call.
		if (mainRecyclerView == null) {
			RecyclerView recyclerview = (RecyclerView) hostView.findViewById(2131428127);
			mainRecyclerView = recyclerview;
			recyclerview1 = recyclerview;
		} else {
			recyclerview1 = mainRecyclerView;
		}
		return recyclerview1;
	}


	@Override
	public final RecyclerView getSecondaryList() {
		// The touch listener is attached only when the list is first found, so repeated calls do
		// not attach it again.
		if (secondaryRecyclerView == null) {
			secondaryRecyclerView = (RecyclerView) hostView.findViewById(2131430759);
			secondaryRecyclerView.setOnTouchListener(new TouchConsumer(2));
		}
		return secondaryRecyclerView;
	}

	@Override
	public final View getEmptyView() {
		View view1;
		if (emptyView == null) {
			View view = hostView.findViewById(2131429323);
			emptyView = view;
			view1 = view;
		} else {
			view1 = emptyView;
		}
		return view1;
	}

	@Override
	public final ChatMessageAdapter getMessageAdapter() {
		// The adapter is built once. The LIVE_CHAT config must be present in the registry's
		// configs, or requireNonNull throws NullPointerException.
		if (messageAdapter == null) {
			SessionRegistryProvider registryProvider = chatSession;
			registryProvider.getRegistry();
			
			ComponentRendererFactory rendererfactory = settingsStore;
			LayersInteractionLoggerProvider loggerprovider = loggerProvider;
			// The adapter is created as a ComponentPresenterFactory; the cast below depends on
			// that type in order to set its experiments.
			messageAdapter = new ComponentPresenterFactory(
					rendererfactory,
					loggerprovider.getLayersInteractionLogger(), 
					registryProvider, 
					sessionStore,
					Objects.requireNonNull((ChatSessionConfig) ((SessionRegistry) registryProvider.getRegistry()).configs
							.get(SessionType.LIVE_CHAT)), imageLoader, imageLoaderFactory, viewModelProvider,
				stateProvider);
			((ComponentPresenterFactory)messageAdapter).experiments = cacheStore;
			
		}
		return messageAdapter;
	}



}
