/*
 * Presents a MusicCollectionProto as an Entity2: getKey returns the proto's c, getValue3 its
 * serialized bytes, and toBuilder wraps a builder of the same proto in MusicCollectionBuilder for
 * edits. Two models are equal exactly when their wrapped protos are equal.
 */
package unnamed;

public final class MusicCollectionEntityModel implements Entity2 {
    /**
     * Both statics refer to the single descriptor created in the static block below.
     */
    static final MusicCollectionTypeDescriptor FACTORY;
    public static final BuilderTypeDescriptor TYPE;
    private final MusicCollectionProto entity;

    public MusicCollectionEntityModel(final MusicCollectionProto entity) {
        super();
        this.entity = entity;
    }

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.defaultSchema();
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
        return new MusicCollectionBuilder(this.entity.toBuilder());
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof MusicCollectionEntityModel && this.entity.equals(((MusicCollectionEntityModel)o).entity);
    }

    public String getTitle() {
        return this.entity.d;
    }

    /**
     * Mixes a fixed constant into the proto's hash by XOR, so models with equal protos still hash
     * alike.
     */
    @Override
    public final int hashCode() {
        return this.entity.hashCode() ^ 0xF6181;
    }

    @Override
    public final String toString() {
        return "MusicCollectionEntityModel{" + this.entity + "}";
    }

    public TypeDescriptor getType() {
        return this.getBuilderType();
    }

    public BuilderTypeDescriptor getBuilderType() {
        return MusicCollectionEntityModel.TYPE;
    }

    static {
        TYPE = (FACTORY = new MusicCollectionTypeDescriptor());
    }
}
