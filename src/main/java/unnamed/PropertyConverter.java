/*
 * Converts a PropertyMessage into a Property protobuf through a lite builder, handling three
 * fields by presence bit. Bit 1 sends tag through ConverterPairK.secondConverter, bit 2 sends
 * value through ConverterPairK.firstConverter into position, and bit 4 copies isEnabled directly.
 * Each copied field sets the same bit on the result, and a null nested message is swapped for its
 * default instance before conversion.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class PropertyConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        TimingMessage2 timingMessage2;
        PropertyMessage propertyMessage = (PropertyMessage) obj;
        GeneratedMessageLite.Builder createBuilder = Property.DEFAULT_INSTANCE.newBuilderForType();
        if ((propertyMessage.bits & 1) != 0) {
            BaseConverter baseConverter = ConverterPairK.secondConverter;
            TimingMessage2 timingMessage22 = propertyMessage.tag;
            // Falling back to the default instance keeps the nested converter from receiving null,
            // while tag is still marked present.
            if (timingMessage22 == null) {
                timingMessage2 = TimingMessage2.DEFAULT_INSTANCE;
            } else {
                timingMessage2 = timingMessage22;
            }
            TaggedValue3 taggedValue3 = (TaggedValue3) baseConverter.apply(timingMessage2);
            BuilderAccess.copyOnWrite(createBuilder);
            Property property = (Property) BuilderAccess.instance(createBuilder);
            // Throws NullPointerException if the converter returned null, leaving tag and its bit
            // unset.
            taggedValue3.getClass();
            property.tag = taggedValue3;
            property.bits |= 1;
        }
        if ((propertyMessage.bits & 2) != 0) {
            BaseConverter baseConverter2 = ConverterPairK.firstConverter;
            LongValueMessage4 longValueMessage4 = propertyMessage.value;
            if (longValueMessage4 == null) {
                longValueMessage4 = LongValueMessage4.DEFAULT_INSTANCE;
            }
            PlaybackPosition playbackPosition = (PlaybackPosition) baseConverter2.apply(longValueMessage4);
            BuilderAccess.copyOnWrite(createBuilder);
            Property property2 = (Property) BuilderAccess.instance(createBuilder);
            playbackPosition.getClass();
            property2.position = playbackPosition;
            property2.bits |= 2;
        }
        // isEnabled is copied only under bit 4, so a false value with the bit set is recorded as
        // present, while an absent one is not.
        if ((propertyMessage.bits & 4) != 0) {
            boolean z = propertyMessage.isEnabled;
            BuilderAccess.copyOnWrite(createBuilder);
            Property property3 = (Property) BuilderAccess.instance(createBuilder);
            property3.bits |= 4;
            property3.isEnabled = z;
        }
        return (Property) createBuilder.build();
    }

    public PropertyConverter() {
        super(0);
    }
}
