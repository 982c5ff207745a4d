/*
 * Tests CloseConfirmationConfig's builder, which holds two icon/text pairs of resource ids plus an
 * immersive flag. newBuilder starts with every id at -1, meaning unset, and immersive on. A bare
 * builder starts empty, and build lists every property that was never set. A pair counts only when
 * both of its ids are set, so build rejects an icon without its text and a text without its icon.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CloseConfirmationConfigBuilderTest {

    @Test
    public void newBuilderBuildsWithBothPairsUnsetAndImmersiveOn() {
        CloseConfirmationConfig config = CloseConfirmationConfig.newBuilder().build();
        assertEquals(-1, config.reshootIcon);
        assertEquals(-1, config.reshootText);
        assertEquals(-1, config.exitIcon);
        assertEquals(-1, config.exitText);
        assertTrue(config.immersive);

        // Setting both ids of one pair passes, while the exit pair stays at -1 on both sides.
        CloseConfirmationConfigBuilder builder = CloseConfirmationConfig.newBuilder();
        builder.setReshootIcon(5);
        builder.setReshootText(6);
        builder.setImmersive(false);
        config = builder.build();
        assertEquals(5, config.reshootIcon);
        assertEquals(6, config.reshootText);
        assertFalse(config.immersive);
    }

    @Test
    public void buildNamesEveryMissingProperty() {
        CloseConfirmationConfigBuilder builder = new CloseConfirmationConfigBuilder();
        // -1 still counts as set for the missing-property check; only the pair check treats it as
        // unset.
        builder.setReshootIcon(-1);
        builder.setExitText(-1);
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            // Missing names are listed space-separated in the order reshoot, exit, then immersive.
            assertEquals("Missing required properties: reshootText exitIcon immersive", e.getMessage());
        }
    }

    @Test
    public void anIconWithoutItsTextIsRefused() {
        CloseConfirmationConfigBuilder exit = CloseConfirmationConfig.newBuilder();
        // exitText is still -1 from newBuilder, so the exit pair is only half set.
        exit.setExitIcon(3);
        try {
            exit.build();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Both exitIcon and exitText must be set.", e.getMessage());
        }

        CloseConfirmationConfigBuilder reshoot = CloseConfirmationConfig.newBuilder();
        reshoot.setReshootText(4);
        try {
            reshoot.build();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Both reshootIcon and reshootText must be set.", e.getMessage());
        }
    }
}
