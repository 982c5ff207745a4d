/*
 * Turns each tap on the player view into a relative seek and drives the seek overlay. handleTap
 * picks a direction from the tap's x position and takes the step from the shared SeekController.
 * It logs the tap, asks the SeekHandler to seek, records the gesture and tap count in the
 * controller, and re-arms the hide task on the handler. It then updates the overlay's label,
 * offsets, ripple and arrow animation. Taps have no effect until the overlay field is set.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.player.features.quickseek.overlay.CircularClipTapBloomView;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * Processes a sequence of verified double tap gestures and triggers the display and animation of
 * the {@link SwipeDetector} overlay as well as the corresponding seek in the playback.
 */
public final class DoubleTapSeekHandler {

  public final SeekController seekState;
  public final Handler handler;

  public SwipeDetector overlay;
  private final SeekHandler gestureTracker;
  public final InteractionLogger2 logger;

  // Re-posted on every tap, so it runs once the taps stop.
  public final Runnable hideOverlayTask = new SwitchRunnable(this, 14);

  public DoubleTapSeekHandler(Provider4 loggerProvider,
                              SeekController seekState,
                              Handler handler,
                              SeekHandler gestureTracker) {

    // The provider must be a Listener22 whose source is an InteractionLogger2, or these casts
    // throw ClassCastException.
    this.logger = (InteractionLogger2) ((Listener22) loggerProvider).source;
    this.seekState = seekState;
    this.handler = handler;
    this.gestureTracker = gestureTracker;
  }

  public boolean isSeekingForward;
  public boolean isDoubleTapActive;

