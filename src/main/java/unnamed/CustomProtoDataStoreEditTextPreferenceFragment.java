/*
 * Dialog fragment for a proto-backed edit-text preference. When the dialog's edit field is bound,
 * it copies the hint, the current hint color, the input type and the key listener from the
 * preference's own field h.
 */
package unnamed;

import androidx.preference.EditTextPreferenceDialogFragmentCompat;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.youtube.music.ui.preference.CustomProtoDataStoreEditTextPreference;

public final class CustomProtoDataStoreEditTextPreferenceFragment extends EditTextPreferenceDialogFragmentCompat {
    @Override
    public final void onBindDialogView(View content) {
        // The superclass binding runs first, so these settings are applied on top of the standard
        // dialog setup.
        super.onBindDialogView(content);
        EditText editText = (EditText) content.findViewById(android.R.id.edit);
        AppCompatEditText preferenceEditText = ((CustomProtoDataStoreEditTextPreference) getPreference()).h;
        editText.setHint(preferenceEditText.getHint());
        // The color is taken from the field's current state, so the dialog hint matches how the
        // preference shows it at bind time.
        editText.setHintTextColor(preferenceEditText.getCurrentHintTextColor());
        editText.setInputType(preferenceEditText.getInputType());
        editText.setKeyListener(preferenceEditText.getKeyListener());
    }
}
