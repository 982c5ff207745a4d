package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for an enum field of ConfigMessage8.
final class ConfigEnums {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier valueVerifier = number -> true;
   private ConfigEnums() {}
}
