/*
 * Runs EventAppender over record-list messages and checks the appended records, the shared flag it
 * sets, and whether the input list is left untouched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.jvm.internal.Ref.BooleanRef;
import org.junit.Test;

/** The event record list: an event id is recorded once, with the time of its first report. */
public class EventAppenderTest {
    /**
     * This BooleanRef is shared by every appender built in a test and reads true after an event
     * has been appended.
     */
    private final BooleanRef appended = new BooleanRef();

    private RecordListMessage append(RecordListMessage records, int eventId, long timestampMicros) {
        // invoke takes the current list and returns the list to keep, cast back to the message
        // type.
        return (RecordListMessage) new EventAppender(appended, eventId, timestampMicros).invoke(records);
    }

    @Test
    public void aNewEventIdIsAppendedWithItsTime() {
        RecordListMessage records = append(append(RecordListMessage.DEFAULT_INSTANCE, 1, 10L), 2, 20L);

        assertTrue(appended.element);
        assertEquals(2, records.b.size());
        TimedRecordMessage second = (TimedRecordMessage) records.b.get(1);
        assertEquals(2, second.c);
        assertEquals(20L, second.d);
        // The default instance still has no records, so appending builds a new message rather than
        // changing the input.
        assertEquals(0, RecordListMessage.DEFAULT_INSTANCE.b.size());
    }

    @Test
    public void aRecordedEventIdKeepsItsFirstTimeAndTheListIsLeftAsIs() {
        RecordListMessage records = append(RecordListMessage.DEFAULT_INSTANCE, 1, 10L);
        // The flag is reset so that the next assertFalse shows the repeated id does not set it.
        appended.element = false;

        // A recorded id returns the very same list, and the stored time stays 10 rather than 99.
        assertSame(records, append(records, 1, 99L));
        assertFalse(appended.element);
        assertEquals(10L, ((TimedRecordMessage) records.b.get(0)).d);
    }
}
