/*
 * Builds InterpolationConfig values by hand and checks which of PaddingSpec's Optional fields
 * become present for different masks in b and different settings of the flag c.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Optional;
import org.junit.Test;

/**
 * The divider measurements that ActionRowViewHolder2 reads from an InterpolationConfig for DividerPresenter: each
 * is present only when its bit is set, and the offset also needs the config's enabled flag.
 */
public class PaddingSpecTest {

    private static InterpolationConfig config(int bits, boolean enabled) {
        // Starts from the default instance's builder, so every field not set below keeps its
        // default.
        InterpolationConfig config = (InterpolationConfig) InterpolationConfig.DEFAULT_INSTANCE.toBuilder().build();
        config.b = bits;
        config.c = enabled;
        config.d = 2.5f;
        config.e = 4.5f;
        // f is 7.9, but the offset is expected to be 7: the value is truncated to an int, not
        // rounded (rounding would give 8).
        config.f = 7.9f;
        config.g = true;
        return config;
    }

    @Test
    public void setBitsGiveTheirMeasurements() {
        // 2 | 4 | 8 = 14 sets three bits. Bit 4 governs the scale, as the 1 | 4 | 16 case further
        // down keeps only the scale.
        PaddingSpec spec = new PaddingSpec(config(2 | 4 | 8, true));

        assertEquals(Optional.of(7), spec.offset);
        assertEquals(Optional.of(4.5f), spec.scale);
        assertEquals(Optional.of(2.5f), spec.weight);
        assertTrue(spec.reversed);
    }

    @Test
    public void theOffsetNeedsTheEnabledFlagBesidesItsBit() {
        PaddingSpec spec = new PaddingSpec(config(2 | 4 | 8, false));

        assertFalse(spec.offset.isPresent());
        assertEquals(Optional.of(4.5f), spec.scale);
    }

    @Test
    public void unsetBitsLeaveTheirMeasurementsAbsent() {
        // 1 | 4 | 16 = 21 keeps bit 4 but clears bits 2 and 8, so only the scale is present even
        // though the enabled flag is true.
        PaddingSpec spec = new PaddingSpec(config(1 | 4 | 16, true));

        assertFalse(spec.offset.isPresent());
        assertEquals(Optional.of(4.5f), spec.scale);
        assertFalse(spec.weight.isPresent());
    }
}
