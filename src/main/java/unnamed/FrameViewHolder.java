/*
 * Wraps an inflated FrameLayout whose clickable state and click listener decide, each time
 * createView runs, whether a themed pressed background is shown. The Context constructor resolves
 * that background from the theme. The byte-array constructor skips it and marks the holder
 * detached, so its frame never gets one.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

public final class FrameViewHolder implements PresenterViewHolder {
    public final FrameLayout container;
    /**
     * Resource id resolved from the theme's actionBarItemBackground attribute; it is zero in the
     * detached constructor.
     */
    private final int backgroundResId;
    private boolean isDetached;

    public FrameViewHolder(Context context) {
        context.getClass();

        View inflated = View.inflate(context, R.layout.ytm_frame, null);
        this.container = (FrameLayout) inflated;
        this.isDetached = false;

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.actionBarItemBackground, typedValue, true);
        this.backgroundResId = typedValue.resourceId;
    }

    @Override
    public final View getView() {
        return this.container;
    }

    /**
     * The background is applied only when the holder is not detached and the frame both has a
     * click listener and is clickable. Otherwise it is cleared, so setEnabled(false) or a null
     * listener takes effect on the next call.
     */
    @Override
    public final View createView(PresentContext presenter) {
        boolean hasClickBg = false;

        if (!this.isDetached) {
            FrameLayout frame = this.container;
            if (frame.hasOnClickListeners() && frame.isClickable()) {
                hasClickBg = true;
            }
        }

        FrameLayout frame = this.container;
        if (hasClickBg) {
            frame.setBackgroundResource(this.backgroundResId);
        } else {
            frame.setBackground(null);
        }

        return this.container;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.container.setClickable(enabled);
    }

    @Override
    public final void setView(View view) {
        // Replaces whatever child sits at index 0, so the frame must already hold a child there;
        // any later children keep their places.
        view.getClass();
        FrameLayout frame = this.container;
        frame.removeViewAt(0);
        frame.addView(view, 0);
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        FrameLayout frame = this.container;
        if (frame != null) {
            frame.setOnClickListener(listener);
        }
    }

    public FrameViewHolder(Context context, byte[] unused) {
        View inflated = View.inflate(context, R.layout.ytm_frame, null);
        this.container = (FrameLayout) inflated;
        this.isDetached = true;
        this.backgroundResId = 0; 
    }
}
