package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** A bare event options builder refuses to build until the timestamp and the page-system flag are set. */
public class ClientEventContextBuilderTest {

    private static String missing(ClientEventContextBuilder builder) {
        try {
            builder.build();
            fail();
            return null;
        } catch (IllegalStateException e) {
            return e.getMessage();
        }
    }

    @Test
    public void buildNamesTheUnsetRequiredProperties() {
        ClientEventContextBuilder builder = new ClientEventContextBuilder();
        assertEquals("Missing required properties: timestamp isPageSystem", missing(builder));

        builder.setTimestamp(5L);
        assertEquals("Missing required properties: isPageSystem", missing(builder));

        // false still counts as set.
        builder.setPageSystem(false);
        assertEquals(5L, builder.build().timestamp);
    }
}
