/*
 * Builds one dependency-injection object per integer id: each SwitchingProvider fixes an id when
 * it is constructed, and every get call runs the case for that id to assemble the object from the
 * singleton, activity and fragment component holders and, in one case, a component builder. get
 * splits the id by hundreds: ids 0 to 99 go to create, ids 100 to 157 are handled in get's own
 * nested switch, and any other quotient falls back to create, whose default throws AssertionError.
 * Cases draw their inputs from public provider fields and helper methods of the components, often
 * wrapping them in java.util or Guava Optionals, Dagger Lazy wrappers or null checks. No result is
 * cached here, so each get call runs its case again.
 */
package unnamed;
import dagger.Lazy;

import androidx.collection.MutableIntObjectMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.BlocksCapsFfi;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrarUpb;

import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** Provider that builds the binding selected by {@code switchId}. */
public final class SwitchingProvider implements DependencyProvider {

    /**
     * Application-wide holder; most cases read its provider fields and its moduleBindings, either
     * through get() or by passing the provider itself along.
     */
    public final AppComponent singletonComponent;
    /**
     * Second holder, read for account settings, flag dependencies, data stores, the navigation
     * host and its own appComponent; it is used far less than the other two.
     */
    public final AppComponent2 activityComponent;
    /**
     * Read only by case 98, which resolves its handleProvider as that object's last argument.
     */
    private final ComponentBuilder componentBuilder;
    /**
     * Fragment-level holder despite its ActivityBindings type; it supplies the activity, context,
     * routes, renderer pieces and the adapter that several cases unwrap.
     */
    public final ActivityBindings fragmentComponent;
    /**
     * Chooses the case that runs on every get call; it is final, so one instance always builds the
     * same kind of object.
     */
    private final int switchId;

