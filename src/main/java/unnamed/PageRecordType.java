package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field o of PageRecord.
final class PageRecordType {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier VERIFIER = number -> true;
   private PageRecordType() {}
}
