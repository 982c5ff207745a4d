/*
 * Shows billing settings that a host activity loads. When the host reports that settings are
 * loaded, the fragment takes the billing category's children and passes them, with itself, to the
 * injected factory. It registers with the host in onActivityCreated and unregisters in onDestroy,
 * in each case only when the activity implements SettingsHost. onCreatePreferences adds nothing,
 * so the screen stays empty until onSettingsLoaded succeeds.
 */
package com.google.android.apps.youtube.music.settings.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import unnamed.SettingsCategoryGroup;
import unnamed.SettingCategoryId;
import unnamed.MusicInnerTubeSettingsFactory;
import unnamed.SettingsLoadedListener;
import unnamed.SettingsHost;
import androidx.fragment.app.FragmentActivity;

public final class BillingAndPaymentsFragmentCompat extends Hilt_BillingAndPaymentsFragmentCompat implements SettingsLoadedListener {
    public MusicInnerTubeSettingsFactory musicInnerTubeSettingsFactory;

    /**
     * Throws Kotlin's uninitialized-property exception if the field was never injected; the return
     * of null after that call is not reached.
     */
    public final MusicInnerTubeSettingsFactory getMusicInnerTubeSettingsFactory() {
        MusicInnerTubeSettingsFactory musicInnerTubeSettingsFactory = this.musicInnerTubeSettingsFactory;
        if (musicInnerTubeSettingsFactory != null) {
            return musicInnerTubeSettingsFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicInnerTubeSettingsFactory");
        return null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity activity = getActivity();
        SettingsHost settingsHost = activity instanceof SettingsHost ? (SettingsHost) activity : null;
        // Without a SettingsHost activity nothing is registered, so onSettingsLoaded is never
        // called from here.
        if (settingsHost != null) {
            settingsHost.registerListener(this);
        }
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
    }

    @Override
    public void onDestroy() {
        // Unregisters before calling super, mirroring the registration made in onActivityCreated.
        FragmentActivity activity = getActivity();
        SettingsHost settingsHost = activity instanceof SettingsHost ? (SettingsHost) activity : null;
        if (settingsHost != null) {
            settingsHost.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSettingsLoaded() {
        // A callback that arrives while the fragment is not added is ignored.
        if (isAdded()) {
            FragmentActivity activity = getActivity();
            SettingsHost settingsHost = activity instanceof SettingsHost ? (SettingsHost) activity : null;
            if (settingsHost != null) {
                SettingsCategoryGroup category = settingsHost.getCategory(SettingCategoryId.SETTING_CAT_BILLING);
                // A missing billing category leaves the screen unchanged.
                if (category != null) {
                    getMusicInnerTubeSettingsFactory().load(this, category.children);
                }
            }
        }
    }

    public final void setMusicInnerTubeSettingsFactory(MusicInnerTubeSettingsFactory musicInnerTubeSettingsFactory) {
        // Calling getClass() raises a NullPointerException on a null argument before it can be
        // stored.
        musicInnerTubeSettingsFactory.getClass();
        this.musicInnerTubeSettingsFactory = musicInnerTubeSettingsFactory;
    }
}
