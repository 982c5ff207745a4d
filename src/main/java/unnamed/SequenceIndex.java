/*
 * Comparable position in a sequence: a major index plus an optional minor index. MIN and MAX bound
 * the range. equals, hashCode and toString use both parts, while next and isMax look only at
 * major.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SequenceIndex implements Comparable {

    /**
     * Major -1 with no minor; PrefetchRequest uses it as the default prefetch index.
     */
    public static final SequenceIndex MIN;

    public static final SequenceIndex MAX;

    public final int major;

    public final Integer minor;

    static {
        SequenceIndex min = new SequenceIndex(-1, null);
        MIN = min;
        SequenceIndex max = new SequenceIndex(Integer.MAX_VALUE, null);
        MAX = max;
    }

    public SequenceIndex(int major, Integer minor) {
        this.major = major;
        this.minor = minor;
    }

    // Compares by major index first, then by minor index.
    public final int compareWith(SequenceIndex other) {
        other.getClass();
        // Uses Kotlin's compareValues, which orders a null component before any non-null one.
        Function1[] keys = {new IndexComponentGetter(3), new IndexComponentGetter(4)};
        for (int i = 0; i < 2; i++) {
            Function1 key = keys[i];
            int result = ComparisonsKt.compareValues((Comparable) key.invoke(this), (Comparable) key.invoke(other));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public final SequenceIndex next() {
        // Drops minor, so 3.2 becomes 4. On MAX, major + 1 wraps to Integer.MIN_VALUE.
        return new SequenceIndex(this.major + 1, null);
    }

    public final boolean isMax() {
        // Ignores minor, so (Integer.MAX_VALUE, 5) also counts as max.
        int i = this.major;
        SequenceIndex sequenceIndex = MAX;
        return i == sequenceIndex.major;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareWith((SequenceIndex) obj);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SequenceIndex)) {
            return false;
        }
        SequenceIndex index = (SequenceIndex) object;
        if (this.major == index.major && Intrinsics.areEqual(this.minor, index.minor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.minor;
        int i = 0;
        if (num != null) {
            i = num.hashCode();
        }
        // E.g. 2.1 gives 2 * 31 + 1 = 63; a null minor adds 0.
        return (this.major * 31) + i;
    }

    @Override
    public final String toString() {
        // Prints "2" without minor and "2.1" with one.
        Integer num = this.minor;
        String valueOf = String.valueOf(this.major);
        if (num == null) {
            return valueOf;
        }
        return valueOf + "." + num;
    }
}
