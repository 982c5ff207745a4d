/*
 * Wraps a protobuf builder for a radio builder entity so callers can edit it and turn it back into
 * an immutable entity model.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

public final class RadioBuilderEntityBuilder extends EntityModelBuilder {
    public final Builder messageBuilder;

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        return this.buildModel();
    }

    public final void setPanelExpandedStyle(PanelExpandedStyle style) {
        Builder builder = this.messageBuilder;
        // Must run before writing to the instance, so the edit lands on a private copy rather than
        // on a message that may already be shared.
        BuilderAccess.copyOnWrite(builder);
        RadioBuilderEntity instance = (RadioBuilderEntity) BuilderAccess.instance(builder);
        RadioBuilderEntity defaultInstance = RadioBuilderEntity.DEFAULT_INSTANCE;
        instance.e = style.number;
        // Bit 4 marks field e as set; without it the new style would not count as present.
        instance.b |= 4;
    }

    public final RadioBuilderEntityModel buildModel() {
        RadioBuilderEntityModel model = new RadioBuilderEntityModel((RadioBuilderEntity) this.messageBuilder.build());
        return model;
    }

    public RadioBuilderEntityBuilder(Builder messageBuilder) {
        super(null);
        this.messageBuilder = messageBuilder;
    }
}
