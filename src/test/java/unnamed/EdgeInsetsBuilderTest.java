/*
 * Drives the insets builder through full and partial setups and checks either the built value or
 * the text of the error that build() throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The builder of EdgeInsets: all four sides are needed, and build() names the unset ones. */
public class EdgeInsetsBuilderTest {
    @Test
    public void buildsOnceEverySideIsSetAndLastValueWins() {
        EdgeInsetsBuilder builder = new EdgeInsetsBuilder();
        builder.setLeft(1f);
        builder.setTop(2f);
        builder.setRight(3f);
        builder.setBottom(9f);
        // Setting bottom twice keeps only 4, so the built insets compare equal to (1, 2, 3, 4).
        builder.setBottom(4f);
        assertEquals(new EdgeInsets(1f, 2f, 3f, 4f), builder.build());
    }

    @Test
    public void buildNamesUnsetSidesInOrder() {
        EdgeInsetsBuilder builder = new EdgeInsetsBuilder();
        // With nothing set, the message lists every side in left, top, right, bottom order.
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: left top right bottom", e.getMessage());
        builder.setLeft(0f);
        builder.setTop(0f);
        // The message follows the builder's current state, so once left and top are set only right
        // and bottom are named.
        e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: right bottom", e.getMessage());
    }
}
