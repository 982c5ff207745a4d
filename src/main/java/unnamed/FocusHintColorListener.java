/*
 * Switches an EditText's hint colour between two fixed colours as it gains or loses focus. Below
 * API level 30 it also asks the owning fragment to refresh its UI state, a call that
 * WindowInsetsListener's kind-0 path also makes from IME insets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

public final class FocusHintColorListener implements View.OnFocusChangeListener {
    public final VoiceSearchFragment owner;
    public final EditText editText;
    public final int focusedColor;
    public final int unfocusedColor;

    public FocusHintColorListener(VoiceSearchFragment owner, EditText editText, int focusedColor, int unfocusedColor) {
        this.owner = owner;
        this.editText = editText;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int color = true != hasFocus ? this.unfocusedColor : this.focusedColor;
        this.editText.setHintTextColor(color);
        if(Build.VERSION.SDK_INT < 30) {
            this.owner.updateUiState();
        }
    }
}
