package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** Keys such as delete events are the same key exactly when their URIs are equal. */
public class UriKeyTest {
    private static AppSearchDeleteEntityEvent delete(String uri) {
        return new AppSearchDeleteEntityEvent(uri, null);
    }

    @Test
    public void eventsForOneUriCollapseToOneKey() {
        Set<UriKey> keys = new HashSet<>();
        keys.add(delete("appsearch://entity/1"));
        keys.add(delete("appsearch://entity/1"));

        assertEquals(1, keys.size());
        assertEquals(delete("appsearch://entity/1").hashCode(), delete("appsearch://entity/1").hashCode());
    }

    @Test
    public void otherUrisNullUrisAndOtherObjectsAreOtherKeys() {
        assertNotEquals(delete("appsearch://entity/1"), delete("appsearch://entity/2"));
        assertNotEquals(delete("appsearch://entity/1"), delete(null));
        assertNotEquals(delete("appsearch://entity/1"), "appsearch://entity/1");
        assertEquals(0, delete(null).hashCode());
    }
}
