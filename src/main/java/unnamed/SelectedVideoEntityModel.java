/*
 * Wraps a SelectedVideoEntityProto as an Entity2 whose key is the proto's field c and whose value
 * is the proto serialized to bytes. The shared SERIALIZER turns those bytes back into a builder.
 * toBuilder and SelectedVideoEntityResolver rebuild a new model from a builder copy.
 */
package unnamed;

public final class SelectedVideoEntityModel implements Entity2 {
    /**
     * One serializer instance is exposed under both its concrete and its descriptor type.
     */
    static final SelectedVideoEntityModelSerializer SERIALIZER_IMPL = new SelectedVideoEntityModelSerializer();
    public static final BuilderTypeDescriptor SERIALIZER = SERIALIZER_IMPL;
    private final SelectedVideoEntityProto entity;

    public SelectedVideoEntityModel(SelectedVideoEntityProto selectedVideoEntityProto) {
        this.entity = selectedVideoEntityProto;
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
    public final AssetDetailTypes getSchema() {
        return SchemaUtils.getAssetDetailTypes();
    }

    public TypeDescriptor getType() {
        return getBuilderType();
    }

    public BuilderTypeDescriptor getBuilderType() {
        return SERIALIZER;
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new SelectedVideoEntityResolver(this.entity.toBuilder());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SelectedVideoEntityModel) {
            return this.entity.equals(((SelectedVideoEntityModel) obj).entity);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal protos hash equally, so XOR with a fixed constant keeps hashCode consistent with
        // equals.
        return this.entity.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "SelectedVideoEntityModel{" + this.entity + "}";
    }

    public String getExternalVideoId() {
        return this.entity.g;
    }

    public String getVideoMetadata() {
        return this.entity.e;
    }

    public String getVideoThumbnailUrl() {
        return this.entity.f;
    }

    public String getVideoTitle() {
        return this.entity.d;
    }
}
