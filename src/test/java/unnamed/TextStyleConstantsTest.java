/*
 * Reads the fifth ThemeIds entry of the first theme group in TextStyleConstants.defaultStyles,
 * then checks its secondary surface id and that its secondary text id equals its primary one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import org.junit.Test;

/** The default palette's chip styles. */
public class TextStyleConstantsTest {
    @Test
    public void lightChipSecondaryTextMatchesItsPrimaryText() {
        ImmutableList firstSet =
                (ImmutableList) TextStyleConstants.defaultStyles.themeGroups.get(0);
        ThemeIds chip = (ThemeIds) firstSet.get(4);
        assertEquals(2131102688, chip.secondarySurfaceId);
        assertEquals(chip.primaryTextId, chip.secondaryTextId);
    }
}
