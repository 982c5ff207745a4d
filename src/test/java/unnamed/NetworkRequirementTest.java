package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The network a transfer requires, read from its wire number; numbers outside 0 to 3 give null. */
public class NetworkRequirementTest {
    @Test
    public void eachWireNumberGivesItsRequirement() {
        assertSame(NetworkRequirement.UNKNOWN, NetworkRequirement.forNumber(0));
        assertSame(NetworkRequirement.UNMETERED_WIFI, NetworkRequirement.forNumber(1));
        assertSame(NetworkRequirement.UNMETERED_WIFI_OR_UNMETERED_MOBILE, NetworkRequirement.forNumber(2));
        assertSame(NetworkRequirement.ANY, NetworkRequirement.forNumber(3));
    }

    @Test
    public void anUnknownNumberGivesNull() {
        assertNull(NetworkRequirement.forNumber(4));
        assertNull(NetworkRequirement.forNumber(-1));
    }
}
