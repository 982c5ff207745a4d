/*
 * Account-level dependency container, created from the application-level AppComponent and an
 * AccountId. Its constructor sets up one Provider per binding, and its many entry-point methods
 * answer by reading those providers or the parent's. Fields wrapped by DoubleCheck.provider cache
 * one instance under locking. Fields wrapped by SingleCheck.provider cache without locking, so a
 * racing first call may build twice. Bare BindingProviders are not cached by this class. Every
 * BindingProvider receives the parent, this component and an integer, the only argument that
 * differs between them, so the integers rather than the field names tell bindings apart. Several
 * accessors build a new object on each call from cached dependencies instead of returning a field.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DelegateFactory;

import dagger.internal.Factory;

import android.content.Context;

import com.google.android.libraries.blocks.Container;

import java.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import dagger.Lazy;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import dagger.hilt.internal.GeneratedComponent;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Some interface methods resolve to the same provider; for example, getHost and getQueueProvider
 * both return the cached PlaybackPrefsStore.
 */
public final class AppComponent2 implements DataProvider, SessionProvider, HasContainer, ItemSourceProvider, NavigationEndpointProvider, CommandHistoryStoreProvider, MusicAccountEntryPoint, TrackStateSource, ContainerStateSource, ClientStateEntryPoint, WebLoginHelperProvider, ContentSourceProvider, PinRepositoryProvider, PlayerProvider, LibraryEntryPoint, PivotBarHost, AutoOfflineSettings, AutoOfflineConfig, DownloadsPrefsSource, EntitySource, HasSession, DownloadsPrefsProvider, SessionProvider2, OfflineModelProvider, OfflineBrowseSource, ComponentFactory, QueueHost, EndpointHolder, AskButtonEntryPoint, OfflineHelperProvider, SettingsFragmentHost, PrefsProvider, SettingsHostProvider, PrefsSource, HasPlaybackStore, ValueProvider2, RecordStoreEntryPoint, PanelRequestProvider, OptionalSource2, InnerTubeEntryPoint, HasEventSink, IdentityEntryPoint, ApiContextProvider, EventSource2, PlaylistPayloadProvider, PollPlaylistFreshnessComponent, RequestContextProvider, SettingsCategoryProvider, EndpointInfoProvider, SessionInfoProvider, ResultSource2, CommerceRequestType, RequestEntryPoint, ProviderHolder4, MediaEntryPoint, PlaybackEntryPoint, HasController, EntityCacheEntryPoint, ResultSource, AccountViewModelEntryPoint, AccountSyncMonitorEntryPoint, AccountSyncSettingsEntryPoint, GeneratedComponent {
    /**
     * Passed to SettingsCategoryComponent so that child gets this exact account component.
     */
    private final AppComponent2 self = this;
    /**
     * Source of application-wide providers such as the executors, clock and context used by the
     * accessors below.
     */
    public final AppComponent parent;
    /**
     * May be null; requireAccountId checks it before any AccountRequestHelper is built.
     */
    public final AccountId accountId;
    public final Provider playerStateSourceProvider;
    final Provider tracerProviderProvider;
    final Provider binding2Provider;
    final Provider realTimeSourceProvider;
    final Provider serviceHelperProvider;
    final Provider binding7Provider;
    final Provider binding6Provider;
    final Provider downloadsPrefsStoreProvider;
    final Provider containerProvider;
    final Provider binding9Provider;
    final Provider binding10Provider;
    public final Provider binding12Provider;
    final Provider binding11Provider;
    final Provider binding14Provider;
    final Provider binding13Provider;
    final Provider binding16Provider;
    final Provider settingsStoreProvider;
    final Provider recentTaskProvider;
    final Provider persistentEntityStoreWriterProvider;
    final Provider entityMigrationMilestoneControllerProvider;
    final Provider queueTaskProvider;
    final Provider sourceXProvider;
    final Provider valueStoreProvider;
    final Provider binding25Provider;
    final Provider binding24Provider;
    final Provider browserClientsPrefsStoreProvider;
    final Provider binding27Provider;
    final Provider binding26Provider;
    final Provider binding30Provider;
    final Provider binding29Provider;
    final Provider playbackPrefsStoreProvider;
    final Provider librarySourceProvider;
    final Provider binding35Provider;
    final Provider binding36Provider;
    final Provider entityLoaderProvider;
    final Provider binding33Provider;
    final Provider featureGatesHolderProvider;
    final Provider binding37Provider;
    final Provider binding38Provider;
    final Provider innerTubeManagerProvider;
    final Provider placeSearchServiceProvider;
    final Provider suggestConfigProvider;
    final Provider pollPlaylistFreshnessServiceProvider;
    final Provider homeSourceProvider;
    final Provider binding45Provider;
    final Provider sessionControllerServiceProvider;
    final Provider playerRefreshClientProvider;
    final Provider searchSourceProvider;
    final Provider browseSourceProvider;
    final Provider binding51Provider;
    final Provider alternatePlayerRefreshClientProvider;
    final Provider binding55Provider;
    final Provider accountStoreProvider;
    final Provider featureFlagAccessorProvider;
    final Provider binding58Provider;
    final Provider binding60Provider;
    final Provider binding61Provider;
    final Provider cacheStatsProvider;
    final Provider entityCacheProvider;
    final Provider binding62Provider;
    final Provider binding64Provider;
    public final Provider binding63Provider;
    final Provider binding65Provider;
    final Provider binding66Provider;
    public final Provider binding67Provider;
    public final Provider binding68Provider;
    final Provider binding69Provider;

