/*
 * Scroll change listener that ignores every scroll event, since its method body is empty.
 */
package unnamed;

import android.view.View;

public final class ScrollChangeNoOpListener implements View.OnScrollChangeListener {
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
