/*
 * Checks equality and hash codes of MdxDeviceInfo.of: make, model and version must all agree, and
 * a null field is equal only to another null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** A cast device's make, model and version: unknown parts match only unknown parts. */
public class MdxDeviceInfoTest {
    @Test
    public void devicesWithTheSameMakeModelAndVersionAreOneDevice() {
        assertEquals(MdxDeviceInfo.of("Acme", "TV", "1.0"), MdxDeviceInfo.of("Acme", "TV", "1.0"));
        assertEquals(MdxDeviceInfo.of(null, null, null), MdxDeviceInfo.of(null, null, null));
        // Equal values that contain nulls must still hash alike, so hashCode must accept null
        // fields.
        assertEquals(MdxDeviceInfo.of(null, "TV", null).hashCode(), MdxDeviceInfo.of(null, "TV", null).hashCode());
        assertNotEquals(MdxDeviceInfo.of("Acme", "TV", "1.0"), MdxDeviceInfo.of("Acme", "TV", "1.1"));
        // Both orders are checked, so a null version on either side of equals is covered.
        assertNotEquals(MdxDeviceInfo.of("Acme", "TV", null), MdxDeviceInfo.of("Acme", "TV", "1.0"));
        assertNotEquals(MdxDeviceInfo.of("Acme", "TV", "1.0"), MdxDeviceInfo.of("Acme", "TV", null));
        // A null make differs from a set make, even when model and version are the same.
        assertNotEquals(MdxDeviceInfo.of(null, "TV", "1.0"), MdxDeviceInfo.of("Acme", "TV", "1.0"));
    }
}
