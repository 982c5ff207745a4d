/*
 * Checks that PooledStatement keeps one argument per index and replays them through bindTo onto a
 * SupportSQLiteProgram. RecordingProgram logs each bind as text, so the order and values can be
 * compared. StatementBinder forwards its binds to the statement. A statement can be re-initialised
 * with new SQL, and clearBindings drops the SQL while its slots replay as nulls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.sqlite.db.SupportSQLiteProgram;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A query's arguments, bound through StatementBinder, replayed onto the program that runs it. */
public class PooledStatementTest {

    /** Writes each bind as "type index value". */
    private static final class RecordingProgram implements SupportSQLiteProgram {
        final List<String> calls = new ArrayList<>();

        @Override public void bindNull(int index) { calls.add("null " + index); }
        @Override public void bindLong(int index, long value) { calls.add("long " + index + " " + value); }
        @Override public void bindDouble(int index, double value) { calls.add("double " + index + " " + value); }
        @Override public void bindString(int index, String value) { calls.add("string " + index + " " + value); }
        @Override public void bindBlob(int index, byte[] value) { calls.add("blob " + index + " " + Arrays.toString(value)); }
        @Override public void clearBindings() { calls.add("clear"); }
        @Override public void close() {}
    }

    private static List<String> replay(PooledStatement statement) {
        RecordingProgram program = new RecordingProgram();
        // bindTo replays from index 1 up to the argument count of the current query.
        statement.bindTo(program);
        return program.calls;
    }

    @Test
    public void argumentsBoundThroughTheBinderReachTheProgramInIndexOrder() {
        PooledStatement statement = new PooledStatement(5);
        statement.init("SELECT * FROM t WHERE a=? AND b=? AND c=? AND d=? AND e=?", 5);
        StatementBinder binder = new StatementBinder(statement);
        // Binds go in from index 5 down to 1, yet replay lists them from 1 up, so the order of
        // bind calls is not kept.
        binder.bindBlob(5, new byte[] {1, 2});
        binder.bindString(4, "x");
        binder.bindDouble(3, 1.5);
        binder.bindLong(2, 42L);
        binder.bindNull(1);

        assertEquals("SELECT * FROM t WHERE a=? AND b=? AND c=? AND d=? AND e=?", statement.getSql());
        assertEquals(Arrays.asList("null 1", "long 2 42", "double 3 1.5", "string 4 x", "blob 5 [1, 2]"),
                replay(statement));
    }

    @Test
    public void theLastBindOfASlotWinsEvenWhenItIsNull() {
        PooledStatement statement = new PooledStatement(2);
        statement.init("SELECT ?, ?", 2);
        statement.bindString(1, "old");
        statement.bindNull(1);
        statement.bindLong(2, 7L);
        statement.bindString(2, "new");

        // Each slot replays only its last bind, none of the earlier ones.
        assertEquals(Arrays.asList("null 1", "string 2 new"), replay(statement));
    }

    @Test
    public void aReusedStatementBindsOnlyTheArgumentCountOfItsNewQuery() {
        PooledStatement statement = new PooledStatement(3);
        statement.init("SELECT ?, ?, ?", 3);
        statement.bindLong(1, 1L);
        statement.bindLong(2, 2L);
        statement.bindLong(3, 3L);

        // The new query has one argument. Slots 2 and 3 are no longer replayed, and slot 1 keeps
        // the 1 bound for the old query.
        statement.init("SELECT ?", 1);

        assertEquals(1, statement.getArgCount());
        assertEquals(Arrays.asList("long 1 1"), replay(statement));
    }

    @Test
    public void clearedBindingsReplayAsNullsAndDropTheSql() {
        PooledStatement statement = new PooledStatement(2);
        statement.init("SELECT ?, ?", 2);
        statement.bindString(1, "a");
        statement.bindBlob(2, new byte[] {9});

        // After clearing, the argument count stays 2, so replay gives two nulls rather than
        // nothing.
        statement.clearBindings();

        assertNull(statement.getSql());
        assertEquals(Arrays.asList("null 1", "null 2"), replay(statement));
    }
}
