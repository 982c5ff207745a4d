/*
 * Keeps two dependency factories and some shared collaborators, and turns each factory into one
 * component the first time it is asked for. getPageComponent builds a CollapsedTextView and
 * getSectionComponent builds a LiveChatSectionHolder. Both getters work the same way: call most
 * providers, use getClass() on each result so a null fails at once with NullPointerException, pass
 * the values in constructor order, and cache the instance. Both components get the same container,
 * and only the page component gets callback. The public fields binder, controller, presenter and
 * viewModel are never read or written in this class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import javax.inject.Provider;

// Holds the chat page's dependencies and lazily builds its components.

public final class ComponentRegistry3 {

    /**
     * Supplies the section component's dependencies; only getSectionComponent reads it.
     */
    private final SectionComponentFactory moduleFactory;
    public final ObjectHolder3 eventBus;
    public final AdLayoutBuilder logger;
    public final ImageUploadHelper dispatcher;
    public final ChatScheduler scheduler;
    /**
     * Supplies the page component's dependencies; only getPageComponent reads it.
     */
    private final PageComponentFactory pageModule;
    public final Provider settings;
    /**
     * Handed to both built components, so they share one ViewGroup.
     */
    public final ViewGroup container;
    /**
     * Passed only to the page component, as its last constructor argument.
     */
    public final LayersInteractionLogger callback;
    /**
     * Null until a getSectionComponent call completes. It is never cleared afterwards, so one
     * instance serves the registry's lifetime.
     */
    private ContinuationHost sectionComponent;
    /**
     * Null until a getPageComponent call completes. It is never cleared afterwards.
     */
    private LiveChatListener pageComponent;
    /**
     * These four public fields are neither read nor assigned anywhere in this class.
     */
    public LiveChatStateCallback binder;
    public LiveChatBannerBase controller;
    public SwipeableContainerPresenter presenter;
    public ChatViewState viewModel;

    public ComponentRegistry3(SectionComponentFactory moduleFactory,
                              ObjectHolder3 eventBus,
                              AdLayoutBuilder logger,
                              ImageUploadHelper dispatcher,
                              ChatScheduler scheduler,
                              PageComponentFactory pageModule,
                              Provider settings,
                              ViewGroup container,
                              LayersInteractionLogger callback) {
        this.moduleFactory = moduleFactory;
        this.eventBus = eventBus;
        this.logger = logger;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.pageModule = pageModule;
        this.settings = settings;
        this.container = container;
        this.callback = callback;
    }

    /**
     * Returns the cached page component and builds it on the first call. If a checked provider
     * yields null, the NullPointerException from getClass() escapes before pageComponent is
     * assigned. The next call then starts the whole build again and calls every provider once
     * more.
     */
    public final LiveChatListener getPageComponent() {
        if (pageComponent == null) {
            PageComponentFactory pageModule = this.pageModule;
            ViewGroup container = this.container;
            LayersInteractionLogger callback = this.callback;
            // getClass() serves only as a null check here, and the same idiom follows each
            // resolved value below.
            Context context = (Context) pageModule.contextProvider.get();
            context.getClass();
            // Some dependencies are only resolved and null-checked, not passed on.
            ((Context) pageModule.hostContextProvider.get()).getClass();
            Activity activity = (Activity) pageModule.activityProvider.get();
            activity.getClass();
            LiveChatEnvironment environment = (LiveChatEnvironment) pageModule.environmentProvider.get();
            environment.getClass();
            ActionHandler actionHandler = (ActionHandler) pageModule.actionHandlerProvider.get();
            actionHandler.getClass();
            ((ElementsConfig) pageModule.elementsConfigProvider.get()).getClass();
            ElementsRenderer elementsRenderer = (ElementsRenderer) pageModule.elementsRendererProvider.get();
            elementsRenderer.getClass();
            VisibilityTracker visibilityTracker = (VisibilityTracker) pageModule.visibilityTrackerProvider.get();
            visibilityTracker.getClass();
            MessageComposer messageComposer = (MessageComposer) pageModule.messageComposerProvider.get();
            messageComposer.getClass();
            InputPanelController inputPanelController =
                    (InputPanelController) pageModule.inputPanelControllerProvider.get();
            inputPanelController.getClass();
            NetworkMonitor networkMonitor = (NetworkMonitor) pageModule.networkMonitorProvider.get();
            networkMonitor.getClass();
            RendererFactory rendererFactory = (RendererFactory) pageModule.rendererFactoryProvider.get();
            rendererFactory.getClass();
            InteractionLogger interactionLogger = (InteractionLogger) pageModule.interactionLoggerProvider.get();
            interactionLogger.getClass();
            ObjectHolder3 objectHolder = (ObjectHolder3) pageModule.objectHolderProvider.get();
            objectHolder.getClass();
            ChatTheme chatTheme = (ChatTheme) pageModule.chatThemeProvider.get();
            chatTheme.getClass();
            CommandRouter commandRouter = (CommandRouter) pageModule.commandRouterProvider.get();
            commandRouter.getClass();
            ImageLoader imageLoader = (ImageLoader) pageModule.imageLoaderProvider.get();
            imageLoader.getClass();
            SpanUtils spanUtils = (SpanUtils) pageModule.spanUtilsProvider.get();
            spanUtils.getClass();
            ReactionsController reactionsController =
                    (ReactionsController) pageModule.reactionsControllerProvider.get();
            reactionsController.getClass();
            ModelConverter modelConverter = (ModelConverter) pageModule.modelConverterProvider.get();
            modelConverter.getClass();
            // flags and experimentFlags have the same type but come from two different providers,
            // so each must stay tied to its own provider when editing.
            ExperimentFlags flags = (ExperimentFlags) pageModule.flagsProvider.get();
            flags.getClass();
            ExperimentFlags experimentFlags = (ExperimentFlags) pageModule.experimentFlagsProvider.get();
            experimentFlags.getClass();
            AccessibilityHelper accessibilityHelper =
                    (AccessibilityHelper) pageModule.accessibilityHelperProvider.get();
            accessibilityHelper.getClass();
            Clock5 clock = (Clock5) pageModule.clockProvider.get();
            clock.getClass();
            // These two stay unresolved Providers. Their get() is left to the component, so they
            // are not null-checked here.
            Provider settingsProvider = pageModule.settingsProvider;
            Provider sessionProvider = pageModule.sessionProvider;
            ScreenInfo screenInfo = (ScreenInfo) pageModule.screenInfoProvider.get();
            screenInfo.getClass();
            ChatVisibilityController visibilityController =
                    (ChatVisibilityController) pageModule.visibilityControllerProvider.get();
            visibilityController.getClass();
            ElementsContext elementsContext = (ElementsContext) pageModule.elementsContextProvider.get();
            elementsContext.getClass();
            // applicationContext is a second Context passed separately from context, near the end
            // of the argument list.
            Context applicationContext = (Context) pageModule.applicationContextProvider.get();
            applicationContext.getClass();
            ((Context) pageModule.displayContextProvider.get()).getClass();
            // serverFlags and clientFlags are the third and fourth ExperimentFlags values, and
            // they go in just before container.
            ExperimentFlags serverFlags = (ExperimentFlags) pageModule.serverFlagsProvider.get();
            serverFlags.getClass();
            ExperimentFlags clientFlags = (ExperimentFlags) pageModule.clientFlagsProvider.get();
            clientFlags.getClass();
            // The argument order must match the constructor exactly. There are four
            // ExperimentFlags values and two Context values, so swapping any pair still
            // compiles. The session provider goes before the settings provider here, the reverse
            // of the order they are read in.
            pageComponent = new CollapsedTextView(context, activity, environment, actionHandler, elementsRenderer,
                    visibilityTracker, messageComposer, inputPanelController, networkMonitor, rendererFactory,
                    interactionLogger, objectHolder, chatTheme, commandRouter, imageLoader, spanUtils,
                    reactionsController, sessionProvider, modelConverter, settingsProvider, flags, experimentFlags,
                    accessibilityHelper, clock, screenInfo, visibilityController, elementsContext,
                    applicationContext, serverFlags, clientFlags, container, callback);
        }
        // Later calls return this same instance without touching the providers.
        return pageComponent;
    }

    /**
     * Builds the section component with the same pattern as getPageComponent. The first call
     * resolves the section factory's providers and caches the result. A NullPointerException from
     * a check leaves sectionComponent null, so the next call retries.
     */
    public final ContinuationHost getSectionComponent() {
        if (sectionComponent == null) {
            SectionComponentFactory moduleFactory = this.moduleFactory;
            ViewGroup container = this.container;
            Context context = (Context) moduleFactory.contextProvider.get();
            context.getClass();
            ElementsConfig elementsConfig = (ElementsConfig) moduleFactory.elementsConfigProvider.get();
            elementsConfig.getClass();
            ExecutorSupplier executorSupplier = (ExecutorSupplier) moduleFactory.executorSupplierProvider.get();
            executorSupplier.getClass();
            LayersInteractionLoggerProvider layersLogger =
                    (LayersInteractionLoggerProvider) moduleFactory.layersLoggerProvider.get();
            layersLogger.getClass();
            ThemeResolver themeResolver = (ThemeResolver) moduleFactory.themeResolverProvider.get();
            themeResolver.getClass();
            ((OfflineState) moduleFactory.offlineStateProvider.get()).getClass();
            CommandResolver commandResolver = (CommandResolver) moduleFactory.commandResolverProvider.get();
            commandResolver.getClass();
            ExperimentFlags flags = (ExperimentFlags) moduleFactory.flagsProvider.get();
            flags.getClass();
            ConnectivityChecker connectivityChecker =
                    (ConnectivityChecker) moduleFactory.connectivityCheckerProvider.get();
            connectivityChecker.getClass();
            ContinuationScheduler continuationScheduler =
                    (ContinuationScheduler) moduleFactory.continuationSchedulerProvider.get();
            continuationScheduler.getClass();
            ExperimentFlags experimentFlags = (ExperimentFlags) moduleFactory.experimentFlagsProvider.get();
            experimentFlags.getClass();
            ExperimentFlags serverFlags = (ExperimentFlags) moduleFactory.serverFlagsProvider.get();
            serverFlags.getClass();
            // optionalService gets no getClass() check, so a null value reaches the constructor as
            // is. The same holds for pollingConfig below.
            OptionalService optionalService = (OptionalService) moduleFactory.optionalServiceProvider.get();
            PlayerStateTracker playerStateTracker =
                    (PlayerStateTracker) moduleFactory.playerStateTrackerProvider.get();
            playerStateTracker.getClass();
            ClientErrorListener errorReporter = (ClientErrorListener) moduleFactory.errorReporterProvider.get();
            errorReporter.getClass();
            PollingConfig pollingConfig = (PollingConfig) moduleFactory.pollingConfigProvider.get();
            ExperimentFlags clientFlags = (ExperimentFlags) moduleFactory.clientFlagsProvider.get();
            clientFlags.getClass();
            // Passed unresolved, like the two providers in getPageComponent.
            Provider sessionProvider = moduleFactory.sessionProvider;
            Provider stateProvider = moduleFactory.stateProvider;
            // The order must match the constructor. Four ExperimentFlags arguments sit close
            // together, so a swap would not be caught by the compiler.
            sectionComponent = new LiveChatSectionHolder(context, elementsConfig, executorSupplier, layersLogger,
                    themeResolver, commandResolver, flags, connectivityChecker, sessionProvider, stateProvider,
                    continuationScheduler, experimentFlags, serverFlags, optionalService, playerStateTracker,
                    errorReporter, pollingConfig, clientFlags, container);
        }
        // Returns the cached instance on later calls.
        return sectionComponent;
    }
}
