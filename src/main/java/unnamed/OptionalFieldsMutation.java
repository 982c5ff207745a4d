/*
 * Applies optional scale, rotation and opacity overrides to a segment's InsetsAnimationState and
 * returns a rebuilt copy. Each present Optional writes its field into one shared builder and sets
 * that field's presence flag, while an absent Optional leaves the original value in place. The
 * scale is merged rather than replaced, so an axis the caller left unset keeps its current value.
 * The consumer objects only carry the state and builder that the branches read from.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OptionalFieldsMutation extends SegmentIdMutation {
    private final Optional emptyOption;
    private final Optional opacity;
    private final Optional rotation;
    private final Optional scale;

    /**
     * Argument order is scale, rotation, opacity; the fourth Optional is always empty.
     */
    public OptionalFieldsMutation(long j, Optional optional, Optional optional2, Optional optional3) {
        super(j);
        Optional optionalEmpty = Optional.empty();
        this.scale = optional;
        this.rotation = optional2;
        this.opacity = optional3;
        this.emptyOption = optionalEmpty;
    }

    @Override
    public final InsetsAnimationState transformSegment(InsetsAnimationState insetsAnimationState) {
        // All three branches write into this one builder, so the final build returns every applied
        // change together.
        GeneratedMessageLite.Builder builder = (SamplingInfoBuilder) insetsAnimationState.toBuilder();
        DispatchingConsumer dispatchingConsumer = new DispatchingConsumer(insetsAnimationState, builder, 10, null);
        Optional scaleOption = this.scale;
        if (true == scaleOption.isPresent()) {
            Object value = scaleOption.get();
            Object source = dispatchingConsumer.state;
            Object target = dispatchingConsumer.builder;
            ScaleSetting requested = (ScaleSetting) value;
            GeneratedMessageLite.Builder scaleBuilder = requested.toBuilder();
            // Fill axes missing from the requested scale with the current ones.
            if ((requested.bitField & 1) == 0) {
                // Bit 1 marks x as set in the requested scale; with no current scale the default
                // instance supplies x. Example: requested {x=2} only and current {x=1, y=0.5} give
                // {x=2, y=0.5}.
                ScaleSetting current = ((InsetsAnimationState) source).scale;
                float x = (current == null ? ScaleSetting.DEFAULT_INSTANCE : current).x;
                BuilderAccess.copyOnWrite(scaleBuilder);
                ScaleSetting instance = (ScaleSetting) BuilderAccess.instance(scaleBuilder);
                instance.bitField |= 1;
                instance.x = x;
            }
            // Bit 2 marks y as set and is handled the same way as x.
            if ((requested.bitField & 2) == 0) {
                ScaleSetting current = ((InsetsAnimationState) source).scale;
                float y = (current == null ? ScaleSetting.DEFAULT_INSTANCE : current).y;
                BuilderAccess.copyOnWrite(scaleBuilder);
                ScaleSetting instance = (ScaleSetting) BuilderAccess.instance(scaleBuilder);
                instance.bitField |= 2;
                instance.y = y;
            }
            // copyOnWrite comes before any write to the instance, so the original state message is
            // left unmodified.
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) target));
            InsetsAnimationState instance = (InsetsAnimationState) BuilderAccess.instance(((SamplingInfoBuilder) target));
            ScaleSetting built = (ScaleSetting) scaleBuilder.build();
            built.getClass();
            instance.scale = built;
            // 0x40 is the state's presence flag for scale; rotation uses 0x80 and opacity 0x400
            // below.
            instance.flags |= 0x40;
        }
        Optional rotationOption = this.rotation;
        builder.getClass();
        BuilderConsumer rotationConsumer = new BuilderConsumer(builder, 10);
        if (true == rotationOption.isPresent()) {
            Object value = rotationOption.get();
            Object target = rotationConsumer.builder;
            RotationSetting rotationSetting = (RotationSetting) value;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) target));
            InsetsAnimationState instance = (InsetsAnimationState) BuilderAccess.instance(((SamplingInfoBuilder) target));
            // Rotation replaces the whole current rotation; unlike scale, its unset fields are not
            // merged in.
            instance.rotation = rotationSetting;
            instance.flags |= 0x80;
        }
        Optional opacityOption = this.opacity;
        BuilderConsumer opacityConsumer = new BuilderConsumer(builder, 11);
        if (true == opacityOption.isPresent()) {
            Object value = opacityOption.get();
            Object target = opacityConsumer.builder;
            // The opacity Optional must hold a Double; any other type fails this cast.
            double doubleValue = (Double) value;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) target));
            InsetsAnimationState instance = (InsetsAnimationState) BuilderAccess.instance(((SamplingInfoBuilder) target));
            instance.flags |= 0x400;
            instance.opacity = doubleValue;
        }
        emptyOption.isPresent();
        return (InsetsAnimationState) builder.build();
    }
}
