/*
 * Replaces the context-menu paste with one that inserts the clipboard as plain text. All clip
 * items are coerced to text and joined through a StringBuilder, whose toString drops any styling
 * spans, and the result replaces the current selection. When there is no clipboard service or no
 * editable text, the default paste runs instead.
 */
package com.google.android.apps.youtube.music.ui.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;

public final class PlainTextEditText extends AppCompatEditText {
  public PlainTextEditText(Context context) {
    super(context);
  }

  public PlainTextEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PlainTextEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final boolean onTextContextMenuItem(int id) {
    if (id == android.R.id.paste) {
      Object systemService = getContext().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
      ClipboardManager clipboard =
          (systemService instanceof ClipboardManager) ? (ClipboardManager) systemService : null;
      
      if (clipboard == null) return super.onTextContextMenuItem(android.R.id.paste);

      ClipData clip = clipboard.getPrimaryClip();

      // A null clip falls through to the default handling of the paste id.
      if (clip != null) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0, l = clip.getItemCount(); i < l; i++) {
          CharSequence text = clip.getItemAt(i).coerceToText(getContext());
          builder.append(text);
        }

        String processedClipboard = builder.toString();

        Editable content = getText();

        if (content == null) return super.onTextContextMenuItem(android.R.id.paste);

        int min = 0;
        int max = content.length();

        // Without focus, min and max stay at 0 and the length, so the paste replaces the whole
        // text. The clamps to 0 cover a selection index of -1.
        if (isFocused()) {
          int selStart = getSelectionStart();
          int selEnd = getSelectionEnd();

          min = Math.max(0, Math.min(selStart, selEnd));
          max = Math.max(0, Math.max(selStart, selEnd));
        }

        // Collapses the selection to the end of the range before that range is replaced.
        Selection.setSelection(content, max);
        content.replace(min, max, processedClipboard);
        
        return true;
      }
    }
    return super.onTextContextMenuItem(id);
  }
}
