/*
 * Checks that PackedRecord's text form round-trips: the output of toString, fed to the String
 * constructor, restores all five fields that were set. Empty, null or unparseable input leaves the
 * defaults in place: "E" for the text fields and -1 for the timestamp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackedRecordTest {

    @Test
    public void serializedTextReadsBackToTheSameFields() {
        PackedRecord r = new PackedRecord();
        r.title = "t";
        r.timestamp = 1234L;
        r.source = "s";
        r.medium = "m";
        r.campaign = "c";

        PackedRecord back = new PackedRecord(r.toString());

        assertEquals("t", back.title);
        assertEquals(1234L, back.timestamp);
        assertEquals("s", back.source);
        assertEquals("m", back.medium);
        assertEquals("c", back.campaign);
    }

    @Test
    public void emptyOrUnreadableTextKeepsTheDefaults() {
        // Null is passed on purpose; the constructor must accept it without throwing and fall back
        // to the same defaults as the other two inputs.
        for (String bad : new String[] {"", null, "bm90IGEgbWFw"}) {
            PackedRecord r = new PackedRecord(bad);
            assertEquals("E", r.title);
            assertEquals(-1L, r.timestamp);
            assertEquals("E", r.campaign);
        }
    }
}
