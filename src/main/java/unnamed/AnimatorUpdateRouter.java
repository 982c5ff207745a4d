/*
 * Routes ValueAnimator frames to one of many UI targets, so one listener class serves many
 * animations. The constructor pairs a target object with a case number, and each onAnimationUpdate
 * call switches on that number, casts the target to the type that case expects and pushes the
 * animator's current fraction or value into it: an alpha, a scroll offset, blended colours, a
 * layout size, padding or a redraw. The pairing must match, because a target of the wrong type
 * fails with ClassCastException on the first frame.
 */
package unnamed;
import androidx.core.graphics.ColorUtils;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;
import com.google.android.apps.youtube.music.player.indicator.RoundedPlayingIndicatorView;
import com.google.android.apps.youtube.music.search.ui.SearchToolbarView;

public final class AnimatorUpdateRouter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction; any value not matched by a case falls to the default height update.
     */
    private final int caseId;
    /**
     * Held untyped so any object can be paired; each case casts it to its own type.
     */
    final Object target;

    public AnimatorUpdateRouter(Object object, int caseId) {
        this.caseId = caseId;
        this.target = object;
    }

    // caseId selects which target type and update behaviour this listener uses.
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (caseId) {
            case 0:
                // The animated fraction is the interpolated progress, usually from 0 to 1.
                float fraction = animator.getAnimatedFraction();
                ((po) target).p = fraction;
                return;

            case 1:
                // The animated value must be a Float. Scaling maps 0..1 onto 0..255, and the int
                // cast truncates, so 0.5 gives 127.5 and then 127.
                float alphaValue = ((Float) animator.getAnimatedValue()).floatValue() * 255.0f;
                md mdTarget = (md) target;
                int intAlpha = (int) alphaValue;
                mdTarget.d.setAlpha(intAlpha);
                mdTarget.e.setAlpha(intAlpha);
                mdTarget.F();
                return;

            case 2:
                // Redraws the parent of the host's c view, not the view itself.
                View parent = (View) ((hc) ((AnimatedViewHost) target).host).c.getParent();
                parent.invalidate();
                return;

            case 3:
                // Going through toString and parseInt needs a value that prints as a plain
                // integer. An Integer 12 gives "12", while a Float prints "12.0" and would throw
                // NumberFormatException.
                int scrollX = Integer.parseInt(animator.getAnimatedValue().toString());
                ((fnf) target).setScrollX(scrollX);
                return;

            case 4:
                float progress = animator.getAnimatedFraction();
                gci gciTarget = (gci) target;
                int length = gciTarget.d.length;
                // e is reallocated only when its length differs from d, so frames of a steady run
                // reuse one array.
                if (gciTarget.e.length != length) {
                    gciTarget.e = new int[length];
                }
                for (int i = 0; i < length; i++) {
                    // A start colour missing from c counts as 0, which is fully transparent black.
                    int baseColor = gciTarget.c.length > i ? gciTarget.c[i] : 0;
                    // Each channel moves linearly; at progress 0.25, a red of 0 going to 200 gives
                    // 50.
                    gciTarget.e[i] = ColorUtils.blendARGB(baseColor, gciTarget.d[i], progress);
                }
                // c() runs only after every entry of e has been filled for this frame.
                gciTarget.c();
                return;

            case 16:
                MiniPlayerController mpController = (MiniPlayerController) target;
                int direction = mpController.swipeDirection;
                // Each frame moves the drag position by twice the swipe direction; for example,
                // direction -1 adds 2 to f.
                int offset = direction * 2;
                dll dragController = mpController.miniPlayerPager.g;
                // Scrolls only while b.i is true; otherwise the frame does nothing.
                if (dragController.b.i) {
                    float currentY = dragController.f - offset;
                    dragController.f = currentY;
                    // f is a float position and g counts the whole pixels already scrolled. Only
                    // the rounded gap is scrolled, so fractions carry into later frames. Example:
                    // f 10.4 and g 8 give a delta of 2, and g becomes 10.
                    float adjustedY = currentY - dragController.g;
                    int delta = Math.round(adjustedY);
                    dragController.g += delta;
                    long now = SystemClock.uptimeMillis();

                    // Orientation 1 is vertical; anything else scrolls horizontally.
                    int orientation = dragController.a.a();
                    boolean isHorizontal = (orientation != 1);
                    boolean isVertical = !isHorizontal;

                    int xOffset = isHorizontal ? delta : 0;
                    int yOffset = isVertical ? delta : 0;
                    // The position is reported on the active axis only; the other axis gets 0.
                    float xValueInitial = isHorizontal ? dragController.f : 0.0f;
                    float yValueInitial = isVertical ? dragController.f : 0.0f;
                    dragController.c.scrollBy(xOffset, yOffset);
                    dragController.a(now, 2, xValueInitial, yValueInitial);
                    return;
                }
                return;

            case 17:
                ((BasePaintUnit) target).refresh();
                return;

            case 18:
                int width = ((Integer) animator.getAnimatedValue()).intValue();
                // Only the width follows the animation; the second argument is always 1.
                SlotLayoutParams layoutParams = new SlotLayoutParams(width, 1);
                CommonUtils3.updateLayoutParamsIfPresent((View) target, layoutParams, ViewGroup.LayoutParams.class);
                return;

            case 19:
                int height = ((Integer) animator.getAnimatedValue()).intValue();
                ((FadeOutController2) target).updateHeight(height);
                return;

            case 5:
            case 6:
            case 7:
            case 12:
            case 13:
                // These five cases share one colour update on a GradientDrawable target.
                SharedHelpers.setAnimatedColor((GradientDrawable) target, animator);
                return;

            case 8:
                ((AudioVideoSwitcherToggleView) target).invalidate();
                return;

            case 9:
                // Acts only on the frame whose fraction is exactly 1.0, which is the end of the
                // run.
                if (animator.getAnimatedFraction() == 1.0f) {
                    RoundedPlayingIndicatorView indicatorView = (RoundedPlayingIndicatorView) target;
                    indicatorView.animationController.onAnimationComplete();
                }
                return;

            case 10:
                Object barColorObj = animator.getAnimatedValue();
                int barColor = ((Integer) barColorObj).intValue();
                ((SearchToolbarView) target).setBarColor(barColor);
                return;

            case 11:
                Object valueObj = animator.getAnimatedValue();
                // Values that are not Float are ignored, so progress stays as it was.
                Float floatValue = valueObj instanceof Float ? (Float) valueObj : null;
                if (floatValue != null) {
                    ConnectivityCoordinator coordinator = (ConnectivityCoordinator) target;
                    coordinator.setProgress(floatValue.floatValue(), false);
                    return;
                }
                return;

            case 14:
                // All four sides read the same animated value, so the padding stays uniform.
                int left = ((Integer) animator.getAnimatedValue()).intValue();
                int top = ((Integer) animator.getAnimatedValue()).intValue();
                int right = ((Integer) animator.getAnimatedValue()).intValue();
                int bottom = ((Integer) animator.getAnimatedValue()).intValue();
                ThumbnailPresenter thumbnailPresenter = (ThumbnailPresenter) target;
                thumbnailPresenter.thumbnailView.setPadding(left, top, right, bottom);
                return;

            case 15:
                // setImageAlpha takes values from 0 to 255.
                int alpha = ((Integer) animator.getAnimatedValue()).intValue();
                SearchBarController searchBarController = (SearchBarController) target;
                searchBarController.iconView.setImageAlpha(alpha);
                return;

            default:
                // Any caseId without its own case, such as 20 or -1, animates the view's height.
                View defaultView = (View) target;
                ViewGroup.LayoutParams layoutParams2 = defaultView.getLayoutParams();
                // A view with no layout params yet is left untouched.
                if (layoutParams2 != null) {
                    int newHeight = ((Integer) animator.getAnimatedValue()).intValue();
                    layoutParams2.height = newHeight;
                    defaultView.setLayoutParams(layoutParams2);
                }
        }
    }

    public AnimatorUpdateRouter(Object target, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.target = target;
    }
}
