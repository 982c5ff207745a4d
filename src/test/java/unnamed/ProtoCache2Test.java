/*
 * A key from LocalEntityKeys.encodeIdWithTimestamp is parsed into a RawEvent with the entity id,
 * type id 42 and key format 2. A second parse returns the same instance. Keys that cannot be
 * decoded give null and are never stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoCache2Test {

    @Test
    public void decodesAnEncodedKeyOnceAndKeepsIt() {
        String key = LocalEntityKeys.encodeIdWithTimestamp(42, "entity");
        ProtoCache2 cache = new ProtoCache2(4);

        RawEvent event = cache.parse(key);

        assertEquals("entity", event.entityId.toStringUtf8());
        assertEquals(42L, event.typeId);
        assertEquals(2, event.keyFormat);
        // assertSame shows the second call is served from the cache, not decoded again.
        assertSame(event, cache.parse(key));
    }

    @Test
    public void undecodableKeyGivesNullAndIsNotCached() {
        ProtoCache2 cache = new ProtoCache2(4);
        // Field 2 says five bytes follow but none do.
        assertNull(cache.parse("EgU"));
        // Characters outside base64 fail at decoding, before any proto parsing.
        assertNull(cache.parse("%%not base64"));
        // Size 0 shows neither failure was cached, so a bad key is tried afresh on every parse.
        assertEquals(0, cache.size());
    }
}
