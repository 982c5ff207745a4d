/*
 * get returns null for every kind; kind 1 only reads a static field of PanelLoggingHelper first.
 */
package unnamed;

public final class SwitchSupplier implements Provider5 {
   private final int kind;

   public SwitchSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      if (this.kind == 1) {
         VisualElementType elementType = PanelLoggingHelper.VISUAL_ELEMENT_TYPE;
      }
      return null;
   }
}
