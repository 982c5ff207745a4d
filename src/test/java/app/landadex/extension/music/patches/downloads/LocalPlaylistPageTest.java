/*
 * Robolectric tests of LocalPlaylistPage, driven through its views. open() writes small files into
 * a temporary folder, makes a real OfflinePlaylistManager playlist of them, builds the page for it
 * and refreshes it. Long clicks, synthetic touch events on a row's drag handle, remove-button
 * clicks and handleBack act on the page. The playlist file is then read back through the manager,
 * which checks the order that was saved.
 */
package app.landadex.extension.music.patches.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One offline playlist's page: reordering by long press and drag, and removing tracks, saved to the playlist. */
@RunWith(RobolectricTestRunner.class)
public class LocalPlaylistPageTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private OfflinePlaylistManager manager;
    private String playlistId;
    private LocalPlaylistPage page;
    /**
     * The absolute paths in creation order, so paths.get(i) is row i until something is moved.
     */
    private final List<String> paths = new ArrayList<>();

    private void open(String... names) throws IOException {
        File root = folder.getRoot();
        manager = new OfflinePlaylistManager(root);
        for (String name : names) {
            File file = new File(root, name);
            // A one-byte file is written for each track because the manager drops tracks whose
            // file does not exist.
            Files.write(file.toPath(), new byte[] {1});
            paths.add(file.getAbsolutePath());
        }
        manager.createPlaylist("Mix", paths);
        // The playlist just created is the only one, so it is at index 0.
        playlistId = manager.loadPlaylists().get(0).id();
        page = new LocalPlaylistPage(new LocalDownloadsFragment(), RuntimeEnvironment.getApplication(),
                new OfflineUi(RuntimeEnvironment.getApplication()), manager, playlistId, null);
        // refresh builds the rows. Every row accessor below reads the views it creates.
        page.refresh();
    }

    private ViewGroup rows() {
        // Follows the page's view tree: the root's second child, then that child's first child,
        // which holds one view per track. Changing the page layout breaks this path.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) page.view()).getChildAt(1)).getChildAt(0);
    }

    private ViewGroup row(int index) {
        return (ViewGroup) rows().getChildAt(index);
    }

    // The last two views of a row: its remove button, then its drag handle.
    private View dragHandle(int index) {
        return row(index).getChildAt(row(index).getChildCount() - 1);
    }

    private View removeButton(int index) {
        return row(index).getChildAt(row(index).getChildCount() - 2);
    }

    private static boolean touch(View view, int action, float y) {
        // The arguments are down time, event time, action, x, y and meta state. Only y varies,
        // with x fixed at 10.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10, y, 0);
        try {
            return view.dispatchTouchEvent(event);
        } finally {
            event.recycle();
        }
    }

    // Rows that have not been laid out count as one pixel high, so a move of n pixels moves n rows.
    private void drag(int index, float rows, int endAction) {
        View handle = dragHandle(index);
        // Down at y 500, a move by the row count, then the end action at the same spot. With
        // one-pixel rows, rows = 2 moves two slots.
        touch(handle, MotionEvent.ACTION_DOWN, 500);
        touch(handle, MotionEvent.ACTION_MOVE, 500 + rows);
        touch(handle, endAction, 500 + rows);
    }

    private List<String> saved() {
        return manager.getPlaylist(playlistId).trackPaths();
    }

    @Test
    public void aLongPressThenADragMovesTheTrackAndSavesTheOrder() throws Exception {
        open("a.m4a", "b.m4a", "c.m4a");

        row(0).performLongClick();
        assertEquals(View.VISIBLE, dragHandle(0).getVisibility());
        assertEquals(View.GONE, removeButton(0).getVisibility());
        // Row 0 (a) moved down two slots changes a, b, c into b, c, a, which is saved at once.
        drag(0, 2, MotionEvent.ACTION_UP);

        assertEquals(List.of(paths.get(1), paths.get(2), paths.get(0)), saved());
        // After the drop the row's drag translation is reset.
        assertEquals(0f, row(0).getTranslationY(), 0f);
        // Past the last row the drop is clamped to the end.
        drag(0, 9, MotionEvent.ACTION_UP);
        // The order was b, c, a. Dragging b nine rows clamps it to the end, which gives c, a, b,
        // that is paths 2, 0, 1.
        assertEquals(List.of(paths.get(2), paths.get(0), paths.get(1)), saved());
    }

    @Test
    public void aCancelledDragOrADropOnItsOwnSlotSavesNothing() throws Exception {
        open("a.m4a", "b.m4a", "c.m4a");
        row(0).performLongClick();
        // The playlist's JSON file sits in the playlists folder under its id. Setting its time to
        // 1000 lets the last assertion prove that nothing was written.
        File file = new File(new File(folder.getRoot(), "playlists"), playlistId + ".json");
        file.setLastModified(1000);

        // The cancelled one-row move is dropped. The next 0.4-pixel move leaves row 1 on its own
        // slot, so neither changes the order or the file.
        drag(1, 1, MotionEvent.ACTION_CANCEL);
        drag(1, 0.4f, MotionEvent.ACTION_UP);

        assertEquals(paths, saved());
        assertEquals(1000, file.lastModified());
    }

    @Test
    public void aSingleTrackCannotBeDragged() throws Exception {
        open("a.m4a");
        row(0).performLongClick();

        touch(dragHandle(0), MotionEvent.ACTION_DOWN, 500);
        // With one track, a three-pixel move leaves the row untranslated.
        touch(dragHandle(0), MotionEvent.ACTION_MOVE, 503);

        assertEquals(0f, row(0).getTranslationY(), 0f);
    }

    @Test
    public void backLeavesReorderModeBeforeThePage() throws Exception {
        open("a.m4a", "b.m4a");
        row(0).performLongClick();

        // The first back is consumed and only leaves reorder mode, restoring the remove buttons.
        // The second returns false, so the page's own back handling does not consume it.
        assertTrue(page.handleBack());
        assertEquals(View.GONE, dragHandle(0).getVisibility());
        assertEquals(View.VISIBLE, removeButton(0).getVisibility());
        assertFalse(page.handleBack());
    }

    @Test
    public void removingTheLastTrackSavesItAndShowsTheEmptyPlaylist() throws Exception {
        open("a.m4a", "b.m4a");

        // Each removal is saved right away, with b gone first and then a.
        removeButton(1).performClick();
        assertEquals(List.of(paths.get(0)), saved());
        removeButton(0).performClick();

        assertEquals(List.of(), saved());
        // With no tracks, the rows container holds a single TextView in place of rows.
        assertEquals(1, rows().getChildCount());
        assertTrue(rows().getChildAt(0) instanceof TextView);
    }
}
