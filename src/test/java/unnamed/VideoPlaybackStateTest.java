package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** matches is true when the state is any of the given ones, not only the first. */
public class VideoPlaybackStateTest {
    @Test
    public void matchesAStateGivenAfterTheFirst() {
        assertTrue(VideoPlaybackState.ENDED.matches(
                VideoPlaybackState.READY, VideoPlaybackState.ENDED));
    }
}
