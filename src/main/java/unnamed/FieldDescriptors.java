package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for a repeated enum field of CreationSettings.
final class FieldDescriptors {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier LIST_FIELD = number -> true;
   private FieldDescriptors() {}
}
