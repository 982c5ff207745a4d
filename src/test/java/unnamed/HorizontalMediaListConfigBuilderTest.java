/*
 * Tests HorizontalMediaListConfigBuilder. The factory builder() presets every required flag, so
 * build succeeds at once, and setters or the thumbnailSize field can then change them. A builder
 * made with new has no presets, and build fails naming each required flag still unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Optional;
import org.junit.Test;

public class HorizontalMediaListConfigBuilderTest {

    @Test
    public void builderPresetsEveryRequiredFlag() {
        // Built with nothing set: both "show" flags true, the other three false, and no thumbnail
        // size.
        HorizontalMediaListConfig config = HorizontalMediaListConfig.builder().build();
        assertTrue(config.showDeselectItem);
        assertTrue(config.showMoreMediaItem);
        assertFalse(config.centerHorizontal);
        assertFalse(config.enableReorder);
        assertFalse(config.useGlideForGreenScreenPicker);
        assertEquals(Optional.empty(), config.thumbnailSize);

        HorizontalMediaListConfigBuilder builder = HorizontalMediaListConfig.builder();
        builder.setCenterHorizontal(true);
        builder.setEnableReorder(true);
        builder.setUseGlideForGreenScreenPicker(true);
        // The size is set through the field, since no setter is used for it.
        builder.thumbnailSize = Optional.of(48);
        config = builder.build();
        assertTrue(config.centerHorizontal);
        assertTrue(config.enableReorder);
        assertTrue(config.useGlideForGreenScreenPicker);
        assertEquals(Optional.of(48), config.thumbnailSize);
    }

    @Test
    public void buildNamesEveryUnsetFlagButNotTheOptionalSizes() {
        // Made directly, not through builder(), so no flag starts set.
        HorizontalMediaListConfigBuilder builder = new HorizontalMediaListConfigBuilder();
        builder.setShowDeselectItem(false);
        builder.setShowMoreMediaItem(false);
        builder.setEnableReorder(false);
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            // The two flags never set are named in this order, separated by spaces. The Optional
            // thumbnail size is not listed.
            assertEquals("Missing required properties: centerHorizontal useGlideForGreenScreenPicker", e.getMessage());
        }
    }
}
