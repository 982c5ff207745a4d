package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (ViewCountEntityProto.q). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class ProtoEnumVerifiers {
   // ViewCountEntityProto.q: nothing reads it as an enum.
   static final EnumVerifier ENTITY_FIELD_VERIFIER = number -> true;

   private ProtoEnumVerifiers() {
   }
}
