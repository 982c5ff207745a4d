/*
 * Wraps a parsed EntityMessage as an entity. The key is field c, the stored value is the message's
 * serialized bytes, and editing goes through a VideoDownloadContextEntityEditor over the message's
 * builder. The shared descriptor in FACTORY and TYPE turns stored bytes back into this model, and
 * equality and hashing both follow the wrapped message.
 */
package unnamed;
import com.google.protobuf.ByteString;

public final class VideoDownloadContextEntityModel implements Entity2 {
    static final VideoDownloadContextEntityDescriptor FACTORY = new VideoDownloadContextEntityDescriptor();
    public static final BuilderTypeDescriptor TYPE = VideoDownloadContextEntityModel.FACTORY;
    private final EntityMessage entity;

    public VideoDownloadContextEntityModel(EntityMessage entity) {
        this.entity = entity;
    }

    @Override
    public final AssetDetailType getSchema() {
        return AssetDetailTypes.getDetailTypes();
    }

    @Override
    public final String getKey() {
        return this.entity.c;
    }

    @Override
    public final byte[] getValue3() {
        return this.entity.toByteArray();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new VideoDownloadContextEntityEditor(this.entity.toBuilder());
    }

    @Override
    public final boolean equals(Object other) {
        // Non-model objects, including null, compare unequal.
        boolean equal = other instanceof VideoDownloadContextEntityModel ? this.entity.equals(((VideoDownloadContextEntityModel) other).entity) : false;
        return equal;
    }

    public BuilderTypeDescriptor getBuilderType() {
        return VideoDownloadContextEntityModel.TYPE;
    }

    public OfflineModeType getOfflineModeType() {
        // A null from forNumber falls back to OFFLINE_TYPE_UNKNOWN, so callers never get null.
        OfflineModeType type = OfflineModeType.forNumber(this.entity.d);
        if (type == null) {
            type = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
        }

        return type;
    }

    public ByteString getPersistentData() {
        return this.entity.e;
    }

    public TypeDescriptor getType() {
        return this.getBuilderType();
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps hashes consistent with equals, which compares only the
        // wrapped messages.
        return this.entity.hashCode() ^ 0xF6181;
    }

    @Override
    public final String toString() {
        return "VideoDownloadContextEntityModel{" + this.entity + "}";
    }
}
