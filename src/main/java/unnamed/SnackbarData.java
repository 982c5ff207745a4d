package unnamed;

import android.view.View;

/** The data that will power a Snackbar. */
public abstract class SnackbarData implements TransientUiData {

  public SnackbarData() {}

  /** Get the listener for the action element in the Snackbar. */
  public abstract View.OnClickListener getActionListener();

  /** Get the event listener for the action element in the Snackbar. */
  public abstract ReelRenderer2 getEventListener();

  /** Get the action text to be shown in the Snackbar. */
  public abstract CharSequence getActionText();

  /** Get the text to be shown in the Snackbar. */
  public abstract CharSequence getText();

  /**
   * The int argument is ignored. Either constructor has the same effect.
   */
  public SnackbarData(int ignored) {}
}
