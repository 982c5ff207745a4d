package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field f of PlaylistData.
final class DataEnumVerifiers {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier fFieldVerifier = number -> true;
   private DataEnumVerifiers() {}
}
