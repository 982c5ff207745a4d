/*
 * Checks ContinuationWrapperBuilder and the ContinuationDataWrapper it builds. Type, token,
 * tracking bytes and the spinner flag are assigned as builder fields, while continuation and
 * engagement type go through setters; only type and continuation are required.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** General continuations: type and continuation are required; an UNKNOWN engagement type is kept as unset. */
public class ContinuationWrapperBuilderTest {

    @Test
    public void buildCarriesTheRequestValues() {
        ContinuationWrapperBuilder builder = new ContinuationWrapperBuilder();
        builder.type = ContinuationType.NEXT;
        builder.continuationToken = "tok-3";
        builder.requestTrackingParams = new byte[] {7, 8};
        builder.showSpinnerOnReload = true;
        builder.setContinuation("payload");
        builder.setEngagementType(EngagementType.ENGAGEMENT_TYPE_PLAYBACK);

        ContinuationDataWrapper data = builder.build();

        assertEquals(ContinuationType.NEXT, data.getType());
        assertEquals("tok-3", data.getContinuationToken());
        // The arrays are compared by content, so this does not show whether the array is copied.
        assertArrayEquals(new byte[] {7, 8}, data.getRequestTrackingParams());
        assertTrue(data.getShowSpinnerOnReload());
        assertEquals("payload", data.continuation);
        assertEquals(EngagementType.ENGAGEMENT_TYPE_PLAYBACK, data.getEngagementType());
    }

    @Test
    public void unknownEngagementTypeIsStoredAsUnset() {
        ContinuationWrapperBuilder builder = new ContinuationWrapperBuilder();
        builder.type = ContinuationType.RELOAD;
        builder.setContinuation("payload");
        // UNKNOWN is turned into null rather than kept, so it reads back as unset.
        builder.setEngagementType(EngagementType.ENGAGEMENT_TYPE_UNKNOWN);

        assertNull(builder.build().getEngagementType());
    }

    @Test
    public void missingTypeAndContinuationAreBothNamed() {
        try {
            // The token, tracking bytes, spinner flag and engagement type are optional and are not
            // named.
            new ContinuationWrapperBuilder().build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: type continuation", e.getMessage());
        }
    }
}
