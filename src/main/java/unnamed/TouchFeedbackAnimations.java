/*
 * Provides shared cubic-bezier interpolators and helpers for touch feedback. One helper wraps a
 * view's background in a TouchFeedbackDrawable built by TouchFeedbackDrawableBuilder. Others
 * shrink a view by a size-dependent scale using paired scaleX and scaleY animators.
 * TouchFeedbackListener combines getPressedScale and createScaleAnimator for press and release,
 * and MarchingPathDrawable and LoadingSpinnerDrawable reuse fastOutSlowInterpolator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable;

/** Contains animations to be used for reactive/touch feedback */
public final class TouchFeedbackAnimations {
  public static final Interpolator fastOutSlowInterpolator =
      new PathInterpolator(0.05F, 0.0F, 0.0F, 1.0F);
  public static final Interpolator emphasizedInterpolator =
      new PathInterpolator(0.2F, 0.0F, 0.6F, 1.0F);

  static {
    new PathInterpolator(0.25F, 0.0F, 0.05F, 1.0F);
  }

  /**
   * Sets the background drawable to a {@link
   * com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable}.
   */
  public static void setTouchFeedback(View mediaView, int radiusDp, Drawable drawable) {
    // A drawable that already is a TouchFeedbackDrawable leaves the background unchanged, so this
    // method never wraps one inside another. radiusDp goes through setInsetDp, which scales it to
    // pixels.
    if (!(drawable instanceof TouchFeedbackDrawable)) {
      TouchFeedbackDrawableBuilder builder = TouchFeedbackDrawableBuilder.create(mediaView.getContext());
      builder.setInsetDp(radiusDp);
      builder.drawable = drawable;
      ViewUtils.setBackground(mediaView, builder.build());
    }
  }

  /**
   * Sets the background drawable to a {@link
   * com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable}.
   */
  public static void setTouchFeedbackWithRadius(
      View mediaView, int themeColor, int radiusDp, Drawable drawable) {
    if (!(drawable instanceof TouchFeedbackDrawable)) {
      TouchFeedbackDrawableBuilder builder = TouchFeedbackDrawableBuilder.create(mediaView.getContext());
      // Replaces the color that create read from the theme resource.
      builder.themeColor = themeColor;
      builder.setInsetDp(radiusDp);
      builder.drawable = drawable;
      ViewUtils.setBackground(mediaView, builder.build());
    }
  }

  /**
   * Returns a float scale used to animate scaling of the view for touch feedback. This scale is
   * dependent on the size of the view.
   */
  public static float getPressedScale(View view) {
    int maxSize = Math.max(view.getWidth(), view.getHeight());
    int dimen = DisplayUtils.pxToDp(view.getResources().getDisplayMetrics(), maxSize);
    // Shrinks the larger side by about 9 units of dimen but never below 0.94: dimen 300 gives 0.97
    // and 150 gives 0.94. At 100 the result would be 0.91, so it is raised to 0.94, and 0 also
    // gives 0.94.
    float limitedScale = Math.max(dimen > 0 ? 1.0F - 9.0F / dimen : 0.0F, 0.94F);
    return limitedScale;
  }

  public static Animator createScaleAnimator(View view, float startScale, float endScale, int duration) {
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale);
    scaleX.setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
    scaleX.setDuration(duration);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", startScale, endScale);
    scaleY.setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
    scaleY.setDuration(duration);
    // Both axes share the same duration and interpolator and run together; the set is returned
    // unstarted.
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(scaleX, scaleY);
    return animatorSet;
  }
}