    /**
     * Stores the four holders and the id without checking them; a null holder only fails later,
     * with a NullPointerException, when a case dereferences it.
     */
    public SwitchingProvider(AppComponent singletonComponent,
                      AppComponent2 activityComponent, ComponentBuilder componentBuilder,
                      ActivityBindings fragmentComponent, int switchId) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.componentBuilder = componentBuilder;
        this.fragmentComponent = fragmentComponent;
        this.switchId = switchId;
    }

    // Bindings with ids below 100; calls whose results are dropped run only for their side effects.
    @SuppressWarnings("unchecked")
    private Object create() {
        // Reached from get for ids 0 to 99 and also for any id whose quotient by 100 is neither 0
        // nor 1, such as 250 or -150, which end in the default branch.
        switch (switchId) {
            // Casts the result of the fragment holder's activityComponent provider to
            // ActivityComponentAdapter; a different runtime type would throw ClassCastException
            // here, and the same cast recurs in cases 6, 15, 21, 24 and 100.
            case 0:
                return ElementsModule.fromActivityComponent((ActivityComponentAdapter)this.fragmentComponent.activityComponent.get());
            // Passes the activity Optional and the account source that ActivityBindings derives
            // from the fragment holder, so both come from the same holder.
            case 1:
                return AccountSources.provide(
                        fragmentComponent.getActivityOptional(), ActivityBindings.accountSourceOf(fragmentComponent));
            // Hands over contextProvider, authProvider and executorProvider as providers rather
            // than values, so SyncSession gets them unresolved; only the data repository and
            // executor fields are passed as already held objects.
            case 2:
                return
                                new SyncSession(
                                        fragmentComponent.contextProvider,
                                        singletonComponent.dataRepository,
                                        LazyScopedProvider.create(singletonComponent.authProvider),
                                        singletonComponent.executor,
                                        fragmentComponent.executorProvider);
            // The activity goes through AppModule.checkNotNull before it is returned unchanged, so
            // a missing activity surfaces here rather than in whoever injects it.
            case 3:
                {
                    Activity activity = fragmentComponent.getActivity();
                    AppModule.checkNotNull(activity);
                    return activity;
                }
            // java.util.Optional.of throws NullPointerException when the shared flag provider
            // yields null, so this case never returns an empty Optional.
            case 4:
                return Optional.of((Boolean) singletonComponent.moduleBindings.sharedFlag.get());
            // Passes sessionProvider as a provider along with the current activity and a freshly
            // built activity map, so the map is rebuilt on every call.
            case 5:
                return
                        ModuleFactories.create(
                                fragmentComponent.sessionProvider,
                                fragmentComponent.getActivity(),
                                fragmentComponent.buildActivityMap());
            case 6:
                return
                        ModuleFactories.fromActivityComponent((ActivityComponentAdapter)this.fragmentComponent.activityComponent.get());
            // Resolves the application context first and drops it, then builds from app services,
            // the session provider's router, a new command registry and the asset provider's
            // logger; case 35 uses the same four inputs in a different order.
            case 7:
                this.singletonComponent.context.get();
                return
                        BuilderUtils.create(this.singletonComponent.getAppServices(),
                                        (CommandRouter2) this.fragmentComponent.sessionProvider.get(),
                                        this.fragmentComponent.buildCommandRegistry(),
                                        (LayersInteractionLoggerProvider)this.fragmentComponent.assetProvider.get());
            // Casts the cacheProvider result to CloseConfirmationHost, the type case 9 constructs,
            // and pairs it with the close-confirmation delegate.
            case 8:
                return
                        ProviderFactories.createCloseConfirmation(
                                (CloseConfirmationHost) this.fragmentComponent.cacheProvider.get(),
                                        this.fragmentComponent.getCloseConfirmationDelegate());
            // Gives the new host this provider, with its public component fields, instead of
            // resolving dependencies here.
            case 9:
                return
                        new CloseConfirmationHost(this);
            // The trailing 1 is the only literal; case 30 builds the same class with 0 and
            // different inputs, so that number is what separates the two uses.
            case 10:
                return
                        new CommandHandler6(
                                (CommandRouter2) fragmentComponent.listenerRegistry.get(),
                                (PurchaseManagerController) fragmentComponent.loaderProvider.get(),
                                (ExperimentFlags) activityComponent.dependencies.get(),
                                1);
            // Resolves eight dependencies at once, two of them from the activity holder and the
            // rest from the fragment and singleton holders; the PurchaseManagerController type
            // matches what case 10 casts loaderProvider's result to.
            case 11:
                return
                        new PurchaseManagerController(
                                        (FragmentActivity) fragmentComponent.dataSourceProvider.get(), fragmentComponent.getContentModel(),
                                        singletonComponent.bgExecutor, (AccountHelper) singletonComponent.accountHelper.get(),
                                        (AccountSettings) activityComponent.accountSettings.get(),
                                        (ErrorReporter3) singletonComponent.errorReporter.get(),
                                        (Context) singletonComponent.context.get(),
                                        (ExperimentFlags) activityComponent.dependencies.get());
            // Delegates to AppModule.fromActivity with the current activity; case 34 makes the
            // same call on ActivityModule.
            case 12:
                return AppModule.fromActivity(this.fragmentComponent.getActivity());
            // Mixes singleton-scoped player, session and experiment objects with the activity
            // holder's account settings, all resolved at this moment.
            case 13:
                return
                        new PlaybackCommandResolver(
                                        (PlayerContext) singletonComponent.playerContext.get(),
                                        (PlaybackSessionHolder) singletonComponent.moduleBindings.sessionHolder.get(),
                                        (ExperimentsHelper) singletonComponent.experimentsHelper.get(),
                                        (AccountSettings) activityComponent.accountSettings.get());
            // The typed null byte[] picks one constructor overload of ActionHandler2; case 16
            // passes the same actionProvider without a cast and selects the two-argument form with
            // 0.
            case 14:
                return new ActionHandler2(
                        (BaseProvider) this.fragmentComponent.actionProvider, 1, (byte[]) null);
            // Unwraps the activity adapter like case 0 but through
            // ProviderFactories.resolveFromActivityComponent.
            case 15:
                return
                        ProviderFactories.resolveFromActivityComponent((ActivityComponentAdapter)this.fragmentComponent.activityComponent.get());
            case 16:
                return new ActionHandler2(
                                        this.fragmentComponent.actionProvider, 0);
            case 17:
                // The handler comes from the singleton holder, while the activity and
                // navigationProvider come from the fragment holder; navigationProvider is passed
                // unresolved.
                return
                        new DelayedWebNavigationCommandResolver(
                                        this.fragmentComponent.getActivity(),
                                        this.fragmentComponent.navigationProvider,
                                        (Handler) this.singletonComponent.handler.get());
            case 18:
                // Asks the fragment holder for its playback delegate and lets PlaybackModule
                // derive the result from it.
                return PlaybackModule.fromPlaybackDelegate(fragmentComponent.getPlaybackDelegate());
            case 19:
                // Resolves all three dependencies from the singleton holder, so nothing here
                // depends on the current activity.
                return
                        new ExpirationCommandResolver((ContentRepository)
                                this.singletonComponent.contentRepository.get(), (AccountSource) this.singletonComponent.accountSource.get(),
                                (CommandSource) this.singletonComponent.commandSource.get());
            // listenerRegistry is passed as a provider and pinProvider through DoubleCheck.lazy,
            // so the pin dependency is created on first use and then cached by that Lazy; the
            // other arguments are resolved now.
            case 20:
                return
                        new MusicLibraryPinCommandResolver(
                                        (SessionController2) this.singletonComponent.sessionController.get(),
                                        (ServiceHelper) this.singletonComponent.serviceHelper.get(),
                                        (ExperimentFlags) this.singletonComponent.libraryFlags.get(),
                                        this.fragmentComponent.listenerRegistry,
                                        (DownloadCoordinatorHolder) this.fragmentComponent.downloadCoordinator.get(),
                                        this.fragmentComponent.getCoroutineScope(),
                                        (DataStoreHolder) this.activityComponent.dataStore.get(),
                                        (LibraryPinHelper) this.singletonComponent.libraryPinHelper.get(),
                                        DoubleCheck.lazy(this.fragmentComponent.pinProvider));
            case 21:
                return
                        ServiceModule2.provideFromActivityComponent((ActivityComponentAdapter)this.fragmentComponent.activityComponent.get());
            // Pairs the snackbar host from the fragment holder with a config from its getter.
            case 22:
                return SnackbarModule.create(
                        (SnackbarHost) this.fragmentComponent.snackbarHost.get(), fragmentComponent.getSnackbarConfig());
            // Only reads the singleton thread executor handle, so the result does not depend on
            // the activity.
            case 23:
                return SnackbarModule.fromExecutor(
                        (ThreadExecutorHandle) this.singletonComponent.threadExecutor.get());
            case 24:
                return
                        ProviderFactories.lookupFromActivityComponent((ActivityComponentAdapter) this.fragmentComponent.activityComponent.get());
            // The navigation host comes from the activity holder while the resolver context comes
            // from the fragment holder.
            case 25:
                return new ActivityCommandResolver(
                        fragmentComponent.getResolverContext(), activityComponent.getNavigationHost());
            // Reads the account helper through moduleBindings, not the accountHelper field used in
            // case 11.
            case 26:
                return new AccountCommandResolver(
                        (AccountHelper) this.singletonComponent.moduleBindings.accountHelper.get(),
                                (ExperimentsHelper) this.singletonComponent.experimentsHelper.get(),
                                (AccountSettings) this.activityComponent.accountSettings.get(),
                                (ExperimentFlags) this.singletonComponent.libraryFlags.get());
            // Cases 27 and 29 differ only in the int argument (11 and 10); both cast the
            // sessionHolder result to SessionHolder2, the type case 28 builds.
            case 27:
                return new ActionHandler2(
                        (SessionHolder2) this.fragmentComponent.sessionHolder.get(), 11);
            case 28:
                // The typed null byte[] selects the one-argument SessionHolder2 constructor; case
                // 121 uses a three-argument form.
                return
                        new SessionHolder2((byte[]) null);
            case 29:
                return new ActionHandler2(
                                        (SessionHolder2) this.fragmentComponent.sessionHolder.get(), 10);
            case 30:
                // Casts both the settings provider and the container creator to
                // InputPanelController, the type case 119 builds, so a different runtime type
                // throws ClassCastException.
                return
                        new CommandHandler6(
                                        (InputPanelController) fragmentComponent.getSettingsProvider(),
                                        (InputPanelController) fragmentComponent.getContainerCreator(),
                                        (InteractionLogger2) this.singletonComponent.interactionLogger.get(), 0);
            case 31:
                // dataSourceProvider's result is cast to FragmentActivity here and to
                // LifecycleOwner in case 54, so one source serves both roles.
                return
                        new HostCommandResolver(
                                        (FragmentActivity) fragmentComponent.dataSourceProvider.get(),
                                        (PlayerStateHolder) fragmentComponent.getPlayerStateHolder(),
                                        activityComponent.getNavigationHost(),
                                        (ExperimentFlags) this.singletonComponent.hostFlags.get());
            // Cases 32 and 33 share the same click handler provider and differ only in the int
            // passed (4 and 5).
            case 32:
                return
                        new CommandActionHandler(
                                        (ClickHandler3) this.singletonComponent.moduleBindings.clickHandler.get(), 4);
            case 33:
                return new CommandActionHandler(
                        (ClickHandler3) this.singletonComponent.moduleBindings.clickHandler.get(), 5);
            case 34:
                return
                        ActivityModule.fromActivity(this.fragmentComponent.getActivity());
            // getActivity is called and its result dropped before the build; the arguments are the
            // same four as in case 7, ordered differently.
            case 35:
                this.fragmentComponent.getActivity();
                return
                        ActivityModule.create(
                                        this.singletonComponent.getAppServices(),
                                                                                        (LayersInteractionLoggerProvider)
                                                                                                this.fragmentComponent.assetProvider.get(),
                                                                                        (CommandRouter2)
                                                                                                this.fragmentComponent.sessionProvider.get(),
                                                                                        this.fragmentComponent.buildCommandRegistry());
            // Like cases 58 to 61, 63, 69, 70, 83 and 88 to 90, this hands this provider to a
            // dedicated class instead of building inline.
            case 36:
                return new SwitchCase36(this);
            // Cases 37 to 39 use java.util.Optional.of, which throws NullPointerException on a
            // null option, whereas cases 49 to 51 use Guava fromNullable and return absent
            // instead.
            case 37:
                return Optional.of(singletonComponent.moduleBindings.firstStandaloneOption());
            case 38:
                return Optional.of(singletonComponent.moduleBindings.secondStandaloneOption());
            case 39:
                return Optional.of(singletonComponent.moduleBindings.thirdStandaloneOption());
            // Guava Optional.fromNullable turns a null list config or command flag into absent
            // rather than failing.
            case 40:
                return new ListBindings(fragmentComponent.getMediaListSimple(), fragmentComponent.getMediaList(), fragmentComponent.buildDirectUpdateList(), (ElementsLogger) this.fragmentComponent.eventProvider.get(), com.google.common.base.Optional.fromNullable((ListConfig) this.singletonComponent.moduleBindings.listConfig.get()), com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.moduleBindings.commandFlag.get()));
            // Resolves the command router and registration now but passes the command dispatcher's
            // value, not its provider.
            case 41:
                return ComponentFactory3.createCommandBinding((CommandRouter) this.fragmentComponent.commandRouter.get(), (CommandRegistration) this.fragmentComponent.commandRegistration.get(), com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.moduleBindings.commandFlag.get()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.commandRegistrationOption()), this.fragmentComponent.commandDispatcher.get(), this.fragmentComponent.getElementsConfig());
            // Command routes and overrides are read first; the event provider result and a command
            // flag Optional are then computed and discarded before the router is built with two
            // empty ImmutableSets in its third and fourth slots.
            case 42:
                {
                    ImmutableMap commandRoutes = fragmentComponent.getCommandRoutes();
                    ImmutableMap commandOverrides = fragmentComponent.getCommandOverrides();
                    // The event provider is resolved before the router's other inputs, so anything
                    // its creation triggers happens first.
                    this.fragmentComponent.eventProvider.get();
                    com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.moduleBindings.commandFlag.get());
                    // nodeHost and renderProvider are passed as providers, not values, while the
                    // config holder and the three router options are resolved and wrapped now.
                    return new CommandRouter(commandRoutes, commandOverrides, ImmutableSet.of(), ImmutableSet.of(), com.google.common.base.Optional.fromNullable((CommandOption) this.singletonComponent.moduleBindings.commandOption.get()), (ConfigHolder) this.fragmentComponent.configHolder.get(), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.routerFirstOption()), fragmentComponent.getElementsConfig(), this.fragmentComponent.nodeHost, this.fragmentComponent.renderProvider, com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.routerSecondOption()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.routerThirdOption()));
                }
            // A null config holder becomes an absent Guava Optional instead of an error.
            case 43:
                return
                        ComponentFactory3.fromConfigOption(com.google.common.base.Optional.fromNullable((ConfigHolder) this.singletonComponent.configHolder.get()));
            // The scope binding and the debugger flag are wrapped with fromNullable, and
            // scopeProvider is wrapped in DoubleCheck.lazy so it is created on first use and then
            // cached.
            case 44:
                return
                        ComponentFactory3.createScopedBinding(com.google.common.base.Optional.fromNullable(this.fragmentComponent.getScopeBinding()), com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.debuggerEnabled.get()), DoubleCheck.lazy(this.fragmentComponent.scopeProvider));
            // An absent debugger flag, such as a null result from debuggerEnabled, reaches
            // DebuggerLogSender as an empty Optional rather than a default value.
            case 45:
                return
                        new DebuggerLogSender(
                                        com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.debuggerEnabled.get()),
                                        this.fragmentComponent.renderProvider);
            // Combines the debugger flag option, the platform tag, the unresolved
            // platformProvider, the context and a platform log option.
            case 46:
                return
                        ServiceModule2.createPlatformLogger(com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.debuggerEnabled.get()),
                                        this.fragmentComponent.getPlatformTag(), this.fragmentComponent.platformProvider,
                                        (Context) this.singletonComponent.context.get(),
                                        (NullableOptional) this.singletonComponent.platformLogOption.get());
            // Mirrors case 46 but takes renderProvider and the context log option instead of the
            // platform pieces.
            case 47:
                return ServiceModule2.createContextLogger(
                                        com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.debuggerEnabled.get()),
                                        (Context) this.singletonComponent.context.get(),
                                        this.fragmentComponent.renderProvider,
                                        (NullableOptional) this.singletonComponent.contextLogOption.get());
            // The traceConfig field is passed as held, while the trace runner is resolved through
            // moduleBindings.
            case 48:
                return new SessionController((TraceRunner) this.singletonComponent.moduleBindings.traceRunner.get(), this.singletonComponent.traceConfig);
            case 49:
                return
                        com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.fourthStandaloneOption());
            case 50:
                return
                        com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.fifthStandaloneOption());
            case 51:
                return
                        com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.sharedLayoutOption());
            // Optional.of throws NullPointerException if the dialog host provider yields null, so
            // PlaybackDelegate is always given a present dialog host.
            case 52:
                return
                        new PlaybackDelegate((FeatureFlags) this.fragmentComponent.featureFlags.get(), Optional.of((DialogHost) this.fragmentComponent.dialogHost.get()));
            // Optional.of requires a non-null loader context; a null throws NullPointerException
            // at this point.
            case 53:
                return
                        LoaderModule.create(this.singletonComponent.getLoaderConfig(), Optional.of(fragmentComponent.getLoaderContext()));
            // Six dependencies are resolved on each call; the lifecycle owner comes from the same
            // dataSourceProvider that case 31 casts to FragmentActivity.
            case 54:
                return
                        new DialogHost(
                                        (Context) this.fragmentComponent.contextProvider.get(),
                                        (LifecycleOwner) this.fragmentComponent.dataSourceProvider.get(),
                                        (AccountSource) this.singletonComponent.accountSource.get(),
                                        (ExecutorPair) this.singletonComponent.executorPair.get(),
                                        (ErrorReporter3) this.singletonComponent.errorReporter.get(),
                                        (ExperimentFlags) this.singletonComponent.dialogFlags.get());
            // Wraps the resolved elements factory; case 56 instead passes rendererFactoryProvider
            // unresolved.
            case 55:
                return
                        new ComponentRendererFactory((ElementsFactory) this.fragmentComponent.elementsFactory.get());
            case 56:
                return
                        ComponentFactory3.fromRendererProvider(this.fragmentComponent.rendererFactoryProvider);
            // Passes routes, overrides and one empty ImmutableSet, followed by ten Guava Optionals
            // built with fromNullable, so any null option becomes absent rather than failing.
            case 57:
                return new ListComponentHolder(fragmentComponent.getListRoutes(), fragmentComponent.getListOverrides(), ImmutableSet.of(), (ElementsLogger) this.fragmentComponent.eventProvider.get(), com.google.common.base.Optional.fromNullable(fragmentComponent.getListSettings()), com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.debuggerEnabled.get()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.listFirstOption()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.listSecondOption()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.listThirdOption()), com.google.common.base.Optional.fromNullable((RenderingOption) this.singletonComponent.moduleBindings.renderingOption.get()), com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.moduleBindings.renderingFlag.get()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.listFourthOption()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.listFifthOption()));
            case 58:
                return new SwitchCase58(this);
            case 59:
                return new SwitchCase59(this);
            case 60:
                return new SwitchCase60(this);
            case 61:
                return new SwitchCase61(this);
            // The wrapped option is first made a Guava Optional with fromNullable, so
            // OptionWrappers.wrap may receive absent.
            case 62:
                return
                        OptionWrappers.wrap(com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.wrappedOption()));
            case 63:
                return new SwitchCase63(this);
            // AppComponent.elementsConfigOf reads the config from the singleton holder; the three
            // element options may arrive absent.
            case 64:
                return
                        ComponentFactory3.createElementsBinding(AppComponent.elementsConfigOf(this.singletonComponent), this.fragmentComponent.getRenderContext(), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.elementsFirstOption()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.elementsSecondOption()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.elementsThirdOption()));
            // Passes eventProvider itself, not its value, together with the elements config and
            // the context.
            case 65:
                return
                        ServiceModule2.createElementsLogger(AppComponent.elementsConfigOf(this.singletonComponent), this.fragmentComponent.eventProvider, (Context) this.singletonComponent.context.get());
            // fromNullable wraps the byteStore provider field itself, not a value from it, so the
            // option is present whenever that field is set; the last argument is
            // EmptyFactories.empty().
            case 66:
                return new ElementsModelBinding(this.fragmentComponent.elementsHostProvider, (ElementsLogger) this.fragmentComponent.eventProvider.get(), (SyncProvider) fragmentComponent.getSyncProvider(), fragmentComponent.getModelStore(), com.google.common.base.Optional.fromNullable(this.singletonComponent.byteStore), fragmentComponent.getExtensions(), fragmentComponent.getExtensionRegistry(), EmptyFactories.empty());
            // The untyped null is accepted only because the call resolves to a single constructor.
            case 67:
                return new DataSourceListenerGroup(null);
            // Builds the bridge from the logger; case 72 builds the same class through a different
            // overload.
            case 68:
                return
                        new MediaPlayerBridge((ElementsLogger) this.fragmentComponent.eventProvider.get());
            case 69:
                return new SwitchCase69(this);
            case 70:
                return new SwitchCase70(this);
            // Five Optional.of calls each throw NullPointerException if their option method
            // returns null; case 51 wraps sharedLayoutOption with fromNullable instead, so there a
            // null becomes absent.
            case 71:
                return new LayoutInfoProvider(
                                        (Context) this.singletonComponent.context.get(),
                                        (MediaPlayerBridge) this.fragmentComponent.mediaPlayerBridge.get(),
                                        this.fragmentComponent.getLayoutMeasurer(),
                                        Optional.of(this.singletonComponent.moduleBindings.layoutFirstOption()),
                                        Optional.of(this.singletonComponent.moduleBindings.layoutSecondOption()),
                                        Optional.of(this.singletonComponent.moduleBindings.layoutThirdOption()),
                                        Optional.of(this.singletonComponent.moduleBindings.layoutFourthOption()),
                                        Optional.of(this.singletonComponent.moduleBindings.sharedLayoutOption()));
            // The memory provider result is dropped, and the typed null byte[] selects a
            // MediaPlayerBridge constructor that takes no logger.
            case 72:
                this.singletonComponent.moduleBindings.memoryProvider.get();
                return new MediaPlayerBridge((byte[]) null);
            // Only the debugger flag is resolved; platformProvider is handed on unresolved.
            case 73:
                return
                        ComponentFactory3.createDebuggerBinding(com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.debuggerEnabled.get()),
                                        this.fragmentComponent.platformProvider);
            // Three singleton providers are wrapped in DoubleCheck.lazy so they are created on
            // first use; Optional.of throws NullPointerException if debuggerEnabled yields null.
            // Case 86 passes the same inputs in another order.
            case 74:
                return UiHelpers2.createRuntime(DoubleCheck.lazy(this.singletonComponent.runtimeProvider),
                        this.fragmentComponent.runtimeHost, this.fragmentComponent.containerProvider, this.singletonComponent.moduleBindings.runtimeBinding,
                                        DoubleCheck.lazy(this.singletonComponent.primaryRuntimeBinding), DoubleCheck.lazy(this.singletonComponent.secondaryRuntimeBinding),
                                        (Optional) this.singletonComponent.optionalRuntime.get(), Optional.of(fragmentComponent.renderProvider),
                                        Optional.of((Boolean) this.singletonComponent.debuggerEnabled.get()));
            // Both inputs come from the fragment holder; the resolver option is passed as the
            // NullableOptional its provider returns.
            case 75:
                return new JsCommandResolverImpl(
                        (CommandConverter2) fragmentComponent.commandConverterProvider.get(), (NullableOptional) this.fragmentComponent.resolverOption.get());
            // Only the secondary executor is resolved here; the account state, account change,
            // account binding and data source providers are passed through unresolved.
            case 76:
                return ProviderFactories.createForAccountContainer(
                        singletonComponent.isAccountScoped(), fragmentComponent.getAccountContainer(), singletonComponent.accountStateProvider,
                                        singletonComponent.accountChangeProvider, activityComponent.accountBinding, fragmentComponent.dataSourceProvider,
                                        (Executor) this.singletonComponent.secondaryExecutor.get(),
                                        singletonComponent.getAccountContainerConfig());
            // Both providers are read first, then prepareConnectionsClient runs, and only then is
            // ExperimentFlags built with the fixed tag "ConnectionsClient".
            case 77:
                {
                    ConfigSource4 configSource = (ConfigSource4) this.singletonComponent.configSource.get();
                    CachedEntityStore clientSettings = (CachedEntityStore) this.singletonComponent.clientSettings.get();
                    AppComponent.prepareConnectionsClient();
                    return new ExperimentFlags(configSource, clientSettings, "ConnectionsClient");
                }
            // The extensions flag and the scope holder become absent when null; the
            // foreign-function map is rebuilt on each call.
            case 78:
                return ExtensionReader.create(com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.extensionsFlag.get()),
                                        fragmentComponent.buildForeignFunctionMap(), fragmentComponent.getAssetLoader(),
                                        com.google.common.base.Optional.fromNullable(fragmentComponent.getScopeHolder()));
            // Objects.requireNonNull throws NullPointerException if BlocksCapsFfi.create returns
            // null, so callers never receive null.
            case 79:
                {
                    Object caps = BlocksCapsFfi.create((Container) this.fragmentComponent.containerProvider.get());
                    Objects.requireNonNull(caps);
                    return caps;
                }
            // Resolves only the debugger flag; every other argument is a field or option wrapped
            // with fromNullable, and the two runtime binding fields are wrapped as providers
            // rather than values.
            case 80:
                return
                        ComponentFactory3.createRuntimeBinding(this.fragmentComponent.runtimeOptionsProvider,
                                        com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.debuggerEnabled.get()),
                                        this.fragmentComponent.renderProvider, com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.runtimeFirstOption()),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.runtimeSecondOption()),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.runtimeFactoryOption()),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.runtimeFactorySecondOption()),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.componentFactoryBinding),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.componentFactoryExtra),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.runtimeThirdOption()),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.secondaryRuntimeBinding),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.primaryRuntimeBinding),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.runtimeFactoryThirdOption()),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.runtimeFourthOption()),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.runtimeFifthOption()),
                                        com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.runtimeSixthOption()));
            // The fourth and seventh arguments are fixed empty options, while the rest are flags
            // and the factory limit, an Integer, each turned absent when its provider yields null.
            case 81:
                return ComponentFactory3.createFlagBinding(
                        com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.extensionsFlag.get()), com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.secondFactoryFlag.get()),
                                        com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.thirdFactoryFlag.get()),
                                        EmptyOptional.INSTANCE,
                                        com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.fourthFactoryFlag.get()),
                                        com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.fifthFactoryFlag.get()),
                                        EmptyOptional.instance(),
                                        com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.sixthFactoryFlag.get()),
                                        com.google.common.base.Optional.fromNullable((Integer) this.singletonComponent.factoryLimit.get()), com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.seventhFactoryFlag.get()), com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.eighthFactoryFlag.get()), com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.ninthFactoryFlag.get()), com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.tenthFactoryFlag.get()));
            case 82:
                // Like case 67, an untyped null that compiles only if a single constructor
                // applies.
                return new ComponentUtils(null);
            case 83:
                return new SwitchCase83(this);
            // Resolves and wraps about thirty inputs into locals in a fixed order, calling
            // prepareRenderer after the extensions option is built and before the remaining
            // options, then passes everything positionally to ElementsRendererConfig.
            case 84:
                {
                    // Wraps the byteStore provider field, not its value, so the option is present
                    // whenever the field is non-null.
                    NullableOptional byteStoreOption = com.google.common.base.Optional.fromNullable(this.singletonComponent.byteStore);
                    ElementsLogger logger = (ElementsLogger) this.fragmentComponent.eventProvider.get();
                    LayoutInfoProvider layoutInfo = (LayoutInfoProvider) this.fragmentComponent.layoutInfo.get();
                    DependencyProvider renderProvider = this.fragmentComponent.renderProvider;
                    NodeHost nodeHost = (NodeHost) this.fragmentComponent.nodeHost.get();
                    ConfigHolder configHolder = (ConfigHolder) this.fragmentComponent.configHolder.get();
                    NullableOptional extensionsOption = com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.extensionsFlag.get());
                    // Runs between reading the extensions flag and building the remaining options;
                    // moving it would change which providers are touched before it.
                    this.fragmentComponent.prepareRenderer();
                    // Both constant options are always present, one holding FALSE and one TRUE,
                    // regardless of configuration.
                    NullableOptional disabledOption = com.google.common.base.Optional.fromNullable(Boolean.FALSE);
                    NullableOptional rendererBindingOption = com.google.common.base.Optional.fromNullable(this.fragmentComponent.rendererBinding);
                    NullableOptional firstOption = com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.rendererFirstOption());
                    NullableOptional enabledOption = com.google.common.base.Optional.fromNullable(Boolean.TRUE);
                    // DoubleCheck.lazy defers the renderer binding until first get and then caches
                    // its value.
                    Lazy rendererLazy = DoubleCheck.lazy(this.fragmentComponent.rendererLazyBinding);
                    NullableOptional secondOption = com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.rendererSecondOption());
                    NullableOptional thirdOption = com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.rendererThirdOption());
                    NullableOptional hostFlagOption = com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.moduleBindings.hostFlag.get());
                    NullableOptional hostOption = com.google.common.base.Optional.fromNullable((HostOption) this.singletonComponent.moduleBindings.hostOption.get());
                    Context context = (Context) this.singletonComponent.context.get();
                    NullableOptional componentConfigOption = com.google.common.base.Optional.fromNullable((ComponentConfig) this.singletonComponent.moduleBindings.componentConfig.get());
                    NullableOptional fourthOption = com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.rendererFourthOption());
                    NullableOptional renderingFlagOption = com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.moduleBindings.renderingFlag.get());
                    NullableOptional commandRegistrationOption = com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.commandRegistrationOption());
                    NullableOptional extensionOption = com.google.common.base.Optional.fromNullable(this.fragmentComponent.rendererExtension);
                    NullableOptional fifthOption = com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.rendererFifthOption());
                    NullableOptional sixthOption = com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.rendererSixthOption());
                    NullableOptional registrarOption = com.google.common.base.Optional.fromNullable(this.fragmentComponent.subscriptionRegistrar);
                    NullableOptional seventhOption = com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.rendererSeventhOption());
                    // The host set option is built here and discarded; it is not passed to the
                    // constructor.
                    com.google.common.base.Optional.fromNullable((ImmutableSet) this.singletonComponent.moduleBindings.hostSet.get());
                    // Argument order must match the constructor's parameter list exactly, because
                    // many slots share the NullableOptional type and a swap would still compile.
                    return
                            new ElementsRendererConfig(
                                    byteStoreOption, logger, layoutInfo, renderProvider, nodeHost, configHolder, extensionsOption, disabledOption, rendererBindingOption, firstOption, enabledOption, rendererLazy, secondOption, thirdOption, hostFlagOption, hostOption, context, componentConfigOption, fourthOption, renderingFlagOption, commandRegistrationOption, extensionOption, fifthOption, sixthOption, registrarOption, seventhOption, com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.runtimeThirdOption()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.rendererEighthOption()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.rendererNinthOption()), com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.moduleBindings.sharedFlag.get()), com.google.common.base.Optional.fromNullable(this.singletonComponent.moduleBindings.rendererTenthOption()), this.fragmentComponent.rendererCallback);
                }
            // Unlike case 84, this resolves byteStore and subscriptionRegistrar to their values
            // instead of wrapping the providers.
            case 85:
                return
                        UiHelpers2.createSubscriptionRuntime(
                                        (ByteStore) this.singletonComponent.byteStore.get(),
                                        (SubscriptionProcessorRegistrarUpb) this.fragmentComponent.subscriptionRegistrar.get());
            // Same inputs as case 74 with runtimeBinding moved after the render option;
            // Optional.of again throws NullPointerException on a null debugger flag.
            case 86:
                return UiHelpers2.createRuntimeWithBinding(DoubleCheck.lazy(this.singletonComponent.runtimeProvider),
                        this.fragmentComponent.runtimeHost, this.fragmentComponent.containerProvider, DoubleCheck.lazy(this.singletonComponent.primaryRuntimeBinding),
                                        DoubleCheck.lazy(this.singletonComponent.secondaryRuntimeBinding), (Optional) this.singletonComponent.optionalRuntime.get(),
                                        Optional.of(fragmentComponent.renderProvider),
                                        this.singletonComponent.moduleBindings.runtimeBinding,
                                        Optional.of((Boolean) this.singletonComponent.debuggerEnabled.get()));
            // Cases 87, 115 and 116 build fixed-argument objects with 0 and touch no component.
            case 87:
                return new ConstantsHolder(0);
            case 88:
                return new SwitchCase88(this);
            case 89:
                return new SwitchCase89(this);
            case 90:
                return new SwitchCase90(this);
            // The typography binding is wrapped in DoubleCheck.lazy so it is only created when
            // first needed; the feature flags come from the fragment holder.
            case 91:
                return
                        new TypographyStyler(
                                        (FeatureFlags) this.fragmentComponent.featureFlags.get(),
                                        DoubleCheck.lazy(this.singletonComponent.moduleBindings.typographyBinding),
                                        (ExperimentFlags) this.singletonComponent.dialogFlags.get());
            // The context result is dropped; the two image bindings are passed as held, and only
            // the image flags are resolved.
            case 92:
                this.singletonComponent.context.get();
                return
                        new ImageLoadingLogger(
                                        this.singletonComponent.imageLoadingBinding, this.singletonComponent.imageCachingBinding,
                                        (ExperimentFlags) this.singletonComponent.imageFlags.get());
            // Pairs the singleton logger binding with the fragment holder's resolved event logger.
            case 93:
                return ComponentFactory3.createLoggerBinding(this.singletonComponent.loggerBinding,
                        (ElementsLogger) this.fragmentComponent.eventProvider.get());
            // Wraps the holder value from moduleBindings in MemoizedValue; case 95 wraps a
            // provider field the same way.
            case 94:
                return new MemoizedValue(this.singletonComponent.moduleBindings.holderValue());
            // Objects.requireNonNull fails fast with NullPointerException if
            // commandOptionsProvider is null, before ExtensionReader is built; nodeHost and
            // renderProvider stay unresolved.
            case 95:
                return
                        ExtensionReader.createWithRegistry(
                                        fragmentComponent.getExtensionMap(), this.singletonComponent.byteStore,
                                        (CommandRouter) this.fragmentComponent.commandRouter.get(),
                                        new MemoizedValue(Objects.requireNonNull(this.singletonComponent.commandOptionsProvider)),
                                        this.fragmentComponent.nodeHost, this.fragmentComponent.renderProvider,
                                        (NullableOptional) this.fragmentComponent.resolverOption.get(),
                                        com.google.common.base.Optional.fromNullable((Boolean) this.singletonComponent.moduleBindings.sharedFlag.get()));
            // The only dependency is the resolved event logger.
            case 96:
                return new CommandSettings((ElementsLogger) this.fragmentComponent.eventProvider.get());
            // Resolves traceRunner and drops it, then builds the same ElementsUtil2(0) that case
            // 115 returns without touching any provider.
            case 97:
                this.singletonComponent.moduleBindings.traceRunner.get();
                return new ElementsUtil2(0);
            // This is the only case that reads componentBuilder, whose handle provider is resolved
            // last; the fourth-from-last argument is always Optional.empty().
            case 98:
                return
                        ElementsModule.create(
                                        this.fragmentComponent.getActivity(),
                                        (Context) this.fragmentComponent.contextProvider.get(),
                                        (CommandConverter2) this.fragmentComponent.commandConverterProvider.get(),
                                        (ExecutorService) this.singletonComponent.moduleBindings.executorService.get(),
                                        (ElementsMetrics) this.singletonComponent.moduleBindings.elementsMetrics.get(),
                                        (ElementsLogger2) this.singletonComponent.moduleBindings.elementsLogger.get(),
                                        (MutableIntObjectMap) this.singletonComponent.moduleBindings.firstExtensionHandlers.get(),
                                        (MutableIntObjectMap) this.singletonComponent.moduleBindings.secondExtensionHandlers.get(),
                                        (MutableIntObjectMap) this.singletonComponent.moduleBindings.thirdExtensionHandlers.get(),
                                        (ComponentConfig) this.singletonComponent.moduleBindings.elementsComponentConfig.get(), this.fragmentComponent.rendererLazyBinding,
                                        this.singletonComponent.byteStore, this.fragmentComponent.subscriptionRegistrar,
                                        this.singletonComponent.moduleBindings.elementsBinding, this.fragmentComponent.elementsInteractionBinding,
                                        this.fragmentComponent.elementsStateBinding, (ElementsCache) this.singletonComponent.moduleBindings.elementsCache.get(),
                                        DoubleCheck.lazy(this.singletonComponent.moduleBindings.elementsLazyBinding),
                                        (CancellableHolder) this.singletonComponent.moduleBindings.cancellableHolder.get(),
                                        fragmentComponent.getElementsExtensions(),
                                        (ControllerHolder) this.singletonComponent.moduleBindings.controllerHolder.get(),
                                        Optional.empty(), fragmentComponent.getElementsLifecycle(),
                                        (CommandQueueHandle) this.componentBuilder.handleProvider.get());
            // Needs no dependencies, so each call returns a new NodeViewFactory.
            case 99:
                return new NodeViewFactory();
            // The AssertionError carries switchId as its detail message; for example 250 gives
            // quotient 2 in get, falls to create and ends here.
            default:
                throw new AssertionError(switchId);
        }
    }

    /**
     * get is the provider entry point: it routes by id range, so with switchId 134, 134/100 is 1
     * and the nested switch builds the navigation controller, while with 42 the quotient is 0 and
     * create runs.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        // Integer division truncates toward zero, so ids -99 to 99 all give 0; a negative id such
        // as -5 therefore reaches create and then its AssertionError.
        switch (switchId/ 100) {
            case 0:
                return create();
            // Handles ids 100 to 157; 158 to 199 reach the nested default and throw
            // AssertionError.
            case 1:
                switch (switchId) {
                    // Same adapter cast as case 0, delegated to
                    // ServiceModule2.createFromActivityComponent.
                    case 100:
                        return ServiceModule2.createFromActivityComponent((ActivityComponentAdapter) this.fragmentComponent.activityComponent.get());
                    // Cases 101 to 103 share one sequence: touch the context provider, resolve the
                    // converter executor, touch converter settings and memory, then build a
                    // converter with the registry; only the class differs, and 103 adds a flag.
                    case 101:
                        {
                            this.fragmentComponent.contextProvider.get();
                            Executor executor = (Executor) this.singletonComponent.converterExecutor.get();
                            this.singletonComponent.moduleBindings.converterSettings.get();
                            this.singletonComponent.moduleBindings.memoryProvider.get();
                            return new ModelConverter1(executor, (ConverterRegistry) this.singletonComponent.moduleBindings.converterRegistry.get());
                        }
                    case 102:
                        {
                            this.fragmentComponent.contextProvider.get();
                            Executor executor = (Executor) this.singletonComponent.converterExecutor.get();
                            this.singletonComponent.moduleBindings.converterSettings.get();
                            this.singletonComponent.moduleBindings.memoryProvider.get();
                            return new ModelConverter2(executor, (ConverterRegistry) this.singletonComponent.moduleBindings.converterRegistry.get());
                        }
                    case 103:
                        {
                            this.fragmentComponent.contextProvider.get();
                            Executor executor = (Executor) this.singletonComponent.converterExecutor.get();
                            this.singletonComponent.moduleBindings.converterSettings.get();
                            this.singletonComponent.moduleBindings.memoryProvider.get();
                            // Optional.of throws NullPointerException if converterFlag yields
                            // null, so ModelConverter3 always gets a present flag.
                            Optional converterFlag = Optional.of((Boolean) this.singletonComponent.converterFlag.get());
                            return new ModelConverter3(executor, converterFlag, (ConverterRegistry) this.singletonComponent.moduleBindings.converterRegistry.get());
                        }
                    // ImmutableMap.of keys two activity classes to their bindings; the map and the
                    // context provider field go to SnackbarModule together with the current
                    // activity.
                    case 104:
                        return SnackbarModule.forActivities(ImmutableMap.of(CustomThumbnailCreationActivity.class, this.fragmentComponent.thumbnailActivityBinding, MusicActivity.class, this.fragmentComponent.musicActivityBinding), this.singletonComponent.context, fragmentComponent.getActivity());
                    // Cases 105 and 106 wrap the current activity in a ContextThemeWrapper and
                    // differ only in the theme resource id.
                    case 105:
                        return new ContextThemeWrapper(this.fragmentComponent.getActivity(), 2132083217);
                    case 106:
                        return new ContextThemeWrapper(this.fragmentComponent.getActivity(), 2132083218);
                    // First checks that the six provider references are non-null, then resolves
                    // each and checks the value, throwing NullPointerException at the first gap;
                    // only the resolved deps object reaches ProjectStateHolder.
                    case 107:
                        {
                            AppComponent appComponent = this.fragmentComponent.appComponent;
                            BaseProvider projectService = appComponent.projectService;
                            BaseProvider projectStateDeps = this.fragmentComponent.projectStateDeps;
                            BaseProvider effectsRepository = appComponent.moduleBindings.effectsRepository;
                            BaseProvider errorReporter = appComponent.errorReporter;
                            BaseProvider projectCleanup = appComponent.moduleBindings.projectCleanup;
                            BaseProvider executor = appComponent.executor;
                            Objects.requireNonNull(projectService);
                            Objects.requireNonNull(projectStateDeps);
                            Objects.requireNonNull(effectsRepository);
                            Objects.requireNonNull(errorReporter);
                            Objects.requireNonNull(projectCleanup);
                            Objects.requireNonNull(executor);
                            // Values are resolved in this order, so a missing project service
                            // fails before deps are read; the cast runs before the null check, and
                            // a null passes the cast.
                            Objects.requireNonNull((ProjectService) projectService.get());
                            ProjectStateFactoryDeps deps = (ProjectStateFactoryDeps) projectStateDeps.get();
                            Objects.requireNonNull((CommandSource) appComponent.commandSource.get());
                            Objects.requireNonNull((ShortsEffectsRepository) effectsRepository.get());
                            Objects.requireNonNull((ErrorReporter3) errorReporter.get());
                            Objects.requireNonNull((ProjectCleanup) projectCleanup.get());
                            Objects.requireNonNull((Executor) executor.get());
                            return new ProjectStateHolder(deps);
                        }
                    // The context is read before prepareProjectState runs; the remaining
                    // arguments, including the fragment holder's config, are read after it.
                    case 108:
                        {
                            Context context = (Context) this.singletonComponent.context.get();
                            this.singletonComponent.moduleBindings.prepareProjectState();
                            return new ProjectStateFactoryDeps(context, this.fragmentComponent.getProjectStateConfig(), (ShortsEffectsRepository) this.singletonComponent.moduleBindings.effectsRepository.get(), (ExperimentFlags) this.singletonComponent.projectFlags.get(), (ErrorReporter3) this.singletonComponent.errorReporter.get(), this.singletonComponent.moduleBindings.projectStateConfig());
                        }
                    // Optional.empty().orElse always yields the argument, so this returns the
                    // fragment holder's image loader factory and throws NullPointerException if
                    // that is null.
                    case 109:
                        {
                            ImageLoaderFactory factory = (ImageLoaderFactory) Optional.empty().orElse((ImageLoaderFactory) this.fragmentComponent.imageLoaderFactory.get());
                            Objects.requireNonNull(factory);
                            return factory;
                        }
                    // One empty ImmutableMap is shared by the three helper calls, each result is
                    // null-checked, and getActivity is called four times, once per helper and once
                    // for the factory.
                    case 110:
                        {
                            Activity activity = this.fragmentComponent.getActivity();
                            // The image command holder is resolved and dropped before the style
                            // helpers run.
                            this.fragmentComponent.imageCommandHolder.get();
                            ImmutableMap styleOverrides = ImmutableMap.of();
                            ImageRequestOptions requestOptions = UiHelpers2.createImageRequestOptions(styleOverrides, this.fragmentComponent.getActivity());
                            Objects.requireNonNull(requestOptions);
                            StyleResource style = UiHelpers2.resolveStyle(styleOverrides, this.fragmentComponent.styleBinding, this.fragmentComponent.getActivity());
                            Objects.requireNonNull(style);
                            StyleResource alternateStyle = UiHelpers2.resolveAlternateStyle(styleOverrides, this.fragmentComponent.alternateStyleBinding, this.fragmentComponent.getActivity());
                            Objects.requireNonNull(alternateStyle);
                            return new ImageLoaderFactory(activity, requestOptions, style, alternateStyle, this.singletonComponent.effectsFlags, (ExperimentFlags) this.singletonComponent.imageLoaderFlags.get(), this.fragmentComponent.imageLoaderBinding, this.fragmentComponent.imageCacheBinding);
                        }
                    // Fetches an entry point from the adapter's component with EntryPointAccessor
                    // and returns its command, throwing NullPointerException if it is null; cases
                    // 120, 131, 133 and 157 follow the same pattern.
                    case 111:
                        {
                            UiHelpers3 command = ((ItemProvider) EntryPointAccessor.get(((ActivityComponentAdapter) this.fragmentComponent.activityComponent.get()).component, ItemProvider.class)).getCommand();
                            Objects.requireNonNull(command);
                            return command;
                        }
                    // Cases 112 and 113 wrap different style resource ids and read no component.
                    case 112:
                        return new StyleResource(2132084943);
                    case 113:
                        return new StyleResource(2132084937);
                    case 114:
                        // Wraps the dialog flags that case 54 also uses.
                        return new FlagConfigHolder((ExperimentFlags) this.singletonComponent.dialogFlags.get());
                    case 115:
                        return new ElementsUtil2(0);
                    case 116:
                        return new IntValueHolder(0);
                    case 117:
                        // The cache is built from the activity holder's creation store and the
                        // coroutine scope of that holder's appComponent, so both inputs come from
                        // the same holder.
                        return new CreationStateStore(new AsyncMapCache((DataStoreFactory) this.activityComponent.creationStore.get(), (CoroutineScopeHandle) this.activityComponent.appComponent.coroutineScope.get()));
                    case 118:
                        // Both helpers are resolved from the singleton holder on each call.
                        return new SpanLayoutHelper((SpanSizeProvider) this.singletonComponent.spanSizeProvider.get(), (LayoutSizeHelper) this.singletonComponent.layoutSizeHelper.get());
                    case 119:
                        // Builds the InputPanelController type that cases 30 and 121 cast their
                        // inputs to.
                        return new InputPanelController((ConfigHolder) this.singletonComponent.configHolder.get());
                    case 120:
                        {
                            EngagementPanelController panelController = ((InteractionLoggerProvider) EntryPointAccessor.get(((ActivityComponentAdapter) this.fragmentComponent.activityComponent.get()).component, InteractionLoggerProvider.class)).getInteractionLogger();
                            Objects.requireNonNull(panelController);
                            return panelController;
                        }
                    // Assembles the effects manager in stages: it first loads the source, context
                    // and loader and runs initEffects, then builds a settings loader, a
                    // clock-backed session holder and effects settings, and finally passes ten
                    // collaborators to ShortsEffectsManager.
                    case 121:
                        {
                            EffectsSource effectsSource = this.fragmentComponent.getEffectsSource();
                            Context context = (Context) this.fragmentComponent.contextProvider.get();
                            AppComponent appComponent = this.fragmentComponent.appComponent;
                            LoaderService effectsLoader = (LoaderService) appComponent.effectsLoader.get();
                            // Runs after the effects loader is resolved and before the effects
                            // store and flags, which may rely on what it prepares.
                            this.fragmentComponent.initEffects();
                            EffectsStore effectsStore = (EffectsStore) appComponent.effectsStore.get();
                            ExperimentFlags effectsFlags = (ExperimentFlags) appComponent.effectsFlags.get();
                            EffectsSettingsLoader settingsLoader = new EffectsSettingsLoader(context, effectsLoader, effectsStore, effectsFlags);
                            ShortsEffectsRepository repository = (ShortsEffectsRepository) this.singletonComponent.moduleBindings.effectsRepository.get();
                            ShortsEffectsHandler effectsHandler = (ShortsEffectsHandler) this.fragmentComponent.effectsHandler.get();
                            DataStoreFactory storeFactory = (DataStoreFactory) this.activityComponent.effectsStore.get();
                            // The thread executor and error reporter for the clock session come
                            // from the activity holder's appComponent, not from the fragment
                            // holder's appComponent used above.
                            AppComponent activityAppComponent = this.activityComponent.appComponent;
                            ThreadExecutorHandle threadExecutor = (ThreadExecutorHandle) activityAppComponent.effectsThreadExecutor.get();
                            Objects.requireNonNull(storeFactory);
                            Objects.requireNonNull(threadExecutor);
                            DispatcherHandle dispatcher = DispatcherUtils.from(threadExecutor);
                            Clock3 clock = new Clock3(storeFactory, dispatcher);
                            ErrorReporter3 errorReporter = (ErrorReporter3) activityAppComponent.errorReporter.get();
                            // The typed null short[] selects the three-argument SessionHolder2
                            // constructor, taking the clock and error reporter as plain Objects.
                            SessionHolder2 sessionHolder = new SessionHolder2((Object) clock, (Object) errorReporter, (short[]) null);
                            Executor executor = (Executor) this.singletonComponent.secondaryExecutor.get();
                            EngagementPanelController engagementPanel = (EngagementPanelController) this.fragmentComponent.engagementPanel.get();
                            SuggestConfig suggestConfig = (SuggestConfig) this.fragmentComponent.suggestConfig.get();
                            // appComponent.executor is resolved twice, once cast to Executor and
                            // once to ScheduledExecutorService; the second cast throws
                            // ClassCastException unless that object is also a
                            // ScheduledExecutorService.
                            Executor settingsExecutor = (Executor) appComponent.executor.get();
                            ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) appComponent.executor.get();
                            ShortsEffectsSettings settings = new ShortsEffectsSettings(suggestConfig, settingsExecutor, scheduledExecutor, (ShortsEffectsRepository) appComponent.moduleBindings.effectsRepository.get(), this.fragmentComponent.effectsBinding, appComponent.moduleBindings.effectsFeatureFlags(), (EffectsCache) appComponent.moduleBindings.effectsCache.get());
                            SessionHolder2 effectsSession = (SessionHolder2) this.fragmentComponent.getEffectsSessionHolder();
                            return new ShortsEffectsManager(effectsSource, settingsLoader, repository, effectsHandler, sessionHolder, executor, engagementPanel, settings, effectsSession, (InputPanelController) this.fragmentComponent.inputPanel.get());
                        }
                    // Builds a PanelRequestRunner inline from the fragment holder's appComponent,
                    // while the session holder, account source, executor, repository and error
                    // reporter come from the singleton holder.
                    case 122:
                        return new ShortsEffectsHandler(this.singletonComponent.moduleBindings.createSessionHolder(), (AccountSource) this.singletonComponent.accountSource.get(), (Executor) this.singletonComponent.executor.get(), new PanelRequestRunner((PanelRequestHandler) this.fragmentComponent.appComponent.moduleBindings.panelRequestHandler.get(), (Executor) this.fragmentComponent.appComponent.executor.get(), (ErrorReporter3) this.fragmentComponent.appComponent.errorReporter.get()), (ShortsEffectsRepository) this.singletonComponent.moduleBindings.effectsRepository.get(), (ErrorReporter3) this.singletonComponent.errorReporter.get());
                    case 123:
                        // The last two arguments are always null.
                        return new SuggestConfig((SuggestService) this.singletonComponent.suggestService.get(), (SuggestCache) this.singletonComponent.suggestCache.get(), (AccountSettings) this.activityComponent.accountSettings.get(), (LoaderService) this.singletonComponent.suggestLoader.get(), null, null);
                    // Always empty; nothing is read from any component.
                    case 124:
                        return
                                Optional.empty();
                    // getSettingsProvider runs first with its result dropped; cases 125, 128, 130
                    // and 132 each select a different EventDispatcher3 constructor by the number
                    // and types of their typed nulls.
                    case 125:
                        this.fragmentComponent.getSettingsProvider();
                        return new EventDispatcher3((byte[]) null, (char[]) null);
                    case 126:
                        return new EffectsContextHelper((Context) this.fragmentComponent.contextProvider.get(), (ShortsEffectsRepository) this.singletonComponent.moduleBindings.effectsRepository.get());
                    case 127:
                        // The typed nulls pick a NetworkCacheHelper overload that takes no
                        // activity, unlike case 135.
                        return new NetworkCacheHelper((char[]) null, (byte[]) null);
                    case 128:
                        return new EventDispatcher3((char[]) null, (byte[]) null, (byte[]) null);
                    case 129:
                        return new CompatResourceHolder((short[]) null);
                    case 130:
                        return new EventDispatcher3((short[]) null, (byte[]) null);
                    case 131:
                        {
                            ViewGroup group = ((ProviderHolder4) EntryPointAccessor.get(((ActivityComponentAdapter) this.fragmentComponent.activityComponent.get()).component, ProviderHolder4.class)).getContainerView();
                            Objects.requireNonNull(group);
                            return group;
                        }
                    case 132:
                        return new EventDispatcher3((byte[]) null, (byte[]) null, (byte[]) null);
                    case 133:
                        {
                            ContentModel contentModel = ((ContentModelProvider) EntryPointAccessor.get(((ActivityComponentAdapter) this.fragmentComponent.activityComponent.get()).component, ContentModelProvider.class)).getContentModel();
                            Objects.requireNonNull(contentModel);
                            return contentModel;
                        }
                    // Builds the navigation controller from a stack, a view state holder, a click
                    // handler over twenty-one route classes, three matchers and the same empty
                    // factory in both final slots.
                    case 134:
                        {
                            AppComponent appComponent = this.fragmentComponent.appComponent;
                            NavigationStack navigationStack = new NavigationStack(this.fragmentComponent.navigationBinding, appComponent.experimentFlags);
                            ViewStateHolder viewStateHolder = new ViewStateHolder((ExperimentFlags) appComponent.experimentFlags.get());
                            // The expected size of 21 equals the number of put calls below, so a
                            // route added or removed should update it.
                            ImmutableMap.Builder routes = ImmutableMap.builderWithExpectedSize(21);
                            routes.put(BrowseHistoryRoute.class, this.fragmentComponent.browseHistoryRoute);
                            routes.put(BrowseUnlimitedRoute.class, this.fragmentComponent.browseUnlimitedRoute);
                            routes.put(DefaultBrowseRoute.class, this.fragmentComponent.defaultBrowseRoute);
                            routes.put(ExploreBrowseRoute.class, this.fragmentComponent.exploreBrowseRoute);
                            routes.put(GeneratedThumbnailsDisclaimerRoute.class, this.fragmentComponent.generatedThumbnailsDisclaimerRoute);
                            routes.put(GeneratedThumbnailsSelectorRoute.class, this.fragmentComponent.generatedThumbnailsSelectorRoute);
                            routes.put(InnertubeDetailPageRoute.class, this.fragmentComponent.innertubeDetailPageRoute);
                            routes.put(PlaylistRoute.class, this.fragmentComponent.playlistRoute);
                            routes.put(LibraryRoute.class, this.fragmentComponent.libraryRoute);
                            routes.put(SearchRoute.class, this.fragmentComponent.searchRoute);
                            routes.put(OnboardingBrowseRoute.class, this.fragmentComponent.onboardingBrowseRoute);
                            routes.put(PlaylistDetailPageRoute.class, this.fragmentComponent.playlistDetailPageRoute);
                            routes.put(PlaylistFilterSearchInputRoute.class, this.fragmentComponent.playlistFilterSearchInputRoute);
                            routes.put(RadioBuilderRoute.class, this.fragmentComponent.radioBuilderRoute);
                            routes.put(SearchInputRoute.class, this.fragmentComponent.searchInputRoute);
                            routes.put(SearchResultRoute.class, this.fragmentComponent.searchResultRoute);
                            routes.put(SideloadedPlaylistRoute.class, this.fragmentComponent.sideloadedPlaylistRoute);
                            routes.put(SignInRoute.class, this.fragmentComponent.signInRoute);
                            routes.put(TastebuilderRoute.class, this.fragmentComponent.tastebuilderRoute);
                            routes.put(TopLevelBrowseRoute.class, this.fragmentComponent.topLevelBrowseRoute);
                            routes.put(VoiceSearchRoute.class, this.fragmentComponent.voiceSearchRoute);
                            // Each route class is used once as a key, so no duplicate keys reach
                            // the builder.
                            ClickHandler3 clickHandler = new ClickHandler3(routes.build(true), null);
                            // Three matchers in a fixed order: RoutePairPredicate with 1, then
                            // with 0, then a RouteMatcher.
                            ImmutableSet routeMatchers = ImmutableSet.of(new RoutePairPredicate(1), new RoutePairPredicate(0), new RouteMatcher());
                            ValueFactory emptyFactory = EmptyFactories.EMPTY;
                            return new NavigationController3(navigationStack, viewStateHolder, clickHandler, routeMatchers, emptyFactory, emptyFactory);
                        }
                    case 135:
                        // Casts the data source provider's result to FragmentActivity, as case 31
                        // does.
                        return new NetworkCacheHelper((FragmentActivity)this.fragmentComponent.dataSourceProvider.get());
                    // Cases 136 to 156 build route objects by index: RouteFragmentFactory takes 0
                    // through 16, each once, and RouteDescriptor takes 0 through 3, each once.
                    case 136:
                        return new RouteFragmentFactory(1);
                    case 137:
                        return new RouteDescriptor(fragmentComponent.getRouteContext(), 1);
                    case 138:
                        return new RouteFragmentFactory(0);
                    case 139:
                        return new RouteFragmentFactory(2);
                    case 140:
                        return new RouteFragmentFactory(3);
                    case 141:
                        return new RouteFragmentFactory(4);
                    case 142:
                        return new RouteFragmentFactory(5);
                    case 143:
                        return new RouteDescriptor(fragmentComponent.getRouteContext(), 0);
                    case 144:
                        return new RouteFragmentFactory(6);
                    case 145:
                        return new RouteFragmentFactory(7);
                    case 146:
                        return new RouteFragmentFactory(8);
                    case 147:
                        return new RouteFragmentFactory(9);
                    case 148:
                        // The only RouteDescriptor built from the activity holder's navigation
                        // host rather than the fragment holder's route context.
                        return new RouteDescriptor(activityComponent.getNavigationHost(), 2);
                    case 149:
                        return new RouteFragmentFactory(10);
                    case 150:
                        return new RouteFragmentFactory(11);
                    case 151:
                        return new RouteFragmentFactory(12);
                    case 152:
                        return new RouteFragmentFactory(13);
                    case 153:
                        return new RouteFragmentFactory(14);
                    case 154:
                        return new RouteFragmentFactory(15);
                    case 155:
                        return new RouteDescriptor(fragmentComponent.getRouteContext(), 3);
                    case 156:
                        return new RouteFragmentFactory(16);
                    case 157:
                        {
                            EndpointController endpointController = ((EndpointProvider) EntryPointAccessor.get(((ActivityComponentAdapter) this.fragmentComponent.activityComponent.get()).component, EndpointProvider.class)).getEndpointController();
                            Objects.requireNonNull(endpointController);
                            return endpointController;
                        }
                    // Throws for ids 158 to 199, for example 170 gives quotient 1 with no matching
                    // case, so it never reaches create.
                    default:
                        throw new AssertionError(switchId);
                }
            // Quotients other than 0 and 1, such as 2 from 250 or -1 from -150, go to create,
            // whose default then throws AssertionError.
            default:
                return create();
        }
    }
}
