/*
 * Wraps a parsed CaptionTrackEntity as an entity model: the key is read from its field c, the
 * caption path from d, and the stored value is the message's serialized bytes. toBuilder hands a
 * builder over to PendingEntityBuilder, whose resolveSpec builds a fresh model; equality and
 * hashing both follow the wrapped message.
 */
package unnamed;

public final class CaptionTrackEntityModel implements Entity2 {
    static final CaptionTrackEntityType typeSerializer = new CaptionTrackEntityType();
    public static final BuilderTypeDescriptor type = CaptionTrackEntityModel.typeSerializer;
    private final CaptionTrackEntity entity;

    public CaptionTrackEntityModel(CaptionTrackEntity entity) {
        this.entity = entity;
    }

    @Override
    public final String getKey() {
        return this.entity.c;
    }

    public String getCaptionPath() {
        return this.entity.d;
    }

    public BuilderTypeDescriptor getBuilderType() {
        return type;
    }

    @Override
    public final byte[] getValue3() {
        // These bytes are what CaptionTrackEntityType.createBuilder parses back, together with the
        // key.
        return this.entity.toByteArray();
    }

    public TypeDescriptor getType() {
        return this.getBuilderType();
    }

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.defaultSchema();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new PendingEntityBuilder(this.entity.toBuilder());
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CaptionTrackEntityModel && this.entity.equals(((CaptionTrackEntityModel) obj).entity);
    }

    @Override
    public final int hashCode() {
        // A fixed constant is mixed into the message hash; equal models still hash alike because
        // equals compares the same messages.
        return this.entity.hashCode() ^ 1008001;
    }

    @Override
    public final String toString() {
        return "CaptionTrackEntityModel{" + this.entity + "}";
    }
}
