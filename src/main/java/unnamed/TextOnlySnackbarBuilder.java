package unnamed;

import android.view.View;

/**
 * Keeps only text. Action, listener, duration and clearAction calls are ignored.
 */
public final class TextOnlySnackbarBuilder extends SnackbarBuilder {

  public final SnackbarDataImpl data = new SnackbarDataImpl();

  @Override
  protected final void setActionText(CharSequence text) {
    // do nothing
  }

  @Override
  protected final void setActionListener(View.OnClickListener listener) {
    // do nothing
  }

  @Override
  public final void clearAction() {
    // do nothing
  }

  @Override
  public final void setText(CharSequence text) {
    this.data.text = text;
  }

  @Override
  public final void setDuration(int duration) {
    // do nothing
  }

  @Override
  public final SnackbarData build() {
    // Returns the same data object every time, so a later setText also changes previously built
    // data.
    return data;
  }
}
