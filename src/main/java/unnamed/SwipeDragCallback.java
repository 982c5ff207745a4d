/*
 * Drives the visuals of a swipe on a SwipeLayout and decides whether the action runs. onSwiped
 * receives the previous displacement (offset) and the new one (amount). It plays the first half of
 * the action animation when the swipe starts, and the second half plus a colored background when
 * the swipe crosses the threshold outward. It resets through onRelease when the swipe falls back,
 * and always shifts and fades one side view. onSwipeReleased runs the action only at or beyond
 * swipeThreshold, then hides the action view and calls layout.j().
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.Optional;

import java.util.function.Consumer;

public final class SwipeDragCallback {
    final SwipeLayout layout;
    final float swipeThreshold;
    final Optional onDismiss;
    final Consumer onRelease;
    final SwipeActionView actionView;
    final RowButtonSpec action;
    final boolean keepPosition;
    final HapticsController feedbackHandler;
    final Context context;
    final Object payload;

    public SwipeDragCallback(SwipeLayout layout, float swipeThreshold, Optional onDismiss, Consumer onRelease,
                             SwipeActionView actionView, RowButtonSpec action, boolean keepPosition,
                             HapticsController feedbackHandler, Context context, Object payload) {
        this.layout = layout;
        this.swipeThreshold = swipeThreshold;
        this.onDismiss = onDismiss;
        this.onRelease = onRelease;
        this.actionView = actionView;
        this.action = action;
        this.keepPosition = keepPosition;
        this.feedbackHandler = feedbackHandler;
        this.context = context;
        this.payload = payload;
    }

    public final void onSwiped(int offset, int amount) {
        SwipeLayout layout = this.layout;
        float width = (float) layout.getWidth();

        // Swipe just started
        if (offset == 0 && amount != 0) {
            // ifPresentOrElse hands onRelease the Optional's value; when it is empty,
            // ConsumerRunnable passes onRelease null instead.
            Optional optional = this.onDismiss;
            Consumer consumer = this.onRelease;
            optional.ifPresentOrElse(consumer, new ConsumerRunnable(consumer));
            SwipeActionView actionView = this.actionView;
            actionView.root.setVisibility(0);
            LottieAnimationView animationView = actionView.animationView;
            // Only the first half of the animation plays at start; the second half is reserved for
            // crossing the threshold.
            animationView.setMinAndMaxProgress(0.0F, 0.5F);
            animationView.playAnimation();
            layout.d.setBackground(layout.s);
        }

        // Threshold in pixels: a width of 1000 with swipeThreshold 0.3 gives 300.
        int threshold = (int) (width * this.swipeThreshold);

        // Crossed the threshold outwards in either direction
        if ((amount >= threshold && offset < threshold) ||
                (amount <= -threshold && offset > -threshold)) {
            SwipeActionView actionView2 = this.actionView;
            LottieAnimationView animationView2 = actionView2.animationView;
            animationView2.setMinAndMaxProgress(0.5F, 1.0F);
            animationView2.playAnimation();
            Consumer consumer2 = this.onRelease;
            RowButtonSpec action2 = this.action;
            // The background color comes from the same config choice that handleAction uses for
            // the command.
            RowButtonConfig config2 = actionView2.isFeatureEnabled(action2) ? action2.fallbackConfig : action2.config;
            if (config2 == null) config2 = RowButtonConfig.DEFAULT_INSTANCE;
            SwipeableRowButtonBackgroundStyle bgStyle = SwipeableRowButtonBackgroundStyle.forNumber(config2.styleNumber);
            if (bgStyle == null) bgStyle = SwipeableRowButtonBackgroundStyle.MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_UNKNOWN;
            ImmutableMap colorMap = SwipeActionView.backgroundColorByStyle;
            ColorDrawable bgDrawable;
            if (colorMap.containsKey(bgStyle)) {
                Context ctx2 = actionView2.context;
                bgDrawable = new ColorDrawable(ctx2.getColor(((Integer) colorMap.get(bgStyle)).intValue()));
            } else {
                Context ctx3 = actionView2.context;
                bgDrawable = new ColorDrawable(ctx3.getColor(R.color.ytm_background_brand_dark));
            }
            // onRelease receives the background drawable for the crossed state.
            ConsumerCompat.accept(consumer2, bgDrawable);
            // Haptic clicks play only when keepPosition is true.
            if (this.keepPosition) {
                HapticsController feedbackController = this.feedbackHandler;
                feedbackController.playClick();
            }
        } else if ((amount < threshold && offset >= threshold) ||
                (amount > -threshold && offset <= -threshold)) {
            // Moved back below the threshold
            Optional optional2 = this.onDismiss;
            // Falling back under the threshold gives onRelease the Optional's value, or null when
            // it is empty, as at swipe start, and then plays a double click if keepPosition is
            // set.
            Consumer consumer3 = this.onRelease;
            optional2.ifPresentOrElse(consumer3, new ConsumerRunnableAlt(consumer3));
            if (this.keepPosition) {
                HapticsController feedbackController2 = this.feedbackHandler;
                feedbackController2.playDoubleClick();
            }
        }

        float absDisplacement = Math.abs(amount);
        int thumbSize = context.getResources().getDimensionPixelSize(R.dimen.small_thumbnail_size);
        // Alpha grows with distance up to one thumbnail size; for example, 40 px against an 80 px
        // thumbnail gives 0.5, and anything beyond 80 px gives 1.
        float alpha = ProtoHelpers.clampFloat(absDisplacement / (float) thumbSize, 0.0F, 1.0F);
        // Clamping to plus or minus threshold caps the shift; with threshold 300 and amount 500
        // the view moves 300 * 0.15 = 45 px.
        float clamped = RangeUtils.clampInt(amount, -threshold, threshold);
        int layoutDir = context.getResources().getConfiguration().getLayoutDirection();
        View targetView;
        // In RTL layouts the sides are mirrored
        if (layoutDir == 1) {
            // Layout direction 1 is RTL, where a negative displacement selects g; in LTR a
            // positive displacement selects g, and j takes the other side.
            targetView = clamped < 0 ? layout.g : layout.j;
        } else {
            targetView = clamped > 0 ? layout.g : layout.j;
        }
        MusicVideoUtils.setViewTransform(targetView, clamped * 0.15F, alpha);
    }

    public final void onSwipeReleased(float direction) {
        // The release value is compared against the same fraction that sized the pixel threshold.
        if (direction >= this.swipeThreshold) {
            this.actionView.handleAction(this.action, this.payload);
        }
        // The action view is hidden after every release, whether or not the action ran.
        this.actionView.root.setVisibility(8);
        this.layout.j();
    }
}
