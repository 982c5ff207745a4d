/*
 * Collects the fields of an OfflineStreamEntry one at a time and, in get, checks and copies them
 * into a new immutable entry. OfflineStreamEntry.toBuilder fills it back in from an existing
 * entry.
 */
package unnamed;
import com.google.common.base.Preconditions;

public final class OfflineStreamBuilder implements ValueSupplier4 {
    public String id;
    public RequestConfig metadata;
    public long expiryStart;
    public long expiryEnd;
    public Clock5 clock;

    @Override
    public final OfflineStreamEntry get() {
        String streamId = this.id;
        Preconditions.checkNotNull(streamId);
        RequestConfig metadataValue = this.metadata;
        Preconditions.checkNotNull(metadataValue);
        // The two longs are primitives and read as 0 when never set, so only id, metadata and
        // clock are null-checked.
        long expiry = this.expiryStart;
        long expiryTime = this.expiryEnd;
        Clock5 clockInstance = this.clock;
        Preconditions.checkNotNull(clockInstance);
        return new OfflineStreamEntry(streamId, metadataValue, expiry, expiryTime, clockInstance);
    }
}
