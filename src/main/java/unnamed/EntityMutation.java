/*
 * Wraps an EntityRecord2 builder behind setters. Each setter calls copyOnWrite, stores one value
 * and sets that field's presence bit in b: 0x2 kind, 0x4 timestamp, 0x8 source, 0x10 state, 0x20
 * expiry and 0x40 options. buildRecord, which resolveSpec calls, turns the current state into an
 * EntityRecord.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

public final class EntityMutation extends EntityModelBuilder {
    public final Builder builder;

    private EntityMutation() {
        super(null);
        builder = EntityRecord2.DEFAULT_INSTANCE.newBuilderForType();
    }

    public EntityMutation(Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 context) {
        return buildRecord();
    }

    public final void setState(EntityState state) {
        BuilderAccess.copyOnWrite(builder);
        EntityRecord2 instance = (EntityRecord2) BuilderAccess.instance(builder);
        // A null state throws NullPointerException before g or bit 0x10 is written.
        state.getClass();
        instance.g = state;
        instance.b |= 0x10;
    }

    public final void setSource(CertRef source) {
        BuilderAccess.copyOnWrite(builder);
        EntityRecord2 instance = (EntityRecord2) BuilderAccess.instance(builder);
        instance.b |= 8;
        instance.f = source;
    }

    public final void setOptions(OptionSet options) {
        BuilderAccess.copyOnWrite(builder);
        EntityRecord2 instance = (EntityRecord2) BuilderAccess.instance(builder);
        // A null options value throws here, so i is never set to null with bit 0x40 marked
        // present.
        options.getClass();
        instance.i = options;
        instance.b |= 0x40;
    }

    public final EntityRecord buildRecord() {
        return new EntityRecord((EntityRecord2) builder.build());
    }

    public final void setKind(EntityKind kind) {
        BuilderAccess.copyOnWrite(builder);
        EntityRecord2 instance = (EntityRecord2) BuilderAccess.instance(builder);
        // Only the enum's number is stored. A null kind throws before bit 0x2 is set.
        instance.d = kind.number;
        instance.b |= 2;
    }

    public final void setTimestamp(Long value) {
        // Unboxing a null Long throws NullPointerException before the builder is touched.
        long longValue = value;
        BuilderAccess.copyOnWrite(builder);
        EntityRecord2 instance = (EntityRecord2) BuilderAccess.instance(builder);
        instance.b |= 4;
        instance.e = longValue;
    }

    public final void setExpiry(Long value) {
        // As in setTimestamp, a null value fails at unboxing and leaves the builder unchanged.
        long longValue = value;
        BuilderAccess.copyOnWrite(builder);
        EntityRecord2 instance = (EntityRecord2) BuilderAccess.instance(builder);
        instance.b |= 0x20;
        instance.h = longValue;
    }
}
