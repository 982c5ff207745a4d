/*
 * Converts a BoundsInputProto into a Quad by passing each of its four RectInput fields through
 * FontSpecHolder.fontCodec to get an OutputBounds. The fields are handled independently: input
 * flag bits 1, 2, 4 and 8 select first, second, third and fourth, and the same bit values mark
 * them present in Quad.type.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;

class BoundsMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        BoundsInputProto boundsInputProto = (BoundsInputProto) obj;
        GeneratedMessageLite.Builder builder = Quad.DEFAULT_INSTANCE.newBuilderForType();
        // Worked example: flags 5 (1|4) converts first and third only, leaving second and fourth
        // unset and type equal to 5.
        if ((boundsInputProto.flags & 1) != 0) {
            Function converter = FontSpecHolder.fontCodec;
            RectInput rectInput = boundsInputProto.first;
            // A null field becomes the RectInput default instance, so the codec never gets null,
            // and the slot is still marked present because its flag bit was set.
            if (rectInput == null) {
                rectInput = RectInput.DEFAULT_INSTANCE;
            }
            OutputBounds rectProto = (OutputBounds) converter.apply(rectInput);
            BuilderAccess.copyOnWrite(builder);
            Quad quad = (Quad) BuilderAccess.instance(builder);
            // getClass() throws NullPointerException if the codec returned null, before the slot
            // is written.
            rectProto.getClass();
            quad.first = rectProto;
            quad.type |= 1;
        }
        // The remaining blocks repeat the same steps for second, third and fourth with bits 2, 4
        // and 8.
        if ((boundsInputProto.flags & 2) != 0) {
            Function converter2 = FontSpecHolder.fontCodec;
            RectInput rectInput2 = boundsInputProto.second;
            if (rectInput2 == null) {
                rectInput2 = RectInput.DEFAULT_INSTANCE;
            }
            OutputBounds rectProto2 = (OutputBounds) converter2.apply(rectInput2);
            BuilderAccess.copyOnWrite(builder);
            Quad quad2 = (Quad) BuilderAccess.instance(builder);
            rectProto2.getClass();
            quad2.second = rectProto2;
            quad2.type |= 2;
        }
        if ((boundsInputProto.flags & 4) != 0) {
            Function converter3 = FontSpecHolder.fontCodec;
            RectInput rectInput3 = boundsInputProto.third;
            if (rectInput3 == null) {
                rectInput3 = RectInput.DEFAULT_INSTANCE;
            }
            OutputBounds rectProto3 = (OutputBounds) converter3.apply(rectInput3);
            BuilderAccess.copyOnWrite(builder);
            Quad quad3 = (Quad) BuilderAccess.instance(builder);
            rectProto3.getClass();
            quad3.third = rectProto3;
            quad3.type |= 4;
        }
        if ((boundsInputProto.flags & 8) != 0) {
            Function converter4 = FontSpecHolder.fontCodec;
            RectInput rectInput4 = boundsInputProto.fourth;
            if (rectInput4 == null) {
                rectInput4 = RectInput.DEFAULT_INSTANCE;
            }
            OutputBounds rectProto4 = (OutputBounds) converter4.apply(rectInput4);
            BuilderAccess.copyOnWrite(builder);
            Quad quad4 = (Quad) BuilderAccess.instance(builder);
            rectProto4.getClass();
            quad4.fourth = rectProto4;
            quad4.type |= 8;
        }
        return (Quad) builder.build();
    }

    public BoundsMapper() {}
}
