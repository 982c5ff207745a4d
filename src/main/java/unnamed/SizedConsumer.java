/*
 * Consumer that carries one int and lets caseId pick what accept does with it, so the argument
 * must match caseId: 0 sets a GradientDrawable's corner radius to half the value, 1 passes the
 * value to an AbstractAdTrigger, and any other case takes a PrimesJankCapturer from a Lazy and
 * reports the value as a scroll start.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;


import java.util.function.Consumer;
import dagger.Lazy;

public final class SizedConsumer implements Consumer {

  private final int caseId;
  public final int value;

  public SizedConsumer(int size, int caseId) {
    this.caseId = caseId;
    this.value = size;
  }


  @Override
  public final void accept(Object obj) {
    switch (caseId) {
      case 0:
        GradientDrawable drawable = (GradientDrawable) obj;
        drawable.mutate();
        // A value of 40 gives a radius of 20.
        drawable.setCornerRadius(value / 2.0f);
        return;
      case 1:
        ((AbstractAdTrigger) obj).onPlaybackEvent(value);
        return;
      default:
        Lazy viewHolder = (Lazy) obj;
        int[] iArr = ScrollSessionState.frameLevels;
        ((PrimesJankCapturer) viewHolder.get()).onScrollStarted(value);
    }
  }

  /**
   * Every caseId falls back to the standard Consumer composition.
   */
  public final Consumer andThen(Consumer consumer) {
    return caseId != 0
        ? caseId != 1
        ? Consumer.super.andThen(consumer)
        : Consumer.super.andThen(consumer)
        : Consumer.super.andThen(consumer);
  }
}
