/*
 * Builds SdCardSlots from a context whose getExternalFilesDirs returns chosen folders, so the
 * tests control which directories exist. The first entry is taken as primary storage and is not a
 * slot. Later non-null entries become slots, and the first of them is the primary slot. Mount
 * checks follow the storage state that Robolectric's ShadowEnvironment reports for a directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import com.google.common.collect.ImmutableList;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The removable storage slots that the offline settings and the storage bar offer for downloads. */
@RunWith(RobolectricTestRunner.class)
public class SdCardSlotsTest {
    /**
     * Each test gets a fresh temporary folder, so folder names can repeat across tests.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private static SdCardSlots slots(File... externalFilesDirs) {
        return new SdCardSlots(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File[] getExternalFilesDirs(String type) {
                // Returns the given array whatever type is asked for.
                return externalFilesDirs;
            }
        });
    }

    @Test
    public void onlyTheDirsAfterThePrimaryAreSlots() throws Exception {
        File primary = dir.newFolder("primary");
        File card = dir.newFolder("card");
        // The null entry is skipped, which leaves card as the only slot.
        SdCardSlots slots = slots(primary, null, card);
        assertTrue(slots.hasExternalStorage());
        assertEquals(ImmutableList.of(card), slots.getExternalSlots());
        assertEquals(card, slots.getPrimarySlot());
        assertEquals(card, slots.findSlot(card.getCanonicalPath()));
        // The primary directory's path matches no slot.
        assertNull(slots.findSlot(primary.getCanonicalPath()));
    }

    @Test
    public void withoutARemovableDirThereIsNoSlot() throws Exception {
        SdCardSlots slots = slots(dir.newFolder("primary"));
        assertFalse(slots.hasExternalStorage());
        assertNull(slots.getPrimarySlot());
        // With no slot, isPrimaryMounted returns false rather than failing.
        assertFalse(slots.isPrimaryMounted());
    }

    @Test
    public void mountStatesFollowTheStorageState() throws Exception {
        File card = dir.newFolder("card");
        SdCardSlots slots = slots(dir.newFolder("primary"), card);
        ShadowEnvironment.setExternalStorageState(card, "mounted");
        assertTrue(slots.isPrimaryMounted());
        // The path returned by getSlotPath for card is one that isPathMounted recognises.
        assertTrue(slots.isPathMounted(slots.getSlotPath(card)));
        // A different path, even one under the card, is not reported as mounted.
        assertFalse(slots.isPathMounted(card.getCanonicalPath() + "/other"));
        // The changed shadow state is expected to show on the very next calls.
        ShadowEnvironment.setExternalStorageState(card, "unmounted");
        assertFalse(slots.isPrimaryMounted());
        assertFalse(slots.isPathMounted(slots.getSlotPath(card)));
    }
}
