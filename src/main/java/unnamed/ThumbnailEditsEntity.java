/*
 * Wraps a PlaylistThumbnailEditsProto as a keyed entity. The key is the proto's e field and the
 * stored value is the proto's serialized bytes. toBuilder hands a proto builder to
 * ThumbnailEditsEntityBuilder, whose resolveSpec builds a fresh entity from it. Accessors read
 * either plain string fields or a shared oneof, where c names the active case and d holds its
 * value.
 */
package unnamed;

public final class ThumbnailEditsEntity implements Entity2
{
    public static final BuilderTypeDescriptor TYPE;
    static final ThumbnailEditsEntityType typeDescriptor;
    private final PlaylistThumbnailEditsProto proto;
    
    public ThumbnailEditsEntity(final PlaylistThumbnailEditsProto proto) {
        this.proto = proto;
    }
    
    @Override
    public final SchemaInfo getSchema() {
        return AssetDetailTypes.getDefaultSchema();
    }
    
    public BuilderTypeDescriptor getBuilderType() {
        return ThumbnailEditsEntity.TYPE;
    }
    
    @Override
    public final String getKey() {
        // ThumbnailEditsEntityType.createBuilder fills e with the stored key when a parsed proto
        // lacks one, so entities built through it carry a key here.
        return this.proto.e;
    }
    
    @Override
    public final byte[] getValue3() {
        // These bytes are what ThumbnailEditsEntityType.createBuilder parses back.
        return this.proto.toByteArray();
    }
    
    @Override
    public final EntityModelBuilder toBuilder() {
        return new ThumbnailEditsEntityBuilder(this.proto.toBuilder());
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality and hashCode both depend only on the wrapped proto, so entities wrapping equal
        // protos match.
        return o instanceof ThumbnailEditsEntity && this.proto.equals(((ThumbnailEditsEntity)o).proto);
    }
    
    public String getDeletedThumbnailName() {
        // oneof case 6 holds the deleted thumbnail name
        if (this.proto.c == 6) {
            // When c is any other case, an empty string is returned instead of null.
            return (String)this.proto.d;
        }
        return "";
    }
    
    public String getEncodedPlaylistImageGenerationProvenance() {
        return this.proto.h;
    }
    
    public String getGeneratedImageResourceId() {
        // oneof case 3 holds the generated image resource id
        if (this.proto.c == 3) {
            return (String)this.proto.d;
        }
        return "";
    }
    
    public String getPendingThumbnailUri() {
        return this.proto.g;
    }
    
    public String getPlaylistImageName() {
        return this.proto.f;
    }
    
    public TypeDescriptor getType() {
        return this.getBuilderType();
    }
    
    public String getUploadedImageResourceId() {
        // oneof case 2 holds the uploaded image resource id
        if (this.proto.c == 2) {
            return (String)this.proto.d;
        }
        return "";
    }
    
    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps the hash a pure function of the proto's hash, so it
        // stays consistent with equals.
        return this.proto.hashCode() ^ 0xF6181;
    }
    
    @Override
    public final String toString() {
        return "PlaylistThumbnailEditsEntityModel{" + this.proto + '}';
    }
    
    static {
        // TYPE and typeDescriptor name one shared instance, so getType and getBuilderType return
        // the same descriptor.
        TYPE = (typeDescriptor = new ThumbnailEditsEntityType());
    }
}
