/*
 * Base class for inset animation callbacks, whose start and end hooks do nothing unless a subclass
 * overrides them.
 */
package unnamed;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public abstract class AnimationCallback {
    WindowInsetsCompat insets;

    public void onAnimationStart(ValueHolder7 animation) {}

    /**
     * Every concrete subclass must implement this to receive the insets along with a list.
     */
    public abstract void onProgress(WindowInsetsCompat insets, List list);

    public void onAnimationProgress(ValueHolder7 runningAnimation, InsetsAnimationBounds bounds) {
        throw null;
    }

    public void onAnimationEnd(ValueHolder7 animation) {}
}
