/*
 * Exercises StateTracker2 with times passed in by the caller. The tests check accumulated active
 * time, the mode that counts suspended spans, the window set by configureWindow that refuses
 * activation, and the sticky flag that keeps the start time when the state is unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Active-time tracking with the duty-cycle window that refuses activation. */
public class StateTracker2Test {

  @Test
  public void countsOnlyActiveTimeAndIgnoresBackwardClock() {
    // Starts active at time 1000, in mode 0, not sticky; accumulate(1500) therefore gives 500.
    StateTracker2 tracker = new StateTracker2(true, 1000, 0, false);

    assertEquals(500, tracker.accumulate(1500));
    // The clock goes back to 1200, and the total stays at 500 instead of shrinking.
    assertEquals(500, tracker.accumulate(1200));
    tracker.update(false, 1700);
    // After the tracker goes inactive at 1700, time up to 5000 is not counted toward the 1000.
    assertEquals(1000, tracker.accumulate(5000));
  }

  @Test
  public void modeTwoCountsOnlySuspendedSpans() {
    // In mode 2 the active time from 0 to 1000 counts nothing.
    StateTracker2 tracker = new StateTracker2(true, 0, 2, false);

    assertEquals(0, tracker.accumulate(1000));
    tracker.setState(true, 2000);
    // The span from setState(true) at 2000 to setState(false) at 2600 is the 600 that is counted.
    tracker.setState(false, 2600);

    assertEquals(600, tracker.accumulate(4000));
  }

  @Test
  public void windowRefusesActivationPastThresholdUntilCooldownEnds() {
    StateTracker2 tracker = new StateTracker2(true, 0, 0, false);
    // Once the window is configured, activation at 20000 and 90000 is refused, and activation at
    // 130000 is accepted after the cooldown.
    tracker.configureWindow(25, 60, 100);

    tracker.update(true, 20000);
    assertFalse(tracker.active);
    tracker.update(true, 90000);
    assertFalse(tracker.active);

    tracker.update(true, 130000);
    assertTrue(tracker.active);
  }

  @Test
  public void stickyTrackerRestartsOnlyOnChange() {
    StateTracker2 sticky = new StateTracker2(true, 0, 0, true);
    StateTracker2 plain = new StateTracker2(true, 0, 0, false);

    // The sticky tracker is already active, so update(true) at 100 leaves its startTime at 0; the
    // plain tracker restarts at 100.
    sticky.update(true, 100);
    plain.update(true, 100);
    assertEquals(0, sticky.startTime);
    assertEquals(100, plain.startTime);

    // Recording the policy at 300 deactivates the sticky tracker and restarts its clock there, so
    // 350 less 300 gives 50.
    sticky.recordPolicy(new BackoffPolicy2(false, 0), 300);
    assertFalse(sticky.active);
    assertEquals(50, sticky.sinceStart(350));
  }
}
