/*
 * Wraps one creator-image-upload protobuf as an immutable entity for the entity store. The key and
 * stored bytes come from the message. Both toBuilder and forKey produce a
 * CreatorImageUploadEntityMutation, and the shared serializer rebuilds mutations from stored
 * bytes. Getters read message fields directly; an unknown upload status reads as unspecified.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class CreatorImageUploadEntityModel implements Entity2
{
    static final CreatorImageUploadSerializer SERIALIZER = new CreatorImageUploadSerializer();
    public static final BuilderTypeDescriptor TYPE = CreatorImageUploadEntityModel.SERIALIZER;
    private final CreatorImageUploadEntityProto entity;
    
    public CreatorImageUploadEntityModel(final CreatorImageUploadEntityProto entity) {
        this.entity = entity;
    }
    
    /**
     * Starts a new entity with only its key set. A null key fails at getClass with
     * NullPointerException and an empty key fails checkState with IllegalStateException, so every
     * entity started here has a non-empty key.
     */
    public static CreatorImageUploadEntityMutation forKey(final String key) {
        key.getClass();
        Preconditions.checkState(!key.isEmpty(), "key cannot be empty");
        final GeneratedMessageLite.Builder builder = CreatorImageUploadEntityProto.DEFAULT_INSTANCE.newBuilderForType();
        // Gives the builder its own writable instance before the key fields are set.
        BuilderAccess.copyOnWrite(builder);
        final CreatorImageUploadEntityProto instance = (CreatorImageUploadEntityProto)BuilderAccess.instance(builder);
        // Bit 0 of b marks the key as present, which the serializer's key check reads when the
        // bytes are loaded again.
        instance.b |= 1;
        instance.c = key;
        return new CreatorImageUploadEntityMutation(builder);
    }
    
    @Override
    public final EntityOptions options() {
        return AssetDetailTypes.defaultOptions();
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
        return new CreatorImageUploadEntityMutation(this.entity.toBuilder());
    }
    
    public String getEncryptedBlobId() {
        // An unset string field reads as empty, as the message constructor initializes it, never
        // as null.
        return this.entity.h;
    }
    
    public Long getImageHeight() {
        return this.entity.f;
    }
    
    public Long getImageSize() {
        return this.entity.d;
    }
    
    public Long getImageWidth() {
        return this.entity.e;
    }
    
    public TypeDescriptor getType() {
        return this.entityType();
    }
    
    public PhotoUploadStatus getUploadStatus() {
        // Where forNumber gives null, the status reads as PHOTO_UPLOAD_STATUS_UNSPECIFIED.
        final PhotoUploadStatus status = PhotoUploadStatus.forNumber(this.entity.i);
        return (status == null) ? PhotoUploadStatus.PHOTO_UPLOAD_STATUS_UNSPECIFIED : status;
    }
    
    public String getUri() {
        return this.entity.g;
    }
    
    @Override
    public final int hashCode() {
        return this.entity.hashCode() ^ 0xf6181;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        // Equal only to another CreatorImageUploadEntityModel with an equal message.
        return obj instanceof CreatorImageUploadEntityModel && this.entity.equals(((CreatorImageUploadEntityModel)obj).entity);
    }
    
    @Override
    public final String toString() {
        return "CreatorImageUploadEntityModel{" + this.entity + "}";
    }
    
    public BuilderTypeDescriptor entityType() {
        return CreatorImageUploadEntityModel.TYPE;
    }
}
