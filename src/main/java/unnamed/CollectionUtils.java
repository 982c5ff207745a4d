package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Collection helpers called from Kotlin and Java code.
 */
public final class CollectionUtils {
    private CollectionUtils() {}

    /** Calls function on every element of items, in iteration order. */
    public static void applyToAll(Iterable<?> items, Function1 function) {
        for (Object item : items) {
            function.invoke(item);
        }
    }
}
