/*
 * Checks how LogUtil adds a throwable to a log message. A wrapped UnknownHostException shrinks to
 * one short line. Any other error gives a stack trace indented with spaces. A null error leaves
 * the message as it is, and describeThrowable(null) gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.UnknownHostException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    @Test
    public void appendThrowable_wrappedUnknownHost_givesShortIndentedText() {
        // The UnknownHostException is only the cause of an IOException, yet the expected text
        // names it, so the cause chain is searched and not just the outer error.
        Throwable error = new IOException("fetch failed", new UnknownHostException("example"));
        assertEquals("req\n  UnknownHostException (no network)\n", LogUtil.appendThrowable("req", error));
    }

    @Test
    public void appendThrowable_otherError_indentsStackTraceWithoutTabs() {
        String out = LogUtil.appendThrowable("req", new IllegalStateException("boom"));
        // The exception line is indented two spaces and each frame six, so frames sit four spaces
        // deeper than the line they belong to.
        assertTrue(out.startsWith("req\n  java.lang.IllegalStateException: boom\n      at "));
        assertTrue(out.endsWith("\n"));
        // Java stack trace frames normally begin with a tab, so this checks that every tab is
        // replaced and none is left.
        assertFalse(out.contains("\t"));
    }

    @Test
    public void nullError_leavesMessageUnchanged() {
        assertNull(LogUtil.describeThrowable(null));
        assertEquals("req", LogUtil.appendThrowable("req", null));
    }
}
