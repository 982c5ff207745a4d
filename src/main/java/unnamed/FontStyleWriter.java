/*
 * Fills the shape fields of a Record builder from a ColorEntry. newShapeBuilder starts a Record
 * with first set to 1 under bit 2. fillShapeFields then sets second, under bit 4, from the entry's
 * ExtendedIntPairMessage, or to 4 when that message's bit 1 is clear. Both methods write through
 * copyOnWrite on the builder.
 */
package unnamed;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class FontStyleWriter extends AbstractShapeMapper {
    static final Function styleFunction = new EffectFunctionHolder();

    @Override
    public final void fillShapeFields(ColorEntry extension, GeneratedMessageLite.Builder builder) {
        ExtendedIntPairMessage pairExt = extension.second;
        // A missing second message reads as the default instance, whose bits are zero, so the else
        // branch runs.
        int messageExt = (pairExt == null ? ExtendedIntPairMessage.DEFAULT_INSTANCE : pairExt).c;

        if ((messageExt & 1) != 0) {
            ExtendedIntPairMessage pairExt2 = extension.second;
            if (pairExt2 == null) {
                pairExt2 = ExtendedIntPairMessage.DEFAULT_INSTANCE;
            }
            int val = pairExt2.messageExtension;
            int mappedVal = EnumNumberHelpers.mapInt9(val);
            // A mapped value of 0 is treated as 1, so 0 is stored. For example, a mapped 3 stores
            // 2.
            if (mappedVal == 0) mappedVal = 1;
            // Stored value is one below the mapped number.
            int result = mappedVal - 1;

            BuilderAccess.copyOnWrite(builder);
            Record recordBuilder = (Record) BuilderAccess.instance(builder);
            Record defaultRecord = Record.DEFAULT_INSTANCE;

            recordBuilder.second = result;
            recordBuilder.revision |= 4;
        } else {
            BuilderAccess.copyOnWrite(builder);
            Record recordBuilder = (Record) BuilderAccess.instance(builder);
            Record defaultRecord = Record.DEFAULT_INSTANCE;

            // When no value is present, second is still written as 4 and bit 4 is set, so the
            // field is always marked present.
            recordBuilder.second = 4;
            recordBuilder.revision |= 4;
        }
    }

    @Override
    public final GeneratedMessageLite.Builder newShapeBuilder() {
        Record defaultRecord = Record.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder builder = defaultRecord.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        Record recordBuilder = (Record) BuilderAccess.instance(builder);

        recordBuilder.first = 1;
        recordBuilder.revision |= 2;
        return builder;
    }

    public FontStyleWriter() {}
}
