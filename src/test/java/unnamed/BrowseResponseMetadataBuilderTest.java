/*
 * Checks the builder for browse response metadata. The static builder() starts with every property
 * preset, so setting two flags is enough to build. A builder made with new starts empty, and build
 * throws IllegalStateException naming each property still unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Browse response metadata: builder() presets every property; a bare builder names each one it lacks. */
public class BrowseResponseMetadataBuilderTest {

    @Test
    public void presetBuilderBuildsWithOverriddenValues() {
        BrowseResponseMetadataBuilder builder = BrowseResponseMetadata.builder();
        builder.setWasLoadedFromDiskCache(true);
        builder.setWasStaleOnRead(true);

        BrowseResponseMetadata metadata = builder.build();

        assertTrue(metadata.wasLoadedFromDiskCache);
        assertTrue(metadata.wasStaleOnRead);
        // Properties not overridden keep their preset false.
        assertFalse(metadata.wasSavedToDiskCache);
        assertFalse(metadata.wasClientGenerated);
        assertFalse(metadata.isGhostLoadingState);
    }

    @Test
    public void bareBuilderNamesOnlyTheUnsetProperties() {
        BrowseResponseMetadataBuilder builder = new BrowseResponseMetadataBuilder();
        builder.setWasSavedToDiskCache(true);
        builder.setIsGhostLoadingState(false);
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            // The two properties that were set are absent; the missing ones are listed
            // space-separated in this fixed order.
            assertEquals("Missing required properties: responseTimeMs wasLoadedFromDiskCache wasClientGenerated wasStaleOnRead",
                    e.getMessage());
        }
    }
}
