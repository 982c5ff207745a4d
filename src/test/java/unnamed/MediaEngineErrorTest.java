/*
 * Checks MediaEngineError built through its Request3 builder. By default the service source is 1,
 * which prints as UNSET, and the error event is a new message whose type is UNKNOWN but still
 * marked as present. Copying an error into a new Request3 and changing only the context gives a
 * different error with the same event. A service source of 2 prints as PLAYER.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;
import org.junit.Test;

/** Errors the media engine reports: the builder's defaults and an error rebuilt for another segment. */
public class MediaEngineErrorTest {
    @Test
    public void aNewErrorHasAnUnsetSourceAndAnUnknownErrorType() {
        Request3 builder = MediaEngineError.newBuilder();
        // Every test gives the builder a context before it calls build.
        builder.context = new GenericErrorContext(2);
        MediaEngineError error = builder.build();

        assertEquals(1, error.serviceSource);
        assertTrue(error.toString().contains("serviceSource=UNSET"));
        // The error type is written: its presence bit is set though its value is UNKNOWN (0).
        assertEquals(1, error.mdeErrorEvent.b & 1);
        assertEquals(MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_UNKNOWN.number, error.mdeErrorEvent.c);
        // The event must be a message of its own; the shared default instance has no presence bits
        // set, as the next line checks.
        assertNotSame(MediaSourceInfo.DEFAULT_INSTANCE, error.mdeErrorEvent);
        assertEquals(0, MediaSourceInfo.DEFAULT_INSTANCE.b);
    }

    @Test
    public void anErrorRebuiltForAnotherSegmentDiffersOnlyByItsContext() {
        Request3 builder = MediaEngineError.newBuilder();
        builder.context = new SegmentErrorContext(new UUID(0, 1), 3);
        MediaEngineError error = builder.build();

        // Request3(error) starts from the existing error, so building it unchanged gives an equal
        // error with an equal hash.
        Request3 copy = new Request3(error);
        assertEquals(error, copy.build());
        assertEquals(error.hashCode(), copy.build().hashCode());

        // Only the segment UUID changes; the errors then differ while their mdeErrorEvent stays
        // equal, so the event does not depend on the context.
        copy.context = new SegmentErrorContext(new UUID(0, 2), 3);
        MediaEngineError rebuilt = copy.build();
        assertNotEquals(error, rebuilt);
        assertEquals(error.mdeErrorEvent, rebuilt.mdeErrorEvent);
    }

    @Test
    public void aPlayerErrorNamesItsSource() {
        Request3 builder = MediaEngineError.newBuilder();
        builder.context = new GenericErrorContext(2);
        // Value 2 prints as PLAYER, while the default value 1 printed as UNSET.
        builder.serviceSource = 2;

        assertTrue(builder.build().toString().contains("serviceSource=PLAYER"));
    }
}
