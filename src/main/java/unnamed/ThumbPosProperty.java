/*
 * Exposes a SwitchCompat thumb position as an animatable property named thumbPos: get reads the
 * mThumbPosition field, and set unboxes the Float into setThumbPosition.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.util.Property;

public final class ThumbPosProperty extends Property {
    public ThumbPosProperty(Class cls) {
        super(cls, "thumbPos");
    }

    @Override
    public final Object get(Object widget) {
        return ((SwitchCompat) widget).mThumbPosition;
    }

    @Override
    public final void set(Object widget, Object value) {
        SwitchCompat widget2 = (SwitchCompat) widget;
        Float value2 = (Float) value;
        widget2.setThumbPosition(value2);
    }
}