    /**
     * Runs once per account component. All fields are final and assigned here, and
     * containerProvider must be wired before anything calls getContainer.
     */
    public AppComponent2(AppComponent parent, AccountId accountId) {
        this.parent = parent;
        this.accountId = accountId;
        // DoubleCheck caches the first result and returns it on every later get, with
        // double-checked locking.
        this.playerStateSourceProvider = DoubleCheck.provider(new BindingProvider(parent, this, 1));
        // SingleCheck also caches, but without locking, so concurrent first calls can each build a
        // value.
        this.tracerProviderProvider = SingleCheck.provider(new BindingProvider(parent, this, 3));
        // Not wrapped, so this class does no caching for it.
        this.binding2Provider = new BindingProvider(parent, this, 2);
        this.realTimeSourceProvider = DoubleCheck.provider(new BindingProvider(parent, this, 0));
        this.serviceHelperProvider = DoubleCheck.provider(new BindingProvider(parent, this, 4));
        this.binding7Provider = DoubleCheck.provider(new BindingProvider(parent, this, 7));
        this.binding6Provider = DoubleCheck.provider(new BindingProvider(parent, this, 6));
        this.downloadsPrefsStoreProvider = new BindingProvider(parent, this, 5);
        // Starts as an empty DelegateFactory so bindings created before the real container binding
        // can already hold this field. Calling get before the delegate is set fails.
        this.containerProvider = new DelegateFactory();
        this.binding9Provider = DoubleCheck.provider(new BindingProvider(parent, this, 9));
        this.binding10Provider = new BindingProvider(parent, this, 10);
        this.binding12Provider = DoubleCheck.provider(new BindingProvider(parent, this, 12));
        this.binding11Provider = SingleCheck.provider(new BindingProvider(parent, this, 11));
        Provider containerBinding = DoubleCheck.provider(new BindingProvider(parent, this, 8));
        DelegateFactory delegate = (DelegateFactory) this.containerProvider;
        // Points the placeholder at the cached binding 8; setDelegate accepts only one delegate,
        // and from here on getContainer forwards to it.
        DelegateFactory.setDelegate((DelegateFactory) this.containerProvider, containerBinding);
        this.binding14Provider = DoubleCheck.provider(new BindingProvider(parent, this, 14));
        this.binding13Provider = DoubleCheck.provider(new BindingProvider(parent, this, 13));
        this.binding16Provider = DoubleCheck.provider(new BindingProvider(parent, this, 16));
        this.settingsStoreProvider = DoubleCheck.provider(new BindingProvider(parent, this, 15));
        this.recentTaskProvider = DoubleCheck.provider(new BindingProvider(parent, this, 17));
        this.persistentEntityStoreWriterProvider = DoubleCheck.provider(new BindingProvider(parent, this, 18));
        this.entityMigrationMilestoneControllerProvider = DoubleCheck.provider(new BindingProvider(parent, this, 19));
        this.queueTaskProvider = DoubleCheck.provider(new BindingProvider(parent, this, 20));
        this.sourceXProvider = SingleCheck.provider(new BindingProvider(parent, this, 21));
        this.valueStoreProvider = DoubleCheck.provider(new BindingProvider(parent, this, 22));
        this.binding25Provider = DoubleCheck.provider(new BindingProvider(parent, this, 25));
        this.binding24Provider = DoubleCheck.provider(new BindingProvider(parent, this, 24));
        this.browserClientsPrefsStoreProvider = new BindingProvider(parent, this, 23);
        this.binding27Provider = DoubleCheck.provider(new BindingProvider(parent, this, 27));
        this.binding26Provider = DoubleCheck.provider(new BindingProvider(parent, this, 26));
        this.binding30Provider = DoubleCheck.provider(new BindingProvider(parent, this, 30));
        this.binding29Provider = DoubleCheck.provider(new BindingProvider(parent, this, 29));
        this.playbackPrefsStoreProvider = DoubleCheck.provider(new BindingProvider(parent, this, 28));
        this.librarySourceProvider = SingleCheck.provider(new BindingProvider(parent, this, 31));
        this.binding35Provider = DoubleCheck.provider(new BindingProvider(parent, this, 35));
        this.binding36Provider = DoubleCheck.provider(new BindingProvider(parent, this, 36));
        this.entityLoaderProvider = DoubleCheck.provider(new BindingProvider(parent, this, 34));
        this.binding33Provider = DoubleCheck.provider(new BindingProvider(parent, this, 33));
        this.featureGatesHolderProvider = DoubleCheck.provider(new BindingProvider(parent, this, 32));
        this.binding37Provider = DoubleCheck.provider(new BindingProvider(parent, this, 37));
        this.binding38Provider = DoubleCheck.provider(new BindingProvider(parent, this, 38));
        this.innerTubeManagerProvider = DoubleCheck.provider(new BindingProvider(parent, this, 39));
        this.placeSearchServiceProvider = SingleCheck.provider(new BindingProvider(parent, this, 40));
        this.suggestConfigProvider = SingleCheck.provider(new BindingProvider(parent, this, 41));
        this.pollPlaylistFreshnessServiceProvider = SingleCheck.provider(new BindingProvider(parent, this, 42));
        this.homeSourceProvider = SingleCheck.provider(new BindingProvider(parent, this, 43));
        this.binding45Provider = DoubleCheck.provider(new BindingProvider(parent, this, 45));
        this.sessionControllerServiceProvider = SingleCheck.provider(new BindingProvider(parent, this, 44));
        this.playerRefreshClientProvider = SingleCheck.provider(new BindingProvider(parent, this, 46));
        this.searchSourceProvider = SingleCheck.provider(new BindingProvider(parent, this, 47));
        this.browseSourceProvider = SingleCheck.provider(new BindingProvider(parent, this, 49));
        this.binding51Provider = new BindingProvider(parent, this, 51);
        this.alternatePlayerRefreshClientProvider = SingleCheck.provider(new BindingProvider(parent, this, 52));
        this.binding55Provider = DoubleCheck.provider(new BindingProvider(parent, this, 55));
        this.accountStoreProvider = DoubleCheck.provider(new BindingProvider(parent, this, 54));
        this.featureFlagAccessorProvider = new BindingProvider(parent, this, 57);
        this.binding58Provider = DoubleCheck.provider(new BindingProvider(parent, this, 58));
        this.binding60Provider = DoubleCheck.provider(new BindingProvider(parent, this, 60));
        this.binding61Provider = SingleCheck.provider(new BindingProvider(parent, this, 61));
        this.cacheStatsProvider = new BindingProvider(parent, this, 59);
        this.entityCacheProvider = DoubleCheck.provider(new BindingProvider(parent, this, 56));
        this.binding62Provider = DoubleCheck.provider(new BindingProvider(parent, this, 62));
        this.binding64Provider = DoubleCheck.provider(new BindingProvider(parent, this, 64));
        this.binding63Provider = DoubleCheck.provider(new BindingProvider(parent, this, 63));
        this.binding65Provider = DoubleCheck.provider(new BindingProvider(parent, this, 65));
        this.binding66Provider = DoubleCheck.provider(new BindingProvider(parent, this, 66));
        this.binding67Provider = DoubleCheck.provider(new BindingProvider(parent, this, 67));
        this.binding68Provider = DoubleCheck.provider(new BindingProvider(parent, this, 68));
        this.binding69Provider = DoubleCheck.provider(new BindingProvider(parent, this, 69));
    }

