/*
 * Applies emoji spans in place to each newly inserted range from start to start plus count. Edit
 * mode, deletions with count 0 and text that is not Spannable are left alone. The before and after
 * hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class ScaleTextWatcher implements TextWatcher {
  private final EditText editText;
  private final float scale;
  private final int mode;

  public ScaleTextWatcher(EditText editText, float scale, int mode) {
    this.editText = editText;
    this.scale = scale;
    this.mode = mode;
  }

  @Override
  public final void afterTextChanged(Editable s) {}

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    if (!editText.isInEditMode() && count > 0 && s instanceof Spannable) {
      EmojiSpanUtils.applyEmojiSpans(s, start, start + count, scale, mode);
    }
  }
}
