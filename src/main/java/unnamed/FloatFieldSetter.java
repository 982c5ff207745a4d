/*
 * A Function applied to a ScaleConfig builder that sets the scale field to the stored float and
 * marks presence bit 1. It returns the same builder so that the caller can build it.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class FloatFieldSetter implements Function {
    /**
     * The scale written by every apply call, fixed at construction.
     */
    public final float value;

    public FloatFieldSetter(float value) {
        this.value = value;
    }

    @Override
    public final Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Function compose(Function before) {
        return Function.super.compose(before);
    }

    @Override
    public final Object apply(Object builderObj) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) builderObj;
        BuilderAccess.copyOnWrite(builder);
        ScaleConfig instance = (ScaleConfig) BuilderAccess.instance(builder);
        ScaleConfig defaultInstance = ScaleConfig.DEFAULT_INSTANCE;
        instance.group |= 1;
        instance.scale = value;
        return builder;
    }
}
