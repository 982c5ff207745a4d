/*
 * Holds webSchemes, the set of http and https, as a shared Kotlin set that keeps insertion order.
 */
package unnamed;
import kotlin.collections.SetsKt;

import java.util.Set;

public final class UriSchemes {
    public static final Set webSchemes = SetsKt.setOf(new String[]{"http", "https"});

    static {
        SetsKt.setOf(new String[]{"http", "https", "content", "file"});
    }
}
