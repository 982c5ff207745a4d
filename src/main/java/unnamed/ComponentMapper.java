/*
 * Builds a Statistics message from a ComponentInput, copying or converting each field only when
 * its input flag bit is set. Strings are copied directly, and the minimum and maximum rectangles
 * go through ColorSpecHolder.colorFunction. The alignment and font family numbers are turned into
 * enums and converted by two ColorSpecHolder codecs, and the count is shifted down by one. Input
 * and output bit values differ, so each block states its own mapping.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

class ComponentMapper implements Function {
    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        ComponentInput componentInput = (ComponentInput) obj;
        GeneratedMessageLite.Builder builder = Statistics.DEFAULT_INSTANCE.newBuilderForType();
        // Input bit 1 sets name and output bit 1; getClass() throws NullPointerException on a null
        // name before any flag is set.
        if ((componentInput.flags & 1) != 0) {
            String str = componentInput.name;
            BuilderAccess.copyOnWrite(builder);
            Statistics statistics = (Statistics) BuilderAccess.instance(builder);
            str.getClass();
            statistics.flags |= 1;
            statistics.name = str;
        }
        // Input bits 4 and 8 select minimum and maximum, marked by output bits 2 and 4; a null
        // rectangle is replaced by the RectInput default before conversion.
        if ((componentInput.flags & 4) != 0) {
            Function function = ColorSpecHolder.colorFunction;
            RectInput rectInput = componentInput.minimum;
            if (rectInput == null) {
                rectInput = RectInput.DEFAULT_INSTANCE;
            }
            Measurements measurements = (Measurements) function.apply(rectInput);
            BuilderAccess.copyOnWrite(builder);
            Statistics statistics2 = (Statistics) BuilderAccess.instance(builder);
            measurements.getClass();
            statistics2.minimum = measurements;
            statistics2.flags |= 2;
        }
        if ((componentInput.flags & 8) != 0) {
            Function function2 = ColorSpecHolder.colorFunction;
            RectInput rectInput2 = componentInput.maximum;
            if (rectInput2 == null) {
                rectInput2 = RectInput.DEFAULT_INSTANCE;
            }
            Measurements measurements2 = (Measurements) function2.apply(rectInput2);
            BuilderAccess.copyOnWrite(builder);
            Statistics statistics3 = (Statistics) BuilderAccess.instance(builder);
            measurements2.getClass();
            statistics3.maximum = measurements2;
            statistics3.flags |= 4;
        }
        // Input bit 64 gives output bit 8. An alignment number that forNumber cannot map falls
        // back to ALIGN_HORIZONTAL_UNSPECIFIED, and only the converted enum's number is stored in
        // total.
        if ((componentInput.flags & 64) != 0) {
            com.google.common.base.Function converter = ColorSpecHolder.colorCodec;
            AlignmentInput forNumber = AlignmentInput.forNumber(componentInput.alignment);
            if (forNumber == null) {
                forNumber = AlignmentInput.ALIGN_HORIZONTAL_UNSPECIFIED;
            }
            HorizontalAlignment horizontalAlignment = (HorizontalAlignment) converter.apply(forNumber);
            BuilderAccess.copyOnWrite(builder);
            Statistics statistics4 = (Statistics) BuilderAccess.instance(builder);
            statistics4.total = horizontalAlignment.number;
            statistics4.flags |= 8;
        }
        // Input bit 32 gives output bit 16. Here the fallback for an unmapped number is
        // FontFamily2.UNRECOGNIZED, not an unspecified value, and the converted number is stored
        // in sum.
        if ((componentInput.flags & 32) != 0) {
            com.google.common.base.Function converter2 = ColorSpecHolder.colorSpecCodec;
            FontFamily2 forNumber2 = FontFamily2.forNumber(componentInput.fontFamily);
            if (forNumber2 == null) {
                forNumber2 = FontFamily2.UNRECOGNIZED;
            }
            FontFamilyProto fontFamilyProto = (FontFamilyProto) converter2.apply(forNumber2);
            BuilderAccess.copyOnWrite(builder);
            Statistics statistics5 = (Statistics) BuilderAccess.instance(builder);
            statistics5.sum = fontFamilyProto.number;
            statistics5.flags |= 16;
        }
        if ((componentInput.flags & 512) != 0) {
            int countValue = SharedHelpers.toCountValue(componentInput.count);
            // Input bit 512 gives output bit 32. A count value of 0 is treated as 1, so both 0 and
            // 1 store 0, while 3 stores 2.
            if (countValue == 0) {
                countValue = 1;
            }
            int i = countValue - 1;
            BuilderAccess.copyOnWrite(builder);
            Statistics statistics6 = (Statistics) BuilderAccess.instance(builder);
            statistics6.count = i;
            statistics6.flags |= 32;
        }
        // Input bit 1024 copies label and sets output bit 64; a null label throws
        // NullPointerException at getClass().
        if ((componentInput.flags & 1024) != 0) {
            String str2 = componentInput.label;
            BuilderAccess.copyOnWrite(builder);
            Statistics statistics7 = (Statistics) BuilderAccess.instance(builder);
            str2.getClass();
            statistics7.flags |= 64;
            statistics7.label = str2;
        }
        return (Statistics) builder.build();
    }

    public ComponentMapper() {}
}
