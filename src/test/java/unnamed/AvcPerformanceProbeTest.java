/*
 * Checks AvcPerformanceProbe's answer on whether AVC decoding keeps up with 720p at 60 fps.
 * probeAvcPerformance is called without a decoder; coverageLevel is compared against lists of
 * PerformancePoints.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Whether the device's AVC decoder keeps up with 720p at 60 fps: 2 yes, 1 no, 0 unknown. */
@RunWith(RobolectricTestRunner.class)
public class AvcPerformanceProbeTest {
    private static final PerformancePoint HD_60 = new PerformancePoint(1280, 720, 60);

    @Test
    public void withoutAnAvcDecoderThePerformanceIsUnknown() {
        assertEquals(0, AvcPerformanceProbe.probeAvcPerformance(false));
    }

    @Test
    public void aPointCoveringTheTargetGivesTwo() {
        // 1080p at 60 fps meets the target in both size and rate, so the list gives 2 even though
        // 360p at 30 fps does not.
        List<PerformancePoint> points = List.of(new PerformancePoint(1920, 1080, 60), new PerformancePoint(640, 360, 30));

        assertEquals(2, AvcPerformanceProbe.coverageLevel(points, HD_60));
    }

    @Test
    public void pointsBelowTheTargetGiveOne() {
        // Each point falls short: 1080p only at 30 fps, and 480p at 60 fps is smaller than 720p.
        // The list gives 1.
        List<PerformancePoint> points = List.of(new PerformancePoint(1920, 1080, 30), new PerformancePoint(854, 480, 60));

        assertEquals(1, AvcPerformanceProbe.coverageLevel(points, HD_60));
    }
}
