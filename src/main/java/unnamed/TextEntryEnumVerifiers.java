package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (StringIntTextEntry.c, TextEntryGroup.c). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class TextEntryEnumVerifiers {
   // StringIntTextEntry.c: nothing reads it as an enum.
   static final EnumVerifier TEXT_ENTRY_KIND = number -> true;
   // TextEntryGroup.c: nothing reads it as an enum.
   static final EnumVerifier TEXT_ENTRY_GROUP_KIND = number -> true;

   private TextEntryEnumVerifiers() {
   }
}
