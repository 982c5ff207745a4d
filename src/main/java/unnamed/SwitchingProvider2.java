/*
 * Builds one dependency for each call to get(), chosen by the switchId fixed at construction. The
 * results are panel objects and the header, replies, shelf, download and editing helpers beside
 * them. Each case draws its inputs from three holders: app-wide providers in applicationComponent
 * (often through its moduleBindings), activity-level providers in activityComponent, and
 * panel-level providers and accessor methods in fragmentComponent. Some cases resolve every input
 * now with get() and a cast, while others pass the providers themselves so the built object
 * resolves them later. get() keeps no state between calls, and any switchId outside 0 to 84 falls
 * to the default case.
 */
package unnamed;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.youtube.engagementpanel.size.EngagementPanelSizeBehavior;

import java.util.Optional;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.Lazy;

/** Creates the bindings of the engagement panel scope; switchId selects which one. */
final class SwitchingProvider2 implements DependencyProvider {

    /**
     * Source of app-wide bindings such as flag sets, threading, executors, image loading and the
     * moduleBindings group. It is public and final, so code holding this provider can read it
     * directly.
     */
    public final AppComponent applicationComponent;

    /**
     * Source of activity-level bindings: the activity Context in activityHolder, the command
     * router, the click tracking Observable, view groups and settings stores.
     */
    public final ActivityBindingsComponent activityComponent;

    /**
     * Panel-level bindings. Besides provider fields it offers accessor methods such as
     * engagementPanelHost(), panelConfig() and innerTubeManager(), which return a value directly
     * instead of a provider.
     */
    private final ServiceModule fragmentComponent;

    /**
     * Picks the case in get(). It never changes after construction, so one instance always builds
     * the same kind of binding, and an out-of-range value always builds a PanelStateSource.
     */
    private final int switchId;

