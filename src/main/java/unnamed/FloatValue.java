package unnamed;

import android.os.Bundle;

/**
 * The float metric value (bundle type 5 in MetricStyle): a value with its unit and the least and
 * most fraction digits to show.
 */
public final class FloatValue extends BundleRestorer {
    public final float value;
    public final String unit;
    public final int minDigits;
    public final int maxDigits;

    public FloatValue(float value, CharSequence unit, int minDigits, int maxDigits) {
        this.value = value;
        // Stored as truncateToString returns it, as Measurement3 and ValueUnit keep their unit.
        this.unit = NotificationBuilder.truncateToString(unit);
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
    }

    @Override // BundleRestorer
    public final void restoreState(Bundle bundle) {
        // The keys MetricStyle reads back when it restores a type 5 value.
        bundle.putFloat("value", this.value);
        bundle.putString("unit", this.unit);
        bundle.putInt("minDigits", this.minDigits);
        bundle.putInt("maxDigits", this.maxDigits);
    }
}
