/*
 * Acts as the app's media-browser service. It answers root requests by picking, per calling
 * package and client, a null root, a recents root, an empty root or a full root with extras. Child
 * and search requests are served either inline through MusicBrowserDelegate or, when deferred
 * loading is on, by pushing request objects into subjects that onCreate subscribes to on a
 * scheduler. onCreate wires the delegate, allowlist, cache and local media tree subscriptions and
 * sets the session token. onDestroy tears the same state down. onStartCommand watches lifecycle
 * and readiness, shows the notification and forwards media-button key events.
 */
package com.google.android.apps.youtube.music.mediabrowser;
import android.support.v4.media.session.MediaControllerCompat;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.util.concurrent.Futures;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import androidx.car.app.notification.CarAppNotificationBroadcastReceiver;

import com.google.android.apps.youtube.music.mediabrowser.androidautoprojected.AndroidAutoCarAppServices;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Instant;
import java.util.Objects;
import java.util.Optional;
import io.reactivex.processors.BehaviorProcessor;
import java.util.concurrent.ConcurrentHashMap;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

import unnamed.SharedHelpers;
import unnamed.GlUtil;
import unnamed.CacheTrimmer;
import unnamed.ApplicationComponent;
import unnamed.IdentityFunction;
import unnamed.MediaSessionBridge;
import unnamed.MediaSessionHolder;
import unnamed.SearchText;
import com.google.common.flogger.MetadataKey;
import unnamed.LogTags;
import com.google.protobuf.CodedInputStream;
import unnamed.ProtoDefaults;
import unnamed.ClientEvent;
import unnamed.MediaBrowserPackageNameSource;
import dagger.Lazy;
import unnamed.ScopedProvider;
import io.reactivex.Observable;
import io.reactivex.Observable;
import unnamed.Scheduler;
import unnamed.SubscriptionCanceller;
import unnamed.CancellationHelper;
import unnamed.BehaviorSubjectHolder;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;
import unnamed.BundleResultCallback;
import unnamed.RootInfo;
import unnamed.ClientConnection;
import unnamed.ActionRunnable;
import unnamed.BrowserServiceHolder;
import unnamed.BrowserServiceImpl;
import unnamed.ResultCallback2;
import unnamed.ServiceState2;
import unnamed.ClientRecord;
import unnamed.DispatchConsumer2;
import unnamed.FunctionReferenceAdapter;
import unnamed.MediaSessionWrapper;
import unnamed.AppComponent;
import unnamed.ServiceProvider2;
import unnamed.DispatchPredicate;
import unnamed.FailureConsumer;
import unnamed.ConvertingFunction;
import unnamed.MiscFunction;
import unnamed.SwitchingConsumer3;
import unnamed.FcmTokenStore;
import unnamed.ResultCallback8;
import unnamed.MediaBrowserAllowlist;
import unnamed.ConnectedClientController;
import unnamed.MusicBrowserServiceBase;
import unnamed.MediaBrowserNotificationController;
import unnamed.MediaSessionRestorationController;
import unnamed.MusicBrowserDelegate;
import unnamed.ClientEventFactory;
import unnamed.SessionCallbackProvider;
import unnamed.RethrowErrorsFunction3;
import unnamed.RethrowErrorsHandler;
import unnamed.MediaBrowseCache;
import unnamed.SwitchingConsumer4;
import unnamed.SwitchingPredicate;
import unnamed.LocalMediaTree;
import unnamed.ChildrenRequest;
import unnamed.SearchResult2;
import unnamed.TextLogTags;
import unnamed.ExpiryPolicy;
import unnamed.ReadinessMonitor;
import unnamed.QueueRestorationController;
import unnamed.ClickHandler3;
import unnamed.PlaylistBuilder;
import unnamed.RequestHelper;
import unnamed.Clock5;
import unnamed.CloseConfirmationHost;
import unnamed.PerformanceEvent;
import unnamed.EventBus;
import unnamed.ServiceHelper;
import unnamed.LogUtil2;
import unnamed.DeviceChecks;
import unnamed.HttpUtils2;
import unnamed.MultiTaskFunction;
import unnamed.ExperimentFlags;
import unnamed.StringListParamParserAlt;
import unnamed.Flags2;
import unnamed.AbstractEventLogger;
import unnamed.ActionLoggerInstance;
import unnamed.LatencyActionLoggerFactory;
import unnamed.ContinuationBuilder2;
import unnamed.StreamingUtils;
import unnamed.SmartspaceFlags;
import unnamed.AuxFlags;
import unnamed.DeviceFlags;
import unnamed.SurfaceFlags;
import unnamed.MorrisFlags;
import unnamed.GoogleQuickSearchClient;
import unnamed.UnknownClient;
import unnamed.MediaClientName;
import unnamed.MediaItemId;
import unnamed.SystemUiPackage;
import unnamed.GoogleMapsDevPackage;
import unnamed.GoogleMapsPackage;
import unnamed.GoogleMapsFishfoodPackage;
import unnamed.GoogleMapsQpPackage;
import unnamed.GoogleMapsAppsPackage;
import unnamed.WearMediaSessionsPackage;
import unnamed.PackageName;
import unnamed.LogCategory2;
import unnamed.Severity;
import unnamed.ErrorReportConfig;
import androidx.media.MediaSessionManager.RemoteUserInfo;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import io.reactivex.disposables.Disposable;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Observable;

public class MusicBrowserService extends MusicBrowserServiceBase {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/MusicBrowserService");
    /**
     * Read at the start of onGetRoot2; that instant is handed to completeGetRoot on every exit
     * that reaches it.
     */
    public Clock5 clock;
    /**
     * Queue-update subscription created in onCreate only when none is live; cancelled in
     * onDestroy.
     */
    private Disposable mediaSubscription;
    /**
     * Holds the subscriptions added by onStartCommand; disposed in onDestroy, after which RxJava's
     * CompositeDisposable disposes anything later added to it.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Holds the consumers of the two deferred request subjects; filled only when
     * useDeferredLoading is true, and disposed in onDestroy.
     */
    private final CompositeDisposable recentSubscriptions = new CompositeDisposable();
    /**
     * Receives ChildrenRequest objects when loading is deferred; a PublishSubject replays nothing,
     * so a request emitted with no subscriber is dropped.
     */
    private final PublishSubject childrenRequests = PublishSubject.create();
    /**
     * Same as childrenRequests, for SearchResult2 objects from onSearch2.
     */
    private final PublishSubject searchRequests = PublishSubject.create();

