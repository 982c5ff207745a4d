/*
 * Converts a NestedDetailMessage into a MediaDetailProto, copying only the fields whose bits are
 * set in the input's bitmask b. Each copied field sets the same bit in the output's index field,
 * which serves as its presence mask. Bits 1, 2 and 4 carry nested messages that the
 * ConverterTripleI delegates convert; bit 8 carries isHidden, which is copied directly. For
 * b=0b1010 the result has timing and isHidden set and index 10, while state and format keep their
 * defaults.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class ExtendedConverter extends BaseConverter {
    public ExtendedConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        NestedDetailMessage nestedDetailMessage = (NestedDetailMessage) obj;
        GeneratedMessageLite.Builder createBuilder = MediaDetailProto.DEFAULT_INSTANCE.newBuilderForType();
        if ((nestedDetailMessage.b & 1) != 0) {
            // The delegates are not used in bit order: bit 1 uses secondConverter, bit 2 uses
            // firstConverter and bit 4 uses thirdConverter.
            BaseConverter converter = ConverterTripleI.secondConverter;
            BoundsMessage2 boundsMessage2 = nestedDetailMessage.state;
            if (boundsMessage2 == null) {
                boundsMessage2 = BoundsMessage2.DEFAULT_INSTANCE;
            }
            BoundsStateProto boundsState = (BoundsStateProto) converter.apply(boundsMessage2);
            // copyOnWrite comes before every direct write to the builder's instance, so the change
            // lands on the builder's own message and not on one that build has already returned.
            BuilderAccess.copyOnWrite(createBuilder);
            MediaDetailProto mediaDetail = (MediaDetailProto) BuilderAccess.instance(createBuilder);
            // Null check on the delegate's result before it is stored.
            boundsState.getClass();
            mediaDetail.state = boundsState;
            mediaDetail.index |= 1;
        }
        if ((nestedDetailMessage.b & 2) != 0) {
            BaseConverter converter2 = ConverterTripleI.firstConverter;
            LongValueMessage4 longValueMessage4 = nestedDetailMessage.timing;
            if (longValueMessage4 == null) {
                longValueMessage4 = LongValueMessage4.DEFAULT_INSTANCE;
            }
            TimedValueProto timedValue = (TimedValueProto) converter2.apply(longValueMessage4);
            BuilderAccess.copyOnWrite(createBuilder);
            MediaDetailProto mediaDetail2 = (MediaDetailProto) BuilderAccess.instance(createBuilder);
            timedValue.getClass();
            mediaDetail2.timing = timedValue;
            mediaDetail2.index |= 2;
        }
        if ((nestedDetailMessage.b & 4) != 0) {
            BaseConverter converter3 = ConverterTripleI.thirdConverter;
            TimingMessage2 timingMessage2 = nestedDetailMessage.format;
            if (timingMessage2 == null) {
                timingMessage2 = TimingMessage2.DEFAULT_INSTANCE;
            }
            TimingFormatProto timingFormat = (TimingFormatProto) converter3.apply(timingMessage2);
            BuilderAccess.copyOnWrite(createBuilder);
            MediaDetailProto mediaDetail3 = (MediaDetailProto) BuilderAccess.instance(createBuilder);
            timingFormat.getClass();
            mediaDetail3.format = timingFormat;
            mediaDetail3.index |= 4;
        }
        if ((nestedDetailMessage.b & 8) != 0) {
            boolean isHidden = nestedDetailMessage.isHidden;
            BuilderAccess.copyOnWrite(createBuilder);
            MediaDetailProto mediaDetail4 = (MediaDetailProto) BuilderAccess.instance(createBuilder);
            mediaDetail4.index |= 8;
            mediaDetail4.isHidden = isHidden;
        }
        return (MediaDetailProto) createBuilder.build();
    }
}
