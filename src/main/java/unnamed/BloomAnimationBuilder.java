package unnamed;

import android.animation.Animator;
import com.google.common.collect.ImmutableList;
import java.time.Duration;

/**
 * Collects the targets, keyframes, stagger and listener of a BloomAnimation; build() hands them
 * to the animation as set.
 */
final class BloomAnimationBuilder {
    private ImmutableList targets;
    private ImmutableList keyframes;
    private Duration stagger;
    public Animator.AnimatorListener listener;

    public final void setTargets(ImmutableList targets) {
        this.targets = targets;
    }

    public final void setKeyframes(ImmutableList keyframes) {
        this.keyframes = keyframes;
    }

    public final void setStagger(Duration stagger) {
        this.stagger = stagger;
    }

    public final BloomAnimation build() {
        return new BloomAnimation(this.targets, this.keyframes, this.stagger, this.listener);
    }
}
