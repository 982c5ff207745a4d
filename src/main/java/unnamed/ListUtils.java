package unnamed;

import java.util.List;

/**
 * List helpers used by value classes.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Element-wise equality as List.equals defines it; two nulls are equal.
     */
    public static boolean listsEqual(List first, List second) {
        return first == null ? second == null : first.equals(second);
    }
}