    /**
     * The constructor does no checks. A null holder or an out-of-range switchId is accepted, and a
     * null holder only fails when get() dereferences it for a case that reads it.
     */
    public SwitchingProvider2(AppComponent applicationComponent, ActivityBindingsComponent activityComponent, ServiceModule fragmentComponent, int switchId) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.switchId = switchId;
    }

    /**
     * Each call runs the chosen case from scratch. Most cases call a constructor, so two calls
     * with the same switchId give two distinct objects. Every (Type) cast on a provider's get()
     * result is checked at run time and throws ClassCastException if the binding yields another
     * type.
     */
    @Override
    public final Object get() {
        // Every case ends in return, so no case falls through into the next one.
        switch (switchId) {
            // Builds the panel size controller from 22 arguments, resolved in argument order. Four
            // of them (overlay, scrim, handle, toolbar) are dagger Lazy values, so, by the Lazy
            // contract, each is obtained only when the controller calls get() on it.
            case 0: {
                Context context = (Context) activityComponent.activityHolder.get();
                SlideAnimationController slideAnimationController = (SlideAnimationController) fragmentComponent.slideAnimationControllerProvider.get();
                EngagementPanelSizeBehavior engagementPanelSizeBehavior = (EngagementPanelSizeBehavior) fragmentComponent.sizeBehaviorProvider.get();
                EngagementPanelStateProvider engagementPanelStateProvider = fragmentComponent.engagementPanelStateProvider();
                EngagementPanelHost engagementPanelHost = fragmentComponent.engagementPanelHost();
                ViewAttributes viewAttributes = (ViewAttributes) fragmentComponent.viewAttributesProvider.get();
                PlayerManager playerManager = (PlayerManager) fragmentComponent.playerManagerProvider.get();
                PlaybackQueueManager2 playbackQueueManager2 = (PlaybackQueueManager2) fragmentComponent.playbackQueueManagerProvider.get();
                PanelTouchHandler panelTouchHandler = (PanelTouchHandler) fragmentComponent.panelTouchHandlerProvider.get();
                // The four Lazy values share the raw type Lazy, so the compiler cannot catch a
                // swap. Their order of overlay, scrim, handle, then toolbar must match the
                // constructor.
                Lazy wrap = ScopedProvider.wrap(fragmentComponent.overlayProvider);
                SizeStateViewModel sizeStateViewModel = (SizeStateViewModel) fragmentComponent.sizeStateViewModelProvider.get();
                // Two ServiceRegistry values go in: this one from serviceRegistryProvider and a
                // later one from parentServiceRegistryProvider. They have the same type, so only
                // their position separates them.
                ServiceRegistry serviceRegistry = (ServiceRegistry) fragmentComponent.serviceRegistryProvider.get();
                Lazy wrap2 = ScopedProvider.wrap(fragmentComponent.scrimProvider);
                Lazy wrap3 = ScopedProvider.wrap(fragmentComponent.handleProvider);
                Lazy wrap4 = ScopedProvider.wrap(fragmentComponent.toolbarProvider);
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) fragmentComponent.downloadCoordinatorProvider.get();
                InnerTubeManager innerTubeManager = fragmentComponent.innerTubeManager();
                ValueHolder7 valueHolder7 = (ValueHolder7) activityComponent.appContextProvider.get();
                Observable clickTrackingParams = (Observable) activityComponent.clickTrackingProvider.get();
                // Main flags here and experimentFlagsProvider's set two places later give the
                // constructor two ExperimentFlags arguments that differ only by position.
                ExperimentFlags featureFlagAccessor = (ExperimentFlags) applicationComponent.mainFlagsProvider.get();
                ServiceRegistry serviceRegistry2 = (ServiceRegistry) fragmentComponent.parentServiceRegistryProvider.get();
                ExperimentFlags experimentFlags = (ExperimentFlags) applicationComponent.experimentFlagsProvider.get();
                return new PanelSizeController(context, slideAnimationController, engagementPanelSizeBehavior, engagementPanelStateProvider, engagementPanelHost, viewAttributes, playerManager, playbackQueueManager2, panelTouchHandler, wrap, sizeStateViewModel, serviceRegistry, wrap2, wrap3, wrap4, downloadCoordinator, innerTubeManager, valueHolder7, clickTrackingParams, featureFlagAccessor, serviceRegistry2, experimentFlags);
            }
            // Builds the slide animation controller that case 0 reads from
            // slideAnimationControllerProvider. Its five inputs are resolved once for each call.
            case 1: {
                Context context2 = (Context) activityComponent.activityHolder.get();
                EngagementPanelHost engagementPanelHost2 = fragmentComponent.engagementPanelHost();
                ServiceRegistry serviceRegistry3 = (ServiceRegistry) fragmentComponent.serviceRegistryProvider.get();
                SizeStateViewModel sizeStateViewModel2 = (SizeStateViewModel) fragmentComponent.sizeStateViewModelProvider.get();
                RequestService requestService = (RequestService) fragmentComponent.requestServiceProvider.get();
                return new SlideAnimationController(context2, engagementPanelHost2, serviceRegistry3, sizeStateViewModel2, requestService);
            }
            // Of the six inputs, only the asset provider is handed over unresolved, so the asset
            // is fetched when PlayerLayoutState asks for it, not when this case runs. The argument
            // order differs from the fetch order: dependencyProvider goes before valueHolder72.
            case 2: {
                Context context3 = (Context) activityComponent.activityHolder.get();
                ViewGroup viewGroup = (ViewGroup) activityComponent.viewGroupProvider.get();
                ExperimentFlags featureFlagAccessor2 = (ExperimentFlags) applicationComponent.layoutFlagsProvider.get();
                ValueHolder7 valueHolder72 = (ValueHolder7) activityComponent.appContextProvider.get();
                ThreadProvider threadProvider = (ThreadProvider) applicationComponent.threadingProvider.get();
                DependencyProvider dependencyProvider = activityComponent.assetProvider;
                return new PlayerLayoutState(context3, viewGroup, featureFlagAccessor2, dependencyProvider, valueHolder72, threadProvider);
            }
            case 3: {
                Context context4 = (Context) activityComponent.activityHolder.get();
                ViewGroup viewGroup2 = (ViewGroup) activityComponent.viewGroupProvider.get();
                // The span count arrives boxed and intValue() unboxes it, so a null from
                // spanCountProvider throws NullPointerException before PanelViews is built. For
                // example, a provider yielding Integer 3 passes the primitive 3 as the third
                // argument.
                int intValue = ((Integer) activityComponent.spanCountProvider.get()).intValue();
                ThreadProvider threadProvider2 = (ThreadProvider) applicationComponent.threadingProvider.get();
                ViewAttributes viewAttributes2 = (ViewAttributes) fragmentComponent.viewAttributesProvider.get();
                Observable clickTrackingParams2 = (Observable) activityComponent.clickTrackingProvider.get();
                // Two ExperimentFlags go to PanelViews: panelViewFlags() from the fragment
                // component and panelFlagsProvider's set from the application. They share a type,
                // so their positions must stay as they are.
                ExperimentFlags panelViewFlags = fragmentComponent.panelViewFlags();
                ValueHolder7 valueHolder73 = (ValueHolder7) activityComponent.appContextProvider.get();
                ExperimentFlags featureFlagAccessor3 = (ExperimentFlags) applicationComponent.panelFlagsProvider.get();
                return new PanelViews(context4, viewGroup2, intValue, threadProvider2, viewAttributes2, clickTrackingParams2, panelViewFlags, valueHolder73, featureFlagAccessor3);
            }
            // ViewAttributes with no arguments. Case 50 builds the same type from a navigation
            // object and ui flags.
            case 4: {
                return new ViewAttributes();
            }
            // ServiceRegistry has several constructors, and the argument types choose among them.
            // This one takes a player manager, click tracking and, last, the registry from
            // parentServiceRegistryProvider. Cases 7, 34 and 72 build the same type in other ways.
            case 5: {
                PlayerManager playerManager2 = (PlayerManager) fragmentComponent.playerManagerProvider.get();
                Observable clickTrackingParams3 = (Observable) activityComponent.clickTrackingProvider.get();
                ServiceRegistry serviceRegistry4 = (ServiceRegistry) fragmentComponent.parentServiceRegistryProvider.get();
                return new ServiceRegistry(playerManager2, clickTrackingParams3, serviceRegistry4);
            }
            case 6: {
                // PlayerManager needs no inputs, and each call returns a new one.
                return new PlayerManager();
            }
            // This ServiceRegistry overload is picked by its four argument types: view attributes,
            // the click tracking Observable, a Clock5 time source and control flags.
            case 7: {
                ViewAttributes viewAttributes3 = (ViewAttributes) fragmentComponent.viewAttributesProvider.get();
                Observable clickTrackingParams4 = (Observable) activityComponent.clickTrackingProvider.get();
                Clock5 timeSource = (Clock5) activityComponent.timeSourceProvider.get();
                ExperimentFlags featureFlagAccessor4 = (ExperimentFlags) applicationComponent.controlFlagsProvider.get();
                return new ServiceRegistry(viewAttributes3, clickTrackingParams4, timeSource, featureFlagAccessor4);
            }
            case 8: {
                int defaultFlags = SizeStateViewModel.DEFAULT_FLAGS;
                // SizeStateViewModel is itself an input in cases 0, 1, 18, 19 and 81, which read
                // it through sizeStateViewModelProvider.
                ServiceRegistry serviceRegistry5 = (ServiceRegistry) fragmentComponent.serviceRegistryProvider.get();
                RequestService requestService2 = (RequestService) fragmentComponent.requestServiceProvider.get();
                EngagementPanelStateProvider engagementPanelStateProvider2 = fragmentComponent.engagementPanelStateProvider();
                InnerTubeManager innerTubeManager2 = fragmentComponent.innerTubeManager();
                ValueHolder7 valueHolder74 = (ValueHolder7) activityComponent.appContextProvider.get();
                return new SizeStateViewModel(serviceRegistry5, requestService2, engagementPanelStateProvider2, innerTubeManager2, valueHolder74);
            }
            // RequestService has two constructors here. This one takes resolved values, including
            // a PanelStack, while case 46 takes providers and a char[] null marker.
            case 9: {
                Context context5 = (Context) activityComponent.activityHolder.get();
                EngagementPanelHost engagementPanelHost3 = fragmentComponent.engagementPanelHost();
                EngagementPanelStateProvider engagementPanelStateProvider3 = fragmentComponent.engagementPanelStateProvider();
                PanelStack panelStack = (PanelStack) fragmentComponent.panelStackProvider.get();
                ExperimentFlags featureFlagAccessor5 = (ExperimentFlags) applicationComponent.mainFlagsProvider.get();
                return new RequestService(context5, engagementPanelHost3, engagementPanelStateProvider3, panelStack, featureFlagAccessor5);
            }
            // PanelStack takes the size controller as a Lazy. When these providers route back to
            // this switch, a chain forms: case 0 needs a SlideAnimationController, case 1 needs a
            // RequestService, and case 9 needs a PanelStack. Taking the controller lazily lets a
            // PanelStack exist before any PanelSizeController is requested.
            case 10: {
                PanelTransitionManager panelTransitionManager = (PanelTransitionManager) fragmentComponent.panelTransitionManagerProvider.get();
                ViewAttributes viewAttributes4 = (ViewAttributes) fragmentComponent.viewAttributesProvider.get();
                Lazy wrap5 = ScopedProvider.wrap(fragmentComponent.panelSizeControllerProvider);
                ExperimentFlags featureFlagAccessor6 = (ExperimentFlags) applicationComponent.uiFlagsProvider.get();
                return new PanelStack(panelTransitionManager, viewAttributes4, wrap5, featureFlagAccessor6);
            }
            case 11: {
                // PanelTransitionManager needs no Context and no view, only two app-wide flag
                // sets.
                ExperimentFlags featureFlagAccessor7 = (ExperimentFlags) applicationComponent.clientFlagsProvider.get();
                ExperimentFlags featureFlagAccessor8 = (ExperimentFlags) applicationComponent.mainFlagsProvider.get();
                // Client flags come first and main flags second. Both are ExperimentFlags, so
                // only position tells them apart.
                return new PanelTransitionManager(featureFlagAccessor7, featureFlagAccessor8);
            }
            case 12: {
                // The touch handler is built from the activity Context and the app value holder.
                // Both casts run inline in the argument list, from left to right.
                return new PanelTouchHandler((Context) activityComponent.activityHolder.get(), (ValueHolder7) activityComponent.appContextProvider.get());
            }
            case 13: {
                // Unlike most cases, the Context here is the application context from
                // applicationComponent, not the activity from activityHolder.
                Context context6 = (Context) applicationComponent.applicationContextProvider.get();
                PlayerManager playerManager3 = (PlayerManager) fragmentComponent.playerManagerProvider.get();
                EngagementPanelStateProvider engagementPanelStateProvider4 = fragmentComponent.engagementPanelStateProvider();
                EngagementPanelHost engagementPanelHost4 = fragmentComponent.engagementPanelHost();
                return new EngagementPanelSizeBehavior(context6, playerManager3, engagementPanelStateProvider4, engagementPanelHost4);
            }
            case 14: {
                // No inputs are needed, and each call gives a new queue manager.
                return new PlaybackQueueManager2();
            }
            case 15: {
                // ResizeTouchHandler takes a PanelTouchHandler from panelTouchHandlerProvider, the
                // same type case 12 builds, along with the activity Context, the app value holder
                // and the panel flags.
                return new ResizeTouchHandler((Context) activityComponent.activityHolder.get(), (PanelTouchHandler) fragmentComponent.panelTouchHandlerProvider.get(), (ValueHolder7) activityComponent.appContextProvider.get(), (ExperimentFlags) applicationComponent.panelFlagsProvider.get());
            }
            case 16: {
                // The null is cast to byte[], and the cast fixes which ApiHelpers constructor Java
                // selects. Later cases use byte[], char[] and short[] nulls in the same way.
                return new ApiHelpers((byte[]) null);
            }
            case 17: {
                Object obj = PanelLoggingHelper.VISUAL_ELEMENT_TYPE;
                // PanelLoggingHelper receives the player manager, the panel state and the app
                // value holder, resolved in that order as the arguments are evaluated.
                return new PanelLoggingHelper((PlayerManager) fragmentComponent.playerManagerProvider.get(), fragmentComponent.engagementPanelStateProvider(), (ValueHolder7) activityComponent.appContextProvider.get());
            }
            case 18: {
                SizeStateViewModel sizeStateViewModel3 = (SizeStateViewModel) fragmentComponent.sizeStateViewModelProvider.get();
                RequestService requestService3 = (RequestService) fragmentComponent.requestServiceProvider.get();
                EngagementPanelStateProvider engagementPanelStateProvider5 = fragmentComponent.engagementPanelStateProvider();
                ServiceRegistry serviceRegistry6 = (ServiceRegistry) fragmentComponent.parentServiceRegistryProvider.get();
                ValueHolder7 valueHolder75 = (ValueHolder7) activityComponent.appContextProvider.get();
                // Three ExperimentFlags close the argument list: the root set from getRootFlags(),
                // then ui, then main. Only the root set comes from a method call instead of a
                // provider field.
                ExperimentFlags featureFlagAccessor9 = applicationComponent.getRootFlags();
                ExperimentFlags featureFlagAccessor10 = (ExperimentFlags) applicationComponent.uiFlagsProvider.get();
                ExperimentFlags featureFlagAccessor11 = (ExperimentFlags) applicationComponent.mainFlagsProvider.get();
                return new PanelTransitionParams(sizeStateViewModel3, requestService3, engagementPanelStateProvider5, serviceRegistry6, valueHolder75, featureFlagAccessor9, featureFlagAccessor10, featureFlagAccessor11);
            }
            case 19: {
                Context context7 = (Context) activityComponent.activityHolder.get();
                SizeStateViewModel sizeStateViewModel4 = (SizeStateViewModel) fragmentComponent.sizeStateViewModelProvider.get();
                RequestService requestService4 = (RequestService) fragmentComponent.requestServiceProvider.get();
                // This DownloadCoordinator overload takes a Context, a size state view model and a
                // request service. Cases 36 and 73 use other constructors of the same type.
                return new DownloadCoordinator(context7, sizeStateViewModel4, requestService4);
            }
            case 20: {
                // A local copy of the field shortens the three fragment reads.
                // requestSourceProvider is passed unresolved, while panelConfig(), the context
                // source and the service config are resolved now.
                ServiceModule fragmentComponent2 = this.fragmentComponent;
                return new RequestHelper(fragmentComponent2.requestSourceProvider, fragmentComponent2.panelConfig(), (ContextSource) applicationComponent.moduleBindings.contextSourceProvider.get(), (ServiceConfig) fragmentComponent2.serviceConfigProvider.get());
            }
            case 21: {
                // Unlike most cases, the Context comes from bundleProvider and the host value from
                // hostValueProvider. These casts throw ClassCastException at run time if those
                // providers yield other types.
                Context context8 = (Context) activityComponent.bundleProvider.get();
                CacheStore cacheStore = fragmentComponent.cacheStore();
                PlaybackSession3 playbackSession3 = (PlaybackSession3) activityComponent.intentProvider.get();
                PlayerBinding playerBinding = (PlayerBinding) activityComponent.playerBindingProvider.get();
                ListenerHolder2 listenerHolder2 = (ListenerHolder2) fragmentComponent.listenerHolderProvider.get();
                ValueHolder7 valueHolder76 = (ValueHolder7) activityComponent.hostValueProvider.get();
                CachedEntityStore cachedEntityStore = (CachedEntityStore) applicationComponent.cachedEntityStoreProvider.get();
                TooltipController tooltipController = (TooltipController) activityComponent.searchRepoProvider.get();
                // The coordinator comes from repliesDownloadCoordinatorProvider, not from
                // downloadCoordinatorProvider as in case 0.
                DownloadCoordinator downloadCoordinator2 = (DownloadCoordinator) fragmentComponent.repliesDownloadCoordinatorProvider.get();
                WatchNextService watchNextService = (WatchNextService) activityComponent.watchNextServiceProvider.get();
                PlayerManager playerManager5 = (PlayerManager) fragmentComponent.playerManagerProvider.get();
                ViewAttributes viewAttributes8 = (ViewAttributes) fragmentComponent.viewAttributesProvider.get();
                DownloadStore downloadStore = (DownloadStore) fragmentComponent.downloadStoreProvider.get();
                ExperimentsHelper experimentsHelper = (ExperimentsHelper) applicationComponent.experimentsHelperProvider.get();
                ExperimentFlags featureFlagAccessor22 = (ExperimentFlags) activityComponent.loggerProvider.get();
                // moduleBindings is read once into a local and reused for the module flags, the
                // sync client and the work scheduler.
                ModuleBindings moduleBindings = applicationComponent.moduleBindings;
                ExperimentFlags featureFlagAccessor23 = (ExperimentFlags) moduleBindings.moduleFlagsProvider.get();
                SyncClient syncClient = (SyncClient) moduleBindings.syncClientProvider.get();
                ThreadProvider threadProvider3 = (ThreadProvider) applicationComponent.threadingProvider.get();
                Executor executor = (Executor) applicationComponent.backgroundExecutorProvider.get();
                WorkScheduler workScheduler = (WorkScheduler) moduleBindings.workSchedulerProvider.get();
                NetworkClient networkClient = (NetworkClient) applicationComponent.networkClientProvider.get();
                DependencyProvider panelControllerProvider = fragmentComponent.panelControllerProvider;
                // The argument order differs from the fetch order. panelControllerProvider is
                // fetched last but passed fifth, and it is the only input left unresolved.
                return new RepliesPanelController(context8, cacheStore, playbackSession3, playerBinding, panelControllerProvider, listenerHolder2, valueHolder76, cachedEntityStore, tooltipController, downloadCoordinator2, watchNextService, playerManager5, viewAttributes8, downloadStore, experimentsHelper, featureFlagAccessor22, featureFlagAccessor23, syncClient, threadProvider3, executor, networkClient);
            }
            case 22: {
                // SlotProvider receives 19 providers and no resolved values. No get() runs in this
                // case, so building it creates none of its dependencies, and each one is obtained
                // when SlotProvider asks for it.
                DependencyProvider dependencyProvider2 = activityComponent.activityHolder;
                DependencyProvider dependencyProvider3 = activityComponent.stubProvider;
                DependencyProvider dependencyProvider4 = activityComponent.featureProvider;
                DependencyProvider dependencyProvider5 = activityComponent.inflaterProvider;
                DependencyProvider dependencyProvider6 = activityComponent.contentProvider;
                DependencyProvider dependencyProvider8 = activityComponent.clientProvider;
                DependencyProvider dependencyProvider9 = applicationComponent.formatProvider;
                DependencyProvider dependencyProvider10 = applicationComponent.effectsFlagsProvider;
                DependencyProvider dependencyProvider11 = applicationComponent.moduleBindings.jobFactoryProvider;
                DependencyProvider dependencyProvider12 = activityComponent.contextProvider;
                DependencyProvider dependencyProvider13 = activityComponent.bindingRegistryProvider;
                DependencyProvider dependencyProvider14 = activityComponent.binderProvider;
                DependencyProvider dependencyProvider15 = activityComponent.loggerProvider;
                DependencyProvider dependencyProvider16 = applicationComponent.moduleBindings.moduleFlagsProvider;
                DependencyProvider dependencyProvider17 = fragmentComponent.slotConfigProvider;
                DependencyProvider dependencyProvider19 = activityComponent.queueProvider;
                return new SlotProvider(dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider8, dependencyProvider9, dependencyProvider10, dependencyProvider11, dependencyProvider12, dependencyProvider13, dependencyProvider14, dependencyProvider15, dependencyProvider16, dependencyProvider17, dependencyProvider19, applicationComponent.experimentFlagsProvider, fragmentComponent.slotRendererProvider, applicationComponent.dataHubProvider);
            }
            case 23: {
                // Four providers and a trailing null. No get() call runs, so nothing is resolved
                // at build time.
                return new AdSlotCoordinator(activityComponent.activityHolder, activityComponent.stubProvider, applicationComponent.environmentProvider, activityComponent.featureProvider, null);
            }
            case 24: {
                // ShelfStore takes 14 providers directly. threadingProvider and
                // backgroundExecutorProvider are passed here as providers, although other cases
                // resolve them with get().
                return new ShelfStore(activityComponent.settingsStoreProvider, activityComponent.componentRegistryProvider, fragmentComponent.shelfHeaderProvider, fragmentComponent.shelfItemsProvider, applicationComponent.timerFactoryProvider, fragmentComponent.shelfFooterProvider, fragmentComponent.shelfLayoutProvider, activityComponent.fragmentProvider, activityComponent.eventProvider, applicationComponent.threadingProvider, activityComponent.layoutSettingsProvider, applicationComponent.moduleBindings.listenerProvider, activityComponent.commandRouterProvider, applicationComponent.backgroundExecutorProvider);
            }
            case 25: {
                CloseConfirmationHost closeConfirmationHost = (CloseConfirmationHost) applicationComponent.closeConfirmationHostProvider.get();
                Executor executor = (Executor) applicationComponent.lightweightExecutorProvider.get();
                ImageLoader imageLoader = (ImageLoader) applicationComponent.imageLoaderProvider.get();
                return new MediaUtil2(closeConfirmationHost);
            }
            case 26: {
                // ObjectHolder3 takes the holder source provider unresolved, with null as its
                // second argument.
                return new ObjectHolder3(activityComponent.holderSourceProvider, null);
            }
            case 27: {
                // Each of the nine providers is cast to javax.inject.Provider to match this
                // AdLayoutBuilder constructor, and the char[] null selects it. Case 63 builds the
                // same type through another constructor.
                return new AdLayoutBuilder((Provider) activityComponent.activityHolder, (Provider) activityComponent.mediaViewProvider, (Provider) activityComponent.registryProvider, (Provider) activityComponent.commandRouterProvider, (Provider) activityComponent.handlerProvider2, (Provider) activityComponent.settingsStoreProvider, (Provider) applicationComponent.displayProvider, (Provider) applicationComponent.sizingProvider, (Provider) applicationComponent.moduleBindings.moduleFlagsProvider, (char[]) null);
            }
            case 28: {
                // Six providers, none resolved here, so ImageUploadHelper obtains each input
                // later.
                return new ImageUploadHelper(activityComponent.settingsStoreProvider, activityComponent.mediaViewProvider, activityComponent.handlerProvider2, activityComponent.inflaterProvider, activityComponent.registryProvider, applicationComponent.moduleBindings.uploadProvider);
            }
            case 29: {
                // PageStore receives 12 providers and a trailing null, and resolves none of them
                // at build time.
                return new PageStore(activityComponent.activityHolder, applicationComponent.spanSizesProvider, applicationComponent.imageLoaderProvider, activityComponent.commandRouterProvider, applicationComponent.environmentProvider, activityComponent.intentProvider, activityComponent.handlerProvider2, activityComponent.registryProvider, applicationComponent.experimentsHelperProvider, activityComponent.parserProvider, applicationComponent.moduleBindings.keyRegistryProvider, applicationComponent.moduleBindings.moduleFlagsProvider, null);
            }
            case 30: {
                // activityHolder is passed twice, as the first and the third argument. There are
                // 33 providers in all, so any change to the ComponentFactory2 constructor means
                // checking the whole list by position.
                return new ComponentFactory2(activityComponent.activityHolder, activityComponent.dispatcherProvider, activityComponent.activityHolder, activityComponent.codecProvider, applicationComponent.imageLoaderProvider, activityComponent.stubProvider, applicationComponent.spanSizesProvider, activityComponent.commandRouterProvider, applicationComponent.moduleBindings.workSchedulerProvider, activityComponent.pagerProvider, activityComponent.serviceProvider, applicationComponent.moduleBindings.themeProvider, activityComponent.tracerProvider, applicationComponent.moduleBindings.languageProvider, activityComponent.executorProvider, activityComponent.handlerProvider2, activityComponent.searchRepoProvider, applicationComponent.moduleBindings.localStoreProvider, activityComponent.eventProvider, activityComponent.dataSaverProvider, activityComponent.settingsStoreProvider, applicationComponent.eventNotifierProvider, activityComponent.loggerProvider, applicationComponent.moduleBindings.moduleFlagsProvider, applicationComponent.suggestionSourceProvider, applicationComponent.timerFactoryProvider, applicationComponent.interactionTrackerProvider, applicationComponent.databaseProvider, activityComponent.layoutSettingsProvider, activityComponent.bundleProvider, activityComponent.observerProvider2, applicationComponent.displayFlagsProvider, applicationComponent.journeyProvider);
            }
            case 31: {
                // The title header resolves both panelStackProvider and
                // panelSizeControllerProvider. As a result, the size controller and everything it
                // requires exist before this header does.
                Context context9 = (Context) activityComponent.activityHolder.get();
                ComponentRegistry componentRegistry = (ComponentRegistry) activityComponent.componentRegistryProvider.get();
                // scopeProvider is wrapped as a Lazy, so by the Lazy contract its value is
                // obtained only when the header first asks for it.
                Lazy wrap6 = ScopedProvider.wrap(activityComponent.scopeProvider);
                VisibilityTracker visibilityTracker = activityComponent.visibilityTracker();
                CommandRouter2 commandRouter2 = (CommandRouter2) activityComponent.commandRouterProvider.get();
                ViewEventListener viewEventListener = (ViewEventListener) activityComponent.viewEventListenerProvider.get();
                SpanSizeProvider spanSizeProvider = (SpanSizeProvider) applicationComponent.spanSizesProvider.get();
                StyleResolver styleResolver = (StyleResolver) applicationComponent.styleResolverProvider.get();
                ImageLoader imageLoader = (ImageLoader) applicationComponent.imageLoaderProvider.get();
                ImpressionTracker impressionTracker = (ImpressionTracker) activityComponent.impressionTrackerProvider.get();
                LayersInteractionLogger layersInteractionLogger = (LayersInteractionLogger) applicationComponent.layersLoggerProvider.get();
                RecordBuilder recordBuilder = (RecordBuilder) applicationComponent.moduleBindings.recordBuilderProvider.get();
                // The upload helper comes from the fragment accessor imageUploadHelper(), and it
                // has the same type that case 28 builds from six providers.
                ImageUploadHelper imageUploadHelper = this.fragmentComponent.imageUploadHelper();
                EventBus eventBus = (EventBus) applicationComponent.eventBusProvider.get();
                SessionWatcher sessionWatcher = (SessionWatcher) activityComponent.sessionWatcherProvider.get();
                PanelStack panelStack2 = (PanelStack) this.fragmentComponent.panelStackProvider.get();
                PanelSizeController panelSizeController = (PanelSizeController) this.fragmentComponent.panelSizeControllerProvider.get();
                SelectionBinder selectionBinder = (SelectionBinder) this.fragmentComponent.selectionBinderProvider.get();
                ExperimentFlags featureFlagAccessor12 = (ExperimentFlags) applicationComponent.contentFlagsProvider.get();
                LayoutSettings layoutSettings = (LayoutSettings) activityComponent.layoutSettingsProvider.get();
                ExperimentFlags headerFlags = this.fragmentComponent.headerFlags();
                TypographyStyler typography = (TypographyStyler) activityComponent.typographyProvider.get();
                ExperimentFlags featureFlagAccessor13 = (ExperimentFlags) applicationComponent.uiFlagsProvider.get();
                ExperimentFlags featureFlagAccessor14 = (ExperimentFlags) applicationComponent.displayFlagsProvider.get();
                // dataSaverProvider is passed as a provider, while the other dependencies are
                // resolved now. Several arguments share the ExperimentFlags type, so their
                // order matters.
                return new EngagementPanelTitleHeader(context9, componentRegistry, activityComponent.dataSaverProvider, wrap6, visibilityTracker, commandRouter2, viewEventListener, spanSizeProvider, styleResolver, imageLoader, impressionTracker, layersInteractionLogger, recordBuilder, imageUploadHelper, eventBus, sessionWatcher, panelStack2, panelSizeController, selectionBinder, featureFlagAccessor12, layoutSettings, headerFlags, typography, featureFlagAccessor13, featureFlagAccessor14, (ExperimentFlags) applicationComponent.mainFlagsProvider.get());
            }
            case 32: {
                // The ElementPresenter is read from dataSaverProvider and cast now. Case 31 passes
                // that same provider unresolved, so a binding of another type fails here with
                // ClassCastException rather than later.
                return new SelectionBinder(ScopedProvider.wrap(activityComponent.scopeProvider), (ElementPresenter) activityComponent.dataSaverProvider.get(), activityComponent.elementContext());
            }
            case 33: {
                // Eight providers, three of them passed through LazyScopedProvider.create, are
                // followed by a short[] null that picks this ListenerHolder2 constructor.
                return new ListenerHolder2((Provider) activityComponent.activityHolder, (Provider) activityComponent.dataSaverProvider, (Provider) fragmentComponent.selectionBinderProvider, (Provider) LazyScopedProvider.create(activityComponent.decorationProvider), (Provider) LazyScopedProvider.create(fragmentComponent.containerServiceRegistryProvider), (Provider) LazyScopedProvider.create(fragmentComponent.offlineProvider), (Provider) applicationComponent.mainFlagsProvider, (Provider) applicationComponent.displayFlagsProvider, (short[]) null);
            }
            case 34: {
                // ServiceRegistry is built from the application Container alone, and the Container
                // cast is checked at run time.
                return new ServiceRegistry((Container) applicationComponent.containerProvider.get());
            }
            case 35: {
                // This InnerTubeManager uses the same application Container as case 34 and the
                // registry from containerServiceRegistryProvider. Case 56 builds the same type
                // from providers instead.
                return new InnerTubeManager((Container) applicationComponent.containerProvider.get(), (ServiceRegistry) fragmentComponent.containerServiceRegistryProvider.get());
            }
            case 36: {
                // Four providers come first, then three typed nulls: byte[], byte[], char[]. That
                // sequence of null types selects this DownloadCoordinator constructor among the
                // three used in this switch.
                return new DownloadCoordinator((Provider) fragmentComponent.downloadSourceProvider, (Provider) applicationComponent.contentFlagsProvider, (Provider) applicationComponent.uiFlagsProvider, (Provider) applicationComponent.experimentFlagsProvider, (byte[]) null, (byte[]) null, (char[]) null);
            }
            case 37: {
                // Cases 37 and 44 both return new CommonUtils3(0), so each call gives a separate
                // instance, even for the same switchId.
                return new CommonUtils3(0);
            }
            case 38: {
                // DownloadStore is built in two ways in this switch: from six providers here, and
                // from six providers plus two nulls in case 39.
                return new DownloadStore(activityComponent.activityHolder, activityComponent.dataSaverProvider, applicationComponent.moduleBindings.jobControllerProvider, activityComponent.clientProvider, activityComponent.navigatorProvider, applicationComponent.moduleBindings.fontProvider);
            }
            case 39: {
                return new DownloadStore(activityComponent.effectsProvider, fragmentComponent.storeInputProvider, fragmentComponent.storeOutputProvider, applicationComponent.eventBusProvider, applicationComponent.clientLoggerProvider, applicationComponent.configSourceProvider, null, null);
            }
            case 40: {
                // ShelfController receives 20 providers and none is resolved here. The locals name
                // only the first 13, and the other seven are read inline. Their order must match
                // the constructor.
                DependencyProvider dependencyProvider20 = activityComponent.componentRegistryProvider;
                DependencyProvider dependencyProvider21 = applicationComponent.eventBusProvider;
                DependencyProvider dependencyProvider22 = applicationComponent.clientLoggerProvider;
                DependencyProvider dependencyProvider23 = fragmentComponent.shelfDataProvider;
                DependencyProvider dependencyProvider24 = activityComponent.decorationProvider;
                DependencyProvider dependencyProvider25 = applicationComponent.moduleBindings.recordBuilderProvider;
                DependencyProvider dependencyProvider26 = activityComponent.shelfItemProvider;
                DependencyProvider dependencyProvider27 = applicationComponent.configSourceProvider;
                DependencyProvider dependencyProvider28 = activityComponent.commentsProvider;
                DependencyProvider dependencyProvider29 = applicationComponent.panelFlagsProvider;
                DependencyProvider dependencyProvider30 = activityComponent.zoneProvider;
                DependencyProvider dependencyProvider31 = activityComponent.journalProvider;
                DependencyProvider dependencyProvider32 = activityComponent.jobsProvider;
                return new ShelfController(dependencyProvider20, dependencyProvider21, dependencyProvider22, dependencyProvider23, dependencyProvider24, dependencyProvider25, dependencyProvider26, dependencyProvider27, dependencyProvider28, dependencyProvider29, dependencyProvider30, dependencyProvider31, dependencyProvider32, applicationComponent.moduleBindings.ledgerProvider, activityComponent.backgroundProvider, activityComponent.notifierProvider, fragmentComponent.shelfRefreshProvider, applicationComponent.moduleBindings.jobControllerProvider, activityComponent.commandRouterProvider, applicationComponent.generalFlagsProvider);
            }
            case 41: {
                TimerFactory timerFactory = (TimerFactory) applicationComponent.timerFactoryProvider.get();
                return new FeatureRegistry((byte[]) null, (byte[]) null);
            }
            case 42: {
                // CacheStats2 takes five providers and a trailing null, and nothing is resolved at
                // build time.
                return new CacheStats2(applicationComponent.threadingProvider, applicationComponent.moduleBindings.itemTrackerProvider, applicationComponent.effectsFlagsProvider, fragmentComponent.cacheStatsSourceProvider, applicationComponent.diagnosticsProvider, null);
            }
            case 43: {
                // Builds a flag set from the config source and the cached entity store under a
                // fixed name. Case 53 does the same with a different name, so the name string
                // alone tells the two ExperimentFlags sets apart.
                ConfigSource4 configSource4 = (ConfigSource4) applicationComponent.configSourceProvider.get();
                CachedEntityStore cachedEntityStore2 = (CachedEntityStore) applicationComponent.cachedEntityStoreProvider.get();
                AppComponent.clientGlobalFlags();
                return new ExperimentFlags(configSource4, cachedEntityStore2, "SearchUiClientGlobalConfig");
            }
            case 44: {
                return new CommonUtils3(0);
            }
            case 45: {
                Context context10 = (Context) activityComponent.activityHolder.get();
                SpanSizeProvider spanSizeProvider2 = (SpanSizeProvider) applicationComponent.spanSizesProvider.get();
                TypographyStyler typography2 = (TypographyStyler) activityComponent.typographyProvider.get();
                ExperimentFlags featureFlagAccessor15 = (ExperimentFlags) applicationComponent.dialogFlagsProvider.get();
                StickerShareHelper stickerShareHelper = activityComponent.stickerShareHelper();
                FragmentActivity hostActivity = (FragmentActivity) activityComponent.fragmentProvider.get();
                CommandRouter2 commandRouter22 = (CommandRouter2) activityComponent.commandRouterProvider.get();
                LayersInteractionLogger layersInteractionLogger2 = (LayersInteractionLogger) applicationComponent.layersLoggerProvider.get();
                applicationComponent.moduleBindings.prepare();
                MediaKeys mediaKeys = (MediaKeys) applicationComponent.moduleBindings.mediaKeysProvider.get();
                ExperimentFlags featureFlagAccessor24 = (ExperimentFlags) applicationComponent.clientFlagsProvider.get();
                ExperimentFlags featureFlagAccessor25 = (ExperimentFlags) applicationComponent.generalFlagsProvider.get();
                return new StickerShareView(context10, typography2, stickerShareHelper);
            }
            case 46: {
                // A provider-based RequestService: five providers cast to javax.inject.Provider
                // and a char[] null. Unlike case 9, nothing is resolved when it is built.
                return new RequestService((Provider) activityComponent.activityHolder, (Provider) activityComponent.dataSaverProvider, (Provider) applicationComponent.moduleBindings.jobControllerProvider, (Provider) applicationComponent.clientFlagsProvider, (Provider) applicationComponent.mainFlagsProvider, (char[]) null);
            }
            case 47: {
                // Wraps the class set returned by activityComponent.classSet() at the time of this
                // call.
                return new ClassSetImpl(activityComponent.classSet());
            }
            case 48: {
                // The local alias only shortens the two reads. The experiments helper and the
                // thread provider are both resolved now.
                AppComponent appComponent = applicationComponent;
                return new SyncModelConfig((ExperimentsHelper) appComponent.experimentsHelperProvider.get(), (ThreadProvider) appComponent.threadingProvider.get());
            }
            case 49: {
                // PanelFlagsHolder wraps the activity-level flag set from flagsProvider, which is
                // resolved and cast now.
                return new PanelFlagsHolder((ExperimentFlags) activityComponent.flagsProvider.get());
            }
            case 50: {
                // ViewAttributes built from the fragment's panelNavigation() and the ui flags.
                // Case 4 builds the same type with no arguments.
                return new ViewAttributes(fragmentComponent.panelNavigation(), (ExperimentFlags) applicationComponent.uiFlagsProvider.get());
            }
            case 51: {
                // WatchPanelController receives the FragmentActivity from fragmentProvider, not
                // the Context from activityHolder. The visibility controller comes from a fragment
                // accessor, and the other inputs are resolved from providers.
                FragmentActivity hostActivity2 = (FragmentActivity) activityComponent.fragmentProvider.get();
                BackgroundTaskScheduler backgroundTaskScheduler = (BackgroundTaskScheduler) activityComponent.taskSchedulerProvider.get();
                VisibilityController visibilityController = this.fragmentComponent.visibilityController();
                StatusMessenger statusMessenger = (StatusMessenger) activityComponent.statusMessengerProvider.get();
                EngagementPanelController engagementPanelController = (EngagementPanelController) activityComponent.engagementPanelControllerProvider.get();
                SnackbarPresenter snackbarPresenter = (SnackbarPresenter) activityComponent.snackbarPresenterProvider.get();
                ExperimentFlags featureFlagAccessor16 = (ExperimentFlags) applicationComponent.commentFlagsProvider.get();
                return new WatchPanelController(hostActivity2, backgroundTaskScheduler, visibilityController, statusMessenger, engagementPanelController, snackbarPresenter, featureFlagAccessor16);
            }
            case 52: {
                // All twelve arguments are providers, and interactionsProvider is the only one
                // passed through LazyScopedProvider.create.
                return new PlaybackPageFactory(activityComponent.pageProvider, activityComponent.layoutSettingsProvider, activityComponent.watchProvider, fragmentComponent.pageContentProvider, LazyScopedProvider.create(activityComponent.interactionsProvider), activityComponent.commandRouterProvider, fragmentComponent.pageHeaderProvider, applicationComponent.moduleBindings.fontProvider, applicationComponent.uiFlagsProvider, applicationComponent.mainFlagsProvider, activityComponent.dataSaverProvider, activityComponent.settingsStoreProvider);
            }
            case 53: {
                ConfigSource4 configSource42 = (ConfigSource4) applicationComponent.configSourceProvider.get();
                CachedEntityStore cachedEntityStore3 = (CachedEntityStore) applicationComponent.cachedEntityStoreProvider.get();
                AppComponent.clientGlobalFlags();
                return new ExperimentFlags(configSource42, cachedEntityStore3, "UiSystemsClientShared");
            }
            case 54: {
                // The adapter receives this provider object itself, together with its switchId and
                // all three component holders.
                return new EngagementRendererAdapter(this);
            }
            case 55: {
                // Seven providers cast to javax.inject.Provider, followed by a char[] null that
                // selects the OfflineSyncCoordinator constructor.
                return new OfflineSyncCoordinator((Provider) activityComponent.dataSaverProvider, (Provider) activityComponent.navigatorProvider, (Provider) applicationComponent.moduleBindings.jobControllerProvider, (Provider) activityComponent.clientProvider, (Provider) fragmentComponent.offlineProvider, (Provider) applicationComponent.accountProvider, (Provider) applicationComponent.mainFlagsProvider, (char[]) null);
            }
            case 56: {
                // A provider-based InnerTubeManager, selected by the two byte[] nulls. Compare
                // case 35, which passes resolved values.
                return new InnerTubeManager((Provider) activityComponent.feedProvider, (Provider) fragmentComponent.innerTubeSourceProvider, (byte[]) null, (byte[]) null);
            }
            case 57: {
                // scopeProvider goes through LazyScopedProvider.create here, whereas case 31 wraps
                // the same provider with ScopedProvider.wrap.
                return new CardViews(activityComponent.activityHolder, LazyScopedProvider.create(activityComponent.scopeProvider), activityComponent.dataSaverProvider, fragmentComponent.cardHeaderProvider, activityComponent.bannerProvider, fragmentComponent.cardBodyProvider);
            }
            case 58: {
                // ItemList3 takes the suggestion source, which is resolved and cast now.
                return new ItemList3((SuggestionSource) applicationComponent.suggestionSourceProvider.get());
            }
            case 59: {
                // AdapterHolder takes the layers logger provider unresolved.
                return new AdapterHolder(applicationComponent.layersLoggerProvider);
            }
            case 60: {
                // Fifteen providers cast to javax.inject.Provider are followed by a char[] null.
                // Eight of them are fragment providers: composer, editor, preview, sticker, loop,
                // timeline, trim and filter.
                return new ControllerFactory((Provider) activityComponent.fragmentProvider, (Provider) applicationComponent.navigationStoreProvider, (Provider) activityComponent.commandRouterProvider, (Provider) applicationComponent.moduleBindings.layoutHintsProvider, (Provider) applicationComponent.moduleBindings.layoutKeysProvider, (Provider) fragmentComponent.composerProvider, (Provider) fragmentComponent.editorProvider, (Provider) fragmentComponent.previewProvider, (Provider) fragmentComponent.stickerProvider, (Provider) fragmentComponent.loopProvider, (Provider) fragmentComponent.timelineProvider, (Provider) fragmentComponent.trimProvider, (Provider) fragmentComponent.filterProvider, (Provider) applicationComponent.fileWriterProvider, (Provider) applicationComponent.moduleBindings.layoutGraphProvider, (char[]) null);
            }
            case 61: {
                // Returns a map from web view use case to provider instead of constructing an
                // object. The two identity verification use cases share
                // identityVerificationProvider, so both keys resolve through one provider.
                return WebViewUseCases.mapOf(WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER, activityComponent.myAdCenterProvider, WebViewUseCase.WEB_VIEW_USE_CASE_IDENTITY_VERIFICATION, activityComponent.identityVerificationProvider, WebViewUseCase.WEB_VIEW_USE_CASE_GEN_LIKENESS_IDENTITY_VERIFICATION, activityComponent.identityVerificationProvider);
            }
            case 62: {
                // Thirteen values are resolved now, sharedFlags() among them.
                // interactionMonitorProvider stays a provider, and the last argument is always
                // Optional.empty(). The primary and secondary RecordBuilder values share a type,
                // so only their positions separate them.
                return new AssistantRequestFactory((TimerFactory) applicationComponent.timerFactoryProvider.get(), (CachedEntityStore) applicationComponent.clientSettingsProvider.get(), (ConfigSource2) applicationComponent.remoteConfigProvider.get(), (AbstractEventLogger) applicationComponent.eventLoggerProvider.get(), (ClientErrorListener) applicationComponent.errorListenerProvider.get(), (InteractionTracker) applicationComponent.interactionTrackerProvider.get(), (CommandRouter2) activityComponent.commandRouterProvider.get(), (ExperimentsHelper) applicationComponent.experimentsHelperProvider.get(), applicationComponent.moduleBindings.sharedFlags(), (RecordBuilder) applicationComponent.moduleBindings.primaryRecordBuilderProvider.get(), (Environment2) applicationComponent.environmentProvider.get(), (RecordBuilder) applicationComponent.moduleBindings.secondaryRecordBuilderProvider.get(), (ActionController) applicationComponent.moduleBindings.actionControllerProvider.get(), applicationComponent.moduleBindings.interactionMonitorProvider, Optional.empty());
            }
            case 63: {
                // Seven of the nine providers go through LazyScopedProvider.create.
                // commandRouterProvider and layoutGraphProvider are passed as they are.
                return new AdLayoutBuilder(LazyScopedProvider.create(applicationComponent.analyticsProvider), LazyScopedProvider.create(applicationComponent.feedbackProvider), activityComponent.commandRouterProvider, LazyScopedProvider.create(applicationComponent.moduleBindings.primaryRecordBuilderProvider), LazyScopedProvider.create(applicationComponent.moduleBindings.listDataProvider), LazyScopedProvider.create(applicationComponent.moduleBindings.listJoinProvider), LazyScopedProvider.create(applicationComponent.errorListenerProvider), LazyScopedProvider.create(applicationComponent.crashReporterProvider), applicationComponent.moduleBindings.layoutGraphProvider);
            }
            case 64: {
                // RecordBuilder has a four-argument form, used here with three nulls, and a
                // one-argument form, used in case 66.
                return new RecordBuilder(activityComponent.commandRouterProvider, null, null, null);
            }
            case 65: {
                // Two providers cast to javax.inject.Provider and a char[] null, which selects
                // this SessionController constructor.
                return new SessionController((Provider) applicationComponent.moduleBindings.sessionSourceProvider, (Provider) activityComponent.commandRouterProvider, (char[]) null);
            }
            case 66: {
                return new RecordBuilder(applicationComponent.moduleBindings.layoutGraphProvider);
            }
            case 67: {
                // Cases 67 and 68 both build UiUtils(0), and every call yields a new instance.
                return new UiUtils(0);
            }
            case 68: {
                return new UiUtils(0);
            }
            case 69: {
                // Nine providers and a trailing null. loopProvider also feeds ControllerFactory in
                // case 60.
                return new LoopController(activityComponent.fragmentProvider, applicationComponent.navigationStoreProvider, activityComponent.commandRouterProvider, applicationComponent.moduleBindings.layoutKeysProvider, fragmentComponent.loopProvider, fragmentComponent.loopTimelineProvider, activityComponent.historyProvider, applicationComponent.fileWriterProvider, fragmentComponent.loopPreviewProvider, null);
            }
            case 70: {
                // Four providers and a trailing null, and no dependency is resolved when
                // SourceResolver is built.
                return new SourceResolver(applicationComponent.moduleBindings.sessionSourceProvider, applicationComponent.controlFlagsProvider, activityComponent.commandRouterProvider, applicationComponent.timerFactoryProvider, null);
            }
            case 71: {
                return new AppHelpers(0);
            }
            case 72: {
                // A provider-based ServiceRegistry, selected by the byte[] null. It takes
                // registrySourceProvider unresolved.
                return new ServiceRegistry((Provider) fragmentComponent.registrySourceProvider, (byte[]) null);
            }
            case 73: {
                // The two-argument DownloadCoordinator, built from the experiments helper and the
                // navigation store.
                ExperimentsHelper experimentsHelper2 = (ExperimentsHelper) applicationComponent.experimentsHelperProvider.get();
                NavigationStore navigationStore = (NavigationStore) applicationComponent.navigationStoreProvider.get();
                return new DownloadCoordinator(experimentsHelper2, navigationStore);
            }
            case 74: {
                // java.util.Optional.of throws NullPointerException when given null, so a null
                // from jankMonitorProvider fails here. Otherwise the returned Optional is always
                // present.
                return Optional.of((PrimesJankCapturer) applicationComponent.moduleBindings.jankMonitorProvider.get());
            }
            case 75: {
                // A present Optional that holds the autoboxed Boolean.FALSE, not an empty
                // Optional.
                return Optional.of(false);
            }
            case 76: {
                // ProviderBridge also receives this provider object itself.
                return new ProviderBridge(this);
            }
            case 77: {
                // enabledProvider's Boolean is unboxed with booleanValue(), so a null throws
                // NullPointerException here. uiFlagsProvider is wrapped as a Lazy, while
                // controlFlagsProvider is resolved now.
                return new PanelRegistry(fragmentComponent.panelHostView(), (ServiceRegistry) activityComponent.panelServiceRegistryProvider.get(), (ExperimentFlags) applicationComponent.controlFlagsProvider.get(), ScopedProvider.wrap(applicationComponent.uiFlagsProvider), ((Boolean) activityComponent.enabledProvider.get()).booleanValue());
            }
            case 78: {
                // Builds the header panel controller from 27 arguments. Most are resolved now,
                // while panelControllerProvider stays a provider and containerProvider and
                // shelfRefreshProvider are wrapped as Lazy values.
                Context context11 = (Context) activityComponent.activityHolder.get();
                ModuleBindings moduleBindings2 = applicationComponent.moduleBindings;
                ContextSource contextSource = (ContextSource) moduleBindings2.contextSourceProvider.get();
                ClientLogger clientLogger = (ClientLogger) applicationComponent.clientLoggerProvider.get();
                EventBus eventBus2 = (EventBus) applicationComponent.eventBusProvider.get();
                // The value from featureProvider is cast to AdapterFactory. Case 22 passes the
                // same provider unresolved.
                AdapterFactory adapterFactory = (AdapterFactory) activityComponent.featureProvider.get();
                ComponentRegistry componentRegistry2 = (ComponentRegistry) activityComponent.componentRegistryProvider.get();
                AdLayoutBuilder adLayoutBuilder = this.fragmentComponent.adLayoutBuilder();
                Executor executor = (Executor) applicationComponent.backgroundExecutorProvider.get();
                LayersInteractionLogger layersInteractionLogger3 = (LayersInteractionLogger) applicationComponent.layersLoggerProvider.get();
                CommandRouter2 commandRouter23 = (CommandRouter2) activityComponent.commandRouterProvider.get();
                Lifecycle3 lifecycle3 = (Lifecycle3) activityComponent.lifecycleProvider.get();
                ThreadPresenterFactory actionDispatcher = this.fragmentComponent.actionDispatcher();
                FeatureRegistry featureRegistry = (FeatureRegistry) moduleBindings2.featureRegistryProvider.get();
                MiscUtils miscUtils = (MiscUtils) moduleBindings2.miscUtilsProvider.get();
                CachedEntityStore cachedEntityStore4 = (CachedEntityStore) applicationComponent.cachedEntityStoreProvider.get();
                Observable chainedFuture = (Observable) moduleBindings2.chainedFutureProvider.get();
                // The request service comes from headerRequestServiceProvider, not from
                // requestServiceProvider as in cases 1, 8 and 18.
                RequestService requestService5 = (RequestService) this.fragmentComponent.headerRequestServiceProvider.get();
                ItemCache itemCache = (ItemCache) activityComponent.itemCacheProvider.get();
                PanelEnvironment panelEnvironment = (PanelEnvironment) activityComponent.panelEnvironmentProvider.get();
                ExperimentFlags featureFlagAccessor17 = (ExperimentFlags) applicationComponent.mainFlagsProvider.get();
                ExperimentFlags featureFlagAccessor18 = (ExperimentFlags) applicationComponent.effectsFlagsProvider.get();
                ExperimentFlags featureFlagAccessor19 = (ExperimentFlags) applicationComponent.generalFlagsProvider.get();
                ExperimentFlags featureFlagAccessor20 = (ExperimentFlags) applicationComponent.layoutFlagsProvider.get();
                ExperimentFlags featureFlagAccessor21 = (ExperimentFlags) applicationComponent.commentFlagsProvider.get();
                Lazy wrap7 = ScopedProvider.wrap(applicationComponent.containerProvider);
                DependencyProvider dependencyProvider33 = fragmentComponent.panelControllerProvider;
                Lazy wrap8 = ScopedProvider.wrap(fragmentComponent.shelfRefreshProvider);
                // Five ExperimentFlags arguments run in a row: main, effects, general, layout
                // and comment. A swap among them compiles, so their order must match the
                // constructor.
                return new HeaderPanelController(context11, contextSource, clientLogger, eventBus2, adapterFactory, componentRegistry2, adLayoutBuilder, executor, layersInteractionLogger3, commandRouter23, lifecycle3, actionDispatcher, dependencyProvider33, featureRegistry, miscUtils, cachedEntityStore4, chainedFuture, requestService5, itemCache, panelEnvironment, featureFlagAccessor17, featureFlagAccessor18, featureFlagAccessor19, featureFlagAccessor20, featureFlagAccessor21, wrap7, wrap8);
            }
            case 79: {
                Object obj2 = FadeOutController.FADE_DURATION;
                // FadeOutController takes only the player manager, which is resolved now.
                return new FadeOutController((PlayerManager) fragmentComponent.playerManagerProvider.get());
            }
            case 80: {
                return new NoOpListenerB();
            }
            case 81: {
                // Resolving panelSizeControllerProvider here means the size controller exists
                // before the factory does. Five ExperimentFlags arguments run in a row: root, ui,
                // main, client, then activityFlags(). They share a type, so their order must match
                // the constructor.
                PanelSizeController panelSizeController2 = (PanelSizeController) fragmentComponent.panelSizeControllerProvider.get();
                ServiceRegistry serviceRegistry7 = (ServiceRegistry) fragmentComponent.parentServiceRegistryProvider.get();
                ValueHolder7 valueHolder77 = (ValueHolder7) activityComponent.appContextProvider.get();
                Context context14 = (Context) activityComponent.activityHolder.get();
                RequestService requestService6 = (RequestService) fragmentComponent.requestServiceProvider.get();
                EngagementPanelHost engagementPanelHost5 = fragmentComponent.engagementPanelHost();
                ExperimentFlags rootFlags = applicationComponent.getRootFlags();
                ExperimentFlags featureFlagAccessor26 = (ExperimentFlags) applicationComponent.uiFlagsProvider.get();
                ExperimentFlags featureFlagAccessor27 = (ExperimentFlags) applicationComponent.mainFlagsProvider.get();
                ExperimentFlags featureFlagAccessor28 = (ExperimentFlags) applicationComponent.clientFlagsProvider.get();
                ExperimentFlags activityFlags = activityComponent.activityFlags();
                CommandRouter2 commandRouter24 = (CommandRouter2) activityComponent.commandRouterProvider.get();
                return new PanelFactoryImpl(panelSizeController2, serviceRegistry7, valueHolder77, context14, requestService6, engagementPanelHost5, rootFlags, featureFlagAccessor26, featureFlagAccessor27, featureFlagAccessor28, activityFlags);
            }
            case 82: {
                ValueHolder7 valueHolder78 = (ValueHolder7) activityComponent.appContextProvider.get();
                return new SharedHelper((short[]) null);
            }
            case 83: {
                Context context12 = (Context) applicationComponent.applicationContextProvider.get();
                ThreadProvider threadProvider2 = (ThreadProvider) applicationComponent.threadingProvider.get();
                ViewAttributes viewAttributes6 = (ViewAttributes) fragmentComponent.viewAttributesProvider.get();
                Clock5 timeSource2 = (Clock5) activityComponent.timeSourceProvider.get();
                Observable clickTrackingParams5 = (Observable) activityComponent.clickTrackingProvider.get();
                // These are Guava Optional values, not java.util ones. The true value is the sixth
                // argument and the false value the seventh, and since both have the same type,
                // position alone tells them apart.
                com.google.common.base.Optional trueValue = com.google.common.base.Optional.of(Boolean.TRUE);
                com.google.common.base.Optional falseValue = com.google.common.base.Optional.of(Boolean.FALSE);
                return new VideoPanelFactory(context12, threadProvider2, viewAttributes6, timeSource2, clickTrackingParams5, trueValue, falseValue, (ExperimentFlags) applicationComponent.panelFlagsProvider.get());
            }
            case 84: {
                // PanelStateHolder takes the application context, not the activity, along with
                // view attributes and the player manager.
                Context context13 = (Context) applicationComponent.applicationContextProvider.get();
                ViewAttributes viewAttributes7 = (ViewAttributes) fragmentComponent.viewAttributesProvider.get();
                PlayerManager playerManager4 = (PlayerManager) fragmentComponent.playerManagerProvider.get();
                return new PanelStateHolder(context13, viewAttributes7, playerManager4);
            }
            default: {
                // Reached for any switchId without its own case, including negatives and values
                // above 84. PanelStateSource is built from the player manager, the client flags,
                // view attributes and click tracking.
                PanelStateSource panelStateSource = new PanelStateSource((PlayerManager) fragmentComponent.playerManagerProvider.get(), (ExperimentFlags) applicationComponent.clientFlagsProvider.get(), (ViewAttributes) fragmentComponent.viewAttributesProvider.get(), (Observable) activityComponent.clickTrackingProvider.get());
                return panelStateSource;
            }
        }
    }
}
