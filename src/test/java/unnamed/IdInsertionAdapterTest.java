/*
 * Tests the adapter's insert-and-return-ids path against a fake connection made of dynamic
 * proxies. FakeDb's proxies share one log and one row-id counter: each step of the INSERT
 * statement raises lastRowId and logs "step", and closing that statement logs "close". The
 * anonymous adapter logs each bind and throws for the element "bad". The tests compare the
 * returned ids and the exact log order, which pins down that null elements are skipped without a
 * bind, that only one close is logged per call, and that close still happens when bind throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class IdInsertionAdapterTest {

    private static final String INSERT = "INSERT INTO t (v) VALUES (?)";

    /** A connection whose insert statement hands out row ids 1, 2, ... and logs what is done. */
    private static final class FakeDb {
        final List<String> log = new ArrayList<>();
        /**
         * Counter shared by every statement this connection prepares: INSERT steps raise it and
         * any getLong outside "SELECT changes" returns it, so successive inserts get ids 1, 2, and
         * so on.
         */
        long lastRowId;

        SQLiteConnection connection() {
            return (SQLiteConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {SQLiteConnection.class}, (proxy, method, args) -> {
                        // Only prepare gets a real answer. Every other connection call returns
                        // null, which is all a void method needs.
                        if (method.getName().equals("prepare")) {
                            return statement((String) args[0]);
                        }
                        return null;
                    });
        }

        private SQLiteStatement statement(String sql) {
            return (SQLiteStatement) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {SQLiteStatement.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "step":
                                // Only the INSERT statement counts and logs its steps, so helper
                                // queries stay out of the log. Step answers true for every
                                // statement, so a SELECT looks as if it has a row for getLong to
                                // read.
                                if (sql.equals(INSERT)) {
                                    lastRowId++;
                                    log.add("step");
                                }
                                return true;
                            case "getLong":
                                // SELECT changes() sees one changed row; SELECT last_insert_rowid()
                                // the last id.
                                return sql.startsWith("SELECT changes") ? 1L : lastRowId;
                            case "close":
                                // Close is logged only for the INSERT statement, so the log shows
                                // when the statement under test is released relative to the binds
                                // and steps.
                                if (sql.equals(INSERT)) {
                                    log.add("close");
                                }
                                return null;
                            default:
                                return null;
                        }
                    });
        }
    }

    private static IdInsertionAdapter adapter(List<String> log) {
        return new IdInsertionAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object object) {
                // The element "bad" makes bind throw, which lets a test fail partway through a
                // list.
                if ("bad".equals(object)) {
                    throw new IllegalArgumentException("bad");
                }
                log.add("bind " + object);
            }

            @Override
            public String createQuery() {
                return INSERT;
            }
        };
    }

    @Test
    public void returnsOneIdPerElementInOrderWithMinusOneForNull() {
        FakeDb db = new FakeDb();
        List ids = adapter(db.log).insertAndReturnIds(db.connection(), Arrays.asList("a", null, "b"));
        // Trace: "a" steps the counter to 1; null gives -1 with no bind or step; "b" steps the
        // counter to 2, because the counter moves only on steps.
        assertEquals(Arrays.asList(1L, -1L, 2L), ids);
        assertEquals(Arrays.asList("bind a", "step", "bind b", "step", "close"), db.log);
    }

    @Test
    public void aFailingBindStillClosesTheStatement() {
        FakeDb db = new FakeDb();
        IllegalArgumentException thrown = null;
        try {
            adapter(db.log).insertAndReturnIds(db.connection(), Arrays.asList("a", "bad"));
            fail();
        } catch (IllegalArgumentException e) {
            thrown = e;
        }
        assertEquals("bad", thrown.getMessage());
        // The failure comes while binding the second element, before its step, so only one step is
        // logged, yet close still follows.
        assertEquals(Arrays.asList("bind a", "step", "close"), db.log);
    }

    @Test
    public void insertBindsStepsOnceAndCloses() {
        FakeDb db = new FakeDb();
        // With a null entity, insert still calls bind, which logs "bind null". insertAndReturnIds
        // instead skips nulls.
        adapter(db.log).insert(db.connection(), null);
        assertEquals(Arrays.asList("bind null", "step", "close"), db.log);
        assertEquals(1L, db.lastRowId);
    }
}
