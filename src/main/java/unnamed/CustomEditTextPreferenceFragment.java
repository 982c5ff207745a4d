/*
 * Dialog fragment for a custom edit-text preference. When the dialog's edit field is bound, it
 * copies the hint, input type and key listener from the preference's own field h, so the dialog
 * field accepts input the same way.
 */
package unnamed;

import androidx.preference.EditTextPreferenceDialogFragmentCompat;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.youtube.music.ui.preference.CustomEditTextPreference;

public final class CustomEditTextPreferenceFragment extends EditTextPreferenceDialogFragmentCompat {
    @Override
    public final void onBindDialogView(View content) {
        // The superclass binding runs first, so these copied settings are applied on top of the
        // standard dialog setup.
        super.onBindDialogView(content);
        EditText editText = (EditText) content.findViewById(android.R.id.edit);
        AppCompatEditText preferenceEditText = ((CustomEditTextPreference) getPreference()).h;
        editText.setHint(preferenceEditText.getHint());
        editText.setInputType(preferenceEditText.getInputType());
        editText.setKeyListener(preferenceEditText.getKeyListener());
    }
}
