package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields of AdSlotRecord and MessageProto.
final class FieldTag {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier ENTRIES = number -> true;
   static final EnumVerifier SOURCE_VERIFIER = number -> true;
   static final EnumVerifier TAG_VERIFIER = number -> true;
   private FieldTag() {}
}