    /**
     * Injected lazily, and the names do not match what the code casts them to: rootProvider yields
     * MusicBrowserDelegate, backgroundMonitor CacheTrimmer, timeoutScheduler ReadinessMonitor,
     * appLifecycle ApplicationComponent, foregroundController MediaBrowserNotificationController,
     * connectionState FcmTokenStore, clientRegistry PlaylistBuilder, settingsProvider
     * SessionCallbackProvider, clientInfoProvider ServiceHelper, backgroundEnabled Boolean.
     */
    public Lazy rootProvider;
    public Lazy backgroundMonitor;
    public Lazy mediaSessionHolder;
    public Lazy timeoutScheduler;
    public Lazy appLifecycle;
    public Lazy foregroundController;
    public Lazy connectionState;
    public Lazy clientRegistry;
    public Lazy sessionRestoration;
    public Lazy settingsProvider;
    public Lazy scheduler;
    public Lazy mainScheduler;
    public Lazy experimentFlags;
    public Lazy clientInfoProvider;
    public Lazy backgroundEnabled;
    /**
     * Each value is a ServiceProvider2 whose AppComponent supplies the dependencies for one
     * SearchResult2 or ChildrenRequest per call.
     */
    public CloseConfirmationHost searchComponents;
    public CloseConfirmationHost browseComponents;

    /**
     * Stays false until onCreate sets it, so any request handled before then goes straight to the
     * delegate.
     */
    private boolean useDeferredLoading = false;

    /**
     * Resolves the caller of the browser callback now running. The framework connection asks the
     * platform service, and other connections return their stored browserInfo. Outside a callback
     * there is no current connection, so the IllegalStateException thrown here is caught with any
     * other RuntimeException, logged, and turned into null. Callers must therefore accept a null
     * RemoteUserInfo.
     */
    private RemoteUserInfo currentBrowserInfo() {
        try {
            BrowserServiceHolder serviceHolder = this.impl;
            ServiceState2 serviceState2 = ((BrowserServiceImpl) serviceHolder).state;
            ClientConnection clientConnection = serviceState2.currentConnection;
            if (clientConnection == null) {
                throw new IllegalStateException("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
            }
            RemoteUserInfo clientRecord;
            if (clientConnection == serviceState2.frameworkConnection) {
                clientRecord = new RemoteUserInfo(((BrowserServiceImpl) serviceHolder).platformService.getCurrentBrowserInfo());
            } else {
                clientRecord = clientConnection.browserInfo;
            }
            return clientRecord;
        } catch (RuntimeException e) {
            SharedHelpers.logDebugWithCause(logger.atInfo(), "MBS: getCurrentBrowserInfo() failed.", "com/google/android/apps/youtube/music/mediabrowser/MusicBrowserService", "getBrowserInfo", '\u01ab', "MusicBrowserService.java", e);
            return null;
        }
    }

    /**
     * Returns null when the delegate is absent, the package is null or the client is not
     * allowlisted. Otherwise it returns a recents or empty root for the system UI recents request,
     * an empty root for non-browsable clients, or a full root keyed by the client id. Each path
     * after the loggers are built ends with completeGetRoot receiving the same logger list and
     * start instant.
     */
    @Override
    public final RootInfo onGetRoot2(String str, int i, Bundle bundle) {
        Instant instant = this.clock.getInstant();
        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atInfo()).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicBrowserService", "onGetRoot", 256, "MusicBrowserService.java")).log("MBS: onGetRoot(). appPkg: '%s'", str);
        // This check runs before any logging, so a missing delegate exits without calling
        // completeGetRoot.
        if (this.rootProvider.get() == null) {
            return null;
        }
        if (str == null) {
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.music, "clientPackageName was null in onGetRoot");
            return null;
        }
        // The raw package string is first mapped to a PackageName. The client identity is then
        // resolved from that value together with the root hints, so one package can map to
        // different clients depending on the bundle.
        PackageName packageName = StreamingUtils.findPlaybackType(str);
        MusicBrowserDelegate musicBrowserDelegate = (MusicBrowserDelegate) this.rootProvider.get();
        MediaClientName client = ((FcmTokenStore) musicBrowserDelegate.tokenStoreProvider.get()).resolveClient(packageName, bundle);
        // Collects every latency logger for this call, so that each one is tagged and then handed
        // to completeGetRoot.
        List list = new ArrayList<>();
        list.add(((LatencyActionLoggerFactory) musicBrowserDelegate.latencyLoggerFactoryProvider.get()).create(299));

        ServiceHelper serviceHelper = (ServiceHelper) musicBrowserDelegate.serviceHelperProvider.get();
        // The loggers map is keyed by client and changed under this lock. finishLogging runs for
        // the client before a new entry is put, so a repeated onGetRoot from the same client
        // replaces its earlier logger instead of leaving it open.
        Object lock = serviceHelper.primary;
        ((Lock) lock).lock();
        try {
            serviceHelper.finishLogging(client);
            ActionLoggerInstance connectionLogger = ((LatencyActionLoggerFactory) ((Lazy) serviceHelper.loggerFactoryProvider).get()).create(355);
            ((Map) serviceHelper.loggers).put(client, connectionLogger);
            connectionLogger.mark(PerformanceEvent.MEDIA_BROWSER_CONNECTION_STARTED);
        } finally {
            ((Lock) lock).unlock();
        }
        // Car clients get one more logger held on the delegate. A still-open earlier one is marked
        // and dropped first, so only one car connection logger exists at a time.
        if (client.isCarClient()) {
            ActionLoggerInstance previousLogger = musicBrowserDelegate.connectionLogger;
            if (previousLogger != null) {
                previousLogger.mark(PerformanceEvent.MEDIA_BROWSER_CONNECTION_STARTED);
                musicBrowserDelegate.connectionLogger = null;
            }
            musicBrowserDelegate.connectionLogger = ((LatencyActionLoggerFactory) musicBrowserDelegate.latencyLoggerFactoryProvider.get()).create(81);
            musicBrowserDelegate.connectionLogger.mark(PerformanceEvent.MEDIA_BROWSER_CONNECTION_STARTED);
            list.add(musicBrowserDelegate.connectionLogger);
        }
        // Applies the same consumer, built from the package and client, to every logger collected
        // so far.
        list.forEach(new DispatchConsumer2(packageName, client, 4, null));

