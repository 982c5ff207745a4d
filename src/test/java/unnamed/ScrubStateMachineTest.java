/*
 * Drives a ScrubStateMachine with scrub events and a chosen near-end answer, recording each
 * transition as the previous state times ten plus the new state, so 12 means from 1 to 2. Event 2
 * moves the state among 2 and 3 depending on isNearEnd. Events 3 and 4 return it to 1. Event 5
 * changes nothing and reports nothing. Event 2 while inactive returns the state to 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ScrubStateMachineTest {
    private static final class Machine extends ScrubStateMachine {
        boolean nearEnd;
        final List<Integer> seen = new ArrayList<>();

        @Override
        public boolean isNearEnd() {
            return nearEnd;
        }

        @Override
        public void onStateTransition(int prevState) {
            // Two digits per call, previous then current; for example, from 3 to 2 gives 32.
            seen.add(prevState * 10 + state);
        }
    }

    @Test
    public void movesWalkAwayAtEndAndBack() {
        Machine machine = new Machine();
        machine.active = true;
        machine.nearEnd = true;
        machine.onScrubEvent(2, 0L); // at the end from idle: stays 1
        machine.nearEnd = false;
        machine.onScrubEvent(2, 0L); // away: 2
        machine.onScrubEvent(2, 0L); // still away: 2
        machine.nearEnd = true;
        machine.onScrubEvent(2, 0L); // reaches end: 3
        machine.nearEnd = false;
        machine.onScrubEvent(2, 0L); // leaves end: 2
        // 11 shows that a transition is reported even when the state stays 1.
        assertEquals(Arrays.asList(11, 12, 22, 23, 32), machine.seen);
    }

    @Test
    public void inactiveMoveAndEndEventsResetToIdle() {
        Machine machine = new Machine();
        machine.active = true;
        machine.onScrubEvent(2, 0L);
        assertEquals(2, machine.state);
        machine.onScrubEvent(3, 0L);
        assertEquals(1, machine.state);
        machine.onScrubEvent(2, 0L);
        // Event 4 also returns the state from 2 to 1.
        machine.onScrubEvent(4, 0L);
        assertEquals(1, machine.state);
        machine.onScrubEvent(2, 0L);
        machine.active = false;
        machine.onScrubEvent(2, 0L);
        // With active false, event 2 leaves the state at 1 instead of moving it to 2.
        assertEquals(1, machine.state);
    }

    @Test
    public void touchDownIsIgnored() {
        Machine machine = new Machine();
        machine.active = true;
        machine.onScrubEvent(2, 0L);
        machine.seen.clear();
        // Event 5 keeps state 2 and reports no transition.
        machine.onScrubEvent(5, 0L);
        assertEquals(2, machine.state);
        assertEquals(0, machine.seen.size());
    }
}
