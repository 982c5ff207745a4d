package unnamed;

import android.content.Context;

@Deprecated
public final class StyledCompatDialogBuilder extends ft {
   private final boolean cancelable;
   private final boolean styleWindow;

   /**
    * This overload passes a fixed theme resource to the superclass.
    */
   public StyledCompatDialogBuilder(Context context, boolean cancelable, boolean styleWindow, byte[] overloadMarker) {
      super(context, 2132084637);
      this.cancelable = cancelable;
      this.styleWindow = styleWindow;
   }

   @Override
   public final fu create() {
      // dialog.create() runs first so the buttons exist before they are restyled. With neither
      // flag set, the dialog is returned as built.
      fu dialog = super.create();
      if (this.cancelable || this.styleWindow) {
         dialog.create();
         if (this.cancelable) {
            DialogBuilderFactory.disableAllCaps(dialog.b(-1));
            DialogBuilderFactory.disableAllCaps(dialog.b(-2));
            DialogBuilderFactory.disableAllCaps(dialog.b(-3));
         }

         if (this.styleWindow) {
            DialogBuilderFactory.setWindowBackground(dialog.getWindow(), dialog.getContext());
         }
      }

      return dialog;
   }

   @Override
   public final void j() {
      if (!this.cancelable) {
         this.create().show();
      } else {
         this.create().show();
      }

   }

   public StyledCompatDialogBuilder(Context context, boolean cancelable, boolean styleWindow) {
      super(context);
      this.cancelable = cancelable;
      this.styleWindow = styleWindow;
   }
}
