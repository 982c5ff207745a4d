/*
 * Builds one object of a Dagger-generated dependency graph each time get() is called, choosing
 * which of 160 bindings to build from the integer index fixed at construction. get() runs its own
 * switch for indices of 100 and above and hands the rest to create(); any index without a case
 * ends in an AssertionError. Each case draws its inputs from the four graph objects held in the
 * fields. Some inputs are resolved at once with get(); others are passed on as providers,
 * DoubleCheck.lazy wrappers or Optionals, so they are resolved only when the built object asks for
 * them. The class keeps no cache, so every call reruns the chosen case, and several cases give
 * this provider to a CloseConfirmationHost, whose provider field index 134 later reads back.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import dagger.internal.InstanceFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.concurrent.Executor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import dagger.Lazy;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import com.google.common.util.concurrent.ListeningExecutorService;

/** Dagger switching provider: builds the binding selected by {@code index}. */
public final class SwitchingProvider3 implements Provider {
    /**
     * Application-level graph object, read by most cases. Its moduleBindings field supplies a
     * second group of providers, most often the ExperimentFlags2 provider that the editor cases
     * resolve. Cases that touch root fail with a NullPointerException if it is null.
     */
    public final AppComponent root;
    /**
     * Read by cases 9, 57, 122, 125 and 137: for the config snapshot, for featureFlags() and for
     * the suggestion settings provider. Cases that never read it do not need it to be set.
     */
    public final AppComponent2 holder;
    /**
     * Activity-level bindings: command router, activity, activity context, account context,
     * selection tracker, project state and engagement panel controller. Several cases from 105 up
     * reach the same kind of bindings through component.activityBindings instead, so two
     * ActivityBindings references are in use and are never compared here.
     */
    public final ActivityBindings module;
    /**
     * Innermost graph object. It supplies the fragment provider and most editor-level providers.
     * Its appComponent and activityBindings fields give several cases from 105 up a second route
     * to an AppComponent and an ActivityBindings that does not go through root and module.
     */
    public final ComponentBindings component;
    /**
     * Picks the binding and never changes, so one instance always runs the same case. For example,
     * 42 always builds a TextEditorController and 150 always builds a CompositeInitializable with
     * four entries.
     */
    private final int index;

    /**
     * Stores the references without checking them. A null graph object fails only later, with a
     * NullPointerException, and only in a case that dereferences it.
     */
    public SwitchingProvider3(AppComponent root, AppComponent2 holder, ActivityBindings module, ComponentBindings component, int index) {
        this.root = root;
        this.holder = holder;
        this.module = module;
        this.component = component;
        this.index = index;
    }

