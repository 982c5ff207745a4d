/*
 * Makes image spans in the owner's input field delete as a unit. Before an edit removes
 * characters, the watcher records every ImageSpan overlapping the removed range. After the edit it
 * removes those spans, deletes whatever text they still cover, and asks the peer to refresh spans.
 * The peer's updating flag, held during that cleanup, makes the watcher ignore the edits it causes
 * itself.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

final class ImageSpanTextWatcher implements TextWatcher {
    private final CopyOnWriteArrayList imageSpans;
    final EmojiInputController owner;
    final EmojiInputController peer;

    public ImageSpanTextWatcher(EmojiInputController peer, EmojiInputController owner) {
        this.owner = owner;
        this.peer = peer;
        this.imageSpans = new CopyOnWriteArrayList();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EmojiInputController controller = this.peer;
        if (!controller.updating) {
            controller.updating = true;
            Editable editableText = this.owner.inputField.getEditableText();
            Iterator it = this.imageSpans.iterator();
            while (it.hasNext()) {
                ImageSpan imageSpan = (ImageSpan) it.next();
                int spanStart = editableText.getSpanStart(imageSpan);
                int spanEnd = editableText.getSpanEnd(imageSpan);
                editableText.removeSpan(imageSpan);
                // A span already detached reports -1 for both ends, and an emptied span covers no
                // text, so neither case leads to a delete.
                if (spanStart != spanEnd) {
                    editableText.delete(spanStart, spanEnd);
                }
            }
            this.imageSpans.clear();
            EmojiInputController controller2 = this.peer;
            controller2.refreshSpans(editableText);
            controller2.updating = false;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // i2 is the count of characters about to be replaced, so pure insertions (0) record
        // nothing.
        if (!this.peer.updating && i2 > 0) {
            int i4 = i + i2;
            Editable editableText = this.owner.inputField.getEditableText();
            ImageSpan[] imageSpanArr = (ImageSpan[]) editableText.getSpans(i, i4, ImageSpan.class);
            int length = imageSpanArr.length;
            for (int i5 = 0; i5 < length; i5++) {
                ImageSpan imageSpan = imageSpanArr[i5];
                int spanStart = editableText.getSpanStart(imageSpan);
                int spanEnd = editableText.getSpanEnd(imageSpan);
                // getSpans also returns spans that only touch the range, and this strict test
                // drops them; e.g. deleting 5..6 skips a span at 2..5 (end 5 is not > 5) but
                // records one at 5..8.
                if (spanStart < i4 && spanEnd > i) {
                    this.imageSpans.add(imageSpan);
                }
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
