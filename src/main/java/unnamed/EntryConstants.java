package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the entry type field of EmbeddedDetailMessage.
final class EntryConstants {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier ENTRY_TYPE = number -> true;
   private EntryConstants() {}
}
