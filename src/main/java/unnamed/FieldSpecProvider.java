/*
 * Builder for an editable text component that wraps the component it is given. fieldBits has
 * fourteen positions, matching the fourteen names in requiredFields. createDescriptor hands the
 * count, the bits and the names to a required-field check before returning the wrapped component.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;
import com.facebook.litho.Component;

public final class FieldSpecProvider extends BaseTrackController {
   final EditableTextComponent config;
   private final String[] requiredFields = new String[]{"blockingScheduler", "commandResolver", "conversionContext", "dataLayerSelector", "editableTextType", "enableAndroidEditableTextRestrictEmojis", "logger", "onBlurCommandFuture", "onChangeCommandFuture", "onFocusCommandFuture", "onTextInputActionCommandFuture", "styleRunExtensionConverters", "typefaceProvider", "uiThreadScheduler"};
   public final BitSet fieldBits = new BitSet(14);

   public FieldSpecProvider(ComponentContext context, EditableTextComponent component) {
      super(context, component);
      this.config = component;
      BitSet bits = this.fieldBits;
      // Starts with no field marked as set.
      bits.clear();
   }

   @Override
   public final Component createDescriptor() {
      BuilderUtils.checkRequiredFields(14, this.fieldBits, this.requiredFields);
      return this.config;
   }
}
