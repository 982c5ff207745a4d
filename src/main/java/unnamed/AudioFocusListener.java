/*
 * Audio focus change listener that also holds DEFAULT_VALUE, a public constant fixed at 0 by its
 * static initializer.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        throw null;
    }
}
