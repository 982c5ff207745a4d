/*
 * Completes a CallbackToFutureAdapter future from an effect load result, wrapping the effect
 * according to the kind of request and copying the request's timing onto it.
 */
package unnamed;

import com.google.research.xeno.effect.Effect;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes the given future with the loaded effect, wrapped to match the type of the request.
 */
public final class EffectFutureCallback implements EffectLoadCallback {
  public final CallbackToFutureAdapter.Completer completer;
  public final MediaEffect request;

  public EffectFutureCallback(
      CallbackToFutureAdapter.Completer completer, MediaEffect request) {
    this.completer = completer;
    this.request = request;
  }

  @Override
  public final void onResult(Effect effect, String status) {
    if (effect != null) {
      MediaEffect finalEffect;
      // SkottieEffect requests also pass their uuid into the wrapper; SegmenterEffect requests get
      // SegmentationEffect, and every other request type gets a plain XenoEffect.
      if (request instanceof SkottieEffect) {
        finalEffect = new PlaybackPositionEffect(effect, request.uuid);
      } else if (request instanceof SegmenterEffect) {
        finalEffect = new SegmentationEffect(effect);
      } else {
        finalEffect = new XenoEffect(effect);
      }
      finalEffect.setStartTime(request.startTime);
      finalEffect.setDuration(request.duration);
      finalEffect.timeline = request.timeline;
      completer.set(finalEffect);
    } else {
      // A null effect fails the future, e.g. status "timeout" gives "loadEffect() failed with
      // error: timeout".
      completer.setException(
          new IllegalStateException(
              String.format(
                  "loadEffect() failed with error: %s",
                  status)));
    }
  }
}
