/*
 * Activity base whose setup fetches the generated Hilt component at most once, guarded by the
 * injected flag; the constructor registers an InjectionTrigger to run when a context becomes
 * available.
 */
package unnamed;

import com.google.android.apps.youtube.music.activities.MusicActivity;

public abstract class InjectableActivity extends ActivityBase {
    private boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectionTrigger(this, 3));
    }

    @Override
    public final void setup() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        componentManager().generatedComponent();
        MusicActivity activity = (MusicActivity) this;
    }
}