    /**
     * Handles the indices below 100. get() calls it only when index/100 is zero, which covers 0 to
     * 99 and also -99 to -1; the negative values reach the default branch. Each case reads only
     * the graph objects it needs, and the cast on each resolved value throws ClassCastException if
     * the provider returns another type.
     */
    private final Object create() {
        int index = this.index;
        Object result;
        switch (index) {
            case 0:
                // The fragment comes from the component's fragment provider, and
                // FragmentBindings.fromFragment derives this binding from it. The result is only
                // as current as the fragment that provider returns at the time of the call.
                result = FragmentBindings.fromFragment((Fragment) this.component.fragmentProvider.get());
                break;
            case 1: {
                AppComponent root = this.root;
                // The object holder is created and AppComponent.prepareObjectHolder() is called
                // before the executor, task-scope and optional-value providers are resolved in the
                // argument list below. Keep that sequence when editing this case.
                ObjectHolder objectHolder = root.createObjectHolder();
                AppComponent.prepareObjectHolder();
                // The arguments are positional: the fourth and sixth are always absent Guava
                // Optionals, and the fifth comes from root's optional-value provider. Swapping
                // them changes which slot is empty. The executor is cast to
                // ListeningScheduledExecutorService and the task scope to a coroutine
                // CoroutineContext.
                result = SnackbarModule.createScope(objectHolder, (ListeningScheduledExecutorService) root.listeningExecutorProvider.get(), (CoroutineContext) root.taskScopeProvider.get(), com.google.common.base.Optional.absent(), (com.google.common.base.Optional) root.optionalValueProvider.get(), com.google.common.base.Optional.absent());
                break;
            }
            case 2: {
                ComponentBindings component = this.component;
                AppComponent root = this.root;
                ActivityBindings module = this.module;
                ModuleBindings moduleBindings = root.moduleBindings;
                // Every one of the 33 arguments is a provider field, or auxh.b applied to one, and
                // none is called with get() here. The sources alternate between component,
                // moduleBindings, root and module, so each argument's meaning comes only from its
                // position. Inserting or dropping one shifts every argument after it.
                result = new PresenterDependencies(component.presenterHeaderProvider, component.presenterBodyProvider, component.presenterFooterProvider, moduleBindings.presenterModuleProvider, root.secondaryLoggerProvider, root.interactionLoggerProvider, root.spanSizeProvider, module.commandRouterProvider, component.presenterActionsProvider, module.layoutSettingsProvider, root.featureFlagsProvider, moduleBindings.startPageStateProvider, module.presenterArgumentsProvider, component.presenterItemsProvider, root.playbackFlagsProvider, root.imageCacheProvider, moduleBindings.presenterPreferencesProvider, moduleBindings.presenterHistoryProvider, component.presenterImageLoaderProvider, root.presenterRegistryProvider, module.presenterStylesProvider, auxh.b(root.typographyProvider), module.adapterConfigProvider, auxh.b(root.styleResolverProvider), component.presenterTrackingProvider, root.navigationProvider, auxh.b(component.presenterScopeProvider), root.navigationStateProvider, root.presenterOptionsProvider, root.presenterFeaturesProvider, root.presenterConfigProvider, root.presenterEnvironmentProvider, root.presenterExtrasProvider);
                break;
            }
            case 3: {
                ActivityBindings module = this.module;
                AppComponent root = this.root;
                // Mixes a provider that is passed on unresolved (module's adapter config) with an
                // ExperimentFlags value that root's provider resolves at once.
                result = new AdapterFactory(module.adapterConfigProvider, (ExperimentFlags) root.experimentFlagsProvider.get());
                break;
            }
            case 4: {
                AppComponent root = this.root;
                // All ten inputs are resolved before the constructor runs. Four different
                // providers each yield an ExperimentFlags (experiment, feature, section and list
                // flags), so only their positions tell them apart. listSettings() is a direct call
                // on module, not a provider lookup.
                result = new SectionListDependencies((EventDispatcher) root.eventDispatcherProvider.get(), (ElementLogger2) root.elementLoggerProvider.get(), (CachedEntityStore) root.clientSettingsProvider.get(), (ExperimentFlags) root.experimentFlagsProvider.get(), (Executor) root.backgroundExecutorProvider.get(), (ExperimentFlags) root.featureFlagsProvider.get(), this.module.listSettings(), (ExperimentFlags) root.sectionFlagsProvider.get(), (Executor) root.lightweightExecutorProvider.get(), (ExperimentFlags) root.listFlagsProvider.get());
                break;
            }
            case 5:
                // Wraps the value returned by moduleBindings.holderValue(), with null as the
                // second argument. Case 9 builds the same type from a different source.
                result = new ObjectHolder(this.root.moduleBindings.holderValue(), null);
                break;
            case 6:
                // The elements factory is resolved from the component at build time, so the
                // renderer factory keeps that instance for as long as it lives.
                result = new ComponentRendererFactory((ElementsFactory) this.component.elementsFactoryProvider.get());
                break;
            case 7:
                // Passes the component-factory provider itself rather than its value. When it is
                // resolved is left to the static ComponentFactory3.create.
                result = ComponentFactory3.create(this.component.componentFactoryProvider);
                break;
            case 8: {
                ComponentBindings component = this.component;
                ActivityBindings module = this.module;
                ImmutableMap componentBindingMap = component.componentBindingMap();
                ImmutableMap componentMap = module.componentMap();
                // The third argument is always an empty ImmutableSet, created fresh on each call.
                // The layout settings provider is resolved from module before any of the optional
                // values.
                ImmutableSet emptySet = ImmutableSet.of();
                LayoutSettings layoutSettings = (LayoutSettings) module.layoutSettingsProvider.get();
                // Guava's Optional.of throws NullPointerException on null. So componentOverride(),
                // the componentEnabled provider and every moduleBindings setting below must return
                // non-null; a null fails this case instead of becoming an absent Optional.
                com.google.common.base.Optional componentOverride = com.google.common.base.Optional.of(module.componentOverride());
                AppComponent root = this.root;
                com.google.common.base.Optional componentEnabled = com.google.common.base.Optional.of((Boolean) root.componentEnabledProvider.get());
                ModuleBindings moduleBindings = root.moduleBindings;
                // The last seven arguments are Optionals in a fixed order: primary, secondary and
                // default settings, then display mode, compact mode, fallback and extra. The
                // display-mode and compact-mode values come from providers, and the rest come from
                // direct method calls on moduleBindings.
                result = new ComponentConfig(componentBindingMap, componentMap, emptySet, layoutSettings, componentOverride, componentEnabled, com.google.common.base.Optional.of(moduleBindings.primaryComponentSetting()), com.google.common.base.Optional.of(moduleBindings.secondaryComponentSetting()), com.google.common.base.Optional.of(moduleBindings.defaultComponentSetting()), com.google.common.base.Optional.of((DisplayMode) moduleBindings.displayModeProvider.get()), com.google.common.base.Optional.of((Boolean) moduleBindings.compactModeProvider.get()), com.google.common.base.Optional.of(moduleBindings.fallbackComponentSetting()), com.google.common.base.Optional.of(moduleBindings.extraComponentSetting()));
                break;
            }
            case 9:
                // Same result type as case 5, but the value comes from holder's config snapshot
                // provider and is cast to agcp, which throws ClassCastException if that provider
                // yields another type. The second argument is null here too.
                result = new ObjectHolder((agcp) this.holder.configSnapshotProvider.get(), null);
                break;
            case 10: {
                AppComponent root = this.root;
                ComponentBindings component = this.component;
                // All eight inputs are handed over as javax.inject.Provider views of the graph's
                // providers, so none is resolved while this factory is built. The image transform
                // provider is the only one taken from component rather than root.
                result = new ElementsInteractionLoggerFactory((javax.inject.Provider) root.contextProvider, (javax.inject.Provider) root.moduleBindings.imageConfigProvider, (javax.inject.Provider) root.imageRequestProvider, (javax.inject.Provider) component.imageTransformProvider, (javax.inject.Provider) root.imageCacheProvider, (javax.inject.Provider) root.imageFlagsProvider, (javax.inject.Provider) root.imageStorageProvider, (javax.inject.Provider) root.experimentFlagsProvider, (byte[]) null);
                break;
            }
            case 11: {
                AppComponent root = this.root;
                // Cases 11, 14 and 38 build an ExperimentFlags in the same steps and differ only
                // in the name string passed last. The config source and client settings are
                // resolved first, then AppComponent.prepareFlagAccessor() runs, then the
                // constructor. All three cases keep that order.
                ConfigSource4 configSource = (ConfigSource4) root.configSourceProvider.get();
                CachedEntityStore clientSettings = (CachedEntityStore) root.clientSettingsProvider.get();
                AppComponent.prepareFlagAccessor();
                result = new ExperimentFlags(configSource, clientSettings, "LoggingClientExtended");
                break;
            }
            case 12:
                // Resolves root's task dispatcher at build time and wraps it.
                result = new DispatcherHolder((TaskDispatcher) this.root.taskDispatcherProvider.get());
                break;
            case 13: {
                AppComponent root = this.root;
                ComponentBindings component = this.component;
                // Five providers are passed unresolved, with a trailing null. The cache store
                // provider comes from component, and the cache config provider from
                // root.moduleBindings.
                result = new CacheStats2(root.interactionLoggerProvider, root.moduleBindings.cacheConfigProvider, root.featureFlagsProvider, component.cacheStoreProvider, root.cacheMetricsProvider, null);
                break;
            }
            case 14: {
                AppComponent root = this.root;
                ConfigSource4 configSource = (ConfigSource4) root.configSourceProvider.get();
                CachedEntityStore clientSettings = (CachedEntityStore) root.clientSettingsProvider.get();
                AppComponent.prepareFlagAccessor();
                // Same sequence as case 11: the two providers are resolved, the flag accessor is
                // prepared, and the flag set is built under its own name string.
                result = new ExperimentFlags(configSource, clientSettings, "SearchUiClientGlobalConfig");
                break;
            }
            case 15: {
                ActivityBindings module = this.module;
                AppComponent root = this.root;
                ComponentBindings component = this.component;
                // The three typography providers come from module, root and component in that
                // order and are passed unresolved, followed by a typed null.
                result = new TypographyStyler((javax.inject.Provider) module.typographyConfigProvider, (javax.inject.Provider) root.typographyProvider, (javax.inject.Provider) component.typographyThemeProvider, (byte[]) null);
                break;
            }
            case 16:
                // java.util.Optional.of throws NullPointerException if the holder provider returns
                // null, so this binding never yields an empty Optional. Case 55 is the one that
                // always does.
                result = Optional.of((ObjectHolder) this.root.moduleBindings.objectHolderProvider.get());
                break;
            case 17: {
                AppComponent root = this.root;
                ActivityBindings module = this.module;
                ComponentBindings component = this.component;
                // The eighteen numbered presenter providers from component run in order from first
                // to eighteenth. They sit between the element logger and the list flags, and the
                // presenter registry comes last. All 23 arguments are providers, so nothing is
                // resolved here, and moving one changes what every later slot receives.
                result = new PresenterFactoryProvider(root.eventDispatcherProvider, module.presenterHostProvider, root.elementLoggerProvider, component.firstPresenterProvider, component.secondPresenterProvider, component.thirdPresenterProvider, component.fourthPresenterProvider, component.fifthPresenterProvider, component.sixthPresenterProvider, component.seventhPresenterProvider, component.eighthPresenterProvider, component.ninthPresenterProvider, component.tenthPresenterProvider, component.eleventhPresenterProvider, component.twelfthPresenterProvider, component.thirteenthPresenterProvider, component.fourteenthPresenterProvider, component.fifteenthPresenterProvider, component.sixteenthPresenterProvider, component.seventeenthPresenterProvider, component.eighteenthPresenterProvider, root.listFlagsProvider, root.presenterRegistryProvider);
                break;
            }
            case 18: {
                AppComponent root = this.root;
                // Four providers, passed unresolved; the command router is the only one taken from
                // module.
                result = new RequestHelper(root.contextProvider, root.eventDispatcherProvider, root.elementLoggerProvider, this.module.commandRouterProvider);
                break;
            }
            case 19: {
                AppComponent root = this.root;
                ComponentBindings component = this.component;
                // Twelve providers followed by a null. The navigation presenter comes from
                // component, the activity context from module and the navigation config from
                // root.moduleBindings; the rest come from root.
                result = new NavigationPresenterFactory(root.typographyProvider, root.eventDispatcherProvider, root.elementLoggerProvider, root.uiExecutorProvider, root.interactionLoggerProvider, root.listFlagsProvider, component.navigationPresenterProvider, this.module.activityContextProvider, root.moduleBindings.navigationConfigProvider, root.navigationStateProvider, root.navigationProvider, root.navigationHelperProvider, null);
                break;
            }
            case 20: {
                ActivityBindings module = this.module;
                // The activity context is resolved now, and the session settings are read by a
                // direct call on module rather than through a provider.
                result = new SessionController((Context) module.activityContextProvider.get(), module.sessionSettings());
                break;
            }
            case 21:
                // The typed nulls (char[], byte[], short[]) fix which constructor Java matches.
                // SideloadedPlaylistHelper has several constructors that take the same event
                // dispatcher provider first. Case 21 uses the (char[], byte[]) form, 22 the
                // (byte[], byte[]) form, 24 the form with three further arguments and 28 the
                // short[] form. Changing a cast can silently select another constructor.
                result = new SideloadedPlaylistHelper((javax.inject.Provider) this.root.eventDispatcherProvider, (char[]) null, (byte[]) null);
                break;
            case 22:
                result = new SideloadedPlaylistHelper((javax.inject.Provider) this.root.eventDispatcherProvider, (byte[]) null, (byte[]) null);
                break;
            case 23:
                // Cases 23, 30, 31, 32 and 33 all return new UiHelpers3(0). They are still
                // separate bindings, and each call builds a new instance.
                result = new UiHelpers3(0);
                break;
            case 24:
                result = new SideloadedPlaylistHelper(this.root.eventDispatcherProvider, null, null, null);
                break;
            case 25: {
                ActivityBindings module = this.module;
                AppComponent root = this.root;
                // Six providers passed unresolved: the activity context from module, the start
                // page state from root.moduleBindings and the event, logging and playback
                // providers from root.
                result = new StartPageController(module.activityContextProvider, root.eventDispatcherProvider, root.elementLoggerProvider, root.moduleBindings.startPageStateProvider, root.playbackStateProvider, root.playbackFlagsProvider);
                break;
            }
            case 26:
                // ApiHelpers takes only a typed null and reads nothing from the graph.
                result = new ApiHelpers((byte[]) null);
                break;
            case 27: {
                AppComponent root = this.root;
                ActivityBindings module = this.module;
                // PlaybackQueueManager2 is built from three providers here: the event dispatcher,
                // module's presenter host and the playback state. Case 34 uses a different
                // constructor, with context, element logger and command router providers and a
                // typed null.
                result = new PlaybackQueueManager2(root.eventDispatcherProvider, module.presenterHostProvider, root.playbackStateProvider);
                break;
            }
            case 28:
                result = new SideloadedPlaylistHelper((javax.inject.Provider) this.root.eventDispatcherProvider, (short[]) null);
                break;
            case 29: {
                ActivityBindings module = this.module;
                AppComponent root = this.root;
                // Nine providers are followed by two nulls. Layout state and layout events come
                // from module, the layout config from root.moduleBindings, and everything else
                // from root except the presenter host.
                result = new LayoutPresenterFactory(module.presenterHostProvider, root.eventDispatcherProvider, root.elementLoggerProvider, module.layoutStateProvider, module.layoutEventsProvider, root.presenterRegistryProvider, root.playbackFlagsProvider, root.moduleBindings.layoutConfigProvider, root.interactionLoggerProvider, null, null);
                break;
            }
            case 30:
                result = new UiHelpers3(0);
                break;
            case 31:
                result = new UiHelpers3(0);
                break;
            case 32:
                result = new UiHelpers3(0);
                break;
            case 33:
                result = new UiHelpers3(0);
                break;
            case 34: {
                AppComponent root = this.root;
                // Second PlaybackQueueManager2 constructor. Its three providers are cast to
                // javax.inject.Provider, and the trailing byte[] null selects this form instead of
                // the three-provider one in case 27.
                result = new PlaybackQueueManager2((javax.inject.Provider) root.contextProvider, (javax.inject.Provider) root.elementLoggerProvider, (javax.inject.Provider) this.module.commandRouterProvider, (byte[]) null);
                break;
            }
            case 35: {
                AppComponent root = this.root;
                // Eight providers passed unresolved. The shuffle config is the only one read from
                // root.moduleBindings; both executors, the clock and the two shuffle providers
                // come from root.
                result = new ShuffleModeController(root.contextProvider, root.eventDispatcherProvider, root.moduleBindings.shuffleConfigProvider, root.lightweightExecutorProvider, root.uiExecutorProvider, root.clockProvider, root.shuffleStateProvider, root.shuffleSettingsProvider);
                break;
            }
            case 36:
                // Both providers come from module and are passed unresolved, followed by a byte[]
                // null.
                result = new PairedBinding((javax.inject.Provider) this.module.presenterHostProvider, (javax.inject.Provider) this.module.promptSettingsProvider, (byte[]) null);
                break;
            case 37:
                result = new ItemList3(0);
                break;
            case 38: {
                AppComponent root = this.root;
                ConfigSource4 configSource = (ConfigSource4) root.configSourceProvider.get();
                CachedEntityStore clientSettings = (CachedEntityStore) root.clientSettingsProvider.get();
                AppComponent.prepareFlagAccessor();
                // Third named flag set, built in the same order as case 11.
                result = new ExperimentFlags(configSource, clientSettings, "YouthClient");
                break;
            }
            case 39: {
                AppComponent root = this.root;
                ComponentBindings component = this.component;
                ActivityBindings module = this.module;
                // Nine providers and three typed nulls. The lightweight executor comes from root,
                // the activity context from module and the seven ad and editor providers from
                // component.
                result = new AdLayoutBuilder((javax.inject.Provider) root.lightweightExecutorProvider, (javax.inject.Provider) component.adLayoutProvider, (javax.inject.Provider) component.editorStateFacadeProvider, (javax.inject.Provider) component.videoEffectsPresenterProvider, (javax.inject.Provider) component.adSlotProvider, (javax.inject.Provider) component.adRendererProvider, (javax.inject.Provider) component.adTrackingProvider, (javax.inject.Provider) component.playbackFacadeProvider, (javax.inject.Provider) module.activityContextProvider, (byte[]) null, (byte[]) null, (byte[]) null);
                break;
            }
            case 40: {
                ComponentBindings component = this.component;
                // The initializer provider is passed unresolved, the fragment is resolved now, and
                // the third input is always an empty ImmutableMap. Case 60 uses a similar shape
                // but a different argument order.
                result = FragmentDependencies.bindFragmentInitializers(component.fragmentInitializerProvider, (Fragment) component.fragmentProvider.get(), ImmutableMap.of());
                break;
            }
            case 41: {
                ComponentBindings component = this.component;
                // All four collaborators are resolved before construction. The interaction logger
                // is the only one taken from root.
                result = new OverlayBinder((TextEditorController) component.textEditorControllerProvider.get(), (ShortsVideoEffectsPresenter) component.videoEffectsPresenterProvider.get(), (InteractionLogger) this.root.interactionLoggerProvider.get(), (MediaComponentWrapper) component.mediaComponentWrapperProvider.get());
                break;
            }
            // Builds the text editor controller. Most inputs are resolved in the order written,
            // while textEditorOptions and editorTools are passed as providers and are resolved
            // only when the controller asks for them.
            case 42: {
                ComponentBindings component = this.component;
                Fragment fragment = (Fragment) component.fragmentProvider.get();
                ShortsVideoEffectsPresenter effectsPresenter = (ShortsVideoEffectsPresenter) component.videoEffectsPresenterProvider.get();
                TextStyleSettings textStyleSettings = component.textStyleSettings();
                // A new KeyboardHeightTracker is created on every call instead of being taken from
                // the graph, so two controllers built here never share a tracker.
                KeyboardHeightTracker keyboardHeightTracker = new KeyboardHeightTracker();
                BooleanResultListener resultListener = (BooleanResultListener) component.booleanResultListenerProvider.get();
                AppComponent root = this.root;
                LayersInteractionLogger layersLogger = (LayersInteractionLogger) root.layersInteractionLoggerProvider.get();
                CachedEntityStore clientSettings = (CachedEntityStore) root.clientSettingsProvider.get();
                TextInputSettings textInputSettings = component.textInputSettings();
                ModuleBindings moduleBindings = root.moduleBindings;
                // The task comes from root.moduleBindings, but the text style and text input
                // settings come from direct method calls on component.
                Task2 task = (Task2) moduleBindings.taskProvider.get();
                root.uiExecutorProvider.get();
                component.textLayoutHelperProvider.get();
                EditorUndoManager undoManager = (EditorUndoManager) component.undoManagerProvider.get();
                Provider textEditorOptions = this.module.textEditorOptionsProvider;
                TransitionStack transitionStack = (TransitionStack) component.transitionStackProvider.get();
                ElementsEnvironment elementsEnvironment = (ElementsEnvironment) root.elementsEnvironmentProvider.get();
                ExperimentFlags2 experimentFlags = (ExperimentFlags2) moduleBindings.experimentFlagsProvider.get();
                moduleBindings.mediaEnvironmentProvider.get();
                // There are fifteen positional arguments; the text-editor options and editor tools
                // are the only providers among them.
                result = new TextEditorController(fragment, effectsPresenter, textStyleSettings, keyboardHeightTracker, resultListener, layersLogger, clientSettings, textInputSettings, task, undoManager, textEditorOptions, component.editorToolsProvider, transitionStack, elementsEnvironment, experimentFlags);
                break;
            }
            // Builds the video-effects presenter. The fragment, executor, logger, state facade,
            // confirmation host and flags are resolved first. The composition history is passed as
            // a provider, so it is resolved only when the presenter uses it.
            case 43: {
                ComponentBindings component = this.component;
                Fragment fragment = (Fragment) component.fragmentProvider.get();
                AppComponent root = this.root;
                Executor executor = (Executor) root.lightweightExecutorProvider.get();
                InteractionLogger interactionLogger = (InteractionLogger) root.interactionLoggerProvider.get();
                EditorStateFacade editorStateFacade = (EditorStateFacade) component.editorStateFacadeProvider.get();
                ModuleBindings moduleBindings = root.moduleBindings;
                moduleBindings.sessionHolderProvider.get();
                component.undoManagerProvider.get();
                CloseConfirmationHost confirmationHost = (CloseConfirmationHost) component.closeConfirmationProvider.get();
                ExperimentFlags2 experimentFlags = (ExperimentFlags2) moduleBindings.experimentFlagsProvider.get();
                result = new ShortsVideoEffectsPresenter(fragment, executor, interactionLogger, editorStateFacade, component.compositionHistoryProvider, confirmationHost, experimentFlags);
                break;
            }
            case 44:
                // Case 47 casts the value of this same editorStateStoreProvider to
                // CompositionHost. Whatever that provider returns therefore has to be both an
                // EditorStateStore here and a CompositionHost there, or one of the two casts
                // throws.
                result = new EditorStateFacade((EditorStateStore) this.component.editorStateStoreProvider.get());
                break;
            case 45:
                result = new EditorStateStore();
                break;
            case 46:
                result = new EditorTimelineState();
                break;
            case 47: {
                ComponentBindings component = this.component;
                // The third argument is always an empty ImmutableSet. The fragment and the store
                // are resolved at build time.
                result = new CompositionHistoryController((Fragment) component.fragmentProvider.get(), (CompositionHost) component.editorStateStoreProvider.get(), ImmutableSet.of());
                break;
            }
            case 48:
                // Gives the new host this provider. Case 134 casts a host's provider field back to
                // SwitchingProvider3 and reads root and component through it, so the host it reads
                // must carry an instance of this class. The same construction appears in cases 54,
                // 84, 115, 131, 133, 135, 136 and 143.
                result = new CloseConfirmationHost(this);
                break;
            case 49: {
                AppComponent root = this.root;
                CloseConfirmationHost confirmationHost = (CloseConfirmationHost) root.closeConfirmationHostProvider.get();
                root.sequentialExecutorProvider.get();
                root.pictureLoaderProvider.get();
                // Only the confirmation host, resolved from root, reaches the MediaUtil2
                // constructor.
                result = new MediaUtil2(confirmationHost);
                break;
            }
            case 50:
                result = new EditorViewState();
                break;
            case 51:
                result = new EditorToolState(0);
                break;
            // Builds the editor media controller. The application context and account context come
            // from module, the error listener and background executor from root, and the
            // confirmation host, service helper and overlay settings from direct calls on
            // component. component.prepareEditor() runs after the service helper is obtained and
            // before the flags are resolved. editorTools and mediaControllerExtras are passed as
            // providers.
            case 52: {
                ActivityBindings module = this.module;
                Context context = (Context) module.applicationContextProvider.get();
                AppComponent root = this.root;
                ClientErrorListener errorListener = (ClientErrorListener) root.clientErrorListenerProvider.get();
                Executor executor = (Executor) root.backgroundExecutorProvider.get();
                ComponentBindings component = this.component;
                CloseConfirmationHost confirmationHost = component.closeConfirmationHost();
                ServiceHelper serviceHelper = component.serviceHelper();
                component.prepareEditor();
                ModuleBindings moduleBindings = root.moduleBindings;
                ExperimentFlags2 experimentFlags = (ExperimentFlags2) moduleBindings.experimentFlagsProvider.get();
                AccountContext accountContext = (AccountContext) module.accountContextProvider.get();
                ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) module.imageLoaderFactoryProvider.get();
                CloseConfirmationHost pendingConfirmation = (CloseConfirmationHost) component.pendingConfirmationProvider.get();
                TextOverlaySettings overlaySettings = component.textOverlaySettings();
                EditorPreferences preferences = moduleBindings.editorPreferences();
                module.editorSupportProvider.get();
                result = new EditorMediaController(context, errorListener, executor, confirmationHost, serviceHelper, experimentFlags, accountContext, imageLoaderFactory, component.editorToolsProvider, pendingConfirmation, component.mediaControllerExtrasProvider, overlaySettings, preferences);
                break;
            }
            case 53: {
                AppComponent root = this.root;
                // Reads the editor state facade through a direct call on component instead of its
                // provider, then passes it to the static factory together with the application
                // context and flags.
                result = FragmentDependencies.createEditorSettings((Context) root.contextProvider.get(), this.component.editorStateFacade(), (ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get());
                break;
            }
            case 54:
                result = new CloseConfirmationHost(this);
                break;
            case 55:
                // Always an empty java.util.Optional, created without reading any graph object.
                result = Optional.empty();
                break;
            case 56:
                // The arguments are derived from the fragment the component holds when this case
                // runs.
                result = FragmentDependencies.fragmentArguments((Fragment) this.component.fragmentProvider.get());
                break;
            case 57:
                // The transition stack takes the playback facade from component and the feature
                // flags from holder.
                result = new TransitionStack((PlaybackFacade) this.component.playbackFacadeProvider.get(), this.holder.featureFlags());
                break;
            case 58:
                // MediaComponentWrapper has several constructors in this class. Case 58 passes a
                // layers logger, 65 two typed nulls, 98 format info and a context, 125 a provider
                // and 132 a media store with a char[] null. The arguments decide which one is
                // used.
                result = new MediaComponentWrapper((LayersInteractionLogger) this.component.layersInteractionLoggerProvider.get());
                break;
            case 59: {
                ComponentBindings component = this.component;
                AppComponent root = this.root;
                // Three providers and a char[] null. The media-wrapper provider comes from
                // component, and the flags and environment come from root.
                result = new ServiceHelper((javax.inject.Provider) component.mediaComponentWrapperProvider, (javax.inject.Provider) root.moduleBindings.experimentFlagsProvider, (javax.inject.Provider) root.elementsEnvironmentProvider, (char[]) null);
                break;
            }
            case 60: {
                ComponentBindings component = this.component;
                // Fragment first, an always-empty map second and the listener provider last. This
                // is not the order of case 40, so the two cannot be merged by copying arguments.
                result = FragmentDependencies.bindFragmentListeners((Fragment) component.fragmentProvider.get(), ImmutableMap.of(), component.fragmentListenersProvider);
                break;
            }
            case 61: {
                ComponentBindings component = this.component;
                AppComponent root = this.root;
                // Seven providers passed unresolved. The fragment provider itself is handed over,
                // so the factory can read the fragment later instead of now.
                result = new ThreadPresenterFactory(component.fragmentProvider, root.interactionLoggerProvider, component.actionHandlerProvider, component.actionFilterProvider, component.composeFragmentMixinProvider, component.actionTargetProvider, component.panelHeightAnimatorProvider);
                break;
            }
            // Cases 62 and 66 pass the same ten arguments in the same order except for the
            // filter-options provider, which 62 takes from component and 66 from module. Keep the
            // two cases in step when editing either.
            case 62: {
                ComponentBindings component = this.component;
                Fragment fragment = (Fragment) component.fragmentProvider.get();
                AppComponent root = this.root;
                ClientErrorListener errorListener = (ClientErrorListener) root.clientErrorListenerProvider.get();
                ActivityBindings module = this.module;
                CommandRouter commandRouter = (CommandRouter) module.commandRouterProvider.get();
                InputPanelController inputPanel = module.inputPanelController();
                InteractionLogger interactionLogger = (InteractionLogger) root.interactionLoggerProvider.get();
                MediaComponentWrapper mediaWrapper = (MediaComponentWrapper) component.mediaComponentWrapperProvider.get();
                component.editorSupportProvider.get();
                MediaComponentWrapper secondaryWrapper = (MediaComponentWrapper) component.secondaryMediaWrapperProvider.get();
                ElementsEnvironment elementsEnvironment = (ElementsEnvironment) root.elementsEnvironmentProvider.get();
                AccountContext accountContext = (AccountContext) module.accountContextProvider.get();
                result = new FilterPickerDialog(fragment, errorListener, component.filterOptionsProvider, commandRouter, inputPanel, interactionLogger, mediaWrapper, secondaryWrapper, elementsEnvironment, accountContext);
                break;
            }
            case 63:
                // Resolves root's span size provider now and wraps the value.
                result = new FilterPickerState((SpanSizeProvider) this.root.spanSizeProvider.get());
                break;
            case 64:
                Optional.empty();
                this.root.moduleBindings.editorSupportProvider.get();
                // EditorSupport is built with the int 0 in cases 64, 73 and 78, with a short[]
                // null in case 95 and with nine collaborators in case 101. Each form is a separate
                // constructor.
                result = new EditorSupport(0);
                break;
            case 65:
                // Both typed nulls together select a MediaComponentWrapper constructor that takes
                // no graph input.
                result = new MediaComponentWrapper((byte[]) null, (char[]) null);
                break;
            case 66: {
                ComponentBindings component = this.component;
                Fragment fragment = (Fragment) component.fragmentProvider.get();
                AppComponent root = this.root;
                ClientErrorListener errorListener = (ClientErrorListener) root.clientErrorListenerProvider.get();
                ActivityBindings module = this.module;
                Provider filterOptions = module.filterOptionsProvider;
                CommandRouter commandRouter = (CommandRouter) module.commandRouterProvider.get();
                InputPanelController inputPanel = module.inputPanelController();
                InteractionLogger interactionLogger = (InteractionLogger) root.interactionLoggerProvider.get();
                MediaComponentWrapper mediaWrapper = (MediaComponentWrapper) component.mediaComponentWrapperProvider.get();
                component.editorSupportProvider.get();
                MediaComponentWrapper secondaryWrapper = (MediaComponentWrapper) component.secondaryMediaWrapperProvider.get();
                ElementsEnvironment elementsEnvironment = (ElementsEnvironment) root.elementsEnvironmentProvider.get();
                AccountContext accountContext = (AccountContext) module.accountContextProvider.get();
                // Same ten-argument layout as case 62, apart from where the filter-options
                // provider comes from.
                result = new FilterPickerDialog(fragment, errorListener, filterOptions, commandRouter, inputPanel, interactionLogger, mediaWrapper, secondaryWrapper, elementsEnvironment, accountContext);
                break;
            }
            case 67: {
                ComponentBindings component = this.component;
                // The input panel controller is resolved through module's provider here, while
                // cases 62 and 66 call module.inputPanelController() directly.
                // component.fragmentHost() is also a direct call.
                result = new ComposeFragmentMixin((Fragment) component.fragmentProvider.get(), (InteractionLogger) this.root.interactionLoggerProvider.get(), (InputPanelController) this.module.inputPanelControllerProvider.get(), (MediaUtil2) component.composeMediaUtilProvider.get(), component.fragmentHost(), (ExperimentFlags2) this.root.moduleBindings.experimentFlagsProvider.get());
                break;
            }
            case 68:
                result = new MediaUtil2((short[]) null);
                break;
            case 69:
                // Cases 69 and 70 both resolve the engagement panel controller from module. Case
                // 70 also resolves root's interaction logger first.
                result = new VisibilityToggler((EngagementPanelController) this.module.engagementPanelControllerProvider.get());
                break;
            case 70:
                result = new PanelHeightAnimator((InteractionLogger) this.root.interactionLoggerProvider.get(), (EngagementPanelController) this.module.engagementPanelControllerProvider.get());
                break;
            case 71: {
                AppComponent root = this.root;
                ComponentBindings component = this.component;
                ActivityBindings module = this.module;
                // Six providers and a null. The activity context is the only one taken from
                // module; the flags come from root.moduleBindings and the rest from component.
                result = new EditorToolbarBinder(root.moduleBindings.experimentFlagsProvider, component.timelineControllerProvider, component.timelineSupportProvider, component.playbackFacadeProvider, module.activityContextProvider, component.videoEffectsPresenterProvider, null);
                break;
            }
            case 72:
                result = new EditorTrimState();
                break;
            case 73:
                // Same int-0 form as case 64, built here without any graph lookup.
                result = new EditorSupport(0);
                break;
            case 74:
                result = new NavigationSupport(0);
                break;
            case 75: {
                ComponentBindings component = this.component;
                ActivityBindings module = this.module;
                // Gets a factory from component through a direct call, then calls create with the
                // project state and the selection tracker, both resolved from module.
                result = component.selectionFactory().create((ProjectStateHolder) module.projectStateProvider.get(), (SelectionTracker) module.selectionTrackerProvider.get());
                break;
            }
            case 76: {
                AppComponent root = this.root;
                // The only input is the ExperimentFlags2 from root.moduleBindings, resolved now.
                result = new EditorSelectionPolicy((ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get());
                break;
            }
            case 77:
                // Wraps the playback facade that the component provider returns at build time.
                result = new PlaybackBinder((PlaybackFacade) this.component.playbackFacadeProvider.get());
                break;
            case 78: {
                this.module.activityProvider.get();
                ComponentBindings component = this.component;
                component.mediaUtilProvider.get();
                AppComponent root = this.root;
                root.pictureLoaderProvider.get();
                component.editorUiStateProvider.get();
                root.spanSizeProvider.get();
                result = new EditorSupport(0);
                break;
            }
            case 79: {
                ComponentBindings component = this.component;
                // The always-empty map comes first and the fragment second, the reverse of the
                // order in case 40.
                result = FragmentDependencies.fragmentDefaults(ImmutableMap.of(), (Fragment) component.fragmentProvider.get());
                break;
            }
            case 80:
                result = new SelectionUiState();
                break;
            case 81: {
                ComponentBindings component = this.component;
                // Seven collaborators, all resolved now. The selection tracker comes from module,
                // selectionModel() is a direct call on component, and the rest come from
                // component's providers or root's interaction logger.
                result = new SelectedEntityObserver((Fragment) component.fragmentProvider.get(), (InteractionLogger) this.root.interactionLoggerProvider.get(), (EditorSelectionPolicy) component.selectionPolicyProvider.get(), (SelectionTracker) this.module.selectionTrackerProvider.get(), component.selectionModel(), (SelectionSessionState) component.selectionSessionStateProvider.get(), (EffectEditor) component.effectEditorProvider.get());
                break;
            }
            case 82: {
                ComponentBindings component = this.component;
                // Passes the fragment together with the effect options that a direct call on
                // component returns.
                result = FragmentDependencies.effectOptionsFor((Fragment) component.fragmentProvider.get(), component.effectOptions());
                break;
            }
            case 83: {
                ComponentBindings component = this.component;
                // The fragment, selection policy and selection confirmation host are all resolved
                // from component before the static factory runs.
                result = NavigationSupport.createSelectionHandler((Fragment) component.fragmentProvider.get(), (EditorSelectionPolicy) component.selectionPolicyProvider.get(), (CloseConfirmationHost) component.selectionConfirmationProvider.get());
                break;
            }
            case 84:
                result = new CloseConfirmationHost(this);
                break;
            case 85: {
                AppComponent root = this.root;
                ComponentBindings component = this.component;
                // Twelve arguments, the last always an empty java.util.Optional. The asset
                // repository, command router and media util come from module, sessionPair() is a
                // direct call on component, and the flags come from root.moduleBindings.
                result = new EffectSelectionController2((ClientErrorListener) root.clientErrorListenerProvider.get(), (Fragment) component.fragmentProvider.get(), this.module.assetRepository(), (CommandRouter) this.module.commandRouterProvider.get(), component.sessionPair(), (MultiEffectApplicationDelegate) component.multiEffectDelegateProvider.get(), (SelectionSessionState) component.selectionSessionStateProvider.get(), (MediaUtil2) this.module.mediaUtilProvider.get(), (EditorSelectionPolicy) component.selectionPolicyProvider.get(), (ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get(), (ShortsEffectSelectionStore) component.effectSelectionStoreProvider.get(), Optional.empty());
                break;
            }
            case 86: {
                ComponentBindings component = this.component;
                // The selection session state is resolved now, while the listener and filter
                // providers are passed unresolved.
                result = FragmentDependencies.selectionBindings((SelectionSessionState) component.selectionSessionStateProvider.get(), component.effectSelectionListenerProvider, component.effectSelectionFilterProvider);
                break;
            }
            case 87:
                // Uses the same error listener, asset repository, session holder, catalog and
                // selection store sources as case 91. Here the fragment is seen only as a
                // LifecycleOwner, and sessionHolderInstance() is cast to SessionHolder2.
                result = FragmentDependencies.createEffectSelection((ClientErrorListener) this.root.clientErrorListenerProvider.get(), (LifecycleOwner) this.component.fragmentProvider.get(), this.module.assetRepository(), (SessionHolder2) this.module.sessionHolderInstance(), this.module.effectCatalog(), (ShortsEffectSelectionStore) this.component.effectSelectionStoreProvider.get());
                break;
            case 88: {
                AppComponent root = this.root;
                // Ten arguments, the seventh always an empty ImmutableMap. The Lifecycle comes
                // from component's lifecycle provider and the LifecycleOwner from
                // root.moduleBindings. They are read from different providers, so nothing here
                // ties them to the same owner.
                result = new ShortsEffectSelectionStore((ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get(), (AbstractEventLogger) root.eventLoggerProvider.get(), (LatencyActionLoggerFactory) root.latencyLoggerFactoryProvider.get(), (LayersInteractionLogger) this.component.layersInteractionLoggerProvider.get(), (Clock5) root.clockProvider.get(), (Fragment) this.component.fragmentProvider.get(), ImmutableMap.of(), (InteractionLogger) root.interactionLoggerProvider.get(), (androidx.lifecycle.Lifecycle) this.component.lifecycleProvider.get(), (LifecycleOwner) root.moduleBindings.lifecycleOwnerProvider.get());
                break;
            }
            case 89:
                // The snackbar binding is derived from the fragment returned at build time.
                result = SnackbarModule.forFragment((Fragment) this.component.fragmentProvider.get());
                break;
            case 90: {
                ComponentBindings component = this.component;
                // The editor state facade and the composition history are wrapped with
                // DoubleCheck.lazy. Each is resolved on the first get() of its Lazy, and later
                // calls return that first value. The final argument is always an empty map.
                result = FragmentDependencies.createEditorBindings((Fragment) component.fragmentProvider.get(), DoubleCheck.lazy(component.editorStateFacadeProvider), this.module.assetRepository(), DoubleCheck.lazy(component.compositionHistoryProvider), ImmutableMap.of());
                break;
            }
            case 91: {
                ComponentBindings component = this.component;
                // The fragment provider is called twice, once for the Fragment parameter and once
                // for the LifecycleOwner one. An AndroidX Fragment implements LifecycleOwner, so
                // both casts succeed on a fragment. The two selected-entity keys are fixed string
                // literals in an ImmutableSet.
                result = new EffectSelectionController((ClientErrorListener) this.root.clientErrorListenerProvider.get(), (Fragment) component.fragmentProvider.get(), (LifecycleOwner) component.fragmentProvider.get(), this.module.assetRepository(), (SessionHolder2) this.module.sessionHolderInstance(), this.module.effectCatalog(), (CommandRouter) this.module.commandRouterProvider.get(), ImmutableSet.of("asset_item_selected_entity", "editor_asset_item_selected_entity"), (EditorSelectionPolicy) component.selectionPolicyProvider.get(), (ShortsEffectSelectionStore) component.effectSelectionStoreProvider.get());
                break;
            }
            // Mixes eager and deferred inputs. Fragment, input panel, effect editor, selection
            // model, logger, session holder, selection policy, tracker and flags are resolved now.
            // The selection session state and the editor state facade are Lazy. The playback
            // facade is an Optional holding the provider itself, so the presenter decides when to
            // resolve it.
            case 92: {
                ComponentBindings component = this.component;
                Fragment fragment = (Fragment) component.fragmentProvider.get();
                ActivityBindings module = this.module;
                InputPanelController inputPanel = module.inputPanelController();
                EffectEditor effectEditor = (EffectEditor) component.effectEditorProvider.get();
                AppComponent root = this.root;
                SelectionModel selectionModel = component.selectionModel();
                InteractionLogger interactionLogger = (InteractionLogger) root.interactionLoggerProvider.get();
                SessionHolder2 sessionHolder = (SessionHolder2) module.sessionHolderProvider.get();
                Lazy selectionSessionState = DoubleCheck.lazy(component.selectionSessionStateProvider);
                EditorSelectionPolicy selectionPolicy = (EditorSelectionPolicy) component.selectionPolicyProvider.get();
                SelectionTracker selectionTracker = (SelectionTracker) module.selectionTrackerProvider.get();
                component.editorSupportProvider.get();
                Lazy editorStateFacade = DoubleCheck.lazy(component.editorStateFacadeProvider);
                Optional playbackFacade = Optional.of(component.playbackFacadeProvider);
                ExperimentFlags2 experimentFlags = (ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get();
                result = new AssetItemSelectionPresenter(fragment, inputPanel, effectEditor, selectionModel, interactionLogger, sessionHolder, selectionSessionState, selectionPolicy, selectionTracker, editorStateFacade, playbackFacade, experimentFlags);
                break;
            }
            case 93: {
                // Root's background executor provider is cast to ListeningScheduledExecutorService
                // here, to Executor in cases 4 and 52 and to ListeningExecutorService in cases 141
                // and 142. Its value must satisfy the narrowest of these, and a
                // ListeningScheduledExecutorService does because it extends the other two.
                FragmentActivity activity = (FragmentActivity) this.module.activityProvider.get();
                AppComponent root = this.root;
                Executor executor = (Executor) root.lightweightExecutorProvider.get();
                ListeningScheduledExecutorService listeningExecutor = (ListeningScheduledExecutorService) root.backgroundExecutorProvider.get();
                ExperimentFlags2 experimentFlags = (ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get();
                ClientErrorListener errorListener = (ClientErrorListener) root.clientErrorListenerProvider.get();
                ComponentBindings component = this.component;
                EffectEditor effectEditor = (EffectEditor) component.effectEditorProvider.get();
                component.timelineSupportProvider.get();
                component.timelineControllerProvider.get();
                StickerOverlaySettings overlaySettings = component.stickerOverlaySettings();
                TagHolder3 tagHolder = (TagHolder3) component.tagHolderProvider.get();
                component.tagSupportProvider.get();
                TagHolder3 secondaryTagHolder = (TagHolder3) component.secondaryTagHolderProvider.get();
                EffectRenderer effectRenderer = component.effectRenderer();
                ShortsVideoEffectsPresenter effectsPresenter = (ShortsVideoEffectsPresenter) component.videoEffectsPresenterProvider.get();
                CompositionHistoryController historyController = (CompositionHistoryController) component.compositionHistoryProvider.get();
                component.optionalExtensionProvider.get();
                ServiceHelper serviceHelper = component.editorServiceHelper();
                // Thirteen arguments. The sticker overlay settings, effect renderer and editor
                // service helper come from direct calls on component; the two TagHolder3 values
                // come from separate component providers and must not be swapped.
                result = new EditorFragmentPresenter(activity, executor, listeningExecutor, experimentFlags, errorListener, effectEditor, overlaySettings, tagHolder, secondaryTagHolder, effectRenderer, effectsPresenter, historyController, serviceHelper);
                break;
            }
            case 94:
                // TagHolder3 is built from a context alone here, and from a context plus
                // ExperimentFlags2 in case 96.
                result = new TagHolder3((Context) this.root.contextProvider.get());
                break;
            case 95: {
                ActivityBindings module = this.module;
                module.projectStateProvider.get();
                module.activityProvider.get();
                ComponentBindings component = this.component;
                component.videoEffectsPresenterProvider.get();
                AppComponent root = this.root;
                root.moduleBindings.editorSupportProvider.get();
                root.latencyLoggerFactoryProvider.get();
                component.editorStateFacadeProvider.get();
                // The short[] null selects the EditorSupport constructor that takes no graph
                // input.
                result = new EditorSupport((short[]) null);
                break;
            }
            case 96: {
                AppComponent root = this.root;
                result = new TagHolder3((Context) root.contextProvider.get(), (ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get());
                break;
            }
            case 97: {
                Fragment fragment = (Fragment) this.component.fragmentProvider.get();
                this.module.projectStateProvider.get();
                // Only the fragment, resolved from component, reaches the CompositionFragment
                // constructor.
                result = new CompositionFragment(fragment);
                break;
            }
            case 98: {
                ActivityBindings module = this.module;
                AdaptiveFormatInfo formatInfo = (AdaptiveFormatInfo) module.adaptiveFormatInfoProvider.get();
                module.sessionSettings();
                Context context = (Context) this.root.contextProvider.get();
                // The adaptive format info comes from module and the context from root.
                // module.sessionSettings() is called before the context is resolved.
                result = new MediaComponentWrapper(formatInfo, context);
                break;
            }
            case 99:
                // The char[] null selects the EditorFeatureSet constructor that takes no graph
                // input.
                result = new EditorFeatureSet((char[]) null);
                break;
            default:
                // Reached only for negative indices from -1 to -99. The error carries the index,
                // so a provider built with -5 throws AssertionError(-5).
                throw new AssertionError(index);
        }
        return result;
    }

    /**
     * Integer division decides which switch runs. 137/100 is 1, so 137 is built below; 42/100 is
     * 0, so 42 goes to create(). Negative values follow the same test: -150/100 is -1 and meets
     * the default below, and -5/100 is 0 and meets create()'s default, so both throw
     * AssertionError.
     */
    @Override
    public final Object get() {
        int index = this.index;
        // Indices from 100 up are built here, lower ones in create().
        if (index / 100 != 0) {
            Object result;
            switch (index) {
                case 100: {
                    ComponentBindings component = this.component;
                    ActivityBindings module = this.module;
                    // In every case from 100 up that calls get() on the fragment provider, the
                    // provider is cast to Dagger's InstanceFactory, which returns the instance it
                    // was created with. If the component puts any other provider type there, the
                    // cast throws ClassCastException. Here that single fragment object is passed
                    // twice, once as LifecycleOwner and once as Fragment.
                    Object fragment = ((InstanceFactory) component.fragmentProvider).get();
                    EngagementPanelController engagementPanel = (EngagementPanelController) module.engagementPanelControllerProvider.get();
                    EditorFeatureSet featureSet = (EditorFeatureSet) component.editorFeatureSetProvider.get();
                    AppComponent root = this.root;
                    result = new LifecycleAwareViewModel((LifecycleOwner) fragment, (Fragment) fragment, engagementPanel, featureSet, (InteractionLogger) root.interactionLoggerProvider.get(), (ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get());
                    break;
                }
                case 101: {
                    AppComponent root = this.root;
                    // Nine arguments: seven values resolved now, then the project state and
                    // command router providers from module, passed unresolved.
                    result = new EditorSupport((TaskDispatcher) root.backgroundDispatcherProvider.get(), (Executor) root.lightweightExecutorProvider.get(), (TagHolder3) this.component.secondaryTagHolderProvider.get(), (RenderConfig) this.component.renderConfigProvider.get(), (EffectsOptionsOrBuilder) this.component.effectsOptionsProvider.get(), (AdSlotCoordinator) this.component.adSlotCoordinatorProvider.get(), (InputPanelController) this.component.inputPanelControllerProvider.get(), this.module.projectStateProvider, this.module.commandRouterProvider);
                    break;
                }
                case 102: {
                    AppComponent root = this.root;
                    // The protobuf ExtensionRegistryLite comes from root.moduleBindings. The
                    // facade, secondary tag holder and feature set come from component, and all
                    // six inputs are resolved before construction.
                    result = new CompositionFuturesMixin((Context) root.contextProvider.get(), (ExtensionRegistryLite) root.moduleBindings.extensionRegistryProvider.get(), (EditorStateFacade) this.component.editorStateFacadeProvider.get(), (TagHolder3) this.component.secondaryTagHolderProvider.get(), (EditorFeatureSet) this.component.editorFeatureSetProvider.get(), (ClientErrorListener) root.clientErrorListenerProvider.get());
                    break;
                }
                case 103: {
                    ComponentBindings component = this.component;
                    AppComponent root = this.root;
                    // Cases 103 and 104 both obtain the primary ad slot coordinator through a
                    // direct call on component and resolve root's background dispatcher. Only 103
                    // also adds the secondary coordinator.
                    result = new AdSlotCoordinator(component.primaryAdSlotCoordinator(), component.secondaryAdSlotCoordinator(), (TaskDispatcher) root.backgroundDispatcherProvider.get());
                    break;
                }
                case 104: {
                    ComponentBindings component = this.component;
                    AppComponent root = this.root;
                    result = new InputPanelController(component.primaryAdSlotCoordinator(), (TaskDispatcher) root.backgroundDispatcherProvider.get());
                    break;
                }
                case 105: {
                    ComponentBindings component = this.component;
                    AppComponent root = component.appComponent;
                    // The Batch is made fresh on each call from the request scheduler and image
                    // flags of component.appComponent, not of root.
                    Batch batch = new Batch((RequestScheduler) root.requestSchedulerProvider.get(), (ExperimentFlags) root.imageFlagsProvider.get());
                    component.primaryAdSlotCoordinator();
                    AdSlotCoordinator adSlotCoordinator = (AdSlotCoordinator) component.adSlotCoordinatorProvider.get();
                    InputPanelController inputPanel = (InputPanelController) component.inputPanelControllerProvider.get();
                    TaskDispatcher dispatcher = (TaskDispatcher) root.backgroundDispatcherProvider.get();
                    AdSlotCoordinator secondaryCoordinator = component.secondaryAdSlotCoordinator();
                    // Pair2 groups the new batch, the resolved ad slot coordinator, the input
                    // panel, the dispatcher from component.appComponent and the secondary
                    // coordinator, in that order.
                    Pair2 sessionPair = new Pair2(batch, adSlotCoordinator, inputPanel, dispatcher, secondaryCoordinator);
                    EditorStateFacade editorStateFacade = (EditorStateFacade) component.editorStateFacadeProvider.get();
                    AppComponent appComponent = this.root;
                    // From here on the AppComponent is this.root, read under the name
                    // appComponent. The background dispatcher is therefore resolved a second time,
                    // through a different AppComponent reference than the one used for the pair.
                    TaskDispatcher backgroundDispatcher = (TaskDispatcher) appComponent.backgroundDispatcherProvider.get();
                    RenderConfig renderConfig = (RenderConfig) component.renderConfigProvider.get();
                    EffectsOptionsOrBuilder effectsOptions = (EffectsOptionsOrBuilder) component.effectsOptionsProvider.get();
                    EditorFeatureSet featureSet = (EditorFeatureSet) component.editorFeatureSetProvider.get();
                    ExperimentFlags2 experimentFlags = (ExperimentFlags2) appComponent.moduleBindings.experimentFlagsProvider.get();
                    result = new CacheLoaderContext(sessionPair, editorStateFacade, backgroundDispatcher, renderConfig, effectsOptions, featureSet, experimentFlags);
                    break;
                }
                case 106: {
                    AppComponent root = this.root;
                    result = new AdSlotCoordinator((ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get(), (AssetItemSelectionPresenter) this.component.assetSelectionPresenterProvider.get(), (ClientErrorListener) root.clientErrorListenerProvider.get());
                    break;
                }
                case 107: {
                    ComponentBindings component = this.component;
                    // The menu map has exactly one entry, under the boxed Integer 0. Lookups must
                    // use an Integer key: a Long 0 does not equal it, so the lookup returns null.
                    Integer menuKey = 0;
                    TransitionStack transitionStack = (TransitionStack) component.transitionStackProvider.get();
                    CommandRouter commandRouter = (CommandRouter) component.activityBindings.commandRouterProvider.get();
                    AppComponent root = component.appComponent;
                    ExperimentFlags2 experimentFlags = (ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get();
                    ElementsEnvironment elementsEnvironment = (ElementsEnvironment) root.elementsEnvironmentProvider.get();
                    // The entry bundles the text editor controller provider, passed unresolved,
                    // with a transition stack, command router, flags and environment that are
                    // resolved now. The command router comes from component.activityBindings.
                    ImmutableMap menuEntries = ImmutableMap.of(menuKey, new Pair2(component.textEditorControllerProvider, transitionStack, commandRouter, experimentFlags, elementsEnvironment));
                    Fragment fragment = (Fragment) ((InstanceFactory) component.fragmentProvider).get();
                    ExperimentFlags menuFlags = (ExperimentFlags) root.menuFlagsProvider.get();
                    // transitionStackProvider.get() is called a second time, here for the
                    // controller itself. Whether both calls return one object depends on how the
                    // component scopes that provider.
                    TransitionStack currentTransitionStack = (TransitionStack) component.transitionStackProvider.get();
                    result = new MenuOptionsController(fragment, menuEntries, menuFlags, currentTransitionStack);
                    break;
                }
                case 108: {
                    ComponentBindings component = this.component;
                    Fragment fragment = (Fragment) ((InstanceFactory) component.fragmentProvider).get();
                    // component.panelBindings() is called four times in this case, once for each
                    // value derived from the panel. The visibility toggle is resolved from that
                    // object's own provider.
                    VisibilityToggle visibilityToggle = (VisibilityToggle) component.panelBindings().visibilityToggleProvider.get();
                    PanelHeightController panelHeightController = FragmentDependencies.panelHeightController(component.panelBindings());
                    Fragment surfaceFragment = (Fragment) ((InstanceFactory) component.fragmentProvider).get();
                    AppComponent root = component.appComponent;
                    Context context = (Context) root.contextProvider.get();
                    Handler handler = (Handler) root.mainHandlerProvider.get();
                    Executor executor = (Executor) root.backgroundExecutorProvider.get();
                    PanelAnimationSpec showSpec = FragmentDependencies.panelShowSpec(component.panelBindings());
                    PanelAnimationSpec hideSpec = FragmentDependencies.panelHideSpec(component.panelBindings());
                    // A PlaybackSurfaceBinder is built inline from a second fragment lookup, then
                    // the app context, main Handler, background executor and the show and hide
                    // animation specs, in that order.
                    PlaybackSurfaceBinder surfaceBinder = new PlaybackSurfaceBinder(surfaceFragment, context, handler, executor, showSpec, hideSpec);
                    ShortsVideoEffectsPresenter effectsPresenter = (ShortsVideoEffectsPresenter) component.videoEffectsPresenterProvider.get();
                    InteractionLogger interactionLogger = (InteractionLogger) this.root.interactionLoggerProvider.get();
                    // The interaction logger is read through this.root while the other root-level
                    // inputs above came from component.appComponent.
                    result = new EditorOverlayController(fragment, visibilityToggle, panelHeightController, surfaceBinder, effectsPresenter, interactionLogger);
                    break;
                }
                case 109: {
                    ComponentBindings component = this.component;
                    ActivityBindings activityBindings = component.activityBindings;
                    // The first layers logger is read through component.activityBindings; the
                    // second, near the end of this case, through this.module. They are separate
                    // reads from two ActivityBindings references.
                    LayersInteractionLoggerProvider layersLogger = (LayersInteractionLoggerProvider) activityBindings.layersLoggerProvider.get();
                    ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) component.sessionImageLoaderFactoryProvider.get();
                    AppComponent root = component.appComponent;
                    ExperimentFlags menuFlags = (ExperimentFlags) root.menuFlagsProvider.get();
                    Lazy presenterActions = DoubleCheck.lazy(component.presenterActionsProvider);
                    ImageLoaderFactory presenterImageLoader = (ImageLoaderFactory) component.presenterImageLoaderProvider.get();
                    PromptSettings promptSettings = (PromptSettings) activityBindings.promptSettingsProvider.get();
                    Provider sessionExtras = root.sessionExtrasProvider;
                    // The session controller is built inline, so each call makes a new one.
                    // Presenter actions are deferred with DoubleCheck.lazy, and the session extras
                    // provider is passed unresolved.
                    SessionController2 sessionController = new SessionController2(layersLogger, imageLoaderFactory, menuFlags, presenterActions, presenterImageLoader, promptSettings, sessionExtras);
                    ActivityBindings module = this.module;
                    CommandRouter commandRouter = (CommandRouter) module.commandRouterProvider.get();
                    LayersInteractionLoggerProvider moduleLayersLogger = (LayersInteractionLoggerProvider) module.layersLoggerProvider.get();
                    // The TooltipController wraps the new session controller together with
                    // module's command router and the second layers logger.
                    result = new TooltipController(sessionController, commandRouter, moduleLayersLogger);
                    break;
                }
                case 110: {
                    ActivityBindings module = this.module;
                    AppComponent root = this.root;
                    ComponentBindings component = this.component;
                    result = new ImageLoaderFactory(module.commandRouterProvider, root.spanSizeProvider, root.elementsEnvironmentProvider, module.adapterConfigProvider, component.imageSourceProvider, module.imageOptionsProvider, component.imageTargetProvider, module.accountContextProvider);
                    break;
                }
                case 111:
                    // The account context is resolved from module at build time and wrapped.
                    result = new AccountBinder((AccountContext) this.module.accountContextProvider.get());
                    break;
                case 112:
                    this.root.containerFlagsProvider.get();
                    result = new ContainerViewHelper(0);
                    break;
                case 113:
                    // The tooltip controller, command router and ConfigSource4 are resolved at
                    // once and passed to the presenter.
                    result = new TooltipPresenter((TooltipController) this.component.tooltipControllerProvider.get(), (CommandRouter) this.module.commandRouterProvider.get(), (ConfigSource4) this.root.configSourceProvider.get());
                    break;
                // Builds a ServiceHelper and an ActionDispatcher inline instead of through
                // providers, so each call makes fresh ones. accountContextProvider.get() is called
                // twice, once for each. ExperimentFlags2 is also read twice, through
                // root.moduleBindings and through component.appComponent.moduleBindings.
                case 114: {
                    ComponentBindings component = this.component;
                    CloseConfirmationHost exitConfirmation = (CloseConfirmationHost) component.exitConfirmationProvider.get();
                    AppComponent root = this.root;
                    ExperimentFlags2 experimentFlags = (ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get();
                    ExperimentFlags editorFlags = (ExperimentFlags) root.editorFlagsProvider.get();
                    ActivityBindings activityBindings = component.activityBindings;
                    Context context = (Context) activityBindings.activityContextProvider.get();
                    Activity activity = activityBindings.getActivity();
                    AccountContext accountContext = (AccountContext) activityBindings.accountContextProvider.get();
                    Provider activityResults = activityBindings.activityResultProvider;
                    ServiceHelper serviceHelper = new ServiceHelper(activity, accountContext, activityResults);
                    AppComponent appComponent = component.appComponent;
                    SpanSizeProvider spanSizeProvider = (SpanSizeProvider) appComponent.spanSizeProvider.get();
                    CommandRouter commandRouter = (CommandRouter) activityBindings.commandRouterProvider.get();
                    ElementsEnvironment elementsEnvironment = (ElementsEnvironment) appComponent.elementsEnvironmentProvider.get();
                    ExperimentFlags2 appExperimentFlags = (ExperimentFlags2) appComponent.moduleBindings.experimentFlagsProvider.get();
                    AccountContext currentAccountContext = (AccountContext) activityBindings.accountContextProvider.get();
                    ActionDispatcher actionDispatcher = new ActionDispatcher(context, serviceHelper, spanSizeProvider, commandRouter, elementsEnvironment, appExperimentFlags, currentAccountContext);
                    EditorStateFacade editorStateFacade = (EditorStateFacade) component.editorStateFacadeProvider.get();
                    ExperimentFlags containerFlags = (ExperimentFlags) root.containerFlagsProvider.get();
                    // Eight arguments: the fragment and media-wrapper providers are passed
                    // unresolved, and the other six are values resolved above.
                    result = new EditorExitController(exitConfirmation, component.fragmentProvider, component.mediaComponentWrapperProvider, experimentFlags, editorFlags, actionDispatcher, editorStateFacade, containerFlags);
                    break;
                }
                case 115:
                    result = new CloseConfirmationHost(this);
                    break;
                case 116: {
                    // Two builders get identical settings (enabled, visible, scale 1.0 and the
                    // same mode value), so each map entry holds its own config instance. mode is
                    // assigned as a field on the builder, not through a setter.
                    PlayerViewConfigBuilder imagePostsBuilder = ShortsPlayerViewConfig.builder();
                    imagePostsBuilder.setEnabled(true);
                    imagePostsBuilder.mode = 2;
                    imagePostsBuilder.setVisible(true);
                    imagePostsBuilder.setScale(1.0F);
                    ShortsPlayerViewConfig imagePostsConfig = imagePostsBuilder.build();
                    PlayerViewConfigBuilder thumbnailBuilder = ShortsPlayerViewConfig.builder();
                    thumbnailBuilder.setEnabled(true);
                    thumbnailBuilder.mode = 2;
                    thumbnailBuilder.setVisible(true);
                    thumbnailBuilder.setScale(1.0F);
                    // ImmutableMap.of throws IllegalArgumentException on a duplicate key. That
                    // does not happen because the two EffectType constants differ. Cases 117 and
                    // 121 key their maps by the same two constants.
                    result = ImmutableMap.of(EffectType.CREATION_FLOW_IMAGE_POSTS, imagePostsConfig, EffectType.CREATION_FLOW_CUSTOM_PLAYLIST_THUMBNAIL, thumbnailBuilder.build());
                    break;
                }
                case 117:
                    // The sticker-editor map calls stickerEditorProvider.get() once for each of
                    // the two keys, and the last argument is always an empty Optional.
                    // component.batch() is a direct call, not a provider lookup.
                    result = new PromptStickerEditLayer((FragmentActivity) this.module.activityProvider.get(), (ExperimentFlags2) this.root.moduleBindings.experimentFlagsProvider.get(), (SessionHolder2) this.root.moduleBindings.sessionHolderProvider.get(), (StickerEditController) this.component.stickerEditControllerProvider.get(), this.component.batch(), (MediaUtil2) this.component.mediaUtilProvider.get(), (Executor) this.root.lightweightExecutorProvider.get(), (CommandRouter) this.module.commandRouterProvider.get(), ImmutableMap.of(EffectType.CREATION_FLOW_IMAGE_POSTS, (StickerEditor) this.component.stickerEditorProvider.get(), EffectType.CREATION_FLOW_CUSTOM_PLAYLIST_THUMBNAIL, (StickerEditor) this.component.stickerEditorProvider.get()), Optional.empty());
                    break;
                case 118:
                    // A new KeyboardHeightTracker is created on each call, as in case 42. The
                    // media component wrapper comes from a direct call on root.moduleBindings.
                    result = new StickerEditController((Context) this.module.activityContextProvider.get(), (SessionHolder2) this.root.moduleBindings.sessionHolderProvider.get(), new KeyboardHeightTracker(), this.root.moduleBindings.mediaComponentWrapper(), (LayersInteractionLogger) this.component.layersInteractionLoggerProvider.get());
                    break;
                case 119:
                    // Resolves module's input panel controller and wraps it.
                    result = new LifecycleSubscriber2((InputPanelController) this.module.inputPanelControllerProvider.get());
                    break;
                case 120: {
                    ActivityBindings module = this.module;
                    // All seven inputs are resolved before construction, and
                    // module.taskDispatcher() is a direct call. The two MediaUtil2 values and the
                    // two MediaComponentWrapper values each come from different providers, so
                    // their positions must not be swapped.
                    result = new LoopPlaybackController((MediaUtil2) module.loopedMediaUtilProvider.get(), (MediaComponentWrapper) module.loopMediaWrapperProvider.get(), (CommandRouter) module.commandRouterProvider.get(), (MediaComponentWrapper) this.component.mediaComponentWrapperProvider.get(), (MediaUtil2) module.loopedMediaSourceProvider.get(), module.taskDispatcher(), (ExperimentFlags) this.root.editorFlagsProvider.get());
                    break;
                }
                case 121: {
                    // Same shape as case 116. Two separate builders each enable the primary and
                    // secondary options, giving two separate EffectRequestConfig instances keyed
                    // by the two EffectType constants.
                    RequestOptionsBuilder imagePostsBuilder = new RequestOptionsBuilder();
                    imagePostsBuilder.enablePrimary();
                    imagePostsBuilder.enableSecondary();
                    EffectRequestConfig imagePostsConfig = imagePostsBuilder.build();
                    RequestOptionsBuilder thumbnailBuilder = new RequestOptionsBuilder();
                    thumbnailBuilder.enablePrimary();
                    thumbnailBuilder.enableSecondary();
                    result = ImmutableMap.of(EffectType.CREATION_FLOW_IMAGE_POSTS, imagePostsConfig, EffectType.CREATION_FLOW_CUSTOM_PLAYLIST_THUMBNAIL, thumbnailBuilder.build());
                    break;
                }
                case 122: {
                    ComponentBindings component = this.component;
                    ComposeFragmentMixin composeMixin = (ComposeFragmentMixin) component.composeFragmentMixinProvider.get();
                    ShortsVideoEffectsPresenter effectsPresenter = (ShortsVideoEffectsPresenter) component.videoEffectsPresenterProvider.get();
                    AssetItemSelectionPresenter assetSelection = (AssetItemSelectionPresenter) component.assetSelectionPresenterProvider.get();
                    CompositionFragment compositionFragment = (CompositionFragment) component.compositionFragmentProvider.get();
                    TouchBlockSession touchBlockSession = (TouchBlockSession) component.touchBlockSessionProvider.get();
                    ChatTouchListener chatTouchListener = (ChatTouchListener) component.chatTouchListenerProvider.get();
                    AppComponent root = this.root;
                    // Wrapping the optional editor component in DoubleCheck.lazy means its
                    // provider is called only if the experiment check further down passes.
                    Lazy optionalComponent = DoubleCheck.lazy(component.optionalEditorComponentProvider);
                    ExperimentFlags2 experimentFlags = (ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get();
                    ExperimentFlags featureFlags = this.holder.featureFlags();
                    // Both option flags are switched on for the presenter that the component
                    // provider returned, before it joins the list. This changes that object
                    // itself, so any other holder of the same instance sees the flags set.
                    assetSelection.primaryOptionEnabled = true;
                    assetSelection.secondaryOptionEnabled = true;
                    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                    // The list order is fixed: these six components, the flagged component if the
                    // numeric flag is on, composition history, the optional component if the
                    // experiment is on, then the trailing component. With both checks false the
                    // list holds 8 entries; with both true, 10.
                    builder.add(new EditorComponent[]{composeMixin, effectsPresenter, assetSelection, compositionFragment, touchBlockSession, chatTouchListener});
                    // The numeric arguments are passed as they stand with a false default. The
                    // flagged component provider is resolved only when this check passes.
                    if (featureFlags.getBooleanFlagSafe(493, 45838846L, false)) {
                        builder.add((EditorComponent) component.flaggedEditorComponentProvider.get());
                    }
                    builder.add((EditorComponent) component.compositionHistoryProvider.get());
                    // When isFeatureEnabled() returns false, optionalEditorComponentProvider is
                    // never resolved.
                    if (experimentFlags.isFeatureEnabled()) {
                        builder.add((EditorComponent) optionalComponent.get());
                    }
                    builder.add((EditorComponent) component.trailingEditorComponentProvider.get());
                    result = builder.build();
                    break;
                }
                case 123: {
                    ComponentBindings component = this.component;
                    // The fragment, read through the InstanceFactory, and the visibility toggle
                    // host are resolved at once.
                    result = new TouchBlockSession((Fragment) ((InstanceFactory) component.fragmentProvider).get(), (VisibilityToggleHost) component.visibilityToggleHostProvider.get());
                    break;
                }
                case 124: {
                    ActivityBindings module = this.module;
                    // The container is resolved from module as a ViewGroup. The engagement panel
                    // controller also comes from module, and the flags come from
                    // root.moduleBindings.
                    result = new VisibilityToggleHost((ViewGroup) module.containerViewProvider.get(), (EngagementPanelController) module.engagementPanelControllerProvider.get(), (ExperimentFlags2) this.root.moduleBindings.experimentFlagsProvider.get());
                    break;
                }
                case 125: {
                    ComponentBindings component = this.component;
                    // A new MediaComponentWrapper is built here around the engagement panel
                    // controller provider of component.activityBindings. The direct engagement
                    // panel argument is resolved through this.module, and the feature flags come
                    // from holder.
                    result = new StreamingChatController((Fragment) ((InstanceFactory) component.fragmentProvider).get(), (PanelHeightAnimator) component.panelHeightAnimatorProvider.get(), (EngagementPanelController) this.module.engagementPanelControllerProvider.get(), (TransitionStack) component.transitionStackProvider.get(), new MediaComponentWrapper(component.activityBindings.engagementPanelControllerProvider), this.holder.featureFlags());
                    break;
                }
                case 126: {
                    ComponentBindings component = this.component;
                    // The editor state facade is deferred with DoubleCheck.lazy, so building the
                    // listener does not resolve it.
                    result = new ChatTouchListener((Fragment) ((InstanceFactory) component.fragmentProvider).get(), DoubleCheck.lazy(component.editorStateFacadeProvider));
                    break;
                }
                case 127: {
                    ComponentBindings component = this.component;
                    ActivityBindings module = this.module;
                    AppComponent root = this.root;
                    Fragment fragment = (Fragment) ((InstanceFactory) component.fragmentProvider).get();
                    Lazy editorStateFacade = DoubleCheck.lazy(component.editorStateFacadeProvider);
                    AssetRepository assetRepository = module.assetRepository();
                    EffectCatalog effectCatalog = module.effectCatalog();
                    ClientErrorListener errorListener = (ClientErrorListener) root.clientErrorListenerProvider.get();
                    EditorSelectionPolicy selectionPolicy = (EditorSelectionPolicy) component.selectionPolicyProvider.get();
                    // Two TaskScope values come from root's effect-scope and task-scope providers
                    // and go to the loader in that order. Swapping them changes which scope each
                    // part of the loader runs in.
                    TaskScope effectScope = (TaskScope) root.effectScopeProvider.get();
                    TaskScope taskScope = (TaskScope) root.taskScopeProvider.get();
                    Object sessionHolder = module.sessionHolderInstance();
                    TaskDispatcher dispatcher = (TaskDispatcher) component.effectDispatcherProvider.get();
                    // ThreadChecks.ensureReady() runs after the effect dispatcher is resolved and
                    // before the selection store, so the store is always the last input resolved.
                    // sessionHolderInstance() returns Object and is cast to SessionHolder2 only at
                    // construction.
                    ThreadChecks.ensureReady();
                    ShortsEffectSelectionStore selectionStore = (ShortsEffectSelectionStore) component.effectSelectionStoreProvider.get();
                    result = new EffectAssetLoader(fragment, editorStateFacade, assetRepository, effectCatalog, errorListener, selectionPolicy, effectScope, taskScope, (SessionHolder2) sessionHolder, dispatcher, selectionStore);
                    break;
                }
                case 128: {
                    TaskScope taskScope = (TaskScope) this.module.lifecycleTaskScopeProvider.get();
                    Fragment fragment = (Fragment) ((InstanceFactory) this.component.fragmentProvider).get();
                    androidx.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();
                    // The lifecycle is read from the fragment at build time with getLifecycle(),
                    // and module's lifecycle task scope is bound to it.
                    result = LifecycleScopes.bindToLifecycle(taskScope, lifecycle);
                    break;
                }
                case 129: {
                    ComponentBindings component = this.component;
                    // The composition history provider is passed unresolved. The fragment, project
                    // state, flags and facade are resolved now.
                    result = new EditorHistoryBinder((Fragment) ((InstanceFactory) component.fragmentProvider).get(), (ProjectStateHolder) this.module.projectStateProvider.get(), (ExperimentFlags2) this.root.moduleBindings.experimentFlagsProvider.get(), (EditorStateFacade) component.editorStateFacadeProvider.get(), component.compositionHistoryProvider);
                    break;
                }
                case 130:
                    // Always the empty immutable list; no graph object is read.
                    result = ImmutableList.of();
                    break;
                case 131:
                    result = new CloseConfirmationHost(this);
                    break;
                case 132: {
                    AppComponent root = this.root;
                    Context context = (Context) root.contextProvider.get();
                    Executor executor = (Executor) root.backgroundExecutorProvider.get();
                    // module.prepareMediaAccess() runs after the context and executor are resolved
                    // and before the error listener and flags. The media store providers below are
                    // read from component.appComponent's moduleBindings, not root's.
                    this.module.prepareMediaAccess();
                    root.clientErrorListenerProvider.get();
                    ExperimentFlags2 experimentFlags = (ExperimentFlags2) root.moduleBindings.experimentFlagsProvider.get();
                    AppComponent appComponent = this.component.appComponent;
                    appComponent.backgroundExecutorProvider.get();
                    ModuleBindings moduleBindings = appComponent.moduleBindings;
                    moduleBindings.experimentFlagsProvider.get();
                    javax.inject.Provider modernMediaStore = moduleBindings.modernMediaStoreProvider;
                    javax.inject.Provider legacyMediaStore = moduleBindings.legacyMediaStoreProvider;
                    DeviceMediaStore mediaStore;
                    // Only the provider that is chosen gets called. On API level 29 and above the
                    // modern store is used, and on 28 and below the legacy one. For example, a
                    // device reporting SDK_INT 30 resolves modernMediaStoreProvider and never
                    // touches the legacy provider.
                    if (Build.VERSION.SDK_INT >= 29) {
                        mediaStore = (DeviceMediaStore) modernMediaStore.get();
                    } else {
                        mediaStore = (DeviceMediaStore) legacyMediaStore.get();
                    }
                    // The chosen store is widened to Object so that the (Object, char[])
                    // constructor of MediaComponentWrapper is matched.
                    MediaComponentWrapper mediaWrapper = new MediaComponentWrapper((Object) mediaStore, (char[]) null);
                    result = new AdSlotCoordinator(context, executor, experimentFlags, mediaWrapper);
                    break;
                }
                case 133:
                    result = new CloseConfirmationHost(this);
                    break;
                case 134: {
                    // The host comes from component's media-access confirmation provider, and its
                    // provider field is cast to SwitchingProvider3. If the host was built with
                    // another provider type, the cast throws ClassCastException. Root and
                    // component are then read from that provider rather than from this one. The
                    // defaults set is always empty.
                    CloseConfirmationHost confirmationHost = (CloseConfirmationHost) this.component.mediaAccessConfirmationProvider.get();
                    ImmutableSet defaults = ImmutableSet.of();
                    SwitchingProvider3 provider = (SwitchingProvider3) confirmationHost.provider;
                    AppComponent appComponent = provider.root;
                    Fragment fragment = (Fragment) ((InstanceFactory) provider.component.fragmentProvider).get();
                    MediaComponentWrapper mediaWrapper = (MediaComponentWrapper) appComponent.moduleBindings.mediaWrapperProvider.get();
                    result = new ServiceHelper(fragment, mediaWrapper, defaults);
                    break;
                }
                case 135:
                    result = new CloseConfirmationHost(this);
                    break;
                case 136:
                    result = new CloseConfirmationHost(this);
                    break;
                case 137: {
                    AppComponent root = this.root;
                    // Builds a SuggestConfig whose last input is another SuggestConfig, resolved
                    // from component.suggestConfigProvider. The suggestion settings come from
                    // holder.
                    result = new SuggestConfig((SuggestionClient) root.suggestionClientProvider.get(), (SuggestionSettings) this.holder.suggestionSettingsProvider.get(), (RequestScheduler) root.suggestionSchedulerProvider.get(), (SuggestConfig) this.component.suggestConfigProvider.get());
                    break;
                }
                case 138: {
                    AppComponent root = this.root;
                    // Second SuggestConfig constructor: the search service comes first, and a new
                    // ConfigReference wraps component.appComponent's config-reference provider,
                    // passed unresolved.
                    result = new SuggestConfig((SearchService) root.searchServiceProvider.get(), (SuggestionClient) root.suggestionClientProvider.get(), (RequestScheduler) root.suggestionSchedulerProvider.get(), new ConfigReference(this.component.appComponent.configReferenceProvider));
                    break;
                }
                case 139:
                    // The job scope is resolved from component and passed with the fixed second
                    // argument.
                    result = new ScopedJob((TaskScope) this.component.jobScopeProvider.get(), 1);
                    break;
                case 140:
                    // Starts from an ExecutorContext over component.appComponent's main executor,
                    // then chains plus(...) with ThreadExceptionHandler.INSTANCE and with
                    // agdr.a(), in that order.
                    result = new ExecutorContext((ListeningScheduledExecutorService) this.component.appComponent.mainExecutorProvider.get()).plus(ThreadExceptionHandler.INSTANCE).plus(agdr.a());
                    break;
                case 141: {
                    ComponentBindings component = this.component;
                    AppComponent root = this.root;
                    // The embed source and the moduleBindings experiment flags are both wrapped
                    // with DoubleCheck.lazy, so neither is resolved until EmbedHelper asks. The
                    // background executor is cast to ListeningExecutorService.
                    result = new EmbedHelper(DoubleCheck.lazy(component.embedSourceProvider), DoubleCheck.lazy(root.moduleBindings.experimentFlagsProvider), (ListeningExecutorService) root.backgroundExecutorProvider.get(), (Executor) root.lightweightExecutorProvider.get());
                    break;
                }
                case 142: {
                    AppComponent appComponent = this.component.appComponent;
                    // java.util.Optional.of throws NullPointerException if primaryResolver()
                    // returns null, and the second resolver slot is always empty. The C2PA logger
                    // is built inline from component.appComponent's context, clock and error
                    // listener, plus an Optional of its editor support.
                    result = new C2paFileResolver((Context) this.root.contextProvider.get(), Optional.of(this.root.moduleBindings.primaryResolver()), Optional.empty(), (ListeningExecutorService) this.root.backgroundExecutorProvider.get(), new ShortsC2paLogger((Context) appComponent.contextProvider.get(), (Clock5) appComponent.clockProvider.get(), (ClientErrorListener) appComponent.clientErrorListenerProvider.get(), Optional.of((EditorSupport) appComponent.moduleBindings.editorSupportProvider.get())), (ExperimentFlags2) this.root.moduleBindings.experimentFlagsProvider.get());
                    break;
                }
                case 143:
                    result = new CloseConfirmationHost(this);
                    break;
                case 144:
                    // LifecycleScopes is built with the int 0 and reads nothing from the graph.
                    result = new LifecycleScopes(0);
                    break;
                case 145: {
                    ComponentBindings component = this.component;
                    AppComponent root = this.root;
                    // MediaKeys is built inline over the priority executors from
                    // component.appComponent's moduleBindings. Startup monitor, both interaction
                    // loggers and flags are resolved now. The six connection handlers and the
                    // event logger are deferred with DoubleCheck.lazy and resolved only on first
                    // use.
                    result = new ConnectionCoordinator(new MediaKeys((PriorityExecutors) component.appComponent.moduleBindings.priorityExecutorsProvider.get()), (StartupMonitor) root.startupMonitorProvider.get(), (InteractionLogger) root.interactionLoggerProvider.get(), (InteractionLogger) root.secondaryLoggerProvider.get(), (ExperimentFlags) root.experimentFlagsProvider.get(), DoubleCheck.lazy(component.firstConnectionHandlerProvider), DoubleCheck.lazy(component.secondConnectionHandlerProvider), DoubleCheck.lazy(component.thirdConnectionHandlerProvider), DoubleCheck.lazy(component.fourthConnectionHandlerProvider), DoubleCheck.lazy(component.fifthConnectionHandlerProvider), DoubleCheck.lazy(component.sixthConnectionHandlerProvider), DoubleCheck.lazy(root.eventLoggerProvider));
                    break;
                }
                case 146:
                    // A single-entry map from a name to a provider. CompositeInitializable
                    // receives the provider, not the object it would build.
                    result = new CompositeInitializable(ImmutableMap.of("MusicNavControllerInitializer", this.component.navControllerInitializerProvider));
                    break;
                case 147: {
                    ActivityBindings module = this.module;
                    Lazy deferredInitializer = DoubleCheck.lazy(module.deferredInitializerProvider);
                    Lazy secondaryInitializer = DoubleCheck.lazy(module.secondaryInitializerProvider);
                    ExperimentFlags playbackFlags = (ExperimentFlags) this.root.playbackFlagsProvider.get();
                    // The deferred and secondary initializers from module are wrapped in
                    // DoubleCheck.lazy and follow the playback flags, which are resolved now.
                    result = new ActivityInitializer(playbackFlags, deferredInitializer, secondaryInitializer);
                    break;
                }
                case 148:
                    // Cases 148, 149, 157 and 158 each return a CompositeInitializable over an
                    // empty map.
                    result = new CompositeInitializable(ImmutableMap.of());
                    break;
                case 149:
                    result = new CompositeInitializable(ImmutableMap.of());
                    break;
                case 150: {
                    ComponentBindings component = this.component;
                    // Four name-to-provider entries. Guava's ImmutableMap.of keeps this insertion
                    // order when iterated and throws IllegalArgumentException if two names repeat.
                    ImmutableMap initializers = ImmutableMap.of("MdxPermissionController", component.mdxPermissionControllerProvider, "PrimesMemoryLifecycleObserver", component.primesMemoryObserverProvider, "DogfoodWarningController", component.dogfoodWarningControllerProvider, "MusicScreenshotDetectionLogger", component.screenshotDetectionLoggerProvider);
                    result = new CompositeInitializable(initializers);
                    break;
                }
                case 151: {
                    ComponentBindings component = this.component;
                    Lazy deferredInitializers = DoubleCheck.lazy(component.deferredInitializersProvider);
                    ExperimentFlags initializerFlags = (ExperimentFlags) this.root.initializerFlagsProvider.get();
                    // The deferred initializers provider is wrapped with DoubleCheck.lazy. The
                    // initializer flags are resolved now.
                    result = new DeferredInitializer(initializerFlags, deferredInitializers);
                    break;
                }
                case 152: {
                    AppComponent root = this.root;
                    // root.networkPermissionProvider is passed unresolved, while the activity,
                    // dispatcher, scope, event logger and flags are resolved now.
                    result = new LocalNetworkPermissionChecker((FragmentActivity) this.module.activityProvider.get(), root.networkPermissionProvider, (TaskDispatcher) root.taskDispatcherProvider.get(), (TaskScope) root.taskScopeProvider.get(), (AbstractEventLogger) root.eventLoggerProvider.get(), (ExperimentFlags) root.initializerFlagsProvider.get());
                    break;
                }
                case 153: {
                    ComponentBindings component = this.component;
                    ExperimentFlags observerFlags = (ExperimentFlags) this.root.observerFlagsProvider.get();
                    // The choice is made on each call. When the numeric flag is on, the
                    // component's initializable provider is resolved and its value returned.
                    // Otherwise the shared NoOpInitializable.INSTANCE is returned and that
                    // provider is never called.
                    if (observerFlags.getBooleanFlagSafe(177, 45679021L, false)) {
                        result = (Initializable) component.initializableProvider.get();
                        break;
                    }
                    result = NoOpInitializable.INSTANCE;
                    break;
                }
                case 154: {
                    AppComponent root = this.root;
                    // root.experimentFlagsProvider's value is cast to FlagBufferStore here and to
                    // ExperimentFlags in cases 3, 4 and 145, so it must be both types or one of
                    // those casts throws ClassCastException.
                    result = new ForegroundObserver((MetricsScheduler) root.moduleBindings.metricsSchedulerProvider.get(), (Clock5) root.clockProvider.get(), (FlagBufferStore) root.experimentFlagsProvider.get());
                    break;
                }
                case 155:
                    // The screenshot listener is deferred with DoubleCheck.lazy, so building the
                    // observer does not resolve it.
                    result = new ActivityObserver((FragmentActivity) this.module.activityProvider.get(), DoubleCheck.lazy(this.component.screenshotListenerProvider));
                    break;
                case 156: {
                    ActivityBindings module = this.module;
                    // Two executors, the event logger and the capture settings come from root. The
                    // activity and command router come from module, and all are resolved now.
                    result = new ScreenCaptureCallbackManager((FragmentActivity) module.activityProvider.get(), (Executor) this.root.backgroundExecutorProvider.get(), (Executor) this.root.lightweightExecutorProvider.get(), (AbstractEventLogger) this.root.eventLoggerProvider.get(), (CaptureSettings) this.root.captureSettingsProvider.get(), (CommandRouter) module.commandRouterProvider.get());
                    break;
                }
                case 157:
                    result = new CompositeInitializable(ImmutableMap.of());
                    break;
                case 158:
                    result = new CompositeInitializable(ImmutableMap.of());
                    break;
                case 159:
                    // A one-element set holding a fully qualified view-model class name as a
                    // string; no graph object is read.
                    result = ImmutableSet.of("com.google.android.libraries.youtube.creation.mediapicker.NonLinearMultiSelectViewModel");
                    break;
                default:
                    // Reached for any index of 160 or more and for any index of -100 or less. The
                    // error carries the index.
                    throw new AssertionError(index);
            }
            return result;
        }
        // Only indices from -99 to 99 get here.
        return create();
    }
}
