package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Decoding a playlist edit action from its wire number. */
public class PlaylistActionTest {
    @Test
    public void everyActionDecodesFromItsOwnNumber() {
        for (PlaylistAction action : PlaylistAction.values()) {
            assertSame(action, PlaylistAction.forNumber(action.getNumber()));
        }
    }

    @Test
    public void numbersWithoutAnActionDecodeAsNull() {
        for (int n : new int[] {-1, 4, 23, 24, 30, 66, 71}) {
            assertNull(String.valueOf(n), PlaylistAction.forNumber(n));
        }
    }
}
