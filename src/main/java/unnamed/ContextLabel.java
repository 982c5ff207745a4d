/*
 * Label view from a context and string whose reset hook does nothing.
 */
package unnamed;

import android.content.Context;

class ContextLabel extends BaseLabelView {
    @Override
    public final void onReset() {
    }

    public ContextLabel(Context context, String string) {
        super(context, string);
    }
}
