/*
 * Converts a DoubleIntMessage into a DimensionProto: when bit 1 of b is set, c is copied into
 * height.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class IntValueConverter extends BaseConverter {
    public IntValueConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        DoubleIntMessage doubleIntMessage = (DoubleIntMessage) obj;
        GeneratedMessageLite.Builder createBuilder = DimensionProto.DEFAULT_INSTANCE.newBuilderForType();
        if ((doubleIntMessage.b & 1) != 0) {
            int height = doubleIntMessage.c;
            BuilderAccess.copyOnWrite(createBuilder);
            DimensionProto dimension = (DimensionProto) BuilderAccess.instance(createBuilder);
            // width is written here as the presence bitmask for height, not as a dimension; bit 1
            // marks height as set.
            dimension.width |= 1;
            dimension.height = height;
        }
        return (DimensionProto) createBuilder.build();
    }
}
