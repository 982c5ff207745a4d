/*
 * Keeps a scrollable list of sections in step with continuation responses. Each response entry
 * becomes a component whose items go into primaryAdapter, or into the nested secondaryAdapter
 * while the presenter reports loading. Responses enter through handleContinuationResponse: a
 * RELOAD response goes through reload, and other responses are merged by phase. Both paths reach
 * applyResponse, which calls bindItems and then addEntry for each entry. The entries, entryData,
 * entriesByKey and keyedEntries collections change together in addEntry, removeEntry and
 * replaceEntry. The constructor restores builder state, saveState captures it again, and release
 * tears down subscriptions, renderers and the scroll session, using the instance lock that guards
 * the lazily created members.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import io.reactivex.internal.disposables.DisposableHelper;
import com.google.common.util.concurrent.Futures;

import io.reactivex.disposables.Disposables;

import io.reactivex.internal.functions.Functions;
import javax.inject.Provider;
import kotlin.coroutines.Continuation;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimap;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;

/**
 * Registered as a click listener, a click on any view requests the NEXT continuation through
 * onClick.
 */
public abstract class AbstractSectionListController extends SectionController implements View.OnClickListener,
    ScrollController, RefreshableSection, SectionListController {

    /**
     * Used by clearAndForceRefresh to report a payload that yields no continuation.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/ui/AbstractSectionListController");

    /**
     * Created lazily by ensureSessionRenderer and cleared by release. While rendererCache is
     * absent, renderers restored in the constructor are attached through its whenReady instead.
     */
    protected LazyClientHolder sectionListener;
    /**
     * Built once by getSectionState under the instance lock and cleared by release, so a later
     * call builds a fresh one.
     */
    protected SectionListContext sectionState;
    /**
     * bindItems inserts this at position 0 of primaryAdapter for non-synthetic binds, but only
     * when it is not already present.
     */
    public ItemList pendingHeader;
    /**
     * Re-added at position -1 of primaryAdapter by bindItems, applyContinuation and
     * reattachFooter. getInsertPosition uses it as the insertion point when the next-page items
     * are not in the adapter.
     */
    public ItemList stickyHeader;
    /**
     * Set by release under the instance lock. getSessionController reads it under the same lock
     * and then returns null instead of creating a controller.
     */
    public volatile boolean released;

    /**
     * Set by scrollToEntry just before the scroll it accompanies, and cleared by release.
     */
    public Runnable pendingRunnable;

    /**
     * Becomes true on the first activate, so onLoadStarted runs only once per controller.
     */
    private boolean started;
    /**
     * Set by markDirty and consumed by activate. It is also cleared when activate issues a reload
     * for an empty list, so the refresh is not run as well.
     */
    private boolean reloadRequested;
    /**
     * requestNext and requestPrevious compare these with the current continuation by identity, so
     * the same continuation object is not requested twice in a row. reset clears both.
     */
    private Continuation nextContinuation;
    private Continuation previousContinuation;
    /**
     * Replaced by bindSectionState, which first detaches the old binding's item-list listener and
     * empties its subscriptions map.
     */
    private SectionBinding sectionBinding;
    public SelectionSource selectionSource;
    /**
     * Created during the first reload and never again while non-null. It is either an event
     * subscription or an empty disposable. release disposes it and clears it.
     */
    private Disposable dataStoreSubscription;
    /**
     * Separate monitor for responseListener and refreshAllowed reads. The lazily created members
     * use the instance monitor instead.
     */
    public final Object lock = new Object();
    /**
     * Starts with a random positive seed. It is replaced from saved state only when strict
     * threading is on, and saveState always stores it.
     */
    public SectionLayoutDescriptor layoutDescriptor;
    /**
     * Section id from the latest non-synthetic response; it is empty until then.
     */
    public String currentSection;
    /**
     * Copied from the renderer by updateWatchState. While true, isRefreshable returns false.
     */
    public boolean titleChanged;
    /**
     * A continuation state in this set makes handleContinuationResponse choose phase 3, which
     * leaves continuations as they are.
     */
    private final Set seenTypes;
    /**
     * True from onScrollStarted until onScrollStopped, and shared with every SectionListContext
     * built here. Under one flag, syncSelection defers shelf updates while it is set.
     */
    private final AtomicBoolean loadStarted;
    /**
     * Set when onScrollStarted removes the item animator. onScrollStopped clears it and re-posts
     * layout work.
     */
    private boolean layoutSuspended;
    /**
     * Counts scroll suspensions. Only the first one, at depth 0, saves and removes the animator.
     * resetScrollState is what returns it to zero.
     */
    public int suspendDepth;
    /**
     * The animator removed during a scroll. resetScrollState puts it back only if the view has no
     * animator by then.
     */
    private RecyclerView.ItemAnimator savedItemAnimator;
    public final Rect visibleRect;
    /**
     * Records that syncSelection skipped a shelf update during a scroll, so that onScrollStopped
     * runs it once the scroll ends.
     */
    private final AtomicBoolean refreshPending;
    /**
     * Cleared by clearReloadFlag, which finishReload calls only when the flag is set.
     * runPreservingFlag sets it again if it was set before its runnable ran.
     */
    private boolean reloadSuppressed;

    public final View view;
    public final ListAdapterController adapter;
    public final EventBus eventBus;
    private final ComponentFactory componentFactory;
    /**
     * Fallback refresh target used by refresh and isRefreshable when no RELOAD continuation is
     * available.
     */
    private final Refreshable detachedListener;
    /**
     * syncAdapterState sets it to 1 or 3 according to isRefreshable. refresh sets it to 1 when
     * nothing can be refreshed.
     */
    private final RefreshIndicator sectionCallback;
    public final ClientSettingsHolder settingsHolder;
    private final SectionBindingFactory playbackDelegate;
    private final Scheduler scheduler;
    public final SectionPresenter presenter;
    public final ExperimentFlags experimentFlags;
    public final ExperimentFlags flags;
    protected final ExperimentFlags flagsAlt;
    /**
     * The three booleans below are read once from flags in the constructor; a null flag holder
     * counts as false.
     */
    public final boolean strictThreadingEnabled;
    public final boolean compactUpdatesEnabled;
    public final boolean footerReinsertEnabled;
    /**
     * Top-level list that the adapter shows. It holds the pending header, entry items, the nested
     * secondaryAdapter while loading, the next-page items and the sticky header.
     */
    public final SectionedAdapter primaryAdapter;
    /**
     * Receives entry items instead of primaryAdapter while presenter.isLoading(). It sits as one
     * section inside primaryAdapter, so getItemAt, toLocalIndex and indexOfAdapter shift positions
     * by its start.
     */
    final SectionedAdapter secondaryAdapter;
    /**
     * Parallel to entryData: index i of entries is the component built from index i of entryData,
     * and every insert, remove and replace updates both lists at the same index.
     */
    public final List entries;
    public final List entryData;
    public final List listeners;
    /**
     * Maps a title to the last component added with it. keyedEntries keeps every component per
     * title. Removals pass the component, so only a matching mapping goes.
     */
    public final Map entriesByKey;
    public final Multimap keyedEntries;
    public final NavigationController2 navigation;
    /**
     * Starts true and is changed only by setCollapsed. isRefreshable needs it before a RELOAD
     * continuation can make the list refreshable.
     */
    private boolean reloadPending;
    /**
     * Read under lock by isRefreshAllowed.
     */
    public boolean refreshAllowed;
    public ResponseListener responseListener;
    public final ValueHolder7 appContext;
    final Lazy containerProvider;
    public final Optional optionalContainer;
    private final FlagSource flagSource;
    protected ElementsBinding binding;
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;
    private final Lazy elementsProvider;
    /**
     * When true, the insertion controller may be created later by getSessionController, and
     * saveState and release read it under the instance lock.
     */
    public final boolean deferred;
    public ItemInsertionController insertionController;
    private final SectionSnapshot sectionSnapshot;
    private SectionListConfig sectionConfig;
    protected BlockClientManager rendererCache;
    public ContinuationManager scrollSession;
    /**
     * pinnedRenderer and bindingRenderer are kept so that release can take them out of
     * rendererCache before dropping the cache.
     */
    public agij pinnedRenderer;
    public agid bindingRenderer;
    /**
     * Set by applyResponse after binding content. reload returns its earlier value, and
     * handleContinuationResponse passes it as the synthetic flag, so merges after the first load
     * count as synthetic.
     */
    public boolean contentLoaded;
    /**
     * The continuation that last failed in onContinuationError. retryLastContinuation retries it
     * once and then clears it.
     */
    private Continuation lastContinuation;
    /**
     * Set by markLoaded. applyResponse keeps it only for refresh responses, for example true with
     * refresh false becomes false.
     */
    public boolean used;
    private final Disposable sectionSubscription;
    private final Flowable sectionEvents;
    public final long delayMs;
    private final OverlayQueue refreshEvents;
    private AdapterCallback viewObserver;

    public AbstractSectionListController(SectionListControllerBuilder builder) {
        super(builder.savedState != null ? builder.savedState.parentState : null, builder.interactionLogger,
            builder.eventBus, new Object(), builder.commandRouter, builder.errorReporter, builder.responseListener,
            builder.sectionContext, builder.elementsDependencies);
        // nextInt(Integer.MAX_VALUE) gives 0 to MAX_VALUE - 1, so adding one gives a seed from 1
        // to MAX_VALUE without overflow.
        int seed = new Random().nextInt(Integer.MAX_VALUE) + 1;
        this.layoutDescriptor = new SectionLayoutDescriptor(1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, seed);
        this.currentSection = "";
        this.titleChanged = false;
        this.seenTypes = new HashSet();
        this.loadStarted = new AtomicBoolean(false);
        this.layoutSuspended = false;
        this.suspendDepth = 0;
        this.savedItemAnimator = null;
        this.visibleRect = new Rect();
        this.refreshPending = new AtomicBoolean(false);
        this.reloadSuppressed = false;
        this.view = builder.view;
        this.adapter = builder.adapter;
        this.eventBus = builder.eventBus;
        this.componentFactory = builder.componentFactory;
        this.detachedListener = builder.refreshable;
        this.sectionCallback = builder.refreshIndicator;
        this.settingsHolder = builder.settingsHolder;
        this.playbackDelegate = builder.bindingFactory;
        this.scheduler = builder.scheduler;
        this.presenter = builder.presenter;
        this.experimentFlags = builder.experimentFlags;
        this.flags = builder.flags;
        this.flagsAlt = builder.flagsAlt;
        boolean strictThreading = this.flags != null && this.flags.getBooleanFlagSafe(381, 45763000L, false);
        this.strictThreadingEnabled = strictThreading;
        boolean compactUpdates = this.experimentFlags != null && this.experimentFlags.getBooleanFlagSafe(114, 45857216L, false);
        this.compactUpdatesEnabled = compactUpdates;
        this.footerReinsertEnabled = this.flagsAlt != null && this.flagsAlt.getBooleanFlagSafe(112, 45822202L, false);
        boolean rebaseMode = this.experimentFlags != null && this.experimentFlags.getBooleanFlagSafe(129, 45878679L, false);
        // The primary adapter receives the strict-threading, compact-update and rebase flags. The
        // shelf collection below gets its own set of flags.
        this.primaryAdapter = new SectionedAdapter(strictThreading, compactUpdates, rebaseMode);
        boolean trackMutableItems = this.experimentFlags != null && this.experimentFlags.getBooleanFlagSafe(45, 45760000L, false);
        boolean supportsShelves = this.experimentFlags != null && this.experimentFlags.getBooleanFlagSafe(71, 45793816L, false);
        boolean recycleChildViews = this.experimentFlags != null && this.experimentFlags.getBooleanFlagSafe(47, 45760504L, false);
        boolean debugLogging = this.experimentFlags != null && this.experimentFlags.getBooleanFlagSafe(48, 45760505L, false);
        this.secondaryAdapter = new ShelfCollection(new ScrollState(this.presenter, 8), this.presenter.getState(),
            strictThreading, trackMutableItems, supportsShelves, recycleChildViews, debugLogging, compactUpdates);
        this.entries = new ArrayList();
        this.entryData = new ArrayList();
        this.listeners = new ArrayList();
        this.entriesByKey = new HashMap();
        // keyedEntries is the multimap counterpart of entriesByKey and is filled and emptied
        // alongside it.
        this.keyedEntries = new agoq(null);
        this.navigation = new NavigationController2(this, builder.nextItems, builder.previousItems);
        this.reloadPending = true;
        this.refreshAllowed = true;
        this.responseListener = builder.responseListener;
        this.appContext = builder.activity;
        this.containerProvider = builder.containerProvider;
        // Present only under its flag, and then it holds options with every argument null.
        this.optionalContainer = this.experimentFlags != null && this.experimentFlags.getBooleanFlagSafe(21, 45715061L, false)
            ? Optional.of(new ElementsOptions(null, null, null, null, null, null)) : Optional.empty();
        this.flagSource = builder.flagSource;
        this.binding = new ElementsBinding(builder.interactionLogger, builder.eventBus, new Object(),
            builder.commandRouter, builder.errorReporter, builder.elementsDependencies);
        this.mainExecutor = builder.mainExecutor;
        this.backgroundExecutor = builder.backgroundExecutor;
        // Only a SavedSectionListState carries insertion state. For any other saved state, only
        // the parent part reaches the super constructor.
        SavedState insertionState = builder.savedState instanceof SavedSectionListState
            ? ((SavedSectionListState) builder.savedState).insertionState : null;
        this.elementsProvider = builder.insertionControllerFactory;
        this.deferred = builder.deferred;
        // The controller is created now unless it is deferred with no state to restore. For
        // example, deferred with a null insertionState leaves it null for getSessionController to
        // create on demand.
        if (this.elementsProvider != null && (!this.deferred || insertionState != null)) {
            this.insertionController = ((InsertionControllerFactory) this.elementsProvider.get()).create(this, insertionState);
        } else {
            this.insertionController = null;
        }
        if (strictThreading) {
            AndroidUtils.checkOnMainThread();
        }
        if (this.experimentFlags != null && this.experimentFlags.getBooleanFlagSafe(23, 45718242L, false)) {
            enablePrefetch();
            prefetchEnabled = true;
        }
        if (this.binding != null && this.experimentFlags != null && this.experimentFlags.getBooleanFlagFromProvider(108, 45845051L)) {
            ((PanelSubscriptions) this.binding.controller).enablePrefetch();
        }
        if (builder.restoreCallbacks) {
            restoreCallbacksEnabled = true;
        }
        // Restoring copies the snapshot, config, renderer cache and scroll session first, because
        // the renderer attachment and bindSectionState below read them.
        if (builder.savedState instanceof SavedSectionListState) {
            SavedSectionListState savedState = (SavedSectionListState) builder.savedState;
            this.sectionSnapshot = savedState.snapshot;
            this.sectionConfig = savedState.sectionConfig;
            this.rendererCache = savedState.rendererCache;
            this.scrollSession = savedState.scrollSession;
            if (strictThreading) {
                this.layoutDescriptor = savedState.layoutDescriptor;
                AndroidUtils.checkOnMainThread();
            }
            // A restored scroll session is pointed at this controller as controller and host. In
            // deferred mode with no controller yet, it gets a StreamLoader factory in place of a
            // controller.
            if (this.scrollSession != null) {
                this.scrollSession.setController(this);
                this.scrollSession.setHost(this);
                if (this.deferred && this.insertionController == null) {
                    this.scrollSession.setInsertionControllerFactory(new StreamLoader(this, null));
                } else {
                    this.scrollSession.setInsertionController(this.insertionController);
                }
                // Under the flag, a renderer is created from the container and pinned. It goes
                // into the restored cache, or otherwise waits on the session holder's whenReady
                // when one exists.
                if (this.containerProvider != null && this.flags != null && this.flags.getBooleanFlagSafe(504, 45847492L, false)) {
                    Container container = (Container) this.containerProvider.get();
                    agij renderer = this.pinnedRenderer = (agij) container.b(agfb.z(), new RendererFactoryCallback(this.scrollSession, 7));
                    if (this.rendererCache != null) {
                        this.rendererCache.add(renderer);
                    } else if (this.sectionListener != null) {
                        this.sectionListener.whenReady(new DeferredRendererAttacher(this, 4));
                    }
                }
            }
            // The binding renderer follows the same route: it is added to the restored cache if
            // there is one, else deferred through the session holder.
            if (this.binding != null && this.containerProvider != null) {
                agid renderer = this.bindingRenderer = createBindingRenderer((Container) this.containerProvider.get(), this.binding);
                if (this.rendererCache != null) {
                    this.rendererCache.add(renderer);
                } else if (this.sectionListener != null) {
                    this.sectionListener.whenReady(new DeferredRendererAttacher(this, 5));
                }
            }
            // Section state is rebound before the restored items are inserted. Saved entry states
            // are then paired with entryData by position.
            bindSectionState(getSectionState());
            if (isNewLayoutEnabled()) {
                this.contentLoaded = savedState.contentLoaded;
            }
            // Passing contentLoaded as the synthetic flag means content that had already loaded
            // does not get the pending header reinserted.
            bindItems(savedState.entryData, savedState.entryStates, this.contentLoaded);
            this.titleChanged = savedState.titleChanged;
            this.navigation.restoreNext(savedState.nextItem);
            this.lastContinuation = savedState.lastContinuation;
            this.currentSection = savedState.currentSection;
            if (isNewLayoutEnabled()) {
                this.used = savedState.used;
            }
            // Updates the refresh indicator from the restored titleChanged and continuation state.
            syncAdapterState();
        } else {
            this.sectionSnapshot = new SectionSnapshot(null);
        }
        // Kept so release can dispose it.
        this.sectionSubscription = builder.layoutEvents.y(new SectionEventFilter(this, 5)).am(new EventConsumer(this, 4));
        this.sectionEvents = builder.sectionEvents;
        this.delayMs = builder.delayMs;
        ((DefaultListAdapterController) this.adapter).setContent(this.primaryAdapter, null);
        this.refreshEvents = new OverlayQueue(builder.errorReporter, 0);
        this.adapter.addObserver(this.refreshEvents);
        this.adapter.addObserver(new OverlayQueue(builder.errorReporter, 0));
        this.adapter.addObserver(new SectionAdapterObserver(this, 0));
        this.adapter.addCallback(this.navigation);
        // viewObserver is null on a fresh instance, so a TagCallback is always created here before
        // it is registered.
        if (this.viewObserver == null) {
            this.viewObserver = new TagCallback(this, 0);
        }
        this.adapter.addCallback(this.viewObserver);
        navigation.bind(navigationKey, null);
    }

    /**
     * Flattens obj into list. Item and view renderables are added directly. A composite adds its
     * item-renderable children, and its view-renderable children only when applySafeWrapper is
     * true. Other objects, and composites nested inside composites, add nothing.
     */
    public static void collectRenderables(Object obj, List list, boolean applySafeWrapper) {
        if (obj instanceof ItemRenderable) {
            list.add((ItemRenderable) obj);
        } else if (obj instanceof ViewRenderable) {
            list.add((ViewRenderable) obj);
        } else if (obj instanceof CompositeRenderable) {
            for (Object extracted : ((CompositeRenderable) obj).getChildren()) {
                if (extracted instanceof ItemRenderable) {
                    list.add((ItemRenderable) extracted);
                } else if (applySafeWrapper && (extracted instanceof ViewRenderable)) {
                    list.add((ViewRenderable) extracted);
                }
            }
        }
    }

    /**
     * Returns the title of a ComponentView. Other components, and null or empty titles, give null,
     * so callers index only entries with a usable key.
     */
    public static final String getEntryTitle(ConfigurableComponent channelListComponent) {
        String q = channelListComponent instanceof ComponentView ? ((ComponentView) channelListComponent).getTitle() : null;
        return TextUtils.isEmpty(q) ? null : q;
    }

    /**
     * Only PanelSubscriptions components that isAttachable accepts become the top or bottom
     * subsection.
     */
    private final void attachEntry(ConfigurableComponent channelListComponent) {
        if (channelListComponent instanceof PanelSubscriptions) {
            PanelSubscriptions panel = (PanelSubscriptions) channelListComponent;
            if (isAttachable(panel)) {
                attachSubsection(panel);
            }
        }
    }

    /**
     * A null response resets titleChanged to false. The indicator is then updated, because
     * isRefreshable depends on that flag.
     */
    private final void updateWatchState(SectionListResponse response) {
        this.titleChanged = response != null && response.renderer.titleChanged;
        syncAdapterState();
    }

    /**
     * Tears down any previous binding. It builds a new one when the state has a registry or
     * session holder and both factory and activity are present. It then applies stack-from-end
     * from sectionConfig and starts the presenter's config load.
     */
    private final void bindSectionState(SectionListContext sectionState) {
        SectionBinding sectionBinding = this.sectionBinding;
        if (sectionBinding != null) {
            ((ItemList) sectionBinding.itemList).removeListener((ItemListListener) sectionBinding.listener);
            // Each subscription in the old binding's map goes through MapEntryConsumer before the
            // map is emptied, so nothing from the old binding is kept.
            MapEntryConsumer consumer = new MapEntryConsumer(3);
            Object subscriptions = sectionBinding.subscriptions;
            ((Map) subscriptions).forEach(consumer);
            ((Map) subscriptions).clear();
            this.sectionBinding = null;
        }
        if (sectionState != null && (sectionState.registry != null || sectionState.sessionHolder != null)
                && this.playbackDelegate != null && this.appContext != null) {
            ComponentContext renderContext = (ComponentContext) ((Provider) this.playbackDelegate.renderContextProvider).get();
            ElementsBinding elementsBinding = (ElementsBinding) ((Provider) this.playbackDelegate.elementsBindingProvider).get();
            this.sectionBinding = new SectionBinding(renderContext, elementsBinding, this.appContext, this.view,
                this.primaryAdapter, (BlockClientManager) sectionState.registry, (LazyClientHolder) sectionState.sessionHolder);
        }
        // Stack-from-end is applied only for a RecyclerView whose layout manager is a
        // LinearLayoutManager or a FlowLayoutManager. For the latter, a layout is requested only
        // when its setting changes.
        if (this.sectionConfig != null && this.sectionConfig.stackFromEnd) {
            View w = this.view;
            boolean v = false;
            if (w instanceof RecyclerView) {
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) w).getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).setStackFromEnd(true);
                    v = true;
                } else if (layoutManager instanceof FlowLayoutManager) {
                    FlowLayoutManager manager = (FlowLayoutManager) layoutManager;
                    manager.assertNotInLayoutOrScroll(null);
                    if (!manager.x) {
                        manager.x = true;
                        manager.requestLayout();
                    }
                    v = true;
                }
            }
            // The navigation is marked stack-from-end only when one of the layout managers above
            // was switched and the flag, which defaults to true, allows it.
            ExperimentFlags experimentFlags = this.experimentFlags;
            if (experimentFlags != null && experimentFlags.getBooleanFlagSafe(26, 45721176L, true) && v) {
                NavigationController2 navigation = this.navigation;
                navigation.stackFromEnd = true;
                AbstractSectionListController owner = navigation.owner;
            }
        }
        // The config loads as a future. The callback runs on the direct executor, so it runs on
        // whichever thread completes the future, and failureHandler serves as its failure path.
        ListenableFuture i = this.presenter.loadConfig(this.sectionConfig, sectionState);
        CallbackDispatcher htfVar = new CallbackDispatcher(this, 10);
        Executor mainThreadExecutor = FutureCallbacks.defaultExecutor;
        Executor executor = MoreExecutors.directExecutor();
        FutureCallback2 failureHandler = FutureCallbacks.failureLogger;
        TaskCallback sveVar = new TaskCallback(htfVar, null, failureHandler);
        TraceSlots slots = TraceHolder.slots;
        TraceHolder currentTrace = slots.current;
        TraceHolder rootTrace = slots.root;
        long traceId = RunnableWrapper.DELAY;
        Clock2 span = ClockFactory.create(false);
        agdi tracedCallback = new agdi(span, sveVar, 0);
        Futures.addCallback(i, tracedCallback, executor);
    }

    /**
     * True only when the flag is on and the payload asks to clear content. The result becomes
     * onPrepare's argument in performRequest.
     */
    private final boolean shouldRefreshOnBind(DetailPayloadMessage apxv) {
        return this.experimentFlags != null && this.experimentFlags.getBooleanFlagSafe(56, 45775055L, false)
            && apxv.clearContent;
    }

    /**
     * Both branches set the navigation continuation from the payload. The footer-reinsert flag
     * first adds the sticky header again at position -1. The navigation is updated last in either
     * case.
     */
    private final void applyContinuation(DetailPayloadMessage apxv) {
        if (footerReinsertEnabled) {
            if (stickyHeader != null) {
                primaryAdapter.insert(-1, stickyHeader, true);
            }
            navigation.setContinuation(CommandUtil.toContinuation(apxv));
        } else {
            navigation.setContinuation(CommandUtil.toContinuation(apxv));
        }
        navigation.update();
    }

    /**
     * Phase 1 replaces the continuations, phase 2 appends them and phase 3 leaves them as they are.
     */
    private final void applyResponse(SectionListResponse wei, int i, ContinuationState acni, boolean refresh,
                                     boolean syntheticEvent) {
        if (wei != null) {
            boolean b = !syntheticEvent;
            // Phase is 1-based: subtracting one maps phase 1 to 0, a replace run through
            // runPreservingFlag so the reload flag survives. Phase 2 maps to 1, an append through
            // onItemsChanged. Phase 3 maps to 2, which touches no continuations.
            int i2 = i - 1;
            if (i2 != 0) {
                if (i2 == 1) {
                    onItemsChanged(wei.getContinuations());
                }
            } else {
                ImmutableList continuations = wei.getContinuations();
                runPreservingFlag(new ReplaceItemsRunnable(this, continuations, 0));
            }
            // Real responses update used, the renderer hook and the title flag. Synthetic merges
            // after the first load leave them alone.
            if (!syntheticEvent) {
                this.used = refresh && this.used;
                onRendererReceived(wei.renderer);
                updateWatchState(wei);
            }
            if (syntheticEvent) {
                if (experimentFlags != null) {
                    experimentFlags.getBooleanFlagSafe(72, 45794925L, false);
                }
            } else {
                SectionListRenderer renderer = wei.renderer;
                SectionListConfig config;
                // The config is taken only when the renderer's presence bit for it is set. A set
                // bit with a null field falls back to the default instance, and a clear bit yields
                // null, which makes bindSectionState skip stack-from-end.
                if ((renderer.bitField0 & 0x8000000) != 0) {
                    config = renderer.sectionConfig;
                    if (config == null) {
                        config = SectionListConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    config = null;
                }
                this.sectionConfig = config;
                bindSectionState(getSectionState());
            }
            ClientSettingsHolder settingsHolder = this.settingsHolder;
            // Synthetic responses never change currentSection, whichever branch of this block
            // runs.
            applySectionId: {
                if (settingsHolder != null && settingsHolder.getSettings() != null) {
                    ClientExperimentConfig config = settingsHolder.getSettings().experimentConfig;
                    if ((config == null ? ClientExperimentConfig.DEFAULT_INSTANCE : config).keepSectionIdOnSync) {
                        String sectionId = wei.renderer.sectionId;
                        if (!syntheticEvent) {
                            this.currentSection = sectionId;
                        }
                        break applySectionId;
                    }
                }
                if (!syntheticEvent) {
                    this.currentSection = wei.renderer.sectionId;
                }
            }
            // Items are bound without saved states. The synthetic flag also keeps the pending
            // header from being reinserted.
            bindItems(wei.getContents(), null, syntheticEvent);
            this.contentLoaded = true;
            // A null state or RELOAD marks the response as a reload, so finishReload clears the
            // suppression flag if it is set.
            if (acni == null || acni == ContinuationState.RELOAD) {
                finishReload();
            }
            // Each observer is told whether the response was real (true) or synthetic (false).
            for (ResponseObserver observer : (List<ResponseObserver>) listeners) {
                observer.onResponse(wei, b);
            }
            // Runs last so the shelf selection reflects the items just bound.
            syncSelection();
        }
    }

    /**
     * Adds headers and the shelf section as needed, then builds one component per content object.
     * Saved states are paired with entries by position, so entries beyond a shorter state list get
     * none. Finally it resets the navigation continuation and re-adds the sticky header if it is
     * missing.
     */
    private final void bindItems(List list, List list2, boolean z) {
        if (!z && pendingHeader != null && primaryAdapter.indexOf(pendingHeader) == -1) {
            primaryAdapter.insert(0, pendingHeader, true);
        }

        SectionPresenter apulVar = presenter;
        // While loading, the shelf collection is placed once at the insert position, ahead of the
        // next-page items or the sticky header.
        if (apulVar.isLoading() && secondaryAdapter != null && primaryAdapter.indexOf(secondaryAdapter) == -1) {
            primaryAdapter.insert(getInsertPosition(), secondaryAdapter, true);
        }

        Iterator iterator = list.iterator();
        Iterator iterator2 = list2 != null ? list2.iterator() : null;
        List storeVar = new ArrayList();
        while (iterator.hasNext()) {
            // Entry index -1 appends to entries and leaves addEntry to choose the adapter
            // position. The insert flag is false because the ranges are applied together below.
            ChangeRange a2 = addEntry(iterator.next(),
                iterator2 != null && iterator2.hasNext() ? (SavedState) iterator2.next() : null, -1, false, -1);
            if (a2 != null) {
                storeVar.add(a2);
            }
        }

        // All change ranges go to the shelf collection while loading, or to primaryAdapter
        // otherwise, in a single batch.
        if (!storeVar.isEmpty()) {
            if (apulVar.isLoading()) {
                this.secondaryAdapter.applyChanges(storeVar);
            } else {
                this.primaryAdapter.applyChanges(storeVar);
            }
        }
        navigation.setContinuation(null);
        navigation.update();
        if (this.stickyHeader != null && primaryAdapter.indexOf(this.stickyHeader) == -1) {
            primaryAdapter.insert(-1, this.stickyHeader, true);
        }
    }

    /**
     * Does nothing unless the suppression flag is set.
     */
    private final void finishReload() {
        if (reloadSuppressed) {
            clearReloadFlag();
            TraceHolder currentTrace = TraceHolder.slots.current;
        }
    }

    private static final agid createBindingRenderer(Container viewerContext, ElementsBinding resettableScope1) {
        return (agid) viewerContext.b(new agfz(7), new RendererFactoryCallback(resettableScope1, 6));
    }

    /**
     * Creates the holder once, under the instance lock, and only when a container exists; without
     * one it returns null. The supplier receives only a weak reference to this controller, so the
     * holder does not keep it reachable.
     */
    private final LazyClientHolder ensureSessionRenderer() {
        LazyClientHolder mahVar;
        synchronized (this) {
            Container context = getContainer();
            mahVar = sectionListener;
            if (mahVar == null && context != null) {
                WeakReference reference = new WeakReference<>(this);
                mahVar = new LazyClientHolder(new ContextualSupplierFactory(reference, context, 19, null));
                sectionListener = mahVar;
            }
        }
        return mahVar;
    }

    /**
     * Order matters: onPrepare runs first, then the payload's continuation is set on the
     * navigation, and only then is the continuation executed.
     */
    private final void performRequest(Continuation acnj, DetailPayloadMessage apxvVar, InteractionContext muVar,
                                      ContinuationCallback hsgVar, CommandProto apsaVar, boolean z) {
        onPrepare(z);
        applyContinuation(apxvVar);
        executeContinuation(muVar, hsgVar, acnj, apsaVar);
    }

    /**
     * Runs the action and sets the reload flag again if it was set beforehand.
     */
    private final void runPreservingFlag(Runnable runnable) {
        boolean wasSuppressed = this.reloadSuppressed;
        runnable.run();
        if (wasSuppressed) {
            this.reloadSuppressed = true;
        }
    }

    @Override
    public final View getView() {
        return view;
    }

    /**
     * Builds the cache once under the instance lock, or returns null without a container. A new
     * cache gets a renderer made from the container, pinned under the flag, plus the binding
     * renderer while a binding exists.
     */
    public final BlockClientManager getRenderer() {
        BlockClientManager maf;
        synchronized (this) {
            Container context = getContainer();
            maf = rendererCache;
            if (maf == null && context != null) {
                maf = new BlockClientManager(context);
                agij agij = (agij) context.b(agfb.z(), new ContainerRendererCallback(this, context, 10));
                maf.add(agij);
                if (flags != null && flags.getBooleanFlagSafe(504, 45847492L, false)) {
                    pinnedRenderer = agij;
                }
                if (this.binding != null) {
                    maf.add(bindingRenderer = createBindingRenderer(context, binding));
                }
                rendererCache = maf;
            }
        }
        return maf;
    }

    public final Container getContainer() {
        return containerProvider != null ? (Container) containerProvider.get() : null;
    }

    public final ItemList getContent() {
        return primaryAdapter;
    }

    /**
     * Returns null and changes nothing when the factory builds no component. Otherwise obj and its
     * component go in at entry index i, with -1 meaning append. The returned range comes from the
     * shelf or primary adapter.
     */
    public final ChangeRange addEntry(Object obj, SavedState hsiVar, int i, boolean z, int i2) {
        ConfigurableComponent kVar = componentFactory.create(obj, hsiVar, this);
        ChangeRange b;
        if (kVar == null) {
            b = null;
        } else {
            List list = this.entries;
            if (i == -1) {
                list.add(kVar);
                entryData.add(obj);
            } else {
                list.add(i, kVar);
                entryData.add(i, obj);
            }
            // While loading, the entry index i is used directly as the position inside the shelf
            // collection.
            if (this.presenter.isLoading()) {
                b = this.secondaryAdapter.insert(i, kVar.getItems(), z);
            } else {
                int insertPosition = getInsertPosition();
                boolean useRequestedPosition = false;
                // The requested adapter position i2 is used only under the flag and when it is not
                // -1. Otherwise an append uses getInsertPosition and an indexed insert reuses i.
                // For example, i -1 with the next-page items at 5 inserts at 5.
                if (flags != null && flags.getBooleanFlagSafe(390, 45768267L, false)) {
                    if (i2 != -1) {
                        useRequestedPosition = true;
                    } else {
                        i2 = -1;
                    }
                }
                if (!useRequestedPosition) {
                    i2 = i == -1 ? insertPosition : i;
                }
                b = this.primaryAdapter.insert(i2, kVar.getItems(), z);
            }

            // A titled component is indexed under its title in both maps, and a later entry with
            // the same title replaces it in entriesByKey.
            String entryTitle = getEntryTitle(kVar);
            if (entryTitle != null) {
                keyedEntries.put(entryTitle, kVar);
                entriesByKey.put(entryTitle, kVar);
            }
            attachEntry(kVar);
        }
        return b;
    }

    @Override
    public final SectionedAdapter getActiveAdapter() {
        return (presenter.isLoading() && flags != null
            && flags.getBooleanFlagSafe(429, 45793784L, false))
            ? secondaryAdapter : primaryAdapter;
    }

    @Override
    public final SectionedAdapter getDefaultAdapter() {
        return primaryAdapter;
    }

    @Override
    protected final ResponseListener getSectionInfo() {
        ResponseListener responseListener2;
        synchronized (lock) {
            responseListener2 = responseListener;
        }
        return responseListener2;
    }

    /**
     * Returns null unless a subclass enables section state. Otherwise it builds the context once
     * under the instance lock, from either the session holder or the renderer cache depending on
     * the flag, and shares loadStarted with it.
     */
    public final SectionListContext getSectionState() {
        if (!isSectionStateEnabled()) {
            return null;
        }
        SectionListContext aehoVar;
        synchronized (this) {
            aehoVar = sectionState;
            if (aehoVar == null) {
                BlockClientManager rendererRef;
                LazyClientHolder sessionRendererRef;
                if (flags != null && flags.getBooleanFlagSafe(303, 45710608L, false)) {
                    sessionRendererRef = ensureSessionRenderer();
                    rendererRef = null;
                } else {
                    rendererRef = getRenderer();
                    sessionRendererRef = null;
                }
                aehoVar = new SectionListContext(rendererRef, sessionRendererRef, loadStarted);
                sectionState = aehoVar;
            }
        }
        return aehoVar;
    }

    /**
     * Returns null after release. Otherwise it creates the controller on first use under the
     * instance lock, which covers deferred controllers that skipped creation in the constructor.
     */
    public final ItemInsertionController getSessionController() {
        ItemInsertionController aeeg;
        synchronized (this) {
            if (released) {
                aeeg = null;
            } else {
                aeeg = insertionController;
                if (aeeg == null && elementsProvider != null) {
                    aeeg = ((InsertionControllerFactory) elementsProvider.get()).create(this, null);
                    insertionController = aeeg;
                }
            }
        }
        return aeeg;
    }

    @Override
    public final ImmutableList getItemsSnapshot() {
        return ImmutableList.copyOf(entries);
    }

    @Deprecated
    protected final void addDeprecatedEntry(Object obj) {
        markLoaded();
        addEntry(obj, null, -1, true, -1);
    }

    public final void registerObserver(AdapterObserver observer) {
        adapter.addObserver(observer);
    }

    public void onPrepare(boolean z) {
        throw null;
    }

    @Override
    public final void clearAndForceRefresh(DetailPayloadMessage apxvVar, CommandProto apsaVar) {
        Continuation continuation = CommandUtil.toContinuation(apxvVar);
        if (continuation == null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere())
                    .withInjectedLogSite("com/google/android/libraries/youtube/rendering/ui/AbstractSectionListController",
                    "clearAndForceRefresh", 1830, "AbstractSectionListController.java"))
                    .log("Attempted to force refresh with invalid continuation: %s", apxvVar);
        } else {
            onPrepare(false);
            applyContinuation(apxvVar);
            forceContinuation(continuation, apsaVar);
        }
    }

    @Override
    public final void onRequest(DetailPayloadMessage apxvVar, InteractionContext muVar, ContinuationCallback hsgVar,
                                CommandProto apsaVar) {
        performRequest(CommandUtil.toContinuation(apxvVar), apxvVar, muVar, hsgVar, apsaVar,
            shouldRefreshOnBind(apxvVar));
    }

    @Override
    public final void onScrollStopped() {
        loadStarted.set(false);
        if (refreshPending.get()) {
            syncSelection();
            refreshPending.set(false);
        }
        if (layoutSuspended) {
            layoutSuspended = false;
            // An attached view with fixed size and no pending layout gets the runnable on the next
            // animation frame; other attached views get it posted. A detached view runs it
            // immediately.
            if (view instanceof RecyclerView) {
                Runnable runnable = new ResumeLayoutRunnable(this, 20);
                RecyclerView recyclerView = (RecyclerView) view;
                if (recyclerView.isAttachedToWindow()) {
                    if (recyclerView.hasFixedSize() && !recyclerView.isLayoutRequested()) {
                        recyclerView.postOnAnimation(runnable);
                    } else {
                        recyclerView.post(runnable);
                    }
                } else {
                    runnable.run();
                }
            }
        }
    }

    public final void clearReloadFlag() {
        reloadSuppressed = false;
    }

    /**
     * Acts on the first call or after markDirty. An empty list with a RELOAD continuation requests
     * it and clears reloadRequested, so refresh does not also run. Otherwise a pending
     * reloadRequested triggers refresh.
     */
    public final void activate() {
        for (ResponseObserver observer : (List<ResponseObserver>) listeners) {}
        boolean wasStarted = this.started;
        if (!wasStarted || reloadRequested) {
            this.started = true;
            if (!wasStarted) {
                onLoadStarted();
            }
            // Saved restore callbacks are replayed only when restoring callbacks is enabled.
            if (restoreCallbacksEnabled) {
                restoreCallbacks.forEach(new RestoreCallbackConsumer(this, 18));
            }
            if (entries.isEmpty()) {
                ContinuationState reload = ContinuationState.RELOAD;
                if (hasContinuation(reload)) {
                    requestContinuation(reload);
                    reloadRequested = false;
                }
            }
            if (reloadRequested) {
                refresh();
                reloadRequested = false;
            }
        }
    }

    @Override
    public final void insertItem(SectionItem item, int i) {
        insertItemAt(item, i, i);
    }

    @Override
    public final void insertItemAt(SectionItem item, int i, int i2) {
        Optional content = SectionListResponse.fromItem(item);
        if (!content.isEmpty()) {
            addEntry(content.get(), null, i, true, i2);
        }
    }

    @Override
    public final void scrollTo(int i) {
        performScrollTo(i);
    }

    public final void markDirty() {
        // Takes effect on the next activate, which then refreshes.
        reloadRequested = true;
    }

    public final void requestPrevious() {
        // Requests PREVIOUS only when its current continuation differs from the one requested
        // last.
        ContinuationState previous = ContinuationState.PREVIOUS;
        Continuation continuation = getContinuation(previous);
        if (previousContinuation != continuation) {
            requestContinuation(previous);
            previousContinuation = continuation;
        }
    }

    @Override
    public final void retryLastContinuation() {
        Continuation last = this.lastContinuation;
        if (last != null) {
            retryContinuation(last);
            this.lastContinuation = null;
        }
    }

    public void applyInitialResponse(SectionListResponse response) {
        throw null;
    }

    /**
     * Returns whether content had been loaded before. When loaded content is replaced without
     * refresh, the adapter shows an empty list during the rebuild and primaryAdapter again
     * afterwards.
     */
    public final boolean reload(SectionListResponse response, boolean refresh) {
        boolean wasLoaded = contentLoaded;
        Bundle bundle = null;
        if (wasLoaded && !refresh) {
            ((DefaultListAdapterController) this.adapter).setContent(EmptyItemList.INSTANCE, null);
        }
        if (response != null) {
            // With a response, prepare runs through runPreservingFlag, so a set suppression flag
            // survives until applyResponse's finishReload.
            runPreservingFlag(new PrepareRunnable(this, refresh, 5));
        } else {
            onPrepare(refresh);
        }
        // Phase 1 replaces continuations. The null state counts as a reload, and the response is
        // treated as real rather than synthetic.
        applyResponse(response, 1, null, refresh, false);
        if (wasLoaded && !refresh) {
            ((DefaultListAdapterController) this.adapter).setContent(this.primaryAdapter, null);
        }
        if (response != null) {
            SectionListRenderer renderer = response.renderer;
            int contentCase = renderer.contentCase;
            // Only a positive integer under content case 26 becomes the scroll_position extra;
            // otherwise restoreState receives null.
            if (contentCase == 26 && contentCase == 26 && ((Integer) renderer.content).intValue() > 0) {
                bundle = new Bundle();
                bundle.putInt("scroll_position", renderer.contentCase == 26 ? ((Integer) renderer.content).intValue() : 0);
            }
        }
        restoreState(bundle);
        if (dataStoreSubscription == null) {
            if (experimentFlags != null && experimentFlags.getBooleanFlagSafe(27, 45722447L, false)) {
                Flowable events = this.sectionEvents;
                if (events != null) {
                    Scheduler scheduler = this.scheduler;
                    if (scheduler != null) {
                        // Section events are de-duplicated by distinctUntilChanged and switched to
                        // the given scheduler. Once subscribed, the method returns without
                        // creating the empty disposable.
                        dataStoreSubscription = events.distinctUntilChanged().v(new SectionEventCallbacks(5))
                            .Y(new SchedulerMapper(this, scheduler, 5))
                            .an(new EventConsumer(this, 5), new SectionEventCallbacks(6));
                        return wasLoaded;
                    }
                }
            }
            // The empty disposable makes dataStoreSubscription non-null, so the setup is not tried
            // again on later reloads.
            Runnable emptyAction = Functions.EMPTY_RUNNABLE;
            dataStoreSubscription = Disposables.fromRunnable(emptyAction);
        }
        return wasLoaded;
    }

    /**
     * Calls super first. A null response only ends a RELOAD. A RELOAD response goes through
     * reload, with the forced flag as refresh. Any other response is merged by phase.
     */
    protected final void handleContinuationResponse(SectionListResponse response, Continuation continuation) {
        super.onContinuationResponse(response, continuation);
        ContinuationState state = continuation.getState();
        ContinuationState reload = ContinuationState.RELOAD;
        if (response == null) {
            if (state == reload) {
                finishReload();
            }
        } else if (state == reload) {
            reload(response, continuation.isForced());
        } else {
            int phase;
            // Phase 1 applies when loading is not incremental. In incremental loading, a state in
            // seenTypes gives phase 3 and any other state gives phase 2.
            if (incrementalLoading) {
                if (seenTypes.contains(continuation.getState())) {
                    phase = 3;
                } else {
                    findNext: {
                        // With prefetch on, a NEXT response that carries no further NEXT
                        // continuation takes NEXT out of pendingContinuationStates.
                        if (prefetchEnabled) {
                            ContinuationState current = continuation.getState();
                            List continuations = response.getContinuations();
                            ContinuationState next = ContinuationState.NEXT;
                            if (current == next) {
                                int size = continuations.size();
                                int index = 0;
                                while (index < size) {
                                    ContinuationState candidate = ((Continuation) continuations.get(index)).getState();
                                    index++;
                                    if (candidate == next) {
                                        break findNext;
                                    }
                                }
                                pendingContinuationStates.remove(next);
                            }
                        }
                    }
                    phase = 2;
                }
            } else {
                phase = 1;
            }
            // contentLoaded is passed as the synthetic flag, so merges after the first load keep
            // the section id and config.
            applyResponse(response, phase, continuation.getState(), false, contentLoaded);
        }
    }

    @Override
    protected final void onContinuationCancelled(Continuation continuation) {
        // A cancelled reload clears the suppression flag just as a finished one does.
        if (continuation.getState() == ContinuationState.RELOAD) {
            clearReloadFlag();
        }
    }

    /**
     * Under the footer-reinsert flag, puts the sticky header back at position -1, then updates the
     * refresh indicator.
     */
    public final void reattachFooter() {
        if (footerReinsertEnabled) {
            if (stickyHeader != null) {
                primaryAdapter.insert(-1, stickyHeader, true);
            }
        }
        syncAdapterState();
    }

    /**
     * Skips the first i components and releases the rest, leaving every entry in the list. For
     * example, i = 2 with five entries releases the last three, and i <= 0 releases all.
     */
    public final void releaseEntriesFrom(int i) {
        for (ConfigurableComponent component : (List<ConfigurableComponent>) entries) {
            if (i > 0) {
                i--;
                continue;
            }
            component.release();
        }
    }

    @Override
    public final void removeEntry(int i) {
        List list = this.entries;
        if (i < list.size()) {
            ConfigurableComponent component = (ConfigurableComponent) list.get(i);
            boolean inSecondary = !(experimentFlags != null && experimentFlags.getBooleanFlagSafe(83, 45815000L, false)
                && secondaryAdapter.indexOf(component.getItems()) == -1);
            if (presenter.isLoading() && inSecondary) {
                secondaryAdapter.remove(component.getItems());
                syncSelection();
            } else {
                primaryAdapter.remove(component.getItems());
            }
            // Title mappings are removed only where they still point at this component.
            String entryTitle = getEntryTitle(component);
            if (entryTitle != null) {
                keyedEntries.remove(entryTitle, component);
                entriesByKey.remove(entryTitle, component);
            }
            list.remove(i);
            entryData.remove(i);
        }
    }

    /**
     * Acts only when the presenter is loading and ready and a selection exists. During a scroll,
     * under the flag, the update is deferred through refreshPending. Otherwise the shelves take
     * the selected renderer.
     */
    public final void syncSelection() {
        SectionPresenter presenter = this.presenter;
        if (presenter.isLoading() && presenter.isReady()) {
            SelectionSource source = this.selectionSource;
            if (source != null) {
                Optional optional = source.getSelection();
                if (true == optional.isPresent()) {
                    optional.get();
                }
                SelectionItem item = (SelectionItem) optional.orElse(null);
                if (item != null) {
                    if (experimentFlags != null && experimentFlags.getBooleanFlagSafe(37, 45750319L, false) && loadStarted.get()) {
                        refreshPending.set(true);
                    } else {
                        refreshPending.set(false);
                        SectionedAdapter secondary = this.secondaryAdapter;
                        if (secondary instanceof ShelfCollection) {
                            int pageCount = this.selectionSource.getPageCount();
                            ShelfCollection shelves = (ShelfCollection) secondary;
                            boolean collapse = shelves.collapseSinglePage;
                            HeaderRenderer renderer = item.renderer;
                            // With single-page collapse on and both the old and new page counts at
                            // 1, only the renderer is swapped and no rebuild runs.
                            if (collapse && shelves.pageCount == 1 && pageCount == 1) {
                                shelves.selectedRenderer = renderer;
                            } else {
                                shelves.pageCount = pageCount;
                                shelves.selectedRenderer = renderer;
                                shelves.rebuild();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void replaceEntry(int i, SectionItem item) {
        if (i >= 0) {
            List list = this.entries;
            if (i < list.size()) {
                Optional content = SectionListResponse.fromItem(item);
                if (!content.isEmpty()) {
                    ConfigurableComponent replacement = componentFactory.create(content.get(), null, this);
                    if (replacement != null) {
                        ConfigurableComponent existing = (ConfigurableComponent) list.get(i);
                        Object obj = content.get();
                        String entryTitle = getEntryTitle(existing);
                        if (entryTitle != null) {
                            keyedEntries.remove(entryTitle, existing);
                            entriesByKey.remove(entryTitle, existing);
                        }
                        entryData.set(i, obj);
                        list.set(i, replacement);
                        // The adapter is chosen as in removeEntry, based on whether the shelf
                        // holds the existing component's items.
                        boolean inSecondary = !(experimentFlags != null && experimentFlags.getBooleanFlagSafe(83, 45815000L, false)
                            && secondaryAdapter.indexOf(existing.getItems()) == -1);
                        if (presenter.isLoading() && inSecondary) {
                            secondaryAdapter.replace(existing.getItems(), replacement.getItems());
                            syncSelection();
                        } else {
                            primaryAdapter.replace(existing.getItems(), replacement.getItems());
                        }
                        String newTitle = getEntryTitle(replacement);
                        if (newTitle != null) {
                            keyedEntries.put(newTitle, replacement);
                            entriesByKey.put(newTitle, replacement);
                        }
                        attachEntry(replacement);
                    }
                }
            }
        }
    }

    /**
     * Clears the suspension and puts the saved animator back only when the view has no animator by
     * then.
     */
    public final void resetScrollState() {
        layoutSuspended = false;
        suspendDepth = 0;
        RecyclerView.ItemAnimator ninVar = savedItemAnimator;
        savedItemAnimator = null;
        if (ninVar != null && (view instanceof RecyclerView)) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getItemAnimator() == null) {
                recyclerView.setItemAnimator(ninVar);
            }
        }
    }

    /**
     * Replaces the top or bottom subsection. The old one loses its parent reference, the new one
     * gets selfReference, and its key is bound to the navigation. The active subsection, bottom if
     * active and otherwise top, then has loading set false when it has a NEXT continuation.
     */
    protected final void attachSubsection(PanelSubscriptions subsection) {
        boolean bottom = SectionController.isBottomSubsection(subsection);
        PanelSubscriptions previous = bottom ? this.bottomSubsection : topSubsection;
        Object key = null;
        if (previous != null) {
            previous.parentReference = null;
        }
        if (bottom) {
            this.bottomSubsection = subsection;
        } else {
            topSubsection = subsection;
        }
        if (subsection != null) {
            subsection.parentReference = selfReference;
            key = subsection.getSectionKey();
        }
        navigation.bind(navigationKey, key);
        PanelSubscriptions current = (this.bottomSubsection != null && SectionController.isActiveSubsection(this.bottomSubsection))
            ? this.bottomSubsection : topSubsection;
        if (current instanceof PaginatedPanel && current.hasContinuation(ContinuationState.NEXT)) {
            ((PaginatedPanel) current).setLoading(false);
        }
    }

    @Override
    protected final void onItemsAdded(List list) {
        // The indicator is updated after super has applied the added items.
        super.onItemsAdded(list);
        syncAdapterState();
    }

    public final void setCollapsed(boolean z) {
        // Changes whether a RELOAD continuation can make the list refreshable, then updates the
        // indicator.
        this.reloadPending = z;
        syncAdapterState();
    }

    @Override
    public final void onScrollStarted(boolean z) {
        AtomicBoolean started = this.loadStarted;
        started.get();
        started.set(true);
        if (!z) {
            if (flags != null && flags.getBooleanFlagSafe(539, 45861078L, false)) {
                if (view instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) view;
                    if (recyclerView.isAttachedToWindow()) {
                        layoutSuspended = true;
                        if (suspendDepth == 0) {
                            savedItemAnimator = recyclerView.getItemAnimator();
                            recyclerView.setItemAnimator(null);
                        }
                        suspendDepth++;
                    }
                }
            }
        }
    }

    /**
     * Sets indicator state 1 when the list is refreshable and 3 otherwise.
     */
    final void syncAdapterState() {
        boolean refreshable = isRefreshable();
        RefreshIndicator indicator = this.sectionCallback;
        if (refreshable) {
            indicator.setState(1);
        } else {
            indicator.setState(3);
        }
    }

    public final boolean isNewLayoutEnabled() {
        return experimentFlags != null && experimentFlags.getBooleanFlagSafe(57, 45778206L, false);
    }

    /**
     * True when gating is off, when there is no continuation, or when the continuation is
     * executable. It expects the settings holder to hold settings.
     */
    protected final boolean canShowEntry(ReloadState acnh) {
        MediaContentType anqsVar = settingsHolder.getSettings().mediaContentType;
        return !(anqsVar == null ? MediaContentType.DEFAULT_INSTANCE : anqsVar).gateContinuations
            || !acnh.hasContinuation()
            || acnh.hasContinuation() && ((Continuation) acnh.continuation.get()).isExecutable();
    }

    /**
     * Maps a flat position across the shelf, which starts at l and ends before k. For example,
     * with l = 3 and k = 7, position 5 is shelf section 2 and position 8 is primary section 8 - 4
     * + 1 = 5.
     */
    public final AdapterSection getItemAt(int i) {
        int l = primaryAdapter.positionOf(secondaryAdapter);
        int k = primaryAdapter.endPositionOf(secondaryAdapter);
        return i < l ? primaryAdapter.getSection(i)
            : i < k ? secondaryAdapter.getSection(i - l) : primaryAdapter.getSection(i - (k - l) + 1);
    }

    @Deprecated
    protected final void markLoaded() {
        used = true;
    }

    @Override
    public final void onFailure(Continuation acnj, InteractionContext muVar) {
        performRequest(acnj, null, muVar, null, null, ((ForcedContinuation) acnj).forceRefresh);
    }

    protected final void requestNext() {
        // Requests NEXT only when its current continuation differs from the one requested last.
        ContinuationState next = ContinuationState.NEXT;
        Continuation continuation = getContinuation(next);
        if (nextContinuation != continuation) {
            requestContinuation(next);
            nextContinuation = continuation;
        }
    }

    @Override
    protected final void onReloadStarted() {
        TraceHolder currentTrace = TraceHolder.slots.current;
    }

    @Override
    public final void jumpToPosition(int i) {
        // Scrolls to position i with a zero offset.
        scrollToOffset(i, 0);
    }

    @Override
    public final void scrollToPosition(int i, boolean z) {
        scrollBy(i, 0, z);
    }

    /**
     * Order: the subclass applies the response, activation may trigger loading, and the title flag
     * and indicator are updated last.
     */
    public final void handleResponse(SectionListResponse response) {
        applyInitialResponse(response);
        activate();
        updateWatchState(response);
    }

    /**
     * Subclasses return true to make getSectionState build a context.
     */
    protected boolean isSectionStateEnabled() {
        return false;
    }

    @Override
    public SavedState saveState() {
        SavedSectionListState state;
        synchronized (this) {
            List list = this.entries;
            List entryStates = new ArrayList(list.size());
            for (ConfigurableComponent component : (List<ConfigurableComponent>) list) {
                entryStates.add(component.saveState());
            }
            SavedState parentState = super.saveState();
            ContinuationSlot nextSlot = navigation.nextSlot;
            ContinuationItem nextItem = nextSlot != null ? nextSlot.item : null;
            ItemInsertionController controller;
            if (deferred) {
                synchronized (this) {
                    controller = insertionController;
                }
            } else {
                controller = insertionController;
            }
            SavedState insertionState = controller != null ? controller.saveState() : null;
            state = new SavedSectionListState(parentState, entryData, entryStates, nextItem, lastContinuation,
                titleChanged, currentSection, sectionSnapshot, sectionConfig, rendererCache, scrollSession,
                insertionState, layoutDescriptor, used, contentLoaded);
        }
        return state;
    }

    @Override
    protected void onContinuationError(RequestError error, Continuation continuation) {
        super.onContinuationError(error, continuation);
        this.lastContinuation = continuation;
        if (continuation.getState() == ContinuationState.RELOAD) {
            finishReload();
        }
    }

    @Override
    protected final Object parseResponse(SectionListContents contents) {
        SectionListResponse response = null;
        if (contents != null) {
            GeneratedMessageLite.GeneratedExtension extension = SectionListRenderer.extension;
            GeneratedMessageLite.GeneratedExtension checked = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(contents, checked);
            if (ExtensionAccess.hasField(contents, checked)) {
                GeneratedMessageLite.GeneratedExtension checkedAgain = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(contents, checkedAgain);
                Object value = ExtensionAccess.getField(contents, checkedAgain);
                SectionListRenderer renderer = (SectionListRenderer) (value == null ? checkedAgain.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedAgain, value));
                response = new SectionListResponse(renderer);
            }
        }
        return response;
    }

    @Override
    public final void refresh() {
        if (hasContinuation(ContinuationState.RELOAD)) {
            reloadAll();
        } else {
            Refreshable refreshable = this.detachedListener;
            if (refreshable.isRefreshable()) {
                refreshable.refresh();
            } else {
                sectionCallback.setState(1);
            }
        }
    }

    @Override
    public final boolean scrollToEntry(String key, int offset, Runnable runnable) {
        ConfigurableComponent component = (ConfigurableComponent) entriesByKey.get(key);
        if (component != null && component.getItems() != null && !component.getItems().isEmpty()) {
            int position = this.primaryAdapter.positionOf(component.getItems());
            if (position >= 0) {
                pendingRunnable = runnable;
                scrollToOffset(position, offset);
                return true;
            }
        }
        return false;
    }

    @Override
    public void release() {
        if (deferred) {
            ItemInsertionController controller;
            synchronized (this) {
                released = true;
                controller = insertionController;
            }
            if (controller != null) {
                controller.release();
            }
        } else {
            ItemInsertionController controller = insertionController;
            if (controller != null) {
                controller.release();
            }
        }
        // Ends any pending reload before the parent releases, then restores the animator and
        // releases every entry.
        finishReload();
        super.release();
        resetScrollState();
        pendingRunnable = null;
        releaseEntriesFrom(0);
        navigation.release();
        AdapterCallback observer = this.viewObserver;
        if (observer != null) {
            adapter.removeCallback(observer);
            this.viewObserver = null;
        }
        // Stops the section event subscription made in the constructor.
        DisposableHelper.dispose((AtomicReference) sectionSubscription);
        FlagSource flagSource = this.flagSource;
        if (flagSource != null) {
            int defaultFlag = FlagConstants.DEFAULT_FLAG;
            if (flagSource.isEnabled(1074279055, 4)) {
                adapter.releaseViews();
            }
        }
        Disposable subscription = this.dataStoreSubscription;
        if (subscription != null) {
            subscription.dispose();
            this.dataStoreSubscription = null;
        }
        for (ResponseObserver responseObserver : (List<ResponseObserver>) listeners) {}
        // Everything created lazily under the instance lock is dropped under it. The pinned
        // renderer leaves the cache only while its flag is still on, and the binding renderer
        // leaves it whenever it exists.
        synchronized (this) {
            released = true;
            sectionState = null;
            ContinuationManager session = scrollSession;
            if (session != null) {
                session.setController(null);
                scrollSession.setHost(null);
                scrollSession.setInsertionController(null);
            }
            scrollSession = null;
            if (pinnedRenderer != null) {
                if (flags != null && flags.getBooleanFlagSafe(504, 45847492L, false)) {
                    BlockClientManager cache = rendererCache;
                    if (cache != null) {
                        cache.remove(pinnedRenderer);
                    }
                    pinnedRenderer = null;
                }
            }
            agid renderer = bindingRenderer;
            if (renderer != null) {
                BlockClientManager cache = rendererCache;
                if (cache != null) {
                    cache.remove(renderer);
                }
                bindingRenderer = null;
            }
            rendererCache = null;
            sectionListener = null;
            binding = null;
        }
    }

    @Override
    protected final boolean isRefreshAllowed() {
        boolean allowed;
        synchronized (lock) {
            allowed = refreshAllowed;
        }
        return allowed;
    }

    @Deprecated
    protected void onRendererReceived(SectionListRenderer renderer) {}

    @Override
    public final boolean isRefreshable() {
        return !titleChanged && (reloadPending && hasContinuation(ContinuationState.RELOAD) || detachedListener.isRefreshable());
    }

    @Override
    public void refreshWithContinuation(DetailPayloadMessage apxvVar, CommandProto apsaVar) {
        performRequest(CommandUtil.toContinuation(apxvVar), apxvVar, new NoOpInteraction(20), null, apsaVar,
            apxvVar != null && shouldRefreshOnBind(apxvVar));
    }

    @Override
    public final void onClick(View view) {
        requestContinuation(ContinuationState.NEXT);
    }

    public void onConfigurationChanged(Configuration configuration) {
        throw null;
    }

    protected void scrollBy(int i, int i2, boolean z) {
        throw null;
    }

    @Override
    public final int indexOfAdapter(ItemList adqc) {
        SectionedAdapter adqc2 = getActiveAdapter();
        int l = adqc2.positionOf(adqc);
        if (l >= 0 && adqc2 != primaryAdapter) {
            int l2 = primaryAdapter.positionOf(adqc2);
            l = l2 >= 0 ? l + l2 : -1;
        }
        return l;
    }

    @Override
    public final void onItemsChanged(List list) {
        super.onItemsChanged(list);
        syncAdapterState();
    }

    /**
     * Counts items through the adapter's item counter.
     */
    public final int getItemCount() {
        return ((DefaultListAdapterController) adapter).itemCounter.count();
    }

    /**
     * Positions inside the shelf range become shelf-local and others pass through. With l = 3 and
     * k = 7, 5 becomes 2 and 8 stays 8.
     */
    public final int toLocalIndex(int i) {
        int l = primaryAdapter.positionOf(secondaryAdapter);
        int k = primaryAdapter.endPositionOf(secondaryAdapter);
        return (i >= l && i < k) ? i - l : i;
    }

    /**
     * Entries go before the next-page items. Without them they go before the sticky header, and
     * without that at -1.
     */
    public final int getInsertPosition() {
        int i = primaryAdapter.indexOf(navigation.nextItems);
        if (i == -1) {
            if (stickyHeader != null) {
                i = primaryAdapter.indexOf(stickyHeader);
            } else {
                i = -1;
            }
        }
        return i;
    }

    @Override
    public final void reset() {
        super.reset();
        nextContinuation = null;
        previousContinuation = null;
        NavigationController2 navigation = this.navigation;
        ContinuationSlot nextSlot = navigation.nextSlot;
        if (nextSlot != null) {
            navigation.restoreNext(nextSlot.item);
        }
        ContinuationSlot previousSlot = navigation.previousSlot;
        if (previousSlot != null) {
            navigation.restorePrevious((ContinuationItem) Optional.ofNullable(previousSlot.item).orElse(ReloadState.EMPTY));
        }
        ContinuationItemList nextItems = navigation.nextItems;
        if (nextItems != null) {
            nextItems.clear();
        }
        navigation.nextSlot = null;
        ContinuationItemList previousItems = navigation.previousItems;
        if (previousItems != null) {
            previousItems.clear();
        }
        navigation.previousSlot = null;
    }

    /**
     * Called once, on the first activate.
     */
    protected abstract void onLoadStarted();

    /**
     * Receives the scroll_position bundle from reload, or null.
     */
    protected abstract void restoreState(Bundle bundle);

    protected abstract void performScrollTo(int i);

    /**
     * Used by scrollToEntry with a caller offset and by jumpToPosition with zero.
     */
    protected abstract void scrollToOffset(int i, int i2);
}
