package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for field f of Overlay: ScreenListener and AutoconnectGateCommandResolver read it
// through MdxSessionSource.forNumber, DispatchConsumer3 through fromNumber.
final class OverlayKind implements EnumVerifier {
   static final EnumVerifier VALIDATOR = new OverlayKind();

   private OverlayKind() {
   }

   @Override
   public final boolean isInRange(int number) {
      return MdxSessionSource.fromNumber(number) != null;
   }
}
