/*
 * Checks the ConnectionState builder: both the connection type and the transport type must be set
 * before build(), a transport type of 0 counts as unset, and the failure message names each
 * missing property in a fixed order, separated by spaces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ConnectionStateBuilderTest {

    @Test
    public void buildsOnceBothPropertiesAreSet() {
        ConnectionStateBuilder builder = ConnectionState.builder();
        builder.setEffectiveConnectionType(EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_4G);
        // The transport type is a plain field with no setter; 2 is nonzero, so it counts as set.
        builder.networkTransportType = 2;
        ConnectionState state = builder.build();
        assertEquals(EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_4G, state.effectiveConnectionType);
        assertEquals(2, state.networkTransportType);
    }

    @Test
    public void transportTypeZeroCountsAsUnsetAndEveryMissingNameIsListed() {
        try {
            // Nothing is set, so both names appear.
            ConnectionState.builder().build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: effectiveConnectionType networkTransportType", e.getMessage());
        }

        ConnectionStateBuilder builder = ConnectionState.builder();
        builder.setEffectiveConnectionType(EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_OFFLINE);
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: networkTransportType", e.getMessage());
        }
    }

    @Test
    public void aNullConnectionTypeIsRefused() {
        try {
            // The setter refuses null itself, before build() is ever reached.
            ConnectionState.builder().setEffectiveConnectionType(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null effectiveConnectionType", e.getMessage());
        }
    }
}
