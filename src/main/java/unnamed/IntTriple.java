/*
 * Holds three ints as a package-private hash key. SubtitleStringTable uses it in tripleIndex to
 * deduplicate index triples. Order matters, so (1,2,3) and (3,2,1) are different keys.
 */
package unnamed;

import java.util.Objects;

final class IntTriple {
    final int first, second, third;

    public IntTriple(int a, int b, int c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IntTriple
                && first == ((IntTriple) obj).first
                && second == ((IntTriple) obj).second
                && third == ((IntTriple) obj).third);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(first, second, third);
    }
}
