package com.google.android.apps.youtube.music.ui.preference;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreEditTextPreference;

/**
 * Proto-data-store edit-text preference that keeps an edit text built from its own XML attributes,
 * so hint, input type and key listener declared on the preference reach the dialog
 * (CustomProtoDataStoreEditTextPreferenceFragment copies them from h).
 */
public class CustomProtoDataStoreEditTextPreference extends ProtoDataStoreEditTextPreference {

    public final AppCompatEditText h;

    public CustomProtoDataStoreEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.h = new AppCompatEditText(context, attrs);
    }
}
