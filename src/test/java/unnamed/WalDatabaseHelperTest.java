/*
 * Opens WalDatabaseHelper instances on one file name with a list of logged SQL steps, then checks
 * which steps ran and the resulting version. step wraps each statement in a callback that first
 * records its name in ran, so both order and skipped steps show up there. Every helper is kept in
 * opened and closed after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A database whose schema is its list of migration steps: version = step count, missing steps run in order. */
@RunWith(RobolectricTestRunner.class)
public class WalDatabaseHelperTest {
    private final List<String> ran = new ArrayList<>();
    private final List<WalDatabaseHelper> opened = new ArrayList<>();

    @After
    public void closeAll() {
        for (WalDatabaseHelper helper : opened) {
            helper.close();
        }
    }

    private DatabaseCallback step(String name, String sql) {
        return db -> {
            ran.add(name);
            db.execSQL(sql);
        };
    }

    /**
     * getWritableDatabase is the call that makes the helper create or upgrade the file and run its
     * steps.
     */
    private SQLiteDatabase open(boolean wal, DatabaseCallback... steps) {
        WalDatabaseHelper helper =
                new WalDatabaseHelper(RuntimeEnvironment.getApplication(), "steps.db", Arrays.asList(steps), wal);
        opened.add(helper);
        return helper.getWritableDatabase();
    }

    private final DatabaseCallback createTable = step("create", "CREATE TABLE t (a TEXT)");
    private final DatabaseCallback addColumn = step("add", "ALTER TABLE t ADD COLUMN b TEXT");
    private final DatabaseCallback addIndex = step("index", "CREATE INDEX t_b ON t (b)");

    @Test
    public void aNewDatabaseRunsEveryStepInListOrder() {
        SQLiteDatabase db = open(false, createTable, addColumn, addIndex);

        assertEquals(Arrays.asList("create", "add", "index"), ran);
        assertEquals(3, db.getVersion());
        // Inserting into column b proves the ALTER step changed the schema.
        db.execSQL("INSERT INTO t (a, b) VALUES (?, ?)", new Object[] {"x", "y"});
    }

    @Test
    public void anOlderDatabaseRunsOnlyTheStepsItHasNotRun() {
        open(false, createTable).close();
        // Closing the helper, and not only the database, makes the next helper open the file anew
        // at version 1.
        opened.get(0).close();
        ran.clear();

        // Version 1 against three steps: only the second and third run, leaving version 3.
        SQLiteDatabase db = open(false, createTable, addColumn, addIndex);

        assertEquals(Arrays.asList("add", "index"), ran);
        assertEquals(3, db.getVersion());
    }

    @Test
    public void writeAheadLoggingFollowsTheFlag() {
        SQLiteDatabase wal = open(true, createTable);
        assertTrue(wal.isWriteAheadLoggingEnabled());
        wal.beginTransaction(); // the connection that onConfigure set up
        try {
            assertEquals(1L, wal.compileStatement("PRAGMA synchronous").simpleQueryForLong()); // NORMAL
        } finally {
            wal.endTransaction();
        }
        opened.get(0).close();

        // Same file, already at version 1, so createTable does not run again; only the flag
        // differs.
        SQLiteDatabase plain = open(false, createTable);
        assertFalse(plain.isWriteAheadLoggingEnabled());
    }
}
