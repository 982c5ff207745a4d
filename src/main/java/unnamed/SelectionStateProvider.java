/*
 * Saves the cursor position of the focused editor into a Bundle. When the activity's focused view
 * is a SuggestEditableText, its selection start and end go under "selection-start" and
 * "selection-end"; any other focused view, or none, yields an empty Bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public final class SelectionStateProvider implements BundleProvider {
    public final Activity hostActivity;

    public SelectionStateProvider(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override // unnamed.BundleProvider
    public final Bundle saveState() {
        int diff = TextStateUtil.minBy;
        Bundle bundle = new Bundle();
        View view = this.hostActivity.getCurrentFocus();
        if (view instanceof SuggestEditableText) {
            SuggestEditableText et = (SuggestEditableText) view;
            bundle.putInt("selection-start", et.getSelectionStart());
            bundle.putInt("selection-end", et.getSelectionEnd());
        }
        return bundle;
    }
}
