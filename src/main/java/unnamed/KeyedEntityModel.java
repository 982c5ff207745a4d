package unnamed;

/**
 * The entity model over one KeyedEntityProto, the stored entity that KeyedEntityModelFactory
 * parses. Its key is the proto's f, which createBuilder sets to the key it was stored under.
 */
public final class KeyedEntityModel implements Entity2 {
    private final KeyedEntityProto proto;

    public KeyedEntityModel(KeyedEntityProto proto) {
        this.proto = proto;
    }

    @Override
    public String getKey() {
        return proto.f;
    }

    @Override
    public byte[] getValue3() {
        return proto.toByteArray();
    }

    @Override
    public EntityModelBuilder toBuilder() {
        return new KeyedEntityModelProvider(proto.toBuilder());
    }
}
