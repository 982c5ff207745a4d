/*
 * Drives InsertionAdapter through a proxy connection that records every call on the statements it
 * prepares, except calls on "SELECT changes()", which always reports one changed row. While
 * stepFailure is set, every recorded step throws it. The tests expect bind, step and reset for
 * each entity and a single close, with nulls skipped and failures passed on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The DAO's write adapter: one prepared statement bound, stepped and reset per entity, closed in every case. */
public class InsertionAdapterTest {
    private final List<String> calls = new ArrayList<>();
    private RuntimeException stepFailure;

    // A connection that records each statement call; "SELECT changes()" answers one changed row.
    private final SQLiteConnection connection = (SQLiteConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SQLiteConnection.class}, (proxy, method, args) -> {
                // Any call on the connection is answered with a new statement proxy for the SQL in
                // args[0].
                String sql = (String) args[0];
                return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SQLiteStatement.class}, (p, m, a) -> {
                    if (sql.equals("SELECT changes()")) {
                        // The changes query steps to a row and getLong gives 1, so each written
                        // entity adds one to the total. Its calls are not recorded.
                        return m.getName().equals("getLong") ? 1L : m.getName().equals("step") ? true : null;
                    }
                    calls.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
                    if (m.getName().equals("step") && stepFailure != null) {
                        throw stepFailure;
                    }
                    // Step on the INSERT returns false because an insert yields no row.
                    return m.getName().equals("step") ? false : null;
                });
            });

    private final InsertionAdapter adapter = new InsertionAdapter() {
        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            statement.bindText(1, (String) entity);
        }

        @Override
        protected String createQuery() {
            return "INSERT INTO t VALUES (?)";
        }
    };

    @Test
    public void eachEntityIsBoundAndStepsOnTheSameStatementAndTheChangesAreSummed() {
        // The null is skipped, so two entities are written and the changes add up to 2.
        assertEquals(2, adapter.insertAll(connection, Arrays.asList("a", null, "b")));

        assertEquals(List.of("bindText[1, a]", "step", "reset", "bindText[1, b]", "step", "reset", "close"), calls);
    }

    @Test
    public void aFailingStepClosesTheStatementAndIsRethrown() {
        stepFailure = new IllegalStateException("constraint");

        assertSame(stepFailure, assertThrows(IllegalStateException.class, () -> adapter.insertAll(connection, List.of("a", "b"))));
        // After the first step throws, no reset or second bind follows. Close still runs, and the
        // same exception object reaches the caller.
        assertEquals(List.of("bindText[1, a]", "step", "close"), calls);

        calls.clear();
        // A single insert also closes its statement after a failed step.
        assertThrows(IllegalStateException.class, () -> adapter.insert(connection, "c"));
        assertEquals(List.of("bindText[1, c]", "step", "close"), calls);
    }
}
