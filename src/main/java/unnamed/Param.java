/*
 * Immutable name and value pair with value-based equality, where the name must be non-null and the
 * value may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class Param {

    public final String name;
    public final String value;

    public Param(String name, String value) {
        // A null name fails here with NullPointerException, which lets hashCode call name.hashCode
        // without a check.
        this.name = Objects.requireNonNull(name);
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Param) {
                Param param = (Param)object;
                if (!Intrinsics.areEqual(this.name, param.name) || !Intrinsics.areEqual(this.value, param.value)) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.name.hashCode();
        String string = this.value;
        // A null value hashes as 0, so a name hashing to 2 with a null value gives 0 + 2 * 31 =
        // 62.
        int n2 = string == null ? 0 : string.hashCode();
        return n2 + n * 31;
    }

    @Override
    public final String toString() {
        // A null value prints as "null", as in "id: null".
        return this.name + ": " + this.value;
    }
}
