package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for the upload status field (i) of CreatorImageUploadEntityProto; its model reads
// that field through PhotoUploadStatus.forNumber.
final class PhotoEnumVerifier implements EnumVerifier {
   static final EnumVerifier PHOTO_UPLOAD_STATUS = new PhotoEnumVerifier();

   private PhotoEnumVerifier() {
   }

   @Override
   public final boolean isInRange(int number) {
      return PhotoUploadStatus.forNumber(number) != null;
   }
}
