/*
 * Checks the reader's memory figures against the same procfs keys, sampled in kilobytes just
 * before and just after the call and converted to megabytes. The reader's values must fall between
 * the two samples, widened by a slack, because the process and the system keep changing while the
 * call runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

/** The memory figures the app reports, read from this process's procfs files. */
public class MemoryInfoReaderTest {
    /**
     * Returns the number after the key on the first matching line, with any "kB" and spaces
     * removed. For example, "RssAnon:   2048 kB" gives 2048. A key that never appears gives 0.
     */
    private static long kilobytes(String file, String key) throws Exception {
        for (String line : Files.readAllLines(Paths.get(file))) {
            if (line.startsWith(key)) {
                return Long.parseLong(line.substring(key.length()).replace("kB", "").trim());
            }
        }
        return 0;
    }

    /**
     * Takes the bounds in either order, since a figure may rise or fall between the two samples,
     * and widens them by slack on both sides.
     */
    private static void assertWithin(long low, long high, long slack, long actual) {
        assertTrue(actual + " not in " + low + ".." + high,
                actual >= Math.min(low, high) - slack && actual <= Math.max(low, high) + slack);
    }

    @Test
    public void readsThisProcessInMegabytes() throws Exception {
        long rssBefore = kilobytes("/proc/self/status", "RssAnon:") / 1024;
        long availBefore = kilobytes("/proc/meminfo", "MemAvailable:") / 1024;
        MemoryStats stats = MemoryInfoReader.readMemoryStats();
        long rssAfter = kilobytes("/proc/self/status", "RssAnon:") / 1024;
        long availAfter = kilobytes("/proc/meminfo", "MemAvailable:") / 1024;

        assertNotNull(stats);
        assertWithin(rssBefore, rssAfter, 2, stats.anonRssMb);
        // The footprint must equal the exact sum of its three parts, not just come close.
        assertEquals(stats.anonRssMb + stats.swapMb + stats.dmaBufMb, stats.totalFootprintMb);
        assertNotNull(stats.availMemMb);
        // System-wide available memory moves far more than this process's own, so the slack here
        // is 64 MB instead of 2.
        assertWithin(availBefore, availAfter, 64, stats.availMemMb);
    }
}
