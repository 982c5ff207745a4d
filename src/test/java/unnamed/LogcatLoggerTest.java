/*
 * Checks that LogcatLogger writes each entry to logcat under the RENDER_NEXT tag at error level.
 * The message is prefixed with the log type's name in brackets, and any cause is attached to the
 * entry as its throwable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogcatLoggerTest {

    @Before
    public void clearLog() {
        // Clearing before each test means the count checked below comes only from the single call
        // that test makes.
        ShadowLog.clear();
    }

    @Test
    public void log_prefixesTypeNameAtErrorLevel() {
        new LogcatLogger().log(LogType.LOG_TYPE_INTERNAL_ERROR, "boom");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RENDER_NEXT");
        // Exactly one entry is expected, so log must not write a second line, for example a
        // separate line for the type.
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("[LOG_TYPE_INTERNAL_ERROR] boom", logs.get(0).msg);
    }

    @Test
    public void logWithCause_keepsThrowable() {
        Throwable cause = new IllegalStateException("x");
        new LogcatLogger().logWithCause(LogType.LOG_TYPE_MISSING_FIELD, "field", cause);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("RENDER_NEXT").get(0);
        assertEquals("[LOG_TYPE_MISSING_FIELD] field", item.msg);
        // assertSame rather than assertEquals: the very Throwable passed in must reach the log
        // entry, not a copy or a wrapper around it.
        assertSame(cause, item.throwable);
    }
}
