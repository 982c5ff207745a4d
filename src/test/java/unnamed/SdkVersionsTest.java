/*
 * Checks SdkVersions under the SDK Robolectric runs this test on, where the Tiramisu check passes
 * and the Baklava one fails. It also checks isCodenameAtLeast directly, with the second argument
 * playing the build's codename. A release build, "REL", is not at least any preview. Preview names
 * compare ignoring case, and Baklava ranks above the other names tried.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The platform version checks: release builds by number, preview builds by codename, Baklava above all others. */
@RunWith(RobolectricTestRunner.class)
public class SdkVersionsTest {
    @Test
    public void onSdk35ReleaseTiramisuFeaturesAreOnButBaklavaOnesAreNot() {
        assertTrue(SdkVersions.isTiramisuOrLater());
        assertFalse(SdkVersions.isBaklavaOrLater());
    }

    @Test
    public void aReleaseBuildIsNeverAtLeastAPreviewCodename() {
        assertFalse(SdkVersions.isCodenameAtLeast("Pie", "REL"));
    }

    @Test
    public void previewCodenamesCompareIgnoringCaseWithBaklavaAboveAllOthers() {
        // UpsideDownCake sorts after Tiramisu, so a build with that name counts as at least
        // Tiramisu.
        assertTrue(SdkVersions.isCodenameAtLeast("Tiramisu", "UpsideDownCake"));
        assertTrue(SdkVersions.isCodenameAtLeast("tiramisu", "TIRAMISU"));
        assertFalse(SdkVersions.isCodenameAtLeast("UpsideDownCake", "Tiramisu"));
        // Alphabetically Baklava comes before VanillaIceCream, yet a Baklava build counts as at
        // least it.
        assertTrue(SdkVersions.isCodenameAtLeast("VanillaIceCream", "Baklava"));
        assertFalse(SdkVersions.isCodenameAtLeast("Baklava", "VanillaIceCream"));
        assertTrue(SdkVersions.isCodenameAtLeast("Baklava", "baklava"));
    }
}
