/*
 * Tests DownloadStateBuilder and DownloadState2. A builder created from a video key collects
 * payload bytes, timestamp, name, URL and description, and resolveSpec produces the state.
 * toBuilder starts a new builder from an existing state, and building from that builder leaves the
 * original unchanged. Fields that are never set keep their defaults, such as an empty description
 * and no player response bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import org.junit.Test;

/** A downloaded video's stored state as the offline video signal handler builds and rebuilds it. */
public class DownloadStateBuilderTest {
    @Test
    public void settersLandInTheStoredState() {
        DownloadStateBuilder builder = DownloadState2.newBuilder("video1");
        builder.setPayload(ByteString.copyFromUtf8("response"));
        builder.setTimestamp(1234L);
        builder.setName("Song");
        builder.setUrl("url1");
        // null goes to resolveSpec throughout, and the built state still carries every value that
        // was set.
        DownloadState2 state = builder.resolveSpec(null);
        assertEquals("video1", state.getKey());
        assertTrue(state.hasPlayerResponseBytes());
        assertEquals(ByteString.copyFromUtf8("response"), state.getPlayerResponseBytes());
        // The timestamp, name and URL land in playerResponse fields g, l and p.
        assertEquals(1234L, state.playerResponse.g);
        assertEquals("Song", state.playerResponse.l);
        assertEquals("url1", state.playerResponse.p);
    }

    @Test
    public void rebuildingChangesOnlyTheCopy() {
        DownloadState2 state = DownloadState2.newBuilder("video1").resolveSpec(null);
        DownloadStateBuilder rebuilt = state.toBuilder();
        rebuilt.setDescription("new");
        DownloadState2 changed = rebuilt.resolveSpec(null);
        assertEquals("video1", changed.getKey());
        assertEquals("new", changed.playerResponse.o);
        // The original keeps its empty default description and still has no payload bytes.
        assertEquals("", state.playerResponse.o);
        assertFalse(state.hasPlayerResponseBytes());
    }
}