  public final void handleTap(MotionEvent event, View view) {

    int viewW = view.getWidth();
    int direction = SeekGesture.directionOf((int) event.getX(), viewW);

    // Direction 0 leaves the tap unhandled; 1 seeks forward by the step, and any other value seeks
    // back by the negated step.
    if (direction != 0) {

      SeekController seek = this.seekState;
      Duration stepDuration;

      if (direction == 1) {
        stepDuration = seek.getStepDuration();
      } else {
        stepDuration = seek.getStepDuration().negated();
      }

      SeekGesture seekGesture = new SeekGesture(event, direction, false, stepDuration);

      // Without an overlay the whole tap is dropped, including the seek itself.
      if (this.overlay != null) {

        int overlayDirection = seekGesture.direction;
        Duration seekDuration = seekGesture.duration;

        Optional optional = Optional.empty();

        // Wrapping with an empty text and reading the duration back yields the gesture's own
        // duration.
        Duration seekChapterDuration = new ChapterSeekResult(seekDuration, optional).seekDuration;

        InteractionLogger2 interactionLogger = this.logger;

        long millis = seekChapterDuration.toMillis();

        InteractionLoggingGestureType clickGeneric = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;

        int veId;
        // The logged element id differs between forward and backward taps.
        if (overlayDirection != 1) {
          veId = 28239;
        } else {
          veId = 28240;
        }
        VeType veType = StringResources.createVeType(veId);

        ByteArrayRequest logPooled = new ByteArrayRequest(veType);

        SessionState sessionState = (SessionState) Optional.empty().orElse(null);

        interactionLogger.logEvent(clickGeneric, logPooled, sessionState);

        boolean doubleTapActive = this.isDoubleTapActive;
        SeekHandler gestureTracker = this.gestureTracker;
        // The double-tap seek source is passed only while isDoubleTapActive is set.
        if (doubleTapActive) {
          gestureTracker.seekRelative(millis, SeekSource.SEEK_SOURCE_DOUBLE_TAP_TO_SEEK);
        } else {
          gestureTracker.seekRelative(millis);
        }

        // Shifts the previous gesture into lastGesture before storing this one, so the comparison
        // below sees two consecutive taps.
        seek.lastGesture = seek.currentGesture;
        seek.currentGesture = seekGesture;

        // A change of direction starts the count again.
        SeekGestureBase previousGesture = seek.lastGesture;
        if (previousGesture != null && ((SeekGesture) previousGesture).direction != ((SeekGesture) seek.currentGesture).direction) {
          seek.resetDirection();
        }

        seek.tapCount++;

        final Handler handler = this.handler;
        final Runnable hideOverlayTask = this.hideOverlayTask;

        handler.removeCallbacks(hideOverlayTask);
        // With a 650 ms delay, the overlay hides 650 ms after the last tap of a burst.
        handler.postDelayed(hideOverlayTask, 650L);

        // Set on every handled tap, whatever its direction.
        this.isSeekingForward = true;

        // The label shows the accumulated jump. With a 10 s step, the third tap in one direction
        // gives 3 × 10 = 30, passed as both the plural quantity and the format argument. toSeconds
        // truncates, so a sub-second step counts as 0.
        long totalSeconds = seek.tapCount * seekDuration.abs().toSeconds();
        Resources resources = seek.resources;
        int quantity = (int) totalSeconds;
        String dbTapString = resources.getQuantityString(2131886135, quantity, Integer.valueOf(quantity));

        SwipeDetector overlayView = this.overlay;
        overlayView.prepare();
        ((CircularClipTapBloomView) overlayView.bloom.view).invalidate();
        overlayView.label.setText(dbTapString);
        overlayView.hint.setVisibility(View.GONE);
        float containerWidth = overlayView.container.getWidth();
        LinearLayout labelLayout = (LinearLayout) overlayView.labelContainer.view;
        int forward;
        if (overlayDirection == 1) {
          forward = 1;
        } else {
          forward = 0;
        }
        // Label and arrows shift by a quarter of the container width toward the seek side; an 800
        // px container gives +200 forward and -200 backward.
        float offset = containerWidth * 0.25F;
        labelLayout.setTranslationX(forward != 0 ? offset : -offset);
        CircularClipTapBloomView bloomView = (CircularClipTapBloomView) overlayView.bloom.view;
        bloomView.a = forward;
        bloomView.a();
        StateTransitionView transitionView = (StateTransitionView) overlayView.transitionHolder.view;
        transitionView.transitionToState(transitionView.initialState);
        overlayView.labelContainer.setVisible(true, true);
        overlayView.background.setVisible(true, true);
        MotionEvent tapEvent = seekGesture.event;
        TapRippleAnimator ripple = overlayView.ripple;
        int tapX = (int) tapEvent.getX();
        int tapY = (int) tapEvent.getY();
        // The ripple is centred on the tap's own coordinates.
        TouchPoint touchPoint = (TouchPoint) ripple.touchPoint;
        touchPoint.x = tapX;
        touchPoint.y = tapY;
        ripple.createAnimator().start();
        overlayView.bloom.setVisible(true, true);
        overlayView.arrows.setTranslationX(forward == 0 ? -offset : offset);
        // Backward taps mirror the arrows horizontally with a scale of -1.
        overlayView.arrows.setScaleX(1 != forward ? -1.0F : 1.0F);

        BloomAnimation animation = overlayView.arrowAnimation;
        AnimatorSet animatorSet = animation.animatorSet;
        // The arrow AnimatorSet is built on first use and reused afterwards.
        if (animatorSet == null) {
          animation.animatorSet = new AnimatorSet();
          ImmutableList targets = animation.targets;
          ArrayList<Animator> targetAnimators = new ArrayList<>(targets.size());
          Duration stagger = Duration.ZERO;
          int targetCount = targets.size();
          for (int targetIndex = 0; targetIndex < targetCount; targetIndex++) {
            View target = (View) targets.get(targetIndex);
            ImmutableList keyframes = animation.keyframes;
            List<Animator> fades = new ArrayList<>(keyframes.size());
            int keyframeCount = keyframes.size();
            for (int keyframeIndex = 0; keyframeIndex < keyframeCount; keyframeIndex++) {
              BloomKeyframe bloomKeyframe = (BloomKeyframe) keyframes.get(keyframeIndex);
              // Each keyframe becomes one alpha animator, and the animators play in sequence, so a
              // target runs fade-in, hold and fade-out back to back.
              ObjectAnimator fade = ObjectAnimator.ofFloat(target, "alpha",
                  new float[]{bloomKeyframe.startAlpha, bloomKeyframe.endAlpha});
              fade.setDuration(bloomKeyframe.duration.toMillis());
              fades.add(fade);
            }
            AnimatorSet outer = new AnimatorSet();
            outer.playSequentially(fades);
            outer.setStartDelay(stagger.toMillis());
            targetAnimators.add(outer);
            // Each later target starts one stagger later; with a 200 ms stagger the three targets
            // start at 0, 200 and 400 ms.
            stagger = stagger.plus(animation.stagger);
          }
          Animator.AnimatorListener listener = animation.listener;
          // The end listener goes only on the first target's sequence, so it fires when that
          // target finishes, before the later staggered targets end.
          if (listener != null) {
            targetAnimators.get(0).addListener(listener);
          }
          animation.animatorSet.playTogether(targetAnimators);
        } else if (animatorSet.isStarted()) {
          return;
        }
        List targets = animation.targets;
        int targetCount = targets.size();
        for (int targetIndex = 0; targetIndex < targetCount; targetIndex++) {
          View target = (View) targets.get(targetIndex);
          target.setVisibility(View.VISIBLE);
          ImmutableList keyframes = animation.keyframes;
          // Targets start at the first keyframe's start alpha (0 when there are no keyframes), so
          // delayed targets keep that alpha until their animators begin.
          target.setAlpha(keyframes.isEmpty() ? 0.0F : ((BloomKeyframe) keyframes.get(0)).startAlpha);
        }
        animation.animatorSet.start();
      }
    }
  }
}
