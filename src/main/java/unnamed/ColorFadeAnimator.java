/*
 * Cross-fades between two colors and reports each intermediate color to a subclass through
 * onColorChanged. animateTo splits the previous and new colors into ARGB arrays and restarts one
 * shared ValueAnimator. On each frame an AnimationUpdateListener (case 0) reads these public
 * arrays, fills currentColor and calls onColorChanged.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.PathInterpolator;

public abstract class ColorFadeAnimator {
    public int color;
    /**
     * Runs from 0 to 1 and is reused by every animateTo call, so starting a new fade replaces the
     * one in progress.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public final int[] startColor = new int[4];
    public final int[] endColor = new int[4];
    public final int[] currentColor = new int[4];

    protected ColorFadeAnimator() {
        // An ease-in-out cubic curve with control points (0.2, 0) and (0.6, 1); the update
        // listener receives the eased fraction.
        this.animator.setInterpolator(new PathInterpolator(0.2f, 0.0f, 0.6f, 1.0f));
        // Case 0 of the listener is the color-interpolation branch and casts this object back to
        // ColorFadeAnimator.
        this.animator.addUpdateListener(new AnimationUpdateListener(this, 0));
    }

    /** Animates from the current color to the given one, as ARGB components. */
    public final void animateTo(int color, long duration) {
        // The start is the last requested target held in this.color, not the color shown mid-fade,
        // so interrupting a fade jumps to the previous target before animating.
        int alpha = Color.alpha(this.color);
        int[] startColor = this.startColor;
        startColor[0] = alpha;
        startColor[1] = Color.red(this.color);
        startColor[2] = Color.green(this.color);
        startColor[3] = Color.blue(this.color);
        int alpha1 = Color.alpha(color);
        int[] endColor = this.endColor;
        endColor[0] = alpha1;
        endColor[1] = Color.red(color);
        endColor[2] = Color.green(color);
        endColor[3] = Color.blue(color);
        // Stored before starting so that the next animateTo call fades from this target.
        this.color = color;
        ValueAnimator animator = this.animator;
        animator.setDuration(duration);
        // Starting an animator that is already running restarts it from fraction 0 with the new
        // arrays and duration.
        animator.start();
    }

    public abstract void onColorChanged(int i);
}
