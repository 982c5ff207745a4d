/*
 * Holds a value and its unit as strings shortened by NotificationBuilder.truncateToString. It
 * writes them into an Android Bundle under "value" and "unit", and instances compare equal when
 * both fields match.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ValueUnit extends BundleRestorer {
    public final String unit;
    public final String value;

    public ValueUnit(CharSequence value, CharSequence unit) {
        super();
        // Throws NullPointerException for a null value; unit gets no such check here.
        value.getClass();
        this.value = NotificationBuilder.truncateToString(value);
        this.unit = NotificationBuilder.truncateToString(unit);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        bundle.putString("value", this.value);
        bundle.putString("unit", this.unit);
    }

    @Override
    public final boolean equals(Object object) {
        if(!(object instanceof ValueUnit)) {
            return false;
        }
        if(this == ((ValueUnit)object)) {
            return true;
        }
        // Objects.equals tolerates null fields, so two instances with equal values and null units
        // compare equal.
        return Objects.equals(this.value, ((ValueUnit)object).value) && Objects.equals(this.unit, ((ValueUnit)object).unit);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.value, this.unit);
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + "{mValue=" + this.value + ", mUnit=" + this.unit + "}";
    }
}
