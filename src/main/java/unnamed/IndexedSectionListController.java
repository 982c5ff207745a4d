/*
 * Drives a RecyclerView-backed section list and adds three things to the base controller: a header
 * area, an extended floating action button and chip-selection state. Before super runs, the static
 * buildConfig merges the injected dependencies with a
 * MusicRecyclerViewSectionListControllerConfig. The constructor then wires adapter decorators and
 * listeners, a scroll listener and the binder. It may also start a shared connectivity
 * subscription, and it restores the header and button from a saved SectionHeaderModel.
 * onItemInserted sends header content to bindHeaderView or bindDetail, and button content to
 * bindButtonRenderer or resetButtonState. saveState packs the current header item, chip ids and
 * button renderer around the base state, and onConfigurationChanged feeds that back into
 * bindHeaderView. release undoes the wiring and nulls the header container and button, so later
 * header and button binds do nothing.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.collections.EmptyList;

import androidx.appcompat.widget.AppCompatButton;

import io.reactivex.internal.disposables.DisposableHelper;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import io.reactivex.disposables.Disposable;
import com.google.common.collect.ImmutableList;
import javax.inject.Provider;
import io.reactivex.Flowable;

public final class IndexedSectionListController extends RecyclerViewSectionListController {
    /**
     * Only ever disposed as a whole in release; under RxJava rules, anything added to it after
     * that point is disposed at once.
     */
    public final CompositeDisposable disposables;
    public final Lazy layoutFactory;
    public final Scheduler sectionScheduler;
    public final boolean includeSectionListControllerInFab;
    public final CommandRouter2 uiControllerFactory;
    /**
     * Callbacks that receive each header view that bindHeaderView adds. The constructor fills it
     * from the config and release clears it.
     */
    private final List listeners;
    private final SpanSizeProvider iconResolver;
    private final DetailWrapper commandResolver;
    private final BinderHelper recyclerBinder;
    private final BinderHelper buttonBinder;
    private final ViewPool viewPool;
    private final AccountWriter feedRepository;
    private final ResultSource3 accountProvider;
    private final Scheduler scheduler;
    /**
     * This flag and the next are read with the same keys that buildConfig uses. Either one being
     * on switches ensureSessionRenderer to the session controller and makes buildConfig pass the
     * lifecycle, so the two places stay consistent.
     */
    private final boolean isCompactLayoutEnabled;
    private final boolean isCompactLayoutAltEnabled;
    private final ExperimentFlags experimentFlags;
    private final RecyclerView.OnScrollListener recyclerListener;
    public ChipSelectionController chipController;
    /**
     * The header item now shown. It is set when a header view is added or the chips are updated in
     * place, it is saved by saveState, and onConfigurationChanged rebinds from it.
     */
    public Object currentItem;
    private ViewGroup headerContainer;
    /**
     * The renderer last bound to the button, or null after resetButtonState. saveState writes it
     * into the saved model.
     */
    private Object buttonRenderer;
    /**
     * Entity-update subscription for the bound button. resetButtonState disposes it before any
     * rebind.
     */
    private Disposable buttonDisposable;
    public ExtendedFloatingActionButton floatingButton;
    public Batch lifecycleHelper;
    private ViewHolderBinder recyclerObserver;
    private BindListener adapterBindListener;
    /**
     * Runs in place of a zero-distance, non-smooth scroll request (see scrollBy). release clears
     * it.
     */
    public Runnable pendingAction;

    /**
     * The order matters: the base class is built from buildConfig first, then fields are set, then
     * adapter hooks and listeners are attached. The saved header and button are restored last,
     * just before the layout manager and padding are applied, so binding sees a fully wired
     * adapter.
     */
    public IndexedSectionListController(AdapterFactory adapterFactory, SectionListDependencies dependencies, BinderHelper recyclerBinder, Flowable sectionFlowable, Scheduler sectionScheduler, Scheduler ioScheduler, SpanSizeProvider iconResolver, CommandRouter2 uiControllerFactory, ComponentRendererFactory componentRendererFactory, ExperimentFlags featureFlags, DetailWrapper commandResolver, Provider internalPlayerBinder, Provider networkSettings, ExperimentFlags fatLogScribeFlags, Flowable externalPipeline, ElementsDescriptor glideImageLoader, ElementsInteractionLoggerFactory lithoEnabledSignalProvider, ExperimentFlags lightTheme, Provider cacheManager, Lazy sectionListLayoutControllerFactory, BinderHelper buttonBinder, Lazy layoutFactory, DefaultBatchContinuationController cpuQuicker, ResultSource3 pcs1MainScheduler, Lazy lifecycle, AccountWriter feedRepository, SettingsFlags capabilities, ExperimentFlags startupBubbleFactory, ExperimentFlags feedRepository2, Provider graphicsStateController, ExperimentFlags musicExpandableDescriptionGlueFlags, MusicRecyclerViewSectionListControllerConfig config) {
        // buildConfig is static because it runs before any instance field exists; it cannot read
        // this class's state.
        super(buildConfig(adapterFactory, dependencies, sectionFlowable, sectionScheduler, componentRendererFactory,
                featureFlags, internalPlayerBinder, networkSettings, fatLogScribeFlags, externalPipeline,
                glideImageLoader, lithoEnabledSignalProvider, lightTheme, cacheManager,
                sectionListLayoutControllerFactory, cpuQuicker, lifecycle, capabilities, startupBubbleFactory,
                feedRepository2, config));
        this.listeners = new ArrayList();
        this.disposables = new CompositeDisposable();
        this.uiControllerFactory = uiControllerFactory;
        this.iconResolver = iconResolver;
        this.viewPool = config.viewPool;
        this.feedRepository = feedRepository;
        this.accountProvider = pcs1MainScheduler;
        this.headerContainer = config.headerView;
        this.floatingButton = config.floatingActionButton;
        this.includeSectionListControllerInFab = config.includeSectionListControllerInFloatingActionButtonCommandArgs;
        this.commandResolver = commandResolver;
        this.buttonBinder = buttonBinder;
        this.layoutFactory = layoutFactory;
        this.sectionScheduler = sectionScheduler;
        this.scheduler = ioScheduler;
        this.isCompactLayoutEnabled = fatLogScribeFlags.getBooleanFlagSafe(230, 45794845L, false);
        this.isCompactLayoutAltEnabled = fatLogScribeFlags.getBooleanFlagSafe(280, 45887217L, false);
        this.experimentFlags = musicExpandableDescriptionGlueFlags;
        // A positive long flag turns on the connectivity coordinator. The coordinator re-reads the
        // same key from its own flags and stores that value as its threshold.
        if (startupBubbleFactory.getLongFlag(6, 45842208L, 0L) > 0L) {
            ConnectivityCoordinator connectivityCoordinator =
                    (ConnectivityCoordinator) graphicsStateController.get();
            long abrDelayThresholdMs =
                    connectivityCoordinator.flags.getLong(6, 45842208L, 0L);
            // Checked under the coordinator's lock: work starts only while no subscription exists.
            // A second controller built with the same coordinator therefore leaves the running
            // subscription in place.
            synchronized (connectivityCoordinator.lock) {
                if (connectivityCoordinator.subscription == null &&
                        abrDelayThresholdMs > 0L) {
                    connectivityCoordinator.optionalDependency.isPresent();
                    connectivityCoordinator.thresholdMs = abrDelayThresholdMs;
                    connectivityCoordinator.offline =
                            connectivityCoordinator.settings.networkQualityBucket ==
                                    NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE;
                    // The start time is recorded and any pending result is cleared before
                    // subscribing, so updates are measured from this start.
                    connectivityCoordinator.startedAt = connectivityCoordinator.currentTime();
                    connectivityCoordinator.pendingResult = null;
                    // The boolean flag picks the newer or the legacy network-quality stream.
                    // buildConfig makes the same choice with the same key for the connectivity
                    // flowable it passes to the base.
                    Flowable qualityUpdates =
                            connectivityCoordinator.experimentFlags.getBoolean(156, 45886138L, false)
                                    ? connectivityCoordinator.settings.networkQualityUpdates
                                    : connectivityCoordinator.settings.legacyNetworkQualityUpdates;
                    StatelessSwitchFunction bucketFunction = new StatelessSwitchFunction(6);
                    Flowable bucketUpdates = qualityUpdates
                            .I(new ComposedFunction(bucketFunction, 2))
                            .q()
                            .M(connectivityCoordinator.scheduler);
                    ControllerCallback callback = new ControllerCallback(connectivityCoordinator, 0);
                    ConsumerAdapter onNext = new ConsumerAdapter(callback, 17);
                    StatelessSwitchFunction errorFunction = new StatelessSwitchFunction(7);
                    // Storing the subscription is what makes the null check above skip later
                    // starts.
                    connectivityCoordinator.subscription =
                            bucketUpdates.subscribe(onNext, new ConsumerAdapter(errorFunction, 18));
                }
            }
        }
        RecyclerView recyclerView = config.view;
        recyclerView.aE(this.viewPool.getRecycledViewPool());
        // featureFlags is the base field and may be null. The first section-state observer is
        // registered only when that field is present and the flag is on; the second is registered
        // whenever section state exists.
        ExperimentFlags superFlags = this.featureFlags;
        if (superFlags != null &&
                superFlags.getBooleanFlagSafe(27, 45722447L, false)) {
            SectionState state =
                    this.getSectionState();
            if (state != null) {
                ViewCallbacks.register(state, new SectionStateObserver(this, 0));
            }
        }
        SectionState state =
                this.getSectionState();
        if (state != null) {
            ViewCallbacks.register(state, new SectionStateObserver(this, 2));
        }
        Holder presenterAdapter =
                this.presenterAdapter;
        presenterAdapter.addDecorator(
                new ItemPositionFlags(1));
        presenterAdapter.addDecorator(
                new ItemPositionFlags(0));
        ItemTouchCallback touchCallback = new ItemTouchCallback(this);
        // Kept in a field so release can remove it from the adapter and hand it a throwaway
        // RecyclerView.
        this.recyclerObserver =
                new ViewHolderBinder(touchCallback);
        this.recyclerObserver.E(
                recyclerView);
        presenterAdapter.addListener(
                this.recyclerObserver);
        presenterAdapter.addDecorator(
                new ParamsBinder(this, 0));
        // Kept so release can remove it from the adapter, which it does only behind an experiment
        // flag.
        this.adapterBindListener =
                new TagCallback(this, 1);
        presenterAdapter.addListener(
                this.adapterBindListener);
        this.recyclerBinder = recyclerBinder;
        View contentView = this.contentView;
        LayersInteractionLogger layersLogger = config.interactionLogger;
        // Paired with the detach in release; both use the content view.
        recyclerBinder.attach((RecyclerView) contentView,
                layersLogger);
        // Kept so release can remove exactly this listener instance from the view.
        this.recyclerListener = new ScrollEndListener(this);
        recyclerView.addOnScrollListener(this.recyclerListener);
        ResultCallback13 headerAttachedListener =
                config.toolbarHeaderAttachedListener;
        // An optional toolbar listener joins the header listeners, so it is called for every
        // header view added afterwards.
        if (headerAttachedListener != null) {
            this.listeners.add(headerAttachedListener);
        }
        SavedState transientState =
                config.transientState;
        // A SectionHeaderModel is what saveState produces. buildConfig has already passed its
        // superState to the base, so here only the header item and, if it is a
        // Dimensions3Renderer, the button renderer are rebound.
        if (transientState instanceof SectionHeaderModel) {
            SectionHeaderModel sectionHeaderModel = (SectionHeaderModel) transientState;
            this.bindHeaderView(sectionHeaderModel.leadingItem, sectionHeaderModel);
            Object savedButtonRenderer =
                    sectionHeaderModel.trailingItem;
            if (savedButtonRenderer instanceof Dimensions3Renderer) {
                this.bindButtonRenderer((Dimensions3Renderer) savedButtonRenderer);
            }
        }
        ((RecyclerView) this.contentView).setLayoutManager(config.layoutManager);
        ((RecyclerView) this.contentView).az();
        // Runs after the layout manager is set. It is repeated on configuration change so the
        // dimension is re-read for the new configuration.
        this.applyBottomPadding();
    }

    /** Assembles the configuration handed to the base controller before it is constructed. */
    private static BinderConfig buildConfig(AdapterFactory adapterFactory, SectionListDependencies dependencies,
            Flowable sectionFlowable, Scheduler sectionScheduler,
            ComponentRendererFactory componentRendererFactory, ExperimentFlags featureFlags,
            Provider internalPlayerBinder, Provider networkSettings, ExperimentFlags fatLogScribeFlags,
            Flowable externalPipeline, ElementsDescriptor glideImageLoader,
            ElementsInteractionLoggerFactory lithoEnabledSignalProvider, ExperimentFlags lightTheme, Provider cacheManager,
            Lazy sectionListLayoutControllerFactory, DefaultBatchContinuationController cpuQuicker,
            Lazy lifecycle, SettingsFlags capabilities, ExperimentFlags startupBubbleFactory,
            ExperimentFlags feedRepository2, MusicRecyclerViewSectionListControllerConfig config) {
        // All values pass through two builders: ControllerDepsBuilder collects the view, adapter,
        // executors, flags and streams, and its result goes into ConfigBuilder along with the
        // pool, binder factory and event pipeline.
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.setViewPool(config.viewPool);
        BinderFactory binderFactory;
        // A view tagged "disable-recycler-binder" under this key gets DEFAULT_BINDER_FACTORY. Any
        // other tag value, or no tag, builds a component presenter factory with its own player and
        // recycler configuration.
        if (!Objects.equals(config.view.getTag(441581429), "disable-recycler-binder")) {
            RecyclerConfigBuilder recyclerConfigBuilder = RecyclerConfig.newBuilder();
            recyclerConfigBuilder.setEnabled(true);
            // The limit is applied only when the flag is positive. The default 0 leaves the
            // builder's own limit unchanged.
            int limit = (int) fatLogScribeFlags.getLongFlag(4, 45387250L, 0L);
            if (limit > 0) {
                recyclerConfigBuilder.setLimit(limit);
            }
            // A non-positive multiplier falls back to 1.5; for example, an unset flag (0.0) gives
            // 1.5 and a flag of 2.0 gives 2.0.
            float multiplier = (float) fatLogScribeFlags.getDoubleFlag(0, 45387253L, 0.0);
            recyclerConfigBuilder.setMultiplier(multiplier <= 0.0F ? 1.5F : multiplier);
            RenderDelegate delegate = componentRendererFactory.delegate;
            PlayerConfigBuilder playerConfigBuilder =
                    PlayerConfig3.newBuilder(new SuppliedValueProvider(delegate, 8));
            // The player config is built non-animated and synchronous, and it carries the recycler
            // config built above.
            playerConfigBuilder.setAnimated(false);
            playerConfigBuilder.setAsync(false);
            playerConfigBuilder.recyclerConfig = recyclerConfigBuilder.build();
            PlayerConfig3 playerConfig = playerConfigBuilder.build();
            LayersInteractionLogger layersLogger = config.interactionLogger;
            SectionPresenter responsiveFeed = config.responsiveFeed;
            binderFactory = new ComponentPresenterFactory(componentRendererFactory, playerConfig, featureFlags,
                    layersLogger, glideImageLoader, lithoEnabledSignalProvider, internalPlayerBinder,
                    networkSettings, responsiveFeed);
        } else {
            binderFactory = DEFAULT_BINDER_FACTORY;
        }
        configBuilder.binderFactory = binderFactory;
        // Fields assigned directly skip the builder setters, and each such group is followed by an
        // OR into setBits or one of the presence masks. Moving an assignment without its OR
        // changes the masks that build() receives.
        byte setBits = configBuilder.setBits;
        configBuilder.eventPipeline = externalPipeline;
        configBuilder.setBits = (byte) (setBits | 0x1c);
        RecyclerView view = config.view;
        SectionAdapter adapter = adapterFactory.createAdapter(config.viewPool);
        ComponentFactory uiControllerFactory = config.uiControllerFactory;
        LayersInteractionLogger layersLogger = config.interactionLogger;
        ControllerDepsBuilder depsBuilder = new ControllerDepsBuilder();
        depsBuilder.setRecyclerView(view);
        depsBuilder.setAdapter(adapter);
        depsBuilder.setUiControllerFactory(uiControllerFactory);
        depsBuilder.setInteractionLogger(layersLogger);
        depsBuilder.setSectionFlowable(sectionFlowable);
        depsBuilder.setCommandExecutor((CommandExecutor) dependencies.commandExecutor);
        depsBuilder.setThumbnailLoader((ThumbnailLoader) dependencies.thumbnailLoader);
        depsBuilder.setElementResolver((ElementResolver) dependencies.elementResolver);
        depsBuilder.visibilityTracker = (VisibilityTracker) dependencies.visibilityTracker;
        depsBuilder.presenceMask |= 0x40000000;
        depsBuilder.backgroundExecutor = (Executor) dependencies.backgroundExecutor;
        byte extraMask = depsBuilder.extraPresenceMask;
        depsBuilder.lightweightExecutor = (Executor) dependencies.lightweightExecutor;
        depsBuilder.extraPresenceMask = (byte) (extraMask | 0xc);
        depsBuilder.setFlags((ExperimentFlags) dependencies.flags);
        depsBuilder.extraFlags = (ExperimentFlags) dependencies.extraFlags;
        int presenceMask = depsBuilder.presenceMask;
        depsBuilder.statsReporter = (StatsReporter) dependencies.statsReporter;
        depsBuilder.presenceMask = presenceMask | 0x30000000;
        Object optionalFlags = dependencies.optionalFlags;
        // With no optional flags, early binding is off.
        depsBuilder.earlyBindEnabled = optionalFlags != null
                ? ((ExperimentFlags) optionalFlags).getBooleanFlagSafe(405, 45835715L, false)
                : false;
        depsBuilder.extraPresenceMask |= 0x40;
        SavedState transientState = config.transientState;
        // The base receives only the superState of a saved SectionHeaderModel. The header item and
        // button renderer inside it are restored by the constructor instead.
        depsBuilder.transientState = transientState instanceof SectionHeaderModel
                ? ((SectionHeaderModel) transientState).superState
                : transientState;
        depsBuilder.presenceMask |= 1;
        depsBuilder.setLoadingStatusAdapter(config.loadingStatusAdapter);
        depsBuilder.previousLoadingStatusAdapter = config.previousLoadingStatusAdapter;
        depsBuilder.presenceMask |= 0x10;
        depsBuilder.setService(config.service);
        depsBuilder.continuationScreenLogger = config.continuationScreenLogger;
        depsBuilder.presenceMask |= 0x800;
        depsBuilder.setSectionListRefresher(config.sectionListRefresher);
        depsBuilder.setRefreshUiController(config.refreshUiController);
        // A fresh queue per controller, so no two controllers share pending entries.
        depsBuilder.pendingQueue = new ArrayDeque<>();
        depsBuilder.presenceMask |= 0x80000;
        Flowable qualityUpdates = feedRepository2.getBooleanFlagSafe(156, 45886138L, false)
                ? capabilities.networkQualityUpdates
                : capabilities.legacyNetworkQualityUpdates;
        boolean offlineAware = startupBubbleFactory.getBooleanFlagSafe(72, 45880326L, false);
        depsBuilder.connectivityFlowable = qualityUpdates.I(new ConnectivityMapper(offlineAware)).q();
        int presenceMask2 = depsBuilder.presenceMask;
        depsBuilder.uiScheduler = sectionScheduler;
        depsBuilder.responsiveFeed = config.responsiveFeed;
        depsBuilder.rxLifecycle = config.rxLifecycle;
        depsBuilder.presenceMask = presenceMask2 | 0x1170000;
        depsBuilder.setLayoutControllerFactory(sectionListLayoutControllerFactory);
        // The lifecycle is passed only when either compact-layout flag is on, otherwise null.
        // compactLayoutEnabled below uses the same two keys, and the constructor caches them as
        // well.
        depsBuilder.setLifecycle(!fatLogScribeFlags.getBooleanFlagSafe(230, 45794845L, false)
                && !fatLogScribeFlags.getBooleanFlagSafe(280, 45887217L, false) ? null : lifecycle);
        depsBuilder.compactLayoutEnabled = fatLogScribeFlags.getBooleanFlagSafe(230, 45794845L, false)
                || fatLogScribeFlags.getBooleanFlagSafe(280, 45887217L, false);
        byte extraMask2 = depsBuilder.extraPresenceMask;
        depsBuilder.extraPresenceMask = (byte) (extraMask2 | 1);
        depsBuilder.cacheProvider = cacheManager;
        int presenceMask3 = depsBuilder.presenceMask;
        depsBuilder.themeFlags = lightTheme;
        depsBuilder.presenceMask = presenceMask3 | 0x4400000;
        depsBuilder.batchSupplier = new SuppliedValueProvider(cpuQuicker, 7);
        depsBuilder.extraPresenceMask = (byte) (extraMask2 | 0x11);
        // The deps are built before ConfigBuilder.build, so the base config holds a fully built
        // deps object.
        configBuilder.setControllerDeps(depsBuilder.build());
        return configBuilder.build();
    }

    /**
     * Unless the view carries Boolean.TRUE under this tag key, it turns off clip-to-padding and
     * sets the bottom padding from a dimension resource. With clipping off, items scroll into the
     * padded area instead of being cut at its edge. Start, top and end padding are overwritten
     * with 0.
     */
    private final void applyBottomPadding() {
        RecyclerView view =
                (RecyclerView) this.contentView;
        if (!Objects.equals(view.getTag(2131428314),
                Boolean.TRUE)) {
            view.setClipToPadding(false);
            view.setPaddingRelative(0,
                    0, 0, view.getResources()
                            .getDimensionPixelSize(
                                    2131168092));
        }
    }

    /**
     * Starts with resetButtonState, so the old subscription and renderer are dropped and the
     * button is hidden. Only then does it fill in text, icon, click command and entity updates,
     * depending on renderer bits, before showing the button. A renderer with neither the text bit
     * nor icon case 8 returns early and leaves the button hidden. An icon-only renderer shows an
     * icon with no text.
     */
    public final void bindButtonRenderer(Dimensions3Renderer renderer) {
        this.resetButtonState();
        AppCompatButton fab =
                this.floatingButton;
        if (fab != null) {
            // Bit 64 marks text; a null text is replaced by the default instance before
            // formatting.
            if ((renderer.bitField & 64) != 0) {
                fab.setAllCaps(false);
                ExtendedFloatingActionButton fab2 = this.floatingButton;
                FormattedText text = renderer.text;
                fab2.setText(TextFormatter.format(null,
                        text == null ? FormattedText.DEFAULT_INSTANCE : text, null, false));
            } else if (renderer.iconCase != 8) {
                // Early exit after the reset: no text and no icon means the button stays GONE and
                // buttonRenderer stays null.
                return;
            }
            if (renderer.iconCase == 8) {
                SpanSizeProvider resolver =
                        this.iconResolver;
                if (resolver != null) {
                    ExtendedFloatingActionButton fab2 =
                            this.floatingButton;
                    Context ctx =
                            fab2.getContext();
                    // An icon value with no matching IconType resolves as IconType.UNKNOWN.
                    IconType iconType =
                            IconType.fromValue((renderer.iconCase == 8
                                    ? (Dimensions3) renderer.icon
                                    : Dimensions3.defaultInstance).iconTypeValue);
                    Drawable icon =
                            RecyclerViewScrollListener.C(ctx,
                                    resolver.getIconResource(iconType == null
                                            ? IconType.UNKNOWN
                                            : iconType));
                    // The button's drawable state is touched only when the resolved drawable
                    // differs from the one already set.
                    if (fab2.c != icon) {
                        fab2.f = -2.1474836E09F;
                        fab2.c = icon;
                        fab2.g(true);
                        fab2.h(fab2.getMeasuredWidth(),
                                fab2.getMeasuredHeight());
                    }
                }
            }
            // Bit 8192 carries a click command. A missing command becomes the default instance, so
            // bindClickListener receives a non-null command here.
            if ((renderer.bitField & 8192) != 0) {
                ExtendedFloatingActionButton fab2 = this.floatingButton;
                CommandProto command = renderer.command;
                this.bindClickListener(fab2,
                        command == null
                                ? CommandProto.DEFAULT_INSTANCE
                                : command,
                        renderer);
            }
            // Bit 8388608 subscribes to entity updates for the current account on the io
            // scheduler. The handle is stored so the next reset or rebind disposes it.
            if ((renderer.bitField & 8388608) != 0) {
                this.buttonDisposable = this.feedRepository
                        .forAccount(this.accountProvider.getCurrentAccount())
                        .observeEntity(renderer.entityKey, true)
                        .P(this.scheduler)
                        .ag(new DispatchConsumer3(this, renderer, 15),
                                new ErrorLoggingConsumer3(12));
            }
            // The visual element is logged on each bind, before the button is shown.
            this.interactionLogger.logVisualElement(
                    new VisualElementWrapper(renderer.trackingParams, null), null);
            // 0 is View.VISIBLE, undoing the GONE that resetButtonState set.
            this.floatingButton.setVisibility(0);
            this.buttonRenderer = renderer;
            this.buttonBinder.bind(renderer, this.floatingButton);
        }
    }

    /**
     * Does nothing unless both the container and the header are non-null. It empties the container
     * back into the pool and prepares the base, then registers observers, all before the new view
     * is created. If creation returns null, the container stays empty and currentItem keeps its
     * previous value.
     */
    private final void bindHeaderView(Object header, SectionHeaderModel transientState) {
        ViewGroup container =
                this.headerContainer;
        if (container != null && header != null) {
            ViewPool headerViewPool = this.viewPool;
            UiHelpers3.removeAllChildren(container,
                    headerViewPool);
            super.prepareHeaderUpdate();
            Context ctx =
                    this.headerContainer
                            .getContext();
            // Observers are registered in this order ahead of createViewWithParams, which builds
            // the header view.
            this.registerObserver(new ParamsBinder(ctx, 2));
            this.registerObserver(new ParamsBinder(transientState, 3));
            ChipSelectionController chipController2 =
                    this.chipController;
            if (chipController2 != null) {
                chipController2.dispose();
            }
            // Each bind disposes the old chip controller and starts a new one, so chip state does
            // not carry over from the old one.
            ChipSelectionController newChipController = this.chipController = new ChipSelectionController();
            if (header instanceof ChipCloudRendererSpec) {
                ChipCloudSelectionBehavior behavior =
                        ChipCloudSelectionBehavior.forNumber(((ChipCloudRendererSpec) header).selectionBehavior);
                // A selection-behavior number with no matching enum value becomes the UNKNOWN
                // behavior.
                newChipController.selectionBehavior = behavior == null
                        ? ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN
                        : behavior;
            }
            // Message headers get a Batch for the current account and, when the section state has
            // an entity monitor, an observer for it.
            if (header instanceof MessageData) {
                AccountWriter feedRepository =
                        this.feedRepository;
                ResultSource3 accountProvider = this.accountProvider;
                this.lifecycleHelper = new Batch
                        (feedRepository
                        .forAccount(accountProvider.getCurrentAccount()));
                if (this.getSectionState() != null) {
                    KeyProvider entityMonitor =
                            this.getSectionState().entityMonitor;
                    if (entityMonitor != null) {
                        this.registerObserver(new ItemBinder(entityMonitor, 16));
                    }
                }
            }
            this.registerObserver(new ParamsBinder(this, 4));
            this.registerObserver(new ParamsBinder(ctx, 5));
            ViewGroup container2 =
                    this.headerContainer;
            View view =
                    UiHelpers3.createViewWithParams(header,
                            headerViewPool,
                            container2,
                            (SectionAdapter) this.presenterAdapter);
            // currentItem and the listeners are updated only once a view has actually been added.
            if (view != null) {
                container2.addView(view);
                this.currentItem = header;
                this.listeners.forEach(new SwitchConsumer6(this, view, 4,
                                null));
            }
        }
    }

    /**
     * Linear scan over the components. It returns the first one whose adapter contains the item,
     * or null when none does.
     */
    public final ConfigurableComponent findSectionForItem(Object item) {
        for (ConfigurableComponent configurableComponent : this.components) {
            if (configurableComponent.getAdapter().contains(item)) {
                return configurableComponent;
            }
        }
        return null;
    }

    /**
     * Returns the main executor unless either compact-layout flag is on, in which case it returns
     * the session controller. The flags are the same ones that made buildConfig pass the
     * lifecycle.
     */
    public final RendererPresenter ensureSessionRenderer() {
        return !this.isCompactLayoutEnabled && !this.isCompactLayoutAltEnabled
                ? this.mainExecutor
                : this.getSessionController();
    }

    @Override
    protected final boolean isSessionAllowed() {
        return true;
    }

    /**
     * Synchronized. With no chip controller, the chip list is empty. The result is always a
     * SectionHeaderModel, which the constructor, buildConfig and onConfigurationChanged unpack.
     */
    @Override
    public final synchronized SavedState saveState() {
        ChipSelectionController chipController2 =
                this.chipController;
        List chipIds =
                chipController2 != null
                        ? chipController2.getChipsImmutable()
                        : EmptyList.INSTANCE;
        return new SectionHeaderModel(this.currentItem,
                chipIds,
                this.buttonRenderer, super.saveState());
    }

    /**
     * After the base handles a NEXT continuation, the list may still be unable to scroll down,
     * because it is at the bottom or its content fits. In that case the last index is selected;
     * for example, 20 items select index 19.
     */
    @Override
    protected final void onBindContinuation(ChunkError chunkError, ContinuationData continuationData) {
        super.onBindContinuation(chunkError, continuationData);
        if (continuationData.getType() == ContinuationType.NEXT) {
            View view = this.contentView;
            if (view != null && !((RecyclerView) view)
                    .canScrollVertically(1)) {
                this.onSelectionChanged(this.getItemCount() - 1);
            }
        }
    }

    /**
     * Status 5, when a LibraryGridPresenter is among the items, activates that presenter. Every
     * other path, including a null status, calls onPrepare(false). Error reporting and completion
     * dispatch run on all paths.
     */
    @Override
    public final void onComplete(DetailPayloadMessage dataSourceStatus, CommandProto commandProto) {
        if (dataSourceStatus != null) {
            int dataSourceType =
                    EnumNumberHelpers.mapInt9(dataSourceStatus.statusValue);
            if (dataSourceType != 0 &&
                    dataSourceType == 5) {
                Optional optionalFirst =
                        super.getItemsSnapshot().stream()
                                .filter(new PredicateSelector(11))
                                .map(new FunctionDispatcher2(0)).findAny();
                // findAny means that with several matching presenters, the one activated is not
                // tied to list order.
                if (optionalFirst.isPresent()) {
                    LibraryGridPresenter libraryPresenter =
                            (LibraryGridPresenter) optionalFirst.get();
                    libraryPresenter.setActive(true);
                } else {
                    super.onPrepare(false);
                }
            } else {
                super.onPrepare(false);
            }
        } else {
            super.onPrepare(false);
        }
        super.errorReporter.report(
                ErrorCodes.fromStatus(dataSourceStatus));
        super.dispatchCompletion(ErrorCodes.fromStatus(dataSourceStatus),
                commandProto);
    }

    /**
     * Tear-down runs after the base release. resetButtonState runs before floatingButton is
     * nulled, so GONE reaches the real button. Header children go back to the pool before
     * headerContainer is nulled.
     */
    @Override
    public final void release() {
        super.release();
        this.pendingAction = null;
        RecyclerView view =
                (RecyclerView) this.contentView;
        view.removeOnScrollListener(this.recyclerListener);
        // Disposing the composite also makes any later add to it dispose immediately.
        this.disposables.dispose();
        this.resetButtonState();
        RecyclerView.ItemAnimator itemAnimator = view.getItemAnimator();
        if (itemAnimator != null && itemAnimator.j()) {
            view.getItemAnimator().c();
        }
        BinderHelper binder = this.recyclerBinder;
        if (binder != null) {
            binder.detach(view);
        }
        this.listeners.clear();
        ViewGroup container = this.headerContainer;
        if (container != null) {
            ViewPool headerViewPool = this.viewPool;
            UiHelpers3.removeAllChildren(container,
                    headerViewPool);
            if (UiHelpers2.findBoundView(this.headerContainer) != null) {
                UiHelpers2.releaseViews(this.headerContainer,
                        headerViewPool);
            }
        }
        this.currentItem = null;
        ChipSelectionController chipController2 =
                this.chipController;
        if (chipController2 != null) {
            chipController2.dispose();
            this.chipController = null;
        }
        this.lifecycleHelper = null;
        // The observer is always removed from the adapter and handed a fresh RecyclerView. Whether
        // the field is nulled depends on an experiment flag.
        ViewHolderBinder observer =
                this.recyclerObserver;
        if (observer != null) {
            ((SectionAdapter) this.presenterAdapter).removeListener(observer);
            this.recyclerObserver.E(
                    new RecyclerView(view.getContext()));
            if (this.experimentFlags.getBooleanFlag(45876140L,
                    false)) {
                this.recyclerObserver = null;
            }
        }
        // The bind listener is removed only behind this flag; otherwise it stays registered on the
        // adapter.
        if (this.experimentFlags.getBooleanFlag(45876139L,
                false)) {
            BindListener listener = this.adapterBindListener;
            if (listener != null) {
                ((SectionAdapter) this.presenterAdapter).removeListener(listener);
                this.adapterBindListener = null;
            }
        }
        this.floatingButton = null;
        this.headerContainer = null;
    }

    /**
     * A zero-distance request with a pending action runs that action instead of scrolling when not
     * smooth. A smooth request still goes to the base with zero distances. The action is not
     * cleared here, so each later zero-distance, non-smooth request runs it again.
     */
    @Override
    protected final void scrollBy(int dx, int dy, boolean smooth) {
        Runnable runnable = this.pendingAction;
        if (runnable != null && dx == 0 &&
                dy == 0) {
            if (!smooth) {
                runnable.run();
                return;
            }
            dy = 0;
            dx = 0;
        }
        super.scrollBy(dx, dy, smooth);
    }

    /**
     * Header content is dispatched by renderer case, then button content is handled on its own. A
     * button of case 65153809 is bound; any other case hides the button and clears its state.
     */
    @Override
    protected final void onItemInserted(EndpointPayload payload) {
        EndpointPayloadItem payloadItem =
                payload.headerContent == null
                        ? EndpointPayloadItem.DEFAULT_INSTANCE
                        : payload.headerContent;
        int payloadItemType =
                payloadItem.rendererCase;
        // Chip-cloud header: with no container it goes to bindDetail. With an existing chip
        // controller, the chips are updated in place without rebuilding the view. Otherwise the
        // full header is bound.
        if (payloadItemType == 90823135) {
            if (this.headerContainer == null) {
                this.bindDetail((ChipCloudRendererSpec) payloadItem.renderer);
            } else if (this.chipController != null) {
                // The base is prepared for a header update even on the in-place path.
                super.prepareHeaderUpdate();
                ChipCloudRendererSpec renderer =
                        payloadItem.rendererCase == 90823135
                                ? (ChipCloudRendererSpec) payloadItem.renderer
                                : ChipCloudRendererSpec.DEFAULT_INSTANCE;
                ChipSelectionController chipController2 =
                        this.chipController;
                ChipCloudSelectionBehavior behavior =
                        ChipCloudSelectionBehavior.forNumber(renderer.selectionBehavior);
                chipController2.selectionBehavior = behavior == null
                        ? ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN
                        : behavior;
                // Chips are mapped into an immutable list before being handed to the controller.
                chipController2
                        .setChips((List) renderer.chips.stream()
                                .map(new FunctionDispatcher2(1))
                                .collect(ImmutableList.toImmutableList()));
                // Updating currentItem makes saveState and configuration changes rebuild from the
                // new chip cloud.
                this.currentItem = renderer;
            } else {
                this.bindHeaderView((ChipCloudRendererSpec) payloadItem.renderer, null);
            }
        } else if (payloadItemType == 259982244) {
            // Text content always goes to bindDetail, whether or not a header container exists.
            this.bindDetail((TextContent) payloadItem.renderer);
        } else if (payloadItemType == 153515154) {
            DetailContainer detailContainer = (DetailContainer) payloadItem.renderer;
            if (this.headerContainer == null) {
                this.bindDetail(detailContainer);
            } else {
                // A detail container is wrapped by the resolver before being bound as a header
                // view.
                this.bindHeaderView(this.commandResolver
                                .wrap(detailContainer),
                        null);
            }
        }
        EndpointAlt endpointAlt =
                payload.buttonContent == null
                        ? EndpointAlt.DEFAULT_INSTANCE
                        : payload.buttonContent;
        if (endpointAlt.rendererCase == 65153809) {
            endpointAlt = payload.buttonContent == null
                            ? EndpointAlt.DEFAULT_INSTANCE
                            : payload.buttonContent;
            Dimensions3Renderer fabRenderer =
                            endpointAlt.rendererCase == 65153809 ?
                                    (Dimensions3Renderer) endpointAlt.renderer :
                                    Dimensions3Renderer.DEFAULT_INSTANCE;
            this.bindButtonRenderer(fabRenderer);
        } else {
            this.resetButtonState();
        }
    }

    /**
     * Can be called repeatedly. The subscription is disposed and nulled only if it is not already
     * disposed, and the button is hidden only while one is attached.
     */
    public final void resetButtonState() {
        this.buttonRenderer = null;
        Disposable disposable = this.buttonDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose((AtomicReference) this.buttonDisposable);
            this.buttonDisposable = null;
        }
        ExtendedFloatingActionButton fab = this.floatingButton;
        if (fab != null) {
            fab.setVisibility(View.GONE);
        }
    }

    /**
     * A listener is set only when a UI controller factory and a command exist. Otherwise the
     * listener is cleared, so a rebind without a command keeps no stale click handler.
     */
    public final void bindClickListener(ExtendedFloatingActionButton fab, CommandProto command, Dimensions3Renderer renderer) {
        if (fab != null) {
            if (this.uiControllerFactory != null &&
                    command != null) {
                fab.setOnClickListener(new InteractionClickListener2((Object) this, (Object) renderer,
                        (Object) command, 3, (byte[]) null));
            } else {
                fab.setOnClickListener(null);
            }
        }
    }

    /**
     * The base reacts to the new configuration first. The header is then rebuilt from currentItem
     * with a fresh saved model, which the cast accepts because saveState always returns a
     * SectionHeaderModel, and the padding is re-read from resources.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.bindHeaderView(this.currentItem,
                (SectionHeaderModel) this.saveState());
        this.applyBottomPadding();
    }
}
