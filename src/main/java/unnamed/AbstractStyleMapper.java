/*
 * Converts a ProtoTextElementData into a Statistics message by mixing three subclass hooks with
 * two direct copies, each gated by a bit of source.flags. Bit 2 calls fillStyleColor, bit 32
 * converts the alignment, and bit 16 calls fillStylePosition. fillStyleFields then always runs,
 * and bit 64 copies ratio last. Every step writes into one builder in that order.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

abstract class AbstractStyleMapper implements Function {
    public abstract void fillStyleColor(ProtoTextElementData source, GeneratedMessageLite.Builder builder);

    public abstract void fillStyleFields(ProtoTextElementData source, GeneratedMessageLite.Builder builder);

    public abstract void fillStylePosition(ProtoTextElementData source, GeneratedMessageLite.Builder builder);

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object o) {
        ProtoTextElementData source = (ProtoTextElementData) o;
        GeneratedMessageLite.Builder builder = Statistics.DEFAULT_INSTANCE.newBuilderForType();
        if ((source.flags & 2) != 0) {
            fillStyleColor(source, builder);
        }
        if ((source.flags & 32) != 0) {
            com.google.common.base.Function converter = TextStyleWriter.textCodec;
            // When forNumber yields null for an alignment number, ALIGN_HORIZONTAL_UNSPECIFIED is
            // used instead, so the codec always receives a constant.
            AlignmentInput forNumber = AlignmentInput.forNumber(source.alignment);
            if (forNumber == null) {
                forNumber = AlignmentInput.ALIGN_HORIZONTAL_UNSPECIFIED;
            }
            HorizontalAlignment horizontalAlignment = (HorizontalAlignment) converter.apply(forNumber);
            BuilderAccess.copyOnWrite(builder);
            Statistics statistics = (Statistics) BuilderAccess.instance(builder);
            // Only the converted enum's number is stored, in total, and bit 8 of flags marks it
            // present.
            statistics.total = horizontalAlignment.number;
            statistics.flags |= 8;
        }
        if ((source.flags & 16) != 0) {
            fillStylePosition(source, builder);
        }
        fillStyleFields(source, builder);
        // ratio is copied after fillStyleFields, so with bit 64 set it replaces any ratio the hook
        // wrote; bit 32768 marks it present.
        if ((source.flags & 64) != 0) {
            float f = source.ratio;
            BuilderAccess.copyOnWrite(builder);
            Statistics statistics2 = (Statistics) BuilderAccess.instance(builder);
            statistics2.flags |= 32768;
            statistics2.ratio = f;
        }
        return (Statistics) builder.build();
    }

    public AbstractStyleMapper() {}
}
