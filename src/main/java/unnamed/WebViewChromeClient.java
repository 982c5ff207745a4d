/*
 * Chrome client for a WebView that logs prompts, load progress and file-chooser requests along
 * with whether the origin is allowlisted, and decides which camera and microphone resources a page
 * may use. Media resources are granted only if a matching origin rule in the permission config
 * allows them and the page asked for them. When the app lacks the matching Android permission, the
 * decision passes to the listener from controllerSupplier; with no listener, the unbacked
 * resources are dropped. For the identity-verification use case, file choosers go through a lazily
 * created ClipUriHandler, which cancelFileChooser can resolve with null.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import androidx.activity.ComponentActivity;

import android.content.Context;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Objects;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Strings;

final class WebViewChromeClient extends BaseWebChromeClient {
    public static final GoogleLogger LOGGER;
    private final Context context;
    private final InteractionLogger clientLogger;
    private final ExperimentFlags experiments;
    private final Set allowedOrigins;
    private final WebViewUseCase useCase;
    private final WebViewPermissionConfig permissionConfig;
    /**
     * These suppliers are read on each callback rather than captured once, so they reflect the
     * current page and controller. controllerSupplier may yield null, and where its result is used
     * it is checked first.
     */
    private final Supplier pageLoadedSupplier;
    private final Supplier urlSupplier;
    private final Supplier controllerSupplier;
    /**
     * Set once the first page-load event is logged. Nothing in this class clears it, so each
     * client logs at most one such event unless other code resets the public field.
     */
    public boolean loadReported = false;
    /**
     * Created on the first identity-verification file chooser and reused after that. It stays null
     * while the context yields no ComponentActivity, so the lookup is retried on the next request.
     */
    private ClipUriHandler fileChooserRequester;

    static {
        GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient");
        LOGGER = logger;
    }

    public WebViewChromeClient(final PrimaryStore store,
                                     final String label,
                                     final int mode,
                                     final UrlHandler urlHandler,
                                     final Context context,
                                     final InteractionLogger clientLogger,
                                     final ExperimentFlags experiments,
                                     final WebViewUseCase useCase,
                                     final Set allowedOrigins,
                                     final Set baseSet,
                                     final WebViewPermissionConfig permissionConfig,
                                     final Supplier pageLoadedSupplier,
                                     final Supplier controllerSupplier,
                                     final Supplier urlSupplier) {
        // The base class receives all but the chrome-specific dependencies. allowedOrigins only
        // feeds the logged allowlist flag, while permissionConfig decides what is granted.
        super(store, label, mode, urlHandler, context, baseSet);
        this.context = context;
        this.clientLogger = clientLogger;
        this.experiments = experiments;
        this.useCase = useCase;
        this.allowedOrigins = allowedOrigins;
        this.permissionConfig = permissionConfig;
        this.pageLoadedSupplier = pageLoadedSupplier;
        this.controllerSupplier = controllerSupplier;
        this.urlSupplier = urlSupplier;
    }

    @Override
    public final void onCloseWindow(final WebView webView) {
        super.onCloseWindow(webView);
        final WebViewClientListener eventListener = (WebViewClientListener) this.controllerSupplier.get();
        if (eventListener != null) {
            eventListener.onCloseWindow();
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Logs the prompt, recording whether the origin is allowlisted, and denies it: no
        // permission config covers location, so nothing here grants it.
        final boolean allowed = WebViewUtil.isAllowlisted(origin, this.allowedOrigins);
        final WebViewClientListener eventListener = (WebViewClientListener) this.controllerSupplier.get();
        WebViewUtil.logEvent(this.clientLogger, 36, this.useCase, origin, allowed, true);
        // Passing retain as false means the denial is not remembered, so the page is prompted
        // again on its next request.
        callback.invoke(origin, false, false);
    }

    @Override
    public final void onPermissionRequest(PermissionRequest webResourcePermission) {
        // With no request object there is nothing to deny, so the case is only logged.
        if (webResourcePermission == null) {
            final GoogleLogger.Api e = (GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient", "onPermissionRequest", 143, "WebViewControllerV2WebChromeClient.java");
            e.log("onPermissionRequest: request is null");
            return;
        }
        // A missing origin or resource list leaves nothing to match against the config, so the
        // request is denied rather than ignored.
        if (webResourcePermission.getOrigin() == null || webResourcePermission.getResources() == null) {
            final GoogleLogger.Api e2 = (GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient", "onPermissionRequest", 147, "WebViewControllerV2WebChromeClient.java");
            e2.log("onPermissionRequest: Origin or resources are null. Denying request.");
            webResourcePermission.deny();
            return;
        }
        final Uri origin2 = webResourcePermission.getOrigin();
        final String[] resources = webResourcePermission.getResources();
        // Logs one event per requested camera or microphone resource, with the origin and its
        // allowlist status. Other resource kinds are not logged here.
        for (final String str : webResourcePermission.getResources()) {
            int n;
            if (Objects.equals(str, "android.webkit.resource.VIDEO_CAPTURE")) {
                n = 38;
            } else if (Objects.equals(str, "android.webkit.resource.AUDIO_CAPTURE")) {
                n = 57;
            } else {
                n = 1;
            }
            if (n != 1) {
                final InteractionLogger clientLogger = this.clientLogger;
                final WebViewUseCase currentUseCase = this.useCase;
                final String origin3 = origin2.toString();
                final boolean allowed = WebViewUtil.isAllowlisted(origin2.toString(), this.allowedOrigins);
                final WebViewClientListener eventListener = (WebViewClientListener) this.controllerSupplier.get();
                WebViewUtil.logEvent(clientLogger, n, currentUseCase, origin3, allowed, true);
            }
        }
        final List asList = Arrays.asList(webResourcePermission.getResources());
        final ImmutableSet.Builder allowedBuilder = new ImmutableSet.Builder();
        // Collects, over every origin rule whose origins match this request, the webkit resources
        // the rule permits that the page actually requested. Only the audio and video capture
        // permissions map to a resource; others are skipped, and duplicates across rules collapse
        // in the set. For example, a request for video and audio checked against a rule listing
        // only audio yields just audio.
        for (final OriginPermissions rule : (Iterable<OriginPermissions>) this.permissionConfig.originPermissions) {
            if (!WebViewUtil.matchesOrigin(origin2, rule.origins)) {
                continue;
            }
            for (final WebViewPermission permission : (Iterable<WebViewPermission>) new Internal.ListAdapter(rule.permissions, OriginPermissions.permissionsConverter)) {
                String s = null;
                Label_0317: {
                    if (permission == WebViewPermission.WEB_VIEW_PERMISSION_AUDIO_CAPTURE) {
                        s = "android.webkit.resource.AUDIO_CAPTURE";
                    } else {
                        if (permission != WebViewPermission.WEB_VIEW_PERMISSION_VIDEO_CAPTURE) {
                            s = null;
                            break Label_0317;
                        }
                        s = "android.webkit.resource.VIDEO_CAPTURE";
                    }
                }
                if (s == null || !asList.contains(s)) {
                    continue;
                }
                allowedBuilder.add(s);
            }
        }
        final ImmutableSet allowedResources = allowedBuilder.build();
        // A request with no allowed resource is denied outright, including one that asks only for
        // kinds no rule can map.
        if (allowedResources.isEmpty()) {
            final GoogleLogger.Api e3 = (GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient", "onPermissionRequest", 161, "WebViewControllerV2WebChromeClient.java");
            e3.log("onPermissionRequest: No allowed resources for origin. Denying request.");
            webResourcePermission.deny();
            return;
        }
        // Android permissions the app still lacks for the allowed resources.
        final ImmutableSet.Builder missingBuilder = new ImmutableSet.Builder();
        for (final String s2 : (Iterable<String>) allowedResources) {
            String s3 = null;
            Label_0495: {
                if (Objects.equals(s2, "android.webkit.resource.AUDIO_CAPTURE")) {
                    s3 = "android.permission.RECORD_AUDIO";
                } else {
                    if (!Objects.equals(s2, "android.webkit.resource.VIDEO_CAPTURE")) {
                        s3 = null;
                        break Label_0495;
                    }
                    s3 = "android.permission.CAMERA";
                }
            }
            if (s3 != null) {
                // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other value marks
                // the permission as missing.
                if (ContextCompat.checkSelfPermission(this.context, s3) != 0) {
                    missingBuilder.add(s3);
                }
            }
        }
        final ImmutableSet missingPermissions = missingBuilder.build();
        missingPermissions.isEmpty();
        final WebViewClientListener eventListener2 = (WebViewClientListener) this.controllerSupplier.get();
        if (missingPermissions.isEmpty()) {
            // Only the allowed resources are granted; anything else the page requested is left out
            // of the grant.
            webResourcePermission.grant((String[]) allowedResources.toArray(new String[0]));
            return;
        }
        // When a listener is present, it owns the decision. It gets the request wrapped with the
        // allowed set, plus the allowed resources and the missing permissions, and this method
        // neither grants nor denies.
        if (eventListener2 != null) {
            eventListener2.onPermissionPrompt(new SafePermissionRequest(webResourcePermission, allowedResources), ImmutableList.copyOf(allowedResources), ImmutableList.copyOf(missingPermissions));
            return;
        }
        // Without a listener, each resource whose Android permission is missing is dropped and the
        // rest are granted. For example, allowed video and audio with the camera permission
        // missing grants audio only.
        final Set value = new LinkedHashSet<String>(allowedResources);
        if (missingPermissions.contains("android.permission.CAMERA")) {
            value.remove("android.webkit.resource.VIDEO_CAPTURE");
        }
        if (missingPermissions.contains("android.permission.RECORD_AUDIO")) {
            value.remove("android.webkit.resource.AUDIO_CAPTURE");
        }
        if (!value.isEmpty()) {
            webResourcePermission.grant((String[]) value.toArray(new String[0]));
            return;
        }
        final GoogleLogger.Api e4 = (GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient", "handlePermissionDecision", 280, "WebViewControllerV2WebChromeClient.java");
        e4.log("onPermissionRequest: No grantable resources. Denying.");
        webResourcePermission.deny();
    }

    @Override
    public final void onProgressChanged(final WebView webView, final int progress) {
        if (webView == null) {
            return;
        }
        final WebViewClientListener eventListener = (WebViewClientListener) this.controllerSupplier.get();
        // Reports a page load once progress reaches 70 and the flag is on. loadReported is set
        // only when a non-empty URL is logged, so a null or empty URL leaves later progress
        // updates free to report.
        if (!this.loadReported && progress >= 70) {
            if (this.experiments.getBooleanFlagFromProvider(4, 45774356L)) {
                final String url = webView.getUrl();
                if (!Strings.isNullOrEmpty(url)) {
                    this.loadReported = true;
                    final InteractionLogger clientLogger = this.clientLogger;
                    final WebViewUseCase currentUseCase = this.useCase;
                    final boolean allowed = WebViewUtil.isAllowlisted(url, this.allowedOrigins);
                    final Boolean b = (Boolean) this.pageLoadedSupplier.get();
                    WebViewUtil.logEvent(clientLogger, 22, currentUseCase, url, allowed, b);
                }
            }
        }
    }

    @Override
    public final boolean onShowFileChooser(final WebView webView, final ValueCallback valueCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        // The current URL is read twice: once as the logged host, with null turned into an empty
        // string, and once raw for the allowlist check.
        final String host = Strings.nullToEmpty((String) this.urlSupplier.get());
        final boolean allowed = WebViewUtil.isAllowlisted((String) this.urlSupplier.get(), this.allowedOrigins);
        final WebViewClientListener eventListener = (WebViewClientListener) this.controllerSupplier.get();
        final InteractionLogger clientLogger = this.clientLogger;
        final WebViewUseCase currentUseCase = this.useCase;
        final boolean b = true;
        WebViewUtil.logEvent(clientLogger, 39, currentUseCase, host, allowed, true);
        // Other use cases fall through to the base class at the end, as does identity verification
        // when no ComponentActivity is found.
        if (currentUseCase == WebViewUseCase.WEB_VIEW_USE_CASE_IDENTITY_VERIFICATION) {
            ClipUriHandler fileChooserRequester = this.fileChooserRequester;
            if (fileChooserRequester == null) {
                final Context context = this.context;
                context.getClass();
                final Object f = ContextUtil.findActivity(context).f();
                ComponentActivity componentActivity;
                // The object from the context lookup is used only when it is a ComponentActivity,
                // because the result registry comes from one.
                if (f instanceof ComponentActivity) {
                    componentActivity = (ComponentActivity) f;
                }
                else {
                    componentActivity = null;
                }
                if (componentActivity == null) {
                    final GoogleLogger.Api e = (GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient", "getOrCreateFileChooserRequester", 321, "WebViewControllerV2WebChromeClient.java");
                    e.log("onShowFileChooser: context does not wrap a ComponentActivity; file chooser unavailable.");
                    fileChooserRequester = null;
                }
                else {
                    fileChooserRequester = new ClipUriHandler(componentActivity);
                    this.fileChooserRequester = fileChooserRequester;
                }
            }
            if (fileChooserRequester != null) {
                fileChooserRequester.launchFileChooser(valueCallback, fileChooserParams);
                // Returning true tells the WebView that the handler now holds the callback and
                // will answer it.
                return b;
            }
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }

    /**
     * Answers a pending chooser with null and unregisters its launcher. With no handler, or
     * nothing pending, it has no effect.
     */
    final void cancelFileChooser() {
        final ClipUriHandler fileChooserRequester = this.fileChooserRequester;
        if (fileChooserRequester != null) {
            fileChooserRequester.deliverResult(null);
        }
    }
}