    @Override
    public final PlaceSearchService getPlaceSearch() {
        return (PlaceSearchService) this.placeSearchServiceProvider.get();
    }

    @Override
    public final ValueStore getValue() {
        return (ValueStore) this.valueStoreProvider.get();
    }

    @Override
    public final asq getAccountStore() {
        return (asq) this.accountStoreProvider.get();
    }

    /**
     * Not cached: each call passes the cached binding38 value and the parent's listening executor
     * to atu.e and returns its result.
     */
    @Override
    public final asq getSessionScope() {
        return atu.e((azo) this.binding38Provider.get(), (Executor) this.parent.listeningExecutorProvider.get());
    }

    @Override
    public final PlayerRefreshClient getAlternatePlayerRefreshClient() {
        return (PlayerRefreshClient) this.alternatePlayerRefreshClientProvider.get();
    }

    @Override
    public final PlayerRefreshClient getPlayerRefreshClient() {
        return (PlayerRefreshClient) this.playerRefreshClientProvider.get();
    }

    @Override
    public final ContentSource getBrowseSource() {
        return (ContentSource) this.browseSourceProvider.get();
    }

    @Override
    public final ContentSource getSearchSource() {
        return (ContentSource) this.searchSourceProvider.get();
    }

    @Override
    public final ContentSource getHomeSource() {
        return (ContentSource) this.homeSourceProvider.get();
    }

