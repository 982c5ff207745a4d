/*
 * Collects DialogOptions properties in public fields, recording which setters ran as bits in
 * flags: 1 cancelable, 4 negative action, 8 logger. build requires only bit 1 and casts the Object
 * fields to their target types, so a wrong type fails there with ClassCastException.
 */
package unnamed;

public final class DialogOptionsBuilder {
   public String title;
   public boolean cancelable;
   public byte flags;
   public Object appearance;
   public Object positiveAction;
   public Object negativeAction;
   public Object logger;
   public Object extras;

   /**
    * Accepts any flags with bit 1 set, the bit setCancelable writes.
    */
   public final DialogOptions build() {
      if ((this.flags & 1) == 0) {
         throw new IllegalStateException("Missing required properties: cancelable");
      }
      String title = this.title;
      Object appearance = this.appearance;
      Object positiveAction = this.positiveAction;
      Object negativeAction = this.negativeAction;
      boolean cancelable = this.cancelable;
      Object logger = this.logger;
      Object extras = this.extras;
      // Unset fields are null and pass the casts unchanged into DialogOptions.
      return new DialogOptions(title, (CommandResolverImpl)appearance, (DialogAction)positiveAction, (DialogAction)negativeAction, cancelable, (InnertubeContext)logger, (CommandExecutor)extras);
   }

   public final void setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      // This bit is the one build checks, so a builder that never calls setCancelable cannot
      // build.
      this.flags |= 1;
   }

   public final void setNegativeAction(DialogActionCommand negativeAction) {
      this.negativeAction = negativeAction;
      this.flags |= 4;
   }

   public final void setLogger(LoggingContext logger) {
      this.logger = logger;
      this.flags |= 8;
   }
}
