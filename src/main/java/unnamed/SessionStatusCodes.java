package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for field e of SessionState6: MediaFunction reads it through SessionKind.forNumber.
final class SessionStatusCodes implements EnumVerifier {
   static final EnumVerifier VERIFIER = new SessionStatusCodes();

   private SessionStatusCodes() {
   }

   @Override
   public final boolean isInRange(int number) {
      return SessionKind.forNumber(number) != null;
   }
}
