/*
 * Builds ActiveViewAudioMeasurableTrigger values from an id, the audio-measurable trigger type and
 * a layout id. The tests check the two firing flags, the null check on the layout id, and
 * equality: matching arguments give equal values and hash codes, while changing only the layout id
 * breaks equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The ad trigger fired when active view's audio measurable criteria are met for a layout. */
public class ActiveViewAudioMeasurableTriggerTest {
    private static final TriggerType TYPE = TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_MEASURABLE_CRITERIA_SATISFIED;

    @Test
    public void itMayFireMoreThanOnceAndEvenIfTheVideoStartedMuted() {
        ActiveViewAudioMeasurableTrigger trigger = new ActiveViewAudioMeasurableTrigger("t", TYPE, "layout");

        // Neither flag is set, so repeated firing is allowed and a muted start does not disable
        // the trigger.
        assertFalse(trigger.shouldOnlyTriggerOnce());
        assertFalse(trigger.shouldDisableIfVideoStartMuted());
    }

    @Test
    public void itNeedsALayoutAndTriggersForOtherLayoutsDiffer() {
        // A null layout id fails at construction with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new ActiveViewAudioMeasurableTrigger("t", TYPE, null));

        ActiveViewAudioMeasurableTrigger trigger = new ActiveViewAudioMeasurableTrigger("t", TYPE, "layout");
        assertEquals(trigger, new ActiveViewAudioMeasurableTrigger("t", TYPE, "layout"));
        assertEquals(trigger.hashCode(), new ActiveViewAudioMeasurableTrigger("t", TYPE, "layout").hashCode());
        assertNotEquals(trigger, new ActiveViewAudioMeasurableTrigger("t", TYPE, "other"));
    }
}
