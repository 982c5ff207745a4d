/*
 * Checks that SliderPreference.setValue clamps to minValue..maxValue and refreshes the summary
 * through summaryFormatter when the value changes. It also checks that an unchanged value leaves a
 * custom summary alone, and that any value is stored when no range is set.
 */
package com.google.android.apps.youtube.music.ui.preference;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The slider preference's value: held within its range, with the summary following it. */
@RunWith(RobolectricTestRunner.class)
public class SliderPreferenceTest {
    /**
     * A 1 to 12 range in steps of 1, with a formatter that appends " s".
     */
    private static SliderPreference crossfadeSeconds() {
        SliderPreference preference = new SliderPreference(RuntimeEnvironment.getApplication(), null, null);
        preference.minValue = 1;
        preference.maxValue = 12;
        preference.stepSize = 1;
        preference.summaryFormatter = value -> value + " s";
        return preference;
    }

    @Test
    public void aValueOutsideTheRangeIsHeldAtItsBoundAndShownInTheSummary() {
        SliderPreference preference = crossfadeSeconds();

        preference.setValue(15);
        // 15 is above maxValue 12, so 12 is stored and shown as "12 s".
        assertEquals(12, preference.value);
        assertEquals("12 s", preference.getSummary().toString());

        preference.setValue(-3);
        // -3 is clamped up to minValue 1.
        assertEquals(1, preference.value);
        assertEquals("1 s", preference.getSummary().toString());
    }

    @Test
    public void anUnchangedValueLeavesTheSummary() {
        SliderPreference preference = crossfadeSeconds();
        preference.setValue(5);
        preference.setSummary("custom");

        // The same value 5 again does not rebuild the summary, so "custom" survives.
        preference.setValue(5);

        assertEquals("custom", preference.getSummary().toString());
    }

    @Test
    public void withoutARangeTheValueIsKeptAsGiven() {
        SliderPreference preference = new SliderPreference(RuntimeEnvironment.getApplication(), null, null);

        preference.setValue(99);

        // With no range fields set, 99 is stored as given.
        assertEquals(99, preference.value);
    }
}
