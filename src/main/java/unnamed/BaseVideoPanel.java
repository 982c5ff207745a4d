/*
 * Drives a live chat engagement panel over video playback. It reads the chat model from a toolbar
 * entity, inflates the panel's views and chat components, and keeps the header title, the header's
 * enabled state and event logging in step with panel events. onDataUpdated inflates rootView,
 * builds the component registry and overlay host, and registers this panel with the playback
 * session; release undoes those registrations. bindPlayerState works through PlayerBinding state
 * (current sheet, refresh view, last bound entity) and caches the presenters it builds on the
 * current registry. The header comes either from a lazily provided PanelController or from a
 * controller built by bindDataModel, and each of bindDataModel and bindOverlayContent clears the
 * other's source.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

import java.util.Objects;

import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;

public abstract class BaseVideoPanel extends AbstractPanelController implements PanelCallbacks, EventListener2, ItemClickHandler2, SizeListener, LiveChatLifecycleCallbacks {

    /**
     * Set when panel data changes and cleared again when the panel opens.
     */
    public boolean isActive = false;
    /**
     * True after show() runs and reset to false by onPanelOpened.
     */
    public boolean isStarted = false;
    /**
     * Holds the providers that onDataUpdated pulls to build a new ComponentRegistry3 on each call.
     */
    private final CacheStore componentFactory;
    private final Context context;
    /**
     * Playback session that receives the overlay, the reply listener and the view bindings;
     * release tears it down.
     */
    protected final PlaybackSession3 host2;
    /**
     * Binding state used by bindPlayerState and onDataUpdated: the current sheet, its
     * ConfigRefreshView and the last bound chat model.
     */
    public final PlayerBinding sceneManager;
    /**
     * Header source built by bindDataModel; while non-null, getViewProvider returns it instead of
     * overlayPresenter.
     */
    private EngagementPanelController2 cachedController;
    private final Provider presenterProvider;
    private final EngagementPanelController2Factory factory;
    public final CachedEntityStore flagsHolder;
    private ComponentRegistry3 componentHolder;
    private final TooltipController lifecycleManager;
    /**
     * Built from the session's event logger; shown on data change, hidden on close, subscribed at
     * the end of onDataUpdated and unsubscribed in release.
     */
    private final OverlayViewModel visualElements;
    public final PanelStateNotifier scrollHelper;
    public final PlayerHolder navigationHelper;
    public final ViewAttributes viewModelHolder;
    private final DownloadStore bindingFactory;
    /**
     * Gates canHandle.
     */
    private final ExperimentFlags experimentFlags;
    /**
     * Gates the side layout, the anchor listener and which view stub onDataUpdated inflates.
     */
    private final ExperimentFlags layoutFlags;
    private final EventLogger eventLogger;
    public final Scheduler scheduler;
    private final Executor executor;
    /**
     * Disposables added through addDisposable; cleared in release.
     */
    private final TaskQueue pendingTasks = new TaskQueue(0);
    /**
     * Cleared each time the panel opens.
     */
    private final TaskQueue pendingCallbacks = new TaskQueue(0);
    /**
     * True while onSizeChanged reports a positive count; the header is disabled while it holds.
     */
    private boolean hasCount;
    private boolean isPaused;
    /**
     * Set on close; while true, updateFocusState leaves the header's enabled state as it is.
     * onPanelDataChanged clears it.
     */
    public boolean isReleased;
    /**
     * Chat model from the last bound renderer; while null, bindPlayerState and the play and stop
     * logging do nothing.
     */
    public SessionStateMessage entityModel;
    /**
     * Combined with subtitle by updateTitle into the header text.
     */
    private CharSequence title;
    public CharSequence subtitle;
    /**
     * Created on first need by onSuccess and dropped by bindDataModel.
     */
    public PanelController overlayPresenter;
    private View anchorView;
    /**
     * Kept so the same listener can be removed from anchorView before a new one is added and in
     * release.
     */
    private View.OnLayoutChangeListener anchorLayoutListener;
    public ViewGroup rootView;
    /**
     * Handle of the layout task scheduled by subscribeUpdates, so it can be disposed before
     * rescheduling, on data change and in release.
     */
    private Disposable pendingDisposable;
    /**
     * Created once in onDataUpdated and reused; handleSelection calls it directly, so a selection
     * needs onDataUpdated to have run.
     */
    private ElementsHost overlayBinder;
    public boolean isAttached;

    /**
     * The parent receives the session's event logger, and visualElements is built from the same
     * logger.
     */
    protected BaseVideoPanel(Context context, CacheStore componentFactory, PlaybackSession3 host2, PlayerBinding sceneManager, Provider presenterProvider, EngagementPanelController2Factory factory, CachedEntityStore flagsHolder, TooltipController lifecycleManager, DownloadCoordinator downloadCoordinator, PanelStateNotifier scrollHelper, PlayerHolder navigationHelper, ViewAttributes viewModelHolder, DownloadStore bindingFactory, ExperimentFlags experimentFlags, ExperimentFlags layoutFlags, EventLogger eventLogger, Scheduler scheduler, Executor executor) {
        super(host2.eventLogger);
        this.context = context;
        this.componentFactory = componentFactory;
        this.host2 = host2;
        this.sceneManager = sceneManager;
        this.presenterProvider = presenterProvider;
        this.factory = factory;
        this.flagsHolder = flagsHolder;
        this.lifecycleManager = lifecycleManager;
        this.visualElements = downloadCoordinator.createBundle(host2.eventLogger);
        this.scrollHelper = scrollHelper;
        this.navigationHelper = navigationHelper;
        this.viewModelHolder = viewModelHolder;
        this.bindingFactory = bindingFactory;
        this.experimentFlags = experimentFlags;
        this.layoutFlags = layoutFlags;
        this.eventLogger = eventLogger;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    /**
     * After the parent binds, a non-null entity that yields a live chat model hands the renderer
     * and panel info to visualElements and stores its chat model. The header renderer takes
     * priority; the element header renderer is used only when the header renderer is null. An
     * entity without such a model leaves entityModel and the header as they were.
     */
    @Override
    public final void bindRenderer(ToolbarEntityProto entity, SessionState sessionState, PanelData panelNode) {
        super.bindRenderer(entity, sessionState, panelNode);
        if (entity != null) {
            LiveChatEngagementPanelModel mainCase = BufferedRangeUtil.extractAdSource(entity);
            if (mainCase != null) {
                this.visualElements.setRenderer(this.panelRenderer, this.panelInfo);
                this.entityModel = mainCase.liveChatRenderer;
                EntityProto2 headerRenderer = mainCase.headerRenderer;
                if (headerRenderer != null) {
                    bindOverlayContent(headerRenderer);
                } else {
                    DetailContainer elementHeaderRenderer = mainCase.elementHeaderRenderer;
                    if (elementHeaderRenderer != null) {
                        bindDataModel(elementHeaderRenderer);
                    }
                }
            }
        }
    }

    /**
     * Reports locked in every case.
     */
    @Override
    public final boolean isLocked() {
        return true;
    }

    /**
     * Returns false while the flag is off. Otherwise it rebinds the entity with the current panel
     * info and no panel data, ignores the command, and reports the request handled.
     */
    @Override
    public final boolean canHandle(ToolbarEntityProto entity, CommandProto command) {
        ExperimentFlags flags = this.experimentFlags;
        if (!flags.getBooleanFlagFromProvider(36, 45664796L)) {
            return false;
        }
        bindRenderer(entity, this.panelInfo, null);
        return true;
    }

    /**
     * Prefers the controller from bindDataModel and falls back to the lazily created presenter.
     */
    @Override
    public final PanelHeader getViewProvider() {
        EngagementPanelController2 controller = this.cachedController;
        return controller == null ? onSuccess() : controller;
    }

    /**
     * Builds the presenter once from presenterProvider, links it back to this panel and copies the
     * current host into it; later calls return the same instance until bindDataModel clears it.
     */
    private final PanelController onSuccess() {
        if (this.overlayPresenter == null) {
            PanelController mainPresenter = (PanelController) this.presenterProvider.get();
            this.overlayPresenter = mainPresenter;
            mainPresenter.setPanel(this);
            this.overlayPresenter.host = this.host;
        }
        return this.overlayPresenter;
    }

    /**
     * Acts only with the layout flag on and a non-null frame, and reads rootView, so onDataUpdated
     * must have inflated it. Params are adjusted only when they are RelativeLayout params; the
     * frame is still brought to front when they are not.
     */
    public final void adjustLayoutParams(FrameLayout frameLayout) {
        if (this.layoutFlags.getBooleanFlagFromProvider(32, 45858911L) && frameLayout != null) {
            ViewGroup.LayoutParams baseParams = frameLayout.getLayoutParams();
            if (baseParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseParams;
                Resources resources = this.context.getResources();
                layoutParams.width = resources.getDimensionPixelOffset(2131167183);
                layoutParams.addRule(21);
                layoutParams.addRule(2, 2131428947);
                int dimensionPixelOffset = resources.getDimensionPixelOffset(2131167182);
                // The end margin is one dimension minus the shared offset; for example 24 and 8
                // give 16.
                layoutParams.setMarginEnd(resources.getDimensionPixelOffset(2131166984) - dimensionPixelOffset);
                View anchor = this.rootView.findViewById(2131429103);
                ViewGroup.LayoutParams anchorParams = anchor != null ? anchor.getLayoutParams() : null;
                // Recomputed on every call, so the margin falls back to 0 as soon as either view
                // stops qualifying.
                int bottomMargin = 0;
                // Lift the frame only while the anchor is shown with a height and the second view is visible too
                if (anchor != null && anchor.getVisibility() == 0 && (anchorParams == null || anchorParams.height != 0)) {
                    View sibling = this.rootView.findViewById(2131429200);
                    if (sibling != null && sibling.getVisibility() == 0) {
                        // Sums two dimensions and the shared offset and negates the total; for
                        // example 40, 12 and 8 give a bottom margin of -60.
                        bottomMargin = -(resources.getDimensionPixelOffset(2131167104) + resources.getDimensionPixelOffset(2131167024) + dimensionPixelOffset);
                    }
                }
                layoutParams.bottomMargin = bottomMargin;
                frameLayout.setLayoutParams(layoutParams);
            }
            frameLayout.bringToFront();
        }
    }

    /**
     * Sets isStarted and binds the chat before the visible event is logged and the subclass
     * refreshes; the impression is logged only if the presenter exists already, since this reads
     * the field and does not create it.
     */
    public final void show() {
        this.isStarted = true;
        bindPlayerState();
        sendVisibilityEvent(true);
        refreshUi();
        PanelController mainPresenter = this.overlayPresenter;
        if (mainPresenter != null) {
            mainPresenter.onImpressionLogged();
        }
    }

    /**
     * Example: title "A" and subtitle "B" give "A", four non-breaking spaces, one icon-covered
     * space, one non-breaking space, then "B". Title only gives "A" with no icon. Subtitle only
     * gives two non-breaking spaces, the icon, a non-breaking space and "B".
     */
    public final void updateTitle() {
        PanelHeader header = getViewProvider();
        if (header != null) {
            // Both empty clears the header text instead of leaving older text shown.
            if (TextUtils.isEmpty(this.title) && TextUtils.isEmpty(this.subtitle)) {
                header.setText(null);
                return;
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(this.title)) {
                spannableStringBuilder.append(this.title);
                if (!TextUtils.isEmpty(this.subtitle)) {
                    // These separators are added only when both parts exist.
                    spannableStringBuilder.append((char) 160).append((char) 160);
                }
            }
            if (!TextUtils.isEmpty(this.subtitle)) {
                Context context = this.context;
                Drawable drawable = context.getResources().getDrawable(2131230905);
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166192);
                drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                drawable.setTint(CommonUtils3.getOptionalColor(context, 2130970993).orElse(0));
                // The ImageSpan covers only the space just appended, so the tinted icon replaces
                // that one character; the tint is 0 when the color attribute cannot be resolved.
                spannableStringBuilder.append((char) 160).append((char) 160).append(' ').setSpan(new ImageSpan(drawable, 1), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 0);
                spannableStringBuilder.append((char) 160).append(this.subtitle);
            }
            header.setText(spannableStringBuilder);
            // Middle ellipsis keeps both the start of the title and the end of the subtitle
            // visible.
            header.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        }
    }

    /**
     * Rebinds the chat for entityModel through sceneManager. Builders for the view binder, banner,
     * input presenter and header presenter are created once per registry and reused on later
     * rebinds; each rebind registers a new view binding and starts the chat last, after listeners
     * and bindings are attached.
     */
    protected final void bindPlayerState() {
        SessionStateMessage model = this.entityModel;
        if (model == null) {
            return;
        }
        PlayerBinding binding = this.sceneManager;
        PlaybackSession3 pbHost = (PlaybackSession3) binding.controllerProvider.get();
        // Rebind only when the model changed or the session is not ready yet
        if (!Objects.equals(model, binding.currentEntity) || !pbHost.isReady()) {
            // currentEntity is recorded even when no sheet exists or the model is not supported,
            // and in that case nothing else is bound.
            binding.currentEntity = model;
            if (binding.currentSheet != null && SessionChecks.isSupported(model)) {
                // The session is marked not ready and the old section component is detached before
                // reset, then the sheet's section component is handed back.
                pbHost.setReady(false);
                if (binding.currentSheet.getSectionComponent() != null) {
                    binding.currentSheet.getSectionComponent().detach();
                }
                pbHost.reset();
                pbHost.setSectionComponent(binding.currentSheet.getSectionComponent());
                ComponentRegistry3 scene = binding.currentSheet;
                if (scene.viewBinder == null) {
                    ViewBinderFactory binderFactory = scene.binderFactory;
                    ViewGroup container = scene.container;
                    ViewBinderDelegate delegate = (ViewBinderDelegate) ((Provider) binderFactory.delegateProvider).get();
                    // Cached on the registry so later rebinds on the same sheet reuse this binder.
                    scene.viewBinder = new ViewBinder(java.util.Objects.requireNonNull(delegate), container);
                }
                ViewBinder viewBinder = scene.viewBinder;
                // A new view binding comes from the provider on each rebind and is linked both
                // ways with the session.
                SessionViewBinding viewBinding = (SessionViewBinding) binding.bindingProvider.get();
                if (pbHost != null) {
                    viewBinding.session = pbHost;
                    pbHost.setViewBinding(viewBinding);
                }
                viewBinding.viewBinder = viewBinder;
                pbHost.viewBindings.register(viewBinding);
                ChatSection chatSection = binding.currentSheet.getChatSection();
                ((ChatSectionBinder) binding.sectionBinderProvider.get()).bind(chatSection);
                LiveChatPollManager pollManager = (LiveChatPollManager) binding.sheetProvider.get();
                ComponentRegistry3 scene2 = binding.currentSheet;
                LiveChatBannerBase banner = scene2.controller;
                // Built once per registry. Each getClass call throws NullPointerException when a
                // provider returns null, so a missing dependency fails here before construction.
                if (banner == null) {
                    AdLayoutBuilder logger = scene2.logger;
                    ViewGroup container2 = scene2.container;
                    InteractionLogger2 callback = scene2.callback;
                    ((Context) ((Provider) logger.flags).get()).getClass();
                    ComponentRegistry registry = (ComponentRegistry) ((Provider) logger.renderer).get();
                    registry.getClass();
                    TaskScheduler2 taskScheduler = (TaskScheduler2) ((Provider) logger.activityLauncher).get();
                    taskScheduler.getClass();
                    CommandRouter2 router = (CommandRouter2) ((Provider) logger.layoutFactory).get();
                    router.getClass();
                    Clock5 clock = (Clock5) ((Provider) logger.host).get();
                    clock.getClass();
                    DetailWrapper detailWrapper = (DetailWrapper) ((Provider) logger.dialog).get();
                    detailWrapper.getClass();
                    Handler handler = (Handler) ((Provider) logger.adapter).get();
                    handler.getClass();
                    ((InteractionLogger2) ((Provider) logger.config).get()).getClass();
                    Object helper = logger.helper;
                    banner = new BannerViewHolder(registry, taskScheduler, router, clock, detailWrapper, handler, (Provider) helper, container2, callback);
                    // The flag only switches on the banner's settings; the banner is built either
                    // way.
                    if (((ExperimentFlags) scene2.settings.get()).getBooleanFlagFromProvider(12, 45756228L)) {
                        banner.settings.enabled = true;
                    }
                    scene2.controller = banner;
                }
                pollManager.addListener(banner);
                ComponentRegistry3 scene3 = binding.currentSheet;
                SwipeableContainerPresenter swipeablePresenter;
                // With this flag off there is no input presenter, and the poll manager gets only
                // the banner as listener.
                if (!((ExperimentFlags) scene3.settings.get()).getBooleanFlagFromProvider(28, 45825352L)) {
                    swipeablePresenter = null;
                } else {
                    if (scene3.binder == null) {
                        ImageUploadHelper uploader = scene3.uploader;
                        ViewGroup container3 = scene3.container;
                        DetailWrapper detailWrapper2 = (DetailWrapper) ((Provider) uploader.detailProvider).get();
                        detailWrapper2.getClass();
                        ComponentRegistry registry2 = (ComponentRegistry) ((Provider) uploader.componentProvider).get();
                        registry2.getClass();
                        Clock5 clock2 = (Clock5) ((Provider) uploader.clockProvider).get();
                        clock2.getClass();
                        AccountProvider accountProvider = (AccountProvider) ((Provider) uploader.accountProvider).get();
                        accountProvider.getClass();
                        TaskScheduler2 taskScheduler2 = (TaskScheduler2) ((Provider) uploader.schedulerProvider).get();
                        taskScheduler2.getClass();
                        InputPanelController settingsProvider = (InputPanelController) ((Provider) uploader.settingsProvider).get();
                        settingsProvider.getClass();
                        scene3.binder = new ChatInputPresenter(detailWrapper2, registry2, clock2, accountProvider, taskScheduler2, settingsProvider, container3);
                    }
                    swipeablePresenter = scene3.binder;
                }
                if (swipeablePresenter != null) {
                    pollManager.addListener(swipeablePresenter);
                }
                DelayedActionScheduler actionScheduler = (DelayedActionScheduler) binding.stateProvider.get();
                ComponentRegistry3 scene4 = binding.currentSheet;
                // Built once per registry, then installed as the action scheduler's callback on
                // every rebind.
                if (scene4.presenter == null) {
                    ServiceBundle serviceBundle = scene4.serviceBundle;
                    ViewGroup container4 = scene4.container;
                    InteractionLogger2 interactionLogger = scene4.callback;
                    Context ctx = (Context) serviceBundle.contextProvider.get();
                    ctx.getClass();
                    ComponentResolver resolver = (ComponentResolver) serviceBundle.resolverProvider.get();
                    resolver.getClass();
                    ImageLoader imageLoader = (ImageLoader) serviceBundle.imageLoaderProvider.get();
                    imageLoader.getClass();
                    CommandRouter2 router2 = (CommandRouter2) serviceBundle.routerProvider.get();
                    router2.getClass();
                    ActionHandler actionHandler = (ActionHandler) serviceBundle.actionHandlerProvider.get();
                    actionHandler.getClass();
                    LiveChatComponent chatComponent = (LiveChatComponent) serviceBundle.componentProvider.get();
                    chatComponent.getClass();
                    Clock5 clock3 = (Clock5) serviceBundle.clockProvider.get();
                    clock3.getClass();
                    TaskScheduler2 taskScheduler3 = (TaskScheduler2) serviceBundle.schedulerProvider.get();
                    taskScheduler3.getClass();
                    AccountWriter accountWriter = (AccountWriter) serviceBundle.accountWriterProvider.get();
                    accountWriter.getClass();
                    PendingCounter pendingCounter = (PendingCounter) serviceBundle.counterProvider.get();
                    pendingCounter.getClass();
                    BitmapLoader bitmapLoader = (BitmapLoader) serviceBundle.bitmapLoaderProvider.get();
                    bitmapLoader.getClass();
                    ExperimentFlags featureFlags = (ExperimentFlags) serviceBundle.flagsProvider.get();
                    featureFlags.getClass();
                    scene4.presenter = new LiveChatHeaderView(ctx, resolver, imageLoader, router2, actionHandler, chatComponent, clock3, taskScheduler3, accountWriter, pendingCounter, bitmapLoader, featureFlags, container4, interactionLogger);
                }
                actionScheduler.callback = scene4.presenter;
                EventForwarder2 forwarder = new EventForwarder2(binding, null);
                ((ChatSectionView) chatSection).eventForwarder = forwarder;
                ((LiveChatContextMenuController) binding.dataProvider.get()).chatContext = pbHost;
                // Starts the chat only after the section binder, poll listeners, action callback,
                // event forwarder and context menu are wired to the session.
                pbHost.startChat(model);
                ConfigRefreshView refreshView = binding.view;
                // The refresh view exists only after onDataUpdated has attached a sheet.
                if (refreshView != null) {
                    binding.applyGeometry(refreshView);
                }
            }
        }
    }

    /**
     * Cancels the pending layout task without clearing the field, marks the panel active, shows
     * visualElements for the command and queues a layout task on the executor. It clears
     * isReleased before updateFocusState so the header's enabled state is applied again, dismisses
     * the current tooltip and logs a stop event for the chat token.
     */
    @Override
    public final void onPanelDataChanged(CommandProto command) {
        Disposable disposable = this.pendingDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.isActive = true;
        this.visualElements.show(command);
        this.executor.execute(RunnableWrapper.wrap(new DelayedLayoutTask(this, 16)));
        this.isReleased = false;
        this.lifecycleManager.dismissCurrent();
        updateFocusState();
        dispatchStopEvent();
    }

    /**
     * The header is enabled only when the count is zero and the panel is not paused; for example
     * onSizeChanged(3) disables it until a count of 0 arrives. Nothing changes while released or
     * without a header.
     */
    private final void updateFocusState() {
        PanelHeader header = getViewProvider();
        if (header == null || this.isReleased) {
            return;
        }
        header.setEnabled(!this.hasCount && !this.isPaused);
    }

    @Override
    public final void onResume() {
        this.isPaused = false;
        updateFocusState();
    }

    @Override
    public final void onPause() {
        this.isPaused = true;
        updateFocusState();
    }

    /**
     * Requires overlayBinder, which onDataUpdated creates.
     */
    @Override
    public final void handleSelection(DetailContainer dataModel) {
        this.overlayBinder.setData(dataModel);
    }

    /**
     * Runs the initialize hook, inflates a new rootView, builds a new component registry from
     * componentFactory and installs it as the current sheet, then attaches the overlay host and
     * registers this panel with the session. It finishes by binding the chat and subscribing
     * visualElements, so the views and registrations exist before either runs.
     */
    @Override
    public final void onDataUpdated(CommandProto command) {
        initialize();
        ViewGroup group = (ViewGroup) LayoutInflater.from(this.context).inflate(2131624369, null, false);
        this.rootView = group;
        ExperimentFlags flags = this.layoutFlags;
        ViewStub stub;
        // Exactly one of the two stubs is inflated, chosen by the flag; a missing stub is skipped.
        if (flags.getBooleanFlagFromProvider(12, 45756228L)) {
            stub = (ViewStub) group.findViewById(2131429108);
        } else {
            stub = (ViewStub) group.findViewById(2131429107);
        }
        if (stub != null) {
            stub.inflate();
        }
        CacheStore store = this.componentFactory;
        ViewGroup root = this.rootView;
        InteractionLogger2 interactionLogger = this.host;
        SheetDependencies dependencies = (SheetDependencies) ((Provider) store.dependenciesProvider).get();
        ViewBinderFactory binderFactory = (ViewBinderFactory) ((Provider) store.binderFactoryProvider).get();
        AdLayoutBuilder layoutBuilder = (AdLayoutBuilder) ((Provider) store.layoutBuilderProvider).get();
        ImageUploadHelper uploadHelper = (ImageUploadHelper) ((Provider) store.uploadHelperProvider).get();
        ServiceBundle serviceBundle = (ServiceBundle) ((Provider) store.serviceBundleProvider).get();
        SheetExtras extras = (SheetExtras) ((Provider) store.extrasProvider).get();
        SheetConfig sheetConfig = (SheetConfig) ((Provider) store.sheetConfigProvider).get();
        // Throws NullPointerException here if the root or host is null, before the registry is
        // built.
        root.getClass();
        interactionLogger.getClass();
        Object flagsProvider = store.flagsProvider;
        ComponentRegistry3 sceneToAttach = new ComponentRegistry3(dependencies, binderFactory, layoutBuilder, uploadHelper, serviceBundle, sheetConfig, (Provider) flagsProvider, root, interactionLogger);
        this.componentHolder = sceneToAttach;
        PlayerBinding binding = this.sceneManager;
        // The registry was just created, so it never equals the current sheet; each call installs
        // it and adds a new ConfigRefreshView to its container.
        if (binding.currentSheet != sceneToAttach) {
            binding.currentSheet = sceneToAttach;
            ViewGroup container = binding.currentSheet.container;
            Context context = container.getContext();
            binding.view = new ConfigRefreshView(context);
            // Starts with zero height.
            binding.view.setLayoutParams(new ViewGroup.LayoutParams(-1, 0));
            ConfigRefreshView refreshView = binding.view;
            refreshView.listener = binding;
            container.addView(refreshView);
        }
        this.componentHolder.getSectionComponent().attach();
        PlaybackSession3 pbHost = this.host2;
        pbHost.setReplyListener(this);
        // The overlay host is built only on the first call; later calls reattach the same instance
        // to the new frame.
        if (this.overlayBinder == null) {
            DownloadStore downloadStore = this.bindingFactory;
            Context elementsContext = (Context) ((Provider) downloadStore.contextProvider).get();
            elementsContext.getClass();
            ElementsConverter converter = (ElementsConverter) ((Provider) downloadStore.wrapperProvider).get();
            converter.getClass();
            ElementsLogger elementsLogger = (ElementsLogger) ((Provider) downloadStore.loggerProvider).get();
            elementsLogger.getClass();
            ElementsServices services = (ElementsServices) ((Provider) downloadStore.servicesProvider).get();
            services.getClass();
            SectionListDependencies sectionDependencies = (SectionListDependencies) ((Provider) downloadStore.sectionProvider).get();
            sectionDependencies.getClass();
            interactionLogger.getClass();
            Object contextProvider = downloadStore.context;
            this.overlayBinder = new ElementsHost(elementsContext, (Provider) contextProvider, converter, elementsLogger, services, sectionDependencies, interactionLogger, null, true);
        }
        FrameLayout frameLayout = (FrameLayout) this.rootView.findViewById(2131429937);
        adjustLayoutParams(frameLayout);
        // The anchor listener is added only under the same layout flag that release checks before
        // removing it.
        if (flags.getBooleanFlagFromProvider(32, 45858911L)) {
            View view = this.rootView.findViewById(2131429103);
            this.anchorView = view;
            if (view != null) {
                // Removing the earlier listener first keeps repeated calls from stacking listeners
                // on the anchor.
                View.OnLayoutChangeListener previousListener = this.anchorLayoutListener;
                if (previousListener != null) {
                    view.removeOnLayoutChangeListener(previousListener);
                }
                MultiLayoutListener2 layoutListener = new MultiLayoutListener2(this, frameLayout, 4);
                this.anchorLayoutListener = layoutListener;
                this.anchorView.addOnLayoutChangeListener(layoutListener);
            }
        }
        this.overlayBinder.attach(frameLayout);
        // These registrations on the session are what release undoes, including removal of this
        // panel from the listener list.
        pbHost.setOverlay(this);
        pbHost.stateHolder = this;
        pbHost.listenerRegistry.listeners.add(this);
        bindPlayerState();
        this.visualElements.subscribe();
    }

    /**
     * Ignores the listener.
     */
    @Override
    public final void setListener(PanelEventListener panelEventListener) {
    }

    /**
     * Restarts the session with the continuation data.
     */
    @Override
    public final void forwardEvent(ContinuationData continuationData) {
        this.host2.restart(continuationData);
    }

    @Override
    public final View getContentView() {
        return this.rootView;
    }

    /**
     * Collected disposables are cleared in release.
     */
    protected final void addDisposable(Disposable disposable) {
        this.pendingTasks.add(disposable);
    }

    /**
     * Runs the same path as show().
     */
    @Override
    public final void onDetached() {
        show();
    }

    /**
     * Setting isReleased keeps updateFocusState from changing the header until panel data changes
     * again.
     */
    @Override
    public final void onPanelClosed() {
        this.visualElements.hide();
        this.isReleased = true;
    }

    /**
     * Ignores the renderer.
     */
    @Override
    public final void setPanelRenderer(PanelRenderer renderer) {
    }

    /**
     * Tears down the session and undoes what onDataUpdated and subscribeUpdates set up.
     */
    @Override
    public final void release() {
        PlaybackSession3 pbHost = this.host2;
        pbHost.teardown();
        this.scrollHelper.listeners.clear();
        this.pendingTasks.clear();
        this.visualElements.unsubscribe();
        pbHost.listenerRegistry.listeners.remove(this);
        ElementsHost binder = this.overlayBinder;
        if (binder != null) {
            binder.clear();
        }
        // Checks the same flag that guarded adding the listener; the anchor fields are cleared
        // only when a listener was present.
        if (this.layoutFlags.getBooleanFlagFromProvider(32, 45858911L)) {
            View view = this.anchorView;
            if (view != null) {
                View.OnLayoutChangeListener layoutListener = this.anchorLayoutListener;
                if (layoutListener != null) {
                    view.removeOnLayoutChangeListener(layoutListener);
                    this.anchorLayoutListener = null;
                    this.anchorView = null;
                }
            }
        }
        // The field is nulled after disposal so a later dispose call is skipped.
        Disposable disposable = this.pendingDisposable;
        if (disposable != null) {
            disposable.dispose();
            this.pendingDisposable = null;
        }
    }

    /**
     * Fills the presenter's header from the renderer: the title, the selected item used as title,
     * the subtitle when display settings allow, and the list content, then refreshes the combined
     * text. It clears cachedController, so getViewProvider returns the presenter afterwards. A
     * null renderer gives the fallback title, no title or subtitle change beyond clearing title,
     * and null content.
     */
    protected final void bindOverlayContent(EntityProto2 headerRenderer) {
        PanelController mainPresenter = onSuccess();
        if (mainPresenter == null) {
            return;
        }
        ListMessage3 renderer = null;
        this.cachedController = null;
        // Bit 2 marks a title; without it the fallback string is used.
        if (headerRenderer != null && (headerRenderer.b & 2) != 0) {
            FlagsMessage header = headerRenderer.title;
            if (header == null) {
                header = FlagsMessage.defaultInstance;
            }
            mainPresenter.setTitle(TextFormatter.format(null, header, null, false));
        } else {
            mainPresenter.setTitle(this.context.getString(2132018332));
        }
        this.title = null;
        if (headerRenderer != null) {
            // With bit 0x20 clear, the title is the text of the first selected item in the extras
            // list; if none is selected, title stays null.
            if ((headerRenderer.b & 0x20) == 0) {
                EntityExtras extras = headerRenderer.extras;
                if (extras == null) {
                    extras = EntityExtras.DEFAULT_INSTANCE;
                }
                // Any other payload case reads as the default list instance.
                ListMessage3 list = extras.payloadCase == 76818770 ? (ListMessage3) extras.payload : ListMessage3.DEFAULT_INSTANCE;
                for (DropDownItem item : list.items) {
                    if (item.selected) {
                        this.title = item.text;
                        break;
                    }
                }
            } else {
                FlagsMessage alternateTitle = headerRenderer.alternateTitle;
                if (alternateTitle == null) {
                    alternateTitle = FlagsMessage.defaultInstance;
                }
                this.title = TextFormatter.format(null, alternateTitle, null, false);
            }
        }
        if (headerRenderer != null) {
            DisplaySettings settings = this.flagsHolder.getEntity().flags;
            if (settings == null) {
                settings = DisplaySettings.DEFAULT_INSTANCE;
            }
            // When settings are not visible, subtitle keeps its previous value.
            if (settings.visible) {
                this.subtitle = TextFormatter.format(null, (headerRenderer.b & 8) != 0 ? headerRenderer.subtitle == null ? FlagsMessage.defaultInstance : headerRenderer.subtitle : null, null, false);
            }
        }
        updateTitle();
        // Bit 0x10 decides whether the list goes to the presenter as content; otherwise content is
        // set to null.
        if (headerRenderer != null && (headerRenderer.b & 0x10) != 0) {
            EntityExtras extras = headerRenderer.extras;
            if (extras == null) {
                extras = EntityExtras.DEFAULT_INSTANCE;
            }
            renderer = extras.payloadCase == 76818770 ? (ListMessage3) extras.payload : ListMessage3.DEFAULT_INSTANCE;
        }
        mainPresenter.setContent(renderer);
        // These three calls receive the raw renderer, which may be null.
        mainPresenter.updateInfoAvatar(headerRenderer);
        mainPresenter.updateActionCommand(headerRenderer);
        mainPresenter.rebuildActionButtons(headerRenderer);
    }

    /**
     * Ignores a null payload and dispatches on the payload case: an overlay header, a data model,
     * or a header label that updates the title and content.
     */
    @Override
    public final void handle(ResponsePayloadMessage payload) {
        if (payload == null) {
            return;
        }
        if (payload.payloadCase == 138681548) {
            bindOverlayContent((EntityProto2) payload.payload);
        } else if (payload.payloadCase == 153515154) {
            bindDataModel((DetailContainer) payload.payload);
        } else if (payload.payloadCase == 130028801) {
            LabeledMessage category = (LabeledMessage) payload.payload;
            PanelHeader header = getViewProvider();
            if (header == null) {
                return;
            }
            int mode = category.mode;
            // The label is read as text only in mode 1; any other mode formats a null label.
            Spanned text = TextFormatter.format(null, mode == 1 ? mode == 1 ? (FlagsMessage) category.label : FlagsMessage.defaultInstance : null, null, false);
            if (TextUtils.isEmpty(text)) {
                int mode2 = category.mode;
                // Mode 5 carries a chip whose extension holds a dropdown list.
                if (mode2 == 5) {
                    ExtensionContainer chip;
                    if (mode2 == 5) {
                        chip = (ExtensionContainer) category.label;
                    } else {
                        chip = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ProtoExtensions2.GENERATED_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(chip, descriptor);
                    Object value = ExtensionAccess.getField(chip, descriptor);
                    // An absent extension value yields the extension's default list.
                    ListMessage3 list = (ListMessage3) (value == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, value));
                    if (list.items.size() != 0) {
                        for (DropDownItem item : list.items) {
                            if (item.selected) {
                                this.title = item.text;
                                updateTitle();
                                break;
                            }
                        }
                    }
                    // The list becomes header content even when it is empty or nothing is
                    // selected.
                    header.setContent(list);
                }
            } else {
                // Text takes priority over any list, and the header content is cleared.
                this.title = text;
                updateTitle();
                header.setContent(null);
            }
        }
    }

    /**
     * Logs a play event for the chat token; nothing is logged before a chat model is bound.
     */
    protected final void dispatchPlayEvent() {
        if (this.entityModel != null) {
            this.host2.eventLogger.logPlay(new VisualElementWrapper(this.entityModel.token, null), null);
        }
    }

    /**
     * Logs a stop event for the chat token, under the same null rule as the play event.
     */
    protected final void dispatchStopEvent() {
        if (this.entityModel != null) {
            this.host2.eventLogger.logStop(new VisualElementWrapper(this.entityModel.token, null), null);
        }
    }

    /**
     * Runs first in onDataUpdated, before any view is inflated.
     */
    protected void initialize() {
        throw null;
    }

    /**
     * Resets scrolling, clears isStarted, schedules a layout task, logs a hidden event and clears
     * pending callbacks and the overlay elements, then marks the panel inactive and logs a play
     * event.
     */
    @Override
    public final void onPanelOpened() {
        this.scrollHelper.reset();
        this.isStarted = false;
        subscribeUpdates();
        sendVisibilityEvent(false);
        this.pendingCallbacks.clear();
        ElementsHost binder = this.overlayBinder;
        if (binder != null) {
            binder.elements.clear();
        }
        this.isActive = false;
        dispatchPlayEvent();
    }

    /**
     * Builds an immutable visibility request with copyOnWrite before the instance is changed, so
     * the builder does not write to a shared instance, then logs it under a fixed tag.
     */
    private final void sendVisibilityEvent(boolean isVisible) {
        GeneratedMessageLite.Builder builder = VisibilityRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        VisibilityRequest instance = (VisibilityRequest) BuilderAccess.instance(builder);
        // The bit is set together with the value, so a false value is still marked as set.
        instance.bitField |= 2;
        instance.visible = isVisible;
        VisibilityRequest request = (VisibilityRequest) builder.build();
        this.eventLogger.log(new SimpleRendererViewModel(ItemTag.of("tag"), request));
    }

    /**
     * Any positive count disables the header; 0 re-enables it if not paused.
     */
    @Override
    public final void onSizeChanged(int count) {
        this.hasCount = count > 0;
        updateFocusState();
    }

    /**
     * Drops the presenter and makes a new controller the header source, started at once with the
     * host, panel info, data model and panel identifier.
     */
    protected final void bindDataModel(DetailContainer dataModel) {
        this.overlayPresenter = null;
        EngagementPanelController2 controller = this.factory.createController(this.host, this.panelInfo, dataModel, getPanelIdentifier());
        this.cachedController = controller;
        controller.start();
    }

    /**
     * Disposes any earlier task before scheduling a new one, so at most one task from this method
     * is tracked at a time.
     */
    protected final void subscribeUpdates() {
        Disposable disposable = this.pendingDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        Scheduler updateScheduler = this.scheduler;
        PlayerBinding binding = this.sceneManager;
        binding.getClass();
        this.pendingDisposable = updateScheduler.schedule(RunnableWrapper.wrap(new DelayedLayoutTask(binding, 17)));
    }

    /**
     * Called by show() after the visible event is logged.
     */
    protected abstract void refreshUi();
}
