/*
 * Loading frame that lays three full-size views over its content and animates them while loading:
 * a background, a highlight and a bottom-to-top gradient, colored from theme attributes.
 * showLoading sets state 1 but starts the shimmer only when attached, and onAttachedToWindow
 * starts it later for that state. showContent, showError and detaching all end the animator. The
 * highlightView null checks make these overrides do nothing until the constructor has created the
 * views.
 */
package com.google.android.libraries.youtube.livechat.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.concurrent.TimeUnit;

import unnamed.AccessibilityUtils;
import unnamed.CommonUtils;
import unnamed.CommonUtils3;
import unnamed.MultiAnimatorUpdateListener;
import unnamed.ShimmerHideListener;
import unnamed.TouchFeedbackAnimations;

/**
 * LoadingFrameLayout that has a shimmer loading animation
 */
public class VerticalShimmerLoadingFrameLayout extends LoadingFrameLayout {
  private static final long CYCLE_DURATION_MS;

  private final ValueAnimator shimmerAnimator;
  private final Context context;
  private final View backgroundView;
  public View highlightView;
  public View gradientView;

  static {
    TimeUnit timeUnit = TimeUnit.SECONDS;
    CYCLE_DURATION_MS = 1000L;
  }

  public VerticalShimmerLoadingFrameLayout(Context context) {
    this(context, null);
  }

  public VerticalShimmerLoadingFrameLayout(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public VerticalShimmerLoadingFrameLayout(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    this.context = context;
    backgroundView = new View(context);
    // A missing theme color falls back to 0, which is fully transparent.
    backgroundView.setBackgroundColor(CommonUtils3.getOptionalColor(context, 2130969833).orElse(0));
    addView(backgroundView, -1, -1);
    highlightView = new View(context);
    highlightView.setBackgroundColor(CommonUtils3.getOptionalColor(context, 2130969832).orElse(0));
    addView(highlightView, -1, -1);
    // Three gradient stops, laid out from bottom to top by the drawable's orientation.
    int[] hueData = new int[]{CommonUtils3.getOptionalColor(context, 2130969836).orElse(0),
        CommonUtils3.getOptionalColor(context, 2130969835).orElse(0),
        CommonUtils3.getOptionalColor(context, 2130969834).orElse(0)};
    GradientDrawable hueDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, hueData);
    gradientView = new View(context);
    gradientView.setBackground(hueDrawable);
    addView(gradientView, -1, -1);
    ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
    TimeUnit timeUnit = TimeUnit.SECONDS;
    long cycleDuration = CYCLE_DURATION_MS;
    // 30000 / 1000 gives 30 repeats, so the animation runs 31 one-second cycles in all.
    long repeatCount = 30000L / cycleDuration;
    animator.setRepeatCount(((int) repeatCount));
    animator.setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
    animator.setDuration(cycleDuration);
    animator.addListener(new ShimmerHideListener(this));
    animator.addUpdateListener(new MultiAnimatorUpdateListener(this, 2));
    shimmerAnimator = animator;
    // By this point highlightView exists, so the state becomes loading; the shimmer itself waits
    // until the view is attached.
    showLoading();
  }

  private final void startShimmer() {
    setShimmerVisible(true);
    // Raises the three shimmer views above children added later, in background, highlight,
    // gradient order, but only when the gradient is not already on top.
    if (getChildAt(getChildCount() - 1) != gradientView) {
      bringChildToFront(backgroundView);
      bringChildToFront(highlightView);
      bringChildToFront(gradientView);
    }

    ValueAnimator shimmerAnimator = this.shimmerAnimator;
    // The isStarted check keeps a repeated showLoading or attach from restarting a running cycle.
    if (!shimmerAnimator.isStarted()) {
      shimmerAnimator.start();
    }
  }

  /**
   * end() jumps to the final value and notifies end listeners, such as ShimmerHideListener.
   */
  private final void stopShimmer() {
    shimmerAnimator.end();
  }

  @Override
  public final void showContent() {
    if (highlightView != null) {
      stopShimmer();
      // The content state is 2.
      super.setState(2);
    }
  }

  @Override
  public final void showError(CharSequence errorMessage, boolean isVisible) {
    if (highlightView != null) {
      stopShimmer();
      super.showError(errorMessage, isVisible);
    }
  }

  @Override
  public final void showLoading() {
    if (highlightView != null) {
      int mode = AccessibilityUtils.mode;
      super.setState(1);
      if (isAttachedToWindow()) {
        startShimmer();
      }
    }
  }

  /**
   * Shows or hides all three overlay views together.
   */
  public final void setShimmerVisible(boolean visible) {
    View backgroundView = this.backgroundView;
    CommonUtils.setVisibleOrGone(backgroundView, visible);
    View highlightView = this.highlightView;
    CommonUtils.setVisibleOrGone(highlightView, visible);
    View gradientView = this.gradientView;
    CommonUtils.setVisibleOrGone(gradientView, visible);
  }

  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Resumes the shimmer for a view that is reattached while still in loading state 1.
    if (highlightView != null && state == 1) {
      startShimmer();
    }
  }

  /**
   * Ends the animator on detach, so it does not keep running for a view that is off screen.
   */
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (highlightView != null) {
      stopShimmer();
    }
  }
}
