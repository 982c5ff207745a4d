/*
 * Converts a NamedMessage3 into a NamedPositionProto. Bit 1 of b stores the DurationValue c
 * unchanged as position, bit 2 stores the string d as label, and each sets the same bit in kind.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class NamedConverter extends BaseConverter {
    public NamedConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        NamedMessage3 namedMessage3 = (NamedMessage3) obj;
        GeneratedMessageLite.Builder createBuilder = NamedPositionProto.DEFAULT_INSTANCE.newBuilderForType();
        if ((namedMessage3.b & 1) != 0) {
            DurationValue position = namedMessage3.c;
            // A null duration is replaced by its default instance, so a set bit always yields a
            // non-null position.
            if (position == null) {
                position = DurationValue.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(createBuilder);
            NamedPositionProto namedPosition = (NamedPositionProto) BuilderAccess.instance(createBuilder);
            position.getClass();
            namedPosition.position = position;
            namedPosition.kind |= 1;
        }
        if ((namedMessage3.b & 2) != 0) {
            String label = namedMessage3.d;
            BuilderAccess.copyOnWrite(createBuilder);
            NamedPositionProto namedPosition2 = (NamedPositionProto) BuilderAccess.instance(createBuilder);
            // Throws NullPointerException if the string is null, before kind is updated.
            label.getClass();
            namedPosition2.kind |= 2;
            namedPosition2.label = label;
        }
        return (NamedPositionProto) createBuilder.build();
    }
}
