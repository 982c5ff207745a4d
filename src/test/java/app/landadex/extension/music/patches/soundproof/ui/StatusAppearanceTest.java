/*
 * Checks that StatusAppearance.iconOf gives each ArtistStatus its own shield drawable with its own
 * tint. It reads the drawables from the resources StatusIcons installs before each test. For each
 * status the test records the drawable name and the tint in hex, then compares the whole list in
 * one assertion, so two swapped statuses show up as a single failure.
 */
package app.landadex.extension.music.patches.soundproof.ui;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.music.patches.soundproof.domain.ArtistStatus;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The status shield shown by the SoundProof button and sheet: one icon and one tint per status. */
@RunWith(RobolectricTestRunner.class)
public class StatusAppearanceTest {

    @Before
    public void setUp() throws Exception {
        // iconOf resolves its drawables through the extension's context, so the extra resources
        // must be in place before any status is looked up.
        StatusIcons.install();
    }

    @After
    public void tearDown() throws Exception {
        StatusIcons.uninstall();
    }

    @Test
    public void eachStatusGetsItsOwnShieldTintedWithItsColor() {
        List<String> shown = new ArrayList<>();
        for (ArtistStatus status : new ArtistStatus[] {ArtistStatus.HUMAN, ArtistStatus.AI, ArtistStatus.UNKNOWN,
                ArtistStatus.UNAVAILABLE}) {
            // The cast holds because getDrawable returns the shared Icon objects from StatusIcons;
            // tint is the field that setTintList filled during iconOf.
            StatusIcons.Icon icon = (StatusIcons.Icon) StatusAppearance.iconOf(status);
            // Integer.toHexString gives lowercase hex with no zero padding, which is the form the
            // expected strings are written in.
            shown.add(icon.name + " " + Integer.toHexString(icon.tint.getDefaultColor()));
        }

        assertEquals(List.of("landadex_soundproof_shield_check ff6dd58c", "landadex_soundproof_shield_alert ffff8a80",
                "landadex_soundproof_shield_question ffc4c4c4", "landadex_soundproof_shield ff8a8a8a"), shown);
    }
}
