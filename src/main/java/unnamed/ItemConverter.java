/*
 * Converts an IntWithNestedMessage into a ClipSegmentProto. When bit 1 of b is set, its range
 * message goes through ConverterSetD.converter, and the ConfigBundle2 result is stored with bit 1
 * set in index.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class ItemConverter extends BaseConverter {
    public ItemConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        IntWithNestedMessage intWithNestedMessage = (IntWithNestedMessage) obj;
        GeneratedMessageLite.Builder createBuilder = ClipSegmentProto.DEFAULT_INSTANCE.newBuilderForType();
        if ((intWithNestedMessage.b & 1) != 0) {
            BaseConverter converter = ConverterSetD.converter;
            LayoutMessage5 layoutMessage5 = intWithNestedMessage.range;
            // A null range counts as the default instance, so the delegate is still called and the
            // output still marks the field present.
            if (layoutMessage5 == null) {
                layoutMessage5 = LayoutMessage5.DEFAULT_INSTANCE;
            }
            ConfigBundle2 configBundle2 = (ConfigBundle2) converter.apply(layoutMessage5);
            BuilderAccess.copyOnWrite(createBuilder);
            ClipSegmentProto segment = (ClipSegmentProto) BuilderAccess.instance(createBuilder);
            configBundle2.getClass();
            segment.range = configBundle2;
            segment.index |= 1;
        }
        return (ClipSegmentProto) createBuilder.build();
    }
}
