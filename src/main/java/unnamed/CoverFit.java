/*
 * A fit value whose alignment is always Center. Equality and hashing use only that alignment, so
 * any two CoverFit instances are equal.
 */
package unnamed;

public final class CoverFit extends HttpUtils {
    public final FitAlignment alignment;

    public CoverFit(byte[] bs) {
        super((byte[]) null);
        this.alignment = FitAlignment.Center;
    }

    public CoverFit() {
        this(null);
    }

    @Override
    public final FitAlignment getAlignment() {
        return this.alignment;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof CoverFit) {
                CoverFit that = (CoverFit) other;
                if (this.alignment == that.alignment) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "Cover(alignment=" + this.alignment + ")";
    }
}
