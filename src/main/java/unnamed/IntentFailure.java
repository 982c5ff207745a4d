/*
 * Failure type built from an intent and an exception; it stores neither argument.
 */
package unnamed;

import android.content.Intent;

public final class IntentFailure {
  public IntentFailure(Intent intent, Exception exception) {}
}
