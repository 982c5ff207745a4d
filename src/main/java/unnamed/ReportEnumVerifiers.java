package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (ReportExtensionMessage.e, ReportExtensionMessage.f). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class ReportEnumVerifiers {
   // ReportExtensionMessage.e: nothing reads it as an enum.
   static final EnumVerifier rangeVerifier14 = number -> true;
   // ReportExtensionMessage.f: nothing reads it as an enum.
   static final EnumVerifier rangeVerifier15 = number -> true;

   private ReportEnumVerifiers() {
   }
}
