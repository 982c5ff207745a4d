package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (ShortsDraftMessage.g). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class ItemConstants {
   // ShortsDraftMessage.g: nothing reads it as an enum.
   static final EnumVerifier ITEM_TAG = number -> true;

   private ItemConstants() {
   }
}
