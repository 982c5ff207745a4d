/*
 * Covers the renderer tuning held in a process-wide config. It checks that reload swaps the global
 * config and bumps a revision counter, that JSON which does not parse to an object resets to
 * defaults, that the bundled default JSON reads back equal to the built-in defaults, and how
 * fromJson clamps or rejects single values. Tests in the same JVM share the config and its
 * revision, so expectations are taken relative to a value read at the start.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lyrics renderer tuning: loading it from JSON, clamping each value, and falling back to defaults. */
@RunWith(RobolectricTestRunner.class)
public class LyricsTuningConfigTest {

    @Test
    public void reloadReplacesTheConfigAndBumpsTheRevision() {
        // The counter is global and may already have been bumped by earlier tests, so only the
        // difference from this reading is checked.
        long before = LyricsTuningConfig.revision();
        LyricsTuningConfig.reload("{\"spring\":{\"maxStaggerSteps\":5}}");
        assertEquals(before + 1, LyricsTuningConfig.revision());
        // Only maxStaggerSteps is given, so this is the single field whose new value is asserted.
        assertEquals(5, LyricsTuningConfig.get().spring().maxStaggerSteps());
        // Unparsable JSON resets to the defaults and still counts as a reload.
        LyricsTuningConfig.reload("[1,2]");
        assertEquals(before + 2, LyricsTuningConfig.revision());
        // A top-level array is valid JSON but not an object, and it still lands on the defaults.
        assertEquals(LyricsTuningConfig.Spring.defaults(), LyricsTuningConfig.get().spring());
        // The default JSON reads back as the defaults.
        LyricsTuningConfig read = LyricsTuningConfig.fromJson(LyricsTuningConfig.DEFAULT_PARAMS_JSON);
        assertEquals(LyricsTuningConfig.Spring.defaults(), read.spring());
        assertEquals(LyricsTuningConfig.Glow.defaults(), read.glow());
        // Arrays have no value equality through assertEquals, so the alphas are compared element
        // by element with zero tolerance.
        assertArrayEquals(LyricsTuningConfig.Scale.defaults().spotlightAlphas(), read.scale().spotlightAlphas(), 0f);
    }

    @Test
    public void theSameJsonGivesEqualConfigsWithEqualHashes() {
        LyricsTuningConfig read = LyricsTuningConfig.fromJson(LyricsTuningConfig.DEFAULT_PARAMS_JSON);
        // Two configs built separately from the same JSON must compare equal and hash alike; if
        // these disagreed, hash-based lookups of a config would fail.
        assertEquals(LyricsTuningConfig.defaults(), read);
        assertEquals(LyricsTuningConfig.defaults().hashCode(), read.hashCode());
    }

    @Test
    public void valuesAreClampedAndBadOnesKeepTheirDefaults() {
        // Worked inputs: zetaDefault 2 is over its ceiling, maxGapMs 5 under its floor,
        // settleRatio is a string, maxStaggerSteps 99.9 is too high, activeLine 0.1 too low, the
        // alphas hold seven entries with 1.5 and -1 out of range, and the scales contain a
        // non-number.
        LyricsTuningConfig config = LyricsTuningConfig.fromJson("{\"spring\":{\"zetaDefault\":2,"
                + "\"maxGapMs\":5,\"settleRatio\":\"soft\",\"maxStaggerSteps\":99.9},"
                + "\"scale\":{\"activeLine\":0.1,"
                + "\"spotlightAlphas\":[1.5,0.8,0.6,-1,0.2,0.1,0.05],"
                + "\"spotlightScales\":[1,1,\"x\",1]}}");
        LyricsTuningConfig.Spring spring = config.spring();
        // 2 is clamped down to the 0.99 ceiling.
        assertEquals(0.99f, spring.zetaDefault(), 0f);
        // 5 ms is raised to the 100 ms floor.
        assertEquals(100f, spring.maxGapMs(), 0f);
        // The string "soft" is not a number, so the field keeps its default of 1.5.
        assertEquals(1.5f, spring.settleRatio(), 0f);
        // 99.9 is held to the 32-step maximum.
        assertEquals(32, spring.maxStaggerSteps());
        // zetaTight was never given and keeps its default.
        assertEquals(0.85f, spring.zetaTight(), 0f);

        LyricsTuningConfig.Scale scale = config.scale();
        // 0.1 is raised to the 0.5 floor.
        assertEquals(0.5f, scale.activeLine(), 0f);
        // 1.5 is clamped to 1, -1 to 0, and the seventh entry is dropped so only six remain.
        assertArrayEquals(new float[] {1f, 0.8f, 0.6f, 0f, 0.2f, 0.1f}, scale.spotlightAlphas(), 0f);
        // One non-numeric entry rejects the whole scales array rather than the one slot, so the
        // defaults stay.
        assertArrayEquals(LyricsTuningConfig.Scale.defaults().spotlightScales(), scale.spotlightScales(), 0f);
        // Sections left out keep their defaults.
        assertEquals(LyricsTuningConfig.Glow.defaults(), config.glow());
    }
}
