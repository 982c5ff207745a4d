/*
 * An EditText whose key filtering can be switched on, once. After enableKeyFilter, every non-null
 * key listener is wrapped by AnimationHolder.wrapKeyListener, and each input connection created
 * afterwards is wrapped by the helper's wrapInputConnection. The helper is created lazily on first
 * use and then reused.
 */
package unnamed;

import android.content.Context;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

final class KeyFilteredEditText extends RichInputEditText {
  private boolean keyFilterEnabled;

  private AnimationHolder keyFilterHelper;

  public KeyFilteredEditText(Context context) {
    super(context);
  }

  final void enableKeyFilter() {
    if (!keyFilterEnabled) {
      getKeyFilter();
      keyFilterEnabled = true;
      // The flag is set first, so re-applying the current listener now runs it through the
      // wrapping in setKeyListener.
      setKeyListener(super.getKeyListener());
    }
  }

  @Override
  public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    InputConnection connection = super.onCreateInputConnection(outAttrs);
    // Only connections created after enabling are wrapped, and earlier ones stay unwrapped.
    return keyFilterEnabled ? getKeyFilter().wrapInputConnection(connection, outAttrs) : connection;
  }

  final AnimationHolder getKeyFilter() {
    AnimationHolder keyFilter = this.keyFilterHelper;

    if (keyFilter == null) {
      keyFilter = new AnimationHolder(this, null);
      this.keyFilterHelper = keyFilter;
    }

    return keyFilter;
  }

  @Override
  public final void setKeyListener(KeyListener listener) {
    // Null listeners are passed through unwrapped, and nothing is wrapped before enableKeyFilter.
    if (keyFilterEnabled && listener != null) {
      getKeyFilter();
      listener = AnimationHolder.wrapKeyListener(listener);
    }

    super.setKeyListener(listener);
  }
}
