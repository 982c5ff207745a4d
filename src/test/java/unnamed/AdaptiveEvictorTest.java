/*
 * Computes AdaptiveEvictor's cache limit from a fake File reporting chosen disk space and a Clock5
 * that returns the now field. The optional primary and fallback EvictionConfigs are built by
 * encoding protobuf fields and parsing them. The evictor is given a 1000 ms stats lifetime. Tests
 * change the space fields and now between calls to see when fresh disk stats are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.base.Supplier;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.time.Instant;
import org.junit.Test;

/** The media cache limit derived from disk space (the streaming cache's size provider). */
public class AdaptiveEvictorTest {
    private static final long MIB = 1L << 20;
    private static final long GIB = 1L << 30;

    private long now;
    /**
     * Each test starts from these sizes and changes them only where it needs to.
     */
    private long total = 64 * GIB;
    private long free = 10 * GIB;
    private long usable = 9 * GIB;

    private final Clock5 clock = new Clock5() {
        @Override public long getMillis() { return now; }
        @Override public long getNanos() { return now * 1000000L; }
        @Override public long getMicros() { return now * 1000L; }
        @Override public Duration getDuration() { return Duration.ofMillis(now); }
        @Override public Instant getInstant() { return Instant.ofEpochMilli(now); }
    };

    private final File disk = new File("cache") {
        @Override public long getTotalSpace() { return total; }
        @Override public long getFreeSpace() { return free; }
        @Override public long getUsableSpace() { return usable; }
    };

    /**
     * Fields 1, 2 and 3 hold min, max and ratio, matching the parameter order used by every test.
     * The helper writes a zero value too, as in the fallback with a zero maximum.
     */
    private static EvictionConfig config(long min, long max, float ratio) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt64(1, min);
        out.writeInt64(2, max);
        out.writeFloat(3, ratio);
        out.flush();
        return (EvictionConfig) EvictionConfig.DEFAULT_INSTANCE.getParserForType().parseFrom(ByteString.copyFrom(bytes.toByteArray()));
    }

    private AdaptiveEvictor evictor(EvictionConfig primary, EvictionConfig fallback) {
        // 1000L is the stats lifetime: at now 1000 the old stats still serve, at 1001 they are
        // read again.
        return new AdaptiveEvictor((Supplier) () -> disk, primary, fallback, clock, 1000L);
    }

    @Test
    public void defaultLimitIsAFifthOfFreeSpaceAfterTheReserve() {
        // 63 GiB used, reserve bounded to 512 MiB; 9 GiB - 512 MiB + 1 GiB of cache, a fifth of it.
        long limit = evictor(null, null).getSize(GIB);
        // The tolerance of one MiB absorbs rounding in the computed limit.
        assertEquals(0.2 * (9.5 * GIB), limit, MIB);
    }

    @Test
    public void limitStaysBetweenTheFallbackBounds() {
        AdaptiveEvictor evictor = evictor(null, null);
        usable = 100 * MIB;
        // 100 MiB usable gives a fifth far below the floor, so the limit is clamped to 64 MiB.
        assertEquals(64 * MIB, evictor.getSize(0));
        // Without a disk supplier the limit is still the 64 MiB floor.
        assertEquals(64 * MIB, new AdaptiveEvictor(null, null, null, clock, 1000L).getSize(GIB));
        // Moving time past the lifetime forces new stats. With 60 GiB usable, a fifth would be
        // about 12 GiB, so the 2 GiB ceiling applies.
        now = 2000L;
        usable = free = 60 * GIB;
        assertEquals(2 * GIB, evictor.getSize(GIB));
    }

    @Test
    public void diskStatsAreReusedUntilTheirTtlPasses() {
        AdaptiveEvictor evictor = evictor(null, null);
        long first = evictor.getSize(0);
        usable = 100 * MIB;
        now = 1000L;
        // At exactly 1000 ms the first stats are reused, so lowering usable space has no effect
        // yet.
        assertEquals(first, evictor.getSize(0));
        now = 1001L;
        assertEquals(64 * MIB, evictor.getSize(0));
    }

    @Test
    public void configsApplyOnlyWhenBothSetAMaximum() throws Exception {
        EvictionConfig primary = config(MIB, 100 * GIB, 0.1f);
        EvictionConfig fallback = config(10 * MIB, 4 * GIB, 0.5f);
        // Reserve a tenth of the 63 GiB used; half of what stays of the 9 GiB usable.
        assertEquals(0.5 * (9 - 6.3) * GIB, evictor(primary, fallback).getSize(0), MIB);
        // A fallback whose maximum is zero makes the evictor behave exactly as with no configs.
        assertEquals(evictor(null, null).getSize(0), evictor(primary, config(10 * MIB, 0, 0.5f)).getSize(0));
    }
}
