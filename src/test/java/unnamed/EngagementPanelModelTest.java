/*
 * Compares EngagementPanelModel instances built from three constructor arguments, checking equals,
 * and hashCode for all-null parts, across null, empty and reordered lists and a default extension
 * payload.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.common.collect.ImmutableList;
import org.junit.Test;

/** The watch page's engagement panels: the same panels in the same order make the same model. */
public class EngagementPanelModelTest {
    @Test
    public void missingPartsAreEqualToMissingParts() {
        assertEquals(new EngagementPanelModel(null, null, null), new EngagementPanelModel(null, null, null));
        assertEquals(new EngagementPanelModel(null, null, null).hashCode(), new EngagementPanelModel(null, null, null).hashCode());
        // An empty list is not equal to a null one, and the default payload is not equal to a null
        // payload, so null is compared as a value of its own.
        assertNotEquals(new EngagementPanelModel(null, null, null), new EngagementPanelModel(ImmutableList.of(), null, null));
        assertNotEquals(new EngagementPanelModel(null, null, null),
                new EngagementPanelModel(null, null, ExtensionPayload.DEFAULT_INSTANCE));
    }

    @Test
    public void panelsCompareInOrder() {
        EngagementPanelModel model = new EngagementPanelModel(ImmutableList.of("a", "b"), ImmutableList.of("ad"), ExtensionPayload.DEFAULT_INSTANCE);

        assertEquals(model, new EngagementPanelModel(ImmutableList.of("a", "b"), ImmutableList.of("ad"), ExtensionPayload.DEFAULT_INSTANCE));
        // Swapping "a" and "b" breaks equality, so the first list compares element by element in
        // order; an empty second list also differs from one holding "ad".
        assertNotEquals(model, new EngagementPanelModel(ImmutableList.of("b", "a"), ImmutableList.of("ad"), ExtensionPayload.DEFAULT_INSTANCE));
        assertNotEquals(model, new EngagementPanelModel(ImmutableList.of("a", "b"), ImmutableList.of(), ExtensionPayload.DEFAULT_INSTANCE));
    }

    @Test
    public void panelsAreNotEqualToMissingPanels() {
        // A non-null first list compared against a null one is also unequal.
        assertNotEquals(new EngagementPanelModel(ImmutableList.of("a"), null, null), new EngagementPanelModel(null, null, null));
    }
}
