/*
 * Immutable view over a parsed comment entity proto: the key comes from field c, the text from
 * field d, and the stored value is the proto's serialized bytes. Equality and hashing delegate to
 * the proto. toBuilder hands back an EditableCommentEntityBuilder seeded from the proto, so edits
 * go through that builder and come back here through resolveSpec.
 */
package unnamed;

public final class EditableCommentEntityModel implements Entity2 {
    static final EditableCommentEntitySerializer DESERIALIZER = new EditableCommentEntitySerializer();
    public static final BuilderTypeDescriptor SERIALIZER = DESERIALIZER;

    private final EditableCommentEntityProto proto;

    public EditableCommentEntityModel(final EditableCommentEntityProto proto) {
        this.proto = proto;
    }

    public BuilderTypeDescriptor getBuilderTypeDescriptor() {
        return SERIALIZER;
    }

    public TypeDescriptor getType() {
        return getBuilderTypeDescriptor();
    }

    @Override
    public EntityModelBuilder toBuilder() {
        return new EditableCommentEntityBuilder(proto.toBuilder());
    }

    @Override
    public EntitySchema getSchema() {
        return AssetDetailTypes.getDefaultSchema();
    }

    @Override
    public String getKey() {
        return proto.c;
    }

    @Override
    public byte[] getValue3() {
        return proto.toByteArray();
    }

    public String getText() {
        return proto.d;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EditableCommentEntityModel)) {
            return false;
        }

        return proto.equals(((EditableCommentEntityModel) obj).proto);
    }

    @Override
    public int hashCode() {
        // Mixes a fixed constant into the proto's hash; equal protos still give equal hashes,
        // which keeps this consistent with equals.
        return proto.hashCode() ^ 0xf6181;
    }

    @Override
    public String toString() {
        return "SuperVodEditableCommentEntityModel{" + proto + '}';
    }
}
