/*
 * Calls onNewline when inserted text ends with a newline: onTextChanged records the inserted range
 * and afterTextChanged checks it. A non-zero dispatchId treats the field as an EditableTextView.
 * Zero treats it as a PanelContainer, which is also re-measured, with its text and size reported
 * to its parent, whenever its line count changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

import lombok.val;

/**
 * Watches for a trailing newline in inserted text and, for panels, for line count changes.
 */
public final class NewlineWatcher implements TextWatcher {
  final EditText editText;
  private int startIndex;
  private int endIndex;

  /**
   * Selects the type that editText is cast to; the cast fails if the field is of the other type.
   */
  private final int dispatchId;
  public NewlineWatcher(EditText editText, int dispatchId) {
    this.dispatchId = dispatchId;
    this.editText = editText;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    if(dispatchId != 0) {
      // For a deletion, count is 0, so the range is empty and the last-character check is never
      // reached. E.g. "ab\n" pasted at 5 gives range 5..8 with the newline at 7, so onNewline
      // runs; "a\nb" does not trigger it.
      CharSequence newlineCheckWithinRange = editable.subSequence(this.startIndex, this.endIndex);
      boolean containsNewline = newlineCheckWithinRange.toString().contains("\n");
      if (containsNewline) {
        CharSequence newlineCheckLastCharOnly = editable.subSequence(this.endIndex - 1, this.endIndex);
        if (newlineCheckLastCharOnly.toString().equals("\n")) {
          ((EditableTextView) this.editText).onNewline();
        }
      }

    }
    else {
      var newlineCheckWithinRange = editable.subSequence(startIndex, endIndex);
      if (newlineCheckWithinRange.toString().contains("\n")) {
        boolean lastCharIsNewline = editable.subSequence(endIndex - 1, endIndex).toString().equals("\n");
        if (lastCharIsNewline) {
          ((PanelContainer) editText).onNewline();
        }
      }

      var panel = ((PanelContainer) editText);
      int currentLineCount = panel.getLineCount();
      // lastLineCount is updated only after reporting, so edits that keep the same line count
      // report nothing.
      if (panel.lastLineCount != currentLineCount) {
        panel.measure(panel.widthSpec, panel.heightSpec);
        String text = panel.getText().toString();
        int measuredWidth = panel.getMeasuredWidth();
        int measuredHeight = panel.getMeasuredHeight();
        EditableTextInputDetails details = new EditableTextInputDetails(text, measuredWidth, measuredHeight);
        ((NodeViewInterface) panel.getParent()).B(details);
        panel.lastLineCount = currentLineCount;
      }
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    this.startIndex = start;
    // The end is exclusive: start plus the number of new characters.
    this.endIndex = start + count;
  }
}
