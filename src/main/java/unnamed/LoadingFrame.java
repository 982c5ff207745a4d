/*
 * One frame of a LoadingFrameLayout, shown for a single state. On the first matching state,
 * showState inflates the view and adds it to the layout; after that it only toggles visibility.
 * Text passed to setMessage before the view exists is held and applied in createView.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

public class LoadingFrame {
    final LoadingFrameLayout layout;
    private final int layoutResId;
    private final int state;
    private final int messageResId;
    private TextView messageView;
    private View rootView;
    private CharSequence message;

    public LoadingFrame(LoadingFrameLayout layout, int state, int messageResId, int layoutResId) {
        this.layout = layout;
        this.state = state;
        this.messageResId = messageResId;
        this.layoutResId = layoutResId;
    }

    protected View createView() {
        // The view is inflated without attaching it, so that showState can add it exactly once;
        // layout.c supplies the inflater context.
        View view = LayoutInflater.from(this.layout.c).inflate(this.messageResId, this.layout, false);
        if (this.layoutResId > 0) {
            this.messageView = (TextView) view.findViewById(this.layoutResId);
            // Lets the user tap links in the message text.
            this.messageView.setMovementMethod(LinkMovementMethod.getInstance());
            this.setMessage(this.message);
        }

        return view;
    }

    public final void setMessage(CharSequence message) {
        if (this.messageView != null) {
            this.messageView.setText(message);
            message = null;
        }

        this.message = message;
    }

    public final void showState(int state) {
        if (this.state == state) {
            if (this.rootView == null) {
                this.rootView = this.createView();
                this.layout.addView(this.rootView);
            }

            this.rootView.setVisibility(0);
        } else if (this.rootView != null) {
            // A hidden frame also clears focus, so a focused child does not stay focused while
            // gone.
            this.rootView.setVisibility(8);
            this.rootView.clearFocus();
        }

    }
}
