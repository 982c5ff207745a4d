/*
 * Holds one Android View and remembers a click listener and a clickable flag, so both can be
 * reapplied whenever setView swaps in a new view. Calls made before any view exists are only
 * stored.
 */
package unnamed;

import android.view.View;

public final class DefaultViewTarget implements PresenterViewHolder {
    private View.OnClickListener clickListener;
    private boolean clickable;
    private View view;

    public DefaultViewTarget(View view) {
        // getClass() serves as a null check here and throws NullPointerException for a null view.
        view.getClass();
        this.view = view;
    }

    @Override // unnamed.ViewTarget
    public final View getView() {
        return this.view;
    }

    @Override // unnamed.ViewTarget
    public final View createView(PresentContext item) {
        // The item is ignored and the held view is returned as is, so after the no-argument
        // constructor this throws NullPointerException.
        View result = this.view;
        result.getClass();
        return result;
    }

    @Override // unnamed.ViewTarget
    public final void setEnabled(boolean enabled) {
        this.clickable = enabled;
        if (this.view != null) {
            this.view.setClickable(enabled);
        }
    }

    @Override // unnamed.ViewTarget
    public final void setView(View view) {
        view.getClass();
        this.view = view;
        View.OnClickListener listener = this.clickListener;
        if (listener != null) {
            this.view.setOnClickListener(listener);
        }
        // This must come after setOnClickListener, which on Android makes the view clickable. It
        // restores the stored flag, which stays false until setEnabled(true) is called.
        this.view.setClickable(this.clickable);
    }

    @Override // unnamed.ViewTarget
    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        if (this.view != null) {
            this.view.setOnClickListener(this.clickListener);
        }
    }

    public DefaultViewTarget() {
    }
}
