/*
 * Converts a FlagsMessage8 into a StreamState by checking bits 1, 2 and 4 of b. Bit 1 sends the
 * nested track through ConverterSetA.converter to get a MediaTrack, and bits 2 and 4 copy the
 * isLive and isPrefetched flags. Each copied field sets the matching bit in status, so b=5 gives
 * track and isPrefetched with status 5.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class OptionsConverter extends BaseConverter {
    public OptionsConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        FlagsMessage8 flagsMessage8 = (FlagsMessage8) obj;
        GeneratedMessageLite.Builder createBuilder = StreamState.DEFAULT_INSTANCE.newBuilderForType();
        if ((flagsMessage8.b & 1) != 0) {
            BaseConverter converter = ConverterSetA.converter;
            NestedHolderMessage2 nestedHolderMessage2 = flagsMessage8.track;
            // An absent nested track is converted from the default instance, so bit 1 still
            // produces a MediaTrack.
            if (nestedHolderMessage2 == null) {
                nestedHolderMessage2 = NestedHolderMessage2.DEFAULT_INSTANCE;
            }
            MediaTrack mediaTrack = (MediaTrack) converter.apply(nestedHolderMessage2);
            BuilderAccess.copyOnWrite(createBuilder);
            StreamState streamState = (StreamState) BuilderAccess.instance(createBuilder);
            // Null check on the converted track before it is stored.
            mediaTrack.getClass();
            streamState.track = mediaTrack;
            streamState.status |= 1;
        }
        if ((flagsMessage8.b & 2) != 0) {
            boolean isLive = flagsMessage8.isLive;
            BuilderAccess.copyOnWrite(createBuilder);
            StreamState streamState2 = (StreamState) BuilderAccess.instance(createBuilder);
            streamState2.status |= 2;
            streamState2.isLive = isLive;
        }
        if ((flagsMessage8.b & 4) != 0) {
            boolean isPrefetched = flagsMessage8.isPrefetched;
            BuilderAccess.copyOnWrite(createBuilder);
            StreamState streamState3 = (StreamState) BuilderAccess.instance(createBuilder);
            streamState3.status |= 4;
            streamState3.isPrefetched = isPrefetched;
        }
        return (StreamState) createBuilder.build();
    }
}
