package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Decoding where an added item goes in the queue (after the current one, at the end, ...). */
public class InsertModeTest {
    @Test
    public void everyModeDecodesFromItsOwnNumber() {
        for (InsertMode mode : InsertMode.values()) {
            assertSame(mode, InsertMode.forNumber(mode.getNumber()));
        }
        assertEquals("2", InsertMode.INSERT_AT_END.toString());
    }

    @Test
    public void numbersOutsideTheRangeDecodeAsNull() {
        assertNull(InsertMode.forNumber(-1));
        assertNull(InsertMode.forNumber(4));
    }
}
