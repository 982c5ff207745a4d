package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for field c of NamedKind: MatchPredicate reads it through ErrorType.forNumber.
final class KindType implements EnumVerifier {
   static final EnumVerifier VERIFIER = new KindType();

   private KindType() {
   }

   @Override
   public final boolean isInRange(int number) {
      return LogType.forNumber(number) != null;
   }
}
