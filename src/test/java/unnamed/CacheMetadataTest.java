/*
 * Checks CacheMetadata and CacheMetadataBuilder: expiry against a fixed clock, a copy built from
 * an existing value, the error for unset required fields, and the scope's name in toString. The at
 * helper pins every Clock5 reading to one instant. A check therefore gives the same answer
 * whichever time unit it reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import org.junit.Test;

/** A cache entry's metadata: hard and soft expiry against the clock, built with every required field. */
public class CacheMetadataTest {

    /**
     * All five readings derive from the same epoch milliseconds, scaled to nanoseconds and
     * microseconds, so the expiry result doesn't depend on which reading the metadata uses.
     */
    private static Clock5 at(long epochMillis) {
        return new Clock5() {
            @Override public long getMillis() { return epochMillis; }
            @Override public long getNanos() { return epochMillis * 1_000_000L; }
            @Override public long getMicros() { return epochMillis * 1_000L; }
            @Override public Duration getDuration() { return Duration.ofMillis(epochMillis); }
            @Override public Instant getInstant() { return Instant.ofEpochMilli(epochMillis); }
        };
    }

    private static CacheMetadata withTimes(long ttl, long softTtl) {
        // Unlike new CacheMetadataBuilder(), which fails to build when fields are missing,
        // builder() starts with the required fields set, so setting the two times is enough.
        CacheMetadataBuilder builder = CacheMetadata.builder();
        builder.setTtl(ttl);
        builder.setSoftTtl(softTtl);
        return builder.build();
    }

    @Test
    public void anEntryExpiresOnlyAfterItsTtls() {
        // With ttl 2000 and soft ttl 1000, the checks show that both bounds are inclusive. At 1000
        // the entry is not soft-expired. At 1001 it is soft-expired but not expired, at 2000 it is
        // still unexpired, and at 2001 it is expired.
        CacheMetadata metadata = withTimes(2_000, 1_000);

        assertFalse(metadata.isSoftExpired(at(1_000)));
        assertTrue(metadata.isSoftExpired(at(1_001)));
        assertFalse(metadata.isExpired(at(1_001)));
        assertFalse(metadata.isExpired(at(2_000)));
        assertTrue(metadata.isExpired(at(2_001)));
        // EMPTY already counts as expired at millisecond 1.
        assertTrue(CacheMetadata.EMPTY.isExpired(at(1)));
    }

    @Test
    public void aCopiedBuilderKeepsEveryFieldUntilOneChanges() {
        CacheMetadataBuilder builder = CacheMetadata.builder();
        // etag is assigned as a field, not through a setter. The copy below still has to carry it
        // over for equality to hold.
        builder.etag = "e1";
        builder.setResponseHeaders(Collections.singletonMap("Age", "5"));
        CacheMetadata metadata = builder.build();

        CacheMetadataBuilder copy = new CacheMetadataBuilder(metadata);
        // Equal values with equal hashes show that every field set here passed through the copy
        // constructor.
        assertEquals(metadata, copy.build());
        assertEquals(metadata.hashCode(), copy.build().hashCode());
        copy.setTtl(1);
        // Changing only ttl makes the values unequal, so ttl takes part in equals.
        assertNotEquals(metadata, copy.build());
    }

    @Test
    public void buildingWithoutRequiredFieldsNamesEachMissingOne() {
        // A bare builder has no defaults. After the four other fields are set, the three unset
        // required ones are named in the message, in this order and separated by spaces.
        CacheMetadataBuilder builder = new CacheMetadataBuilder();
        builder.setServerDate(0);
        builder.setLastModified(0);
        builder.setPageScopedDeferredChunkKeys(Collections.emptyList());
        builder.setResponseHeaders(Collections.emptyMap());
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: ttl softTtl scope", e.getMessage());
        }
    }

    @Test
    public void theScopeIsNamedInTheDescription() {
        CacheMetadataBuilder builder = CacheMetadata.builder();
        // The scope prints as a name rather than a number: the default as DEFAULT and the value 2
        // as PAGE.
        assertTrue(builder.build().toString().endsWith(", scope=DEFAULT}"));
        builder.scope = 2;
        assertTrue(builder.build().toString().endsWith(", scope=PAGE}"));
    }
}
