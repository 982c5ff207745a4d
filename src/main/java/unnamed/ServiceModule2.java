/*
 * Dependency-injection helpers: static providers plus a SingletonProvider whose get switches on
 * caseId. The providers inflate and look up views, fetch components registered for an activity,
 * and build protobuf extension registries and settings stores. They create debugger and
 * intersection objects through shared caches, and build task handlers from a request, a name
 * string and an int. Many of them call getClass on a value so that null fails at once with
 * NullPointerException.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.IntersectionEngine;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Iterator;
import java.util.Set;
import javax.inject.Provider;
import dagger.Lazy;

public final class ServiceModule2 implements SingletonProvider {
    @Override
    public final Object get() {
        // Only case 14 is handled; for any other caseId, throw null raises NullPointerException.
        switch (caseId) {
            case 14:
                return new SessionRegistry();
            default:
                throw null;
        }
    }

    private final int caseId;

    public ServiceModule2(int i) {
        this.caseId = i;
    }

    public static View inflateLayout(Activity host) {
        // Inflating with a null parent means layout params declared on the XML root are not
        // applied.
        View view = LayoutInflater.from(host).inflate(2131624154, (ViewGroup) null);
        view.getClass();
        return view;
    }

    public static ViewGroup findContentGroup(View view) {
        // A missing view fails here with NullPointerException from getClass, not later at first
        // use.
        ViewGroup viewGroup = (ViewGroup) view.findViewById(2131427406);
        viewGroup.getClass();
        return viewGroup;
    }

    public static PlaybackController providePlaybackController(ComponentScope fragment) {
        PlaybackController quickActionsDialogFragmentPeer = fragment.getFactory();
        quickActionsDialogFragmentPeer.getClass();
        return quickActionsDialogFragmentPeer;
    }

    public static MergingSettingsStore provideMergingSettingsStore(AccountSource accountId, BackupSettingsStoreManager userStoreHost) {
        FlagState defaultFlagsHolder = DefaultFlagsHolder.DEFAULT_SETTINGS;
        // The merged store combines a case 1 ServiceValueSupplier for the account, the user store
        // host, and a case 5 CaseSwitchUpdater.
        return new MergingSettingsStore(new ServiceValueSupplier(accountId, 1), userStoreHost, new CaseSwitchUpdater(5));
    }

    public static ModelWrapper provideModelWrapper(ActivityComponentAdapter adapter) {
        // The ModuleComponent is looked up for the adapter's activity; if that activity's
        // component does not implement it, the cast throws.
        ModelWrapper playerModels = ((ModuleComponent) ComponentLookup.lookup(adapter.activity, ModuleComponent.class)).provideModelWrapper();
        playerModels.getClass();
        return playerModels;
    }

    public static Context themeContext(Context host) {
        host.getClass();
        // Returns a new themed wrapper around host; host itself keeps its own theme.
        return new ContextThemeWrapper(host, 2132084938);
    }

    public static SnackbarPresenter provideSnackbarPresenter(ActivityComponentAdapter adapter) {
        SnackbarPresenter graphController3Peer = ((ComponentProvider4) ComponentLookup.lookup(adapter.activity, ComponentProvider4.class)).getSubcomponent();
        graphController3Peer.getClass();
        return graphController3Peer;
    }

    public static ProxyValidator provideProxyValidator(Lazy tracker) {
        tracker.getClass();
        Container streams2 = (Container) tracker.get();
        ClientIdFactory factory = new ClientIdFactory(5);
        // tracker.get creates the Container on its first call, and the validator is then resolved
        // from it through a case 5 ClientIdFactory.
        return (ProxyValidator) streams2.a(factory);
    }

    public static ExtensionRegistryLite buildExtensionRegistry(Set protoExtensions) {
        ExtensionRegistryLite extensionRegistryLite;
        // An empty set yields the shared empty registry. A non-empty set must be an ImmutableSet,
        // or the cast below throws.
        if (protoExtensions.isEmpty()) {
            extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
        } else {
            extensionRegistryLite = ExtensionRegistryLite.newInstance();
            Iterator it = ((ImmutableSet) protoExtensions).iterator();
            while (it.hasNext()) {
                ExtensionSource source = (ExtensionSource) it.next();
                GeneratedMessageLite.GeneratedExtension extension = GeneratedExtensionHolder.generatedExtension;
                // The instanceof check also skips a null extension.
                if (extension instanceof GeneratedMessageLite.GeneratedExtension) {
                    extensionRegistryLite.add(extension);
                }
            }
        }
        extensionRegistryLite.getClass();
        return extensionRegistryLite;
    }

    public static StoreHost provideStoreHost(FlagSupplier debuggerEnabledFlag, Context context, Provider viewManager, FlagSupplier scaffoldingHost) {
        // With the flag off or unset, since the default is false, creation throws
        // IllegalStateException.
        if (!((Boolean) debuggerEnabledFlag.getOrDefault(Boolean.FALSE)).booleanValue()) {
            throw new IllegalStateException("Creating DebuggerCallback when debugger is disabled");
        }
        // The StoreHost comes from the shared STORE_HOST_CACHE, with a lambda that builds one from
        // context, viewManager and scaffoldingHost.
        StoreHost streams2 = (StoreHost) TemplateResolvers.STORE_HOST_CACHE.getOrCreate(() -> new StoreHost(context, viewManager, scaffoldingHost));
        streams2.getClass();
        return streams2;
    }

    public static DebuggerClient provideDebuggerClient(FlagSupplier host, String tracker, Provider streams2, Context flagDebuggerEnabled, FlagSupplier proxyLoggerTracker) {
        if (!((Boolean) host.getOrDefault(Boolean.FALSE)).booleanValue()) {
            throw new IllegalStateException("Creating DebuggerClient when debugger is disabled");
        }
        DebuggerClientFactory clientFactory = new DebuggerClientFactory(tracker, flagDebuggerEnabled, proxyLoggerTracker, streams2);
        // Guarded by the same flag check as the StoreHost provider; the client comes from the
        // shared DEBUGGER_CLIENT_CACHE through a factory that captures the host string, context,
        // flag and provider.
        DebuggerClient debuggerClient = (DebuggerClient) TemplateResolvers.DEBUGGER_CLIENT_CACHE.getOrCreate(clientFactory);
        debuggerClient.getClass();
        return debuggerClient;
    }

    public static String debuggerHost(FlagSupplier debuggerHostFlag) {
        // The port suffix is appended to whatever the flag holds: for example, "host" becomes
        // "host:5001", and an unset flag uses the literal fallback.
        String str = (String) debuggerHostFlag.getOrDefault("localhost");
        return str.concat(":5001");
    }

    public static IntersectionEngine provideIntersectionEngine(PlaybackHelper2 protoCacheManager, Provider flagRegistry, Context appContext) {
        EngineFactory engineCache = new EngineFactory(flagRegistry, appContext, 1);
        // protoCacheManager's cache must be an EngineCache; the engine factory is built with case
        // 1.
        IntersectionEngine intersectionEngine = (IntersectionEngine) ((EngineCache) protoCacheManager.cache).getOrCreate(engineCache);
        intersectionEngine.getClass();
        return intersectionEngine;
    }

    public static BackupSettingsStoreManager provideTopLevelSettings(Context flags, DataStoreRegistry dataStoreRegistry, PlaybackQueueManager2 scaffoldingRenderer) {
        FlagState defaultFlagsHolder = DefaultFlagsHolder.DEFAULT_SETTINGS;
        RequestBuilder4 builder = Request2.create();
        // The store's file is top_level_prefs.pb under the musicsettings segment of a URI built
        // from the context.
        builder.setUri(CommonSettingsUtil.buildSettingsUri(flags, "musicsettings", "top_level_prefs.pb"));
        SettingsSerializer settingsSerializer = SettingsSerializer.INSTANCE;
        builder.setSerializer(settingsSerializer);
        // One serializer instance configures both the request and the streaming session, so they
        // read and write the same format.
        return scaffoldingRenderer.newStreamingSession(AccountHelper.createWarmedStore(dataStoreRegistry.getOrCreateStore(builder.build())), settingsSerializer);
    }

    public static TaskHandler provideScheduleRefresh(ActionDispatcher systemWrapper, RefreshNotificationsRequest periodicJobParams) {
        periodicJobParams.getClass();
        // Each scheduling provider passes its request, a fixed job name and a fixed int to
        // createPlaybackHandler.
        return systemWrapper.createPlaybackHandler(periodicJobParams, "CHIME_REFRESH_NOTIFICATIONS", 9);
    }

    public static TaskHandler schedulePeriodicJob(ActionDispatcher host, PeriodicJobRequest streams2) {
        streams2.getClass();
        return host.createPlaybackHandler(streams2, "CHIME_PERIODIC_JOB", 7);
    }

    public static TaskHandler scheduleThreadStateUpdate(ActionDispatcher host, ThreadStateRequest fetchLatestParams) {
        fetchLatestParams.getClass();
        return host.createPlaybackHandler(fetchLatestParams, "CHIME_THREAD_STATE_UPDATE", 10);
    }

    public static TaskHandler scheduleFetchLatestThreads(ActionDispatcher host, FetchLatestRequest fetchUpdatedParams) {
        fetchUpdatedParams.getClass();
        // The latest-threads and updated-threads handlers both pass 2, so they differ only by
        // request and name.
        return host.createPlaybackHandler(fetchUpdatedParams, "CHIME_FETCH_LATEST_THREADS", 2);
    }

    public static TaskHandler scheduleFetchUpdatedThreads(ActionDispatcher host, FetchUpdatedRequest resolveThreadChoiceParams) {
        resolveThreadChoiceParams.getClass();
        return host.createPlaybackHandler(resolveThreadChoiceParams, "CHIME_FETCH_UPDATED_THREADS", 2);
    }

    public static ChimeHandle provideChimeService(CloseConfirmationHost host) {
        host.getClass();
        ComponentFactory2 owner = (ComponentFactory2) host.factory;
        Object backupConfirmation = ChimeService.FACTORY;
        AppComponent appModule = owner.component;
        ModuleBindings moduleBindings = appModule.moduleBindings;
        // Everything below comes from the AppComponent behind the host's factory, which must be a
        // ComponentFactory2.
        PlayerState playerModel = (PlayerState) moduleBindings.stateProvider.get();
        Context normalContext = (Context) moduleBindings.contextHolder.contextProvider.get();
        normalContext.getClass();
        IpcClient specialContext = IpcClients.INSTANCE;
        ContextHelper contextHelper = new ContextHelper(normalContext);
        EmptyCodecs emptyCodecs = EmptyCodecs.INSTANCE;
        // The tier set holds the names of the HIGH and LOW tiers.
        ImmutableSetFactory copyOf = ImmutableSetFactory.copyOf(ComponentLookup.toList(new String[]{Tier.HIGH.getName(), Tier.LOW.getName()}));
        Clock5 clock5 = (Clock5) appModule.clockProvider.get();
        AppScope coroutineScope = appModule.getScope();
        DependencyProvider dependencyProvider = appModule.dependencyProvider;
        Context context = (Context) appModule.contextProvider.get();
        AppInfo3 appInfo = (AppInfo3) appModule.appInfoProvider.get();
        return new ChimeService(playerModel, contextHelper, emptyCodecs, copyOf, clock5, coroutineScope, dependencyProvider, context, appInfo);
    }
}
