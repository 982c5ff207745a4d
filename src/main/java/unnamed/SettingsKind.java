package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for field c of ServiceSettings: PlaybackSettingsPeer reads it through
// SettingItemId.forNumber.
final class SettingsKind implements EnumVerifier {
   static final EnumVerifier VERIFIER = new SettingsKind();

   private SettingsKind() {
   }

   @Override
   public final boolean isInRange(int number) {
      return SettingItemId.forNumber(number) != null;
   }
}
