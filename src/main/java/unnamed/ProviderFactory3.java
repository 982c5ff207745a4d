/*
 * Builds one of many different objects from a single get() entry point, chosen by the integer kind
 * fixed in the constructor. Each case pulls its dependencies out of three holders: the app
 * component, the activity bindings and the music-activity scope. A dependency is handed over in
 * one of three ways: resolved now with get(), passed as the raw provider field, or wrapped (as a
 * Lazy through ScopedProvider.wrap, or in a LazyScopedProvider) for the consumer to resolve later.
 * The class holds only its four final fields and caches nothing, so every call builds a new
 * object; any sharing comes from the providers it reads.
 */
package unnamed;
import dagger.Lazy;
import androidx.fragment.app.FragmentActivity;

import dagger.hilt.EntryPoints;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Optional;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Implements DependencyProvider as a switch over kind, so one class serves many bindings and each
 * instance is pinned to exactly one of them.
 */
public final class ProviderFactory3 implements DependencyProvider {

	/**
	 * Selects what get() builds; 0 through 32 have their own cases, and any other value, negative
	 * ones included, reaches the default branch that builds a HostAdapter.
	 */
	private final int kind;
	/**
	 * Private, unlike the two public holders below, so an Environment2 given this factory (kinds
	 * 21 and 24) can reach component and module from outside the class but not this field.
	 */
	private final MusicActivityComponent scope;
	public final AppComponent component;
	public final ActivityBindingsComponent module;

	/**
	 * Stores the holders and kind without checking them; a null holder shows up only as a
	 * NullPointerException when a case that dereferences it runs, while kind 32 touches none of
	 * them.
	 */
	public ProviderFactory3(final AppComponent appC, final ActivityBindingsComponent activityBC,
			final MusicActivityComponent scope, final int kind) {
		this.kind = kind;
		this.scope = scope;
		this.component = appC;
		this.module = activityBC;
	}

