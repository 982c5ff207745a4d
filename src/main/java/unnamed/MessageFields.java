package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum checks for the two enum fields of ClientDescriptorProto$ClientDescriptor. Its builder in
// C2paManifestEmbedder stores a ClientName number in c; C2paEmbedTask reads d through
// ClientSurface.forNumber.
public final class MessageFields implements EnumVerifier {
   public static final EnumVerifier FIRST_ENUM_VERIFIER = new MessageFields(0);
   public static final EnumVerifier SECOND_ENUM_VERIFIER = new MessageFields(1);
   private final int verifierId;

   private MessageFields(int verifierId) {
      this.verifierId = verifierId;
   }

   @Override
   public final boolean isInRange(int number) {
      switch(this.verifierId) {
      case 0:
         return MediaEngineClient.forNumber(number) != null;
      case 1:
         return ClientSurface.forNumber(number) != null;
      default:
         return false;
      }
   }
}
