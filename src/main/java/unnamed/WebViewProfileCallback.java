/*
 * Continues a WebView load once asynchronous profile creation finishes, and on every path attaches
 * the WebView to container after starting the load. On failure it logs interaction 41, reports an
 * error event and loads through fetchAndLoad with the fallback spec. On success it sets the
 * profile name on the WebView through the support-library boundary, then loads with
 * loadUrlInternal. When the profile is not persisted and multi-process is enabled, it first runs a
 * background task and loads from ProfileLoadCallback on the main executor instead. A null profile
 * or a failed setProfile drops to the same fallback load as a failure.
 */
package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Invoked after the asynchronous WebView profile creation completes.
 *
 * On success, applies the profile to the WebView and continues URL loading.
 * On failure, reports the error and falls back to loading with the fallback spec.
 */
final class WebViewProfileCallback implements Callback {

    final WebViewManager controller;
    /**
     * When false, the profile name is kept in pendingUrl after setProfile, and the background-task
     * branch becomes possible.
     */
    final boolean persistProfile;
    final String profileName;
    final FallbackSpec fallbackSpec;
    final ViewGroup container;

    public WebViewProfileCallback(
            WebViewManager controller,
            boolean persistProfile,
            String profileName,
            FallbackSpec fallbackSpec,
            ViewGroup container) {
        this.persistProfile = persistProfile;
        this.profileName = profileName;
        this.fallbackSpec = fallbackSpec;
        this.container = container;
        this.controller = controller;
    }

    @Override
    public void onFailure(Throwable error) {
        controller.useCaseHolder.logInteraction(41);

        ErrorEventBuilder builder = ErrorEvent.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.category = 58;
        builder.setMessage("WebView profile creation failed");
        builder.setThrowableException(error);
        ErrorEvent errorEvent = builder.build();
        controller.tokenHolder.onLoggable(errorEvent);

        // The request priority maps to a loading mode, and 0 is replaced with 1, so the mode
        // passed on is at least never 0; a priority that maps to 0 loads with mode 1.
        int loadingMode =
                SharedHelpers.mapInt(controller.currentRequest.priority);
        if (loadingMode == 0) {
            loadingMode = 1;
        }

        controller.fetchAndLoad(
                profileName,
                fallbackSpec,
                loadingMode);

        // The WebView is attached to the container only after the load call has been issued.
        controller.attachWebView(container);
    }

    @Override
    public void onSuccess(Object result) {
        ProfileHandle profileHandle = (ProfileHandle) result;

        // The labeled block lets the setProfile catch jump straight to the fallback code after it,
        // which a null profile also reaches.
        applyProfile:
        {
            if (profileHandle != null) {
                try {
                    WebView webView = controller.webView;
                    String name = profileHandle.getProfileName();
                    int providerMarker = WebViewProviders.MARKER;
                    // setProfile needs the SET_PROFILE feature from the installed WebView; without
                    // it, the exception thrown here is caught below and handled as a failed set.
                    if (!WebViewFeatureSupport.SET_PROFILE.isSupported()) {
                        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                    }
                    ((WebViewProviderBoundaryInterface) WebViewProviders.getProvider(webView).boundary).setProfile(name);

                    // A non-persisted profile's name is kept in pendingUrl; a kind-0
                    // WebViewCallback is one place that sets it back to null.
                    if (!persistProfile) {
                        controller.pendingUrl =
                                profileHandle.getProfileName();
                    }

                    controller.useCaseHolder.logInteraction(26);
                    controller.useCaseHolder.logEvent("ds_ac");
                } catch (RuntimeException exception) {
                    controller.useCaseHolder.logInteraction(47);

                    ErrorEventBuilder builder = ErrorEvent.builder();
                    builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    builder.category = 58;
                    builder.setMessage("WebView.setProfile failed");
                    builder.setThrowableException(exception);
                    ErrorEvent errorEvent = builder.build();
                    controller.tokenHolder.onLoggable(errorEvent);

                    // pendingUrl is cleared so no name stays recorded for a profile that was never
                    // applied.
                    controller.pendingUrl = null;
                    break applyProfile;
                }

                // Only non-persisted profiles in multi-process mode wait for BackgroundTask kind
                // 4; ProfileLoadCallback then loads on the main executor, possibly clearing the
                // cache first, while the WebView is attached right away without waiting for the
                // task.
                if (!persistProfile && controller.multiProcessEnabled) {
                    String profileNameCopy = profileName;

                    int loadingMode =
                            SharedHelpers.mapInt(
                                    controller.currentRequest.priority);
                    if (loadingMode == 0) {
                        loadingMode = 1;
                    }

                    FutureCallbacks.addCallback(
                            controller.backgroundExecutor.submit(
                                    TaskWrappers.wrap(new BackgroundTask(profileHandle, 4))),
                            controller.mainExecutor,
                            new ProfileLoadCallback(
                                    controller,
                                    profileNameCopy,
                                    profileHandle,
                                    loadingMode));

                    controller.attachWebView(container);
                    return;
                }

                String profileNameCopy = profileName;

                int loadingMode =
                        SharedHelpers.mapInt(
                                controller.currentRequest.priority);
                if (loadingMode == 0) {
                    loadingMode = 1;
                }

                // Otherwise the URL loads immediately with the applied profile and the mapped
                // loading mode.
                controller.loadUrlInternal(
                        profileNameCopy,
                        profileHandle,
                        loadingMode);

                controller.attachWebView(container);
                return;
            }

            // Reached only when creation returned null; a failed setProfile breaks past this line,
            // so it logs 47 instead of 40.
            controller.useCaseHolder.logInteraction(40);
        }

        // Fallback path: profile creation returned null or the profile could not be set
        String profileNameCopy = profileName;
        FallbackSpec fallbackSpecCopy = fallbackSpec;

        int loadingMode =
                SharedHelpers.mapInt(
                        controller.currentRequest.priority);
        if (loadingMode == 0) {
            loadingMode = 1;
        }

        // Both the null-profile and failed-setProfile cases load without a profile using the
        // fallback spec, as onFailure does.
        controller.fetchAndLoad(
                profileNameCopy,
                fallbackSpecCopy,
                loadingMode);

        controller.attachWebView(container);
    }
}
