/*
 * Owns one embedded WebView for one request at a time. initAndLoad stores the request, logs its
 * use case, checks the WebView version and process support, then builds and configures the view
 * with its page and chrome clients and starts the load. The load starts either at once through
 * fetchAndLoad or after an account future completes on mainExecutor. loadUrlInternal chooses
 * between the profile manager and a plain WebView.loadUrl by load mode. While the manager is
 * active it is entered in the map inside webViewRegistry under the request's webViewId, and
 * destroyWebView removes it, logs the session end and resets per-load state.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.Futures;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.Optional;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class WebViewManager {
    /**
     * Clock millis taken in initAndLoad; destroyWebView turns the elapsed time into whole seconds
     * for the session-end log.
     */
    private long loadStartTime;
    /**
     * Its value is a Map from webViewId to manager: initAndLoad puts this instance and
     * destroyWebView removes the entry only while it still maps to this instance.
     */
    private final ValueHolder webViewRegistry;
    /**
     * Receives every command from dispatchCommand; it stays NO_OP until initAndLoad stores the
     * caller's router.
     */
    private CommandRouter commandSink = CommandRouter.NO_OP;
    private final EntityStoreProvider loadingStatusSource;
    /**
     * Makes reportNavigationStarted add the visual element container at most once per load;
     * initAndLoad and destroyWebView clear it.
     */
    private boolean loadReported;
    public final FlagReader flagsSource;
    public final EventReporter navigationReporter;
    private final Clock5 clock;
    private final ActionLoggerFactory webViewFactory;
    /**
     * Set to null on construction and on destroy; when set, destroyWebView submits profile cleanup
     * work to its executors.
     */
    public ProfileCallbackHolder callbackHolder;
    public final ExecutorServiceHolder executorService;
    public final ListeningScheduledExecutorService backgroundExecutor;
    public final MainExecutor mainExecutor;
    private final ExecutorHolder executorHolder;
    /**
     * Read again from a flag at the start of each initAndLoad.
     */
    public boolean multiProcessEnabled = false;
    private final FlagReader flagSource;
    private final InstanceProvider accountStoreSource;
    public final InstanceProvider webViewProviderSource;
    public final WebViewConfig configHolder;
    public final ErrorHandler errorHandler;
    public final UseCaseHolder useCaseHolder;
    public final TokenHolder tokenHolder;
    /**
     * Prefetch future started by initAndLoad for load mode 3; loadUrlInternal takes it once and
     * clears it before chaining the load onto it.
     */
    private ListenableFuture pendingFuture;
    private ManagedChromeClient chromeClient;
    public WebView webView;
    public WebViewRequest currentRequest;
    public LayersInteractionLogger interactionListener;
    private ActionLoggerInstance eventLogger;
    public WebViewUseCase useCase;
    public Set secondaryHosts;
    public Set allowedHosts;
    /**
     * Cleared by initAndLoad and destroyWebView; if it is still false at destroy time, the events
     * for dismissal before the URL loaded are logged.
     */
    public boolean urlLoaded;
    /**
     * URL key used by destroyWebView for event 51, the session-end log and the host check; empty
     * after construction and after each destroy.
     */
    public String lastUrlKey;
    /**
     * When set, and the special use case does not apply, destroyWebView submits a chained task for
     * this URL.
     */
    public String pendingUrl;
    public LoadingFrameLayout loadingFrame;
    public Identity pageIdSource;
    /**
     * Optional hooks taken from the load params; each call on it is preceded by a null check, so a
     * null delegate just skips those hooks.
     */
    public WebViewDelegate sessionHandler;

    /**
     * Stores only dependencies and sets the per-load fields to the same defaults that
     * destroyWebView restores; no WebView exists until initAndLoad runs.
     */
    public WebViewManager(ValueHolder webViewRegistry, InstanceProvider webViewProviderSource,
            EntityStoreProvider loadingStatusSource, FlagReader flagsSource, EventReporter navigationReporter,
            ActionLoggerFactory webViewFactory, ErrorHandler errorHandler, Clock5 clock,
            ExecutorServiceHolder executorService, ListeningScheduledExecutorService backgroundExecutor, MainExecutor mainExecutor,
            ExecutorHolder executorHolder, WebViewConfig configHolder, InstanceProvider accountStoreSource,
            FlagReader flagSource, UseCaseHolder useCaseHolder, TokenHolder tokenHolder) {
        int initMarker = WebViewStatics.INIT_MARKER;
        this.webViewRegistry = webViewRegistry;
        this.webViewProviderSource = webViewProviderSource;
        this.loadingStatusSource = loadingStatusSource;
        this.flagsSource = flagsSource;
        this.navigationReporter = navigationReporter;
        this.webViewFactory = webViewFactory;
        this.errorHandler = errorHandler;
        this.clock = clock;
        this.executorService = executorService;
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
        this.executorHolder = executorHolder;
        this.configHolder = configHolder;
        this.accountStoreSource = accountStoreSource;
        this.flagSource = flagSource;
        this.useCaseHolder = useCaseHolder;
        this.tokenHolder = tokenHolder;
        this.loadStartTime = 0L;
        this.useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
        this.urlLoaded = false;
        this.lastUrlKey = "";
        this.secondaryHosts = new HashSet<>();
        this.allowedHosts = new HashSet<>();
        this.callbackHolder = null;
    }

    /**
     * Reads bit 0x40 of kind from the request's CompoundRecord extension; when extensionCase is
     * anything other than 62, the default instance's kind decides the result.
     */
    public static boolean hasFeatureFlag(WebViewRequest request) {
        CompoundRecord record;
        if (request.extensionCase == 62) {
            record = (CompoundRecord) request.extension;
        } else {
            record = CompoundRecord.DEFAULT_INSTANCE;
        }
        if ((record.kind & 0x40) != 0) {
            return true;
        }
        return false;
    }

    /**
     * True only when the identity is not incognito, the request lacks the feature flag, bit 0x20
     * marks profileConfig present and its mode maps to 3. A null profileConfig falls back to the
     * default instance.
     */
    private final boolean isSpecialUseCase() {
        if (!this.pageIdSource.isIncognito() && !WebViewManager.hasFeatureFlag(this.currentRequest)) {
            WebViewRequest request = this.currentRequest;
            if ((request.bitField0 & 0x20) != 0) {
                ProfileConfig profileConfig = request.profileConfig;
                int profileMode = SharedHelpers.toProfileMode(
                        (profileConfig == null ? ProfileConfig.DEFAULT_INSTANCE : profileConfig).profileMode);
                if (profileMode != 0 && profileMode == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Needs MULTI_PROFILE support and a present profile config whose mode maps to neither 0 nor 1,
     * so modes 2 and 3 both pass. isSpecialUseCase separates mode 3 within that.
     */
    private final boolean isMultiProfileEnabled() {
        if (FeatureSupport.isSupported("MULTI_PROFILE")) {
            WebViewRequest request = this.currentRequest;
            if ((request.bitField0 & 0x20) != 0) {
                ProfileConfig profileConfig = request.profileConfig;
                int profileMode = SharedHelpers.toProfileMode(
                        (profileConfig == null ? ProfileConfig.DEFAULT_INSTANCE : profileConfig).profileMode);
                if (profileMode != 0) {
                    if (profileMode != 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * With no delegate the page id is always allowed; otherwise the delegate's allowsPageId
     * decides, which loadUrl checks before adding the page id.
     */
    private final boolean isReadyToLoad() {
        WebViewDelegate delegate = this.sessionHandler;
        if (delegate == null) {
            return true;
        }
        return delegate.allowsPageId();
    }

    /**
     * The delegate's onRelease runs first, then the full destroy path with its logging and
     * registry removal.
     */
    public final void release() {
        WebViewDelegate delegate = this.sessionHandler;
        if (delegate != null) {
            delegate.onRelease();
        }
        this.destroyWebView();
    }

    /**
     * Only a ViewGroup parent is asked to remove the view; a view without a parent is left as is,
     * so a second call does nothing.
     */
    public final void detachWebView() {
        WebView view = this.webView;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            }
        }
    }

    /**
     * Records whether the frame's d was not 2 before g(2) runs, so the click is logged only when
     * that value changes. A null frame, a missing interaction listener or visual element bit 1
     * being unset logs nothing.
     */
    public final void notifyLoadingDismissed() {
        LoadingFrameLayout frame = this.loadingFrame;
        int wasShowing = 0;
        if (frame != null && frame.d != 2) {
            wasShowing = 1;
        }
        if (frame != null) {
            frame.g(2);
        }
        if (wasShowing != 0 && this.interactionListener != null) {
            VisualElementConfig config = this.currentRequest.visualElement;
            if (((config == null ? VisualElementConfig.DEFAULT_INSTANCE : config).bitField0 & 1) != 0) {
                VisualElementConfig trackedConfig = this.currentRequest.visualElement;
                this.interactionListener.logClick(new VisualElementWrapper(
                        (trackedConfig == null ? VisualElementConfig.DEFAULT_INSTANCE : trackedConfig).trackingParams,
                        null), null);
            }
        }
    }

    /**
     * Builds, configures and loads one WebView for request. A second call throws unless the
     * previous request's use case was SHOPPING_PRODUCT_DETAILS; in that case the old view is
     * destroyed and replaced. destroyWebView leaves currentRequest set, so the same rule applies
     * after a destroy. When the device or WebView version cannot serve the request, control leaves
     * the labelled block for the fallback path.
     */
    public final void initAndLoad(Context context, WebViewRequest request, ViewGroup container, Identity identity,
            CommandRouter router, WebViewLoadParams params) {
        WebViewRequest previousRequest = this.currentRequest;
        if (previousRequest != null) {
            WebViewUseCase previousUseCase = WebViewUseCase.fromNumber(previousRequest.useCase);
            if ((previousUseCase == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : previousUseCase)
                    != WebViewUseCase.WEB_VIEW_USE_CASE_SHOPPING_PRODUCT_DETAILS) {
                throw new IllegalStateException("initAndLoad has already been called.");
            }
            WebViewUseCase requestedUseCase = WebViewUseCase.fromNumber(request.useCase);
            // Logs event 9 with the new request's use case before the old view is removed.
            WebViewLogging.logEvent(this.navigationReporter, 9,
                    requestedUseCase == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : requestedUseCase, "",
                    false, false);
            // The old view is detached and destroyed directly rather than through destroyWebView,
            // so it gets no session-end logging and no registry removal. Its chrome client is
            // released only when a new one is built further down.
            this.detachWebView();
            if (this.webView != null) {
                this.webView.destroy();
                this.webView = null;
            }
        }

        FlagReader flags = this.flagsSource;
        this.multiProcessEnabled = flags.isEnabled(8, 45798904L);
        // The delegate and the request are stored first because isMultiProfileEnabled,
        // isSpecialUseCase and the origin loops read currentRequest instead of the parameter.
        this.sessionHandler = params.delegate;
        this.currentRequest = request;
        UseCaseHolder holder = this.useCaseHolder;
        WebViewUseCase requestUseCase = WebViewUseCase.fromNumber(request.useCase);
        if (requestUseCase == null) {
            requestUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
        }
        // Puts the resolved use case on the shared holder; an unknown use-case number becomes
        // UNSPECIFIED.
        holder.useCase = requestUseCase;
        TaggedValue taggedUseCase = new TaggedValue(requestUseCase, 18);
        Optional optionalLogger = (Optional) holder.optionalLogger;
        // When the holder carries a logger, it gets a ClientConfig whose webViewInfo holds only
        // the use-case number and presence bit 1, built with the same builder steps as the
        // per-manager config below.
        if (optionalLogger.isPresent()) {
            Object loggerObject = optionalLogger.get();
            Object taggedValue = taggedUseCase.value;
            ActionLoggerInstance useCaseLogger = (ActionLoggerInstance) loggerObject;
            GeneratedMessageLite.Builder logConfigBuilder = ClientConfig.defaultInstance.newBuilderForType();
            GeneratedMessageLite.Builder logInfoBuilder = WebViewLogInfo.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(logInfoBuilder);
            WebViewLogInfo logInfo = (WebViewLogInfo) BuilderAccess.instance(logInfoBuilder);
            logInfo.useCase = ((WebViewUseCase) taggedValue).value;
            logInfo.bitField0 |= 1;
            BuilderAccess.copyOnWrite(logConfigBuilder);
            ClientConfig logConfig = (ClientConfig) BuilderAccess.instance(logConfigBuilder);
            WebViewLogInfo builtLogInfo = (WebViewLogInfo) logInfoBuilder.build();
            logConfig.webViewInfo = builtLogInfo;
            logConfig.b |= 0x2000000;
            useCaseLogger.addLogInfo((ClientConfig) logConfigBuilder.build());
        }

        // Stored before the onLoad command below is dispatched, so that dispatchCommand reaches
        // this router rather than NO_OP.
        this.commandSink = router;
        this.pageIdSource = identity;
        WebViewDelegate initDelegate = this.sessionHandler;
        if (initDelegate != null) {
            initDelegate.onInit();
        }

        WebViewUseCase resolvedUseCase = WebViewUseCase.fromNumber(request.useCase);
        this.useCase = resolvedUseCase == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : resolvedUseCase;
        // Start point for the session length reported in destroyWebView.
        this.loadStartTime = this.clock.getMillis();
        EventReporter reporter = this.navigationReporter;
        // Load event 2 carries the installed WebView version as an Optional.
        WebViewLogging.logLoadEvent(2, this.useCase, "", false, false, -1,
                Optional.of(WebViewLogging.getWebViewVersion(context)), new ReporterCallback(reporter, 8));
        // A logger passed in by the caller is resumed and reused; otherwise the factory creates a
        // new one with 184.
        ActionLoggerInstance providedLogger = params.actionLogger;
        if (providedLogger != null) {
            this.eventLogger = providedLogger;
            providedLogger.resume();
        } else {
            this.eventLogger = this.webViewFactory.create(184);
        }

        // Second ClientConfig, for this manager's own logger; the delegate may decorate the
        // builder before it is built and added.
        GeneratedMessageLite.Builder configBuilder = ClientConfig.defaultInstance.newBuilderForType();
        GeneratedMessageLite.Builder infoBuilder = WebViewLogInfo.DEFAULT_INSTANCE.newBuilderForType();
        WebViewUseCase loggedUseCase = this.useCase;
        BuilderAccess.copyOnWrite(infoBuilder);
        WebViewLogInfo info = (WebViewLogInfo) BuilderAccess.instance(infoBuilder);
        info.useCase = loggedUseCase.value;
        info.bitField0 |= 1;
        WebViewLogInfo builtInfo = (WebViewLogInfo) infoBuilder.build();
        BuilderAccess.copyOnWrite(configBuilder);
        ClientConfig config = (ClientConfig) BuilderAccess.instance(configBuilder);
        config.webViewInfo = builtInfo;
        config.b |= 0x2000000;
        WebViewDelegate logDelegate = this.sessionHandler;
        if (logDelegate != null) {
            logDelegate.decorateLogInfo(configBuilder);
        }

        this.eventLogger.addLogInfo((ClientConfig) configBuilder.build());
        // urlCase 1 holds a UrlProto converted by SafeUrls and kept in safeUrlHolder to be
        // resolved later; 14 holds a plain string; any other case gives an empty URL and no
        // holder.
        int urlCase = request.urlCase;
        ValueHolder safeUrlHolder;
        String url;
        if (urlCase == 1) {
            SafeUrl safeUrl = SafeUrls.fromProto((UrlProto) request.url);
            url = safeUrl.url;
            safeUrlHolder = new ValueHolder(safeUrl);
        } else {
            if (urlCase == 14) {
                url = (String) request.url;
            } else {
                url = "";
            }
            safeUrlHolder = null;
        }

        VersionConfig versionConfig = this.currentRequest.versionConfig;
        long minVersion;
        // The minimum version is taken only when bit 1 marks it present and is 0 otherwise; the
        // delegate may then change it either way.
        if (((versionConfig == null ? VersionConfig.DEFAULT_INSTANCE : versionConfig).bitField0 & 1) != 0) {
            VersionConfig versionSource = this.currentRequest.versionConfig;
            minVersion = (versionSource == null ? VersionConfig.DEFAULT_INSTANCE : versionSource).minWebViewVersion;
        } else {
            minVersion = 0L;
        }

        WebViewDelegate versionDelegate = this.sessionHandler;
        if (versionDelegate != null) {
            minVersion = versionDelegate.adjustMinWebViewVersion(minVersion);
        }

        // Leaving this block means the WebView cannot be used for this request.
        unsupported: {
            // A positive minimum is compared with the installed version: minimum 120 with 119
            // installed logs event 16 and takes the fallback. A minimum of 0 or less logs event 17
            // and always goes on.
            if (minVersion > 0L) {
                if (WebViewLogging.getWebViewVersion(context) < minVersion) {
                    WebViewLogging.logEvent(reporter, 16, this.useCase, url,
                            WebViewLogging.isAllowedHost(url, this.allowedHosts), false);
                    break unsupported;
                }
            } else {
                WebViewLogging.logEvent(reporter, 17, this.useCase, url,
                        WebViewLogging.isAllowedHost(url, this.allowedHosts), false);
            }

            boolean supported;
            // With MULTI_PROCESS support, WebViewCompatUtil gives the answer. Otherwise only a
            // device below API 30 that has no 64-bit ABIs and reports low RAM is refused; a null
            // ActivityManager counts as not low-RAM.
            if (FeatureSupport.isSupported("MULTI_PROCESS")) {
                supported = WebViewCompatUtil.isMultiProcess();
            } else {
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                int lowRam32Bit = Build.SUPPORTED_64_BIT_ABIS.length == 0 && activityManager != null
                        && activityManager.isLowRamDevice() ? 1 : 0;
                supported = Build.VERSION.SDK_INT >= 30 || lowRam32Bit == 0;
            }

            if (supported) {
                // Prefetch runs only under this flag and load mode 3. The origins are the URL as
                // read so far plus any extra origins from the delegate. The future is kept for
                // loadUrlInternal to wait on.
                if (flags.isEnabled(6, 45798902L)) {
                    int prefetchMode = SharedHelpers.toLoadMode(request.loadMode);
                    if (prefetchMode != 0 && prefetchMode == 3) {
                        ImmutableSet.Builder prefetchOrigins = new ImmutableSet.Builder();
                        prefetchOrigins.add(url);
                        WebViewDelegate prefetchDelegate = this.sessionHandler;
                        if (prefetchDelegate != null) {
                            prefetchOrigins.addAll(prefetchDelegate.getExtraOrigins());
                        }
                        this.pendingFuture = ((WebViewProfileManager) this.webViewProviderSource.get())
                                .prefetch(prefetchOrigins.build(), identity, this.eventLogger);
                    }
                }

                ListenableFuture accountFuture;
                // With multi-profile active, the account loads first and its result is transformed
                // on mainExecutor; the actual load then waits for the callback at the end of this
                // block.
                if (this.isMultiProfileEnabled()) {
                    boolean special = this.isSpecialUseCase();
                    accountFuture = FutureUtils.transform(
                            ((AccountStore) this.accountStoreSource.get()).loadAccount(identity),
                            new FlagAsyncTransform(this, special, 8), this.mainExecutor);
                } else {
                    accountFuture = null;
                }

                // Registered before any command or view exists, so the id already maps to this
                // manager during loading; by Map.put a manager already stored under the same id is
                // replaced.
                ValueHolder registry = this.webViewRegistry;
                String webViewId = request.webViewId;
                ((Map) registry.value).put(webViewId, this);
                // Bit 0x80 marks onLoadCommand present; it goes through dispatchCommand, so the
                // delegate can rewrite it.
                if ((request.bitField0 & 0x80) != 0) {
                    CommandProto onLoadCommand = request.onLoadCommand;
                    this.dispatchCommand(onLoadCommand == null ? CommandProto.DEFAULT_INSTANCE : onLoadCommand);
                }

                Set hosts;
                // Hosts are copied from the request only for a urlCase 1 URL or for a
                // feature-flagged request whose listener name equals the fixed literal; in every
                // other case the allowed set is empty.
                if (request.urlCase != 1
                        && (!WebViewManager.hasFeatureFlag(request) || !request.messageListenerName.equals("ytb"))) {
                    hosts = new HashSet<>();
                } else {
                    hosts = new HashSet<>();
                    hosts.addAll(this.currentRequest.allowedHostList);
                }

                this.allowedHosts = hosts;
                // Origins are read only when bit 0x4000000 is set, and only entries with bit 1
                // marking origin present are kept; duplicates collapse in the HashSet.
                Set primaryOrigins = new HashSet<>();
                WebViewRequest primaryRequest = this.currentRequest;
                if ((primaryRequest.bitField0 & 0x4000000) != 0) {
                    VersionConfig originConfig = primaryRequest.versionConfig;
                    for (OriginEntry originEntry : (Iterable<OriginEntry>) (originConfig == null
                            ? VersionConfig.DEFAULT_INSTANCE : originConfig).primaryOrigins) {
                        if ((originEntry.bitField0 & 1) != 0) {
                            primaryOrigins.add(originEntry.origin);
                        }
                    }
                }

                Set secondaryOrigins = new HashSet<>();
                WebViewRequest secondaryRequest = this.currentRequest;
                if ((secondaryRequest.bitField0 & 0x4000000) != 0) {
                    VersionConfig secondaryConfig = secondaryRequest.versionConfig;
                    for (OriginEntry secondaryEntry : (Iterable<OriginEntry>) (secondaryConfig == null
                            ? VersionConfig.DEFAULT_INSTANCE : secondaryConfig).secondaryOrigins) {
                        if ((secondaryEntry.bitField0 & 1) != 0) {
                            secondaryOrigins.add(secondaryEntry.origin);
                        }
                    }
                }

                LayersInteractionLogger providedInteractionLogger = params.interactionLogger;
                // A caller-supplied interaction logger replaces the field; without one, any
                // earlier listener stays in place.
                if (providedInteractionLogger != null) {
                    this.interactionListener = providedInteractionLogger;
                }

                this.loadReported = false;
                // Navigation start is reported now unless the flag is on, bit 0x20000000 marks
                // deferConfig present and it is marked deferred; in that case reporting waits for
                // a later reportNavigationStarted call.
                if (flags.isEnabled(12, 45834315L) && (request.bitField0 & 0x20000000) != 0) {
                    DeferConfig deferConfig = request.deferConfig;
                    if (!(deferConfig == null ? DeferConfig.DEFAULT_INSTANCE : deferConfig).deferred) {
                        this.reportNavigationStarted();
                    }
                } else {
                    this.reportNavigationStarted();
                }

                this.webView = new WebView(context);
                // Priority 1 is WebView.RENDERER_PRIORITY_BOUND, and true waives it while the view
                // is not visible.
                this.webView.setRendererPriorityPolicy(1, true);
                // For urlCase 1 the delegate may adjust settings before the holder is resolved.
                // url then takes the resolved value, so the host checks, the listener origins and
                // the load below use it, while the prefetch above used the earlier string.
                if (safeUrlHolder != null) {
                    WebViewDelegate settingsDelegate = this.sessionHandler;
                    if (settingsDelegate != null) {
                        settingsDelegate.configureSettings(safeUrlHolder, this.webView.getSettings());
                    }
                    url = safeUrlHolder.resolve().url;
                }

                WebView view = this.webView;
                // WebView content debugging is a static, process-wide setting, so this flag
                // affects every WebView in the app.
                WebView.setWebContentsDebuggingEnabled(flags.isEnabled(2, 45739651L));
                // 33554432 is View.SCROLLBARS_OUTSIDE_OVERLAY.
                view.setScrollBarStyle(33554432);
                view.setScrollbarFadingEnabled(false);
                WebSettings settings = view.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                // Mode 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
                settings.setMixedContentMode(2);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setAllowContentAccess(false);
                settings.setAllowFileAccess(false);
                view.setDownloadListener(new DownloadStartListener(context, 0));
                WebView configuredView = this.webView;
                WebSettings configuredSettings = configuredView.getSettings();
                // Bit 0x80000000 marks userAgentSuffix present; the suffix is appended to the
                // current agent after one space.
                if ((request.bitField0 & 0x80000000) != 0) {
                    configuredSettings.setUserAgentString(
                            configuredSettings.getUserAgentString() + " " + request.userAgentSuffix);
                }

                if (FeatureSupport.isSupported("PAYMENT_REQUEST")) {
                    // Applies only when the payment mode maps to 2. If the framework reports the
                    // feature but the WebView APK lacks it, UnsupportedOperationException leaves
                    // initAndLoad after the view has already been created and registered.
                    int paymentMode = SharedHelpers.toPaymentMode(request.paymentRequestMode);
                    if (paymentMode != 0 && paymentMode == 2) {
                        if (!FeatureSupport.PAYMENT_REQUEST_FEATURE.isSupportedByWebView()) {
                            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                        }

                        WebSettingsAdapter adapter;
                        // The settings are converted to the boundary interface. A
                        // ClassCastException is tolerated only on API 30 with the wrapper settings
                        // class, where a no-op adapter is used; in every other case it is
                        // rethrown.
                        try {
                            NetworkCacheHelper converter = WebViewGlue.CONVERTER;
                            WebSettingsBoundaryInterface boundarySettings = (WebSettingsBoundaryInterface) BoundaryReflection
                                    .castTo(WebSettingsBoundaryInterface.class,
                                            ((WebkitToCompatConverterBoundaryInterface) converter.delegate)
                                                    .convertSettings(configuredSettings));
                            adapter = new WebSettingsAdapter(boundarySettings);
                        } catch (ClassCastException e) {
                            if (Build.VERSION.SDK_INT != 30 || !"android.webkit.WebSettingsWrapper"
                                    .equals(configuredSettings.getClass().getCanonicalName())) {
                                throw e;
                            }
                            Log.e("WebSettingsCompat",
                                    "Error converting WebSettings to Chrome implementation. All AndroidX method calls on this WebSettings instance will be no-op calls. See https://crbug.com/388824130 for more info.",
                                    e);
                            adapter = new NoOpWebSettingsAdapter();
                        }

                        adapter.applyPaymentRequest();
                    }
                }

                int windowMode = SharedHelpers.toWindowMode(request.windowMode);
                // Multiple windows are allowed unless the window mode maps to 6 or the request
                // carries the feature flag.
                configuredSettings.setSupportMultipleWindows(
                        (windowMode == 0 || windowMode != 6) && !WebViewManager.hasFeatureFlag(request));
                // The touch listener is installed only when the request asks for it and a delegate
                // exists to receive it.
                if (request.enableTouchListener) {
                    WebViewDelegate touchDelegate = this.sessionHandler;
                    if (touchDelegate != null) {
                        configuredView.setOnTouchListener(new WebViewTouchListener(context, touchDelegate));
                    }
                }

                this.urlLoaded = false;
                LoadingFrameLayout frame = params.loadingFrame;
                this.loadingFrame = frame;
                // g(0) and c() are called on the new frame; notifyLoadingDismissed later calls
                // g(2) and logs when that changes d.
                if (frame != null) {
                    frame.g(0);
                    this.loadingFrame.c();
                }

                // Bit 0x200000 marks onShowCommand present; it goes straight to router, without
                // the delegate's transformCommand that dispatchCommand applies.
                if ((request.bitField0 & 0x200000) != 0) {
                    CommandProto showCommand = request.onShowCommand;
                    router.dispatch(showCommand == null ? CommandProto.DEFAULT_INSTANCE : showCommand);
                }

                EntityStoreProvider storeProvider = this.loadingStatusSource;
                EntityStore store = storeProvider.getStore(identity);
                // A non-empty entity key is written as an entity in its own committed transaction
                // before the clients that share this store are built.
                if (!request.entityKey.isEmpty()) {
                    WebViewEntity entity = WebViewEntity.newBuilder(request.entityKey).build();
                    EntityTransaction transaction = store.newTransaction();
                    transaction.put(entity);
                    transaction.commit();
                }

                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                ActionLoggerInstance clientLogger = this.eventLogger;
                Set clientHosts = this.allowedHosts;
                ExecutorHolder clientDependencies = this.executorHolder;
                // Flag read with a default of true; destroyWebView repeats the same read for its
                // post-click logging.
                boolean reportWithDefault = this.flagSource.isEnabledWithDefault(64, 45763769L, true);
                WebViewDelegate clientDelegate = this.sessionHandler;
                ManagedWebViewClient client = new ManagedWebViewClient(store, clientLogger, reporter,
                        providedInteractionLogger, request, clientHosts, primaryOrigins, secondaryOrigins, router,
                        clientDependencies, reportWithDefault, clientDelegate);
                // A chrome client left from an earlier init is released before the new one takes
                // its place.
                ManagedChromeClient previousClient = this.chromeClient;
                if (previousClient != null) {
                    previousClient.release();
                }

                Object sharedState = ManagedChromeClient.SHARED_STATE;
                EntityStore chromeStore = storeProvider.getStore(identity);
                String entityKey = request.entityKey;
                int chromeWindowMode = SharedHelpers.toWindowMode(request.windowMode);
                // Window mode 0 is passed on to the chrome client as 1.
                int effectiveWindowMode = chromeWindowMode == 0 ? 1 : chromeWindowMode;
                WebViewUseCase currentUseCase = this.useCase;
                Set currentHosts = this.allowedHosts;
                VersionConfig requestVersionConfig = request.versionConfig;
                VersionConfig effectiveVersionConfig = requestVersionConfig == null
                        ? VersionConfig.DEFAULT_INSTANCE : requestVersionConfig;
                ValueSupplier firstSupplier = new ValueSupplier(this, 9);
                ValueSupplier secondSupplier = new ValueSupplier(this, 10);
                ValueSupplier thirdSupplier = new ValueSupplier(this, 11);
                ManagedChromeClient newChromeClient = new ManagedChromeClient(chromeStore, entityKey,
                        effectiveWindowMode, clientDependencies, context, reporter, flags, currentUseCase,
                        currentHosts, primaryOrigins, effectiveVersionConfig, firstSupplier, secondSupplier,
                        thirdSupplier);
                this.chromeClient = newChromeClient;
                this.webView.setWebChromeClient(newChromeClient);
                // Shared flag that starts as FALSE, handed to the navigation callback along with
                // the resolved url and the request.
                AtomicReference reference = new AtomicReference<>();
                reference.set(Boolean.FALSE);
                client.setNavigationCallback(new WebViewClientDelegate(this, newChromeClient, reference, url, request));
                this.webView.setWebViewClient(client);
                this.webView.setOnScrollChangeListener(new ScrollChangeNoOpListener());
                // The message listener is skipped if any of these holds: a feature-flagged request
                // with a non-https URL, a URL outside the allowed hosts, no WEB_MESSAGE_LISTENER
                // support, or bit 0x40 unset. && binds tighter than ||, so the https test applies
                // only to flagged requests.
                if (WebViewManager.hasFeatureFlag(request) && !"https".equalsIgnoreCase(Uri.parse(url).getScheme())
                        || !WebViewLogging.isAllowedHost(url, this.allowedHosts)
                        || !FeatureSupport.isSupported("WEB_MESSAGE_LISTENER") || (request.bitField0 & 0x40) == 0) {
                    if (!java.util.Collections.unmodifiableMap(request.messageHandlers).isEmpty()) {
                        WebViewLogging.isAllowedHost(url, this.allowedHosts);
                        // When the request declares message handlers and the listener feature is
                        // missing, the fallback command (bit 0x4000) is dispatched through the
                        // delegate.
                        if (!FeatureSupport.isSupported("WEB_MESSAGE_LISTENER") && (request.bitField0 & 0x4000) != 0) {
                            CommandProto fallbackCommand = request.webMessageFallbackCommand;
                            this.dispatchCommand(fallbackCommand == null ? CommandProto.DEFAULT_INSTANCE : fallbackCommand);
                        }
                    }
                } else {
                    WebView listenerView = this.webView;
                    Uri uri = Uri.parse(url);
                    ImmutableSet.Builder allowedOrigins = new ImmutableSet.Builder();
                    if (flags.isEnabled(3, 45760258L)) {
                        for (String allowedHost : (Set<String>) this.allowedHosts) {
                            allowedOrigins.add("https://".concat(String.valueOf(allowedHost)));
                        }
                    }

                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    // Feature-flagged requests add the URL's own origin only when its scheme is
                    // https. Other requests add an origin built by concatReversed from any scheme
                    // and host, and a URL lacking either adds nothing.
                    if (WebViewManager.hasFeatureFlag(this.currentRequest)) {
                        if ("https".equalsIgnoreCase(scheme) && host != null) {
                            allowedOrigins.add("https://".concat(host));
                        }
                    } else if (scheme != null && host != null) {
                        allowedOrigins.add(SharedHelpers.concatReversed(host, scheme, "://"));
                    }

                    Set originSet = allowedOrigins.build();
                    // The listener is registered under the request's listener name for exactly
                    // this origin set; the document-start scripts below use the same set.
                    AppHelpers.addWebMessageListener(listenerView, this.currentRequest.messageListenerName, originSet,
                            new NavigationListener(this));
                    WebViewDelegate scriptDelegate = this.sessionHandler;
                    // Scripts from the delegate are injected only for feature-flagged requests
                    // with DOCUMENT_START_SCRIPT support. If the APK lacks the feature, the
                    // exception is thrown inside the loop after earlier scripts were added.
                    if (WebViewManager.hasFeatureFlag(this.currentRequest) && scriptDelegate != null
                            && FeatureSupport.isSupported("DOCUMENT_START_SCRIPT")) {
                        List scripts = scriptDelegate.getDocumentStartScripts();
                        // The size is read through an IndexedList cast, so the delegate's list
                        // must be of that type.
                        int count = ((IndexedList) scripts).size;
                        for (int index = 0; index < count; index++) {
                            String script = (String) scripts.get(index);
                            int marker = WebViewCompatUtil.INIT_MARKER;
                            if (!FeatureSupport.DOCUMENT_START_SCRIPT_FEATURE.isSupportedByWebView()) {
                                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                            }
                            NetworkCacheHelper provider = WebViewCompatUtil.getProvider(listenerView);
                            String[] origins = (String[]) originSet.toArray(new String[0]);
                            ScriptHandlerBoundaryInterface handler = (ScriptHandlerBoundaryInterface) BoundaryReflection
                                    .castTo(ScriptHandlerBoundaryInterface.class,
                                            ((WebViewProviderBoundaryInterface) provider.delegate)
                                                    .addDocumentStartJavaScript(script, origins));
                        }
                    }
                }

                this.webView.addOnAttachStateChangeListener(new AttachStateListener(0));
                // Without an account future the load starts at once and the view is attached, with
                // load mode 0 treated as 1. Otherwise DeferredLoadCallback does both on
                // mainExecutor once the account has loaded.
                if (accountFuture == null) {
                    int loadMode = SharedHelpers.toLoadMode(this.currentRequest.loadMode);
                    this.fetchAndLoad(url, identity, loadMode == 0 ? 1 : loadMode);
                    this.attachWebView(container);
                } else {
                    boolean deferredSpecial = this.isSpecialUseCase();
                    Futures.addCallback(accountFuture,
                            new DeferredLoadCallback(this, deferredSpecial, url, identity, container),
                            this.mainExecutor);
                }

                // Success ends here; the code after the labelled block runs only after a break or
                // a failed process check.
                return;
            }

            // Reached when the process check failed: event 18 is logged, then the fallback below
            // runs.
            WebViewLogging.logEvent(reporter, 18, this.useCase, url,
                    WebViewLogging.isAllowedHost(url, this.allowedHosts), false);
        }

        // Fallback: the delegate is told first. If bit 2 marks unsupportedCommand present it is
        // dispatched and nothing else happens; otherwise the URL, possibly empty, goes to
        // openExternally.
        WebViewDelegate failedDelegate = this.sessionHandler;
        if (failedDelegate != null) {
            failedDelegate.onUnsupportedWebView();
        }

        VersionConfig fallbackConfig = request.versionConfig;
        if (((fallbackConfig == null ? VersionConfig.DEFAULT_INSTANCE : fallbackConfig).bitField0 & 2) != 0) {
            CommandProto unsupportedCommand = (fallbackConfig == null ? VersionConfig.DEFAULT_INSTANCE
                    : fallbackConfig).unsupportedCommand;
            this.dispatchCommand(unsupportedCommand == null ? CommandProto.DEFAULT_INSTANCE : unsupportedCommand);
            return;
        }

        WebViewLogging.openExternally(Uri.parse(url), context);
    }

    /**
     * Tears down the current load in this order: profile cleanup, logger ticks, post-click and
     * session-end logs, registry removal, view and chrome-client teardown, then a reset of
     * per-load fields. currentRequest, sessionHandler, commandSink and eventLogger keep their
     * values, and currentRequest must be non-null for the registry removal.
     */
    final void destroyWebView() {
        boolean configEnabled = this.configHolder.enabled;
        // Cleanup runs only with multi-profile active and a holder set. The special use case
        // submits a ProfileTask on the holder's executor; otherwise a pending URL starts a chained
        // task on the secondary executor, with its callbacks on mainExecutor.
        if (this.isMultiProfileEnabled()) {
            ProfileCallbackHolder holder = this.callbackHolder;
            if (holder != null) {
                if (this.isSpecialUseCase()) {
                    FutureUtils.submit(new ProfileTask(holder, 19), (Executor) holder.executor);
                } else {
                    String url = this.pendingUrl;
                    if (url != null) {
                        FutureCallbacks.addCallback(
                                FutureUtils.submit(new ChainedAsyncTask(holder, url, 9),
                                        (Executor) holder.secondaryExecutor),
                                this.mainExecutor, new ErrorCallback(this, 2), new WebViewCallback(this, 0), null);
                    }
                }
            }
        }

        ActionLoggerInstance logger = this.eventLogger;
        if (logger != null) {
            // Without a loaded URL, tick gw_d and event 51 record the early dismissal; aa is
            // ticked in both cases.
            if (!this.urlLoaded) {
                logger.tick("gw_d");
                WebViewLogging.logEvent(this.navigationReporter, 51, this.useCase, this.lastUrlKey,
                        WebViewLogging.isAllowedHost(this.lastUrlKey, this.allowedHosts), this.urlLoaded);
            }
            this.eventLogger.tick("aa");
        }

        // Dismissed-before-load is logged only when no URL loaded, while action-abandoned below is
        // logged on every destroy.
        if (!this.urlLoaded) {
            WebViewLogging.logPostClickEvent(this.interactionListener, this.currentRequest,
                    PostClickEventType.POST_CLICK_EVENT_TYPE_DISMISSED_BEFORE_URL_LOADED, null,
                    this.flagSource.isEnabledWithDefault(64, 45763769L, true));
        }

        WebViewLogging.logPostClickEvent(this.interactionListener, this.currentRequest,
                PostClickEventType.POST_CLICK_EVENT_TYPE_ACTION_ABANDONED, null,
                this.flagSource.isEnabledWithDefault(64, 45763769L, true));
        // Session length is cut to whole seconds: a start of 10,000 ms and a clock of 12,999 ms
        // give 2.
        WebViewLogging.logSessionEnd(this.navigationReporter, this.useCase, this.lastUrlKey,
                WebViewLogging.isAllowedHost(this.lastUrlKey, this.allowedHosts), this.urlLoaded,
                (int) ((this.clock.getMillis() - this.loadStartTime) / 1000L));
        ((Map) this.webViewRegistry.value).remove(this.currentRequest.webViewId, this);
        this.detachWebView();
        if (this.chromeClient != null) {
            this.chromeClient.release();
            this.chromeClient = null;
        }

        if (this.webView != null) {
            this.webView.destroy();
        }

        this.webView = null;
        this.loadingFrame = null;
        this.loadStartTime = 0L;
        this.useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
        this.urlLoaded = false;
        this.lastUrlKey = "";
        this.secondaryHosts = new HashSet<>();
        this.allowedHosts = new HashSet<>();
        this.callbackHolder = null;
        this.loadReported = false;
    }

    public final void loadUrl(String url) {
        if (url == null) {
            return;
        }

        if (!this.pageIdSource.getPageId().isEmpty() && this.webView != null && this.isReadyToLoad()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            builder.appendQueryParameter("pageId", this.pageIdSource.getPageId());
            String pageUrl = builder.toString();
            Identity identity = this.pageIdSource;
            Map<String, String> headers = new HashMap<>();
            if (!identity.getPageId().isEmpty() && this.isReadyToLoad()) {
                headers.put("X-Goog-PageId", identity.getPageId());
            }
            this.webView.loadUrl(pageUrl, headers);
        } else {
            WebView view = this.webView;
            if (view != null) {
                view.loadUrl(url);
            }
        }
    }

    /**
     * Adds the tracked visual element container once per load. It needs no earlier report, an
     * interaction listener, a request and visual element bit 1. loadReported turns true only when
     * the element is added, so a call made before the listener exists can be repeated later.
     */
    public final void reportNavigationStarted() {
        if (!this.loadReported && this.interactionListener != null) {
            if (this.currentRequest != null) {
                VisualElementConfig config = this.currentRequest.visualElement;
                if (((config == null ? VisualElementConfig.DEFAULT_INSTANCE : config).bitField0 & 1) != 0) {
                    VisualElementConfig trackedConfig = this.currentRequest.visualElement;
                    VisualElementWrapper element = new VisualElementWrapper(
                            (trackedConfig == null ? VisualElementConfig.DEFAULT_INSTANCE : trackedConfig).trackingParams,
                            null);
                    this.interactionListener.addVisualElementContainer(element);
                    this.loadReported = true;
                }
            }
        }
    }

    /**
     * The delegate may swap the command before it reaches commandSink; before initAndLoad the sink
     * is NO_OP.
     */
    public final void dispatchCommand(CommandProto command) {
        if (this.sessionHandler != null) {
            command = this.sessionHandler.transformCommand(command);
        }

        this.commandSink.dispatch(command);
    }

    /**
     * Adds the view only when it has no parent, since ViewGroup.addView throws
     * IllegalStateException for a child that already has one; repeated calls are therefore
     * harmless.
     */
    public final void attachWebView(ViewGroup container) {
        if ((this.webView != null) && (this.webView.getParent() == null)) {
            container.addView(this.webView);
        }
    }

    /**
     * Muting needs a view and MUTE_AUDIO support; a call from any thread other than the main one
     * is posted to mainExecutor as a MuteTask.
     */
    public final void setMuted(boolean muted) {
        if (this.webView != null && FeatureSupport.isSupported("MUTE_AUDIO")) {
            if (Looper.getMainLooper().isCurrentThread()) {
                AppHelpers.setAudioMuted(this.webView, muted);
            } else {
                this.mainExecutor.execute(RunnableWrapper.wrap(new MuteTask(this, muted, 18)));
            }
        }
    }

    /**
     * The page-id lookup runs on backgroundExecutor with the given identity; LoadResultCallback
     * then receives url and loadMode on mainExecutor.
     */
    public final void fetchAndLoad(String url, Identity identity, int loadMode) {
        Callable callable = RunnableWrapper.wrap(new PageIdLoader(this, identity, 9, null));
        ListenableFuture future = this.backgroundExecutor.submit(callable);
        LoadResultCallback callback = new LoadResultCallback(this, url, loadMode, 0);
        FutureCallbacks.addCallback(future, this.mainExecutor, callback);
    }

    /**
     * Mode 3 with a URL and an identity waits on a pending prefetch, or switches to a non-Default
     * profile, or else loads in the profile. Mode 4 with a URL and a view may apply a stored
     * profile, then loads directly. Every other case loads directly if the URL is non-empty and a
     * view exists.
     */
    public final void loadUrlInternal(String url, ProfileHandle profile, int loadMode) {
        try {
            if (loadMode == 3) {
                if (!url.isEmpty()) {
                    if (this.pageIdSource != null) {
                        ListenableFuture future = this.pendingFuture;
                        if (future != null) {
                            // Cleared before chaining, so a later call does not wait on the same
                            // prefetch again.
                            this.pendingFuture = null;
                            FutureUtils.addCallback(future, new SwitchingCallback(this, profile, url, 7),
                                    this.mainExecutor);
                            return;
                        }

                        // A null profile, or one named exactly Default, skips the switch and goes
                        // to loadInProfile below.
                        if (profile != null) {
                            String profileName = profile.getName();
                            ImmutableOriginSet defaultOrigins = WebViewLogging.DEFAULT_ORIGINS;
                            if (!Objects.equals(profileName, "Default")) {
                                ImmutableSet.Builder origins = new ImmutableSet.Builder();
                                origins.add(url);
                                WebViewDelegate delegate = this.sessionHandler;
                                if (delegate != null) {
                                    origins.addAll(delegate.getExtraOrigins());
                                }
                                Futures.addCallback(((WebViewProfileManager) this.webViewProviderSource.get())
                                        .switchProfile(origins.build(), this.pageIdSource, profile, this.eventLogger),
                                        new FutureCallbackHandler(this, url, 13), this.mainExecutor);
                                return;
                            }
                        }

                        ((WebViewProfileManager) this.webViewProviderSource.get()).loadInProfile(url,
                                this.pageIdSource, this.useCase, this.eventLogger, this.interactionListener,
                                this.currentRequest, new ProfileLoadListener(this, 3));
                    }
                    // Mode 3 never reaches the direct load below when the URL is non-empty, even
                    // if pageIdSource is null.
                    return;
                }
            } else if (loadMode == 4 && !url.isEmpty() && this.webView != null) {
                InstanceProvider provider = this.webViewProviderSource;
                ProfileEntry entry = ((WebViewProfileManager) provider.get()).getProfile(this.pageIdSource);
                // Applied when an entry exists and either the flag (default false) is off or
                // MULTI_PROFILE is supported; the load below happens either way.
                if (entry != null && (!this.flagsSource.isEnabledWithDefault(16, 45866866L, false)
                        || FeatureSupport.isSupported("MULTI_PROFILE"))) {
                    ((WebViewProfileManager) provider.get()).applyProfile(entry, this.pageIdSource, profile);
                }

                this.webView.loadUrl(url);
                return;
            }

            if (!url.isEmpty()) {
                WebView view = this.webView;
                if (view != null) {
                    view.loadUrl(url);
                }
            }
        } catch (RuntimeException e) {
            // A RuntimeException thrown while starting any of these loads is logged at error level
            // and not rethrown; a null message is replaced by a fixed placeholder.
            CreationLog.log(LogLevel.ERROR, LogCategory2.webview,
                    "RuntimeException while calling WebView#loadUrl: "
                            .concat(String.valueOf(e.getMessage() == null ? "no error message" : e.getMessage())),
                    e);
        }
    }
}
