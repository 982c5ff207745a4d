/*
 * Feeds hand-built ClientError protos to ElementsClientErrorLogger and reads Robolectric's
 * captured logcat under the "ElementsClientError" tag to check each entry's priority and text. One
 * further test serializes a LogMessage and reads the raw protobuf bytes back to check how the
 * sample weight is encoded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Client errors go to logcat at a priority that follows the error level; unknown levels log as info. */
@RunWith(RobolectricTestRunner.class)
public class ElementsClientErrorLoggerTest {
    private final ElementsClientErrorLogger logger = new ElementsClientErrorLogger();

    /**
     * Assigns the log message straight onto the built error's field; passing null gives an error
     * with no log message.
     */
    private static ClientErrorOuterClass$ClientError error(ClientErrorOuterClass$LogMessage logMessage) {
        ClientErrorOuterClass$ClientError error =
                (ClientErrorOuterClass$ClientError) ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.toBuilder().build();
        error.logMessage = logMessage;
        return error;
    }

    /**
     * Level and text are written directly into the message's fields, so a number outside the enum,
     * such as 99, can be stored.
     */
    private static ClientErrorOuterClass$LogMessage message(int level, String text) {
        ClientErrorOuterClass$LogMessage message =
                (ClientErrorOuterClass$LogMessage) ClientErrorOuterClass$LogMessage.getDefaultInstance().toBuilder().build();
        message.level = level;
        message.message = text;
        return message;
    }

    /**
     * Asserts exactly one entry under the tag before returning it, so each caller must log only
     * once.
     */
    private static ShadowLog.LogItem onlyItem() {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("ElementsClientError");
        assertEquals(1, items.size());
        return items.get(0);
    }

    @Test
    public void errorLevelLogsAsError() {
        logger.logWithClientError(error(message(ErrorLevel.ERROR_LEVEL_ERROR.getNumber(), "broken")));
        assertEquals(Log.ERROR, onlyItem().type);
        // The logged text is the message's own text, unchanged.
        assertEquals("broken", onlyItem().msg);
    }

    @Test
    public void bothWarningLevelsLogAsWarn() {
        logger.logWithClientError(error(message(ErrorLevel.ERROR_LEVEL_WARNING.getNumber(), "a")));
        // Both enum constants, including the one spelled WARNNING, must map to WARN.
        logger.logWithClientError(error(message(ErrorLevel.ERROR_LEVEL_WARNNING.getNumber(), "b")));
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("ElementsClientError");
        assertEquals(2, items.size());
        assertEquals(Log.WARN, items.get(0).type);
        assertEquals(Log.WARN, items.get(1).type);
    }

    @Test
    public void unknownOrUnlistedLevelLogsAsInfo() {
        logger.logWithClientError(error(message(ErrorLevel.ERROR_LEVEL_UNKNOWN.getNumber(), "a")));
        // 99 matches no listed level and falls back to INFO, as UNKNOWN does.
        logger.logWithClientError(error(message(99, "b")));
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("ElementsClientError");
        assertEquals(2, items.size());
        assertEquals(Log.INFO, items.get(0).type);
        assertEquals(Log.INFO, items.get(1).type);
    }

    @Test
    public void theClientSampleWeightIsWrittenAsA32BitFloat() throws Exception {
        ClientErrorOuterClass$LogMessage sent = message(ErrorLevel.ERROR_LEVEL_ERROR.getNumber(), "broken");
        sent.clientSampleWeight = 0.25f;
        // bitField0 is assigned rather than or-ed, so 0x20 is the only presence bit set; the test
        // then expects the first tag in the bytes to be the weight's, with fixed32 wire type.
        sent.bitField0 = 0x20;
        CodedInputStream in = CodedInputStream.newInstance(sent.toByteArray());
        assertEquals(WireFormat.WIRETYPE_FIXED32, WireFormat.getTagWireType(in.readTag()));
        // Zero tolerance is used because 0.25f is exact in a 32-bit float, so the round trip must
        // return it unchanged.
        assertEquals(0.25f, in.readFloat(), 0f);
    }

    @Test
    public void missingLogMessageLogsEmptyInfo() {
        // A null log message still produces one entry, at INFO with an empty string.
        logger.logWithClientError(error(null));
        assertEquals(Log.INFO, onlyItem().type);
        assertEquals("", onlyItem().msg);
    }
}
