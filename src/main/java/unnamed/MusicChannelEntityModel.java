/*
 * Wraps one MusicChannelProto as an Entity2: the key is the proto's c string, the stored value is
 * its serialized bytes, and toBuilder hands a builder of the same proto to MusicChannelBuilder so
 * an edited copy can come back as a new model. Equality and hashing follow the wrapped proto.
 */
package unnamed;

public final class MusicChannelEntityModel implements Entity2 {
    /**
     * FACTORY and TYPE point to the one descriptor made in the static block, which parses stored
     * bytes back into builders.
     */
    static final MusicChannelTypeDescriptor FACTORY;
    public static final BuilderTypeDescriptor TYPE;
    private final MusicChannelProto entity;

    public MusicChannelEntityModel(final MusicChannelProto entity) {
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
        return new MusicChannelBuilder(this.entity.toBuilder());
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof MusicChannelEntityModel && this.entity.equals(((MusicChannelEntityModel)o).entity);
    }

    public String getExternalChannelId() {
        return this.entity.d;
    }

    public String getTitle() {
        return this.entity.e;
    }

    /**
     * XORs a fixed constant into the proto's hash; equal protos still give equal hashes, matching
     * equals.
     */
    @Override
    public final int hashCode() {
        return this.entity.hashCode() ^ 0xF6181;
    }

    @Override
    public final String toString() {
        return "MusicChannelEntityModel{" + this.entity + "}";
    }

    public TypeDescriptor getType() {
        return this.getBuilderType();
    }

    public BuilderTypeDescriptor getBuilderType() {
        return MusicChannelEntityModel.TYPE;
    }

    static {
        TYPE = (FACTORY = new MusicChannelTypeDescriptor());
    }
}
