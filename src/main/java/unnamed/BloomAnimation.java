package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import com.google.common.collect.ImmutableList;
import java.time.Duration;

/**
 * A staggered fade over several views: each target plays the keyframes in sequence, starting one
 * stagger after the previous target. The animator set is built on first start and then reused;
 * the listener goes on the first target's animations.
 */
public final class BloomAnimation {
    public final ImmutableList targets;
    public final ImmutableList keyframes;
    public final Duration stagger;
    public final Animator.AnimatorListener listener;
    public AnimatorSet animatorSet;

    public BloomAnimation(ImmutableList targets, ImmutableList keyframes, Duration stagger, Animator.AnimatorListener listener) {
        this.targets = targets;
        this.keyframes = keyframes;
        this.stagger = stagger;
        this.listener = listener;
    }
}
