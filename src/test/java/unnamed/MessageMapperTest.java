/*
 * Tests a mapper that turns a name-to-count map into measurement messages and subtracts one
 * message list from another, pairing messages by name. Messages come out in the map's iteration
 * order, so LinkedHashMap makes their positions predictable. messages and name are shortcuts onto
 * the single INSTANCE and build both sides of each diff.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Health stats measurements (SimpleStatsMapper): maps turned into messages and diffed by name. */
public class MessageMapperTest {
    /**
     * Unchecked cast; the assertions rely on toMessages returning MeasurementStat elements.
     */
    private static List<MeasurementStat> messages(Map<String, Long> stats) {
        return (List<MeasurementStat>) SimpleStatsMapper.INSTANCE.toMessages(stats);
    }

    private static String name(MeasurementStat stat) {
        return SimpleStatsMapper.INSTANCE.getName(stat);
    }

    @Test
    public void buildsOneMessagePerEntrySkippingNullsAndZeros() {
        Map<String, Long> stats = new LinkedHashMap<>();
        stats.put("wakeups", 7L);
        stats.put("missing", null);
        stats.put("idle", 0L);
        stats.put("alarms", 3L);

        // Of the four entries, the null and the zero produce nothing, which leaves wakeups and
        // alarms in insertion order.
        List<MeasurementStat> built = messages(stats);
        assertEquals(2, built.size());
        assertEquals("wakeups", name(built.get(0)));
        assertEquals(7, built.get(0).value);
        assertEquals("alarms", name(built.get(1)));
        assertEquals(3, built.get(1).value);
    }

    @Test
    public void diffPairsMessagesByNameAndDropsUnchangedOnes() {
        Map<String, Long> before = new LinkedHashMap<>();
        before.put("alarms", 3L);
        before.put("wakeups", 5L);
        before.put("jobs", 2L);
        Map<String, Long> now = new LinkedHashMap<>();
        now.put("wakeups", 12L);
        now.put("jobs", 2L);
        now.put("syncs", 4L);

        // Traced: wakeups 12 - 5 gives 7. jobs 2 - 2 is unchanged and dropped. alarms exists only
        // in the earlier list and yields nothing. syncs has no earlier match.
        List<MeasurementStat> diffs =
                (List<MeasurementStat>) SimpleStatsMapper.INSTANCE.diffAll(messages(now), messages(before));
        assertEquals(2, diffs.size());
        assertEquals("wakeups", name(diffs.get(0)));
        assertEquals(7, diffs.get(0).value);
        // Without an earlier message of the same name, the current one is kept as it is.
        assertEquals("syncs", name(diffs.get(1)));
        assertEquals(4, diffs.get(1).value);

        List<Object> none = new ArrayList<>();
        // An empty current list comes back as the very same object, not a new one.
        assertSame(none, SimpleStatsMapper.INSTANCE.diffAll(none, messages(before)));
        // An empty map builds no messages at all.
        assertTrue(messages(new LinkedHashMap<>()).isEmpty());
    }
}
