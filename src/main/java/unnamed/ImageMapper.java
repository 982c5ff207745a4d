/*
 * Function whose behaviour depends on kind. With kind 0 it returns the stored long and ignores its
 * Integer input. With kind 1 it returns a copy of an ImageEventProto with bit 0x40 set and
 * timestamp set to the value. Any other kind creates a new ImageLoadRecord whose createdAt is the
 * value.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ImageMapper implements java.util.function.Function {
    private final int kind;
    public final long value;

    public ImageMapper(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Function andThen(Function function) {
        int kind = this.kind;
        // Every branch calls the same default andThen, so kind makes no difference here.
        return kind != 0
                ? kind != 1 ? Function.super.andThen(function) : Function.super.andThen(function)
                : Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        Object result;
        switch (this.kind) {
            case 0:
                Integer index = (Integer) object;
                // The long is autoboxed to a Long.
                result = this.value;
                break;
            case 1: {
                ImageEventProto image = (ImageEventProto) object;
                GeneratedMessageLite.Builder builder = image.toBuilder();
                // copyOnWrite gives the builder its own instance, so the direct field writes below
                // leave the input proto unchanged.
                BuilderAccess.copyOnWrite(builder);
                ImageEventProto result_builder = (ImageEventProto) BuilderAccess.instance(builder);
                // Bit 0x40 of bits is set together with the timestamp, so the built copy carries
                // both.
                result_builder.bits |= 0x40;
                result_builder.timestamp = this.value;
                result = builder.build();
                break;
            }
            default: {
                // The cast rejects a non-String input, but the key itself is not used.
                String requestId = (String) object;
                result = new ImageLoadRecord(this.value);
                break;
            }
        }
        return result;
    }

    public final Function compose(Function function) {
        int kind = this.kind;
        return kind != 0
                ? kind != 1 ? Function.super.compose(function) : Function.super.compose(function)
                : Function.super.compose(function);
    }
}
