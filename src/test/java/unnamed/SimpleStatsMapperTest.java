/*
 * Tests SimpleStatsMapper.INSTANCE on two paths. toMessages turns a map of counts into
 * MeasurementStat messages. diffAll subtracts a previous report from the current one, matching
 * messages by name. Names are read back through getName on the built messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Named playback counts turned into stat messages, and the change since the last report. */
public class SimpleStatsMapperTest {
    /**
     * Built through the mapper, so getName can read the name back and diffAll can match by it.
     */
    private static MeasurementStat stat(String name, long count) {
        return (MeasurementStat) SimpleStatsMapper.INSTANCE.build(name, count);
    }

    @Test
    public void countsBecomeNamedStatsAndZeroOrMissingOnesAreSkipped() {
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("played", 7L);
        counts.put("none", 0L);
        // Zero and null counts produce no message, leaving only "played".
        counts.put("unknown", null);

        List messages = SimpleStatsMapper.INSTANCE.toMessages(counts);

        assertEquals(1, messages.size());
        MeasurementStat played = (MeasurementStat) messages.get(0);
        assertEquals(7, played.value);
        assertEquals("played", SimpleStatsMapper.INSTANCE.getName(played));
        assertEquals(3, played.bitField0);
    }

    @Test
    public void aReportCarriesOnlyTheChangeSinceThePreviousOne() {
        // "skipped" is unchanged at 5, so its difference is 0 and it is dropped; "new" has no
        // previous entry.
        List current = Arrays.asList(stat("played", 7), stat("skipped", 5), stat("new", 2));
        List previous = Arrays.asList(stat("skipped", 5), stat("played", 3));

        List diffs = SimpleStatsMapper.INSTANCE.diffAll(current, previous);

        assertEquals(2, diffs.size());
        MeasurementStat played = (MeasurementStat) diffs.get(0);
        // 7 minus the previous 3 gives 4.
        assertEquals(4, played.value);
        assertEquals("played", SimpleStatsMapper.INSTANCE.getName(played));
        // With no previous entry, the current message itself is returned, not a copy.
        assertSame(current.get(2), diffs.get(1));
    }
}
