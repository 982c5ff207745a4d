/*
 * Wraps a CommandContext as JSCommandData, so command resolution from JavaScript can recover that
 * context.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.JSCommandData;

public final class CommandEventData extends JSCommandData {
   public final CommandContext context;

   public CommandEventData(CommandContext context) {
      super();
      this.context = context;
   }
}
