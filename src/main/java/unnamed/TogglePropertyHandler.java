/*
 * View property for the checked state, stored under R.id.tag_toggle and read or written through
 * CheckedStateCompat as a Boolean.
 */
package unnamed;

import android.view.View;

final class TogglePropertyHandler extends ViewTagProperty {
    public TogglePropertyHandler(Class type) {
        super(R.id.tag_toggle, type, 0, 28);
    }

    @Override
    public final Object getFrameworkValue(View view) {
        return CheckedStateCompat.getChecked(view);
    }

    @Override
    public final void setFrameworkValue(View view, Object value) {
        CheckedStateCompat.setChecked(view, (Boolean) value);
    }

    /**
     * True when booleanEquals finds the values different; a non-Boolean argument fails the cast
     * with a ClassCastException.
     */
    @Override
    public final boolean shouldSetValue(Object first, Object second) {
        return !booleanEquals((Boolean) first, (Boolean) second);
    }
}
