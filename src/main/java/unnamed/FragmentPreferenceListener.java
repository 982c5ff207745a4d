/*
 * Preference change listener that starts an async write for each change and accepts the new value
 * at once. The write runs with the fragment as the callback scope.
 */
package unnamed;

import androidx.preference.Preference;

import com.google.android.apps.youtube.music.ui.preference.CustomPreferenceFragmentCompat;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

public final class FragmentPreferenceListener implements Preference.OnPreferenceChangeListener {
    public final CustomPreferenceFragmentCompat fragment;
    public final Supplier futureSupplier;
    public final String key;

    public FragmentPreferenceListener(CustomPreferenceFragmentCompat fragment, Supplier supplier, String str) {
        this.fragment = fragment;
        this.futureSupplier = supplier;
        this.key = str;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        // The supplier is called on every change, so each toggle starts its own future. A failure
        // goes to ErrorLogger(12); success goes to SwitchingConsumer2 with the key and the new
        // value.
        FutureCallbacks.addCallback(this.fragment, (ListenableFuture) this.futureSupplier.get(), new ErrorLogger(12), new SwitchingConsumer2(this.key, obj, 12));
        // Returning true lets the preference show the new value before the future completes.
        return true;
    }
}
