/*
 * Plays a widget's exit animation on its view: a 300 ms fade of alpha to 0, joined by an upward
 * slide for two of the exit animation types. The WidgetAnimatorListener that carries the callback
 * is attached to exactly one animator in either case, and the started AnimatorSet is stored back
 * on the widget state. When the state holds no view, nothing runs and the callback is never handed
 * on.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

public final class WidgetAnimationStarter implements ExecutableCommand {
  public final InteractivityWidgetManager2 host;

  public final WidgetState widgetState;

  public WidgetAnimationStarter(InteractivityWidgetManager2 host, WidgetState widgetState) {
    this.host = host;
    this.widgetState = widgetState;
  }

  @Override
  public final void execute(final AnimationCallback callback) {
    WidgetState widgetState = this.widgetState;
    View view = widgetState.view;
    if (view != null) {
      InteractivityWidgetManager2 host = this.host;

      InteractivityWidgetAnimationType exitAnimation = widgetState.exitAnimation;
      WidgetAnimatorListener animatorListener = new WidgetAnimatorListener(host, widgetState, callback);

      ViewGroup container = widgetState.container;

      // Clipping on the container is turned on only for the clipped slide type and turned off for
      // every other type, so the other exits can draw outside the container.
      boolean clipEnabled = exitAnimation == InteractivityWidgetAnimationType.INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_UP_AND_FADE_OUT_CLIPPED;
      container.setClipChildren(clipEnabled);
      container.setClipToPadding(clipEnabled);
      container.setClipToOutline(clipEnabled);

      AnimatorSet animatorSet = new AnimatorSet();

      Animator fadeAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0.0f)
          .setDuration(InteractivityWidgetManager.ANIMATION_IMPRESSION_DURATION);

      Interpolator interpolator = TouchFeedbackAnimations.fastOutSlowInterpolator;
      fadeAnimator.setInterpolator(interpolator);

      int animationType = exitAnimation.ordinal();
      // Ordinals 4 and 5 select slide plus fade; every other type fades only, with the listener on
      // the fade.
      if (animationType != 4 && animationType != 5) {
        fadeAnimator.addListener(animatorListener);
        animatorSet.play(fadeAnimator);
      }
      else {
        float slideTarget = 200;
        // The slide distance is 200 px, or the view's height when that lies between 1 and 199;
        // e.g. a view 120 px tall slides to -120, while one 0 or 350 px tall slides to -200.
        if (view.getHeight() > 0 && view.getHeight() < 200) {
          slideTarget = (float) view.getHeight();
        }

        Animator translationAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0.0f, -slideTarget)
            .setDuration(InteractivityWidgetManager.ANIMATION_IMPRESSION_DURATION);
        // In the slide case the listener sits on the translation only, so it fires once for the
        // pair, which runs together for 300 ms.
        translationAnimator.addListener(animatorListener);
        translationAnimator.setInterpolator(interpolator);

        animatorSet.play(translationAnimator).with(fadeAnimator);
      }

      animatorSet.start();
      // Stored after start, replacing any set kept from an earlier run.
      widgetState.animatorSet = animatorSet;
    }
  }
}
