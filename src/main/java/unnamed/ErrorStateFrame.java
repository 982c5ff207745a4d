/*
 * A loading-frame view for state 3 that adds an optional thumbnail and retry button to the
 * inflated layout. Retry visibility set before the view exists is kept and applied when createView
 * runs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

public final class ErrorStateFrame extends LoadingFrame {
    public RetryListener listener;
    private ImageView thumbnailView;
    private View retryButton;
    private boolean retryVisible;

    public ErrorStateFrame(LoadingFrameLayout layout, int messageResId) {
        super(layout, 3, messageResId, 2131428492);
    }

    @Override
    protected final View createView() {
        View view = super.createView();
        this.thumbnailView = (ImageView) view.findViewById(2131428486);
        this.retryButton = view.findViewById(2131428494);
        if (this.retryButton != null) {
            this.retryButton.setOnClickListener(new RetryClickAdapter(this, 3));
        }
        this.setRetryVisible(this.retryVisible);
        if (this.thumbnailView != null) {
            // Resource 0 clears any image left on the thumbnail.
            this.thumbnailView.setImageResource(0);
        }
        return view;
    }

    public final void setRetryVisible(boolean visible) {
        if (this.retryButton != null) {
            // 0 and 8 are View.VISIBLE and View.GONE. Without a button, the value waits for
            // createView.
            this.retryButton.setVisibility((visible) == true ? 0 : 8);
        } else {
            this.retryVisible = visible;
        }

    }
}
