/*
 * Declares a SwitchPreference subclass with a protected no-argument constructor and a final
 * view-binding override that subclasses cannot replace.
 */
package com.google.android.libraries.youtube.common.ui.preferences;

import androidx.preference.SwitchPreference;

import androidx.preference.PreferenceViewHolder;

public class LinkableSwitchPreference extends SwitchPreference {
    protected LinkableSwitchPreference() {
        super(null);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder onChangeListener) {
        throw null;
    }
}
