/*
 * Checks MdxSessionInfoBuilder. build needs a session type and throws without one. Properties left
 * unset default to 0, empty strings, null, absent optionals or MDX_SESSION_SOURCE_UNKNOWN. An
 * unset nonce is a new 36-character value on every build. Set properties carry through, repeat
 * builds with a set nonce are equal, and a builder made from an info rebuilds an equal one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Building a cast session record: the required session type, the defaults of unset properties, copies. */
public class MdxSessionInfoBuilderTest {
    @Test
    public void withoutASessionTypeBuildFails() {
        MdxSessionInfoBuilder builder = new MdxSessionInfoBuilder();
        builder.setScreenName("Living room");

        // A screen name alone is not enough; without a session type build throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, builder::build);
        // 0 is refused as a session type: setSessionType(0) throws NullPointerException and leaves
        // the type unset.
        assertThrows(NullPointerException.class, () -> builder.setSessionType(0));
    }

    @Test
    public void unsetPropertiesTakeTheirDefaults() {
        MdxSessionInfoBuilder builder = new MdxSessionInfoBuilder();
        // Only the session type is set, so every other value checked below is a default.
        builder.setSessionType(2);

        MdxSessionInfo info = builder.build();

        assertEquals(2, info.sessionType);
        assertEquals(0L, info.getStartedTimeMillis());
        assertEquals("", info.mediaRouteId);
        assertEquals("", info.screenName);
        assertEquals(0, info.sessionIndex);
        assertEquals(MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN, info.mdxSessionSource);
        assertNull(info.pairingCode);
        assertNull(info.dialSessionInfo);
        assertFalse(info.connectedInfo.isPresent());
        assertFalse(info.loggedDisconnectReason.isPresent());
        // An unset nonce is a fresh random one on each build.
        assertEquals(36, info.sessionNonce.length());
        // Because the nonce is left unset, two builds from one builder give different nonces and
        // so are not equal.
        assertNotEquals(info.sessionNonce, builder.build().sessionNonce);
    }

    @Test
    public void setPropertiesAreKeptAndACopyBuildsAnEqualInfo() {
        MdxSessionInfoBuilder builder = new MdxSessionInfoBuilder();
        builder.setSessionType(3);
        builder.setSessionNonce("nonce");
        // Set in milliseconds, and read back through getStartedTimeMillis.
        builder.setStartedTime(1234L);
        builder.setMediaRouteId("route");
        builder.setScreenName("Kitchen");
        builder.setSessionIndex(4);
        builder.setMdxSessionSource(MdxSessionSource.MDX_SESSION_SOURCE_ROUTE_BUTTON);
        MdxSessionInfo info = builder.build();

        assertEquals("nonce", info.sessionNonce);
        assertEquals(1234L, info.getStartedTimeMillis());
        assertEquals("route", info.mediaRouteId);
        assertEquals("Kitchen", info.screenName);
        assertEquals(4, info.sessionIndex);
        assertEquals(MdxSessionSource.MDX_SESSION_SOURCE_ROUTE_BUTTON, info.mdxSessionSource);
        // With the nonce set, repeat builds from one builder are equal, unlike in the random-nonce
        // case above.
        assertEquals(info, builder.build());
        // The copy constructor must carry every field, including the nonce and start time, for the
        // rebuilt info to be equal.
        assertEquals(info, new MdxSessionInfoBuilder(info).build());
    }
}
