package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field of ContextRequest.
final class ContextRequestVerifiers {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier VERIFIER = number -> true;
   private ContextRequestVerifiers() {}
}
