/*
 * Captures one button and one visibility flag so they can be delivered to listeners through the
 * Consumer interface. accept casts its argument to CreationButtonListener, so any other type
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;


import java.util.function.Consumer;

// Passes the button and flag on to each listener it is applied to.
public final class ButtonStateConsumer implements Consumer {

  public final CreationButtonView button;
  public final boolean visible;

  public ButtonStateConsumer(CreationButtonView button, boolean visible) {
    this.button = button;
    this.visible = visible;
  }

  @Override
  public final void accept(Object listener) {
    ((CreationButtonListener) listener).onVisibilityChanged(this.button, this.visible);
  }

  /**
   * Uses the interface default: it runs this consumer first, then the given one.
   */
  public final Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
