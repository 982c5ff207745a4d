/*
 * Holds the overlay's root view and seek controller, and builds an alpha animation over three
 * views found under that root. Each target fades in, holds and fades out, and successive targets
 * start one stagger apart. A BloomAnimationEndListener bound back to this overlay is attached to
 * the animation.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.view.View;
import android.widget.TextView;

import java.time.Duration;

/**
 * Builds the staggered fade in, hold and fade out animations of the double tap to seek overlay.
 */
final class DoubleTapOverlay {

  public static final int NO_OFFSET = 0;
  /**
   * Each phase and the stagger between targets last 200 ms, so one target's fade-in, hold and
   * fade-out span 600 ms.
   */
  private static final Duration STAGGER_DURATION = Duration.ofMillis(200L);
  private static final Duration HOLD_DURATION = Duration.ofMillis(200L);
  private static final Duration FADE_DURATION = Duration.ofMillis(200L);

  static {
    Duration.ofSeconds(1L);
  }

  public BloomAnimation forwardAnimation;
  public BloomAnimation backwardAnimation;
  public TextView label;
  public boolean visible;
  public ViewHolder pendingState;
  public final View root;
  public final SeekController seekController;

  public DoubleTapOverlay(View root,
                          SeekController seekController) {
    this.root = root;
    this.seekController = seekController;
  }

  public final BloomAnimation createAnimation(int firstTargetId, int secondTargetId, int thirdTargetId) {

    BloomAnimationBuilder builder = new BloomAnimationBuilder();
    builder.setStagger(Duration.ofMillis(200L));
    builder.setStagger(STAGGER_DURATION);
    Duration fade = FADE_DURATION;
    builder.setKeyframes(
        ImmutableList.of(
            BloomKeyframe.of(0.0F, 1.0F, fade),
            BloomKeyframe.of(1.0F, 1.0F, HOLD_DURATION),
            BloomKeyframe.of(1.0F, 0.0F, fade)));

    View view = root;
    // Each id must resolve under root, because findViewById returns null otherwise and
    // ImmutableList.of rejects null elements with a NullPointerException.
    builder.setTargets(ImmutableList.of(view.findViewById(firstTargetId), view.findViewById(secondTargetId), view.findViewById(thirdTargetId)));

    builder.listener = new BloomAnimationEndListener(this);
    return builder.build();
  }
}
