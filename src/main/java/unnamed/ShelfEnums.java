package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for field e of ShelfDescriptor: ImmersiveCarouselShelfPresenter reads it through
// ItemSizeType.forNumber.
final class ShelfEnums implements EnumVerifier {
   static final EnumVerifier SHELF_ENUM = new ShelfEnums();

   private ShelfEnums() {
   }

   @Override
   public final boolean isInRange(int number) {
      return ItemSizeType.forNumber(number) != null;
   }
}