        ServiceHelper eventServiceHelper = (ServiceHelper) musicBrowserDelegate.serviceHelperProvider.get();
        // The event records that the package name came from the callback argument. It is attached
        // to the logger registered above, looked up again under the same lock; nothing is attached
        // if that entry has since been removed.
        ClientEvent clientEvent = ClientEventFactory.createClientEvent(355, packageName, MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_CALLBACK_ARGUMENT, client, null, null);
        Object eventLock = eventServiceHelper.primary;
        ((Lock) eventLock).lock();
        try {
            ActionLoggerInstance clientLogger = (ActionLoggerInstance) ((ConcurrentHashMap) eventServiceHelper.loggers).get(client);
            if (clientLogger != null) {
                clientLogger.setClientEvent(clientEvent);
            }
        } finally {
            ((Lock) eventLock).unlock();
        }

        Lazy allowlistProvider = musicBrowserDelegate.allowlistProvider;
        // Allowlist gate using package, client and the caller uid i. A failure still reports
        // completion, with a null root, before returning null.
        if (!((MediaBrowserAllowlist) allowlistProvider.get()).isAllowlisted(packageName, client, i)) {
            musicBrowserDelegate.logInfo("MBS: getRoot() failed. Client not allowlisted: %s", client);
            musicBrowserDelegate.completeGetRoot(null, client, packageName, list, instant);
            return null;
        }

        // System UI may ask for a root with recently played media only.
        if ((packageName.equals(SystemUiPackage.INSTANCE) || packageName.equals(WearMediaSessionsPackage.INSTANCE))
                && bundle != null && bundle.getBoolean("android.service.media.extra.RECENT", false)) {
            // Reached only when the caller is system UI or the wear media package and the
            // platform's RECENT extra is true. A null bundle skips this branch.
            musicBrowserDelegate.logDebug("MBS: getRoot() called by system.ui requesting recent playback by client: %s", client);
            RootInfo recentsRoot;
            // Non-premium accounts get a null root. Premium accounts get the recents root id with
            // the caller's bundle echoed back, or an empty root when ExpiryPolicy reports recents
            // as disabled.
            if (!((RequestHelper) musicBrowserDelegate.requestHelperProvider.get()).hasPremiumEntitlement()) {
                musicBrowserDelegate.logDebug("MBS: getRoot() call from system.ui for recent playback but account was non-premium");
                recentsRoot = null;
            } else {
                musicBrowserDelegate.logDebug("MBS: getRoot() for recents succeeded for: %s", client);
                if (!ExpiryPolicy.isRecentsDisabled((MediaSessionBridge) musicBrowserDelegate.sessionBridgeProvider.get())) {
                    musicBrowserDelegate.logDebug("MBS: getRoot() for recents is returning recently played root");
                    recentsRoot = new RootInfo("__MY_RECENTS_ROOT_ID__", bundle);
                } else {
                    musicBrowserDelegate.logDebug("MBS: getRoot() for recents is returning an empty root");
                    recentsRoot = new RootInfo("__EMPTY_ROOT_ID__", null);
                }
            }
            musicBrowserDelegate.completeGetRoot(recentsRoot, client, packageName, list, instant);
            return recentsRoot;
        }

        musicBrowserDelegate.logAction(8);
        // Three ways to decide browsability. A SurfaceFlags client without premium, or any of the
        // five map package constants, defers to isBrowsingEnabled. Every other client is browsable
        // if it is allowlisted and listed in browsableClients, or if the allowlist reports it as
        // browsable.
        boolean browsable;
        if (client.equals(SurfaceFlags.INSTANCE) && !((RequestHelper) musicBrowserDelegate.requestHelperProvider.get()).hasPremiumEntitlement()) {
            browsable = musicBrowserDelegate.isBrowsingEnabled();
        } else if (Intrinsics.areEqual(packageName, GoogleMapsDevPackage.INSTANCE)
                || Intrinsics.areEqual(packageName, GoogleMapsQpPackage.INSTANCE)
                || Intrinsics.areEqual(packageName, GoogleMapsFishfoodPackage.INSTANCE)
                || Intrinsics.areEqual(packageName, GoogleMapsPackage.INSTANCE)
                || Intrinsics.areEqual(packageName, GoogleMapsAppsPackage.INSTANCE)) {
            browsable = musicBrowserDelegate.isBrowsingEnabled();
        } else {
            boolean contains = false;
            if (((MediaBrowserAllowlist) allowlistProvider.get()).isAllowlisted(packageName, client, i)) {
                Set browsableClients = ((MediaBrowserAllowlist) allowlistProvider.get()).browsableClients;
                // browsableClients is a shared set, so it is read under its own monitor.
                synchronized (browsableClients) {
                    contains = browsableClients.contains(client);
                }
            }
            browsable = contains || ((MediaBrowserAllowlist) musicBrowserDelegate.allowlistProvider.get()).isBrowsable(client);
        }
        // A non-browsable client gets an empty root id rather than null, so its connection still
        // succeeds but exposes no content.
        if (!browsable) {
            musicBrowserDelegate.logInfo("MBS: getRoot() returning empty for: %s\nisBrowsable: %b", client,
                    ((MediaBrowserAllowlist) musicBrowserDelegate.allowlistProvider.get()).isBrowsable(client));
            RootInfo emptyRoot = new RootInfo("__EMPTY_ROOT_ID__", null);
            musicBrowserDelegate.completeGetRoot(emptyRoot, client, packageName, list, instant);
            return emptyRoot;
        }

