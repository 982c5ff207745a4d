package com.google.android.libraries.youtube.common.ui.preferences;

import androidx.preference.SwitchPreference;

import unnamed.PreferenceChangeListener;

public class LinkableSwitchPreference extends SwitchPreference {
    protected LinkableSwitchPreference() {
        super(null);
    }

    /**
     * Final, so subclasses cannot replace it; every call throws a NullPointerException.
     */
    @Override
    public final void a(PreferenceChangeListener onChangeListener) {
        throw null;
    }
}
