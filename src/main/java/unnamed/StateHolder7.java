/*
 * Multi-purpose holder whose two Object fields and int field take different roles depending on the
 * constructor. The no-argument form makes a 20-slot ring of timestamps and floats filled by
 * record(). The shader form tracks a ColorStateList color through updateState(). The
 * package-manager form pairs a manager with a map, and the listener form stores a Consumer used by
 * reportError(). Each method casts the fields to the types its matching constructor stores, so
 * calling it on another form throws ClassCastException. Two static helpers are independent of the
 * instance.
 */
package unnamed;
import androidx.core.util.Consumer;

import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Shader;

import java.util.Arrays;
import java.util.HashMap;

public final class StateHolder7 {
    public final Object value;
    public final Object extra;
    public int color;

    public StateHolder7() {
        value = new long[20];
        extra = new float[20];
        color = 0;

        // Slots never written keep Long.MIN_VALUE instead of 0.
        Arrays.fill((long[])value, Long.MIN_VALUE);
    }

    public StateHolder7(Shader value, ColorStateList extra, int state) {
        this.value = value;
        this.extra =extra;
        this.color = state;
    }

    public StateHolder7(PackageManager packageManager) {
        value = packageManager;
        extra = new HashMap<Object,Object>();
        color = 0;
    }

    public StateHolder7(EventListener3 listener, Consumer callback) {
        this.extra = listener;
        this.value = callback;
    }

    /**
     * indexOf(35) searches for '#' and drops it and everything after it; for example "a/b#c"
     * becomes "a/b", and a URL without '#' is returned unchanged.
     */
    public static String stripFragment(String url) {
        int quoteIndex = url.indexOf(35);
        if (quoteIndex >= 0) {
            url = url.substring(0, quoteIndex);
        }
        return url;
    }

    /**
     * Returns sqrt(2|x|) with x's sign; for example -8 gives -sqrt(16) = -4, and 0 gives 0.
     */
    public static final float signedSqrt(float num) {
        double sign = Math.signum(num);
        float abs = Math.abs(num);
        return (float) (sign * Math.sqrt(abs + abs));
    }

    public final void reportError(Exception exception) {
        ((Consumer) value).accept(exception);
    }

    /**
     * color serves as the write index and advances before writing, so the first record lands in
     * slot 1 and slot 0 is written on the 20th call.
     */
    public final void record(long time, float value) {
        int i = (this.color + 1) % 20;
        this.color = i;
        long[] lArr = (long[]) this.value;
        float[] fArr = (float[]) this.extra;
        lArr[i] = time;
        fArr[i] = value;
    }

    public final boolean isBound() {
        return value != null;
    }

    /**
     * True only for the color-list form: no shader and a ColorStateList that is stateful.
     */
    public final boolean isStateful() {
        return (this.value == null && this.extra != null && ((ColorStateList) this.extra).isStateful()) ? true : false;
    }

    /**
     * Returns true only when the resolved color differs from the stored one, storing the new
     * color; it returns false when nothing changed or the holder is not stateful.
     */
    public final boolean updateState(int[] stateSet) {
        if (!isStateful()) {
            return false;
        }
        ColorStateList colorStateList = (ColorStateList) this.extra;
        int colorForState = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        if (colorForState == this.color) {
            return false;
        }
        this.color = colorForState;
        return true;
    }

    /**
     * True when a value is bound or the stored color is non-zero.
     */
    public final boolean hasValue() {
        return isBound() || this.color != 0;
    }
}
