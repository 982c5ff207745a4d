/*
 * Keeps an ordered set of lyric line indices picked for sharing, capped at
 * LYRICS_SHARE_LINE_LIMIT. preselectActiveLines seeds the set from the active lines, preferring
 * non-background ones, then falls back to the focused line and then the animated line. toggle then
 * adds or removes single lines and records when an add was refused at the cap.
 * selectedLinesInOrder maps the indices back to trimmed text through a caller-supplied lookup.
 * Because the set is sorted, output follows line order, not the order lines were picked.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.IntFunction;

/**
 * Tracks selected lyric lines for the share flow.
 */
final class LyricsShareSelection {
    static final int LYRICS_SHARE_LINE_LIMIT = 5;

    private final TreeSet<Integer> selectedIndices = new TreeSet<>();
    /**
     * Set only when toggle refuses an add; any successful toggle or clear resets it.
     */
    private boolean limitReached;

    /**
     * A line is selectable only if its display text, trimmed, is non-empty and is not a lone
     * music-note symbol. Secondary lines are judged on their text with brackets stripped.
     */
    public static boolean isSelectableLine(LyricsLine line) {
        if (line == null) return false;

        String text = LyricsTextUtils.displayLineText(line);
        if (text == null) return false;

        String trimmed = text.trim();
        return !trimmed.isEmpty()
                && !"♪".equals(trimmed)
                && !"♫".equals(trimmed);
    }

    /**
     * Pre-selects linked active primary lines.
     */
    public void preselectActiveLines(List<LyricsLine> lines, Set<Integer> activeIndices,
                              int focusedIdx, int animIdx) {
        // Clearing first ensures no earlier selection or limit flag survives a new preselection.
        clear();
        if (lines == null || lines.isEmpty()) return;
        final int n = lines.size();

        // Select non-background lines from the active set up to the limit,
        // falling back to any selectable active line.
        if (activeIndices != null && !activeIndices.isEmpty()) {
            // Copying into a TreeSet visits indices in ascending order whatever the caller's set
            // type, so the lowest active indices win when more than five qualify.
            TreeSet<Integer> sorted = new TreeSet<>(activeIndices);
            for (int idx : sorted) {
                if (idx < 0 || idx >= n) continue;
                if (lines.get(idx).isBG()) continue;
                if (!isSelectableLine(lines.get(idx))) continue;
                selectedIndices.add(idx);
                if (selectedIndices.size() >= LYRICS_SHARE_LINE_LIMIT) break;
            }
            // This second pass runs only when the first picked nothing, for example when every
            // active line is background, and it then accepts background lines too.
            if (selectedIndices.isEmpty()) {
                for (int idx : sorted) {
                    if (idx < 0 || idx >= n) continue;
                    if (!isSelectableLine(lines.get(idx))) continue;
                    selectedIndices.add(idx);
                    if (selectedIndices.size() >= LYRICS_SHARE_LINE_LIMIT) break;
                }
            }
        }

        // The focused and animated indices are only fallbacks: at most one of them is added, and
        // only when the active set produced nothing.
        if (selectedIndices.isEmpty() && focusedIdx >= 0 && focusedIdx < n
                && isSelectableLine(lines.get(focusedIdx))) {
            selectedIndices.add(focusedIdx);
        }
        if (selectedIndices.isEmpty() && animIdx >= 0 && animIdx < n
                && isSelectableLine(lines.get(animIdx))) {
            selectedIndices.add(animIdx);
        }
    }

    /**
     * Toggles a line selection.
     */
    public boolean toggle(int index) {
        // Only negative indices are rejected here; there is no upper bound, and out-of-range
        // entries are skipped later by selectedLinesInOrder.
        if (index < 0) return false;
        // Removing a line always succeeds and clears the limit flag, since space is now free.
        if (selectedIndices.contains(index)) {
            selectedIndices.remove(index);
            limitReached = false;
            return true;
        }
        // With five lines already selected, the add is refused and the flag is set so the caller
        // can report the cap.
        if (selectedIndices.size() >= LYRICS_SHARE_LINE_LIMIT) {
            limitReached = true;
            return false;
        }
        selectedIndices.add(index);
        limitReached = false;
        return true;
    }

    public void clear() {
        selectedIndices.clear();
        limitReached = false;
    }

    public boolean isSelected(int index) {
        return selectedIndices.contains(index);
    }

    public int count() {
        return selectedIndices.size();
    }

    public boolean hasSelection() {
        return !selectedIndices.isEmpty();
    }

    public boolean isLimitReached() {
        // Also true while the set holds five entries, even if no add has been refused yet.
        return limitReached || selectedIndices.size() >= LYRICS_SHARE_LINE_LIMIT;
    }

    /**
     * Read-only view backed by the live set, so later toggles show through it.
     */
    public Set<Integer> selectedIndices() {
        return Collections.unmodifiableSet(selectedIndices);
    }

    public List<Integer> selectedIndicesInOrder() {
        // Independent snapshot in ascending index order.
        return new ArrayList<>(selectedIndices);
    }

    public List<String> selectedLinesInOrder(List<LyricsLine> lines,
                                             IntFunction<String> textForIndex) {
        if (lines == null || lines.isEmpty() || selectedIndices.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> out = new ArrayList<>(selectedIndices.size());
        // Text comes from textForIndex; lines is used only for the bounds check. Null, blank or
        // lone-note results are dropped, so the list can be shorter than count().
        for (int idx : selectedIndices) {
            if (idx < 0 || idx >= lines.size()) continue;
            String text = textForIndex.apply(idx);
            if (text == null) continue;
            text = text.trim();
            if (text.isEmpty() || "♪".equals(text)) continue;
            out.add(text);
        }
        return out;
    }
}
