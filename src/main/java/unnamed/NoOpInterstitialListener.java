/*
 * Listener whose dismissal and error callbacks do nothing but log the same error-severity message
 * under the music category; the error text is ignored.
 */
package unnamed;

public final class NoOpInterstitialListener implements InterstitialListener {
  @Override
  public final void onDismissed() {
    ErrorReportConfig.log(Severity.ERROR, LogCategory2.music, "NoOpInterstitialListener called.");
  }

  @Override
  public final void onError(String errorMessage) {
    ErrorReportConfig.log(Severity.ERROR, LogCategory2.music, "NoOpInterstitialListener called.");
  }
}
