/*
 * Keeps the offline guide response for the ".guide" file. The base cache passes raw bytes to
 * deserialize, which parses them with the store's protoParser into a GuideResponse wrapped in a
 * GuideEntry. serialize turns that entry's proto back into bytes.
 */
package unnamed;

final class GuideCache extends ResponseCache2 {
    final OfflineInnerTubeResponseStore store3;

    public GuideCache(OfflineInnerTubeResponseStore offlineInnerTubeResponseStore, ValueHolder7 valueHolder7) {
        super(offlineInnerTubeResponseStore, valueHolder7);
        this.store3 = offlineInnerTubeResponseStore;
    }

    @Override // unnamed.ResponseCache2
    protected final Object deserialize(byte[] bytes) {
        InnerTubeManager innerTubeManager = this.store3.protoParser;
        GuideResponse response = (GuideResponse) innerTubeManager.parseResponse(bytes, GuideResponse.DEFAULT_INSTANCE);
        // When parseResponse returns null, no GuideEntry is built and null becomes the value the
        // base cache holds for this entry.
        if (response == null) {
            return null;
        }
        return new GuideEntry(response, 3);
    }

    @Override // unnamed.ResponseCache2
    protected final byte[] serialize(Object object) {
        return ((GuideEntry) object).proto.toByteArray();
    }
}
