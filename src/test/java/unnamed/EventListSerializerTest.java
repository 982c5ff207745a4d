/*
 * Builds EventListSerializer over MediaEventRecord lists and checks formatTime against a base
 * time: the result is "e;" followed by the events joined with semicolons.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** Media view and surface events written as the compact tag sent with playback stats. */
public class EventListSerializerTest {
    /**
     * Every event uses the TEXTURE surface type; only the type, time, player, surface number and
     * info vary.
     */
    private static MediaEvent2 event(MediaEventType type, long elapsedMs, PlayerType player, int surface, Object info) {
        return new MediaEventRecord(type, elapsedMs, player, surface, SurfaceType.TEXTURE, info);
    }

    @Test
    public void eventsAreJoinedWithSecondsSinceTheBase() {
        EventListSerializer serializer = new EventListSerializer(Arrays.asList(
                event(MediaEventType.ATTACH_MEDIA_VIEW, 11500L, PlayerType.ANDROID_EXOPLAYER_V2, 0, null),
                event(MediaEventType.SET_SURFACE, 12000L, PlayerType.ANDROID_BASE_EXOPLAYER, 77, null),
                event(MediaEventType.SET_MEDIA_VIEW_TYPE, 10000L, PlayerType.PLATYPUS, 0, "x")));

        // Offsets are (time - base) in seconds with one decimal: 11500 - 10000 gives 1.5, 12000
        // gives 2.0 and the event at the base gives 0.0; entries keep input order rather than
        // being sorted by time.
        assertEquals("e;1.5-aB;2.0-g77A;0.0-e2-xC", serializer.formatTime(10000L));
    }

    @Test
    public void anEventBeforeTheBaseHasNoTime() {
        EventListSerializer serializer = new EventListSerializer(Collections.singletonList(
                event(MediaEventType.STOP_VIDEO, 9000L, PlayerType.ANDROID_EXOPLAYER_V2, 0, null)));

        // 9000 is before the base of 10000, so the entry begins with a bare dash; an empty list
        // still writes the "e;" prefix.
        assertEquals("e;-kB", serializer.formatTime(10000L));
        assertEquals("e;", new EventListSerializer(Collections.emptyList()).formatTime(10000L));
    }
}
