/*
 * Checks how CueOrder ranks cues: by order number first and trigger id second, while equals and
 * hashCode also look at the trigger's onlyOnce flag. The trigger helper writes fields straight
 * onto the protobuf-lite message a builder holds and then builds it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The order in which ad triggers registered on cues are taken up. */
public class CueOrderTest {
    private static FieldMessage trigger(String id, boolean onlyOnce) {
        GeneratedMessageLite.Builder builder = FieldMessage.defaultInstance.newBuilderForType();
        // copyOnWrite comes first, so the field writes below land on the builder's own instance
        // and not on the shared default instance.
        BuilderAccess.copyOnWrite(builder);
        FieldMessage trigger = (FieldMessage) BuilderAccess.instance(builder);
        trigger.triggerId = id;
        trigger.onlyOnce = onlyOnce;
        return (FieldMessage) builder.build();
    }

    @Test
    public void cuesSortByOrderThenByTriggerId() {
        CueOrder late = new CueOrder(5, trigger("a", false), null, null);
        CueOrder earlyB = new CueOrder(1, trigger("b", false), null, null);
        CueOrder earlyA = new CueOrder(1, trigger("a", false), null, null);
        CueOrder negative = new CueOrder(-2, trigger("z", false), null, null);
        List<CueOrder> cues = new ArrayList<>(Arrays.asList(late, earlyB, earlyA, negative));

        Collections.sort(cues);

        // -2 sorts before 1; the two cues ranked 1 are ordered by trigger id, a before b; 5 comes
        // last.
        assertEquals(Arrays.asList(negative, earlyA, earlyB, late), cues);
    }

    @Test
    public void sameRankIsNotSameCue() {
        CueOrder once = new CueOrder(1, trigger("a", true), null, null);
        CueOrder repeated = new CueOrder(1, trigger("a", false), null, null);

        assertEquals(0, once.compareTo(repeated));
        // compareTo gives 0 because order and trigger id match, but the onlyOnce flags differ, so
        // the cues are not equal.
        assertNotEquals(once, repeated);
        assertEquals(once, new CueOrder(1, trigger("a", true), null, null));
        assertEquals(once.hashCode(), new CueOrder(1, trigger("a", true), null, null).hashCode());
    }
}
