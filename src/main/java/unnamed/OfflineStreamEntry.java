/*
 * Immutable record of an id, request metadata, two timestamps and a clock, whose methods work out
 * from the metadata status and the clock's current instant whether the entry is active, expired or
 * usable. isUsable combines isActive and isExpired. isExpired first checks isActive, then compares
 * the clock with getExpiryTimeMs and with isNearExpiry. toBuilder copies every field back into an
 * OfflineStreamBuilder for editing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class OfflineStreamEntry {
    public final String id;
    public final RequestConfig metadata;
    public final long createdAt;
    public final long expiresAt;
    public final Clock5 clock;

    private static final long HALF_DAY_MS = TimeUnit.HOURS.toMillis(12L);
    public static final long DEFAULT_TTL_MS = TimeUnit.DAYS.toMillis(30L);

    public OfflineStreamEntry(String id, RequestConfig metadata, long createdAt, long expiresAt, Clock5 clock) {
        // id.getClass() throws NullPointerException for a null id; the other arguments are stored
        // without any check.
        id.getClass();
        this.id = id;
        this.metadata = metadata;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.clock = clock;
    }

    public final long getExpiryTimeMs() {
        // metadata.height is multiplied by 1000 and added to expiresAt; e.g. expiresAt 10_000 and
        // height 5 give 15_000.
        return expiresAt + (metadata.height * 1000L);
    }

    public final OfflineStreamBuilder toBuilder() {
        OfflineStreamBuilder builder = new OfflineStreamBuilder();
        builder.id = this.id;
        builder.metadata = this.metadata;
        builder.expiryStart = this.createdAt;
        builder.expiryEnd = this.expiresAt;
        builder.clock = this.clock;
        return builder;
    }

    public final String getStreamKey() {
        // Returns metadata.e only when bit 0 of metadata.b is set, otherwise null; e.g. b = 3
        // returns e, b = 2 returns null.
        return (metadata.b & 1) != 0 ? metadata.e : null;
    }

    public final boolean isNearExpiry() {
        // True while now is more than 12 hours before expiresAt; e.g. with expiresAt at hour 100,
        // a clock at hour 80 gives true and one at hour 90 gives false.
        return clock.getInstant().toEpochMilli() < expiresAt - HALF_DAY_MS;
    }

    public final boolean isExpired() {
        // An inactive entry is never reported as expired, so for it isUsable's result comes from
        // isActive alone.
        if (!isActive()) {
            return false;
        }
        long now = clock.getInstant().toEpochMilli();
        long expiry = getExpiryTimeMs();
        boolean nearExpiry = isNearExpiry();
        return expiry <= now || nearExpiry;
    }

    public final boolean isActive() {
        // Active only when the status number maps to a known ItemStatus other than DELETE and
        // DISABLE; a number that maps to nothing is treated as UNKNOWN and so counts as inactive.
        int statusCode = metadata.position;
        ItemStatus status = ItemStatus.forNumber(statusCode);
        if (status == null) {
            status = ItemStatus.UNKNOWN;
        }
        if (status != ItemStatus.DELETE) {
            status = ItemStatus.forNumber(statusCode);
            if (status == null) {
                status = ItemStatus.UNKNOWN;
            }
            if (status != ItemStatus.DISABLE) {
                status = ItemStatus.forNumber(statusCode);
                if (status == null) {
                    status = ItemStatus.UNKNOWN;
                }
                return status != ItemStatus.UNKNOWN;
            }
        }
        return false;
    }

    public final boolean isUsable() {
        return isActive() && !isExpired();
    }
}
