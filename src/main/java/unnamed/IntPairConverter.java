/*
 * Converts a TripleIntMessage3 into a ByteRangeProto. Bit 1 of the input mask b copies c to
 * startByte, bit 2 copies d to endByte, and each sets the same bit in rangeId.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class IntPairConverter extends BaseConverter {
    public IntPairConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        TripleIntMessage3 tripleIntMessage3 = (TripleIntMessage3) obj;
        GeneratedMessageLite.Builder createBuilder = ByteRangeProto.DEFAULT_INSTANCE.newBuilderForType();
        if ((tripleIntMessage3.b & 1) != 0) {
            int startByte = tripleIntMessage3.c;
            BuilderAccess.copyOnWrite(createBuilder);
            ByteRangeProto byteRange = (ByteRangeProto) BuilderAccess.instance(createBuilder);
            // rangeId acts as the presence bitmask. For b=2 and d=40 the result has endByte 40 and
            // rangeId 2, and startByte keeps its default.
            byteRange.rangeId |= 1;
            byteRange.startByte = startByte;
        }
        if ((tripleIntMessage3.b & 2) != 0) {
            int endByte = tripleIntMessage3.d;
            BuilderAccess.copyOnWrite(createBuilder);
            ByteRangeProto byteRange2 = (ByteRangeProto) BuilderAccess.instance(createBuilder);
            byteRange2.rangeId |= 2;
            byteRange2.endByte = endByte;
        }
        return (ByteRangeProto) createBuilder.build();
    }
}
