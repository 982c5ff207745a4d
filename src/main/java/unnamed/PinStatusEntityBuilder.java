/*
 * Wraps a protobuf lite builder for PinStatusEntity so a caller can set the create time and then
 * turn the message into a PinStatusEntityModel. resolveSpec just calls build, so each resolution
 * makes a new model from the builder's current state.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class PinStatusEntityBuilder extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;
    
    public PinStatusEntityBuilder(final GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }
    
    public final PinStatusEntityModel build() {
        final PinStatusEntity instance = (PinStatusEntity) this.builder.build();
        return new PinStatusEntityModel(instance);
    }
    
    @Override
    public final Entity2 resolveSpec(final EntityStore5 entityStore5) {
        return this.build();
    }
    
    public final void setCreateTime(final com.google.protobuf.Timestamp createTime) {
        final GeneratedMessageLite.Builder builder = this.builder;
        // copyOnWrite must come first, so a builder made from an existing message does not change
        // that message in place.
        BuilderAccess.copyOnWrite(builder);
        final PinStatusEntity pinStatusEntity = (PinStatusEntity)BuilderAccess.instance(builder);
        final PinStatusEntity defaultInstance = PinStatusEntity.DEFAULT_INSTANCE;
        // A null time throws NullPointerException here, before anything is stored; bit 0x2 then
        // marks the time field as present.
        createTime.getClass();
        pinStatusEntity.d = createTime;
        final int bitField0_ = pinStatusEntity.b;
        pinStatusEntity.b = (bitField0_ | 0x2);
    }
}
