/*
 * Sends a failure to a logging handler chosen by the callbackId fixed at construction. accept and
 * onFailure use the same handler for most ids, and both drop the error for ids 6 and 9. For ids 14
 * to 16, onFailure logs its own trigger-activation messages, and id 15 skips
 * CancellationException. Any id not listed falls to the language-failure reporter.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ErrorCallback4 implements FutureCallback2 {
  /**
   * Set once; picks the switch branch in both methods.
   */
  private final int callbackId;

  public ErrorCallback4(int callbackId) {
    this.callbackId = callbackId;
  }
  @Override
  public final void accept(Object t) {
    switch (callbackId) {
      case 17:
        LogUtil2.log(6, "Error while updating ads schema", (Throwable) t);
        break;
      case 18:
        Scheduler2.logFailure((Throwable) t);
        break;
      case 19:
        TextToSpeechController.reportSpeakFailure((Throwable) t);
        break;
      case 0:
        DefaultSideloadedStore.logFailure((Throwable) t);
        break;
      case 1:
        AsyncSideloadedStore.logDetectMissingTracksFailure((Throwable) t);
        break;
      case 2:
        DefaultSideloadedStore.logCallbackFailure((Throwable) t);
        break;
      case 3:
        DefaultSideloadedStore.logTaskFailure((Throwable) t);
        break;
      case 4:
        PlaceholderDownloadsShelfController.logCreateError((Throwable) t);
        break;
      case 5:
        CodecSpliceVideoRenderer.logSurfaceWorkaroundFailure((Throwable) t);
        break;
      case 6:
        Throwable throwable = (Throwable) t;
        // nothing to do
        break;
      case 7:
        SignInCommand.logFailure((Throwable) t);
        break;
      case 8:
        ModalFirstTimeUnicornPasswordPresenter.logTimestampError((Throwable) t);
        break;
      case 9:
        Throwable throwable2 = (Throwable) t;
        // nothing to do
        break;
      case 10:
        IncognitoController.logExitError((Throwable) t);
        break;
      case 11:
        IncognitoController.logClearStoreError((Throwable) t);
        break;
      case 12:
        DefaultSignInController.logClearFailure((Throwable) t);
        break;
      case 13:
        ErrorReporter.reportFailure((Throwable) t);
        break;
      case 14:
        // Ids 14 to 16 forward to onFailure, so both entry points log the same text.
        onFailure((Throwable) t);
        break;
      case 15:
        onFailure((Throwable) t);
        break;
      case 16:
        onFailure((Throwable) t);
        break;
      default:
        TextToSpeechController.reportLanguageFailure((Throwable) t);
    }
  }
  @Override
  public final void onFailure(Throwable throwable) {
    switch (callbackId) {
      case 17:
        LogUtil2.log(6, "Error while updating ads schema", (Throwable) throwable);
        break;
      case 18:
        Scheduler2.logFailure((Throwable) throwable);
        break;
      case 19:
        TextToSpeechController.reportSpeakFailure((Throwable) throwable);
        break;
      case 0:
        DefaultSideloadedStore.logFailure((Throwable) throwable);
        break;
      case 1:
        AsyncSideloadedStore.logDetectMissingTracksFailure(throwable);
        break;
      case 2:
        DefaultSideloadedStore.logCallbackFailure((Throwable) throwable);
        break;
      case 3:
        DefaultSideloadedStore.logTaskFailure((Throwable) throwable);
        break;
      case 4:
        PlaceholderDownloadsShelfController.logCreateError((Throwable) throwable);
        break;
      case 5:
        CodecSpliceVideoRenderer.logSurfaceWorkaroundFailure((Throwable) throwable);
        break;
      case 6:
        // nothing to do
        break;
      case 7:
        SignInCommand.logFailure((Throwable) throwable);
        break;
      case 8:
        ModalFirstTimeUnicornPasswordPresenter.logTimestampError((Throwable) throwable);
        break;
      case 9:
        // nothing to do
        break;
      case 10:
        IncognitoController.logExitError((Throwable) throwable);
        break;
      case 11:
        IncognitoController.logClearStoreError((Throwable) throwable);
        break;
      case 12:
        DefaultSignInController.logClearFailure((Throwable) throwable);
        break;
      case 13:
        ErrorReporter.reportFailure((Throwable) throwable);
        break;
      case 14:
        AdFeatureFlags.logError(null, "Failed to activate DurationAfterLayoutExitedTrigger. ".concat(String.valueOf(throwable.getMessage())));
        break;
      case 15:
        // Cancellation is expected for this trigger, so only other failures are logged.
        if (!(throwable instanceof CancellationException)) {
          AdFeatureFlags.logError(null, "Failed to activate DynamicDurationAfterCacheMissTrigger. ".concat(String.valueOf(throwable.getMessage())));
        }
        break;
      case 16:
        AdFeatureFlags.logError(null, "Failed to activate LayoutExitedAfterTimeoutTrigger. ".concat(String.valueOf(throwable.getMessage())));
        break;
      default:
        TextToSpeechController.reportLanguageFailure((Throwable) throwable);
    }
  }
}
