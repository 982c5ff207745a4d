/*
 * Checks CacheFileFilter in its two modes, picked by the int argument: 1 accepts files whose name
 * contains the given text, and 0 wraps another filter, deletes each file that filter accepts and
 * accepts no file itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileFilter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The store clearing of InnerTubeManager.clearStore: a name filter wrapped in a deleting filter. */
public class CacheFileFilterTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void clearingDeletesOnlyFilesNamingTheStoreAndListsNothing() throws Exception {
        File own = dir.newFile("store_a.db");
        File journal = dir.newFile("store_a.db-journal");
        File other = dir.newFile("store_b.db");
        // listFiles offers every file to the outer filter. It deletes the two names containing
        // store_a and accepts none, so the listing is empty.
        File[] listed = dir.getRoot().listFiles(new CacheFileFilter(new CacheFileFilter("store_a", 1), 0));
        assertEquals(0, listed.length);
        assertFalse(own.exists());
        assertFalse(journal.exists());
        assertTrue(other.exists());
    }

    @Test
    public void nameFilterAcceptsNamesContainingTheText() {
        FileFilter filter = new CacheFileFilter("store_a", 1);
        assertTrue(filter.accept(new File("x/pre_store_a.db")));
        // Only the file name is matched: the text in the parent directory's name does not count.
        assertFalse(filter.accept(new File("store_a/other.db")));
    }
}
