/*
 * Lets a keyed handler attach the view's animation state to outgoing commands; AnimatedType
 * registers one for each bound view.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

/**
 * Returns a copy of the input CommandContextBuilder whose sender state carries the current
 * LottieAnimationView state.
 */
public final class SenderStateTransformer implements ContextTransformer {
  public final LottieAnimationView view;

  public SenderStateTransformer(LottieAnimationView view) {
    this.view = view;
  }

  @Override
  public CommandContextBuilder transform(CommandContextBuilder builder) {
    // Read on each call, so the state reflects the view when the command is sent rather than when
    // the transformer was made. The earlier sender state is kept and combined with it.
    AnimationViewState animationState = ComponentUtils.createAnimationState(view);
    CommandContext context = builder.build();
    SenderStateOuterClass$SenderState senderState = context.senderState;
    CommandContextBuilder updated = context.toBuilder();
    updated.senderState = ComponentUtils.withAnimationState(senderState, animationState);
    return updated;
  }
}
