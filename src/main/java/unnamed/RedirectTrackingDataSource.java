/*
 * Remembers where a request was redirected and sends later opens of the same signed URL straight
 * to that target. open compares the new URI with the remembered original, copies the changed query
 * parameters onto the redirect target, and after a successful open records any new redirect. An
 * HttpDataSourceException from open, read or close forgets the redirect, so the next open uses the
 * caller's URI unchanged.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

// Sends later requests to the redirected url, carrying over the query parameters that changed.
final public class RedirectTrackingDataSource extends ForwardingReadableSource {

    private final PlayerFlags2 experiments;
    private long lastOpenTimeMs;
    /**
     * Names listed here always take the new request's value, or are removed when the new request
     * lacks them, even if they match the remembered request.
     */
    private final Set alwaysCompareParams;
    private final AnalyticsLogger qoeLogger;
    /**
     * Holds the caller's URI as passed to open, not the rewritten one, so later comparisons use
     * the URL from before redirection.
     */
    private Uri lastRequestUri;
    private Uri lastResponseUri;

    public RedirectTrackingDataSource(
            HttpDataSource upstreamDataSource,
            Set alwaysCompareParams,
            AnalyticsLogger qoeLogger,
            PlayerFlags2 experiments) {
        super(upstreamDataSource);
        Preconditions.checkNotNull(upstreamDataSource);
        Preconditions.checkNotNull(alwaysCompareParams);
        this.alwaysCompareParams = alwaysCompareParams;
        this.qoeLogger = qoeLogger;
        this.experiments = experiments;
    }

    private void resetState() {
        lastRequestUri = null;
        lastResponseUri = null;
        lastOpenTimeMs = 0;
    }

    @Override
    public int read(byte[] buf, int offset, int readLength)
            throws HttpDataSource.HttpDataSourceException {
        try {
            return super.read(buf, offset, readLength);
        } catch (HttpDataSource.HttpDataSourceException e) {
            resetState();
            throw e;
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        Uri uri = dataSpec.uri;
        long now = SystemClock.elapsedRealtime();
        // A remembered redirect expires after ten minutes.
        if (lastResponseUri != null && now - lastOpenTimeMs > 600000) {
            resetState();
        }
        // A remembered redirect applies only to requests with the same signed URL as the one that
        // was redirected; any other request starts fresh.
        if (!PlaybackUtils.isSameSignedUrl(uri, lastRequestUri)) {
            resetState();
        }
        if (lastResponseUri != null) {
            Uri requestUri = lastRequestUri;
            Preconditions.checkNotNull(requestUri);
            Preconditions.checkNotNull(lastResponseUri);
            // The LinkedHashSet holds each name once, in first-seen order. Names come from the new
            // request, then the remembered request, then alwaysCompareParams.
            Set<String> paramNames = new LinkedHashSet<>();
            paramNames.addAll(uri.getQueryParameterNames());
            paramNames.addAll(requestUri.getQueryParameterNames());
            paramNames.addAll(alwaysCompareParams);
            UriQueryBuilder newUriBuilder = new UriQueryBuilder(lastResponseUri);
            // Example: a request with a=1&b=2 was redirected to a URI with a=1&b=2&c=9. A new
            // request with a=1&b=3 becomes that redirect URI with b=3, keeping c=9. A new request
            // without b drops b from it.
            for (String name : paramNames) {
                if (TextUtils.equals(uri.getQueryParameter(name), requestUri.getQueryParameter(name))
                        && !alwaysCompareParams.contains(name)) {
                    continue;
                }
                String value = uri.getQueryParameter(name);
                if (value == null) {
                    newUriBuilder.removeParam(name);
                    continue;
                }
                newUriBuilder.replaceParam(name, value);
            }
            dataSpec = dataSpec.withUri(newUriBuilder.build());
        }
        try {
            long ret = super.open(dataSpec);
            Uri responseUri = super.getUri();
            // lastOpenTimeMs is refreshed only when a new redirect is seen, so the ten-minute
            // expiry counts from that redirect and not from the latest reuse of it.
            if (!PlaybackUtils.isSameSignedUrl(dataSpec.uri, responseUri)) {
                lastRequestUri = uri;
                lastResponseUri = responseUri;
                lastOpenTimeMs = SystemClock.elapsedRealtime();

                // Logging the old and new hosts under "sr" depends on this boolean flag, which
                // defaults to off.
                if (experiments.flagSource.getBooleanFlagSafe(
                        17,
                        45372904,
                        false)) {
                    String prefix = "o.";
                    String separator = ";r.";
                    String uriHost =
                            lastRequestUri != null
                                    ? lastRequestUri.getHost()
                                    : "null";
                    String redirectUriHost =
                            lastResponseUri != null
                                    ? lastResponseUri.getHost()
                                    : "null";

                    String combinedHosts = SharedHelpers.concatFourParts(redirectUriHost, uriHost, prefix, separator);
                    qoeLogger.logEvent("sr", combinedHosts);
                }
            }
            return ret;
        } catch (HttpDataSource.HttpDataSourceException e) {
            resetState();
            throw e;
        }
    }

    @Override
    public void close() throws HttpDataSource.HttpDataSourceException {
        try {
            super.close();
        } catch (HttpDataSource.HttpDataSourceException e) {
            resetState();
            throw e;
        }
    }
}
