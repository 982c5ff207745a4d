/*
 * Holds either a wrapped checked-change listener or a title string in value, with enabled and
 * checked flags. Which constructor ran decides what value holds.
 */
package unnamed;

import androidx.car.app.model.OnCheckedChangeDelegateImpl;
import androidx.car.app.model.Toggle;

public final class CheckedState {
    public final Object value;
    public final boolean enabled;
    public boolean checked;

    public CheckedState(Toggle.OnCheckedChangeListener originAction) {
        // The listener form is always enabled and starts unchecked.
        this.enabled = true;
        this.value = OnCheckedChangeDelegateImpl.create(originAction);
    }

    public CheckedState(String title, boolean enabled, boolean checked) {
        // Throws NullPointerException for a null title before any field is set.
        title.getClass();
        this.value = title;
        this.enabled = enabled;
        this.checked = checked;
    }
}
