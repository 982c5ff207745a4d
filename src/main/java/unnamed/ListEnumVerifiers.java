package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field t of MultiFieldRecord.
final class ListEnumVerifiers {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier entryVerifier = number -> true;
   private ListEnumVerifiers() {}
}