        musicBrowserDelegate.logInfo("MBS: getRoot() Succeeded for: %s", client);
        FcmTokenStore fcmTokenStore = (FcmTokenStore) musicBrowserDelegate.tokenStoreProvider.get();
        // Extras sent with the full root; the keys below are the platform media-browse keys that
        // clients read.
        Bundle extras = new Bundle();
        // For the AuxFlags client, builds a settings PendingIntent aimed at the car app service,
        // using the same checks the car app library applies before it wraps an intent.
        if (client.equals(AuxFlags.INSTANCE)) {
            Context context = (Context) fcmTokenStore.context;
            Intent settingsIntent = new Intent()
                    .setComponent(new ComponentName(context, AndroidAutoCarAppServices.class))
                    .setAction("com.google.android.apps.youtube.music.mediabrowser.androidautoprojected.SETTINGS_INTENT_ACTION");
            // Validates the settings intent before wrapping it in a PendingIntent.
            String ownPackageName = context.getPackageName();
            // The intent targets a component in this package, so the first branch applies.
            // getServiceInfo throws NameNotFoundException when that service is not declared, and
            // the code turns it into InvalidParameterException.
            String action = settingsIntent.getAction();
            ComponentName component = settingsIntent.getComponent();
            if (component != null && Objects.equals(component.getPackageName(), ownPackageName)) {
                try {
                    context.getPackageManager().getServiceInfo(component, 128);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new InvalidParameterException("Intent does not have the CarAppService's ComponentName as its target" + settingsIntent);
                }
            } else if (Objects.equals(action, "androidx.car.app.action.NAVIGATE")) {
                if (!(settingsIntent.getDataString() == null ? "" : settingsIntent.getDataString()).startsWith("geo:")) {
                    throw new InvalidParameterException("Navigation intent has a malformed uri");
                }
                Uri data = settingsIntent.getData();
                String query;
                if (data.isHierarchical()) {
                    List<String> queryParameters = data.getQueryParameters("q");
                    query = queryParameters.isEmpty() ? null : queryParameters.get(0);
                } else {
                    String[] queryParts = data.getEncodedSchemeSpecificPart().split("q=");
                    query = queryParts.length >= 2 ? queryParts[1].split("&")[0] : null;
                }
                if (query == null) {
                    String[] coordinates = data.getEncodedSchemeSpecificPart().split(",");
                    boolean validCoordinates = false;
                    if (coordinates.length == 2) {
                        try {
                            Double.parseDouble(coordinates[0]);
                            Double.parseDouble(coordinates[1]);
                            validCoordinates = true;
                        } catch (NumberFormatException e) {
                        }
                    }
                    if (!validCoordinates) {
                        throw new InvalidParameterException("Navigation intent has neither a location nor a query string");
                    }
                }
            } else {
                // Any other intent must be DIAL or CALL with tel: data and no component.
                // Unsupported actions throw InvalidParameterException when the intent is implicit
                // and SecurityException when it is explicit.
                if (!"android.intent.action.DIAL".equals(action) && !"android.intent.action.CALL".equals(action)) {
                    if (component == null) {
                        throw new InvalidParameterException("The intent is not for a supported action");
                    }
                    throw new SecurityException("Explicitly starting a separate app is not supported");
                }
                if (!(settingsIntent.getDataString() == null ? "" : settingsIntent.getDataString()).startsWith("tel:")) {
                    throw new InvalidParameterException("Phone intent data is not properly formatted");
                }
                if (settingsIntent.getComponent() != null) {
                    throw new SecurityException("Phone intent cannot have a component");
                }
            }
            int pendingIntentFlags;
            // The flag value passed to PendingIntent depends on whether the SDK level is at least
            // 34.
            if (Build.VERSION.SDK_INT >= 34) {
                pendingIntentFlags = 50331648;
            } else {
                pendingIntentFlags = 33554432;
            }
            PendingIntent settingsPendingIntent;
            // On automotive hardware the PendingIntent starts an activity, with intents aimed at
            // this package retargeted to the library's CarAppActivity. Elsewhere it is a broadcast
            // to CarAppNotificationBroadcastReceiver that carries the original component in an
            // extra.
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                String packageName1 = context.getPackageName();
                ComponentName targetComponent = settingsIntent.getComponent();
                if (targetComponent != null && Objects.equals(targetComponent.getPackageName(), packageName1)) {
                    settingsIntent.setClassName(packageName1, "androidx.car.app.activity.CarAppActivity");
                }
                settingsPendingIntent = PendingIntent.getActivity(context, 0, settingsIntent, pendingIntentFlags);
            } else {
                settingsIntent.putExtra("androidx.car.app.notification.COMPONENT_EXTRA_KEY", settingsIntent.getComponent());
                settingsIntent.setClass(context, CarAppNotificationBroadcastReceiver.class);
                settingsPendingIntent = PendingIntent.getBroadcast(context, 0, settingsIntent, pendingIntentFlags);
            }
            extras.putParcelable("androidx.media.BrowserRoot.Extras.APPLICATION_PREFERENCES_USING_CAR_APP_LIBRARY_INTENT", settingsPendingIntent);
        }
        // The premium status is added only for these three clients, and only when their hints ask
        // for it; a null bundle never gets it.
        if ((client.equals(GoogleQuickSearchClient.INSTANCE) || client.equals(MorrisFlags.INSTANCE) || client.equals(SmartspaceFlags.INSTANCE))
                && bundle != null
                && bundle.getBoolean("com.google.android.apps.youtube.music.mediabrowser.should_include_premium_entitlement_status", false)) {
            extras.putBoolean("com.google.android.apps.youtube.music.mediabrowser.user_has_premium_entitlement",
                    ((RequestHelper) musicBrowserDelegate.requestHelperProvider.get()).hasPremiumEntitlement());
        }
        if (client.equals(AuxFlags.INSTANCE)) {
            extras.putBoolean("android.media.browse.AUTO_TABS_OPT_IN_HINT", true);
        }
        // Every full root advertises search and content-style support. Browsable and playable
        // items receive different style hint values.
        extras.putBoolean("android.media.browse.SEARCH_SUPPORTED", true);
        extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true);
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1);
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 2);
        // The root id is the client's id, so onLoadChildren later receives an id that tells which
        // client root is being browsed.
        RootInfo root = new RootInfo(client.id, extras);
        musicBrowserDelegate.completeGetRoot(root, client, packageName, list, instant);
        return root;
    }

    /**
     * Passes an empty, non-null Bundle so that the locale is added below for this caller as well.
     */
    @Override
    public final void onLoadChildren3(String str, ResultCallback2 result) {
        onLoadChildren2(str, result, new Bundle());
    }

    /**
     * Builds one ChildrenRequest from the browse component's providers, the parsed media id, the
     * result and the caller info. The request then goes either to the deferred subject or straight
     * to the delegate, and the result is sent later by whichever handles it.
     */
    @Override
    public final void onLoadChildren2(String str, ResultCallback2 result, Bundle bundle) {
        AppComponent appComponent = ((ServiceProvider2) this.browseComponents.value).component;
        MediaItemId emptyId = MediaItemId.EMPTY;
        MediaItemId mediaId = GlUtil.toMediaId(str);
        // May be null when the caller cannot be resolved; the request is still built with that
        // null.
        RemoteUserInfo currentBrowserInfo = currentBrowserInfo();
        ChildrenRequest request = new ChildrenRequest(
                (Context) appComponent.contextProvider.get(),
                (Clock5) appComponent.clockProvider.get(),
                ScopedProvider.wrap(appComponent.browseTreeProvider),
                ScopedProvider.wrap(appComponent.browseRendererProvider),
                (LatencyActionLoggerFactory) appComponent.latencyLoggerFactoryProvider.get(),
                ScopedProvider.wrap(appComponent.offlineProvider),
                ScopedProvider.wrap(appComponent.recentsProvider),
                ScopedProvider.wrap(appComponent.identityProvider),
                (MediaBrowserAllowlist) appComponent.allowlistProvider.get(),
                (SearchText) appComponent.searchTextProvider.get(),
                (ConnectedClientController) appComponent.connectedClientControllerProvider.get(),
                (AbstractEventLogger) appComponent.eventLoggerProvider.get(),
                (FcmTokenStore) appComponent.tokenStoreProvider.get(),
                mediaId,
                result, bundle, currentBrowserInfo);
        try {
            // detach must run before this method returns so the result can be sent later;
            // otherwise the framework expects it synchronously.
            result.detach();
            // Adds the first configured locale as a language tag, for example "en-US", unless the
            // caller already supplied one; a null bundle is left alone.
            if (bundle != null && !bundle.containsKey("com.google.android.apps.youtube.music.mediabrowser.locale")) {
                bundle.putString("com.google.android.apps.youtube.music.mediabrowser.locale", getApplicationContext().getResources().getConfiguration().getLocales().get(0).toLanguageTag());
            }
            if (useDeferredLoading) {
                this.childrenRequests.onNext(request);
            } else {
                ((MusicBrowserDelegate) this.rootProvider.get()).loadChildren(request);
            }
        } catch (NullPointerException e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicBrowserService", "onLoadChildren", 315, "MusicBrowserService.java")).log("MBS: onLoadChildren() threw an NPE.");
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.music, "MBS: onLoadChildren() threw an NPE.");
        }
    }

    /**
     * For a non-null id, sends a null item with flags set to 2; for a null id nothing is sent.
     */
    @Override
    public final void onLoadItem(String str, ResultCallback2 result) {
        if (str != null) {
            result.flags = 2;
            result.sendResult(null);
        }
    }

    /**
     * Follows the same steps as onLoadChildren2 for search: it builds a SearchResult2 from the
     * search component, detaches the result and dispatches it inline or deferred. No locale is
     * added.
     */
    @Override
    public final void onSearch2(String str, Bundle bundle, ResultCallback2 result) {
        AppComponent appComponent = ((ServiceProvider2) this.searchComponents.value).component;
        RemoteUserInfo currentBrowserInfo = currentBrowserInfo();
        SearchResult2 request = new SearchResult2((Clock5) appComponent.clockProvider.get(),
                ScopedProvider.wrap(appComponent.latencyLoggerFactoryProvider),
                ScopedProvider.wrap(appComponent.connectedClientControllerProvider),
                ScopedProvider.wrap(appComponent.tokenStoreProvider),
                str, result, bundle, currentBrowserInfo);
        try {
            result.detach();
            if (useDeferredLoading) {
                this.searchRequests.onNext(request);
            } else {
                ((MusicBrowserDelegate) this.rootProvider.get()).search(request);
            }
        } catch (NullPointerException e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicBrowserService", "onSearch", 349, "MusicBrowserService.java")).log("MBS: onSearch() threw an NPE.");
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.music, "MBS: onSearch() threw an NPE.");
        }
    }

    /**
     * Allows a single reply per result: a second call after sendResult or sendError throws
     * IllegalStateException naming the result's debugTag. Null extras become an empty Bundle, and
     * the receiver gets result code -1.
     */
    @Override
    public final void sendError2(Bundle extras, ResultCallback2 result) {
        if (extras == null) {
            extras = new Bundle();
        }
        if (result.sendResultCalled || result.sendErrorCalled) {
            Object obj = result.debugTag;
            throw new IllegalStateException(("sendError() called when either sendResult() or sendError() had already been called for: " + String.valueOf(obj)));
        }
        result.sendErrorCalled = true;
        ((BundleResultCallback) result).receiver.send(-1, extras);
    }

    public final void unregisterNotifications() {
        MediaBrowserNotificationController mediaBrowserNotificationController = (MediaBrowserNotificationController) this.foregroundController.get();
        mediaBrowserNotificationController.removeNotification(this);
    }

    /**
     * In car UI mode, tells subscribers of the DeviceFlags root that its children changed, so
     * clients reload for the new configuration.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.rootProvider.get() != null) {
            MusicBrowserDelegate musicBrowserDelegate = (MusicBrowserDelegate) this.rootProvider.get();
            if (DeviceChecks.isCarUiMode(getApplicationContext())) {
                musicBrowserDelegate.notifyChildrenChanged(DeviceFlags.INSTANCE);
            }
        }
    }

    /**
     * Order matters here. The queue and delegate listeners are reset and wired first, then the
     * allowlist, continuation, cache and local-tree subscriptions. After those come the
     * notification channel, the session callback and restoration, and then the session token,
     * which may be set once only. The deferred-loading mode is decided last.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        ((CacheTrimmer) this.backgroundMonitor.get()).onServiceCreated();
        PlaylistBuilder playQueue = (PlaylistBuilder) this.clientRegistry.get();
        // The queue is cleared and given fresh processors. trackList starts with
        // MediaItemId.EMPTY, so a new subscriber receives a value at once, while playlistName has
        // none until one is emitted.
        playQueue.clear();
        playQueue.trackList = BehaviorProcessor.createDefault(MediaItemId.EMPTY);
        playQueue.playlistName = BehaviorProcessor.create();
        MusicBrowserDelegate musicBrowserDelegate = (MusicBrowserDelegate) this.rootProvider.get();
        ((RequestHelper) musicBrowserDelegate.requestHelperProvider.get()).addListener(musicBrowserDelegate);
        MediaBrowserAllowlist mediaBrowserAllowlist = (MediaBrowserAllowlist) musicBrowserDelegate.allowlistProvider.get();
        CompositeDisposable allowlistSubscriptions = mediaBrowserAllowlist.subscriptions;
        // Allowlist source updates are mapped and applied to the allowlist; errors go to a failure
        // consumer, not the stream.
        allowlistSubscriptions.add(mediaBrowserAllowlist.allowlistSource.map(new ConvertingFunction(11)).subscribe(new SwitchingConsumer3(mediaBrowserAllowlist, 4), new FailureConsumer(14)));
        ExperimentFlags flags = mediaBrowserAllowlist.experimentFlags;
        int flagVersion = flags.version;
        byte[] bArr = new byte[0];
        if (flagVersion + 1 >= 0) {
            Flags2.checkAccess();
        }
        Flags2.checkAccess();
        Observable flagsParams;
        // Without a flag source the allowlist receives one value: the result of PARSER, or
        // ProtoDefaults.DEFAULT_VALUE if parsing throws InvalidProtocolBufferException. With a
        // source it receives every mapped change, with consecutive duplicates dropped.
        if (flags.flagSource == null) {
            Function2 parser = StringListParamParserAlt.PARSER;
            Object defaultValue = ProtoDefaults.DEFAULT_VALUE;
            try {
                // Lets the checked parse exception be caught below.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                CodedInputStream protoInput = CodedInputStream.newInstance(bArr);
                ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                defaultValue = parser.invoke(protoInput, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
                LogUtil2.log("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
            }
            flagsParams = Observable.just(defaultValue);
        } else {
            flagsParams = flags.flagSource.observe().map(new MultiTaskFunction(bArr, 4)).distinctUntilChanged();
        }
        allowlistSubscriptions.add(flagsParams.subscribe(new SwitchingConsumer3(mediaBrowserAllowlist, 5), new FailureConsumer(14)));
        Lazy continuationProvider = musicBrowserDelegate.continuationProvider;
        ContinuationBuilder2 continuationBuilder = (ContinuationBuilder2) continuationProvider.get();
        // Any previous subject is completed before being replaced, so its old subscribers
        // terminate. The new subject starts at UnknownClient.
        Object previousSubject = continuationBuilder.subject;
        if (previousSubject != null) {
            ((BehaviorSubjectHolder) previousSubject).onComplete();
        }
        continuationBuilder.subject = BehaviorSubjectHolder.createDefault(UnknownClient.INSTANCE);
        ((EventBus) musicBrowserDelegate.eventBusProvider.get()).register(musicBrowserDelegate);
        CompositeDisposable delegateSubscriptions = musicBrowserDelegate.subscriptions;
        Disposable[] delegateSubscriptionArray = new Disposable[2];
        // The click stream is shared among subscribers and consecutive equal values are dropped
        // before the delegate handles them.
        delegateSubscriptionArray[0] = ((Observable) ((ClickHandler3) musicBrowserDelegate.clickHandlerProvider.get()).source).share().distinctUntilChanged().compose(new IdentityFunction(1)).subscribe(new SwitchingConsumer3(musicBrowserDelegate, 7), new FailureConsumer(15));
        // The subject was set just above, so the Optional is present here and the delegate
        // subscribes to it as an Observable.
        Optional subjectOptional = Optional.ofNullable(((ContinuationBuilder2) continuationProvider.get()).subject);
        delegateSubscriptionArray[1] = ((Observable) (subjectOptional.isPresent()
                ? Optional.ofNullable(((BehaviorSubjectHolder) subjectOptional.get()).asObservable())
                : subjectOptional).get()).subscribe(new SwitchingConsumer3(musicBrowserDelegate, 8), new FailureConsumer(15));
        delegateSubscriptions.addAll(delegateSubscriptionArray);

        MediaBrowseCache mediaBrowseCache = (MediaBrowseCache) musicBrowserDelegate.mediaBrowseCacheProvider.get();
        CompositeDisposable cacheSubs = mediaBrowseCache.subscriptions;
        Provider loadMediaTreeFuture = mediaBrowseCache.mediaTreeSource;
        Disposable[] cacheSubscriptions = new Disposable[2];

        // Media tree updates, with consecutive duplicates dropped, go to the cache; errors are
        // rethrown by the handler.
        Observable loadMediaTreeFutureQueue = ((Observable) loadMediaTreeFuture.get()).distinctUntilChanged();
        FunctionReferenceAdapter consumer = new FunctionReferenceAdapter((Object) mediaBrowseCache, 5, (boolean[]) null);
        SwitchingConsumer3 secondConsumer = new SwitchingConsumer3(consumer, 18);
        RethrowErrorsFunction3 rethrowErrorsFunction3 = RethrowErrorsFunction3.INSTANCE;
        cacheSubscriptions[0] = loadMediaTreeFutureQueue.subscribe(secondConsumer, new SwitchingConsumer3(rethrowErrorsFunction3, 19));

        // Queue changes are shared, moved onto the cache's scheduler and filtered by a validity
        // predicate before the cache consumes them.
        Observable playQueueLoadingFuture = ((QueueRestorationController) mediaBrowseCache.queueRestorationProvider.get()).queueChanges.share().observeOn((Scheduler) mediaBrowseCache.schedulerProvider.get());
        MiscFunction playQueueValidityCheckingFunction = new MiscFunction(5);
        Observable validatePlayQueueFuture = playQueueLoadingFuture.filter(new SwitchingPredicate(playQueueValidityCheckingFunction, 1));
        FunctionReferenceAdapter playQueueConsumer = new FunctionReferenceAdapter((Object) mediaBrowseCache, 6, (float[]) null);
        SwitchingConsumer3 playQueueSecondConsumer = new SwitchingConsumer3(playQueueConsumer, 20);
        RethrowErrorsHandler rethrowErrorsHandler = RethrowErrorsHandler.INSTANCE;
        cacheSubscriptions[1] = validatePlayQueueFuture.subscribe(playQueueSecondConsumer, new SwitchingConsumer3(rethrowErrorsHandler, 17));

        cacheSubs.addAll(cacheSubscriptions);
        LocalMediaTree localMediaTree = (LocalMediaTree) mediaBrowseCache.localMediaTreeProvider.get();
        Disposable localMediaTreeRefreshSubscription = localMediaTree.refreshSubscription;
        // Subscribes only when no live refresh subscription exists, so a second onCreate without
        // onDestroy does not subscribe twice.
        if (localMediaTreeRefreshSubscription == null || localMediaTreeRefreshSubscription.isDisposed()) {
            localMediaTree.refreshSubscription = localMediaTree.refreshes.compose(new IdentityFunction(1)).subscribe(new SwitchingConsumer4(localMediaTree, 7), new FailureConsumer(18));
        }
        Disposable localMediaTreeDownloadSubscription = localMediaTree.downloadSubscription;
        if (localMediaTreeDownloadSubscription == null || localMediaTreeDownloadSubscription.isDisposed()) {
            // Download events are debounced by REFRESH_INTERVAL converted to seconds, so a burst
            // of downloads inside that window causes a single refresh after it goes quiet.
            localMediaTree.downloadSubscription = localMediaTree.downloadEvents.asObservable().debounce(LocalMediaTree.REFRESH_INTERVAL.toSeconds(), TimeUnit.SECONDS).subscribe(new SwitchingConsumer4(localMediaTree, 1), new FailureConsumer(18));
        }
        MediaBrowserNotificationController mediaBrowserNotificationController = (MediaBrowserNotificationController) this.foregroundController.get();
        MetadataKey logTag2 = LogTags.TAG;
        Context context = mediaBrowserNotificationController.context;
        // Creates the channel used by the external-device notification posted from onStartCommand.
        HttpUtils2.createNotificationChannel(context, "ExternalDeviceNotifications", context.getString(2132018428), 2, false, true);
        MediaSessionCompat sessionWrapper = ((MediaSessionHolder) this.mediaSessionHolder.get()).getSession();
        // The session callback is installed before any restoration, so a restored session already
        // has its callback.
        sessionWrapper.setCallback(((SessionCallbackProvider) this.settingsProvider.get()).createCallback());
        // When background playback is enabled, an active playback state restores the session
        // directly. Otherwise a new restore starts only if none is pending and the account is a
        // TextLogTags, and its result is handled on the controller's executor.
        if ((Boolean) this.backgroundEnabled.get()) {
            MediaSessionRestorationController mediaSessionRestorationController = (MediaSessionRestorationController) this.sessionRestoration.get();
            if (mediaSessionRestorationController.playbackState.isActive()) {
                ((MediaSessionHolder) mediaSessionRestorationController.mediaSessionHolderProvider.get()).restoreSession();
            } else {
                ListenableFuture pendingRestore = mediaSessionRestorationController.pendingRestore;
                if ((pendingRestore == null || pendingRestore.isDone())
                        && mediaSessionRestorationController.accountProvider.get() instanceof TextLogTags) {
                    mediaSessionRestorationController.pendingRestore = ((ExpiryPolicy) mediaSessionRestorationController.recentsProvider.get()).restore();
                    Futures.addCallback(mediaSessionRestorationController.pendingRestore, new ResultCallback8(mediaSessionRestorationController, 2), mediaSessionRestorationController.executor);
                }
            }
        }
        // A null token throws IllegalArgumentException, and a second assignment throws
        // IllegalStateException, so onCreate cannot run twice on one instance. The token is then
        // handed to the service handler.
        MediaSessionCompat.Token token = sessionWrapper.getSessionToken();
        if (token == null) {
            throw new IllegalArgumentException("Session token may not be null");
        }
        if (sessionToken != null) {
            throw new IllegalStateException("The session token has already been set");
        }
        sessionToken = token;
        BrowserServiceHolder serviceHolder = this.impl;
        ActionRunnable setTokenAction = new ActionRunnable(serviceHolder, token, 1);
        serviceHolder.service.handler.postOrRun(setTokenAction);
        // Subscribes to queue updates only when the queue offers them and no live subscription
        // exists.
        if (((PlaylistBuilder) this.clientRegistry.get()).queueUpdates().isPresent()) {
            Disposable currentSubscription = this.mediaSubscription;
            if (currentSubscription == null || currentSubscription.isDisposed()) {
                this.mediaSubscription = ((Observable) ((PlaylistBuilder) this.clientRegistry.get()).queueUpdates().get()).compose(new IdentityFunction(1)).subscribe(new SwitchingConsumer3(this, 13), new FailureConsumer(16));
            }
        }
        FcmTokenStore fcmTokenStore = (FcmTokenStore) this.connectionState.get();
        // Requests are queued and handled on the scheduler instead of inline when loading is deferred.
        this.useDeferredLoading = DeviceChecks.isAutomotive(getApplicationContext()) || ((ExperimentFlags) this.experimentFlags.get()).getBooleanFlagSafe(10, 45362313L, false);
        if (this.useDeferredLoading) {
            // Both consumers run on the injected scheduler and live in recentSubscriptions, which
            // onDestroy disposes.
            CompositeDisposable disposableBag = this.recentSubscriptions;
            disposableBag.add(this.childrenRequests.hide().observeOn((Scheduler) this.scheduler.get()).subscribe(new SwitchingConsumer3(this, 9), new FailureConsumer(16)));
            disposableBag.add(this.searchRequests.hide().observeOn((Scheduler) this.scheduler.get()).subscribe(new SwitchingConsumer3(this, 10), new FailureConsumer(16)));
        }
    }

    /**
     * Tears down in a set order. The handler, subscriptions, queue and client state go first, then
     * the delegate's dependencies, this service's subscriptions, the notification and the cache
     * trimmer, and each open client logger is finished last.
     */
    @Override
    public final void onDestroy() {
        // Detaches the handler's target from this service before the rest of the teardown.
        this.handler.target = null;
        Disposable subscription2 = this.mediaSubscription;
        if (subscription2 != null && !subscription2.isDisposed()) {
            CancellationHelper.cancel((AtomicReference) this.mediaSubscription);
        }
        CompositeDisposable disposableBag = this.recentSubscriptions;
        // Disposing this bag stops the deferred request consumers, so later emissions on the
        // subjects are dropped.
        if (disposableBag != null && !disposableBag.disposed) {
            disposableBag.dispose();
        }
        if (this.clientRegistry.get() != null) {
            ((PlaylistBuilder) this.clientRegistry.get()).clear();
        }
        if (this.rootProvider.get() != null) {
            MusicBrowserDelegate musicBrowserDelegate = (MusicBrowserDelegate) this.rootProvider.get();
            ConnectedClientController connectedClientController = (ConnectedClientController) musicBrowserDelegate.connectedClientControllerProvider.get();
            // Both client maps are emptied and both subjects reset to UnknownClient, so observers
            // see no connected client.
            connectedClientController.connectedClients.clear();
            connectedClientController.clientInfos.clear();
            MetadataKey logTag2 = LogTags.TAG;
            BehaviorSubjectHolder clientSubject = connectedClientController.clientSubject;
            UnknownClient unknownClient = UnknownClient.INSTANCE;
            clientSubject.onNext(unknownClient);
            connectedClientController.rootSubject.onNext(unknownClient);
            ((RequestHelper) musicBrowserDelegate.requestHelperProvider.get()).removeListener(musicBrowserDelegate);
            ((MediaBrowserAllowlist) musicBrowserDelegate.allowlistProvider.get()).subscriptions.clear();
            // The cache and local media tree are reset, their subscriptions cancelled, and their
            // current queue, item and playlist emptied.
            MediaBrowseCache mediaBrowseCache = (MediaBrowseCache) musicBrowserDelegate.mediaBrowseCacheProvider.get();
            mediaBrowseCache.clear();
            LocalMediaTree localMediaTree = (LocalMediaTree) mediaBrowseCache.localMediaTreeProvider.get();
            localMediaTree.reset();
            Disposable refreshSubscription = localMediaTree.refreshSubscription;
            if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
                CancellationHelper.cancel((AtomicReference) localMediaTree.refreshSubscription);
            }
            Disposable downloadSubscription = localMediaTree.downloadSubscription;
            if (downloadSubscription != null && !downloadSubscription.isDisposed()) {
                CancellationHelper.cancel((AtomicReference) localMediaTree.downloadSubscription);
            }
            Disposable pendingSubscription = localMediaTree.pendingSubscription;
            if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
                SubscriptionCanceller.dispose((AtomicReference) localMediaTree.pendingSubscription);
            }
            localMediaTree.items.clear();
            // pendingRequests is cleared under the tree's lock, the same monitor that guards it
            // elsewhere.
            synchronized (localMediaTree.lock) {
                localMediaTree.pendingRequests.clear();
            }
            localMediaTree.subscriptions.clear();
            localMediaTree.currentQueue = Optional.empty();
            localMediaTree.currentItem = Optional.empty();
            localMediaTree.currentPlaylist = Optional.empty();
            mediaBrowseCache.subscriptions.clear();
            ((EventBus) musicBrowserDelegate.eventBusProvider.get()).unregister(musicBrowserDelegate);
            ((SearchText) musicBrowserDelegate.searchTextProvider.get()).query = "";
            musicBrowserDelegate.subscriptions.clear();
            ContinuationBuilder2 continuationBuilder = (ContinuationBuilder2) musicBrowserDelegate.continuationProvider.get();
            // The continuation subject is completed and set to null; onCreate makes a new one.
            Object subject = continuationBuilder.subject;
            if (subject != null) {
                ((BehaviorSubjectHolder) subject).onComplete();
            }
            continuationBuilder.subject = null;
        }
        // Disposes the subscriptions added by onStartCommand.
        CompositeDisposable disposableBag2 = this.subscriptions;
        if (disposableBag2 != null && !disposableBag2.disposed) {
            disposableBag2.dispose();
        }
        if (this.foregroundController.get() != null) {
            ((MediaBrowserNotificationController) this.foregroundController.get()).removeNotification(this);
        }
        if (this.backgroundMonitor != null) {
            boolean inBackground;
            // If reading the lifecycle state throws, the service is treated as not in the
            // background.
            try {
                inBackground = ((ApplicationComponent) this.appLifecycle.get()).getState().inBackground;
            } catch (Exception e) {
                SharedHelpers.logDebugWithCause(logger.atInfo(), "Failed to fetch 'isInBackground'.", "com/google/android/apps/youtube/music/mediabrowser/MusicBrowserService", "onDestroy", '\u00dc', "MusicBrowserService.java", e);
                inBackground = false;
            }
            ((CacheTrimmer) this.backgroundMonitor.get()).onServiceDestroyed(inBackground);
        }
        if (this.connectionState.get() != null) {
            FcmTokenStore fcmTokenStore = (FcmTokenStore) this.connectionState.get();
        }
        ServiceHelper serviceHelper = (ServiceHelper) this.clientInfoProvider.get();
        // Finishes logging for every client still registered. The loop walks a snapshot of the
        // keys, so changes finishLogging makes to the map don't affect it.
        Object lock = serviceHelper.primary;
        ((Lock) lock).lock();
        try {
            Set clients = ((ConcurrentHashMap) serviceHelper.loggers).keySet();
            for (Object client : CollectionsKt.toList(clients)) {
                serviceHelper.finishLogging((MediaClientName) client);
            }
        } finally {
            ((Lock) lock).unlock();
        }
    }

    /**
     * Each start adds a lifecycle subscription and a readiness watch to subscriptions, and both
     * live until onDestroy. The readiness watch takes the first state that passes the predicate
     * within 10000 ms and delivers it on the main scheduler. If no such state arrives in time, the
     * timeout error goes to the second consumer.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Disposable[] lifecycleSubscriptions = {((ApplicationComponent) this.appLifecycle.get()).stateChanges().compose(new IdentityFunction(1)).subscribe(new SwitchingConsumer3(this, 14), new FailureConsumer(16))};
        CompositeDisposable disposableBag = this.subscriptions;
        disposableBag.addAll(lifecycleSubscriptions);
        disposableBag.add(((ReadinessMonitor) this.timeoutScheduler.get()).states().filter(new DispatchPredicate(6)).firstElement().timeout(10000L, TimeUnit.MILLISECONDS).observeOn((Scheduler) this.mainScheduler.get()).subscribe(new SwitchingConsumer3(this, 11), new SwitchingConsumer3(this, 12)));
        MediaBrowserNotificationController mediaBrowserNotificationController = (MediaBrowserNotificationController) this.foregroundController.get();
        // With the flag on, the service runs in the foreground with notification id 16; otherwise
        // the controller posts the notification itself.
        if (mediaBrowserNotificationController.experimentFlags.getBoolean(136, 45625798L, false)) {
            MetadataKey logTag2 = LogTags.TAG;
            startForeground(16, mediaBrowserNotificationController.buildNotification());
        } else {
            mediaBrowserNotificationController.postNotification(this);
        }
        MediaSessionWrapper mediaSessionWrapper = ((MediaSessionHolder) this.mediaSessionHolder.get()).session;
        // A MEDIA_BUTTON intent that carries a key event is forwarded to the session's controller;
        // it is ignored when there is no session or the intent is null.
        if (mediaSessionWrapper != null && intent != null && "android.intent.action.MEDIA_BUTTON".equals(intent.getAction()) && intent.hasExtra("android.intent.extra.KEY_EVENT")) {
            KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            ((MediaControllerCompat) mediaSessionWrapper.delegate).dispatchMediaButtonEvent(keyEvent);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
