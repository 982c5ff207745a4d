/*
 * Treats two values as equivalent when, cast to List, they are equal.
 */
package unnamed;

import java.util.List;

public final class ListEquivalence implements ValueEquivalence {
    @Override
    public final boolean equivalent(Object first, Object second) {
        return ((List) first).equals((List) second);
    }
}
