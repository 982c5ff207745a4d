/*
 * Checks equality and hashing of SearchInputRoute over its command, argument map and search scope.
 * Routes built from equal parts are equal and hash alike. Changing any single part makes them
 * differ, and that includes replacing the scope with null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import java.util.Map;
import org.junit.Test;

public class SearchInputRouteTest {

    private static final Map ARGS = Collections.singletonMap("k", "v");

    @Test
    public void sameCommandArgsAndScopeAreOneRoute() {
        SearchInputRoute a = new SearchInputRoute(CommandProto.DEFAULT_INSTANCE, ARGS, SearchScope.LIBRARY);
        // A separate but equal map, so equality compares map contents, not identity.
        SearchInputRoute b = new SearchInputRoute(CommandProto.DEFAULT_INSTANCE, Collections.singletonMap("k", "v"), SearchScope.LIBRARY);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void otherScopeOrArgsIsAnotherRoute() {
        SearchInputRoute library = new SearchInputRoute(CommandProto.DEFAULT_INSTANCE, ARGS, SearchScope.LIBRARY);
        assertNotEquals(library, new SearchInputRoute(CommandProto.DEFAULT_INSTANCE, ARGS, SearchScope.CATALOG));
        assertNotEquals(library, new SearchInputRoute(CommandProto.DEFAULT_INSTANCE, Collections.emptyMap(), SearchScope.LIBRARY));
        assertNotEquals(library, new SearchInputRoute(CommandProto.DEFAULT_INSTANCE, ARGS, null));
    }

    @Test
    public void nullScopeHashesAsZero() {
        SearchInputRoute route = new SearchInputRoute(CommandProto.DEFAULT_INSTANCE, ARGS, null);
        // The hash is (command * 31 + args) * 31 + scope, with a null scope adding 0.
        assertEquals((CommandProto.DEFAULT_INSTANCE.hashCode() * 31 + ARGS.hashCode()) * 31, route.hashCode());
        // Two routes with null scopes still compare equal.
        assertEquals(route, new SearchInputRoute(CommandProto.DEFAULT_INSTANCE, ARGS, null));
    }
}
