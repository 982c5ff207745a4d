/*
 * Checks the ContinuationBuilder returned by PageContinuation.builder(): it presets everything
 * except targetId, leaves loggingDirectives null without requiring it, and build() names each
 * required property that is still unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import java.util.Optional;
import org.junit.Test;

/** Section list continuations: PageContinuation.builder() fills the defaults, build() demands the rest. */
public class ContinuationBuilderTest {

    @Test
    public void builderDefaultsPlusTargetIdBuildAContinuation() {
        ContinuationBuilder builder = PageContinuation.builder();
        builder.setTargetId("browse-feed");
        builder.setContinuation("tok-2");
        builder.setPageType(3);

        PageContinuation page = builder.build();

        assertEquals("browse-feed", page.targetId());
        assertEquals("tok-2", page.continuation());
        assertEquals(3, page.pageType());
        // These three are not set in this test, so their values come from the defaults of
        // builder().
        assertEquals(ByteString.EMPTY, page.trackingParams());
        assertEquals(ContinuationType.UNKNOWN, page.continuationType());
        assertEquals(Optional.empty(), page.extra());
        assertNull(page.loggingDirectives());
    }

    @Test
    public void missingTargetIdFailsBuild() {
        try {
            // Only targetId is named, so builder() also presets pageType and continuation, which
            // the first test overrides.
            PageContinuation.builder().build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: targetId", e.getMessage());
        }
    }

    @Test
    public void emptyBuilderListsEveryMissingProperty() {
        try {
            // A bare builder has no defaults, so all five required names are listed.
            new ContinuationBuilder().build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: targetId pageType continuation trackingParams continuationType",
                    e.getMessage());
        }
    }

    @Test(expected = NullPointerException.class)
    public void nullContinuationIsRejectedAtOnce() {
        // The setter throws at once rather than leaving the check to build().
        PageContinuation.builder().setContinuation(null);
    }
}
