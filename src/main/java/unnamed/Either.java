/*
 * Holds one of two values, flagged by isLeft, with accessors that throw IllegalStateException when
 * the other side is asked for. Equality and hashing look only at the flag and the active value. A
 * static helper compares two left-side collections while ignoring element order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

public final class Either {
    public final boolean isLeft;
    private final Object left;
    private final Object right;

    public Either(boolean z, Object obj, Object obj2) {
        this.isLeft = z;
        this.left = obj;
        this.right = obj2;
    }

    /** Compares two left values as collections regardless of element order; otherwise falls back to plain equality. */
    public static boolean equalsUnordered(final Either either, final Either either2, final Comparator comparator) {
        if (either != null && either.isLeft && either.left != null && either2 != null && either2.isLeft && either2.left != null) {
            final Collection collection = (Collection) either.left;
            final Collection collection2 = (Collection) either2.left;
            // Sorting copies leaves the callers' collections unchanged; a left value that isn't a
            // Collection fails the cast with ClassCastException. Example: [b, a] and [a, b] both
            // sort to [a, b] and match, while [a, a] and [a] differ because duplicates count.
            ArrayList arrayList = new ArrayList<Object>((Collection<? extends Object>)collection);
            ArrayList arrayList2 = new ArrayList<Object>((Collection<? extends Object>)collection2);
            Collections.sort(arrayList, comparator);
            Collections.sort(arrayList2, comparator);
            return arrayList.equals(arrayList2);
        }
        // Taken when either argument is null, is right-sided, or holds a null left value.
        return SharedHelpers.objectsEqual(either, either2);
    }

    public final Object getLeft() {
        if (this.isLeft) {
            return this.left;
        }
        throw new IllegalStateException("Either was not left");
    }

    public final Object getRight() {
        if (isRight()) {
            return this.right;
        }
        throw new IllegalStateException("Either was not right");
    }

    public final boolean isRight() {
        return !this.isLeft;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = obj instanceof Either;
        if (z) {
            Either either = (Either) obj;
            return this.isLeft ? either.isLeft && SharedHelpers.objectsEqual(getLeft(), either.getLeft()) : either.isRight() && SharedHelpers.objectsEqual(getRight(), either.getRight());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The inactive value is left out to match equals, so two Eithers that differ only there
        // get the same hash.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isLeft), this.isLeft ? this.left : this.right});
    }
}
