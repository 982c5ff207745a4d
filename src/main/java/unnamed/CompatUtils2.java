/*
 * Android compatibility helpers for media playback. They cover a version-aware Intent extra reader
 * and a DRM failure classifier that turns exceptions and track types into integer codes. API 34
 * checks spot a NoSuchMethodError raised in place of certain MediaDrm exceptions. A session swap
 * acquires the new session before releasing the old one, and a POST runner follows a limited
 * number of redirects and wraps the body in a LicenseResponse. The helpers share no state, and
 * each call stands alone.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import com.google.common.io.ByteStreams;

import android.app.Notification;
import android.content.Intent;
import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.os.Build;
import android.os.SystemClock;

import java.util.List;
import java.util.Map;

public final class CompatUtils2 {

    /**
     * On API 34 and above the typed overload filters by class. Earlier versions read the untyped
     * extra and return null when it is missing or of another class, so both paths give the same
     * result.
     */
    public static Object getParcelableExtraCompat(Intent intent, String name, Class cls) {
        Object parcelableExtra;
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableExtra = intent.getParcelableExtra(name, cls);
        } else {
            parcelableExtra = intent.getParcelableExtra(name);
            if (!cls.isInstance(parcelableExtra)) {
                parcelableExtra = null;
            }
        }
        return parcelableExtra;
    }

    static Notification.Style createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }

    /**
     * Checks run in order, so a matching exception type beats the track-type fallback. For
     * example, a DrmDataException returns 6003 whatever trackType is, while an unrecognised error
     * returns 6004 for trackType 2 and 6002 for any type other than 1 or 2.
     */
    public static int toErrorCode(Throwable error, int trackType) {
        if (error instanceof MediaDrm.MediaDrmStateException) {
            return MediaUtil.mapDiagnosticCode(MediaUtil.diagnosticCode(((MediaDrm.MediaDrmStateException) error).getDiagnosticInfo()));
        }
        if (error instanceof MediaDrmResetException) {
            return 6006;
        }
        if ((error instanceof NotProvisionedException) || isNotProvisionedError(error)) {
            return 6002;
        }
        if (error instanceof DeniedByServerException) {
            return 6007;
        }
        if (error instanceof DrmSetupException) {
            return 6001;
        }
        if (error instanceof DrmDataException) {
            return 6003;
        }
        if (error instanceof DrmExpiryException) {
            return 6008;
        }
        if (trackType == 1) {
            return 6006;
        }
        return trackType == 2 ? 6004 : 6002;
    }

    /**
     * Matches only on API 34, when the message names the NotProvisionedException constructor; a
     * null message yields false rather than throwing.
     */
    public static boolean isNotProvisionedError(Throwable error) {
        return Build.VERSION.SDK_INT == 34 && (error instanceof NoSuchMethodError) && error.getMessage() != null && error.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    public static boolean isResourceBusyError(Throwable error) {
        return Build.VERSION.SDK_INT == 34 && (error instanceof NoSuchMethodError) && error.getMessage() != null && error.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    // Acquires the new session before releasing the previous one.
    public static void detachPair(DrmSessionHandle previousSession, DrmSessionHandle newSession) {
        // Passing the same handle twice does nothing, which avoids an acquire and a release on one
        // session; either argument may be null.
        if (previousSession != newSession) {
            if (newSession != null) {
                newSession.acquire(null);
            }
            if (previousSession != null) {
                previousSession.release(null);
            }
        }
    }

    public static AnimationHolder fetchWithRedirects(UpstreamSource upstreamSource, String url, byte[] body, Map headers) throws LicenseRequestException {
        // The tracking source records the last URI, the response headers and the bytes read. These
        // feed the LoadInfo on success and the LicenseRequestException on failure.
        TrackingDataSource dataSource = new TrackingDataSource(upstreamSource);
        DataSpec.Builder specBuilder = new DataSpec.Builder();
        specBuilder.setUri(url);
        specBuilder.setHttpRequestHeaders(headers);
        specBuilder.setHttpMethod(2);
        specBuilder.setHttpBody(body);
        specBuilder.setFlags(1);
        DataSpec requestSpec = specBuilder.build();
        int redirectCount = 0;
        DataSpec currentSpec = requestSpec;
        try {
            while (true) {
                SourceInputStream inputStream = new SourceInputStream(dataSource, currentSpec);
                try {
                    byte[] data = ByteStreams.toByteArray(inputStream);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    LoadInfoBuilder loadInfoBuilder = new LoadInfoBuilder(-1L, requestSpec, elapsedRealtime);
                    loadInfoBuilder.uri = dataSource.lastUri;
                    loadInfoBuilder.responseHeaders = dataSource.lastResponseHeaders;
                    loadInfoBuilder.bytesLoaded = data.length;
                    LoadInfo loadInfo = new LoadInfo(loadInfoBuilder);
                    LicenseResponse response = new LicenseResponse(data, null);
                    response.loadInfo = loadInfo;
                    return new AnimationHolder(response);
                } catch (HttpStatusException e) {
                    // Follow up to five 307/308 redirects using the Location header.
                    String redirectUrl = null;
                    int responseCode = e.responseCode;
                    // For example, after five redirects redirectCount is 5, so a sixth 307 leaves
                    // redirectUrl null and the exception is rethrown.
                    if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                        Map responseHeaders = e.headers;
                        if (responseHeaders != null) {
                            List locations = (List) responseHeaders.get("Location");
                            if (locations != null && !locations.isEmpty()) {
                                redirectUrl = (String) locations.get(0);
                            }
                        }
                    }
                    if (redirectUrl == null) {
                        throw e;
                    }
                    redirectCount++;
                    // buildUpon keeps the method, body, headers and flags, so the retry repeats
                    // the same POST against the new URI.
                    DataSpec.Builder redirectBuilder = currentSpec.buildUpon();
                    redirectBuilder.setUri(redirectUrl);
                    currentSpec = redirectBuilder.build();
                } finally {
                    int sdkVersion = MediaUtil.sdkVersion;
                    CommonUtils.closeQuietly(inputStream);
                }
            }
        } catch (Exception e) {
            // Every failure, including a rethrown HttpStatusException, is wrapped with the first
            // request spec and what the tracking source saw last.
            throw new LicenseRequestException(requestSpec, dataSource.lastUri, dataSource.getResponseHeaders(), dataSource.bytesRead, e);
        }
    }

}
