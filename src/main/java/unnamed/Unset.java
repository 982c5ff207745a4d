/*
 * Video quality value with no fields; UNSET is the shared instance behind
 * VideoQualitySetting.DEFAULT. Every Unset equals every other and returns the same constant hash,
 * so instances made with the int constructor, whose argument is ignored, are interchangeable with
 * UNSET.
 */
package unnamed;

public final class Unset
        implements VideoQualitySetting {
    public static final Unset UNSET = new Unset();

    private Unset() {
    }

    public Unset(int n) {
    }

    public final boolean equals(Object object) {
        boolean bl = this == object;
        if (bl) {
            return true;
        }
        bl = object instanceof Unset;
        if (!bl) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1905874462;
    }

    public final String toString() {
        return "Unset";
    }
}
