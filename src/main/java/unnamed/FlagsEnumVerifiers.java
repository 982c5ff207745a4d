package unnamed;
import com.google.protobuf.Internal;

/** Checks the track type field (c) of FlagsProto3 against DrmTrackType, whose number AbrStateReporter writes there. */
final class FlagsEnumVerifiers implements Internal.EnumVerifier {
    static final Internal.EnumVerifier VERIFIER_7 = new FlagsEnumVerifiers();

    private FlagsEnumVerifiers() {
    }

    @Override
    public final boolean isInRange(int number) {
        return DrmTrackType.forNumber(number) != null;
    }
}
