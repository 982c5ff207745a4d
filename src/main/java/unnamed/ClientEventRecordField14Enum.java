package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for field 14 of ClientEventRecord.
final class ClientEventRecordField14Enum {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier VERIFIER = number -> true;
   private ClientEventRecordField14Enum() {}
}
