/*
 * Runs the identity store's schema steps against a fresh in-memory SQLite database for each test.
 * Each IdentityMigration is built from a version number and applies its step through onCreate, and
 * run applies several of them in the order given. The tests compare the final columns with the
 * column lists the store reads. They also check that step 5 carries rows into an id-keyed identity
 * table plus a profile table, and that unknown versions alter nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The identity store's schema steps, run in the order the database helper gives them. */
@RunWith(RobolectricTestRunner.class)
public class IdentityMigrationTest {
    private SQLiteDatabase db;

    @Before
    public void open() {
        // A null path gives an in-memory database, so nothing carries over between tests.
        db = SQLiteDatabase.create(null);
    }

    @After
    public void close() {
        db.close();
    }

    private List<String> columns(String table) {
        // LIMIT 0 reads no rows, but the cursor still reports column names, so this works on empty
        // tables.
        try (Cursor c = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            return Arrays.asList(c.getColumnNames());
        }
    }

    private void run(int... versions) {
        for (int v : versions) {
            new IdentityMigration(v).onCreate(db);
        }
    }

    @Test
    public void allStepsInTheHelpersOrderGiveTheColumnsTheStoreReads() {
        // Steps run in the MIGRATIONS array's order; each is cast to DatabaseCallback to reach
        // onCreate.
        for (Object step : IdentityDatabaseHelper.MIGRATIONS) {
            ((DatabaseCallback) step).onCreate(db);
        }

        assertTrue(columns("identity").containsAll(Arrays.asList(IdentityColumns.IDENTITY_COLUMNS)));
        assertTrue(columns("profile").containsAll(Arrays.asList(ProfileColumns.PROFILE_COLUMNS)));
        // After every step has run, gaia_id must be gone; the next test shows that step 5 carries
        // its value into page_id.
        assertFalse(columns("identity").contains("gaia_id"));
    }

    @Test
    public void rebuildKeysIdentityByIdAndMovesProfileFields() {
        // Versions 2 to 4 build the table that still has the gaia_id and profile_display_name
        // columns the insert below writes to.
        run(2, 3, 4);
        db.execSQL("INSERT INTO identity (account, gaia_id, profile_display_name, id) VALUES (?, ?, ?, ?)",
                new Object[] {"acc", "g1", "Name", "id1"});

        run(5);

        try (Cursor c = db.rawQuery("SELECT account, page_id FROM identity WHERE id = ?", new String[] {"id1"})) {
            assertTrue(c.moveToFirst());
            assertEquals("acc", c.getString(0));
            // The old gaia_id value reappears under page_id for the same id.
            assertEquals("g1", c.getString(1));
        }
        try (Cursor c = db.rawQuery("SELECT profile_display_name FROM profile WHERE id = ?", new String[] {"id1"})) {
            assertTrue(c.moveToFirst());
            assertEquals("Name", c.getString(0));
        }
    }

    @Test
    public void rebuildKeepsOneRowForARepeatedId() {
        run(2, 3, 4);
        db.execSQL("INSERT INTO identity (account, gaia_id, id) VALUES (?, ?, ?)", new Object[] {"a1", "g1", "same"});
        db.execSQL("INSERT INTO identity (account, gaia_id, id) VALUES (?, ?, ?)", new Object[] {"a2", "g2", "same"});

        run(5);

        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM identity WHERE id = ?", new String[] {"same"})) {
            c.moveToFirst();
            // Two rows share the id "same" before step 5 and exactly one remains; which one
            // survives is not checked.
            assertEquals(1, c.getInt(0));
        }
    }

    @Test
    public void anUnknownVersionChangesNothing() {
        run(2);
        List<String> before = columns("identity");

        // Versions 11 and -1 are outside the known steps, so the identity columns must stay as
        // they were after step 2.
        run(11);
        run(-1);

        assertEquals(before, columns("identity"));
    }
}
