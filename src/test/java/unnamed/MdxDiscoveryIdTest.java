/*
 * Checks MdxDiscoveryId. fromTypeName turns a type name into an MdxDiscoveryIdType for only the
 * lounge device id and cast cloud device id names, and returns null for any other name. Ids are
 * equal, and hash alike, only when both the type and the id string match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** A remote device's discovery id read from its type name: mapped names, unknown names, identity. */
public class MdxDiscoveryIdTest {
    @Test
    public void theLoungeAndCastTypeNamesAreMapped() {
        // The same id string "abc" is used with both names, so only the mapped type separates the
        // two results.
        MdxDiscoveryId lounge = MdxDiscoveryId.fromTypeName("MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID", "abc");
        MdxDiscoveryId cast = MdxDiscoveryId.fromTypeName("MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID", "abc");

        assertEquals(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID, lounge.type);
        assertEquals("abc", lounge.id);
        assertEquals(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID, cast.type);
    }

    @Test
    public void otherTypeNamesGiveNoId() {
        // UNSPECIFIED is a real type name, yet it still gives null; only the two device id types
        // are accepted.
        assertNull(MdxDiscoveryId.fromTypeName("MDX_DISCOVERY_ID_TYPE_UNSPECIFIED", "abc"));
        // A short name such as "lounge" is not recognised; the full enum-style name is required.
        assertNull(MdxDiscoveryId.fromTypeName("lounge", "abc"));
    }

    @Test
    public void idsAreEqualOnlyWithTheSameTypeAndId() {
        MdxDiscoveryId id = new MdxDiscoveryId(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID, "abc");

        // An id built directly and one from fromTypeName must be interchangeable, so equals and
        // hashCode must both agree.
        assertEquals(id, MdxDiscoveryId.fromTypeName("MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID", "abc"));
        assertEquals(id.hashCode(), MdxDiscoveryId.fromTypeName("MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID", "abc").hashCode());
        assertNotEquals(id, new MdxDiscoveryId(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID, "abc"));
        assertNotEquals(id, new MdxDiscoveryId(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID, "abd"));
    }
}
