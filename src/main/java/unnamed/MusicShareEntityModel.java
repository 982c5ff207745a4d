/*
 * Wraps a ShareEntityProto as an Entity2. The key is the proto's c string, and the value is the
 * proto's serialized bytes. toBuilder passes a builder of the proto to ShareEntityBuilder.
 * Equality and hashing follow the wrapped proto, so two models match whenever their protos are
 * equal.
 */
package unnamed;

public final class MusicShareEntityModel implements Entity2 {
    static final ShareEntityBuilderFactory BUILDER_FACTORY = new ShareEntityBuilderFactory();
    /**
     * TYPE and BUILDER_FACTORY hold the same object, so getBuilderType and getType both return
     * this shared factory.
     */
    public static final BuilderTypeDescriptor TYPE = MusicShareEntityModel.BUILDER_FACTORY;
    private final ShareEntityProto proto;

    public MusicShareEntityModel(ShareEntityProto proto) {
        this.proto = proto;
    }

    public BuilderTypeDescriptor getBuilderType() {
        return TYPE;
    }

    public String getSerializedShareEntity() {
        return proto.d;
    }

    @Override
    public final Descriptor getSchema() {
        return AssetDetailTypes.getDescriptor();
    }

    @Override
    public final String getKey() {
        return proto.c;
    }

    @Override
    public final byte[] getValue3() {
        return proto.toByteArray();
    }

    @Override // Entity2
    public final EntityModelBuilder toBuilder() {
        return new ShareEntityBuilder(proto.toBuilder());
    }

    public TypeDescriptor getType() {
        return getBuilderType();
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof MusicShareEntityModel && proto.equals(((MusicShareEntityModel) object).proto);
    }

    @Override
    public final int hashCode() {
        return proto.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "MusicShareEntityModel{" + proto + "}";
    }
}
