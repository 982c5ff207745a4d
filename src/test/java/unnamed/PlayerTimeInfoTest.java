package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** create turns a null cpn into the empty string, so the EMPTY value compares and hashes safely. */
public class PlayerTimeInfoTest {

    @Test
    public void createReplacesANullCpnWithTheEmptyString() {
        PlayerTimeInfo empty = PlayerTimeInfo.EMPTY;
        assertEquals("", empty.cpn);
        assertEquals(-1, empty.currentPositionMs);
        assertEquals(0, empty.durationMs);

        PlayerTimeInfo again = PlayerTimeInfo.create(-1, -1, 0, 0, -1, -1, -1, null);
        assertEquals(empty, again);
        assertEquals(empty.hashCode(), again.hashCode());
        assertNotEquals(empty, PlayerTimeInfo.create(-1, -1, 0, 0, -1, -1, -1, "cpn"));

        assertNull(new PlayerTimeInfo(0, 0, 0, 0, 0, 0, 0, null).cpn);
    }
}
