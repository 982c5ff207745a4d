/*
 * Activity whose injection runs only once: the constructor registers an injector for when the
 * context becomes available, and inject() sets a flag before building the generated component, so
 * later calls do nothing.
 */
package unnamed;

import com.google.android.apps.youtube.music.audiopreview.AudioPreviewPlayerActivity;

public class InjectableAudioPreviewActivity extends BaseAudioPreviewActivity {
    private boolean injected = false;

    public InjectableAudioPreviewActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before the component is built, so a second inject call does not run
            // this again.
            injected = true;
            componentManager().generatedComponent();
            AudioPreviewPlayerActivity activity = (AudioPreviewPlayerActivity) this;
        }
    }
}
