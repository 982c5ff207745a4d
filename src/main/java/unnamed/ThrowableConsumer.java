/*
 * Routes a failure to one of several error reporters or loggers, chosen by caseId. accept casts
 * its argument to Throwable, so other values throw ClassCastException, and then forwards to
 * onFailure.
 */
package unnamed;

public final class ThrowableConsumer implements FutureCallback2 {
   private final int caseId;

   public ThrowableConsumer(int caseId) {
      super();
      this.caseId = caseId;
   }

   @Override
   public final void accept(Object value) {
      this.onFailure((Throwable)value);
   }

   @Override
   public final void onFailure(Throwable error) {
      // Cases 0, 1, 17 and 18 drop the error. Case 4 records a cancellation without passing the
      // error on. Any caseId outside 0 to 19, negative ones included, reaches the default handler.
      int kind = caseId;
      switch(kind) {
      case 0:
      case 1:
         return;
      case 2:
         ErrorReporting.reportError(error);
         return;
      case 3:
         ErrorReporting.reportWarning(error);
         return;
      case 4:
         ErrorReporting.reportCancelled();
         return;
      case 5:
         ErrorReporting.logError(error);
         return;
      case 6:
         ErrorReporting.logWarning(error);
         return;
      case 7:
         ErrorReporting.logFailure(error);
         return;
      case 8:
         ErrorHandlers.handle(error);
         return;
      case 9:
         TimelineStore.reportError(error);
         return;
      case 10:
         TimelineStore.logError(error);
         return;
      case 11:
         TimelineStore.logWarning(error);
         return;
      case 12:
         FailureLogger.log(error);
         return;
      case 13:
         FrequencyCapController.onError(error);
         return;
      case 14:
         ErrorSink.accept(error);
         return;
      case 15:
         FileWriter2.logError(error);
         return;
      case 16:
         FileWriter2.logWarning(error);
         return;
      case 17:
         return;
      case 18:
         return;
      case 19:
         SuggestFetcher.onError(error);
         return;
      default:
         PrimesJankCapturer.onError(error);
      }
   }
}
