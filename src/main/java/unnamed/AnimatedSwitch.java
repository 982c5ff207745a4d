/*
 * Toggle button whose background is a TransitionDrawable that moves toward its second layer when
 * checked and back when unchecked. setChecked drives everything: when a MultiselectOption is
 * bound, it copies the new value into that option, animates the transition over 100 ms and briefly
 * scales the view to 90% on both axes; without one, it sets the text color and snaps the
 * transition at once. Afterwards it may report a generic click to the bound logger.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.CompoundButton;

public final class AnimatedSwitch extends CompoundButton implements View.OnLayoutChangeListener {
    public InteractionHolder interactionLogger;
    public MultiselectOption state;
    private TransitionDrawable backgroundTransition;

    public AnimatedSwitch(Context context) {
        super(context);
        // When the resource resolves to null, the view keeps its default background and
        // backgroundTransition stays null.
        TransitionDrawable drawable = (TransitionDrawable) AppCompatResources.getDrawable(context, 2131231274);
        if (drawable != null) {
            this.backgroundTransition = drawable;
            setBackground(drawable);
        }
        setEnabled(true);
        setChecked(false);
        setClickable(true);
        addOnLayoutChangeListener(this);
        setTextColor(getResources().getColor(2131103743));
    }

    /**
     * A duration of 0 snaps the drawable to its end layer and a positive value animates it; the
     * null guard covers a missing drawable.
     */
    private void animateTransition(int i) {
        if (backgroundTransition != null) {
            if (isChecked()) {
                backgroundTransition.startTransition(i);
            } else {
                backgroundTransition.reverseTransition(i);
            }
        }
    }

    public final void updateTextColor() {
        setTextColor(getResources().getColor(isChecked() ? 2131103664 : 2131103743));
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // One-shot: the listener detaches itself on the first layout change and does nothing else.
        removeOnLayoutChangeListener(this);
    }

    @Override
    public final void setChecked(boolean z) {
        super.setChecked(z);
        if (state != null) {
            // Keeps the bound option's checked flag in step with the view, so the option holds the
            // latest toggle.
            state.checked = z;
            animateTransition(100);
            final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "scaleX", 0.9f);
            ofFloat.setDuration(100L);
            ofFloat.addListener(new ScaleXResetListener(this));
            ofFloat.start();
            final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this, "scaleY", 0.9f);
            ofFloat2.setDuration(100L);
            ofFloat2.addListener(new ScaleYResetListener(this));
            ofFloat2.start();
        } else {
            updateTextColor();
            animateTransition(0);
        }
        final InteractionLoggingHost loggingHost = this.interactionLogger;
        if (loggingHost != null) {
            final InteractionLogger2 logger = loggingHost.logger;
            if (logger != null && state != null) {
                MultiselectProto multiselectProto = (MultiselectProto) state.data;
                // Logs only when bit 0x20 of the proto's bitField0 is set; the event wraps the
                // proto's visualElementData.
                if ((multiselectProto.bitField0 & 0x20) != 0) {
                    logger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(multiselectProto.visualElementData, null), null);
                }
            }
        }
    }
}
