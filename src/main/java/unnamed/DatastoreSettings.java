package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (SetSchemaResult.needsPersistType_). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class DatastoreSettings {
   // SetSchemaResult.needsPersistType_: nothing reads it as an enum.
   static final EnumVerifier VERIFIER_12 = number -> true;

   private DatastoreSettings() {
   }
}
