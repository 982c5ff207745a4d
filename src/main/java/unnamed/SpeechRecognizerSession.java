/*
 * Builds and drives a scrolling section list for search results. The constructor resolves the
 * views, the request dispatcher, the refresh presenter and the section list controller. When flag
 * 258 is on, it also wraps the RecyclerView in an ArrowSwipeRefreshLayout and tracks a
 * previous-page command. sendRequest turns a query into a Caption proto and hands the work to the
 * background executor. buildMutationOperations turns suggestions and cards into a SearchResult,
 * which applyMutationOperations adjusts and passes to a mutation executor. updateSectionList
 * refreshes the controller from an endpoint. Shared state such as requestInFlight,
 * mutationInProgress, previousCommand and lastQuery ties these calls together.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class SpeechRecognizerSession {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/voice/views/VoiceSearchSectionListController");
    private final ClickHandler callback = new ActionCallback3(this, 2);
    /**
     * Incremented once per sendRequest only when asyncEnabled is set; otherwise every request gets
     * id 0.
     */
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    public final AtomicInteger pendingCounter = new AtomicInteger(0);
    private final ExtendedFloatingActionButton fab;
    public final ExperimentFlags experiments;
    public final ExperimentFlags secondaryExperiments;
    /**
     * Read once in the constructor. It makes backgroundExecutor sequential and lets sendRequest
     * drop calls while requestInFlight is set.
     */
    public final boolean asyncEnabled;
    public BitmapCallback panelController;
    public final SwipeRefreshPresenter refreshLayoutController;
    public ContinuationData previousCommand;
    public final RecyclerView recyclerView;
    public final View refreshView;
    private String lastQuery;
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;
    public final IndexedSectionListController sectionListController;
    public final Lazy clientProvider;
    private final Lazy controllerProvider;
    public final ElementsHost progressHandle;
    /**
     * Volatile, so sendRequest sees a value written on another thread without extra locking.
     */
    public volatile boolean requestInFlight;
    /**
     * While set, applyMutationOperations strips the mutation batch from each payload;
     * clearMutationFlag resets it.
     */
    public boolean mutationInProgress;
    public boolean hasPendingMutation;
    public int sequence = 0;
    /**
     * When non-null and flag 258 is on, updateScrollState binds this item to the floating button.
     */
    public LargeRendererRequest pendingItem;
    public boolean canScrollMore = false;
    public final RecyclerView.OnScrollListener scrollListener = new ScrollListener2(this);

    public SpeechRecognizerSession(PresenterDependencies dependencies, PresenterFactoryProvider presenterFactory, DispatcherFactory dispatcherFactory, WebLoginHelper webLoginHelper,
        LayersInteractionLogger interactionLogger, ModelWrapper modelWrapper, RefreshPresenterFactory refreshPresenterFactory, TypographyStyler elementListFactory, Lazy sectionListControllerProvider, ExperimentFlags experiments, ExperimentFlags secondaryExperiments,ItemList3 factory,
        Executor mainExecutor, Executor backgroundExecutor, Lazy clientProvider, DownloadStore elementsHostFactory, FrameLayout containerLayout, ValueHolder7 onDestroyCallback, LayersInteractionLogger secondaryInteractionLogger, BitmapCallback panelController) {
        this.controllerProvider = sectionListControllerProvider;
        this.experiments = experiments;
        this.secondaryExperiments = secondaryExperiments;
        this.clientProvider = clientProvider;
        this.panelController = panelController;
        this.asyncEnabled = experiments.getBooleanFlagFromProvider(282, 45890828L);
        this.mainExecutor = mainExecutor;
        Executor resolvedBackgroundExecutor = backgroundExecutor;
        // MoreExecutors.newSequentialExecutor runs submitted tasks one at a time, in submission
        // order, on the given executor; without async, tasks may overlap.
        if (this.asyncEnabled) {
            resolvedBackgroundExecutor = MoreExecutors.newSequentialExecutor(backgroundExecutor);
        }
        this.backgroundExecutor = resolvedBackgroundExecutor;
        LayersInteractionLogger resolvedInteractionLogger;
        // Flag 283, with false as its fallback argument, picks the secondary logger. The logger
        // chosen here is used for the progress host, the presenter factory and the section list
        // builder.
        if (true == experiments.getBooleanFlagSafe(283, 45893574L, false)) {
            resolvedInteractionLogger = secondaryInteractionLogger;
        } else {
            resolvedInteractionLogger = interactionLogger;
        }
        // The progress host is only created when the container has this child view. Otherwise
        // progressHandle stays null, and every later use in this class is skipped by a null check.
        FrameLayout progressContainer = (FrameLayout)containerLayout.findViewById(2131428091);
        if (progressContainer != null) {
            ElementsHost elementsHost = elementsHostFactory.createElements(resolvedInteractionLogger, null);
            this.progressHandle = elementsHost;
            if (elementsHost != null) {
                elementsHost.attach(progressContainer);
            }
        } else {
            this.progressHandle = null;
        }
        Dispatcher3 dispatcher;
        // With flag 258 on, requests go through an AssistantRequestDispatcher built from
        // webLoginHelper's two providers, and results come back through ResultCallback14 case 7.
        // Otherwise the factory builds a dispatcher.
        if (experiments.getBooleanFlagFromProvider(258, 45835641L)) {
            ResultCallback14 fullResultCallback = new ResultCallback14(this, 7);
            // requireNonNull throws NullPointerException here if the executor provider yields
            // null, so construction fails.
            dispatcher = new AssistantRequestDispatcher((SuggestConfig)((Provider)webLoginHelper.secondary).get(), Objects.requireNonNull((Executor)((Provider)webLoginHelper.primary).get()), fullResultCallback);
        } else {
            dispatcher = dispatcherFactory.createDispatcher(false);
        }
        Environment2 dependencyResolver = presenterFactory.create(dispatcher, resolvedInteractionLogger);
        this.recyclerView = (RecyclerView)containerLayout.findViewById(2131430227);
        ExtendedFloatingActionButton floatingActionButton;
        if (experiments.getBooleanFlagFromProvider(258, 45835641L)) {
            floatingActionButton = (ExtendedFloatingActionButton)containerLayout.findViewById(2131428646);
        } else {
            floatingActionButton = null;
        }
        this.fab = floatingActionButton;
        SwipeRefreshPresenter refreshPresenter;
        if (experiments.getBooleanFlagFromProvider(258, 45835641L)) {
            // With flag 258 on, the recycler is moved out of its current parent into a new
            // ArrowSwipeRefreshLayout. The wrapper is inserted at index 0 of the container, so it
            // draws beneath the container's other children. The removeView call is required
            // because a view with a parent cannot be added elsewhere; addView would throw.
            SwipeRefreshLayout refreshLayout = new ArrowSwipeRefreshLayout(containerLayout.getContext());
            refreshLayout.setNestedScrollingEnabled(false);
            refreshPresenter = refreshPresenterFactory.createRefreshPresenter(refreshLayout);
            this.refreshLayoutController = refreshPresenter;
            ViewParent parent = this.recyclerView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(this.recyclerView);
            }
            // A RecyclerView is not an ImageView, so ArrowSwipeRefreshLayout stores it as the
            // content view that it translates.
            refreshLayout.addView(this.recyclerView);
            containerLayout.addView(refreshLayout, 0);
            this.refreshView = refreshLayout;
        } else {
            // Without the flag, the refresh presenter wraps a new layout that this constructor
            // never adds to the container. refreshView is then the recycler itself, so showViews
            // only touches the recycler.
            refreshPresenter = refreshPresenterFactory.createRefreshPresenter(new MusicSwipeRefreshLayout(containerLayout.getContext()));
            this.refreshLayoutController = refreshPresenter;
            this.refreshView = this.recyclerView;
        }
        SectionListComponentBuilder componentBuilder = new SectionListComponentBuilder();
        componentBuilder.setRecyclerView(this.recyclerView);
        Context context = containerLayout.getContext();
        componentBuilder.setLayoutManager(new LinearScrollToItemLayoutManager(context));
        componentBuilder.setAdapter(factory);
        componentBuilder.setService(dispatcher);
        componentBuilder.setUiControllerFactory(dependencyResolver);
        componentBuilder.setViewPool(modelWrapper.model);
        componentBuilder.setInteractionLogger(resolvedInteractionLogger);
        componentBuilder.setSectionListRefresher(this.callback);
        componentBuilder.setRefreshUiController(refreshPresenter);
        componentBuilder.setFloatingActionButton(this.fab);
        componentBuilder.setSectionListLayoutControllerFactory(elementListFactory);
        componentBuilder.setRxLifecycle(onDestroyCallback);
        componentBuilder.enabled = true;
        componentBuilder.initBits |= 0x40000;
        this.sectionListController = dependencies.build(componentBuilder.build());
        // With flag 258 on, scrolling re-evaluates the floating button through scrollListener, the
        // presenter targets the section list controller, and a ReadyListener is registered. The
        // refresh state is set at once; previousCommand is still null here, so the first value
        // sent is 3.
        if (experiments.getBooleanFlagFromProvider(258, 45835641L)) {
            this.recyclerView.addOnScrollListener(this.scrollListener);
            refreshPresenter.refreshTarget = this.sectionListController;
            this.sectionListController.readyListener = new ReadyListener(this, 1);
            this.updateRefreshState();
        }
    }

    /**
     * Scans the wrapped endpoint's items in order and returns the first one whose type is
     * PREVIOUS. It returns null when the list is empty or no item matches. Every item is cast to
     * ContinuationData, so any other element type throws ClassCastException.
     */
    public static ContinuationData findPreviousCommand(Endpoint3 endpoint) {
        PanelState6 ref = new PanelState6(endpoint);
        List items = ref.getItems();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ContinuationData command = (ContinuationData)items.get(i);
            if (command.getType() == ContinuationType.PREVIOUS) {
                return command;
            }
        }
        return null;
    }

    /**
     * Static so that callbacks holding only the session can reset the flag that
     * applyMutationOperations checks.
     */
    public static void clearMutationFlag(SpeechRecognizerSession controller) {
        controller.mutationInProgress = false;
    }

    /**
     * Builds one SearchResult whose list c holds one entry per non-empty suggestion, followed by
     * one entry per card, each in input order. Both arguments are cast to ImmutableList, so any
     * other List implementation throws ClassCastException. Example: suggestions ["a", ""] and two
     * cards give three entries: one suggestion entry with case 4 and two card entries with case 6.
     */
    public static final SearchResult buildMutationOperations(List suggestions, List cards) {
        GeneratedMessageLite.Builder builder = SearchResult.DEFAULT_INSTANCE.newBuilderForType();
        Iterator iterator = ((ImmutableList) suggestions).listIterator(0);
        while (iterator.hasNext()) {
            String suggestion = (String)iterator.next();
            // Empty suggestions produce no entry at all.
            if (suggestion == null || suggestion.isEmpty()) {
                continue;
            }
            GeneratedMessageLite.Builder item = AccountCredential.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder request = RequestWrapper.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder list = StringList.defaultInstance.newBuilderForType();
            // The repeated field of a fresh builder can be immutable, so it is replaced by a
            // mutable copy before add; after the first copy, the check passes without copying
            // again.
            BuilderAccess.copyOnWrite(list);
            StringList nav = (StringList)BuilderAccess.instance(list);
            ProtobufList values = nav.values;
            if (!values.isModifiable()) {
                nav.values = MessageAccess.mutableCopy(values);
            }
            nav.values.add(suggestion);
            BuilderAccess.copyOnWrite(list);
            StringList nav2 = (StringList)BuilderAccess.instance(list);
            nav2.bitField |= 2;
            nav2.enabled = true;
            StringList instance = (StringList)list.build();
            BuilderAccess.copyOnWrite(request);
            RequestWrapper selection = (RequestWrapper)BuilderAccess.instance(request);
            // getClass() only serves as a null check, so a null message throws before it is
            // stored; the same idiom recurs below.
            instance.getClass();
            selection.request = instance;
            selection.requestCase = 2;
            RequestWrapper wrapped = (RequestWrapper)request.build();
            BuilderAccess.copyOnWrite(item);
            AccountCredential base = (AccountCredential)BuilderAccess.instance(item);
            wrapped.getClass();
            base.c = wrapped;
            base.b = 4;
            BuilderAccess.copyOnWrite(builder);
            // The result's list is made mutable the first time an entry is added, and later adds
            // append to the same list.
            if (!((SearchResult) BuilderAccess.instance(builder)).c.isModifiable()) {
                ((SearchResult) BuilderAccess.instance(builder)).c = MessageAccess.mutableCopy(((SearchResult) BuilderAccess.instance(builder)).c);
            }
            ((SearchResult) BuilderAccess.instance(builder)).c.add((AccountCredential)item.build());
        }
        iterator = ((ImmutableList) cards).listIterator(0);
        while (iterator.hasNext()) {
            Pair3 pair = (Pair3)iterator.next();
            Section section = (Section)pair.first;
            String label = (String)pair.second;
            DetailBuilder container = (DetailBuilder)DetailContainer.DEFAULT_INSTANCE.newBuilderForType();
            ItemBinder.bind(container, section);
            // A null or empty label leaves the container's detail unset, and the check at the
            // second label test below also leaves the item's label and description unset.
            if (label != null && !label.isEmpty()) {
                DetailBuilder item2 = (DetailBuilder)DetailedItem.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(item2);
                DetailedItem info = (DetailedItem)BuilderAccess.instance(item2);
                info.bitField |= 16777216;
                info.description = label;
                DetailedItem detail = (DetailedItem)item2.build();
                BuilderAccess.copyOnWrite(container);
                DetailContainer proto = (DetailContainer)BuilderAccess.instance(container);
                detail.getClass();
                proto.c = detail;
                proto.index |= 2;
            }
            DetailBuilder detail = (DetailBuilder)DetailItem.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder item2 = ItemContainer.DEFAULT_INSTANCE.newBuilderForType();
            DetailContainer container2 = (DetailContainer)container.build();
            BuilderAccess.copyOnWrite(item2);
            ItemContainer adapter = (ItemContainer)BuilderAccess.instance(item2);
            container2.getClass();
            adapter.detailContainer = container2;
            adapter.bitField |= 512;
            detail.setDetail((ItemContainer)item2.build());
            if (label != null && !label.isEmpty()) {
                BuilderAccess.copyOnWrite(detail);
                DetailItem nav3 = (DetailItem)BuilderAccess.instance(detail);
                nav3.bitField |= 4;
                nav3.label = label;
                BuilderAccess.copyOnWrite(detail);
                DetailItem nav4 = (DetailItem)BuilderAccess.instance(detail);
                nav4.bitField |= 32;
                nav4.description = label;
            }
            GeneratedMessageLite.Builder section2 = AccountCredential.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder provider = ItemList12.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder accountInfo = ProtoRootMessage.defaultInstance.newBuilderForType();
            DetailItem detailItem = (DetailItem)detail.build();
            BuilderAccess.copyOnWrite(accountInfo);
            ProtoRootMessage callbackItem = (ProtoRootMessage)BuilderAccess.instance(accountInfo);
            detailItem.getClass();
            callbackItem.detailItem = detailItem;
            callbackItem.bitField |= 32;
            BuilderAccess.copyOnWrite(provider);
            if (!((ItemList12) BuilderAccess.instance(provider)).d.isModifiable()) {
                ((ItemList12) BuilderAccess.instance(provider)).d = MessageAccess.mutableCopy(((ItemList12) BuilderAccess.instance(provider)).d);
            }
            ((ItemList12) BuilderAccess.instance(provider)).d.add((ProtoRootMessage)accountInfo.build());
            GeneratedMessageLite.Builder stub = Pair4.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(stub);
            Pair4 error = (Pair4)BuilderAccess.instance(stub);
            // second = 2 together with payloadCase 6 is the combination containsAction looks for
            // after EnumNumberHelpers.mapInt3.
            error.second = 2;
            error.first |= 1;
            Pair4 params = (Pair4)stub.build();
            BuilderAccess.copyOnWrite(provider);
            ItemList12 itemList = (ItemList12)BuilderAccess.instance(provider);
            params.getClass();
            itemList.itemValue = params;
            itemList.itemCase = 3;
            ItemList12 info2 = (ItemList12)provider.build();
            BuilderAccess.copyOnWrite(section2);
            AccountCredential account = (AccountCredential)BuilderAccess.instance(section2);
            info2.getClass();
            account.c = info2;
            // b = 6 is the case that containsAction tests before reading c as ItemList12; a
            // different case number would make containsAction skip this entry.
            account.b = 6;
            BuilderAccess.copyOnWrite(builder);
            if (!((SearchResult) BuilderAccess.instance(builder)).c.isModifiable()) {
                ((SearchResult) BuilderAccess.instance(builder)).c = MessageAccess.mutableCopy(((SearchResult) BuilderAccess.instance(builder)).c);
            }
            ((SearchResult) BuilderAccess.instance(builder)).c.add((AccountCredential)section2.build());
        }
        return (SearchResult)builder.build();
    }

    /**
     * Wraps the title in a TitleRequest and asks the client from clientProvider to turn it into a
     * Section, using a fixed method id and the Section parser. A RuntimeException from getting,
     * validating or invoking the client is logged at severe level and yields null, so callers must
     * handle null. A null title throws NullPointerException at getClass(), before the try.
     */
    public final Section buildCanceledElement(String title) {
        GeneratedMessageLite.Builder plugin = TitleRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(plugin);
        TitleRequest item = (TitleRequest)BuilderAccess.instance(plugin);
        title.getClass();
        item.ordinal |= 1;
        item.title = title;
        TitleRequest message = (TitleRequest)plugin.build();
        Section result;
        try {
            ProxyWrapper broker = (ProxyWrapper)this.clientProvider.get();
            broker.validateProxy();
            Section defaultSection = Section.DEFAULT_INSTANCE;
            result = (Section)broker.invoke(410861199, message, Section.DEFAULT_INSTANCE.getParserForType());
        } catch (RuntimeException error) {
            SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to create canceled response item.", "com/google/android/apps/youtube/music/voice/views/VoiceSearchSectionListController", "buildCanceledElement", '\u02aa', "VoiceSearchSectionListController.java", error);
            result = null;
        }
        return result;
    }

    /**
     * Hands the mutation executor one of three payloads. If a mutation is already in progress or
     * the result contains an action entry, the payload has its batch field cleared. If playlist
     * metadata is requested and no batch is present, a batch is attached. Otherwise the result is
     * passed unchanged. A null controller or mutation returns without doing anything.
     */
    public final void applyMutationOperations(SearchResult mutation, boolean includePlaylistMetadata) {
        IndexedSectionListController controller = this.sectionListController;
        if (controller == null || mutation == null) {
            return;
        }
        // A section list that is not ready is first refreshed with the default endpoint through
        // updateSectionList, which also updates the refresh state.
        if (!controller.sectionReady) {
            this.updateSectionList(Endpoint3.DEFAULT_INSTANCE);
        }
        MutationExecutor mutationExecutor;
        // Flag 230, with false as its fallback argument, decides whether the executor comes from
        // the controller itself or from the injected provider. A null executor from either source
        // is logged at warning level, and the mutation is dropped.
        if (this.experiments.getBooleanFlagSafe(230, 45794845L, false)) {
            mutationExecutor = controller.ensureSessionRenderer();
        } else {
            CacheStats2 interceptor = (CacheStats2) this.controllerProvider.get();
            mutationExecutor = interceptor.getExecutor(controller);
        }
        if (mutationExecutor == null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/voice/views/VoiceSearchSectionListController", "applyMutationOperations", 478, "VoiceSearchSectionListController.java")).log("VoiceSearchFragment section list mutation operations processor is null.");
            return;
        }
        SearchResult payload;
        if (this.mutationInProgress || this.containsAction(mutation)) {
            GeneratedMessageLite.Builder builder = mutation.toBuilder();
            BuilderAccess.copyOnWrite(builder);
            SearchResult result = (SearchResult)BuilderAccess.instance(builder);
            result.mutation = null;
            result.b &= -2;
            payload = (SearchResult)builder.build();
        } else if (includePlaylistMetadata && (mutation.b & 1) == 0) {
            GeneratedMessageLite.Builder command = MutationBatch.DEFAULT_INSTANCE.newBuilderForType();
            // lastQuery is set only by sendRequest for a non-empty query, so it stays null until
            // the first such request and the count-kind batch is used until then.
            if (this.lastQuery != null) {
                GeneratedMessageLite.Builder variant = MutationRequest.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder parts = Variant.DEFAULT_INSTANCE.newBuilderForType();
                String query = this.lastQuery;
                BuilderAccess.copyOnWrite(parts);
                Variant suggestion = (Variant)BuilderAccess.instance(parts);
                query.getClass();
                suggestion.b = 1;
                suggestion.c = query;
                Variant output = (Variant)parts.build();
                BuilderAccess.copyOnWrite(variant);
                MutationRequest request = (MutationRequest)BuilderAccess.instance(variant);
                output.getClass();
                request.variant = output;
                request.bitField |= 1;
                MutationRequest response = (MutationRequest)variant.build();
                BuilderAccess.copyOnWrite(command);
                MutationBatch wrapper = (MutationBatch)BuilderAccess.instance(command);
                response.getClass();
                wrapper.request = response;
                wrapper.kind = 1;
            } else {
                GeneratedMessageLite.Builder mutationVariant = MutationCount.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(mutationVariant);
                MutationCount request = (MutationCount)BuilderAccess.instance(mutationVariant);
                request.kind = 2;
                request.bitField |= 1;
                MutationCount message = (MutationCount)mutationVariant.build();
                BuilderAccess.copyOnWrite(command);
                MutationBatch transport = (MutationBatch)BuilderAccess.instance(command);
                message.getClass();
                transport.request = message;
                transport.kind = 2;
            }
            GeneratedMessageLite.Builder wrapped = mutation.toBuilder();
            MutationBatch suggestionMutation = (MutationBatch)command.build();
            BuilderAccess.copyOnWrite(wrapped);
            SearchResult sections = (SearchResult)BuilderAccess.instance(wrapped);
            suggestionMutation.getClass();
            sections.mutation = suggestionMutation;
            sections.b |= 1;
            payload = (SearchResult)wrapped.build();
        } else {
            payload = mutation;
        }
        // The listener holds this session, so the outcome of the executor call is reported back to
        // it.
        mutationExecutor.execute(payload, new MutationListener(this, 1));
    }

    /**
     * With async on, a call made while requestInFlight is set is dropped; this method never sets
     * that flag. Otherwise it hides the progress host, shows the list, takes a request id, builds
     * a Caption carrying the query and submits ActionRunnable2 case 2, wrapped, to the background
     * executor.
     */
    public final void sendRequest(String query) {
        boolean localRequestId = this.asyncEnabled;
        if (localRequestId && this.requestInFlight) {
            return;
        }
        ElementsHost progressHandle2 = this.progressHandle;
        if (progressHandle2 != null) {
            progressHandle2.setVisible(false);
        }
        this.showViews();
        int id = 0;
        if (localRequestId) {
            id = this.requestCounter.incrementAndGet();
        }
        String token = UUID.randomUUID().toString();
        // A random UUID is appended so that repeated identical queries still get distinct strings.
        // Example: "rain" becomes "rain" followed by a 36-character UUID. A null query makes the
        // isEmpty call below throw after showViews has already run.
        String filename = String.valueOf(query).concat(String.valueOf(token));
        if (!query.isEmpty()) {
            this.lastQuery = query;
        }
        GeneratedMessageLite.Builder request = Caption.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(request);
        Caption speechOptions = (Caption)BuilderAccess.instance(request);
        query.getClass();
        speechOptions.level |= 1;
        speechOptions.text = query;
        Caption speechCaption = (Caption)request.build();
        Runnable task = new ActionRunnable2(this, query, speechCaption, filename, id, 2);
        this.backgroundExecutor.execute(RunnableWrapper.wrap(task));
    }

    /**
     * Refreshes the controller with the wrapped endpoint. With flag 258 on, it also resets the
     * controller, and an endpoint with items replaces previousCommand with its first PREVIOUS
     * continuation, which may be null. An endpoint with no items keeps the old command. The
     * refresh state is then updated for any non-null endpoint.
     */
    public final void updateSectionList(Endpoint3 endpoint) {
        IndexedSectionListController controller = this.sectionListController;
        if (controller == null || endpoint == null) {
            return;
        }
        PanelState6 wrappedEndpoint = new PanelState6(endpoint);
        controller.refreshWith(wrappedEndpoint);
        if (this.experiments.getBooleanFlagFromProvider(258, 45835641L)) {
            controller.reset();
            if (endpoint.items.size() > 0) {
                this.previousCommand = SpeechRecognizerSession.findPreviousCommand(endpoint);
            }
        }
        this.updateRefreshState();
    }

    /**
     * Visibility 0 is VISIBLE, and each view is changed only when it is not already visible.
     * Without flag 258, both references point to the recycler.
     */
    public final void showViews() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.getVisibility() != 0) {
            recyclerView.setVisibility(0);
        }
        View refreshWrapper = this.refreshView;
        if (refreshWrapper.getVisibility() != 0) {
            refreshWrapper.setVisibility(0);
        }
    }

    /**
     * With flag 258 on and a pendingItem set, direction 1 tests whether the list can still scroll
     * down. If it can, the item is bound to the button only while the fab exists and is not
     * visible. At the bottom, the button state is reset and canScrollMore is cleared. In all other
     * cases canScrollMore is simply cleared.
     */
    public final void updateScrollState() {
        if (this.experiments.getBooleanFlagFromProvider(258, 45835641L) && this.pendingItem != null) {
            if (this.recyclerView.canScrollVertically(1)) {
                ExtendedFloatingActionButton fab = this.fab;
                if (fab != null && fab.getVisibility() != 0) {
                    this.sectionListController.bindButtonRenderer(this.pendingItem);
                }
            } else {
                this.sectionListController.resetButtonState();
                this.canScrollMore = false;
            }
            return;
        }
        this.canScrollMore = false;
    }

    public final void updateRefreshState() {
        if (this.experiments.getBooleanFlagFromProvider(258, 45835641L)) {
            // Sends 1 when a previous command exists and 3 otherwise; for example, right after
            // construction previousCommand is null, so 3 is sent.
            this.refreshLayoutController.accept(true != this.hasPreviousCommand() ? 3 : 1);
        }
    }

    public final void cancelPendingRequests() {
        // Clears the progress host's data and then hides it; with no host this does nothing.
        ElementsHost progressHandle2 = this.progressHandle;
        if (progressHandle2 != null) {
            progressHandle2.setData(null);
            progressHandle2.setVisible(false);
        }
    }

    public final boolean hasPreviousCommand() {
        return this.previousCommand != null;
    }

    /**
     * Returns false whenever flag 258 is off. Otherwise it scans entries in order and returns true
     * at the first case-6 entry whose Pair4 second, after mapInt3, equals 2. An empty list returns
     * false.
     */
    public final boolean containsAction(SearchResult result) {
        if (!this.experiments.getBooleanFlagFromProvider(258, 45835641L)) {
            return false;
        }
        List items = result.items;
        int i = 0;
        int m = items.size();
        while (i < m) {
            AccountCredential item = (AccountCredential)items.get(i);
            if (item.b == 6) {
                ItemList12 info = item.b == 6 ? (ItemList12)item.c : ItemList12.DEFAULT_INSTANCE;
                // An ItemList12 holding a case other than 3 is read as the default Pair4, and a
                // mapped 0 is replaced by 1, so neither of those can match 2.
                int data = EnumNumberHelpers.mapInt3((info.itemCase == 3 ? (Pair4)info.itemValue : Pair4.DEFAULT_INSTANCE).second);
                if (data == 0) {
                    data = 1;
                }
                if (data == 2) {
                    return true;
                }
            }
            i++;
        }
        return false;
    }
}
