package unnamed;

/**
 * Entity model backed by an EntityKeyRecord: the key is c, and d says whether the viewer must
 * acknowledge before replying.
 */
public final class EntityKeyRecordEntity implements Entity2 {
    private final EntityKeyRecord proto;

    public EntityKeyRecordEntity(EntityKeyRecord proto) {
        this.proto = proto;
    }

    @Override
    public final String getKey() {
        return this.proto.c;
    }

    public final boolean getShouldRequireViewerAck() {
        return this.proto.d;
    }

    @Override
    public final byte[] getValue3() {
        return this.proto.toByteArray();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new EntityProtoWrapper(this.proto.toBuilder());
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof EntityKeyRecordEntity) && this.proto.equals(((EntityKeyRecordEntity) other).proto);
    }

    @Override
    public final int hashCode() {
        return this.proto.hashCode();
    }
}
