/*
 * Holds an integer value and a text unit, turning the unit into a String with
 * NotificationBuilder.truncateToString, and writes both into a Bundle under the keys "value" and
 * "unit". Equality and hashing use both fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class Measurement3 extends BundleRestorer {
    public final int value;
    public final String unit;

    public Measurement3(int value, CharSequence unit) {
        this.value = value;
        this.unit = NotificationBuilder.truncateToString(unit);
    }

    @Override // BundleRestorer
    public final void restoreState(Bundle bundle) {
        bundle.putInt("value", this.value);
        bundle.putString("unit", this.unit);
    }

    @Override
    public final boolean equals(Object other) {
        // Objects.equals makes two null units compare equal.
        return (other instanceof Measurement3) && (this == ((Measurement3) other) || (this.value == ((Measurement3) other).value && Objects.equals(this.unit, ((Measurement3) other).unit)));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.value), this.unit);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "{mValue=" + this.value + ", mUnit=" + this.unit + "}";
    }
}
