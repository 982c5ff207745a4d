/*
 * Uses FileNameMatcher as a removeIf predicate over a fixed list of files, built from a reference
 * file, a mode flag and a text. With false it removes files whose name equals the reference's name
 * in any directory. With true it also removes files whose name contains the text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class FileNameMatcherTest {

    private static List<File> files() {
        return new ArrayList<>(Arrays.asList(
                new File("/cache/journal/current"), new File("/other/current"),
                new File("/cache/journal/run_1700_old"), new File("/cache/journal/run_1600")));
    }

    @Test
    public void exactModeRemovesSameNameInAnyDirectory() {
        List<File> files = files();
        // Both files named current are removed, including /other/current, so the parent directory
        // is ignored. run_1700_old stays because substring mode is off.
        files.removeIf(new FileNameMatcher(new File("/cache/journal/current"), false, "1700"));
        assertEquals(Arrays.asList(new File("/cache/journal/run_1700_old"), new File("/cache/journal/run_1600")), files);
    }

    @Test
    public void substringModeAlsoRemovesNamesHoldingTheText() {
        List<File> files = files();
        // Substring mode also removes run_1700_old, which contains 1700, leaving only run_1600.
        files.removeIf(new FileNameMatcher(new File("/cache/journal/current"), true, "1700"));
        assertEquals(Arrays.asList(new File("/cache/journal/run_1600")), files);
    }
}
