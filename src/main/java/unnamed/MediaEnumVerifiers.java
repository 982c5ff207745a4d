package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for field c of MediaSourceInfo: ErrorInfoConverter reads it through
// MediaEngineErrorType.forNumber and MediaEngineErrorReporter stores a MediaEngineErrorType number
// there.
final class MediaEnumVerifiers implements EnumVerifier {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier encodingParamsField1Verifier = number -> true;
   static final EnumVerifier qualityParamsField1Verifier = number -> true;
   static final EnumVerifier qualityParamsField2Verifier = number -> true;
   static final EnumVerifier qualityParamsField3Verifier = number -> true;
   static final EnumVerifier qualityParamsField4Verifier = number -> true;
   static final EnumVerifier sourceInfoField1Verifier = new MediaEnumVerifiers();

   private MediaEnumVerifiers() {
   }

   @Override
   public final boolean isInRange(int number) {
      return MediaEngineErrorType.forNumber(number) != null;
   }
}
