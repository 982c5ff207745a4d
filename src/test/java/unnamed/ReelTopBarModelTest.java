/*
 * Checks the top bar model's builders only through what they produce. create() and the static
 * builder() come with presets, while a bare ReelTopBarModelBuilder starts empty. build() throws
 * IllegalStateException naming each unset required property in a fixed order. Fields are read
 * directly, and whole models are compared with equals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableList;
import java.util.Optional;
import org.junit.Test;

/** The top bar model's builder: the defaults it presets, and the properties it refuses to build without. */
public class ReelTopBarModelTest {

    @Test
    public void createFillsTheBuilderDefaults() {
        // A raw Optional holding any value is enough, since the test only checks that create()
        // keeps the same Optional it was given.
        Optional registry = Optional.of("registry");
        // The two booleans passed here come back as shouldShowTopBar and logInteractions.
        ReelTopBarModel model = ReelTopBarModel.create(true, true, registry);

        assertTrue(model.shouldShowTopBar);
        assertTrue(model.logInteractions);
        // The rest are create()'s presets: an empty button list, no send-to-TV button, a boost
        // ratio of exactly 1.0 (delta 0), the back button shown and no contextual header.
        assertEquals(ImmutableList.of(), model.topBarButtons);
        assertFalse(model.shouldShowSendToTvButton);
        assertEquals(1.0f, model.overlayUiBoostRatio, 0f);
        assertFalse(model.shouldHideBackButton);
        assertNull(model.contextualHeaderRenderer);
        assertEquals(registry, model.blockRegistry);
        // A model copied back into a builder builds an equal model.
        assertEquals(model, new ReelTopBarModelBuilder(model).build());
    }

    @Test
    public void buildNamesWhatIsMissing() {
        // builder() presets everything but shouldShowTopBar.
        try {
            ReelTopBarModel.builder().build();
            // Reaching this line would mean build() accepted an incomplete builder.
            fail();
        } catch (IllegalStateException e) {
            // The message is a fixed prefix followed by the missing names, separated by single
            // spaces.
            assertEquals("Missing required properties: shouldShowTopBar", e.getMessage());
        }
        try {
            // A bare builder has all six required properties unset; blockRegistry and
            // contextualHeaderRenderer are not named, so build() does not demand them.
            new ReelTopBarModelBuilder().build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: shouldShowTopBar logInteractions topBarButtons"
                    + " shouldShowSendToTvButton overlayUiBoostRatio shouldHideBackButton", e.getMessage());
        }
    }

    @Test(expected = NullPointerException.class)
    public void aNullBlockRegistryIsRefused() {
        // The setter itself throws on null, before build() is ever reached.
        ReelTopBarModel.builder().setBlockRegistry(null);
    }
}
