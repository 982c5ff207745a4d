package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for the upload status field (f) of ChannelImageEntityProto; its model reads that
// field through PhotoUploadStatus.forNumber.
final class UploadStatusVerifier implements EnumVerifier {
   static final EnumVerifier verifier = new UploadStatusVerifier();

   private UploadStatusVerifier() {
   }

   @Override
   public final boolean isInRange(int number) {
      return PhotoUploadStatus.forNumber(number) != null;
   }
}
