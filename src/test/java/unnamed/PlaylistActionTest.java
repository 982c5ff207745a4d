package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PlaylistActionTest {

    @Test
    public void everyConstantDecodesFromItsOwnNumber() {
        for (PlaylistAction action : PlaylistAction.values()) {
            assertSame(action, PlaylistAction.forNumber(action.getNumber()));
        }
    }

    @Test
    public void numberIsTheWireValueNotTheOrdinal() {
        assertEquals(38, PlaylistAction.ACTION_ADD_PLAYLIST.getNumber());
        assertSame(PlaylistAction.ACTION_ADD_PLAYLIST, PlaylistAction.forNumber(38));
        assertSame(PlaylistAction.ACTION_ADD_VIDEO, PlaylistAction.forNumber(1));
    }

    @Test
    public void numbersWithoutConstantDecodeAsNull() {
        for (int n : new int[] {-1, 4, 23, 24, 30, 66, 71}) {
            assertNull(String.valueOf(n), PlaylistAction.forNumber(n));
        }
    }
}
