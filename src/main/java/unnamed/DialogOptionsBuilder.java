package unnamed;

/**
 * Builder for DialogOptions; setCancelable must be called before build.
 */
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
    * Accepts only flags equal to exactly 1, the value setCancelable writes.
    */
   public final DialogOptions build() {
      if (this.flags != 1) {
         throw new IllegalStateException("Missing required properties: cancelable");
      }
      String title = this.title;
      Object appearance = this.appearance;
      Object positiveAction = this.positiveAction;
      Object negativeAction = this.negativeAction;
      boolean cancelable = this.cancelable;
      Object logger = this.logger;
      Object extras = this.extras;
      return new DialogOptions(title, (CommandResolverImpl)appearance, (DialogAction)positiveAction, (DialogAction)negativeAction, cancelable, (InnertubeContext)logger, (CommandExecutor)extras);
   }

   public final void setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      // Overwrites the flags rather than OR-ing, clearing bits set earlier.
      this.flags = 1;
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
