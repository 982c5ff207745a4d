/*
 * Key made of a name and a flag. Equality and hashing go through an android.util.Pair of the two,
 * so keys with equal names (or both null) and the same flag are equal and hash alike.
 */
package unnamed;

import android.util.Pair;

@Deprecated
public final class LocaleKey {
    public final String name;
    public final boolean flag;
    protected final Pair pair;

    public LocaleKey(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
        this.pair = new Pair(name, Boolean.valueOf(flag));
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same class, then compares the pairs.
        return obj != null && getClass() == obj.getClass() && ((LocaleKey) obj).pair.equals(this.pair);
    }

    @Override
    public final int hashCode() {
        return this.pair.hashCode();
    }
}
