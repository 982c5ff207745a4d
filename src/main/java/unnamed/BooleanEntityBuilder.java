/*
 * Wraps a builder for a BooleanEntityProto so a boolean value can be set and then frozen into a
 * BooleanEntityModel. resolveSpec ignores the store it is given and just builds.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

public final class BooleanEntityBuilder extends EntityModelBuilder {
    private final Builder builder;

    public BooleanEntityBuilder(final Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(final EntityStore5 entityStore5) {
        return this.buildModel();
    }

    public final void setValue(final Boolean b) {
        final Builder builder = this.builder;
        // Unboxing throws NullPointerException if a null Boolean is passed.
        final boolean booleanValue = b;
        // copyOnWrite runs before the instance is touched, so a message already built from this
        // builder is not changed. Setting bit 0x2 together with e marks the value as present.
        BuilderAccess.copyOnWrite(builder);
        final BooleanEntityProto booleanEntityProto = (BooleanEntityProto) BuilderAccess.instance(builder);
        final BooleanEntityProto default_INSTANCE = BooleanEntityProto.DEFAULT_INSTANCE;
        booleanEntityProto.c |= 0x2;
        booleanEntityProto.e = booleanValue;
    }

    public final BooleanEntityModel buildModel() {
        return new BooleanEntityModel((BooleanEntityProto) this.builder.build());
    }
}
