/*
 * Checks SectionLayoutDescriptor equality and hashing by changing one value at a time from a fixed
 * grid: the bottom margin, the section id or the leading int.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A section's grid spacing: when two layouts are the same one, float by float. */
@RunWith(RobolectricTestRunner.class)
public class SectionLayoutDescriptorTest {
    private static SectionLayoutDescriptor grid(float bottomMargin, int sectionId) {
        // Only the bottom margin and the section id vary; the first six arguments stay fixed.
        return new SectionLayoutDescriptor(2, 4f, 8f, 16f, 16f, 0f, bottomMargin, sectionId);
    }

    @Test
    public void layoutsAreEqualOnlyWhenEveryValueAndTheSectionMatch() {
        assertEquals(grid(12f, 7), grid(12f, 7));
        assertEquals(grid(12f, 7).hashCode(), grid(12f, 7).hashCode());
        assertNotEquals(grid(12f, 7), grid(12f, 8));
        assertNotEquals(grid(12f, 7), grid(13f, 7));
        assertNotEquals(grid(12f, 7), new SectionLayoutDescriptor(3, 4f, 8f, 16f, 16f, 0f, 12f, 7));
    }

    @Test
    public void marginsCompareAsFloatsDoInCollections() {
        // NaN equals NaN here and 0 differs from -0, as Float.equals treats them, unlike the ==
        // operator.
        assertEquals(grid(Float.NaN, 1), grid(Float.NaN, 1));
        assertNotEquals(grid(0f, 1), grid(-0f, 1));
    }
}
