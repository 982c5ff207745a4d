/*
 * Converts a TripleIntModeMessage into a PlaybackModeProto by handling four presence bits of b in
 * order. Bit 1 copies c as isPaused, bit 2 converts d into a NamedPositionProto stored as source,
 * bit 4 converts e into a ByteRangeProto stored as bounds, and bit 8 copies f as isMuted. The
 * output's state field collects the same bits, so b=10 sets source and isMuted and gives state 10.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class PolicyConverter extends BaseConverter {
    public PolicyConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        TripleIntModeMessage modeMessage = (TripleIntModeMessage) obj;
        GeneratedMessageLite.Builder createBuilder = PlaybackModeProto.DEFAULT_INSTANCE.newBuilderForType();
        if ((modeMessage.b & 1) != 0) {
            boolean isPaused = modeMessage.c;
            BuilderAccess.copyOnWrite(createBuilder);
            PlaybackModeProto playbackMode = (PlaybackModeProto) BuilderAccess.instance(createBuilder);
            playbackMode.state |= 1;
            playbackMode.isPaused = isPaused;
        }
        if ((modeMessage.b & 2) != 0) {
            // Both nested conversions go through the ConverterPairE delegates, and a null nested
            // message is first replaced by its default instance.
            BaseConverter converter = ConverterPairE.firstConverter;
            NamedMessage3 namedMessage3 = modeMessage.d;
            if (namedMessage3 == null) {
                namedMessage3 = NamedMessage3.DEFAULT_INSTANCE;
            }
            NamedPositionProto namedPosition = (NamedPositionProto) converter.apply(namedMessage3);
            BuilderAccess.copyOnWrite(createBuilder);
            PlaybackModeProto playbackMode2 = (PlaybackModeProto) BuilderAccess.instance(createBuilder);
            // getClass() throws NullPointerException if the delegate returns null, before anything
            // is stored.
            namedPosition.getClass();
            playbackMode2.source = namedPosition;
            playbackMode2.state |= 2;
        }
        if ((modeMessage.b & 4) != 0) {
            BaseConverter converter2 = ConverterPairE.secondConverter;
            TripleIntMessage3 tripleIntMessage3 = modeMessage.e;
            if (tripleIntMessage3 == null) {
                tripleIntMessage3 = TripleIntMessage3.DEFAULT_INSTANCE;
            }
            ByteRangeProto byteRange = (ByteRangeProto) converter2.apply(tripleIntMessage3);
            BuilderAccess.copyOnWrite(createBuilder);
            PlaybackModeProto playbackMode3 = (PlaybackModeProto) BuilderAccess.instance(createBuilder);
            byteRange.getClass();
            playbackMode3.bounds = byteRange;
            playbackMode3.state |= 4;
        }
        if ((modeMessage.b & 8) != 0) {
            boolean isMuted = modeMessage.f;
            BuilderAccess.copyOnWrite(createBuilder);
            PlaybackModeProto playbackMode4 = (PlaybackModeProto) BuilderAccess.instance(createBuilder);
            // Bit 8 is set before the flag is written; both writes go to the same copied instance,
            // so the order has no visible effect.
            playbackMode4.state |= 8;
            playbackMode4.isMuted = isMuted;
        }
        return (PlaybackModeProto) createBuilder.build();
    }
}
