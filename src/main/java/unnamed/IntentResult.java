package unnamed;

import android.content.Intent;

/**
 * Holds an Intent or the error that occurred instead.
 */
public final class IntentResult {

  /**
   * The Intent, or null if there is none.
   */
  public final Intent intent;

  /**
   * The failure kept in place of an intent. The constructor does not require exactly one of the
   * two.
   */
  public final Throwable error;

  public IntentResult(Intent intent, Throwable error) {
    this.intent = intent;
    this.error = error;
  }

  /**
   * Returns whether the result contains an Intent.
   */
  public boolean hasIntent() {
    return intent != null;
  }
}