    @Override
    public final ContentSource getLibrarySource() {
        return (ContentSource) this.librarySourceProvider.get();
    }

    @Override
    public final ContentSource getSourceX() {
        return (ContentSource) this.sourceXProvider.get();
    }

    /**
     * Builds a new AccountClient from the parent's transport factory and a fresh
     * AccountRequestHelper, so it throws when accountId is null.
     */
    public final AccountClient createAccountClient() {
        TransportFactory transportFactory = (TransportFactory) this.parent.transportFactoryProvider.get();
        AccountRequestHelper account = getProvider();
        new Tracer((TracerProvider) this.tracerProviderProvider.get());
        return new AccountClient(transportFactory, account);
    }

    @Override
    public final SuggestConfig getPayload() {
        return (SuggestConfig) this.suggestConfigProvider.get();
    }

    /**
     * Hands the runner the parent's listening executor Provider itself, not a resolved executor.
     * The helper comes from getProvider, so a null accountId fails here too.
     */
    public final ScopedTaskRunner createScopedTaskRunner() {
        AppComponent parent = this.parent;
        Context context = (Context) parent.contextProvider.get();
        Provider executor = parent.listeningExecutorProvider;
        return new ScopedTaskRunner(executor, new ValueHolder(getProvider(), null));
    }

    @Override
    public final InnerTubeManager getFeatureSet() {
        return (InnerTubeManager) this.innerTubeManagerProvider.get();
    }

    /**
     * DoubleCheck.lazy defers creating binding26 until the lazy's get is first called and then
     * reuses that value. A new WebLoginHelper is built on every call.
     */
    @Override
    public final WebLoginHelper getPrefs() {
        return new WebLoginHelper((Object) DoubleCheck.lazy(this.binding26Provider), (Object) (Executor) this.parent.lightweightExecutorProvider.get(), (short[]) null);
    }

    /**
     * New helper per call around the cached queue task and the parent's lightweight executor;
     * getRecentX does the same with the recent task through the other constructor.
     */
    @Override
    public final WebLoginHelper getQueueX() {
        return new WebLoginHelper((Task2) this.queueTaskProvider.get(), (Executor) this.parent.lightweightExecutorProvider.get());
    }

