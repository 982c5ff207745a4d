package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;

/**
 * One update listener shared by several animations. caseId picks the behaviour and fixes what
 * source and target must be, since each case casts them unchecked.
 */
public final class MultiTargetUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final int caseId;


    final Object target;

    final Object source;

    public MultiTargetUpdateListener(RequestAnimator target, CommandContext source, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.source = source;
    }

    public MultiTargetUpdateListener(SuggestSelector holder, LayoutResult2 layout, int caseId) {
        this.caseId = caseId;
        this.source = layout;
        this.target = holder;
    }

    public MultiTargetUpdateListener(Drawable source, Object target, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.target = target;
    }

    public MultiTargetUpdateListener(Object source, Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (caseId) {
            case 0:
                // Case 0: redraws the labels at the animated fraction, which runs from 0 to 1.
                double fraction = animator.getAnimatedFraction();
                LayoutResult2 layout = (LayoutResult2) source;
                ((SuggestSelector) target).drawLabels(layout, fraction);
                break;

            case 1:
                RequestAnimator requestAnimator = (RequestAnimator) target;

                String sessionId = requestAnimator.getSessionId();
                long currentPlayTime = animator.getCurrentPlayTime();
                AnimationProgressConfig state = (AnimationProgressConfig) requestAnimator.logger;
                float duration = state.duration;
                CommandContext context = (CommandContext) source;

                SenderStateOuterClass$SenderState senderState = context.senderState;
                // Starts from the existing sender state when there is one, so its other extensions
                // are kept.
                GeneratedMessageLite.ExtendableBuilder senderBuilder = senderState == null
                        ? (GeneratedMessageLite.ExtendableBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType()
                        : (GeneratedMessageLite.ExtendableBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder(senderState);

                float playTime = currentPlayTime;
                // Progress is play time over duration, capped at 1. A duration of 0 or less gives
                // 0 rather than dividing. Example: 250 ms of 500 gives 0.5, and 750 ms gives 1.
                final float progress = !(duration <= 0.0f) ? Math.min(playTime / duration, 1.0f) : 0.0f;
                GeneratedMessageLite.GeneratedExtension extension = AnimationProgressState.senderStateExtension;
                GeneratedMessageLite.Builder progressBuilder = AnimationProgressState.DEFAULT_INSTANCE.newBuilderForType();

                BuilderAccess.copyOnWrite(progressBuilder);
                AnimationProgressState instance = (AnimationProgressState) BuilderAccess.instance(progressBuilder);
                // Throws if the session id is null.
                sessionId.getClass();
                // Presence bits: 1 marks the session id, 2 the play time and 4 the progress.
                instance.presenceBits |= 1;
                instance.sessionId = sessionId;

                BuilderAccess.copyOnWrite(progressBuilder);
                instance = (AnimationProgressState) BuilderAccess.instance(progressBuilder);
                instance.presenceBits |= 2;
                instance.playTime = playTime;

                BuilderAccess.copyOnWrite(progressBuilder);
                instance = (AnimationProgressState) BuilderAccess.instance(progressBuilder);
                instance.presenceBits |= 4;
                instance.progress = progress;

                senderBuilder.e(extension, (AnimationProgressState) progressBuilder.build());

                CommandContextBuilder updatedBuilder = context.toBuilder();
                updatedBuilder.senderState = (SenderStateOuterClass$SenderState) senderBuilder.build();

                CommandContext updatedContext = updatedBuilder.build();

                // Payload case 5 sends the serialized sender state to the relay, keyed by the
                // string payload. Case 4 converts the command payload with the updated context.
                // Other cases send nothing.
                int type = state.payloadCase;
                if (type == 5) {
                    AbstractMessageLite payload = updatedContext.senderState;
                    if (payload != null) {
                        DirectUpdateDataRelay relay = (DirectUpdateDataRelay)
                                ((Lazy) requestAnimator.attestationParams).get();
                        String key = state.payloadCase == 5 ? (String) state.payload : "";

                        relay.send(key, payload.toByteArray());
                    }
                } else if (type == 4) {
                    ((CommandConverter2) ((Lazy) requestAnimator.config).get())
                            .convert(state.payloadCase == 4
                                    ? (CommandProto) state.payload
                                    : CommandProto.DEFAULT_INSTANCE, updatedContext)
                            .subscribe();
                }
                break;

            case 2:
                SheetScrollHelper helper = (SheetScrollHelper) this.source;
                // Case 2: scrolls by the step since the previous frame, leaving pendingScroll
                // equal to the animated value. Example: pending 100 and value 80 give delta 20,
                // scrollBy(0, -20) and pending 80.
                int delta = helper.pendingScroll - ((Integer) animator.getAnimatedValue()).intValue();
                ((View) this.target).scrollBy(0, -delta);
                helper.pendingScroll -= delta;
                break;

            case 3:
                SheetScrollHelper helper1 = (SheetScrollHelper) this.source;

                NestedScrollView scrollView = helper1.scrollView;

                int top = SheetScrollHelper.getTopVisible((View) this.target);

                // Case 3: scrolls the nested scroll view when one is set, otherwise the container.
                if (scrollView != null) {
                    helper1.applyScroll(top, (Integer) animator.getAnimatedValue());
                } else {
                    helper1.scrollContainer(top, (Integer) animator.getAnimatedValue());
                }
                break;

            case 4:
                // Case 4: reads the value of the target animator, not the one passed in, and keeps
                // only its fractional part. Example: 2.25 becomes 0.25, a 90 degree turn.
                float rotationFraction = (Float) ((ValueAnimator) this.target).getAnimatedValue() % 1.0f;
                LoadingSpinnerDrawable drawable = (LoadingSpinnerDrawable) this.source;
                Rect bounds = drawable.getBounds();
                float centerX = bounds.centerX();
                float centerY = bounds.centerY();
                // A new gradient, rotated about the bounds' centre, is built every frame.
                Shader shader = new SweepGradient(centerX, centerY, drawable.gradientColors, null);
                Matrix matrix = new Matrix();
                matrix.setRotate((int) (rotationFraction * 360.0f), centerX, centerY);
                shader.setLocalMatrix(matrix);
                drawable.strokePaint.setShader(shader);
                drawable.invalidateSelf();
                break;

            case 5:
                AnimationController holder = (AnimationController) this.target;
                // Case 5: invalidates only while animating with a non-zero state, and only if the
                // drawable is visible.
                if (holder.isAnimating(true) && holder.state != 0) {
                    AnimatedDrawable drawable2 = (AnimatedDrawable) this.source;
                    if (drawable2.isVisible()) {
                        drawable2.invalidateSelf();
                    }
                }
                break;

            default:
                // Default: the animated integer becomes the height. Setting the params again makes
                // the view lay out anew.
                int intValue = (Integer) animator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) this.target;
                layoutParams.height = intValue;
                ((SwipeDismissTouchListener) this.source).view.setLayoutParams(layoutParams);
                break;
        }
    }
}
