/*
 * An animator listener that overrides nothing, so every callback does nothing.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

final class EmptyAnimatorListener extends AnimatorListenerAdapter {
    public EmptyAnimatorListener() {}

}
