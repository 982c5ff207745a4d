package unnamed;

import android.view.View;

/**
 * Holds the root view a presenter renders into: setView puts the content in, createView readies
 * and returns the root for a present context, and the enabled state and click listener apply to
 * the root.
 */
public interface PresenterViewHolder {
    View getView();

    View createView(PresentContext params);

    void setEnabled(boolean enabled);

    void setView(View view);

    void setClickListener(View.OnClickListener listener);
}
