/*
 * Drives SurfaceSwitchRenderer over a recording proxy AudioSink and a SurfaceSwitchCallbacks stub
 * whose isEligible answer is fixed per test. Each test builds the wrapper, configures it with a
 * raw audio format, then feeds it buffers or playback parameters. Sink method names collect in
 * sinkCalls and callback events in callbackCalls, so a test can check both that each call still
 * reaches the sink and which callbacks the wrapper fired.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.audio.AudioSink;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The audio sink wrapper that reports new buffer times and speed changes while its callbacks find it eligible. */
@RunWith(RobolectricTestRunner.class)
public class SurfaceSwitchRendererTest {
    /**
     * JUnit makes a new test instance for each test method, so both lists start empty in every
     * test.
     */
    private final List<String> sinkCalls = new ArrayList<>();
    private final List<String> callbackCalls = new ArrayList<>();

    // An audio sink that accepts every buffer and records the calls it gets.
    private AudioSink sink() {
        // The dynamic proxy answers every AudioSink method by recording its name and returning a
        // neutral value for the return type; handleBuffer therefore returns true and never moves
        // the buffer's position.
        return (AudioSink) Proxy.newProxyInstance(AudioSink.class.getClassLoader(), new Class<?>[] {AudioSink.class},
                (proxy, method, args) -> {
                    sinkCalls.add(method.getName());
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return true;
                    if (type == long.class) return 0L;
                    if (type == int.class) return 0;
                    if (type == PlaybackParameters.class) return PlaybackParameters.DEFAULT;
                    return null;
                });
    }

    private SurfaceSwitchRenderer renderer(boolean eligible) throws Exception {
        // The stub answers isEligible from the captured parameter, so its answer stays the same
        // for the whole test.
        SurfaceSwitchRenderer renderer = new SurfaceSwitchRenderer(sink(), new SurfaceSwitchCallbacks() {
            @Override public boolean isEligible() { return eligible; }
            @Override public void onSeek() { callbackCalls.add("onSeek"); }
            @Override public void onFormatChange() { callbackCalls.add("onFormatChange"); }
            @Override public void release() { callbackCalls.add("release"); }
        });
        // configure runs before any buffer arrives, and the ineligible test expects this call to
        // have reached the sink as well.
        renderer.configure(new Format.Builder().setSampleMimeType("audio/raw").build(), 0, null);
        return renderer;
    }

    @Test
    public void eligibleSinkReportsEachNewBufferTimeOnce() throws Exception {
        SurfaceSwitchRenderer renderer = renderer(true);
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3, 4});

        // The first time 1000 fires onSeek, the repeated 1000 does not, and 2000 fires again,
        // giving exactly two events for three buffers.
        assertTrue(renderer.handleBuffer(buffer, 1000, 1));
        renderer.handleBuffer(buffer, 1000, 1);
        renderer.handleBuffer(buffer, 2000, 1);

        assertEquals(List.of("onSeek", "onSeek"), callbackCalls);
        // The position stays 0 after three calls, so handing the buffer on does not advance it,
        // while every call still reaches the sink.
        assertEquals(0, buffer.position());
        assertEquals(3, Collections.frequency(sinkCalls, "handleBuffer"));
    }

    @Test
    public void eligibleSinkReportsSpeedChanges() throws Exception {
        SurfaceSwitchRenderer renderer = renderer(true);

        // 1.5 differs from the default speed of 1.0, so the wrapper reports onFormatChange and
        // still forwards the parameters.
        renderer.setPlaybackParameters(new PlaybackParameters(1.5f));

        assertEquals(List.of("onFormatChange"), callbackCalls);
        assertTrue(sinkCalls.contains("setPlaybackParameters"));
    }

    @Test
    public void eligibleSinkIgnoresAnUnchangedSpeed() throws Exception {
        SurfaceSwitchRenderer renderer = renderer(true);

        // The default parameters leave callbackCalls empty, yet the sink still gets the call.
        renderer.setPlaybackParameters(PlaybackParameters.DEFAULT);

        assertEquals(List.of(), callbackCalls);
        assertTrue(sinkCalls.contains("setPlaybackParameters"));
    }

    @Test
    public void ineligibleSinkOnlyForwards() throws Exception {
        SurfaceSwitchRenderer renderer = renderer(false);

        // With isEligible false, the buffer and the new speed give no callbacks but reach the sink
        // unchanged.
        renderer.handleBuffer(ByteBuffer.wrap(new byte[] {1, 2}), 1000, 1);
        renderer.setPlaybackParameters(new PlaybackParameters(1.5f));

        assertEquals(List.of(), callbackCalls);
        assertTrue(sinkCalls.containsAll(List.of("configure", "handleBuffer", "setPlaybackParameters")));
    }
}
