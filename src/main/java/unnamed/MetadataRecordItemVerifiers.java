package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field g of MetadataRecordItemRecord.
final class MetadataRecordItemVerifiers {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier tag = number -> true;
   private MetadataRecordItemVerifiers() {}
}
