/*
 * Bundles what is known about one offline video (entity, policy, license, transfer record and the
 * stream group matching its id) with a clock, and answers time-based questions about it. The
 * constructor scans the groups once and keeps a snapshot built from the first whose key parses to
 * the video id, or null. isAvailableOffline returns false while a transfer is running or paused by
 * the user. Otherwise it returns true when the policy check fails, playability is not OK, the
 * transfer is not complete or the license window has passed. isOfflinePolicyValid supplies the
 * policy part from the same clock.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class OfflineVideoState {
    public static final int DEFAULT_FLAGS = 0;
    private static final long POLICY_GRACE_PERIOD_SECONDS;
    private final String videoId;
    private final WallClock clock;
    private final OfflineVideoEntity video;
    private final OfflinePolicy offlinePolicy;
    private final License license;
    private final TransferEntity transferStatus;
    private final StreamGroupList offlineVideos;
    public final OfflineStreamSet offlineVideo;

    public OfflineVideoState(String videoId, WallClock clock, OfflineVideoEntity video, OfflinePolicy offlinePolicy, License license, TransferEntity transferStatus, StreamGroupList offlineVideos) {
        // Only offlineVideos is null-checked; policy, license and transferStatus may be null, and
        // the methods test each before use.
        offlineVideos.getClass();
        this.videoId = videoId;
        this.clock = clock;
        this.video = video;
        this.offlinePolicy = offlinePolicy;
        this.license = license;
        this.transferStatus = transferStatus;
        this.offlineVideos = offlineVideos;
        Object obj = null;
        Iterator it = offlineVideos.listIterator(0);
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            // The first match wins, and any later group with the same id is ignored.
            if (Intrinsics.areEqual(EntityKeys.parseEntityId(((StreamGroup) next).getKey()), this.videoId)) {
                obj = next;
                break;
            }
        }
        StreamGroup streamGroup = (StreamGroup) obj;
        this.offlineVideo = streamGroup != null ? OfflineStreamSet.fromProgress(this.videoId, streamGroup) : null;
    }

    public final boolean isAvailableOffline() {
        TransferEntity transferStatus = this.transferStatus;
        // Any transfer state other than unknown, complete or failed returns false here, and
        // paused-by-user is one of those states.
        if ((transferStatus != null && transferStatus.getTransferState() != TransferState.TRANSFER_STATE_UNKNOWN && transferStatus.getTransferState() != TransferState.TRANSFER_STATE_COMPLETE && transferStatus.getTransferState() != TransferState.TRANSFER_STATE_FAILED) || (transferStatus != null && transferStatus.getTransferState() == TransferState.TRANSFER_STATE_PAUSED_BY_USER)) {
            return false;
        }
        // From here the transfer is null, unknown, complete or failed. Only a complete transfer
        // with a valid policy and OK playability goes on to the license check.
        if (!isOfflinePolicyValid() || !OfflineVideoUtils.isOkStatus(AppSearchUtil.getPlayabilityStatus(this.video)) || transferStatus == null || transferStatus.getTransferState() != TransferState.TRANSFER_STATE_COMPLETE) {
            return true;
        }
        License license = this.license;
        if (license != null) {
            Iterable iterable = license.getLicenses();
            iterable.getClass();
            Object obj = null;
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                LicenseEntry licenseEntry = (LicenseEntry) next;
                // Only entries with presence bit 0x80 set and a matching video id count. With no
                // match, or a match marked expired, the result is false.
                if ((licenseEntry.bitField & 0x80) != 0 && licenseEntry.videoId.equals(this.videoId)) {
                    obj = next;
                    break;
                }
            }
            LicenseEntry licenseEntry2 = (LicenseEntry) obj;
            if (licenseEntry2 != null && !licenseEntry2.expired) {
                Instant instant = this.clock.getInstant();
                // A positive playback start gives a relative window: start 1000 and duration 3600
                // set the cutoff at epoch second 4600. Otherwise the license expiry is the cutoff,
                // and either way the result is true only once now is strictly after it.
                if (license.getPlaybackStartSeconds().longValue() > 0) {
                    return instant.isAfter(Instant.ofEpochSecond(license.getPlaybackStartSeconds().longValue() + licenseEntry2.durationSeconds));
                }
                return instant.isAfter(Instant.ofEpochSecond(license.getLicenseExpirySeconds().longValue()));
            }
            return false;
        }
        return false;
    }

    public final boolean isOfflinePolicyValid() {
        OfflinePolicy policy = this.offlinePolicy;
        if (policy != null && policy.getAction() == OfflinePolicyAction.OFFLINE_VIDEO_POLICY_ACTION_OK) {
            WallClock clock = this.clock;
            Instant now = clock.getInstant();
            now.getClass();
            double nowSeconds = TimeUtil.toEpochSeconds(now);
            double longValue = policy.getExpirationTimestamp().longValue();
            Double.valueOf(longValue).getClass();
            // Expiry is exclusive, so a now equal to the expiration timestamp already fails.
            if (nowSeconds >= longValue) {
                return false;
            }
            Instant now2 = clock.getInstant();
            now2.getClass();
            // Also fails when now lies more than twelve hours before the last update: a last
            // update of 100000 gives a floor of 56800. The clock is read a second time, so the two
            // checks can see different instants.
            return !(TimeUtil.toEpochSeconds(now2) < ((double) (policy.getLastUpdatedTimestampSeconds() - POLICY_GRACE_PERIOD_SECONDS)));
        }
        return false;
    }

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        // 43200 seconds is twelve hours.
        POLICY_GRACE_PERIOD_SECONDS = 43200L;
    }
}
