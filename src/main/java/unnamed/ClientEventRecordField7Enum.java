package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for field 7 of ClientEventRecord.
final class ClientEventRecordField7Enum {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier VERIFIER = number -> true;
   private ClientEventRecordField7Enum() {}
}
