/*
 * Gives an android.view.DisplayCutout value semantics through a final field. Two wrappers are
 * equal when their cutouts are equal by Objects.equals, which includes both being null, and
 * hashCode reads the same field, so it stays consistent with equals. Objects of any other class
 * never compare equal.
 */
package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    /**
     * Wraps the given {@link DisplayCutout}.
     */
    public DisplayCutoutCompat(DisplayCutout mDisplayCutout){
	cutout = mDisplayCutout;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
	if(this == o) return true;
	if(o == null || getClass() != o.getClass()) return false;
	DisplayCutoutCompat displayCutoutC = (DisplayCutoutCompat) o;
	return Objects.equals(cutout, displayCutoutC.cutout);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
	return Objects.hashCode(cutout);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + cutout + "}";
    }
}
