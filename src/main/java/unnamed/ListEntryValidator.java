package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for field b of IntListMessage5: PlaylistEditHandler3 reads it through
// PageSource.forNumber.
final class ListEntryValidator implements EnumVerifier {
   static final EnumVerifier ENTRY_VERIFIER = new ListEntryValidator();

   private ListEntryValidator() {
   }

   @Override
   public final boolean isInRange(int number) {
      return PageSource.forNumber(number) != null;
   }
}
