package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for field c of CueRangeSetGroup: HeartbeatTask stores a PlayerCueRangeSetIdentifier
// number there.
final class RangeCheckSet implements EnumVerifier {
   static final EnumVerifier GROUP_KIND = new RangeCheckSet();

   private RangeCheckSet() {
   }

   @Override
   public final boolean isInRange(int number) {
      return PlayerCueRangeSetIdentifier.fromNumber(number) != null;
   }
}
