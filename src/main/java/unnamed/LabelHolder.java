/*
 * View holder that caches the TextView found under a resource id, so rebinding skips the lookup.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class LabelHolder {
    public final TextView label;

    public LabelHolder(View root, int resId) {
        this.label = (TextView) root.findViewById(resId);
    }
}