	@Override
	public final Object get() {
		switch (this.kind) {
			case 0: {
				final ActivityBindingsComponent a = this.module;
				// Wraps the engine from the root component directly instead of asking a provider
				// for a bridge, so each HandoffLifecycleManager gets its own bridge.
				final MediaPlayerBridge mediaPlayerBridge = new MediaPlayerBridge(
						a.appComponent.rootComponent.playerEngineProvider.get());
				final HandoffResponseController handoffResponseController = a.handoffResponseControllerProvider.get();

				final AppComponent c = this.component;

				// The provider's value is cast; anything other than a DevicePickerSession throws
				// ClassCastException here, before the manager is built.
				final DevicePickerSession devicePickerSession = (DevicePickerSession) c.devicePickerSessionProvider.get();
				final HandoffController handoffController = c.rootComponent.handoffControllerProvider.get();
				final ExperimentFlags ff1 = c.handoffFlagsProvider.get();
				final ClientConfig ff2 = c.clientConfigProvider.get();
				final StartupMonitor monitor = c.startupMonitorProvider.get();

				return new HandoffLifecycleManager(mediaPlayerBridge, handoffResponseController,
						devicePickerSession, handoffController, ff1, ff2, monitor);
			}
			case 1: {
				final AppComponent am = this.component;
				// All four tracker dependencies come from the app component and are resolved now,
				// so this case needs neither the bindings nor the scope.
				final PlayerService playerService = am.playerServiceProvider.get();
				final MainThreadExecutor executor = am.mainThreadExecutorProvider.get();

				final EntityStoreHelper entityStoreHelper = am.entityStoreHelperProvider.get();

				// A tracker-specific lifecycle provider, distinct from the
				// connectionLifecycleProvider that kind 3 uses.
				final ConnectionLifecycle lifecycle =
						am.trackerConnectionLifecycleProvider.get();

				return new PlayerEntityTracker(playerService, executor, entityStoreHelper, lifecycle);
			}
			case 2: {
				final ActivityBindingsComponent bc = this.module;

				final Context context = bc.activityProvider.get();
				// Navigator and share service are deferred as Lazy; the context and both executors
				// are resolved immediately.
				final Lazy navigator = ScopedProvider.wrap(bc.navigatorProvider);

				final AppComponent ac = this.component;

				final Lazy shareService = ScopedProvider.wrap(ac.rootComponent.shareServiceProvider);

				// Both executors have the same type, so ContextTaskRunner tells them apart only by
				// position: the io executor comes before the background one.
				final Executor ioExecutor = ac.ioExecutorProvider.get();
				final Executor normalExecutor = ac.backgroundExecutorProvider.get();

				return new ContextTaskRunner(context, navigator, shareService, ioExecutor, normalExecutor);
			}
			case 3: {
				final AppComponent e = this.component;
				final ConnectionLifecycle connectionLifecycle = e.connectionLifecycleProvider.get();

				final EventLoggerRegistry eventLoggerRegistry = e.eventLoggerRegistryProvider.get();

				// Overlay-specific player service and flags; experimentFlags2 comes from the
				// shared flags provider instead, and since both flag objects are ExperimentFlags,
				// swapping them would compile but pass the wrong flags.
				final PlayerService overlayPlayerService = e.overlayPlayerServiceProvider.get();

				final ExperimentFlags experimentFlags = e.overlayFlagsProvider.get();

				final EventBus eventBus2 = e.eventBusProvider.get();

				final ExperimentFlags experimentFlags2 = e.sharedFlagsProvider.get();
				return new ViewOverlayController(connectionLifecycle, eventLoggerRegistry,
						overlayPlayerService, experimentFlags, eventBus2,
						experimentFlags2);
			}

			case 4: {
				final AppComponent a = this.component;
				final QueryFactory qf = a.queryFactoryProvider.get();
				// The state holder comes from an accessor method on the component, not from a
				// provider field.
				final StateHolder4 holder = a.stateHolder();
				final EntityProvider entityProvider = a.entityProviderProvider.get();
				final Executor e = a.backgroundExecutorProvider.get();
				final ExperimentFlags flags = a.cleanupFlagsProvider.get();
				return new OrphanedEntitiesCleaner(qf, holder, entityProvider, e, flags);
			}

			case 5: {
				final ActivityBindingsComponent a = this.module;
				// Navigator and lifecycle owner are deferred as Lazy; shelf settings are resolved
				// immediately.
				return new ShelfPresenter3(ScopedProvider.wrap(a.navigatorProvider),
						ScopedProvider.wrap(a.lifecycleOwnerProvider),
						a.shelfSettingsProvider.get());
			}

			case 6: {
				final ActivityBindingsComponent a = this.module;
				return new AccountHelper(ScopedProvider.wrap(a.accountManagerProvider));
			}
			case 7: {
				final MusicActivityComponent d = this.scope;
				final AppComponent e = this.component;
				// The fragment (from the scope) and the request queue (from the root component)
				// are deferred, while the background scope and executor are fetched now.
				return new RequestHelper(ScopedProvider.wrap(d.fragmentProvider),
						ScopedProvider.wrap(e.rootComponent.requestQueueProvider),
						e.backgroundScopeProvider.get(), e.backgroundExecutorProvider.get());
			}

			case 8: {
				final AppComponent a = this.component;
				// Read and fetched only for their side effects.
				final Object shared = ZeroPrefixResponseCache.SHARED;
				final File cacheDirectory = a.cacheDirectoryProvider.get();
				final UiHelpers3 uiHelpers = a.uiHelpersProvider.get();
				final Executor executor = a.backgroundExecutorProvider.get();
				// These flags come from the root component's globalFlags() accessor rather than
				// from an app-level provider field.
				final ExperimentFlags flags = a.rootComponent.globalFlags();
				return new ZeroPrefixResponseCache(cacheDirectory, executor, flags);
			}
			case 9: {
				final AppComponent c = this.component;
				// The context is resolved now; the comments service, keyboard helper and navigator
				// from the bindings are all deferred.
				return new CommentPanelPresenter(c.contextProvider.get(), ScopedProvider.wrap(
						this.module.commentsServiceProvider),
						ScopedProvider.wrap(this.module.keyboardHelperProvider),
						ScopedProvider.wrap(this.module.navigatorProvider));
			}
			case 10: {
				final AppComponent appC = this.component;
				final ActivityBindingsComponent activity = this.module;
				// The scope supplies the player view, controls, overlay, gesture, fullscreen,
				// picture-in-picture and orientation sources; only the orientation controller is
				// wrapped, the rest are passed raw.
				final MusicActivityComponent scopeB = this.scope;
				// A long, strictly positional argument list mixing raw provider fields with
				// LazyScopedProvider wrappers. Where requireNonNull is used, a null field throws
				// NullPointerException at this line; wrapped fields without it, such as
				// bottomSheetControllerProvider, and all raw fields are not checked here. Many
				// arguments share types, so a reordering can still compile: any edit must match
				// the DependencyBundle2 constructor position by position.
				return new DependencyBundle2(appC.accountProvider, activity.activityContextProvider, new LazyScopedProvider(Objects.requireNonNull(appC.playbackStateProvider)), appC.connectionLifecycleProvider, new LazyScopedProvider(Objects.requireNonNull(appC.interactionLoggerProvider)), new LazyScopedProvider(activity.bottomSheetControllerProvider), new LazyScopedProvider(activity.dialogControllerProvider), new LazyScopedProvider(Objects.requireNonNull(activity.toastHelperProvider)), new LazyScopedProvider(Objects.requireNonNull(activity.lifecycleOwnerProvider)), new LazyScopedProvider(appC.mainThreadExecutorProvider), new LazyScopedProvider(Objects.requireNonNull(appC.mediaSessionProvider)), new LazyScopedProvider(Objects.requireNonNull(appC.offlineStoreProvider)), new LazyScopedProvider(Objects.requireNonNull(appC.networkStatusProvider)), new LazyScopedProvider(Objects.requireNonNull(appC.downloadManagerProvider)), new LazyScopedProvider(activity.menuPresenterProvider), new LazyScopedProvider(activity.themeHelperProvider), new LazyScopedProvider(Objects.requireNonNull(appC.rootComponent.offlineIndexProvider)), new LazyScopedProvider(activity.miniPlayerControllerProvider), scopeB.playerViewProvider, scopeB.playerControlsProvider, scopeB.playerOverlayControllerProvider, scopeB.playerGestureProvider, activity.playerChromeProvider, new LazyScopedProvider(Objects.requireNonNull(appC.offlineSettingsProvider)), new LazyScopedProvider(Objects.requireNonNull(appC.playlistStoreProvider)), new LazyScopedProvider(activity.overlayManagerProvider), new LazyScopedProvider(Objects.requireNonNull(appC.eventBusProvider)), scopeB.fullscreenControllerProvider, new LazyScopedProvider(Objects.requireNonNull(appC.databaseProvider)), new LazyScopedProvider(Objects.requireNonNull(appC.libraryStoreProvider)),
						new LazyScopedProvider(Objects
								.requireNonNull(appC.devicePickerSessionProvider)),
						new LazyScopedProvider(Objects.requireNonNull(appC.queueStoreProvider)),
						new LazyScopedProvider(Objects
								.requireNonNull(appC.likeStoreProvider)),
						appC.librarySyncProvider, activity.playlistPickerProvider, new LazyScopedProvider(activity.browseNavigatorProvider), appC.uploadStoreProvider, activity.sharePickerProvider, appC.uploadManagerProvider, new LazyScopedProvider(appC.notificationHelperProvider), appC.rootComponent.syncSchedulerProvider, appC.libraryCacheProvider, appC.podcastStoreProvider, new LazyScopedProvider(Objects.requireNonNull(appC.episodeStoreProvider)), new LazyScopedProvider(Objects.requireNonNull(activity.permissionHelperProvider)), activity.appBarControllerProvider, new LazyScopedProvider(activity.queueControllerProvider), new LazyScopedProvider(Objects.requireNonNull(activity.keyboardHelperProvider)), new LazyScopedProvider(activity.viewPoolProvider), activity.fragmentNavigatorProvider, scopeB.pictureInPictureProvider, new LazyScopedProvider(activity.snackbarPresenterProvider), new LazyScopedProvider(activity.tooltipControllerProvider), new LazyScopedProvider(Objects.requireNonNull(appC.shareHelperProvider)),
						new LazyScopedProvider(appC.rootComponent.bandwidthMeterProvider), new LazyScopedProvider(Objects.requireNonNull(appC.storageLocationProvider)), new LazyScopedProvider(Objects.requireNonNull(appC.audioFocusProvider)), new LazyScopedProvider(Objects.requireNonNull(appC.castSessionProvider)),
						appC.clockProvider, new LazyScopedProvider(scopeB.orientationControllerProvider), new LazyScopedProvider(appC.rootComponent.mediaCacheProvider), new LazyScopedProvider(activity.windowInsetsProvider), new LazyScopedProvider(Objects.requireNonNull(appC.handoffServiceProvider)), appC.ioExecutorProvider, new LazyScopedProvider(activity.castButtonControllerProvider), new LazyScopedProvider(Objects.requireNonNull(appC.downloadExecutorProvider)), new LazyScopedProvider(Objects.requireNonNull(appC.clientConfigProvider)), activity.searchControllerProvider, activity.layoutInflaterProvider, new LazyScopedProvider(activity.downloadButtonControllerProvider), new LazyScopedProvider(Objects.requireNonNull(activity.lifecycleScopeProvider)), appC.sharedFlagsProvider);
			}

			case 11: {
				final ActivityBindingsComponent a = this.module;
				final AppComponent b = this.component;
				final MusicActivityComponent c = this.scope;
				// Same mix as kind 10; the scope contributes the offline banner and prompt
				// providers, both passed raw, and the bindings the activity context, permission
				// helper, toast helper and offline dialog.
				return new AutoOfflineController(a.activityContextProvider, new LazyScopedProvider(Objects.requireNonNull(a.permissionHelperProvider)), new LazyScopedProvider(Objects.requireNonNull(b.offlineStoreProvider)), new LazyScopedProvider(Objects.requireNonNull(b.downloadManagerProvider)), new LazyScopedProvider(Objects.requireNonNull(a.toastHelperProvider)), new LazyScopedProvider(Objects.requireNonNull(a.offlineDialogProvider)), b.databaseProvider, new LazyScopedProvider(b.mainThreadExecutorProvider), c.offlineBannerProvider, c.offlinePromptProvider, b.rootComponent.uiExecutorProvider, new LazyScopedProvider(Objects.requireNonNull(b.interactionLoggerProvider)), new LazyScopedProvider(Objects.requireNonNull(b.offlineArbiterProvider)), b.connectionLifecycleProvider, b.offlineSettingsProvider, new LazyScopedProvider(Objects.requireNonNull(b.accountProvider)), b.sharedFlagsProvider);
			}

			case 12: {
				final AppComponent b = this.component;
				final ActivityBindingsComponent bc = this.module;
				// Uses only the app component and bindings; devicePickerSessionProvider is wrapped
				// here, whereas kind 0 resolves it immediately and casts the result.
				return new DownloadEnvironment(b.storageLocationProvider, b.databaseProvider, bc.activityContextProvider,
						new LazyScopedProvider(Objects.requireNonNull(b.devicePickerSessionProvider)),
						b.ioExecutorProvider, b.connectionLifecycleProvider,
						new LazyScopedProvider(
								Objects.requireNonNull(b.offlineSettingsProvider)),
						new LazyScopedProvider(Objects.requireNonNull(b.accountProvider)),
						bc.downloadDialogProvider,
						new LazyScopedProvider(Objects
								.requireNonNull(b.rootComponent.offlineIndexProvider)),
						b.sharedFlagsProvider);
			}
			case 13: {
				final ActivityBindingsComponent bc = this.module;
				final AppComponent ac = this.component;
				// Only the toast helper and account are wrapped and null-checked; the other six
				// arguments are raw provider fields.
				return new StorageComponents(bc.activityContextProvider, ac.storageLocationProvider, ac.databaseProvider,
						new LazyScopedProvider(Objects.requireNonNull(bc.toastHelperProvider)),
						new LazyScopedProvider(Objects.requireNonNull(ac.accountProvider)), bc.downloadDialogProvider, bc.lifecycleScopeProvider,
						ac.sharedFlagsProvider);
			}

			case 14: {
				final ActivityBindingsComponent a = this.module;
				final AppComponent b = this.component;
				final MusicActivityComponent c = this.scope;
				// Draws from all three holders; the scope gives the watch layout (wrapped) and the
				// panel, engagement panel and transition controllers (raw). The watch layout,
				// error handler, main-thread executor and watch queue are wrapped without a
				// requireNonNull, so those four fields are not checked here.
				return new PlaybackEnvironment(a.activityContextProvider, new LazyScopedProvider(Objects
						.requireNonNull(b.offlineArbiterProvider)),
						b.interactionLoggerProvider, b.navigationControllerProvider, b.dialogHelperProvider,
						a.watchPanelProvider, a.playerPanelProvider, a.reelControllerProvider, b.rootComponent.sharedStateProvider, a.interactionTrackerProvider, new LazyScopedProvider(c.watchLayoutProvider),
						new LazyScopedProvider(b.errorHandlerProvider), new LazyScopedProvider(Objects.requireNonNull(b.watchNextControllerProvider)), a.elementEnvironmentProvider, c.panelControllerProvider, a.elementRegistryProvider, new LazyScopedProvider(Objects.requireNonNull(b.offlineSettingsProvider)),
						b.accountProvider,
						new LazyScopedProvider(Objects.requireNonNull(b.downloadManagerProvider)),
						new LazyScopedProvider(Objects.requireNonNull(b.elapsedClockProvider)),
						new LazyScopedProvider(Objects.requireNonNull(b.backgroundExecutorProvider)),
						new LazyScopedProvider(Objects.requireNonNull(a.toastHelperProvider)), new LazyScopedProvider(Objects.requireNonNull(a.screenControllerProvider)), new LazyScopedProvider(b.mainThreadExecutorProvider), new LazyScopedProvider(a.watchQueueProvider), a.commandExecutorProvider, c.engagementPanelProvider, new LazyScopedProvider(Objects.requireNonNull(b.episodeStoreProvider)), new LazyScopedProvider(Objects.requireNonNull(b.episodeProgressProvider)), b.snackbarManagerProvider, a.autoplayControllerProvider, b.eventBusProvider, b.rootComponent.trackStoreProvider, c.transitionControllerProvider, a.lifecycleScopeProvider);
			}

			case 15: {
				// Optional.of throws NullPointerException if clickDelegate() returns null, so this
				// kind needs a non-null delegate and never produces an empty Optional.
				final Optional optional = Optional.of(this.component.clickDelegate());
				return new ClickHandler3(optional);
			}

			case 16: {
				final AppComponent a = this.component;
				// Unlike the bundles above, this case resolves its dependencies immediately rather
				// than deferring them.
				final EventBus eventBus = a.eventBusProvider.get();
				final ErrorHandler4 errorHandler = a.errorHandlerProvider.get();
				final ActivityBindingsComponent mm = this.module;
				final ElementRegistry registry = mm.elementRegistryProvider.get();
				final WatchNextController watchNextController = a.watchNextControllerProvider.get();
				final InteractionLogger2 interactionLogger2 = a.interactionLoggerProvider.get();
				final RequestHelper requestHelper = mm.requestHelperProvider.get();
				// The bundle's sources are read through the scope's appComponent, not
				// this.component; using this.component here would switch where they come from
				// unless both refer to the same component.
				final AppComponent aa = this.scope.appComponent;
				final DependencyBundle dependencyBundle = new DependencyBundle(
						aa.contextProvider, aa.eventBusProvider, aa.errorHandlerProvider, aa.navigationControllerProvider,
						aa.downloadManagerProvider, aa.snackbarManagerProvider, aa.menuHelperProvider, aa.playlistEditorProvider,
						aa.clientPlaylistApiProvider,
						aa.dialogHelperProvider, aa.devicePickerSessionProvider, aa.accountProvider, aa.commandRouterProvider,
						aa.rootComponent.imageLoaderProvider,
						null);
				final ViewBinder viewBinder = mm.viewBinderProvider.get();
				final UiHelpers3 uiHelpers3 = mm.uiHelpersProvider.get();
				final ModuleHelper moduleHelper = mm.moduleHelperProvider.get();
				final PlaybackQueueManager2 playbackQueueManager2 = mm.playbackQueueManagerProvider
						.get();
				// Two ExperimentFlags of the same type, passed renderer flags first and secondary
				// flags second; the constructor cannot tell them apart by type.
				final ExperimentFlags experimentFlags = a.rendererFlagsProvider.get();
				final ExperimentFlags experimentFlags2 = a.secondaryRendererFlagsProvider.get();
				return new ElementRendererFactory2(eventBus, errorHandler, registry,
						watchNextController, interactionLogger2, requestHelper,
						dependencyBundle, viewBinder,
						playbackQueueManager2, experimentFlags,
						experimentFlags2);
			}
			case 17: {
				final AppComponent a = this.component;
				final ActivityBindingsComponent b = this.module;
				// requireNonNull guards only the lifecycle owner and account; the other ten
				// arguments are raw provider fields and unchecked.
				return new PlaylistActionHandler(a.interactionLoggerProvider, new LazyScopedProvider(Objects.requireNonNull(b.lifecycleOwnerProvider)), b.activityProvider, a.offlineSettingsProvider, new LazyScopedProvider(Objects.requireNonNull(a.accountProvider)), b.fragmentNavigatorProvider, a.entityCacheProvider, b.headerControllerProvider, b.reelControllerProvider, b.toastHelperProvider, a.connectionLifecycleProvider, b.lifecycleScopeProvider);
			}

			case 18: {
				final AppComponent a = this.component;
				final MusicActivityComponent d = this.scope;
				final ActivityBindingsComponent c = this.module;
				// Same DependencyBundle type as kind 16 but a different argument list; here all
				// fourteen arguments are raw provider fields, none resolved or wrapped.
				return new DependencyBundle(a.mediaSessionProvider, a.sessionManagerProvider, a.remoteControlProvider,
						a.volumeControllerProvider, a.backgroundExecutorProvider, a.ioExecutorProvider, d.castControllerProvider, d.remoteQueueProvider, a.handoffFlagsProvider, c.mediaRouteProvider, d.autoplaySwitchProvider, a.accountProvider, a.playbackEventsProvider, a.castMediaProvider);
			}

			case 19: {
				final ActivityBindingsComponent bindings = this.module;
				final AppComponent a = this.component;
				// Activity, download executor and account are passed raw; the status store,
				// interaction logger and offline arbiter are null-checked and wrapped.
				return new DownloadStatusHolder(bindings.activityProvider,
						new LazyScopedProvider(Objects.requireNonNull(a.downloadStatusStoreProvider)),
						new LazyScopedProvider(Objects.requireNonNull(a.interactionLoggerProvider)),
						new LazyScopedProvider(Objects.requireNonNull(a.offlineArbiterProvider)),
						a.downloadExecutorProvider, a.accountProvider);
			}

			case 20: {
				final ActivityBindingsComponent bindings = this.module;
				final AppComponent a = this.component;
				// All seven supplied sources are raw provider fields, none wrapped or checked.
				return new OfflineSyncCoordinator(bindings.activityProvider, a.clientPlaylistApiProvider,
						a.interactionLoggerProvider, a.offlineArbiterProvider, bindings.lifecycleOwnerProvider,
						a.downloadExecutorProvider, a.accountProvider, null, null, null);
			}

			case 21: {
				// Hands this factory itself to Environment2, which can then read the public
				// component and module fields; kind 24 does the same.
				return new Environment2(this);
			}
			case 22: {
				final AppComponent a = this.component;
				// All three time sources are passed raw; the system clock comes from the root
				// component, the other two from the app component.
				return new Clock3(a.timeSourceProvider, a.tickerProvider, a.rootComponent.systemClockProvider, null, null);
			}

			case 23: {
				final AppComponent a = this.component;
				final ActivityBindingsComponent b = this.module;

				// Only the storage monitor and offline dialog are wrapped and null-checked; every
				// other source is passed raw.
				return new Lifecycle4(a.databaseProvider, a.downloadManagerProvider, a.downloadQueueProvider, a.interactionLoggerProvider, a.devicePickerSessionProvider, a.playerServiceProvider, a.offlineSettingsProvider, b.browseNavigatorProvider, a.rootComponent.downloadServiceProvider, a.accountProvider, b.playerOverlayProvider,
						new LazyScopedProvider(Objects.requireNonNull(a.rootComponent.storageMonitorProvider)), a.mainThreadExecutorProvider, b.downloadsPresenterProvider, new LazyScopedProvider(Objects.requireNonNull(b.offlineDialogProvider)), null,
						null);
			}

			case 24: {
				return new Environment2(this);
			}
			case 25: {
				final MusicActivityComponent activityScope = this.scope;
				// The slot renderer is resolved now and the ads controller deferred, both from the
				// bindings reached through the scope rather than this.module.
				final AdSlotController adSlotController = new AdSlotController(activityScope.activityBindings.slotRendererProvider.get(), ScopedProvider.wrap(activityScope.activityBindings.adsControllerProvider));
				return new ServiceHelper(adSlotController);
			}

			case 26: {
				// The context comes from this.component but the elapsed clock from the scope's
				// appComponent; a new TimedCache is built around that clock on each call.
				return new TransactionSizeTracker(this.component.contextProvider.get(), new TimedCache(this.scope.appComponent.elapsedClockProvider.get()));
			}
			case 27: {
				return new MiniPlayerVisibilityListener(this.component.visibilitySource());
			}
			case 28: {
				final Activity activity = this.module.activityProvider.get();
				final AppComponent a = this.component;
				final SharedPreferences preferences = a.sharedPreferencesProvider.get();
				// Fetched but not passed on.
				final SettingsStore settingsStore = a.settingsStoreProvider.get();
				return new PreferencesController(activity, preferences);
			}
			case 29: {
				// The activity is resolved now and the navigator deferred, both from this.module.
				return new WatchNextBuilder(this.module.activityProvider.get(), ScopedProvider.wrap(this.module.navigatorProvider));
			}
			case 30: {
				final MusicActivityComponent d = this.scope;
				final ActivityBindingsComponent b = this.module;
				// The registry and, later, activityOptions come from this.module, while the
				// adapter and the first HostOptions come from the scope's activityBindings, so the
				// two HostOptions values can come from different holders.
				final ComponentRegistry componentRegistry = b.componentRegistryProvider.get();

				final ActivityBindingsComponent c = d.activityBindings;
				final ActivityComponentAdapter activityComponentAdapter = c.activityComponentAdapterProvider.get();
				final ContextHolder2 contextHolder = d.contextHolder;
				final HostOptions hostOptions = c.hostOptions();
				// Both checks run before the variant switch, so a missing holder or adapter fails
				// with NullPointerException before any binding is created.
				Objects.requireNonNull(contextHolder);
				Objects.requireNonNull(activityComponentAdapter);

				// The holder wraps an activity (0), an adapter (1) or a fragment (otherwise).
				final int variant = contextHolder.variant() - 1;
				final HostBinding hostBinding;
				// Worked example: variant() returning 1 gives 0 and an ActivityHostBinding; 2
				// gives 1 and an AdapterHostBinding; 3 gives 2 and a FragmentHostBinding that also
				// takes the adapter and hostOptions.
				if (variant != 0) {
					if (variant != 1) {
						final HostFragment fragment = contextHolder.fragment();
						hostBinding = new FragmentHostBinding(fragment, activityComponentAdapter, hostOptions);
					} else {
						final ActivityComponentAdapter adapter = contextHolder.adapter();
						hostBinding = new AdapterHostBinding(adapter);
					}
				} else {
					// Throws ClassCastException if the host is not a FragmentActivity.
					final FragmentActivity hostActivity = (FragmentActivity) contextHolder.host();
					hostBinding = new ActivityHostBinding(hostActivity);
				}

				final HostOptions activityOptions = b.hostOptions();
				final HostController hostController = d.hostControllerProvider.get();
				final ValueProvider sessionSource = c.hostSessionProvider;
				Objects.requireNonNull(contextHolder);
				// Recomputes the same variant so the session follows the same split: variants 0
				// and 1 share the injected session provider, and the fragment case asks Hilt for
				// the fragment's HostSessionEntryPoint.
				final int sessionVariant = contextHolder.variant() - 1;
				final HostSession hostSession;
				if (sessionVariant != 0 && sessionVariant != 1) {
					hostSession = ((HostSessionEntryPoint) EntryPoints.get(contextHolder.fragment(),
							HostSessionEntryPoint.class)).hostSession();
				} else {
					final Object session = sessionSource.get();
					// A null session throws here, before the cast, which in turn requires the
					// provider's value to be a HostSession.
					Objects.requireNonNull(session);
					hostSession = (HostSession) session;
				}
				// Checked again after both branches, which covers the entry-point path that the
				// earlier check does not reach.
				Objects.requireNonNull(hostSession);

				final FcmTokenStore fcmTokenStore = d.fcmTokenStoreProvider.get();
				final HostCoordinator hostCoordinator = b.hostCoordinatorProvider.get();
				final AppComponent app = this.component;
				final Object stateStore = app.rootComponent.hostStateStoreProvider.get();
				final HostLogger hostLogger = app.hostLoggerProvider.get();
				// hostOptionsFactory is cast to InstanceHolder and its instance field read
				// directly, bypassing any provider; a factory of another type throws
				// ClassCastException. Kind 31 reads it the same way.
				final HostOptions sharedOptions = (HostOptions) ((InstanceHolder) d.hostOptionsFactory).instance;
				// A new HostFlag holding true is created on every call.
				final HostFlag hostFlag = new HostFlag(Boolean.TRUE);
				final Object shared = HostEnvironment.SHARED;
				// The store was fetched as Object and is cast only here, just before use; a value
				// of another type throws ClassCastException.
				final HostStateStore hostStateStore = (HostStateStore) stateStore;
				return new HostEnvironment(contextHolder, componentRegistry, hostBinding, activityOptions,
						hostController, hostSession, fcmTokenStore, hostCoordinator, hostStateStore, hostLogger,
						sharedOptions, hostFlag);
			}

			case 31: {
				final MusicActivityComponent d = this.scope;
				final Object shared = HostController.SHARED;
				// Uses the same scope sources as kind 30 (context holder, token store, options
				// instance), plus the value from the scope's hostAdapterProvider and the
				// coordinator from this.module.
				return new HostController(d.contextHolder,
						d.fcmTokenStoreProvider.get(),
						this.module.hostCoordinatorProvider.get(),
						(HostOptions) ((InstanceHolder) d.hostOptionsFactory).instance,
						d.hostAdapterProvider.get());
			}

			case 32: {
				// Reads no holder at all, so this kind works even if the factory was built with
				// null components.
				final EmptyCodecs c = EmptyCodecs.INSTANCE;
				return new FcmTokenStore(c);
			}

			default: {
				final ActivityBindingsComponent a = this.module;
				// Any kind without its own case ends here; the adapter comes from this.module, the
				// context holder from the scope, and the environment from the bindings'
				// environment() accessor.
				final ActivityComponentAdapter adapter = a.activityComponentAdapterProvider.get();

				final ContextHolder2 c = this.scope.contextHolder;
				final Environment2 e = a.environment();

				return new HostAdapter(adapter, c, e);
			}
		}
	}
}
