package unnamed;

import android.view.View;

public abstract class SnackbarBuilder implements TransientUiBuilder {

  public SnackbarBuilder() {}

  /** Set the text to be used for the Snackbar. */
  public abstract void setText(CharSequence text);

  /** Apply the action text and listener to the Snackbar. */
  public final void setAction(CharSequence text, View.OnClickListener listener) {
    // Text is applied before the listener, and subclasses receive the calls in that order.
    setActionText(text);
    setActionListener(listener);
  }

  /** Sets the action's text on the resulting Snackbar. */
  protected abstract void setActionText(CharSequence text);

  /** Sets the listener for the action. */
  protected abstract void setActionListener(View.OnClickListener listener);

  /** Remove the action button and listener from the built {@link SnackbarData}. */
  public abstract void clearAction();

  /** Sets how long the Snackbar stays shown. */
  public abstract void setDuration(int duration);

  /** Return the built {@link SnackbarData}. */
  public abstract SnackbarData build();

  /**
   * The int argument is unused. This constructor behaves like the no-argument one.
   */
  public SnackbarBuilder(int ignored) {}
}
