package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** An open codec adapter leaves the shared open set, and is released, exactly once. */
public class TrackedResourceTest {
    private final List<String> calls = new ArrayList<>();
    private final MediaCodecAdapter codec = (MediaCodecAdapter) Proxy.newProxyInstance(
            MediaCodecAdapter.class.getClassLoader(), new Class<?>[] {MediaCodecAdapter.class},
            (proxy, method, args) -> {
                calls.add(method.getName());
                return null;
            });

    @Test
    public void releaseLeavesTheOpenSetAndReleasesTheCodec() {
        Set<Object> open = new HashSet<>();
        Object other = new Object();
        open.add(other);
        TrackedResource adapter = new TrackedResource(codec, open);
        open.add(adapter);

        adapter.release();

        assertFalse(open.contains(adapter));
        assertTrue(open.contains(other));
        assertEquals(List.of("release"), calls);
    }

    @Test
    public void aSecondReleaseReachesNeitherTheSetNorTheCodec() {
        Set<Object> open = new HashSet<>();
        TrackedResource adapter = new TrackedResource(codec, open);
        open.add(adapter);
        adapter.release();
        // Re-added by someone else after the first release: a repeated release must not remove it.
        open.add(adapter);

        adapter.release();

        assertTrue(open.contains(adapter));
        assertEquals(List.of("release"), calls);
    }
}
