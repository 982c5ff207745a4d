/*
 * Builds and runs the comment-replies engagement panel. It lazily inflates one content view, sets
 * a title and subtitle from each panel command, and on the first applyPanelData creates the
 * swipe-refresh presenter and the section list controller that renders replies. Loaded responses
 * then flow through onContentLoaded into that controller, while the loading frame switches states
 * and an optional overlay is shown on top. onContentLoaded calls into commentsView, which this
 * class creates in applyPanelData. onPanelDestroy sets a destroyed flag; when experiment flag
 * 45887217 is on, that flag makes later responses be ignored.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import io.reactivex.Flowable;
import com.google.protobuf.GeneratedMessageLite;

public final class CommentRepliesEngagementPanel extends AbstractCommentRepliesPanel {

    /**
     * Used in the shown code only for the severe message when setup meets a null interaction
     * logger.
     */
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/engagementpanel/MusicCommentRepliesEngagementPanel");

    private final Context context;
    private final EventBus navigationHandler;
    private final AdapterFactory adapterFactory;
    private final ComponentRegistry renderContextSupplier;
    private final ItemList3 clickHandler;
    /**
     * Handed to the presenter config as the section-list continuation event stream.
     */
    private final Flowable visibilityEvents;
    private final ExperimentFlags layoutFlags;
    private final ExperimentFlags interactionFlags;
    private final ExperimentFlags playerFlags;
    private final ExperimentFlags experimentFlags;
    private final Environment2 panelFactory;
    private final Lazy headerConfig;
    private final Lazy footerConfig;

    /**
     * Found lazily inside contentView by getLoadingLayout; this is the view that getPanelView
     * returns.
     */
    private LoadingFrameLayout loadingLayout;
    private View contentView;
    /**
     * Set by onPanelDestroy and not cleared in this class; it gates onContentLoaded while flag
     * 45887217 is on.
     */
    private boolean destroyed;
    /**
     * Holds 0 until applyPanelData runs, and is never 0 after that.
     */
    private int layoutMode;

    /**
     * The swipe-refresh presenter. Null means applyPanelData has not built the list controllers
     * yet, and isRefreshing then reports false.
     */
    SwipeRefreshPresenter stateHolder;

    public CommentRepliesEngagementPanel(
            Context context,
            ContextSource contextSource,
            ElementLogger2 errorHandler,
            EventBus eventBus,
            AdapterFactory adapterFactory,
            ComponentRegistry renderContextSupplier,
            AdLayoutBuilder adLayoutBuilder,
            Executor executor,
            LayersInteractionLogger interactionLogger,
            CommandRouter2 commandRouter,
            Lifecycle3 lifecycle,
            ThreadPresenterFactory actionDispatcher,
            Provider provider,
            FeatureRegistry featureRegistry,
            MiscUtils miscUtils,
            CachedEntityStore cachedEntityStore,
            Flowable visibilityEvents,
            PanelSessionDependencies sessionDependencies,
            ItemList3 clickHandler,
            Environment2 panelFactory,
            ExperimentFlags layoutFlags,
            ExperimentFlags interactionFlags,
            ExperimentFlags flags,
            ExperimentFlags playerFlags,
            ExperimentFlags experimentFlags,
            Lazy headerConfig,
            Lazy footerConfig
    ) {
        super(contextSource, errorHandler, adLayoutBuilder, executor, interactionLogger, commandRouter, lifecycle, actionDispatcher, provider, featureRegistry, miscUtils, cachedEntityStore, sessionDependencies, flags);
        this.context = context;
        this.navigationHandler = eventBus;
        this.adapterFactory = adapterFactory;
        this.renderContextSupplier = renderContextSupplier;
        this.clickHandler = clickHandler;
        this.visibilityEvents = visibilityEvents;
        this.panelFactory = panelFactory;
        this.layoutFlags = layoutFlags;
        this.interactionFlags = interactionFlags;
        this.playerFlags = playerFlags;
        this.experimentFlags = experimentFlags;
        this.headerConfig = headerConfig;
        this.footerConfig = footerConfig;
    }

    /**
     * Inflates the panel layout once, with no parent and without attaching it, and reuses the same
     * view on later calls.
     */
    private View getContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.music_comment_replies_engagement_panel, null, false);
        }

        return contentView;
    }

    /**
     * Finds the loading frame in the content view on first use, so the message action is installed
     * only on that first call.
     */
    private LoadingFrameLayout getLoadingLayout() {
        if (loadingLayout == null) {
            loadingLayout = getContentView().findViewById(R.id.loading);
            loadingLayout.setMessageAction(new CallbackDispatcher3(this, 3));
        }

        return loadingLayout;
    }

    /**
     * Wraps a built presenter config together with a view pool taken from renderContextSupplier.
     */
    private PanelConfig buildPanelConfig(PresenterBuilder builder) {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.setViewPool(renderContextSupplier.get());
        configBuilder.setPresenterConfig(builder.build());
        return configBuilder.build();
    }

    @Override
    public View getPanelView() {
        return getLoadingLayout();
    }

    @Override
    public void applyPanelData(CommandProto command) {
        // Each new command resets hasLoaded and marks the overlay as shown before the header is
        // updated.
        repliesRenderer = command;
        hasLoaded = false;
        hasShownOverlay = true;

        // The title lookup prefers the replies state, then the reply endpoint's title. It falls
        // back to the default ItemGroup when neither exists or the chosen field is null.
        if (AbstractCommentRepliesPanel.hasRepliesState(command)) {
            EngagementPanelTitleHeader header = getViewProvider();
            ItemGroup item;
            Optional<RepliesState> repliesState = AbstractCommentRepliesPanel.findRepliesState(command);
            if (repliesState.isPresent()) {
                item = repliesState.get().title;
                if (item == null) {
                    item = ItemGroup.DEFAULT_INSTANCE;
                }
            } else {
                Optional<ListState> replyEndpoint = AbstractCommentRepliesPanel.findReplyEndpoint(command);
                if (replyEndpoint.isPresent()) {
                    item = replyEndpoint.get().title;
                    if (item == null) {
                        item = ItemGroup.DEFAULT_INSTANCE;
                    }
                } else {
                    item = ItemGroup.DEFAULT_INSTANCE;
                }
            }
            header.setTitle(TextFormatter.format(null, item, null, false));

            // The subtitle uses the same order of sources and the same fallbacks as the title.
            EngagementPanelTitleHeader subtitleHeader = getViewProvider();
            ItemGroup subtitle;
            Optional<RepliesState> subtitleState = AbstractCommentRepliesPanel.findRepliesState(command);
            if (subtitleState.isPresent()) {
                subtitle = subtitleState.get().subtitle;
                if (subtitle == null) {
                    subtitle = ItemGroup.DEFAULT_INSTANCE;
                }
            } else {
                Optional<ListState> subtitleEndpoint = AbstractCommentRepliesPanel.findReplyEndpoint(command);
                if (subtitleEndpoint.isPresent()) {
                    subtitle = subtitleEndpoint.get().subtitle;
                    if (subtitle == null) {
                        subtitle = ItemGroup.DEFAULT_INSTANCE;
                    }
                } else {
                    subtitle = ItemGroup.DEFAULT_INSTANCE;
                }
            }
            subtitleHeader.setSubtitle(TextFormatter.format(null, subtitle, null, false));

            // rootView is taken from the header view only when the command carries replies state;
            // otherwise it keeps its previous value.
            rootView = getViewProvider().getView();
        }

        // Setup runs only while the refresh presenter has not been created yet. The block creates
        // it, so later calls skip this block and keep the existing controllers.
        if (stateHolder == null) {
            refreshLayout = getContentView().findViewById(R.id.swipe_refresh_layout);
            // Spinner colors come from theme attributes, with black and white as fallbacks when an
            // attribute cannot be resolved.
            refreshLayout.setColorSchemeColors(CommonUtils3.resolveColor(context, R.attr.ytActionIcon).orElse(Color.BLACK));
            refreshLayout.setProgressBackgroundColorSchemeColor(CommonUtils3.resolveColor(context, R.attr.ytBrandBackgroundSolid).orElse(Color.WHITE));

            RecyclerView view = getContentView().findViewById(R.id.comments_list_main);
            view.setLayoutManager(new LinearLayoutManager(context));
            view.setHasFixedSize(true);
            // The same presenter is stored as both commentsAdapter and stateHolder. Assigning
            // stateHolder here makes later calls skip this block, even when controller creation
            // below is skipped.
            commentsAdapter = stateHolder = panelFactory.createRefreshPresenter(refreshLayout);
            LayersInteractionLogger interactionLogger = this.interactionLogger;
            // Without an interaction logger no section controller is built, and commentsView keeps
            // whatever value it already had.
            if (interactionLogger == null) {
                LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/engagementpanel/MusicCommentRepliesEngagementPanel", "initializeViewControllers", 330, "MusicCommentRepliesEngagementPanel.java").log("Cannot initialize with a null InteractionLogger.");
            } else {
                // The UI controller factory is given this panel together with the shared services
                // and the layout flags.
                PanelCallbacks transformer = new PanelCallbacks(this, contextSource, navigationHandler, renderContextSupplier, errorHandler, interactionLogger, layoutFlags);
                PresenterBuilder configBuilder = new PresenterBuilder();
                configBuilder.setView(getLoadingLayout().findViewById(R.id.comments_list_main));
                configBuilder.setPresenterAdapter(adapterFactory.createAdapter(renderContextSupplier.get()));
                configBuilder.setCurrentSlot(clickHandler);
                configBuilder.setService(contextSource);
                configBuilder.setEventBus(navigationHandler);
                configBuilder.setUiControllerFactory(transformer);
                configBuilder.setErrorHelper(errorHandler);
                configBuilder.setInteractionLogger(interactionLogger);
                configBuilder.setControllerConfig(this);
                configBuilder.setPagingConfig(commentsAdapter);
                configBuilder.setHotConfigSupplier(hotConfigSupplier);
                configBuilder.setSectionListContinuationEventFlowable(visibilityEvents);
                configBuilder.setExperiments(interactionFlags);

                // With flag 45887217 on, the list uses an AlwaysEnabledAdapter that has header and
                // footer configs and an ItemBinder observer. Otherwise a plain
                // RecyclerViewSectionListController is built from the same config.
                if (experimentFlags.getBooleanFlagSafe(280, 45887217L, false)) {
                    configBuilder.setContentTracker(headerConfig);
                    configBuilder.setEventObserver(footerConfig);
                    AlwaysEnabledAdapter adapter = new AlwaysEnabledAdapter(buildPanelConfig(configBuilder));
                    adapter.registerObserver(new ItemBinder(adapter, 4));
                    commentsView = adapter;
                } else {
                    commentsView = new RecyclerViewSectionListController(buildPanelConfig(configBuilder));
                }

                // Observers registered before the controller existed are replayed onto it. The set
                // is then cleared so they are not registered twice on a later setup.
                Set<ItemObserver> pending = pendingListeners;
                if (pending != null) {
                    for (ItemObserver pendingListener : pending) {
                        commentsView.registerObserver(pendingListener);
                    }

                    pendingListeners.clear();
                }

                RecyclerViewSectionListController section = commentsView;
                if (section != null) {
                    // The refresh presenter's refreshTarget is pointed at the new controller, and
                    // a ready listener bound to this panel is installed on it.
                    stateHolder.refreshTarget = section;
                    section.readyListener = new ReadyListener(this, 0);
                }
            }
        }

        // Display style 5 together with flag 45866339 gives the loading frame a black background;
        // other styles keep the layout's default.
        if (playerFlags.getBooleanFlagSafe(132, 45866339L, false) && getDisplayStyle() == 5) {
            getLoadingLayout().setBackgroundResource(R.color.yt_black2);
        }

        // seamless stays true unless the reply endpoint has bit 128 set and is visible. For
        // example, flags 0x180 with visible true give seamless false, so setCollapsed(false) is
        // called.
        boolean seamless = true;
        Optional<ListState> endpoint = AbstractCommentRepliesPanel.findReplyEndpoint(command);
        if (endpoint.isPresent() && (endpoint.get().flags & 128) != 0 && endpoint.get().visible) {
            seamless = false;
        }

        isSeamless = seamless;
        commentsView.setCollapsed(seamless);

        Optional<ListState> layoutModeEndpoint = findReplyEndpoint(command);
        // Layout mode defaults to 1. With bit 256 set it takes the mapped rank, and a mapped 0 is
        // turned back into 1. For example, bit 256 clear gives 1, and a rank that maps to 3 gives
        // 3.
        int layoutModeValue = 1;
        if (layoutModeEndpoint.isPresent() && ((layoutModeEndpoint.get().flags & 256) != 0) && ((layoutModeValue = EnumNumberHelpers.mapInt3(layoutModeEndpoint.get().rank)) == 0)) {
            layoutModeValue = 1;
        }

        layoutMode = layoutModeValue;
    }

    @Override
    public void onPanelDestroy() {
        // The loading state is reset and any overlay dismissed before destroyed is set and the
        // list controller is torn down.
        resetLoadingState();
        if (loadingController != null) {
            loadingController.dismiss();
        }

        destroyed = true;
        if (commentsView != null) {
            commentsView.destroy();
        }
    }

    @Override
    public void resetLoadingState() {
        // Clears hasLoaded and puts the loading frame into state 2.
        hasLoaded = false;
        getLoadingLayout().setState(2);
    }

    @Override
    public void showError(Throwable e) {
        // describe is called once for the log message sent with the replies click, and again for
        // the display message shown on the loading frame.
        super.logOverlayImpression();
        Object message = errorHandler.describe(e).logMessage;
        AbstractCommentRepliesPanel.logRepliesClick(
                interactionLogger,
                (String) message
        );

        getLoadingLayout().showMessage(
                errorHandler.describe(e).displayMessage,
                true,
                false,
                false
        );
    }

    @Override
    public void onContentLoaded(ResponseWrapper response) {
        // Responses are handled whenever flag 45887217 is off; with it on, only while the panel
        // has not been destroyed.
        if (!experimentFlags.getBooleanFlagSafe(280, 45887217L, false) || !destroyed) {
            // A playable response shows the replies_video_not_playback text in the error view and
            // switches the frame to state 5, without touching the list.
            if (response.isPlayable()) {
                LoadingFrameLayout loadingFrameLayout = getLoadingLayout();
                String string = context.getResources().getString(R.string.replies_video_not_playback);
                MessageView errorView = loadingFrameLayout.errorView;
                // getClass() here and below throws NullPointerException at once if the value is
                // null.
                errorView.getClass();
                errorView.setMessage(string);

                loadingFrameLayout.setState(5);
            } else {
                // Only the first tab's section contents are used. An empty tab list refreshes
                // nothing but still reaches state 3.
                List<SectionTabBuilder> tabs = response.getTabList();
                if (!tabs.isEmpty()) {
                    PanelState6 state = tabs.get(0).getSectionContents();
                    state.getClass();
                    SectionController section = commentsView;
                    section.getClass();
                    section.refreshWith(state);

                    Endpoint3 endpoint = state.endpoint;
                    GeneratedMessageLite.ExtendableMessage ftr = endpoint.extensionRenderer;
                    if (ftr == null) {
                        ftr = ExtensionContainer.DEFAULT_INSTANCE;
                    }

                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PanelExtensions.extension);
                    ExtensionAccess.verifyExtensionContainingType(ftr, extension);

                    // When the endpoint's renderer carries the panel extension, the previous
                    // overlay is dismissed and its view removed before a new overlay is created
                    // and added.
                    if (ExtensionAccess.hasField(ftr, extension)) {
                        if (loadingController != null) {
                            loadingController.dismiss();
                            getLoadingLayout().removeView(((ViewOverlayController) loadingController).view);
                        }
                        loadingController = overlayFactory.create(interactionLogger, null, new PanelLoadAction(this, 1));
                        OverlayController overlay = loadingController;
                        GeneratedMessageLite.ExtendableMessage panelRenderer = endpoint.extensionRenderer;
                        if (panelRenderer == null) {
                            panelRenderer = ExtensionContainer.DEFAULT_INSTANCE;
                        }

                        GeneratedMessageLite.GeneratedExtension panelExtension = ExtensionAccess.checkIsLite(PanelExtensions.extension);
                        ExtensionAccess.verifyExtensionContainingType(panelRenderer, panelExtension);
                        Object value = ExtensionAccess.getField(panelRenderer, panelExtension);
                        // A missing extension value makes the overlay bind the extension's default
                        // instead.
                        overlay.bind((PanelExtension) (value == null ? panelExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(panelExtension, value)), section.getInteractionContext(), null);

                        OverlayController shownOverlay = loadingController;
                        getLoadingLayout().addView(((ViewOverlayController) shownOverlay).view);
                        shownOverlay.show();
                    }
                }

                // State 3 is set after the list refresh and any overlay, whether or not tabs were
                // present.
                getLoadingLayout().setState(3);
            }
        }
    }

    @Override
    public void onPanelRemoved() {
        // On removal the list controller gets onPrepare(false) and the refresh presenter gets 1.
        // If the loading frame was ever created, a follow-up task is then posted to the executor.
        SectionController section = commentsView;
        if (section != null) {
            section.onPrepare(false);
        }

        IndexCallback comptrollerFactory = commentsAdapter;
        if (comptrollerFactory != null) {
            comptrollerFactory.accept(1);
        }

        if (loadingLayout != null) {
            executor.execute(RunnableWrapper.wrap(new MultiCaseRunnable(this, 0)));
        }
    }

    @Override
    public boolean isRefreshing() {
        SwipeRefreshPresenter presenter = stateHolder;
        // Returns false until applyPanelData has created the presenter.
        return presenter != null && presenter.refreshEnabled;
    }

    @Override
    public int getLayoutMode() {
        // Returns 0 before any applyPanelData call, and never 0 afterwards.
        return layoutMode;
    }
}
