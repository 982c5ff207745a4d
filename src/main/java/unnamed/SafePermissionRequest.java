/*
 * Wraps a WebView PermissionRequest so that it is answered at most once and only for resources in
 * a fixed allowlist. Whichever of grant or deny first flips the handled flag with compareAndSet
 * reaches the delegate; any later call is logged as a warning and ignored. getResources reports
 * the allowlist rather than the delegate's resources, and grant narrows the requested array to
 * that allowlist before forwarding it, denying when nothing is left.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;
import android.webkit.PermissionRequest;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

final class SafePermissionRequest extends PermissionRequest {
    private final PermissionRequest delegate;
    /**
     * Starts false; the first grant or deny sets it to true atomically, so two threads racing
     * cannot both answer the delegate through this wrapper.
     */
    private final AtomicBoolean handled = new AtomicBoolean(false);
    private final AllowedResourceSet allowedResources;

    public SafePermissionRequest(PermissionRequest permissionRequest, Set allowedResources) {
        this.delegate = permissionRequest;
        // Calling getClass on a null set throws NullPointerException here, before the copy is
        // made.
        allowedResources.getClass();
        this.allowedResources = AllowedResourceSet.copyOf(allowedResources);
    }

    @Override
    public void deny() {
        if (!handled.compareAndSet(false, true)) {
            ((GoogleLogger.Api)
                            ((GoogleLogger.Api) WebViewChromeClient.LOGGER.atWarning())
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient$SafePermissionRequest",
                                            "deny",
                                            412,
                                            "WebViewControllerV2WebChromeClient.java"))
                    .log("SafePermissionRequest: deny() called after request was already handled." + " Ignoring.");
            return;
        }
        delegate.deny();
    }

    @Override
    public Uri getOrigin() {
        return delegate.getOrigin();
    }

    @Override
    public String[] getResources() {
        // Reports the allowlist instead of what the page asked for, so callers choosing what to
        // grant only see permitted resources.
        return (String[]) allowedResources.toArray(new String[0]);
    }

    @Override
    public void grant(String[] resources) {
        if (!handled.compareAndSet(false, true)) {
            ((GoogleLogger.Api)
                            ((GoogleLogger.Api) WebViewChromeClient.LOGGER.atWarning())
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient$SafePermissionRequest",
                                            "grant",
                                            378,
                                            "WebViewControllerV2WebChromeClient.java"))
                    .log("SafePermissionRequest: grant() called after request was already handled. Ignoring.");
            return;
        }
        // A null array is answered with a denial; the handled flag is already set, so no later
        // call can turn it into a grant.
        if (resources == null) {
            delegate.deny();
            return;
        }
        // LinkedHashSet keeps the caller's order and drops duplicates; null entries and resources
        // outside the allowlist are skipped.
        Set filteredResources = new LinkedHashSet();
        for (int i = 0; i < resources.length; i++) {
            String resource = resources[i];
            if (resource != null && allowedResources.contains(resource)) {
                filteredResources.add(resource);
            }
        }
        // Example: granting {A, B} against an allowlist of {C} leaves nothing, so the request is
        // denied rather than granted with an empty array.
        if (filteredResources.isEmpty()) {
            ((GoogleLogger.Api)
                            ((GoogleLogger.Api) WebViewChromeClient.LOGGER.atWarning())
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient$SafePermissionRequest",
                                            "grant",
                                            393,
                                            "WebViewControllerV2WebChromeClient.java"))
                    .log(
                            "SafePermissionRequest: Attempted to grant %d resources, but none matched allowlist (size %d). Denying.",
                            resources.length, allowedResources.size());
            delegate.deny();
            return;
        }
        // Example: granting {A, B, C} against an allowlist of {A, C} forwards {A, C} and logs the
        // drop from 3 to 2; duplicate entries in the input also lower the count and trigger this
        // warning.
        if (filteredResources.size() < resources.length) {
            ((GoogleLogger.Api)
                            ((GoogleLogger.Api) WebViewChromeClient.LOGGER.atWarning())
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient$SafePermissionRequest",
                                            "grant",
                                            400,
                                            "WebViewControllerV2WebChromeClient.java"))
                    .log(
                            "SafePermissionRequest: Filtered granted resources from count %d to allowlisted"
                                    + " subset count %d.",
                            resources.length, filteredResources.size());
        }
        delegate.grant((String[]) filteredResources.toArray(new String[0]));
    }
}
