/*
 * Immutable snackbar description holding text, optional action text and listener, duration, an
 * optional event callback, a tag and a style code, exposed through the SnackbarData getters.
 * equals and hashCode cover every one of these fields, and both dereference text, so text must be
 * non-null. Style 0 counts as unset: toString prints it as null and any other value v as v - 1.
 * clear does nothing for this model.
 */
package unnamed;

import android.view.View;

public final class SnackbarModel extends SnackbarData {

    private final int duration;
    private final CharSequence text;
    private final CharSequence actionText;
    private final View.OnClickListener actionListener;
    private final ReelRenderer2 transientUiCallback;
    public final int style;
    public final Object tag;

    public SnackbarModel(int duration, CharSequence text, CharSequence actionText, View.OnClickListener actionListener, ReelRenderer2 transientUiCallback, Object tag, int style) {
        this.duration = duration;
        this.text = text;
        this.actionText = actionText;
        this.actionListener = actionListener;
        this.transientUiCallback = transientUiCallback;
        this.tag = tag;
        this.style = style;
    }

    public SnackbarModel() {
        throw null;
    }

    @Override
    public final int getDuration() {
        return this.duration;
    }

    @Override
    public final View.OnClickListener getActionListener() {
        return this.actionListener;
    }

    @Override
    public final ReelRenderer2 getEventListener() {
        return this.transientUiCallback;
    }

    @Override
    public final CharSequence getActionText() {
        return this.actionText;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts true and is cleared only by the style comparison below.
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnackbarModel)) {
            return false;
        }
        SnackbarModel snackbarModel = (SnackbarModel) obj;
        // text is compared with equals, while the nullable fields below treat two nulls as equal.
        if (this.duration == snackbarModel.duration && this.text.equals(snackbarModel.text)) {
            CharSequence charSequence = this.actionText;
            CharSequence charSequence2 = snackbarModel.actionText;
            if (charSequence == null ? charSequence2 == null : charSequence.equals(charSequence2)) {
                View.OnClickListener actionListener = this.actionListener;
                if (actionListener == null ? snackbarModel.actionListener == null : actionListener.equals(snackbarModel.actionListener)) {
                    ReelRenderer2 callback = this.transientUiCallback;
                    if (callback == null ? snackbarModel.transientUiCallback == null : callback.equals(snackbarModel.transientUiCallback)) {
                        Object obj2 = this.tag;
                        if (obj2 == null ? snackbarModel.tag == null : obj2.equals(snackbarModel.tag)) {
                            int i = this.style;
                            int i2 = snackbarModel.style;
                            // Style 0 matches only 0, and any other style must be equal, so both
                            // branches reduce to i == i2: 2 against 2 matches, 0 against 2 does
                            // not.
                            if (i == 0) {
                                z = i2 == 0;
                            } else if (i != i2) {
                                z = false;
                            }
                            if (z) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and the running value multiplied by 1000003; null fields
        // contribute 0.
        int hashCode = ((((this.duration ^ 0x16fc2542) * 1000003) ^ this.text.hashCode()) * 1000003) ^ (this.actionText == null ? 0 : this.actionText.hashCode());
        View.OnClickListener actionListener = this.actionListener;
        // The constant 1237 is what Boolean.hashCode(false) returns, so it is the same for every
        // instance and does not separate models.
        int i = ((((hashCode * 1000003) ^ (actionListener == null ? 0 : actionListener.hashCode())) * 1000003) ^ 1237) * 1000003;
        ReelRenderer2 callback = this.transientUiCallback;
        int hashCode2 = (i ^ (callback == null ? 0 : callback.hashCode())) * 1000003;
        Object obj = this.tag;
        int i2 = (hashCode2 ^ (obj == null ? 0 : obj.hashCode())) * 1000003;
        int i3 = this.style;
        // Both branches yield i3, so style enters the hash directly, with 0 contributing nothing.
        return i2 ^ (i3 != 0 ? i3 : 0);
    }

    @Override
    public final String toString() {
        int i = this.style;
        // Fixed false flags are printed as literals, and style as style - 1: for example, style 3
        // prints 2 and style 0 prints null.
        return "MusicSnackbarModel{counterfactual=false, duration=" + this.duration + ", text=" + String.valueOf(this.text) + ", actionText=" + String.valueOf(this.actionText) + ", actionListener=" + String.valueOf(this.actionListener) + ", rateLimited=false, transientUiCallback=" + String.valueOf(this.transientUiCallback) + ", tag=" + String.valueOf(this.tag) + ", style=" + (i != 0 ? Integer.toString(i - 1) : "null") + "}";
    }
}
