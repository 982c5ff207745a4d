/*
 * Wraps a protobuf builder for a LabeledEntity so callers can set its fields one at a time and
 * then turn it into a LabeledEntityModel. Each setter readies the builder's message for writing
 * with copyOnWrite, stores one field and ORs that field's presence bit into b. buildEntity, called
 * directly or through resolveSpec, builds the message and wraps it. No setter here writes the key
 * field c or its bit 1.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LabeledEntityBuilder extends EntityModelBuilder {
    /**
     * Shared state for every setter and for buildEntity; all writes go into this builder's
     * message.
     */
    private final GeneratedMessageLite.Builder builder;

    public LabeledEntityBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    /**
     * Ignores the context and builds from the builder's current state, exactly as buildEntity
     * does.
     */
    @Override // unnamed.CommonUtils3
    public final Entity2 resolveSpec(EntityStore5 context) {
        return buildEntity();
    }

    public final void setPriority(Integer num) {
        GeneratedMessageLite.Builder messageBuilder = this.builder;
        // Unboxing happens before any write, so a null Integer throws NullPointerException and
        // leaves the message unchanged.
        int intValue = num.intValue();
        BuilderAccess.copyOnWrite(messageBuilder);
        LabeledEntity defaultInstance = (LabeledEntity) BuilderAccess.instance(messageBuilder);
        LabeledEntity defaultInstance2 = LabeledEntity.DEFAULT_INSTANCE;
        // Bit 128 marks priority j as present; for example, a b of 3 becomes 131.
        int i = defaultInstance.b | 128;
        defaultInstance.b = i;
        defaultInstance.j = intValue;
        defaultInstance.b = i;
    }

    public final void setEnabled(Boolean bool) {
        GeneratedMessageLite.Builder messageBuilder = this.builder;
        boolean booleanValue = bool.booleanValue();
        BuilderAccess.copyOnWrite(messageBuilder);
        LabeledEntity defaultInstance = (LabeledEntity) BuilderAccess.instance(messageBuilder);
        LabeledEntity defaultInstance2 = LabeledEntity.DEFAULT_INSTANCE;
        int i = defaultInstance.b | 8;
        defaultInstance.b = i;
        defaultInstance.f = booleanValue;
        defaultInstance.b = i;
    }

    public final void setLabel(String str) {
        GeneratedMessageLite.Builder messageBuilder = this.builder;
        BuilderAccess.copyOnWrite(messageBuilder);
        LabeledEntity defaultInstance = (LabeledEntity) BuilderAccess.instance(messageBuilder);
        LabeledEntity defaultInstance2 = LabeledEntity.DEFAULT_INSTANCE;
        // A null label throws here, after copyOnWrite but before b or e is changed.
        str.getClass();
        int i = defaultInstance.b | 4;
        defaultInstance.b = i;
        defaultInstance.e = str;
        defaultInstance.b = i;
    }

    public final void setCount(Integer num) {
        GeneratedMessageLite.Builder messageBuilder = this.builder;
        int intValue = num.intValue();
        BuilderAccess.copyOnWrite(messageBuilder);
        LabeledEntity defaultInstance = (LabeledEntity) BuilderAccess.instance(messageBuilder);
        LabeledEntity defaultInstance2 = LabeledEntity.DEFAULT_INSTANCE;
        // Bit 64 marks count i as present; with only key and title set (b = 3), this gives 67.
        int i = defaultInstance.b | 64;
        defaultInstance.b = i;
        defaultInstance.i = intValue;
        defaultInstance.b = i;
    }

    /**
     * Builds a LabeledEntity from whatever fields have been set so far; fields never set keep
     * their defaults and have no presence bit.
     */
    public final LabeledEntityModel buildEntity() {
        return new LabeledEntityModel((LabeledEntity) this.builder.build());
    }

    public final void setTitle(String str) {
        GeneratedMessageLite.Builder messageBuilder = this.builder;
        BuilderAccess.copyOnWrite(messageBuilder);
        LabeledEntity defaultInstance = (LabeledEntity) BuilderAccess.instance(messageBuilder);
        LabeledEntity defaultInstance2 = LabeledEntity.DEFAULT_INSTANCE;
        str.getClass();
        // Bit 2 marks title d as present; the setters use bits 2 through 128, so none of them
        // collides with bit 1, which holds the key.
        int i = defaultInstance.b | 2;
        defaultInstance.b = i;
        defaultInstance.d = str;
        defaultInstance.b = i;
    }

    public final void setOffset(Integer num) {
        GeneratedMessageLite.Builder messageBuilder = this.builder;
        int intValue = num.intValue();
        BuilderAccess.copyOnWrite(messageBuilder);
        LabeledEntity defaultInstance = (LabeledEntity) BuilderAccess.instance(messageBuilder);
        LabeledEntity defaultInstance2 = LabeledEntity.DEFAULT_INSTANCE;
        int i = defaultInstance.b | 32;
        defaultInstance.b = i;
        defaultInstance.h = intValue;
        defaultInstance.b = i;
    }

    public final void setDescription(String str) {
        GeneratedMessageLite.Builder messageBuilder = this.builder;
        BuilderAccess.copyOnWrite(messageBuilder);
        LabeledEntity defaultInstance = (LabeledEntity) BuilderAccess.instance(messageBuilder);
        LabeledEntity defaultInstance2 = LabeledEntity.DEFAULT_INSTANCE;
        str.getClass();
        // Bit 16 marks description g as present, one of the seven distinct setter bits (2, 4, 8,
        // 16, 32, 64, 128).
        int i = defaultInstance.b | 16;
        defaultInstance.b = i;
        defaultInstance.g = str;
        defaultInstance.b = i;
    }
}
