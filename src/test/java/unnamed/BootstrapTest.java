/*
 * Checks helpers for three jobs: lifting a dragged list row above its siblings while translating
 * it and later restoring it, starting the system media output panel only when a system app
 * resolves it, and reading a visual media request's mime type. The drag helper records the row's
 * elevation the first time it raises it and keeps that record across further drags. resetViewState
 * puts the recorded value back, zeroes the translation and drops the record, so the next drag
 * records afresh. Raising uses the highest sibling elevation plus one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Raising a dragged row above its siblings and undoing it; opening the system media output panel. */
@RunWith(RobolectricTestRunner.class)
public class BootstrapTest {
    /**
     * The platform's settings panel action that the helper resolves and starts.
     */
    private static final String MEDIA_OUTPUT = "com.android.settings.panel.action.MEDIA_OUTPUT";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Adds the siblings first and the dragged row last, all as direct children of the list, so the
     * drag helper finds their elevations among the list's children.
     */
    private RecyclerView listWith(View dragged, float... siblingElevations) {
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        for (float e : siblingElevations) {
            View sibling = new View(app);
            sibling.setElevation(e);
            list.addView(sibling);
        }
        list.addView(dragged);
        return list;
    }

    @Test
    public void dragRaisesAboveTheHighestSiblingAndResetRestores() {
        View row = new View(app);
        row.setElevation(1f);
        RecyclerView list = listWith(row, 2f, 4f);

        Bootstrap.applyTranslation(list, row, 3f, 7f, true);
        // The highest sibling is 4, so the row goes to 4 + 1 = 5; the translation is applied as
        // given.
        assertEquals(5f, row.getElevation(), 0f);
        assertEquals(3f, row.getTranslationX(), 0f);
        assertEquals(7f, row.getTranslationY(), 0f);

        Bootstrap.resetViewState(row);
        // The recorded elevation 1 comes back and both translations return to 0.
        assertEquals(1f, row.getElevation(), 0f);
        assertEquals(0f, row.getTranslationX(), 0f);
        assertEquals(0f, row.getTranslationY(), 0f);
    }

    @Test
    public void repeatedDragKeepsTheFirstStoredElevation() {
        View row = new View(app);
        row.setElevation(1f);
        RecyclerView list = listWith(row, 2f);

        Bootstrap.applyTranslation(list, row, 0f, 5f, true);
        Bootstrap.applyTranslation(list, row, 0f, 9f, true);
        // The only sibling is 2, so each drag sets 3; the second drag does not overwrite the
        // recorded 1, as the reset shows.
        assertEquals(3f, row.getElevation(), 0f);
        assertEquals(9f, row.getTranslationY(), 0f);

        Bootstrap.resetViewState(row);
        assertEquals(1f, row.getElevation(), 0f);
        // The tag was cleared: the next drag records the elevation anew. The row's own elevation
        // is no sibling's, so it is lifted to 3 even from above.
        row.setElevation(6f);
        Bootstrap.applyTranslation(list, row, 0f, 1f, true);
        assertEquals(3f, row.getElevation(), 0f);
        Bootstrap.resetViewState(row);
        // This drag recorded 6, so the reset returns to 6 rather than to the earlier 1.
        assertEquals(6f, row.getElevation(), 0f);
    }

    @Test
    public void dragWithoutRaiseOnlyTranslates() {
        View row = new View(app);
        row.setElevation(1f);
        RecyclerView list = listWith(row, 4f);

        Bootstrap.applyTranslation(list, row, 2f, 8f, false);
        // With raise false the elevation stays 1 even below a sibling at 4; only the translation
        // changes.
        assertEquals(1f, row.getElevation(), 0f);
        assertEquals(8f, row.getTranslationY(), 0f);
    }

    /**
     * Builds a resolve result whose activity and application share the package name, with the
     * given application flags deciding whether it counts as a system app.
     */
    private static ResolveInfo panelOf(String packageName, int flags) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = packageName + ".Panel";
        info.activityInfo.packageName = packageName;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.activityInfo.applicationInfo.flags = flags;
        return info;
    }

    @Test
    public void mediaOutputPanelStartsOnlyFromASystemApp() {
        Intent query = new Intent(MEDIA_OUTPUT);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(query, panelOf("org.example.other", 0));
        // A resolver without system flags is refused: the call returns false and no activity is
        // started.
        assertFalse(Bootstrap.launchMediaOutputPanel(app));
        assertNull(shadowOf(app).getNextStartedActivity());

        // FLAG_UPDATED_SYSTEM_APP by itself is enough for the resolver to be accepted.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(query,
                panelOf("org.example.settings", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP));
        assertTrue(Bootstrap.launchMediaOutputPanel(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MEDIA_OUTPUT, started.getAction());
        // The started intent is pinned to the accepted package and carries the caller's own
        // package name as the panel's extra.
        assertEquals("org.example.settings", started.getPackage());
        assertEquals(app.getPackageName(), started.getStringExtra("com.android.settings.panel.extra.PACKAGE_NAME"));
    }

    @Test
    public void singleMimeTypeGivesItsOwnMimeType() {
        assertEquals("image/gif", Bootstrap.getMimeType(new PickVisualMedia.SingleMimeType("image/gif")));
    }
}
