/*
 * Read-only view over a status-tracking protobuf message that exposes its key, its serialized
 * bytes and its fields, and hands out a MediaGenEntityFactory for edits. The static TYPE and
 * SERIALIZER refer to the same MediaGenStatusSerializer, which rebuilds instances from stored
 * bytes. Equality and hash come from the wrapped message.
 */
package unnamed;
import com.google.protobuf.Timestamp;

import java.util.List;

public final class MediaGenStatusTrackingEntity implements Entity2 {
    public static final BuilderTypeDescriptor TYPE;
    static final MediaGenStatusSerializer SERIALIZER = new MediaGenStatusSerializer();
    private final MediaGenStatusTrackingEntityProto entity;

    static {
        // TYPE aliases SERIALIZER, so getBuilderType and getType both return that single
        // descriptor.
        TYPE = MediaGenStatusTrackingEntity.SERIALIZER;
    }

    public MediaGenStatusTrackingEntity(MediaGenStatusTrackingEntityProto entity) {
        this.entity = entity;
    }

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.mediaGenStatusTrackingSchema();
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
        // Edits go through a new builder, and this entity's message is left unchanged.
        return new MediaGenEntityFactory(this.entity.toBuilder());
    }

    public BuilderTypeDescriptor getBuilderType() {
        return MediaGenStatusTrackingEntity.TYPE;
    }

    public TypeDescriptor getType() {
        return getBuilderType();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MediaGenStatusTrackingEntity) && this.entity.equals(((MediaGenStatusTrackingEntity) obj).entity);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal entities hashing equal while setting the value
        // apart from the raw message hash.
        return this.entity.hashCode() ^ 1008001;
    }

    @Override
    public final String toString() {
        return "MediaGenStatusTrackingEntityModel{" + String.valueOf(this.entity) + "}";
    }

    public List getCompletedJobs() {
        return this.entity.d;
    }

    public Timestamp getLatestCompletedJobTimestampSeenByClient() {
        Timestamp amount = this.entity.g;
        // An unset message field reads as null and is replaced by the default instance, so callers
        // never receive null here.
        return amount == null ? Timestamp.getDefaultInstance() : amount;
    }

    public String getLatestGenerationThumbnailUrl() {
        return this.entity.h;
    }

    public CommandProto getNavigationCommand() {
        CommandProto commandProto = this.entity.i;
        return commandProto == null ? CommandProto.DEFAULT_INSTANCE : commandProto;
    }

    public List getPendingJobs() {
        return this.entity.e;
    }

    public Integer getPercentComplete() {
        return this.entity.f;
    }
}
