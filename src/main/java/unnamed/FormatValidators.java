package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (StringIntSegmentInfo.e). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class FormatValidators {
   // StringIntSegmentInfo.e: nothing reads it as an enum.
   static final EnumVerifier FORMAT_VALIDATOR_2 = number -> true;

   private FormatValidators() {
   }
}
