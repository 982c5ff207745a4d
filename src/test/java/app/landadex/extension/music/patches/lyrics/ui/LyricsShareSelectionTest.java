/*
 * Tests how the set of lyric lines picked for a share card is built and capped at five.
 * preselectActiveLines replaces the selection with lines from the currently active indices,
 * falling back to the focused index and then the animated one. toggle adds or removes single
 * indices, and selectedLinesInOrder maps the chosen indices to trimmed text. isSelectableLine
 * decides which lines can be picked at all.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lines picked for sharing lyrics: preselection from the playing lines and the five-line cap. */
@RunWith(RobolectricTestRunner.class)
public class LyricsShareSelectionTest {

    /**
     * Lines that all start at 0 with the given texts, built through the two-argument constructor.
     */
    private static List<LyricsLine> lines(String... texts) {
        List<LyricsLine> out = new ArrayList<>();
        for (String text : texts) out.add(new LyricsLine(0L, text));
        return out;
    }

    @Test
    public void preselectsTheEarliestSelectableActiveMainLines() {
        // Ten lines, the last holding only a U+266A note; index 5 is then made a background line.
        List<LyricsLine> lines = lines("a", "b", "c", "d", "e", "f", "g", "h", "i", "\u266A");
        lines.set(5, new LyricsLine(0L, -1L, "bg", null, null, false, true, null));
        LyricsShareSelection selection = new LyricsShareSelection();
        selection.preselectActiveLines(lines, new HashSet<>(Arrays.asList(9, 8, 6, 5, 4, 3, 2, 1)), -1, -1);
        assertEquals(Arrays.asList(1, 2, 3, 4, 6), selection.selectedIndicesInOrder());
        assertTrue(selection.isLimitReached());

        // Only a background line active: it is taken after all.
        selection.preselectActiveLines(lines, new HashSet<>(Arrays.asList(5, 9)), 0, 0);
        assertEquals(Arrays.asList(5), selection.selectedIndicesInOrder());
        assertFalse(selection.isLimitReached());

        // Nothing active: the focused line, else the animated one.
        selection.preselectActiveLines(lines, new HashSet<>(), 9, 7);
        assertEquals(Arrays.asList(7), selection.selectedIndicesInOrder());
    }

    @Test
    public void toggleStopsAtFiveLinesAndRemovingFreesASlot() {
        LyricsShareSelection selection = new LyricsShareSelection();
        for (int i = 0; i < 5; i++) assertTrue(selection.toggle(i));
        // A sixth index is refused and not stored.
        assertFalse(selection.toggle(5));
        assertFalse(selection.isSelected(5));
        assertTrue(selection.isLimitReached());
        // Toggling a selected index removes it, still returns true, and frees a slot.
        assertTrue(selection.toggle(2));
        assertFalse(selection.isLimitReached());
        assertFalse(selection.toggle(-1));
        // The selection is now 0, 1, 3, 4 and 9.
        assertTrue(selection.toggle(9));
        // Texts come from the function and are trimmed. Index 1 (only a note) and index 3 (empty)
        // are dropped, and 9 lies past the five-line list and yields nothing.
        List<String> texts = selection.selectedLinesInOrder(lines("0", "1", "2", "3", "4"),
                i -> i == 0 ? " x " : i == 1 ? "\u266A" : i == 3 ? "" : "line" + i);
        assertEquals(Arrays.asList("x", "line4"), texts);
    }

    @Test
    public void blankAndNoteOnlyLinesCannotBeShared() {
        assertTrue(LyricsShareSelection.isSelectableLine(new LyricsLine(0L, "hi")));
        assertFalse(LyricsShareSelection.isSelectableLine(new LyricsLine(0L, "  ")));
        // Surrounding spaces do not rescue a line whose only other character is U+266B.
        assertFalse(LyricsShareSelection.isSelectableLine(new LyricsLine(0L, " \u266B ")));
        assertFalse(LyricsShareSelection.isSelectableLine(null));
    }
}
