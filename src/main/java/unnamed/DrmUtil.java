/*
 * Static helpers for the DRM path. They read the MediaDrm security level and metrics, classify
 * lists of authorized formats, and turn a MediaFetchException into a PlayerError. createDrmError
 * starts from a generic DRM error and replaces it with an auth error when the exception carries a
 * source. Without a source, it unwraps a tkc cause, either direct or under a RequestException3,
 * and mapNetworkError picks the error code from that cause's status or type. The two format scans
 * return at their first match.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

public final class DrmUtil {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Track types that make hasHighQualityFormat return true.
     */
    private static final ImmutableSet HD_TRACK_TYPES = ImmutableSet.of(DrmTrackType.DRM_TRACK_TYPE_HD, DrmTrackType.DRM_TRACK_TYPE_UHD1, DrmTrackType.DRM_TRACK_TYPE_UHD2);

    /**
     * Maps the securityLevel property to a number: L1 and L2 both give 1, L3 gives 3, and any
     * other string gives -1. A RuntimeException from the query, including a null property whose
     * hashCode call throws, is logged as a warning and also gives -1. The read happens under the
     * DrmUtil class lock.
     */
    public static int getSecurityLevel(ExoMediaDrm drmSession) {
        int i;
        synchronized (DrmUtil.class) {
            try {
                String securityLevel = drmSession.getPropertyString("securityLevel");
                char match = 65535;
                // The hash selects a candidate and equals confirms it. match stays 65535 for
                // unknown strings, which sends them to the default branch.
                switch (securityLevel.hashCode()) {
                    case 2405:
                        if (securityLevel.equals("L1")) {
                            match = 0;
                            break;
                        }
                        break;
                    case 2406:
                        if (securityLevel.equals("L2")) {
                            match = 1;
                            break;
                        }
                        break;
                    case 2407:
                        if (securityLevel.equals("L3")) {
                            match = 2;
                            break;
                        }
                        break;
                }
                switch (match) {
                    case 0:
                    case 1:
                    i = 1;
                    break;
                    case 2:
                    return 3;
                    default:
                    i = -1;
                }
            } catch (RuntimeException e) {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.media, "Cannot get mediaDrm securityLevel ".concat(String.valueOf(e.getLocalizedMessage())));
                return -1;
            }
        }
        return i;
    }

    /**
     * Every builder created here takes its durationMillis from the given Optional and its category
     * from RequestType.DRM.
     */
    public static PlayerError createDrmError(MediaFetchException error, Optional optional) {
        MediaSourceInfo2 sourceInfo = error.source;
        Throwable cause = error.getCause();
        // This generic error with an empty code is returned as is when there is no source and no
        // tkc cause can be found.
        FailureDetailsBuilder builder1 = new FailureDetailsBuilder("");
        builder1.durationMillis = optional;
        RequestType category = builder1.category = RequestType.DRM;
        builder1.throwable = error;
        PlayerError playerError = builder1.build();
        // A non-null source always yields an auth error that carries the source, whatever the
        // cause.
        if (sourceInfo != null) {
            FailureDetailsBuilder builder2 = new FailureDetailsBuilder("auth");
            builder2.durationMillis = optional;
            builder2.category = category;
            builder2.throwable = error;
            builder2.addExtra(sourceInfo);
            playerError = builder2.build();
        } else {
            // retryable is passed as mapNetworkError's isProvisioning flag, which chooses the
            // info.provisioning detail strings.
            boolean retryable = error.retryable;
            if (cause instanceof tkc) {
                playerError = mapNetworkError(cause, retryable, playerError, optional);
            } else if (cause instanceof RequestException3 && (cause = cause.getCause()) instanceof tkc) {
                playerError = mapNetworkError(cause, retryable, playerError, optional);
            }
        }
        return playerError;
    }

    /**
     * Returns the base64 text of the metrics byte-array property. If the FrameworkMediaDrm cast or
     * the property read throws, it logs the failure and returns an empty string.
     */
    public static String getDrmMetrics(ExoMediaDrm drmSession) {
        byte[] metrics;
        try {
            metrics = ((FrameworkMediaDrm) drmSession).getPropertyByteArray("metrics");
        } catch (Exception e) {
            MediaLog.logErrorWithCause(LogCategory.DRM, e, "Failed to retrieve DRM Metrics");
            return "";
        }
        return DrmLicenseClient.encodeBase64(metrics);
    }

    /**
     * Returns true at the first format whose track type is HD, UHD1 or UHD2, or whose e flag is
     * set; an empty list gives false. Unknown track numbers count as DRM_TRACK_TYPE_UNSPECIFIED,
     * which is not in the set.
     */
    public static boolean hasHighQualityFormat(List formats) {
        Iterator iterator = formats.iterator();
        while (iterator.hasNext()) {
            InnertubeDrmService$AuthorizedFormat format = (InnertubeDrmService$AuthorizedFormat) iterator.next();
            ImmutableSet hdTrackTypes = DrmUtil.HD_TRACK_TYPES;
            DrmTrackType trackType = DrmTrackType.forNumber(format.c);
            if (trackType == null) {
                trackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
            }
            if (hdTrackTypes.contains(trackType)) {
                return true;
            }
            if (format.e) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only the e flag, walking the list by index; an empty list gives false.
     */
    public static boolean hasRestrictedFormat(ImmutableList formats) {
        int size = formats.size();
        for (int i = 0; i < size; i++) {
            if (((InnertubeDrmService$AuthorizedFormat) formats.get(i)).e) {
                return true;
            }
        }
        return false;
    }

    /**
     * throwable is cast to ChunkError to read its options. When options are present the result is
     * net.badstatus with the status code in details. Otherwise the cause's type picks net.timeout,
     * net.connect or auth, and any other type returns playerError unchanged.
     */
    private static PlayerError mapNetworkError(Throwable throwable, boolean isProvisioning, PlayerError playerError, Optional optional) {
        ExecutionOptions metadata = ((ChunkError) throwable).options;
        if (metadata != null) {
            // For example, status 403 gives details info.403, or info.provisioning.403 when
            // isProvisioning is true.
            String metricPrefix = true != isProvisioning ? "info." : "info.provisioning.";
            FailureDetailsBuilder builder = new FailureDetailsBuilder("net.badstatus");
            builder.durationMillis = optional;
            builder.category = RequestType.DRM;
            builder.details = new StringBuilder(metricPrefix).append(metadata.statusCode).toString();
            builder.finalizeOnBuild = true;
            playerError = builder.build();
        } else {
            if (throwable instanceof tkb) {
                FailureDetailsBuilder builder = new FailureDetailsBuilder("net.timeout");
                builder.durationMillis = optional;
                builder.category = RequestType.DRM;
                // Timeout, connect and auth errors get details only in the provisioning case;
                // otherwise details stay null.
                builder.details = true != isProvisioning ? null : "info.provisioning";
                builder.finalizeOnBuild = true;
                playerError = builder.build();
            } else if (throwable instanceof tjg) {
                FailureDetailsBuilder builder = new FailureDetailsBuilder("net.connect");
                builder.durationMillis = optional;
                builder.category = RequestType.DRM;
                builder.details = true != isProvisioning ? null : "info.provisioning";
                builder.finalizeOnBuild = true;
                playerError = builder.build();
            } else if ((throwable instanceof tie) || (throwable instanceof tja)) {
                FailureDetailsBuilder builder = new FailureDetailsBuilder("auth");
                builder.durationMillis = optional;
                builder.category = RequestType.DRM;
                builder.details = true != isProvisioning ? null : "info.provisioning";
                playerError = builder.build();
            }
        }
        return playerError;
    }
}
