/*
 * Converts a NestedHolderMessage2 into a MediaTrack by copying each field that the input marks
 * present in its bitmask b, and hands both nested messages to the two converters held by
 * ConverterSetH. MediaTrack.revision records presence with the same bit values. Input b=3 yields
 * both fields and revision 3, while b=2 yields only stream and revision 2.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class ComplexConverter extends BaseConverter {
    public ComplexConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        NestedHolderMessage2 nestedHolderMessage2 = (NestedHolderMessage2) obj;
        GeneratedMessageLite.Builder createBuilder = MediaTrack.DEFAULT_INSTANCE.newBuilderForType();
        if ((nestedHolderMessage2.b & 1) != 0) {
            BaseConverter converter = ConverterSetH.firstConverter;
            NestedDetailMessage nestedDetailMessage = nestedHolderMessage2.video;
            // A present but null nested message is treated as its default instance, so the
            // delegate converter always receives a non-null message.
            if (nestedDetailMessage == null) {
                nestedDetailMessage = NestedDetailMessage.DEFAULT_INSTANCE;
            }
            MediaDetailProto mediaDetail = (MediaDetailProto) converter.apply(nestedDetailMessage);
            BuilderAccess.copyOnWrite(createBuilder);
            MediaTrack mediaTrack = (MediaTrack) BuilderAccess.instance(createBuilder);
            // getClass() acts as a null check: if a delegate returns null, NullPointerException is
            // thrown here before the field is written.
            mediaDetail.getClass();
            mediaTrack.video = mediaDetail;
            mediaTrack.revision |= 1;
        }
        if ((nestedHolderMessage2.b & 2) != 0) {
            BaseConverter converter2 = ConverterSetH.secondConverter;
            EntryBundle2 entryBundle2 = nestedHolderMessage2.stream;
            if (entryBundle2 == null) {
                entryBundle2 = EntryBundle2.DEFAULT_INSTANCE;
            }
            ClipConfigProto clipConfig = (ClipConfigProto) converter2.apply(entryBundle2);
            BuilderAccess.copyOnWrite(createBuilder);
            MediaTrack mediaTrack2 = (MediaTrack) BuilderAccess.instance(createBuilder);
            clipConfig.getClass();
            mediaTrack2.stream = clipConfig;
            mediaTrack2.revision |= 2;
        }
        return (MediaTrack) createBuilder.build();
    }
}
