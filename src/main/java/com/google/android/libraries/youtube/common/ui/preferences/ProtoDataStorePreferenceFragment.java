package com.google.android.libraries.youtube.common.ui.preferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.util.Map;

import unnamed.BasePreferenceFragment;
import unnamed.ElementLogger2;
import unnamed.PresenterBinder2;

/**
 * Binds every PresenterBinder2 on the screen to this fragment, errorHelper and the field map; both
 * fields must be set before a screen or preference is added.
 */
public abstract class ProtoDataStorePreferenceFragment extends BasePreferenceFragment {
    public ElementLogger2 errorHelper;
    public Map protoDataStorePreferenceFieldMap;

    /**
     * Null or childless groups are skipped; children are visited last to first, recursing into
     * nested groups.
     */
    private void setProtoDataStorePreferenceGroupValues(PreferenceGroup preferenceGroup) {
        if (preferenceGroup != null && preferenceGroup.getPreferenceCount() > 0) {
            for (int i = preferenceGroup.getPreferenceCount() - 1; i >= 0; i--) {
                setProtoDataStorePreferenceValues(preferenceGroup.getPreference(i));
            }
        }
    }

    private void setProtoDataStorePreferenceValues(Preference preference) {
        if (preference instanceof PreferenceGroup) {
            setProtoDataStorePreferenceGroupValues((PreferenceGroup) preference);
        } else if (preference instanceof PresenterBinder2) {
            PresenterBinder2 binder = (PresenterBinder2) preference;
            // Order matters: setProperties starts the load on the executor, so the fragment is
            // passed in as executor first.
            binder.setCallback(this);
            binder.setHandler(this.errorHelper);
            binder.setProperties(this.protoDataStorePreferenceFieldMap);
        }
    }

    public final void addPreference(Preference preference) {
        // Bound before it joins the screen.
        setProtoDataStorePreferenceValues(preference);
        getPreferenceScreen().addPreference(preference);
    }

    @Override
    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        // Bound before super attaches the screen.
        setProtoDataStorePreferenceGroupValues(preferenceScreen);
        super.setPreferenceScreen(preferenceScreen);
    }
}
