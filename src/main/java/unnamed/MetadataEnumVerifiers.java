package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for field f of MediaItemMetadata: StickerMapper reads it through
// StickerSourceType.forNumber.
final class MetadataEnumVerifiers implements EnumVerifier {
   static final EnumVerifier itemMetadataVerifier = new MetadataEnumVerifiers();

   private MetadataEnumVerifiers() {
   }

   @Override
   public final boolean isInRange(int number) {
      return StickerSourceType.forNumber(number) != null;
   }

    // No reader in the files shows the enums of the fields below, so each verifier keeps every
    // number.
    // SegmentMetadata.c.
    static final EnumVerifier segmentMetadataVerifier = number -> true;
}
