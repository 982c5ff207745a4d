/*
 * Checks LogUtil2's tag shortening and level mapping against Robolectric's ShadowLog, which
 * records calls to android.util.Log. A tag over 23 characters is cut and one warning is logged,
 * while a tag of exactly 23 is kept silently. logWithLevel drops INFO, keeps WARN and writes DEBUG
 * as ERROR.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtil2Test {

    @Before
    public void clearLog() {
        // ShadowLog is static and shared between tests, so each test starts from an empty log.
        ShadowLog.clear();
    }

    @Test
    public void truncateTag_longTag_cutTo23AndWarnsUnderCutTag() {
        String tag = "AVeryLongTagNameThatIsOverTheLimit";
        String cut = LogUtil2.truncateTag(tag, false);
        // The cut keeps the first 23 characters.
        assertEquals(tag.substring(0, 23), cut);
        // The warning is logged under the shortened tag.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(cut);
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
    }

    @Test
    public void truncateTag_boundaryAndQuietModes_logNothing() {
        String exact = "ABCDEFGHIJKLMNOPQRSTUVW";
        assertEquals(exact, LogUtil2.truncateTag(exact, false));
        // The prefix plus the input cut to its first 20 characters makes 23 characters in all, and
        // this path logs nothing.
        assertEquals("YT.ABCDEFGHIJKLMNOPQRST", LogUtil2.prefixTag("ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        assertTrue(ShadowLog.getLogs().isEmpty());
    }

    @Test
    public void logWithLevel_infoDroppedWarnKeptOthersAsError() {
        LogUtil2.logWithLevel("T", Log.INFO, "i", null);
        LogUtil2.logWithLevel("T", Log.WARN, "w", null);
        // A null message is written as the text "null".
        LogUtil2.logWithLevel("T", Log.DEBUG, null, null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        // Only two entries exist, because the INFO call left none.
        assertEquals(2, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("w", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("null", logs.get(1).msg);
    }
}
