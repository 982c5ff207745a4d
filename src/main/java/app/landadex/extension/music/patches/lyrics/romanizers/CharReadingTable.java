package app.landadex.extension.music.patches.lyrics.romanizers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * A pronunciation table with one line per character: the character, one separator character,
 * then its reading. The lines must be sorted by character, since readings are looked up by
 * binary search.
 */
final class CharReadingTable {
    private final char[] keys;
    private final String[] values;

    private CharReadingTable(char[] keys, String[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Reads a table file, skipping lines too short to hold a reading.
     *
     * @throws IOException if the file cannot be read.
     */
    public static CharReadingTable load(File file) throws IOException {
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        char[] keys = new char[lines.size()];
        String[] values = new String[lines.size()];

        int count = 0;
        for (String line : lines) {
            // At least three characters are needed: the key, the separator and a reading of one or
            // more characters. The separator itself is never checked.
            if (line.length() < 3) {
                continue;
            }

            // The key is one UTF-16 unit. For a character outside the BMP, only its high surrogate
            // is kept.
            keys[count] = line.charAt(0);
            values[count] = line.substring(2);
            count++;
        }

        // Trimmed to the lines kept, so size() leaves out skipped lines.
        return new CharReadingTable(Arrays.copyOf(keys, count), Arrays.copyOf(values, count));
    }

    /** The number of readings in the table. */
    public int size() {
        return keys.length;
    }

    /**
     * @return the reading written for the character, or null if the table has none.
     */
    public String reading(char character) {
        // Binary search relies on ascending keys. If the file is unsorted, lookups miss without an
        // error. With duplicate keys, any one of them may be returned.
        int lo = 0, hi = keys.length - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint right even if lo + hi overflows an int.
            int mid = (lo + hi) >>> 1;
            int order = Character.compare(keys[mid], character);
            if (order < 0) {
                lo = mid + 1;
            } else if (order > 0) {
                hi = mid - 1;
            } else {
                return values[mid];
            }
        }

        return null;
    }
}