    @Override
    public final WebLoginHelper getRecentX() {
        return new WebLoginHelper((Object) (Task2) this.recentTaskProvider.get(), (Object) (Executor) this.parent.lightweightExecutorProvider.get(), (short[]) null);
    }

    @Override
    public final PlayerStateSource getPlayerState() {
        return (PlayerStateSource) this.playerStateSourceProvider.get();
    }

    /**
     * A new AdSlotCoordinator per call, sharing the cached real-time source with the parent's
     * clock monitor and scheduled executor.
     */
    @Override
    public final AdSlotCoordinator getSettings() {
        return new AdSlotCoordinator((RealTimeSource) this.realTimeSourceProvider.get(), (ClockMonitor) this.parent.clockMonitorProvider.get(), (Executor) this.parent.scheduledExecutorProvider.get());
    }

    @Override
    public final ServiceHelper getNavigationState() {
        return (ServiceHelper) this.serviceHelperProvider.get();
    }

    /**
     * A new store per call, but all of them share the one cached SettingsStore.
     */
    @Override
    public final CommandHistoryStore getCommandHistoryStore() {
        return new CommandHistoryStore((SettingsStore) this.settingsStoreProvider.get(), (Executor) this.parent.lightweightExecutorProvider.get());
    }

    /**
     * Read through an unwrapped BindingProvider, so this component does not cache the result;
     * getDownloadsPrefsStore works the same way.
     */
    @Override
    public final BrowserClientsPrefsStore getPlayer() {
        return (BrowserClientsPrefsStore) this.browserClientsPrefsStoreProvider.get();
    }

    @Override
    public final DownloadsPrefsStore getDownloadsPrefsStore() {
        return (DownloadsPrefsStore) this.downloadsPrefsStoreProvider.get();
    }

    /**
     * The lazy delays building binding13 until the store first asks for it.
     */
    @Override
    public final LibraryPrefsStore getItemSource() {
        return new LibraryPrefsStore(DoubleCheck.lazy(this.binding13Provider), (Executor) this.parent.lightweightExecutorProvider.get());
    }

    @Override
    public final PlaybackPrefsStore getHost() {
        return (PlaybackPrefsStore) this.playbackPrefsStoreProvider.get();
    }

    @Override
    public final PlaybackPrefsStore getQueueProvider() {
        return (PlaybackPrefsStore) this.playbackPrefsStoreProvider.get();
    }

    /**
     * Goes through the DelegateFactory placeholder, which the constructor has already pointed at
     * the cached container binding.
     */
    @Override
    public final Container getContainer() {
        return (Container) this.containerProvider.get();
    }

    @Override
    public final RecordStore createRecordStore() {
        // Pairs binding37 with the listening executor; the store itself then runs with the
        // background executor, clock and event logger from the parent.
        asq store = atu.e((azo) this.binding37Provider.get(), (Executor) this.parent.listeningExecutorProvider.get());
        return new RecordStore(store, (Executor) this.parent.backgroundExecutorProvider.get(), (Clock5) this.parent.clockProvider.get(), (EventLogger) this.parent.eventLoggerProvider.get());
    }

    @Override
    public final PollPlaylistFreshnessService getPollService() {
        return (PollPlaylistFreshnessService) this.pollPlaylistFreshnessServiceProvider.get();
    }

    @Override
    public final EntityCache getEntityCache() {
        return (EntityCache) this.entityCacheProvider.get();
    }

    @Override
    public final CacheStore getOutput() {
        // Unlike the other atu.e calls, this one pairs binding62 with the background executor.
        asq store = atu.e((azo) this.binding62Provider.get(), (Executor) this.parent.backgroundExecutorProvider.get());
        ValueHolder builder = new ValueHolder(store, null);
        Executor executor = (Executor) this.parent.backgroundExecutorProvider.get();
        Executor executor2 = (Executor) this.parent.blockingExecutorProvider.get();
        CacheHelpers cacheHelpers = (CacheHelpers) this.parent.core.cacheHelpersProvider.get();
        SessionController2 sessionController = this.parent.core.getSessionController();
        Lazy storeDependency = DoubleCheck.lazy(this.parent.core.storeDependencyProvider);
        // A new CacheStore is built per call. It receives the blocking executor both inside
        // StoreHolder and directly, asks core for a session controller twice, and reads flags and
        // cache stats through unwrapped providers.
        return new CacheStore(builder, executor, new StoreHolder((Object) executor2, (Object) sessionController, (Object) storeDependency, (byte[]) null), (Executor) this.parent.blockingExecutorProvider.get(), (Context) this.parent.contextProvider.get(), (ExperimentFlags) this.featureFlagAccessorProvider.get(), this.parent.core.getSessionController(), (CacheStats2) this.cacheStatsProvider.get());
    }

