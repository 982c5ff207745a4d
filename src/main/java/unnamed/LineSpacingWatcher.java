package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watcher that, on every edit, reapplies the host's current input state and then forces the
 * editor to lay out its lines again.
 */
final class LineSpacingWatcher implements TextWatcher {
    final EditText editText;
    final TextEditorHost owner;

    public LineSpacingWatcher(TextEditorHost host, EditText editor) {
        this.editText = (EditText)editor;
        this.owner = (TextEditorHost)host;
    }

    /**
     * Only onTextChanged reacts; the other two callbacks exist because TextWatcher requires them
     * and do nothing.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        TextEditorHost host = this.owner;
        host.applyInputState(host.getInputState());

        // resetting and restoring the spacing forces the lines to be laid out again
        EditText et = this.editText;
        // The current values are read first so that the temporary reset to 0 and 1.0 can be undone
        // exactly.
        float spacingAdd = et.getLineSpacingExtra();
        float spacingMult = et.getLineSpacingMultiplier();

        et.setLineSpacing(0.0f, 1.0f);
        et.setLineSpacing(spacingAdd, spacingMult);
    }

}
