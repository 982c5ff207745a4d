package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The audio route (music or alarm stream) read from its wire number; unknown numbers give null. */
public class AudioRouteTest {
    @Test
    public void eachWireNumberGivesItsRoute() {
        assertSame(AudioRoute.AUDIO_ROUTE_UNSPECIFIED, AudioRoute.forNumber(0));
        assertSame(AudioRoute.AUDIO_ROUTE_MUSIC, AudioRoute.forNumber(1));
        assertSame(AudioRoute.AUDIO_ROUTE_ALARM, AudioRoute.forNumber(2));
    }

    @Test
    public void anUnknownNumberGivesNull() {
        assertNull(AudioRoute.forNumber(3));
        assertNull(AudioRoute.forNumber(-1));
    }
}
