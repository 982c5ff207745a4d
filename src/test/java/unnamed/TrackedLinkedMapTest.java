package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TrackedLinkedMapTest {

    @Test
    public void putKeepsInsertionOrderAndFirstValue() {
        TrackedLinkedMap map = new TrackedLinkedMap();
        assertNull(map.put("a", 1));
        assertNull(map.put("b", 2));
        assertEquals(1, map.put("a", 9));
        assertEquals(2, map.size);
        assertEquals("[a=1, b=2]", map.toString());
        assertEquals(1, map.findNode("a").getValue());
        assertNull(map.findNode("z"));
    }

    @Test
    public void equalityFollowsOrderHashDoesNot() {
        TrackedLinkedMap ab = new TrackedLinkedMap();
        ab.put("a", 1);
        ab.put("b", 2);
        TrackedLinkedMap ab2 = new TrackedLinkedMap();
        ab2.put("a", 1);
        ab2.put("b", 2);
        TrackedLinkedMap ba = new TrackedLinkedMap();
        ba.put("b", 2);
        ba.put("a", 1);
        TrackedLinkedMap a = new TrackedLinkedMap();
        a.put("a", 1);
        assertEquals(ab, ab2);
        assertFalse(ab.equals(ba));
        assertFalse(ab.equals(a));
        assertEquals(ab.hashCode(), ba.hashCode());
    }
}
