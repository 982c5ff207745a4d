/*
 * Holds an Android Magnifier so callers can dismiss it or reach it directly.
 */
package unnamed;

import android.widget.Magnifier;

/** Wraps a {@link Magnifier}. */
final class MagnifierWrapper {

  final Magnifier magnifier;

  public MagnifierWrapper(Magnifier magnifier) {
    this.magnifier = magnifier;
  }

  public void dismiss() {
    magnifier.dismiss();
  }
}
