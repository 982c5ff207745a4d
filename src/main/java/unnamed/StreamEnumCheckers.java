package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (StreamInfoProto.c, StreamInfoProto.d). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class StreamEnumCheckers {
   // StreamInfoProto.c: nothing reads it as an enum.
   static final EnumVerifier PRIMARY_CHECKER = number -> true;
   // StreamInfoProto.d: nothing reads it as an enum.
   static final EnumVerifier SECONDARY_CHECKER = number -> true;

   private StreamEnumCheckers() {
   }
}
