/*
 * Click handler that inserts its current emoji string's display text at the input field's cursor,
 * then builds an image span for it in one of two ways.
 */
package unnamed;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.Map;

final class EmojiClickListener implements View.OnClickListener {
    public String emojiText;
    private final EmojiInputController owner;

    public EmojiClickListener(EmojiInputController controller) {
        this.owner = controller;
    }

    @Override
    public final void onClick(View view) {
        EmojiInputController controller = this.owner;
        if (controller != null) {
            String str = this.emojiText;
            // getSelectionEnd is -1 when the field has no selection, so in that case the text is
            // appended at the end instead.
            int selectionEnd = controller.inputField.getSelectionEnd() >= 0 ? controller.inputField.getSelectionEnd() : controller.inputField.getText().length();
            Editable editableText = controller.inputField.getEditableText();
            SessionController2 emojiSource = controller.emojiSource;
            editableText.insert(selectionEnd, emojiSource.getDisplayText(str));
            EmojiInfo emojiInfo = (EmojiInfo) ((Map) emojiSource.guard).get(str);
            // Emojis missing from the guard map, or not marked custom, get a freshly reset
            // SpanLoader that loads their span into the shared builder.
            if (emojiInfo == null || !emojiInfo.custom) {
                SpannableStringBuilder spanBuilder = controller.spanBuilder;
                spanBuilder.clear();
                SpanLoader spanLoader = controller.spanLoader;
                spanLoader.reset(null, 0, null);
                spanLoader.load(emojiSource.getDisplayText(str), emojiSource.getDescriptor(str), controller.context.getResources().getDimension(2131166167), str, controller.inputField.getId(), spanBuilder, null);
                return;
            }
            // Setting updating around refreshSpans makes an ImageSpanTextWatcher whose peer is
            // this controller skip the edits this refresh makes.
            controller.updating = true;
            controller.refreshSpans(controller.inputField.getEditableText());
            controller.updating = false;
        }
    }
}