    public final AccountId requireAccountId() {
        AccountId accountId = this.accountId;
        // Throws IllegalStateException with this message when no AccountId was supplied, before
        // any account-bound object is created.
        Preconditions.checkState(accountId != null, "Null propagated AccountId! Check that you have included one of the following modules:\n\t//java/com/google/apps/tiktok/account:module\n\t//java/com/google/apps/tiktok/account/testing:module");
        accountId.getClass();
        return accountId;
    }

    @Override
    public final AccountRequestHelper getProvider() {
        // A new helper per call, so every caller that depends on it inherits the null-AccountId
        // failure.
        return new AccountRequestHelper((AccountRequestHelperDep) this.parent.accountRequestHelperDepProvider.get(), requireAccountId(), (ListeningExecutorService) this.parent.listeningExecutorProvider.get());
    }

    @Override
    public final Optional getOptional() {
        // Optional.of throws NullPointerException if the provider yields null, so a returned
        // Optional is always present; the next two methods behave the same way.
        return Optional.of((Object) (EntityLoader) this.entityLoaderProvider.get());
    }

    @Override
    public final Optional findTrackEntity() {
        return Optional.of((Object) (PersistentEntityStoreWriter) this.persistentEntityStoreWriterProvider.get());
    }

    @Override
    public final Optional findContainerEntity() {
        return Optional.of((Object) (EntityMigrationMilestoneController) this.entityMigrationMilestoneControllerProvider.get());
    }

    @Override
    public final Map getMapBindings() {
        // Always an empty immutable map.
        return ImmutableMap.of();
    }

    @Override
    public final FeatureGatesHolder getSyncHelper() {
        return (FeatureGatesHolder) this.featureGatesHolderProvider.get();
    }

    /**
     * Same cached FeatureGatesHolder as getSyncHelper.
     */
    @Override
    public final FeatureGatesHolder getFeatureGates() {
        return (FeatureGatesHolder) this.featureGatesHolderProvider.get();
    }

    @Override
    public final SessionControllerService getController() {
        return (SessionControllerService) this.sessionControllerServiceProvider.get();
    }

    /**
     * A new child component per call; children share this component's cached providers through the
     * self reference.
     */
    @Override
    public final SettingsCategoryComponent getSettingsCategory() {
        return new SettingsCategoryComponent(this.parent, this.self);
    }

    @Override
    public final AccountSyncMonitor createAccountSyncMonitor() {
        SyncEnvironment environment = this.parent.getSyncEnvironment();
        // Always empty, so the check below passes; it exists to reject any account-level
        // SyncSystemMonitor in this set.
        Set monitors = ImmutableSet.of();
        Factory factory = auxi.a;
        Preconditions.checkArgument(monitors.isEmpty(), "Can't provide Sync SyncSystemMonitor to any account level. Only application scoped SyncSystemMonitors may be provided");
        return new AccountSyncMonitor(environment, new ValueSupplier2(monitors, 4), factory, new ComponentFactory7(6));
    }

    public final ExperimentFlags createShortsFeatureFlags() {
        AppComponent parent = this.parent;
        ConfigSource4 configSource = (ConfigSource4) parent.configSourceProvider.get();
        WebCache webCache = (WebCache) parent.webCacheProvider.get();
        // Called before the ExperimentFlags is built from the parent's config source and web cache
        // under the fixed config name; a new instance is returned on every call.
        AppComponent.ensureInitialized();
        return new ExperimentFlags(configSource, webCache, "ShortsCreationClientGlobalConfig");
    }
}
