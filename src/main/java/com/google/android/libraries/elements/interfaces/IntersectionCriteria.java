package com.google.android.libraries.elements.interfaces;

/**
 * One visibility threshold an intersection observer watches: the visible ratio and whether it is
 * crossed on the way in (true) or on the way out (false). Two criteria with the same ratio and
 * direction are equal, so an observer can match the criteria the native side reports back.
 */
public final class IntersectionCriteria {
    final float ratio;
    final boolean entering;

    public IntersectionCriteria(float ratio, boolean entering) {
        this.ratio = ratio;
        this.entering = entering;
    }

    public float getRatio() {
        return this.ratio;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntersectionCriteria)) {
            return false;
        }
        IntersectionCriteria other = (IntersectionCriteria) obj;
        return this.ratio == other.ratio && this.entering == other.entering;
    }

    @Override
    public int hashCode() {
        return ((17 * 31) + Float.floatToIntBits(this.ratio)) * 31 + (this.entering ? 1 : 0);
    }

    @Override
    public String toString() {
        return "IntersectionCriteria{ratio=" + this.ratio + ",entering=" + this.entering + "}";
    }
}
