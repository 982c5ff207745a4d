package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for field c of MediaSourceInfo: ErrorInfoConverter reads it through
// MediaEngineErrorType.forNumber and MediaEngineErrorReporter stores a MediaEngineErrorType number
// there.
final class MediaEnumVerifiers implements EnumVerifier {
   static final EnumVerifier sourceInfoField1Verifier = new MediaEnumVerifiers();

   private MediaEnumVerifiers() {
   }

   @Override
   public final boolean isInRange(int number) {
      return MediaEngineErrorType.forNumber(number) != null;
   }
}
