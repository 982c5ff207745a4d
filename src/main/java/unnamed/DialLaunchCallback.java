/*
 * Handles the HTTP result of a DIAL launch request for one CastSessionCallbacks. Transport or
 * error statuses are reported through onScreenNotFound with a failure kind. A 2xx or 3xx status
 * starts the launcher's delayed polling. It also moves the session to state 5 and stores the
 * host-checked LOCATION header as the session's location URI.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;

import java.io.IOException;

final class DialLaunchCallback implements RequestCallback4 {
    final DialLauncher launcher;
    final Token4 request;
    final CastSessionCallbacks callback;
    final String expectedHost;

    public DialLaunchCallback(DialLauncher dialYouTubeTvLauncher, Token4 request, CastSessionCallbacks callback, String expectedHost) {
        this.request = request;
        this.callback = callback;
        this.expectedHost = expectedHost;
        this.launcher = dialYouTubeTvLauncher;
    }

    @Override
    public final void onFailure(IOException iOException) {
        // An IOException has no status code, so -1 is passed with failure kind 4.
        this.callback.onScreenNotFound(-1, 4, -1);
    }

    @Override
    public final void onSuccess(HttpResponse2 response) {
        int statusCode = response.statusCode;
        // Statuses 200–399 succeed. Statuses 400–499 give kind 2, 500 and above give kind 0, and
        // below 200 give kind 5; for example, 404 reports (404, 2, -1).
        if (statusCode < 200 || statusCode >= 400) {
            if (statusCode < 400 || statusCode >= 500) {
                CastSessionCallbacks callback = this.callback;
                if (statusCode >= 500) {
                    callback.onScreenNotFound(statusCode, 0, -1);
                    return;
                } else {
                    callback.onScreenNotFound(statusCode, 5, -1);
                    return;
                }
            }
            this.callback.onScreenNotFound(statusCode, 2, -1);
            return;
        }
        int previousStep = -1;
        // Starting at -1 makes scheduleNext queue step 0 with the first delay.
        this.launcher.stepHandler.scheduleNext(new ErrorDetails2(previousStep, this.request, this.callback));
        HttpHeaders headers = response.headers;
        String location;
        // The URI is null when the header is absent.
        Uri parse = (headers.getHeader("LOCATION") == null || (location = headers.getHeader("LOCATION")) == null) ? null : Uri.parse(location);
        // A relative URI has no host, so it is discarded.
        if (parse != null && parse.getHost() == null) {
            parse = null;
        }
        // A LOCATION pointing at another host than the launch target is ignored.
        if (!(parse == null || this.expectedHost == null || this.expectedHost.equals(parse.getHost()))) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) DialLauncher.logger.atWarning().with(LogTags.TAG, "MDX.com.google.android.libraries.youtube.mdx.discovery.DialYouTubeTvLauncher")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/discovery/DialYouTubeTvLauncher$2", "handleResponse", 255, "DialYouTubeTvLauncher.java")).log("Mismatched host in LOCATION header. Target: %s, Location: %s", this.expectedHost, parse.getHost());
            parse = null;
        }
        YouTubeTvSession dialClient = (YouTubeTvSession) this.callback.target;
        dialClient.stateMonitor.setState(5);
        MetadataKey logTag2 = LogTags.TAG;
        CastConfig dialClient2 = dialClient.castConfig;
        // The URI may be null here, which replaces any earlier location URI with null.
        dialClient.locationUri = parse;
    }
}
