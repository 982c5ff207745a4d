/*
 * Converts a RepeatedIntPairMessage into a DimensionListProto by passing each element of the
 * repeated field b through ConverterSingleG.converter and appending the results in input order. An
 * empty input yields an empty list.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;

class ListValueConverter extends BaseConverter {
    public ListValueConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        RepeatedIntPairMessage repeatedIntPairMessage = (RepeatedIntPairMessage) obj;
        GeneratedMessageLite.Builder createBuilder = DimensionListProto.DEFAULT_INSTANCE.newBuilderForType();
        for (DoubleIntMessage entry : (Iterable<DoubleIntMessage>) repeatedIntPairMessage.b) {
            DimensionProto dimension = (DimensionProto) ConverterSingleG.converter.apply(entry);
            BuilderAccess.copyOnWrite(createBuilder);
            DimensionListProto dimensionListProto = (DimensionListProto) BuilderAccess.instance(createBuilder);
            dimension.getClass();
            Internal.ProtobufList dimensionList = dimensionListProto.dimensionList;
            // The list taken from the default instance may be immutable, so the first append swaps
            // in a mutable copy and later appends reuse it. Three input entries therefore give one
            // copy and three adds.
            if (!dimensionList.isModifiable()) {
                dimensionListProto.dimensionList = MessageAccess.mutableCopy(dimensionList);
            }
            dimensionListProto.dimensionList.add(dimension);
        }
        return (DimensionListProto) createBuilder.build();
    }
}
