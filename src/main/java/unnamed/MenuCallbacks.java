/*
 * Fragment lifecycle listener whose only effect is in onChanged, where it invalidates the
 * MusicActivity's options menu; its other four callbacks are empty.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import androidx.fragment.app.Fragment;

public final class MenuCallbacks implements FragmentLifecycleListener {
    public final MusicActivity activity;

    public MenuCallbacks(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onBackStackChanged(Fragment fragment2, boolean flag) {
    }

    @Override
    public final void onChanged() {
        GoogleLogger logger = MusicActivityPeer.logger;
        // Invalidation makes Android recreate the options menu before it is next shown.
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public final void onProgress() {
    }

    @Override
    public final void onCancel() {
    }
}
