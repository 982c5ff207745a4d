/*
 * Base animation effect with two public flags and no-op start, progress, commit and end hooks;
 * isSeekable reports false unless a subclass overrides it.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.activity.BackEventCompat;

public class AnimationEffect {
    public boolean isCanceled;
    public boolean isStarted;

    public void onBackProgressed(BackEventCompat animationBackEvent) {
    }

    public void startEffect(ViewGroup container) {
    }

    public void commitEffect(ViewGroup container) {
    }

    public void endEffect(ViewGroup container) {
    }

    public boolean isSeekable() {
        return false;
    }
}
