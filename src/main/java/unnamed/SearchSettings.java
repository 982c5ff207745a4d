/*
 * Reads two flags from an extension on an action item's settings message and exposes them as a
 * settings source with a fixed type id.
 */
package unnamed;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SearchSettings implements SettingsSource {
   public final boolean secondFlag;
   public final boolean firstFlag;

   public SearchSettings(ActionItem actionItem) {
      ExtendableProto extensionRegistry = actionItem.settingsMessage;
      // A missing settings message falls back to ActionSettings.DEFAULT_INSTANCE, so the extension
      // lookup below always has a container.
      if (extensionRegistry == null) {
         extensionRegistry = ActionSettings.DEFAULT_INSTANCE;
      }

      GeneratedMessageLite.GeneratedExtension settings = ExtensionAccess.checkIsLite(ExtensionMessage2.EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(extensionRegistry, settings);
      Object rawValue = ExtensionAccess.getField(extensionRegistry, settings);
      // When the extension is not set, its default value supplies both flags.
      ExtensionMessage2 settingValues = (ExtensionMessage2)(rawValue == null ? settings.getDefaultValue() : ExtensionAccess.fromFieldSetType(settings, rawValue));
      this.firstFlag = settingValues.hidden;
      this.secondFlag = settingValues.locked;
   }

   @Override
   public final int getTypeId() {
      return 20;
   }

   @Override
   public final SettingsPredicate createPredicate() {
      return new MatchingPredicate(this, 12);
   }
}
