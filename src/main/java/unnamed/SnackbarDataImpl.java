/*
 * Snackbar data holding only a public text field; duration is always zero, the action listener,
 * event listener and action text are always null, and clear does nothing.
 */
package unnamed;

import android.view.View;

final class SnackbarDataImpl extends SnackbarData {
  public CharSequence text;

  @Override
  public final int getDuration() {
    return 0;
  }

  @Override
  public final View.OnClickListener getActionListener() {
    return null;
  }

  @Override
  public final ReelRenderer2 getEventListener() {
    return null;
  }

  @Override
  public final CharSequence getActionText() {
    return null;
  }

  @Override
  public final CharSequence getText() {
    return text;
  }

  @Override
  public final void clear() {}

  public SnackbarDataImpl() {
    super(0);
  }
}
