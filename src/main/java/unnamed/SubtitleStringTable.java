/*
 * Pools strings into one StringBuilder, identifying each by its start offset, with stringIndex
 * deduplicating exact repeats. addText can also extend the most recently appended string in place
 * when new text begins with it, so a growing caption keeps one offset. addTriple deduplicates int
 * triples into a flat list and returns their ordinal. starts and ends are sized to the event count
 * given at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SubtitleStringTable {
    final StringBuilder text = new StringBuilder();
    final List segments = new ArrayList();
    final List triples = new ArrayList(); // [firstIdx, secondIdx, thirdIdx] triplets
    final List ranges = new ArrayList();
    final Map stringIndex = new HashMap();
    final Map hashIndex = new HashMap();
    final Map tripleIndex = new HashMap();
    final Map spareIndex = new HashMap();
    private int lastStart = -1;
    final int[] starts;
    final int[] ends;

    public SubtitleStringTable(int eventCount) {
        starts = new int[eventCount];
        ends = new int[eventCount];
    }

    final int addText(CharSequence text) {
        // If new text begins with everything appended since lastStart, only the extra characters
        // are added and the same offset is returned. For example, with "ab" at 0, adding "abc"
        // appends "c" and returns 0.
        if (lastStart >= 0) {
            int tail = this.text.length() - lastStart;
            if (text.length() >= tail) {
                boolean match = true;
                for (int i = 0; i < tail; i++) {
                    if (text.charAt(i) != this.text.charAt(lastStart + i)) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    this.text.append(text, tail, text.length());
                    return lastStart;
                }
            }
        }
        int pos = this.text.length();
        int tableIndex = addString(text.toString());
        // A fresh append returns the old buffer length and becomes the new extension point. On a
        // dedup hit, lastStart is left as it was.
        if (tableIndex == pos) {
            lastStart = tableIndex;
        }
        return tableIndex;
    }

    /**
     * Returns the count of distinct triples seen before this one, and the values sit at list
     * positions ordinal*3 to ordinal*3+2. For example, the first new triple gets 0, the next gets
     * 1, and repeating the first returns 0 again.
     */
    final int addTriple(int indexA, int indexB, int indexC) {
        IntTriple key = new IntTriple(indexA, indexB, indexC);
        Map map = tripleIndex;
        Integer existing = (Integer) map.get(key);
        if (existing != null) return existing.intValue();
        List list = triples;
        int idx = map.size();
        list.add(indexA);
        list.add(indexB);
        list.add(indexC);
        map.put(key, idx);
        return idx;
    }

    final int addString(String text) {
        Map map = stringIndex;
        Integer existing = (Integer) map.get(text);
        if (existing != null) return existing.intValue();
        StringBuilder sb = this.text;
        int pos = sb.length();
        sb.append(text);
        map.put(text, pos);
        // Any new append ends the previous extension run, and addText decides whether the new
        // string starts a run.
        lastStart = -1;
        return pos;
    }
}
