/*
 * Wraps a built or parsed PinStatusEntity as an Entity2, exposing its key, create time and
 * serialized bytes. create starts a builder with the key set, toBuilder reopens an existing entity
 * for edits, and the single shared PinStatusEntityType instance serves as its type descriptor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class PinStatusEntityModel implements Entity2
{
    static final PinStatusEntityType type;
    public static final BuilderTypeDescriptor type2;
    public final PinStatusEntity entity;
    
    static {
        type2 = (type = new PinStatusEntityType());
    }
    
    public PinStatusEntityModel(final PinStatusEntity entity) {
        this.entity = entity;
    }
    
    /**
     * Rejects a null key (getClass throws) and an empty key before building. It sets presence bit
     * 0x1 together with the key field, which is the bit PinStatusEntityType.createBuilder checks
     * on stored bytes.
     */
    public static PinStatusEntityBuilder create(final String s) {
        s.getClass();
        Preconditions.checkState(!s.isEmpty(), "key cannot be empty");
        final GeneratedMessageLite.Builder createBuilder = PinStatusEntity.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        final PinStatusEntity pinStatusEntity = (PinStatusEntity)BuilderAccess.instance(createBuilder);
        pinStatusEntity.b |= 0x1;
        pinStatusEntity.c = s;
        return new PinStatusEntityBuilder(createBuilder);
    }
    
    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.createSchema();
    }
    
    @Override
    public final String getKey() {
        return this.entity.c;
    }
    
    public com.google.protobuf.Timestamp getCreateTime() {
        final com.google.protobuf.Timestamp createTime = this.entity.d;
        // An unset create time yields the default Timestamp instead of null, so callers can read
        // it without a null check.
        return (createTime == null) ? com.google.protobuf.Timestamp.getDefaultInstance() : createTime;
    }
    
    @Override
    public final byte[] getValue3() {
        return this.entity.toByteArray();
    }
    
    public TypeDescriptor getType() {
        return getBuilderType();
    }
    
    @Override
    public final EntityModelBuilder toBuilder() {
        return new PinStatusEntityBuilder(this.entity.toBuilder());
    }
    
    @Override
    public final int hashCode() {
        // XOR with a fixed constant shifts the hash away from the raw message hash. Equal models
        // still hash equally, because equals compares only the wrapped messages.
        return this.entity.hashCode() ^ 0xF6181;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof PinStatusEntityModel && this.entity.equals(((PinStatusEntityModel)o).entity);
    }
    
    @Override
    public final String toString() {
        return "PinStatusEntityModel{" + this.entity + "}";
    }
    
    public BuilderTypeDescriptor getBuilderType() {
        return PinStatusEntityModel.type2;
    }
}
