/*
 * Listens to a full-screen gateway WebView and turns its events into commands, logging and a
 * one-time reauthentication. onUrlLoading decodes a Base64 protobuf payload and dispatches the
 * command mapped to its key in the config's ActionMap. shouldOverrideLoad watches main-frame
 * requests for error_type=6 and launches a ReauthenticationCoroutine; refreshStarted lets at most
 * one launch per page load, and onPageStarted cancels that job and resets refreshStarted and
 * retryingAuth. While retryingAuth is true, redirects and errors are logged as retry outcomes
 * through logPostClickEvent and the action logger. Every permission request is denied.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import android.net.Uri;
import android.util.Base64;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;


import java.util.concurrent.atomic.AtomicBoolean;
import dagger.Lazy;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class GatewayWebViewClient implements WebViewClientListener {
    private final CommandRouter2 clickHandler;
    public final FeatureConfig config;
    public final Identity accountInfo;
    public final ExperimentFlags experimentFlags;
    public final Lazy loggerProvider;
    /**
     * While true, the next redirect or main-frame error is logged as the outcome of an auth retry
     * instead of an initial error; each path that reports an outcome sets it back to false.
     */
    public boolean retryingAuth;
    public final Lazy settingsProvider;
    public final Lazy sessionProvider;
    public final Lazy accountDataProvider;
    public final Lazy dispatcherProvider;
    private final Lazy eventRecorder;
    private final LayersInteractionLogger metricsLogger;
    public final ActionLoggerInstance navigationProvider;
    /**
     * Handle of the running reauthentication, kept so that onPageStarted can cancel it.
     */
    private Job refreshJob;
    /**
     * Set by shouldOverrideLoad when a reauthentication starts and cleared only by onPageStarted,
     * so a second error_type=6 on the same page load is not acted on.
     */
    private final AtomicBoolean refreshStarted;
    private final Lazy retryCallbackHolder;
    public final Lazy authHostHolder;
    private final Lazy authHostSupplier;
    private final Lazy retryHostSupplier;
    private final Lazy scopeProvider;

    public GatewayWebViewClient(Lazy scopeProvider, Lazy dispatcherProvider, CommandRouter2 clickHandler, Lazy settingsProvider, Lazy sessionProvider, Lazy accountDataProvider, Lazy loggerProvider, Lazy eventRecorder, ExperimentFlags experimentFlags, FeatureConfig featureConfig, Identity identity, LayersInteractionLogger layersInteractionLogger, ActionLoggerInstance actionLoggerInstance) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clickHandler = clickHandler;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.accountDataProvider = accountDataProvider;
        this.loggerProvider = loggerProvider;
        this.eventRecorder = eventRecorder;
        this.experimentFlags = experimentFlags;
        this.config = featureConfig;
        this.accountInfo = identity;
        this.metricsLogger = layersInteractionLogger;
        this.navigationProvider = actionLoggerInstance;
        this.refreshStarted = new AtomicBoolean(false);
        // These holders are read through get: by the casts in this class and the coroutine,
        // retryCallbackHolder yields the WebViewManager, authHostHolder the allowed host set,
        // authHostSupplier the auth host string and retryHostSupplier the Uri whose host marks a
        // successful retry.
        this.retryCallbackHolder = new MemoizingProvider(new DelegatingProvider(this, 18));
        this.authHostHolder = new MemoizingProvider(new DelegatingProvider(this, 19));
        this.authHostSupplier = new MemoizingProvider(new DelegatingProvider(this, 20));
        this.retryHostSupplier = new MemoizingProvider(new LazyValueFunction(this, 1));
    }

    /**
     * Picks the event by retryingAuth: during a retry the failure counts as a non-auth retry
     * failure ("gw_arnnaf"), otherwise as the initial auth error ("gw_aier"). Each outcome is
     * logged twice, once as a post-click event and once as an action code.
     */
    private final void reportAuthFailure() {
        if (this.retryingAuth) {
            logPostClickEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_RETRY_NAVIGATION_NON_AUTH_FAILURE);
            this.navigationProvider.logAction("gw_arnnaf");
        } else {
            logPostClickEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_INITIAL_ERROR_RECEIVED);
            this.navigationProvider.logAction("gw_aier");
        }
    }

    public final void logPostClickEvent(PostClickEventType postClickEventType) {
        // Post-click events are sent only when this flag, read through eventRecorder, is on; the
        // action codes logged beside them are not gated by it.
        if (((ExperimentFlags) this.eventRecorder.get()).getBooleanFlagSafe(64, 45763769L, true)) {
            GatewayHelpers.logEvent(this.metricsLogger, this.config, postClickEventType, null);
        }
    }

    public final WebViewManager getRetryCallback() {
        return (WebViewManager) this.retryCallbackHolder.get();
    }

    @Override // unnamed.WebViewClientListener
    public final long adjustTimestamp(long j) {
        return j;
    }

    @Override // unnamed.WebViewClientListener
    public final ImmutableList getPendingPermissions() {
        return ImmutableList.of();
    }

    @Override // unnamed.WebViewClientListener
    public final ImmutableSet getGrantedPermissions() {
        return ImmutableSet.of();
    }

    @Override // unnamed.WebViewClientListener
    public final CommandProto applyOverrides(CommandProto commandProto) {
        return commandProto;
    }

    @Override // unnamed.WebViewClientListener
    public final void onCloseWindow() {
    }

    @Override // unnamed.WebViewClientListener
    public final void onPageStarted() {
        Job job = this.refreshJob;
        if (job != null) {
            // Any reauthentication still running from the previous load is cancelled, and the
            // reset flags let an auth error on the new load start a fresh one.
            job.cancel(null);
        }
        this.refreshJob = null;
        this.refreshStarted.set(false);
        this.retryingAuth = false;
    }

    @Override // unnamed.WebViewClientListener
    public final void onPageFinished() {
    }

    @Override // unnamed.WebViewClientListener
    public final void onUrlLoading(String str) {
        byte[] decoded;
        try {
            // Flag 2 is Base64.NO_WRAP; a string that is not valid Base64 is ignored without
            // dispatching anything.
            decoded = Base64.decode(str, 2);
        } catch (IllegalArgumentException e) {
            return;
        }
        ActionPayload actionPayload;
        try {
            ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
            // Bytes that do not parse as an ActionPayload are ignored in the same way.
            actionPayload = (ActionPayload) MessageAccess.parseFrom(ActionPayload.DEFAULT_INSTANCE, decoded, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        FeatureConfig featureConfig = this.config;
        // The action map comes from stateDetail only when stateCode is 57; otherwise the default
        // instance's empty map is used, so every key misses.
        CommandProto commandProto = (CommandProto) java.util.Collections.unmodifiableMap((featureConfig.stateCode == 57 ? (ActionMap) featureConfig.stateDetail : ActionMap.DEFAULT_INSTANCE).entries).get(actionPayload.key);
        // Only keys present in the map dispatch a command; unknown keys are dropped silently.
        if (commandProto != null) {
            this.clickHandler.dispatch(commandProto);
        }
    }

    @Override // unnamed.WebViewClientListener
    public final void onUrlRedirect(String str) {
        // The retry callback's loading state is dismissed on every redirect, even when no retry is
        // running.
        WebViewManager retryCallback = getRetryCallback();
        if (retryCallback != null) {
            retryCallback.notifyLoadingDismissed();
        }
        if (this.retryingAuth) {
            Uri parse = Uri.parse(str);
            String queryParameter = parse.getQueryParameter("error_type");
            // error_type=6 means the retry hit the auth error again, and a redirect to the retry
            // host with no error_type counts as success; for example the retry host with
            // error_type=3, or any other host, counts as a non-auth failure.
            if (Intrinsics.areEqual(queryParameter, "6")) {
                logPostClickEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_RETRY_NAVIGATION_AUTH_FAILURE);
                this.navigationProvider.logAction("gw_arnaf");
            } else if (Intrinsics.areEqual(parse.getHost(), ((Uri) this.retryHostSupplier.get()).getHost()) && queryParameter == null) {
                logPostClickEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_RETRY_NAVIGATION_SUCCESS);
                this.navigationProvider.logAction("gw_arnsu");
            } else {
                logPostClickEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_RETRY_NAVIGATION_NON_AUTH_FAILURE);
                this.navigationProvider.logAction("gw_arnnaf");
            }
            // Clearing the flag here means only the first redirect after a retry is classified.
            this.retryingAuth = false;
        }
    }

    @Override // unnamed.WebViewClientListener
    public final void onResume() {
    }

    @Override // unnamed.WebViewClientListener
    public final void onPermissionPrompt(PermissionRequest permissionRequest, ImmutableList list, ImmutableList list2) {
        // Every request is denied, whatever the two lists hold.
        permissionRequest.deny();
    }

    @Override // unnamed.WebViewClientListener
    public final void onReceivedError(WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Subresource errors are ignored; only a main-frame failure dismisses loading and reports
        // an auth failure.
        if (webResourceRequest.isForMainFrame()) {
            WebViewManager retryCallback = getRetryCallback();
            if (retryCallback != null) {
                retryCallback.notifyLoadingDismissed();
            }
            reportAuthFailure();
            this.retryingAuth = false;
        }
    }

    @Override // unnamed.WebViewClientListener
    public final void onReceivedHttpError(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (webResourceRequest.isForMainFrame()) {
            WebViewManager retryCallback = getRetryCallback();
            if (retryCallback != null) {
                retryCallback.notifyLoadingDismissed();
            }
            reportAuthFailure();
            this.retryingAuth = false;
        }
    }

    @Override // unnamed.WebViewClientListener
    public final void onPause() {
        WebViewManager retryCallback = getRetryCallback();
        if (retryCallback != null) {
            retryCallback.notifyLoadingDismissed();
        }
        // Unlike the error callbacks there is no frame check, so each pause reports a failure and
        // ends any retry in progress.
        reportAuthFailure();
        this.retryingAuth = false;
    }

    @Override // unnamed.WebViewClientListener
    public final void onDestroy() {
    }

    @Override // unnamed.WebViewClientListener
    public final void onReload() {
    }

    @Override // unnamed.WebViewClientListener
    public final boolean shouldOverrideLoad(WebView webView, WebResourceRequest webResourceRequest) {
        // Only auth flow type 4, as returned by mapInt1, enables reauthentication; for other types
        // every load is left to the caller.
        int authFlow = EnumNumberHelpers.mapInt1(this.config.authFlowType);
        boolean handled = false;
        // an auth error on the main frame starts one reauthentication per page load
        if (authFlow != 0 && authFlow == 4 && webResourceRequest.isForMainFrame() && getRetryCallback() != null
                && Intrinsics.areEqual(webResourceRequest.getUrl().getQueryParameter("error_type"), "6") && !this.refreshStarted.getAndSet(true)) {
            logPostClickEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_INITIAL_ERROR_RECEIVED);
            ActionLoggerInstance actionLogger = this.navigationProvider;
            actionLogger.logAction("gw_aier");
            WebViewManager retryCallback = getRetryCallback();
            if (retryCallback != null) {
                logPostClickEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_REFRESH_START);
                actionLogger.logAction("gw_ars");
                Object scope = this.scopeProvider.get();
                // The coroutine runs in the scope from scopeProvider, and its Job is kept so that
                // onPageStarted can cancel it.
                this.refreshJob = BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReauthenticationCoroutine(this, retryCallback, null));
            }
            // Returning true tells the caller that this load was handled here.
            handled = true;
        }
        return handled;
    }

    @Override // unnamed.WebViewClientListener
    public final boolean isFullscreen() {
        return true;
    }

    @Override // unnamed.WebViewClientListener
    public final void onBackRequested() {
    }

    @Override // unnamed.WebViewClientListener
    public final void onStop() {
    }

    @Override // unnamed.WebViewClientListener
    public final void onStart() {
    }

    @Override // unnamed.WebViewClientListener
    public final void onUserInteraction() {
    }

    @Override // unnamed.WebViewClientListener
    public final void onSettingsUpdate(GeneratedMessageLite.Builder protoBuilder) {
    }

    @Override // unnamed.WebViewClientListener
    public final void applySettings(UrlBuilder urlBuilder, WebSettings webSettings) {
        if (!this.accountInfo.isSignedOut()) {
            // Signed-in users get signed_in=t appended; signed-out users get no parameter at all.
            urlBuilder.appendQueryParam("signed_in", "t");
        }
    }

    public final Object syncCookies(Continuation continuation) {
        Object obj = this.dispatcherProvider.get();
        // Runs the cookie sync on the context from dispatcherProvider and suspends the caller
        // until it finishes. COROUTINE_SUSPENDED is passed back so the calling state machine can
        // suspend; otherwise the value is discarded and Unit is returned.
        Object withContext = BuildersKt.withContext((CoroutineContext) obj, new CoroutineWrapper(this, (Continuation) null, 13), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final String getAuthHost() {
        return (String) this.authHostSupplier.get();
    }

}
