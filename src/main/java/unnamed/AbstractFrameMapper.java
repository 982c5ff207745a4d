/*
 * Converts an InsetsAnimationState into a ListHolderProto2 through a fixed sequence of steps.
 * apply starts a fresh builder from the default instance and lets the subclass write header
 * fields. It then copies the optional header dimensions and count, each gated by a bit of
 * source.flags, and lets the subclass write the remaining fields. Last, it appends one ItemProto
 * per child. Both hooks receive the same builder, so fillFrameFields runs after, and on top of,
 * everything written before it.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;

/**
 * Subclasses supply only the two fill hooks; apply, andThen and compose are final, so a subclass
 * cannot change the order of the steps.
 */
abstract class AbstractFrameMapper implements Function {
    public abstract void fillFrameFields(InsetsAnimationState source, GeneratedMessageLite.Builder builder);

    public abstract void fillFrameHeader(InsetsAnimationState source, GeneratedMessageLite.Builder builder);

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
        InsetsAnimationState source = (InsetsAnimationState) o;
        GeneratedMessageLite.Builder builder = ListHolderProto2.DEFAULT_INSTANCE.newBuilderForType();
        fillFrameHeader(source, builder);
        // Bit 2048 of source.flags gates the header. A missing extra is replaced by the
        // FloatListMessage default instance, so the codec always receives a message, and bit 4 of
        // b marks the header present.
        if ((source.flags & 2048) != 0) {
            com.google.common.base.Function converter = TrackTimingWriter.timingCodec;
            FloatListMessage floatListMessage = source.extra;
            if (floatListMessage == null) {
                floatListMessage = FloatListMessage.DEFAULT_INSTANCE;
            }
            DimensionProto dimensionProto = (DimensionProto) converter.apply(floatListMessage);
            BuilderAccess.copyOnWrite(builder);
            ListHolderProto2 listHolderProto2 = (ListHolderProto2) BuilderAccess.instance(builder);
            // getClass() throws NullPointerException if the codec returned null, so a null never
            // reaches the header field.
            dimensionProto.getClass();
            listHolderProto2.header = dimensionProto;
            listHolderProto2.b |= 4;
        }
        // Bit 4 of source.flags gates count, which sets bit 8 of b; for flags 2052 (2048|4) both
        // blocks run and b gains 4|8 = 12.
        if ((source.flags & 4) != 0) {
            int i = source.count;
            BuilderAccess.copyOnWrite(builder);
            ListHolderProto2 listHolderProto22 = (ListHolderProto2) BuilderAccess.instance(builder);
            listHolderProto22.b |= 8;
            listHolderProto22.count = i;
        }
        fillFrameFields(source, builder);
        // Each child is converted by TrackTimingWriter.rangeFunction in iteration order and
        // appended; an empty children collection leaves itemsB as the builder had it.
        for (ItemMessage itemMessage : (Iterable<ItemMessage>) source.children) {
            Function function = TrackTimingWriter.rangeFunction;
            ItemProto itemProto = (ItemProto) function.apply(itemMessage);
            BuilderAccess.copyOnWrite(builder);
            ListHolderProto2 listHolderProto23 = (ListHolderProto2) BuilderAccess.instance(builder);
            itemProto.getClass();
            Internal.ProtobufList messageList = listHolderProto23.itemsB;
            // The list is replaced by a mutable copy only when it is not modifiable, so later
            // iterations append to that same copy.
            if (!messageList.isModifiable()) {
                listHolderProto23.itemsB = MessageAccess.mutableCopy(messageList);
            }
            listHolderProto23.itemsB.add(itemProto);
        }
        return (ListHolderProto2) builder.build();
    }

    public AbstractFrameMapper() {}
}
