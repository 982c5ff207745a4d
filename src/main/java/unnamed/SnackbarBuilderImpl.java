/*
 * Collects snackbar fields through the SnackbarBuilder setters and turns them into a SnackbarModel
 * on build. Three required steps are tracked as bits in initFlags: 1 from setCounterfactualFlag, 2
 * from setDurationValue or setDuration, and 4 from setRateLimitedFlag or clearAction. Text is
 * checked separately for null. build and build5 throw IllegalStateException naming what is missing
 * unless all three bits and the text are set.
 */
package unnamed;

import android.view.View;

public final class SnackbarBuilderImpl extends SnackbarBuilder2 {
    private byte initFlags;
    private int duration;
    private CharSequence text;
    private CharSequence actionText;
    private View.OnClickListener actionListener;
    public ReelRenderer2 clickHandler;
    public Object extras;
    public int style;

    @Override
    public final SnackbarModel build5() {
        // A value of 7 means all three bits, 1, 2 and 4, have been set.
        if (this.initFlags == 7 &&
                this.text != null) {
            return new SnackbarModel(this.duration, this.text, this.actionText,
                    this.actionListener, this.clickHandler, this.extras, this.style);
        }
        // Example: with only setDuration and setText called, initFlags is 2, and the message reads
        // "Missing required properties: counterfactual rateLimited".
        final StringBuilder sb = new StringBuilder();
        if ((this.initFlags & 0x1) == 0x0) {
            sb.append(" counterfactual");
        }
        if ((this.initFlags & 0x2) == 0x0) {
            sb.append(" duration");
        }
        if (this.text == null) {
            sb.append(" text");
        }
        if ((this.initFlags & 0x4) == 0x0) {
            sb.append(" rateLimited");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    @Override
    public final SnackbarData build() {
        return this.build5();
    }

    public final void setCounterfactualFlag() {
        this.initFlags |= 1;
    }

    public final void setDurationValue(final int duration) {
        this.duration = duration;
        this.initFlags |= 2;
    }

    public final void setRateLimitedFlag() {
        this.initFlags |= 4;
    }

    public final void setTextValue(final CharSequence text) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
    }

    @Override
    protected final void setActionListener(final View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected final void setActionText(final CharSequence actionText) {
        this.actionText = actionText;
    }

    @Override
    public final void setDuration(int duration) {
        this.setDurationValue(duration);
    }

    @Override
    public final void clearAction() {
        // Only flag bit 4 is set here; any action text or listener already stored stays in place
        // and is passed to the model.
        this.setRateLimitedFlag();
    }

    @Override
    public final void setText(final CharSequence charSequence) {
        this.setTextValue(charSequence);
    }
}
