package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Sets up the view to render the wider of the start and end values.
 */
public final class RollingTextStartListener extends AnimatorListenerAdapter {
    final RollingNumberValue startValue;
    final RollingNumberValue endValue;

    final LayoutResult2 target;

    final SuggestSelector holder;

    public RollingTextStartListener(SuggestSelector holder, RollingNumberValue startValue, RollingNumberValue endValue, LayoutResult2 target) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        SuggestSelector holder = this.holder;
        RollingNumberFontProperties fontProperties = (RollingNumberFontProperties) holder.query;
        float startWidth = fontProperties.measureText(startValue.text);
        float endWidth = fontProperties.measureText(endValue.text);
        BitmapBuffer buffer = (BitmapBuffer) holder.listeners;
        float width = buffer.width;
        // Binds the wider of the two values so the view is sized for it. On a tie the start value
        // wins.
        RollingNumberValue chosen = (startWidth >= endWidth) ? startValue : endValue;
        RollingTextView view = (RollingTextView) holder.weakSet;
        // The last argument is always the end value's width, which renderWithBitmap compares with
        // the line limit.
        view.bind(chosen, width, fontProperties.measureText(endValue.text));
        view.renderWithBitmap(buffer.nextBuffer());
        // Draws fraction 0 so the labels show the start state before the first update.
        holder.drawLabels(target, 0.0);
    }
}
