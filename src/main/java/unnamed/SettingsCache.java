/*
 * Converts between stored bytes and a SequenceItemSequenceRequest, using the store's protoParser
 * to parse and toByteArray to write. Unlike the guide cache, deserialize always returns a holder,
 * even when parsing yields null.
 */
package unnamed;

/**
 * Cache for the ".settings" file. Entries are SequenceItemSequenceRequest protos wrapped in
 * CachedResponseHolder.
 */
final class SettingsCache extends ResponseCache2 {
    final OfflineInnerTubeResponseStore store2;

    public SettingsCache(OfflineInnerTubeResponseStore offlineInnerTubeResponseStore, ValueHolder7 valueHolder5) {
        super(offlineInnerTubeResponseStore, valueHolder5);
        this.store2 = offlineInnerTubeResponseStore;
    }

    @Override // unnamed.ResponseCache2
    protected final Object deserialize(byte[] bytes) {
        InnerTubeManager innerTubeManager = this.store2.protoParser;
        return new CachedResponseHolder((SequenceItemSequenceRequest) innerTubeManager.parseResponse(bytes, SequenceItemSequenceRequest.DEFAULT_INSTANCE));
    }

    @Override // unnamed.ResponseCache2
    protected final byte[] serialize(Object object) {
        return ((CachedResponseHolder) object).proto.toByteArray();
    }
}
