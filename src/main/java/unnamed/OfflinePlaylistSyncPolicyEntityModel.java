/*
 * Wraps one parsed offline playlist sync policy message as a keyed entity. It exposes the
 * message's key, its serialized bytes, a builder and a few field reads, and delegates equality and
 * hashing to the wrapped message. One shared serializer instance turns stored bytes back into
 * builders, and both type accessors return that same instance.
 */
package unnamed;

public final class OfflinePlaylistSyncPolicyEntityModel implements Entity2
{
    static final OfflinePlaylistSyncPolicySerializer SERIALIZER;
    public static final BuilderTypeDescriptor SERIALIZER_TYPE;
    private final OfflinePlaylistSyncPolicyProto proto;
    
    static {
        SERIALIZER = new OfflinePlaylistSyncPolicySerializer();
        // The serializer object is also published under its wider descriptor type, so
        // getBuilderTypeDescriptor and getType hand out that one shared instance.
        SERIALIZER_TYPE = OfflinePlaylistSyncPolicyEntityModel.SERIALIZER;
    }
    
    public OfflinePlaylistSyncPolicyEntityModel(final OfflinePlaylistSyncPolicyProto proto) {
        this.proto = proto;
    }
    
    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.schema();
    }
    
    @Override
    public final String getKey() {
        final OfflinePlaylistSyncPolicyProto proto = this.proto;
        // Field c holds the key; when a model is built through the serializer, c either already
        // matched the storage key or was filled from it.
        return proto.c;
    }
    
    @Override
    public final byte[] getValue3() {
        return this.proto.toByteArray();
    }
    
    @Override
    public final EventBuilder toBuilder() {
        return new EventBuilder(this.proto.toBuilder());
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof OfflinePlaylistSyncPolicyEntityModel && this.proto.equals(((OfflinePlaylistSyncPolicyEntityModel)o).proto);
    }
    
    public Long getAutoDownloadBoundaryTimestampSeconds() {
        final OfflinePlaylistSyncPolicyProto proto = this.proto;
        // The primitive long is boxed, so this never returns null; an unset field reads as 0.
        return proto.e;
    }
    
    public OfflinePlaylistAutoSyncType getAutoSyncType() {
        final OfflinePlaylistSyncPolicyProto proto = this.proto;
        final OfflinePlaylistAutoSyncType fromNumber = OfflinePlaylistAutoSyncType.fromNumber(proto.d);
        // A null from fromNumber, such as for a number with no matching constant, falls back to
        // the unspecified constant, so callers never receive null.
        return (fromNumber == null) ? OfflinePlaylistAutoSyncType.OFFLINE_PLAYLIST_AUTO_SYNC_TYPE_UNSPECIFIED : fromNumber;
    }
    
    public TypeDescriptor getType() {
        final TypeDescriptor typeDescriptor = this.getBuilderTypeDescriptor();
        return typeDescriptor;
    }
    
    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps the hash consistent with equals, since equal models wrap
        // equal messages.
        return this.proto.hashCode() ^ 0xF6181;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MusicOfflinePlaylistSyncPolicyEntityModel{");
        sb.append(this.proto);
        sb.append("}");
        return sb.toString();
    }
    
    public BuilderTypeDescriptor getBuilderTypeDescriptor() {
        return OfflinePlaylistSyncPolicyEntityModel.SERIALIZER_TYPE;
    }
}
