package app.landadex.extension.shared.settings.preference;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import java.lang.ref.WeakReference;

/**
 * Base of the extension's settings screens. Its preferences read and write the file the
 * settings use, so a preference stores its value under its setting's key.
 */
@SuppressWarnings({"deprecation", "unused"})
public abstract class AbstractPreferenceFragment extends PreferenceFragment {
    /**
     * The settings screen created last. Preferences start activities for results through it.
     * Weak, so a closed screen is not kept alive.
     */
    public static WeakReference<AbstractPreferenceFragment> instance = new WeakReference<>(null);

    /**
     * Name of the preferences file of {@link app.landadex.extension.shared.settings.Setting}.
     */
    private static final String PREFERENCES_NAME = "landadex";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = new WeakReference<>(this);
        getPreferenceManager().setSharedPreferencesName(PREFERENCES_NAME);
    }

    @Override
    public void onDestroy() {
        if (instance.get() == this) {
            instance = new WeakReference<>(null);
        }
        super.onDestroy();
    }
}
