package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;

public final class HttpsEnforcer {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/network/internal/InsecureRequestsInterceptor");

    /**
     * Verifies that a URI uses the https scheme.
     *
     * @param url the url to verify.
     * @throws HttpsRequiredException if the scheme is present and not "https"; a missing scheme is only logged
     */
    public static final void enforceHttps(String url) throws HttpsRequiredException {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            logger.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/common/network/internal/InsecureRequestsInterceptor", "processRequest", 22, "InsecureRequestsInterceptor.java").log("HttpsEnforcer: unexpected null host");
        } else if (!"https".equalsIgnoreCase(scheme)) {
            // Any other scheme, including "http", rejects the request.
            throw new HttpsRequiredException("SSL Required");
        }
    }
}
