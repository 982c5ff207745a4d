/*
 * Checks that OfflineActionDialogConfigBuilder builds only once both shouldShow and
 * removeActionType are set, through either the plain or the Direct setters, and names each missing
 * property otherwise.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The config of the manual-download dialog that the auto-download controller shows. */
public class OfflineActionDialogConfigBuilderTest {
    @Test
    public void shownDialogConfigAsTheDownloadActionBuildsIt() {
        OfflineActionDialogConfigBuilder builder = new OfflineActionDialogConfigBuilder();
        // setShouldShow takes no argument and sets shouldShow to true, as the assertion below
        // confirms.
        builder.setShouldShow();
        builder.setRemoveActionType(0);
        OfflineActionDialogConfig config = builder.build();
        assertTrue(config.shouldShow);
        assertEquals(0, config.removeActionType);
    }

    @Test
    public void eachUnsetPropertyIsNamed() {
        IllegalStateException none = assertThrows(IllegalStateException.class, () -> new OfflineActionDialogConfigBuilder().build());
        // Missing names follow the prefix, separated by a space, with shouldShow listed before
        // removeActionType.
        assertEquals("Missing required properties: shouldShow removeActionType", none.getMessage());
        OfflineActionDialogConfigBuilder builder = new OfflineActionDialogConfigBuilder();
        builder.setRemoveActionType(1);
        // With removeActionType set, only shouldShow is left in the message.
        IllegalStateException one = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: shouldShow", one.getMessage());
        OfflineActionDialogConfigBuilder shown = new OfflineActionDialogConfigBuilder();
        shown.setShouldShow();
        IllegalStateException other = assertThrows(IllegalStateException.class, shown::build);
        assertEquals("Missing required properties: removeActionType", other.getMessage());
    }

    @Test
    public void directRemoveActionTypeAfterShouldShowBuilds() {
        OfflineActionDialogConfigBuilder builder = new OfflineActionDialogConfigBuilder();
        builder.setShouldShow();
        // The Direct setter counts as setting the property, so combining it with setShouldShow
        // builds.
        builder.setRemoveActionTypeDirect(1);
        OfflineActionDialogConfig config = builder.build();
        assertTrue(config.shouldShow);
        assertEquals(1, config.removeActionType);
    }

    @Test
    public void directShouldShowAfterRemoveActionTypeBuilds() {
        OfflineActionDialogConfigBuilder builder = new OfflineActionDialogConfigBuilder();
        builder.setRemoveActionType(2);
        // setShouldShowDirect can store false, which the no-argument setShouldShow cannot; false
        // is still a set value, so the build succeeds.
        builder.setShouldShowDirect(false);
        OfflineActionDialogConfig config = builder.build();
        assertEquals(false, config.shouldShow);
        assertEquals(2, config.removeActionType);
    }
}
