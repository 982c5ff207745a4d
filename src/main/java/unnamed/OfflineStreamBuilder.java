package unnamed;

public final class OfflineStreamBuilder implements ValueSupplier4 {
    public String id;
    public OfflineEntryMetadata metadata;
    public long expiryStart;
    public long expiryEnd;
    public Clock5 clock;

    /**
     * id, metadata and clock go through requireNonNullValue. The two expiry longs are passed as
     * they are, and are 0 if never assigned.
     */
    @Override
    public final OfflineStreamEntry get() {
        String streamId = this.id;
        Checks.requireNonNullValue(streamId);
        OfflineEntryMetadata metadataValue = this.metadata;
        Checks.requireNonNullValue(metadataValue);
        long expiry = this.expiryStart;
        long expiryTime = this.expiryEnd;
        Clock5 clockInstance = this.clock;
        Checks.requireNonNullValue(clockInstance);
        return new OfflineStreamEntry(streamId, metadataValue, expiry, expiryTime, clockInstance);
    }
}
