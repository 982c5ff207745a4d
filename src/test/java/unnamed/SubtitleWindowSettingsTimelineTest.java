/*
 * Checks how a subtitle settings timeline picks the settings in force at a given playback time. A
 * timeline is made either directly from two parallel lists, start times and settings, or by a
 * builder whose public startTimes and settings lists the test fills by hand before calling get().
 * A lookup returns the entry with the latest start that is not after the asked time, and
 * SubtitleWindowSettings.DEFAULT before the first start.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import java.util.Arrays;
import org.junit.Test;

public class SubtitleWindowSettingsTimelineTest {

    /**
     * Each call makes a distinct object that differs only in its first argument, so assertSame can
     * tell the entries apart.
     */
    private static SubtitleWindowSettings window(int line) {
        return new SubtitleWindowSettings(line, 0, 100, true, false, null);
    }

    @Test
    public void builderStartsTimelineWithDefaultAtZero() {
        SubtitleWindowSettingsBuilder builder = new SubtitleWindowSettingsBuilder();
        SubtitleWindowSettings first = window(1);
        builder.startTimes.add(1000L);
        builder.settings.add(first);
        SubtitleWindowSettingsTimeline timeline = builder.get();
        // The builder's one entry starts at 1000, yet asking at 500 gives DEFAULT, and an empty
        // builder still answers DEFAULT at time 0.
        assertSame(SubtitleWindowSettings.DEFAULT, timeline.getSettingsAt(500));
        assertSame(first, timeline.getSettingsAt(1000));
        assertSame(SubtitleWindowSettings.DEFAULT, new SubtitleWindowSettingsBuilder().get().getSettingsAt(0));
    }

    @Test
    public void settingsApplyFromTheirStartUntilTheNext() {
        SubtitleWindowSettings a = window(1);
        SubtitleWindowSettings b = window(2);
        SubtitleWindowSettings c = window(3);
        SubtitleWindowSettingsTimeline timeline = new SubtitleWindowSettingsTimeline(
                Arrays.asList(0L, 1000L, 5000L), Arrays.asList(a, b, c));
        assertSame(b, timeline.getSettingsAt(3000));
        // 4999 is one millisecond before c's start of 5000, so b still applies; at exactly 5000
        // the start is inclusive and c takes over, up to Long.MAX_VALUE.
        assertSame(b, timeline.getSettingsAt(4999));
        assertSame(c, timeline.getSettingsAt(5000));
        assertSame(c, timeline.getSettingsAt(Long.MAX_VALUE));
    }

    @Test
    public void timeBeforeFirstStartGivesDefault() {
        SubtitleWindowSettingsTimeline timeline = new SubtitleWindowSettingsTimeline(
                Arrays.asList(2000L), Arrays.asList(window(1)));
        assertSame(SubtitleWindowSettings.DEFAULT, timeline.getSettingsAt(1999));
    }

    @Test(expected = IllegalArgumentException.class)
    public void listsOfDifferentSizeAreRefused() {
        // Two start times against one settings object make the constructor throw rather than pair
        // them up.
        new SubtitleWindowSettingsTimeline(Arrays.asList(0L, 1000L), Arrays.asList(window(1)));
    }
}
