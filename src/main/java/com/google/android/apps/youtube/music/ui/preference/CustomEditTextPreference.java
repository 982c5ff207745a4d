package com.google.android.apps.youtube.music.ui.preference;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

/**
 * Edit-text preference that keeps an edit text built from its own XML attributes, so hint, input
 * type and key listener declared on the preference reach the dialog (CustomEditTextPreferenceFragment
 * copies them from h).
 */
public class CustomEditTextPreference extends EditTextPreference {

    public final AppCompatEditText h;

    public CustomEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.h = new AppCompatEditText(context, attrs);
    }
}
