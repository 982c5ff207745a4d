package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for field c of TimingData: TaskRunnable3 stores a DebugCounterType number there
// (presence bit 1). DebugCounterType has no forNumber, so its constants are searched.
final class TimingType implements EnumVerifier {
   static final EnumVerifier VERIFIER = new TimingType();

   private TimingType() {
   }

   @Override
   public final boolean isInRange(int number) {
      for (DebugCounterType type : DebugCounterType.values()) {
         if (type.getNumber() == number) {
            return true;
         }
      }
      return false;
   }
}
