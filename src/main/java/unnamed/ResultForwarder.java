/*
 * Passes an effect load result on: a nonzero caseIndex treats the delegate as another
 * EffectLoadCallback, while zero treats it as a future completer.
 */
package unnamed;

import com.google.research.xeno.effect.Effect;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Forwards an effect load result either to another callback or to a future.
 */
public final class ResultForwarder implements EffectLoadCallback {
  private final int caseIndex;
  public final Object delegate;

  public ResultForwarder(Object completer, int caseIndex) {
    this.caseIndex = caseIndex;
    this.delegate = completer;
  }

  @Override
  public final void onResult(Effect effect, String status) {
    if (caseIndex != 0) {
      // A non-null status wins, so the effect is dropped and only the status is forwarded.
      if (status != null) {
        ((EffectLoadCallback) delegate).onResult(null, status);
      } else {
        ((EffectLoadCallback) delegate).onResult(effect, null);
      }
    } else {
      // Success completes the future with a XenoEffect; failure completes it with an
      // IllegalStateException carrying the status.
      if (effect != null) {
        XenoEffect eOne = new XenoEffect(effect);
        ((CallbackToFutureAdapter.Completer) delegate).set(eOne);
      } else {
        ((CallbackToFutureAdapter.Completer) delegate).setException(
            new IllegalStateException(
                String.format(
                    "loadEffect() failed with error: %s",
                    status)));
      }
    }
  }
}
