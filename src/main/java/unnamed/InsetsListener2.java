/*
 * Listens for window inset changes and, once the view is laid out, turns each change into an
 * animation from the previous insets to the new ones. The last seen insets sit in one field,
 * seeded by the constructor and updated on dispatch, so each change is measured against the one
 * before it. Each inset type is sorted as grown or shrunk, and that mix picks the interpolator and
 * duration. A ValueAnimator running from 0 to 1 carries the animation with listeners attached to
 * the view. Every return path passes the view and the original insets to auo.a.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener2 implements View.OnApplyWindowInsetsListener {
    final auk callback;
    private WindowInsetsCompat lastInsets;
    
    public InsetsListener2(final View view, final auk callback) {
        this.callback = callback;
        final WindowInsetsCompat currentInsets = ViewCompat.getRootWindowInsets(view);
        WindowInsetsCompat lastInsets;
        // When the view has no root insets yet, the baseline stays null, and the first laid-out
        // dispatch tries to fetch it again.
        if (currentInsets != null) {
            // Copy the current insets through the builder matching the platform version.
            lastInsets = (Build.VERSION.SDK_INT >= 36 ? new auy(currentInsets)
                    : Build.VERSION.SDK_INT >= 35 ? new aux(currentInsets)
                    : Build.VERSION.SDK_INT >= 34 ? new auw(currentInsets)
                    : Build.VERSION.SDK_INT >= 31 ? new auv(currentInsets)
                    : Build.VERSION.SDK_INT >= 30 ? new auu(currentInsets)
                    : Build.VERSION.SDK_INT >= 29 ? new aut(currentInsets) : new aus(currentInsets)).a();
        }
        else {
            lastInsets = null;
        }
        this.lastInsets = lastInsets;
    }
    
    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        // Before layout, the insets only become the new baseline and no animation is started.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
            return auo.a(view, windowInsets);
        }
        final WindowInsetsCompat targetInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        WindowInsetsCompat lastInsets;
        if ((lastInsets = this.lastInsets) == null) {
            lastInsets = ViewCompat.getRootWindowInsets(view);
            this.lastInsets = lastInsets;
        }
        // With still no baseline, the target is adopted as the baseline and nothing animates.
        if (lastInsets == null) {
            this.lastInsets = targetInsets;
            return auo.a(view, windowInsets);
        }
        final auk animationCallback = auo.b(view);
        // When auo.b returns an object whose field a already equals the target, the dispatch
        // passes through without animating or updating the baseline.
        if (animationCallback != null && Objects.equals(animationCallback.a, targetInsets)) {
            return auo.a(view, windowInsets);
        }
        final int[] increasedTypes = new int[1];
        final int[] decreasedTypes = new int[1];
        final WindowInsetsCompat previousInsets = this.lastInsets;
        // Sort every inset type into grown or shrunk, skipping types that did both or neither.
        for (int i = 1; i <= 512; i <<= 1) {
            final Insets target = targetInsets.getInsets(i);
            final Insets previous = previousInsets.getInsets(i);
            final boolean grew = target.left > previous.left || target.top > previous.top || target.right > previous.right || target.bottom > previous.bottom;
            final boolean shrank = target.left < previous.left || target.top < previous.top || target.right < previous.right || target.bottom < previous.bottom;
            // A type counts only if its sides move one way: a bottom going from 0 to 300 sets its
            // bit in increased, while a left that grows and a right that shrinks set neither.
            if (grew != shrank) {
                if (grew) {
                    increasedTypes[0] |= i;
                }
                else {
                    decreasedTypes[0] |= i;
                }
            }
        }
        final int increased = increasedTypes[0];
        final int decreased = decreasedTypes[0];
        final int changedTypes = increased | decreased;
        // No type moved in a single direction, so the target is simply adopted.
        if (changedTypes == 0) {
            this.lastInsets = targetInsets;
            return auo.a(view, windowInsets);
        }
        final WindowInsetsCompat startInsets = this.lastInsets;
        // Bit 0x8 wins first, with growth choosing auo.a and shrinking auo.b. Otherwise growth
        // within 0x207 (bits 1, 2, 4, 512) chooses auo.c and shrinking auo.d, and any other mix
        // leaves the interpolator null.
        final Interpolator interpolator = ((increased & 0x8) != 0x0) ? auo.a : (((decreased & 0x8) != 0x0) ? auo.b : (((increased & 0x207) != 0x0) ? auo.c : (((decreased & 0x207) != 0x0) ? auo.d : null)));
        // Any change in bit 0x8 gives 160 ms. Every other change gives 250 ms.
        final long duration = ((changedTypes & 0x8) != 0x0) ? 160L : 250L;
        final ValueHolder7 animation = new ValueHolder7(changedTypes, interpolator, duration);
        animation.setPosition(0.0f);
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(((aur)animation.value).j());
        final Insets targetBounds = targetInsets.getInsets(changedTypes);
        final Insets startBounds = startInsets.getInsets(changedTypes);
        // Per-side min and max over all changed types: a bottom going from 0 to 300 gives lower 0
        // and upper 300, in either direction.
        final Insets lowerBound = Insets.of(Math.min(targetBounds.left, startBounds.left), Math.min(targetBounds.top, startBounds.top), Math.min(targetBounds.right, startBounds.right), Math.min(targetBounds.bottom, startBounds.bottom));
        final Insets upperBound = Insets.of(Math.max(targetBounds.left, startBounds.left), Math.max(targetBounds.top, startBounds.top), Math.max(targetBounds.right, startBounds.right), Math.max(targetBounds.bottom, startBounds.bottom));
        final auj bounds = new auj(lowerBound, upperBound);
        auo.e(view, animation, targetInsets, false);
        final ValueHolder7 listenedAnimation = animation;
        animator.addUpdateListener(new aul(listenedAnimation, targetInsets, startInsets, changedTypes, view));
        animator.addListener(new aum(listenedAnimation, view));
        asy.a(view, new aeu(view, animation, bounds, animator, 2));
        // The baseline jumps to the target at once, so a dispatch mid-animation is compared with
        // this animation's end state.
        this.lastInsets = targetInsets;
        return auo.a(view, windowInsets);
    }
}
