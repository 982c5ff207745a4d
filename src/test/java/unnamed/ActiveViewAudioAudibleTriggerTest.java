/*
 * Builds ActiveViewAudioAudibleTrigger values from an id, the audio-audible trigger type and a
 * layout id. The tests check the firing flags, the null check on the layout id and value equality:
 * the same three arguments give equal triggers with equal hash codes, while a different layout id
 * alone makes them unequal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The ad trigger fired when active view's audio audible criteria are met for a layout. */
public class ActiveViewAudioAudibleTriggerTest {
    private static final TriggerType TYPE = TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_AUDIBLE_CRITERIA_SATISFIED;

    @Test
    public void itMayFireMoreThanOnceAndEvenIfTheVideoStartedMuted() {
        ActiveViewAudioAudibleTrigger trigger = new ActiveViewAudioAudibleTrigger("t", TYPE, "layout");

        // Both flags are false: the trigger may fire repeatedly and stays active when playback
        // starts muted.
        assertFalse(trigger.shouldOnlyTriggerOnce());
        assertFalse(trigger.shouldDisableIfVideoStartMuted());
    }

    @Test
    public void itNeedsALayoutAndTriggersForOtherLayoutsDiffer() {
        // The constructor rejects a null layout id with a NullPointerException, so no trigger
        // exists without one.
        assertThrows(NullPointerException.class, () -> new ActiveViewAudioAudibleTrigger("t", TYPE, null));

        ActiveViewAudioAudibleTrigger trigger = new ActiveViewAudioAudibleTrigger("t", TYPE, "layout");
        assertEquals(trigger, new ActiveViewAudioAudibleTrigger("t", TYPE, "layout"));
        assertEquals(trigger.hashCode(), new ActiveViewAudioAudibleTrigger("t", TYPE, "layout").hashCode());
        assertNotEquals(trigger, new ActiveViewAudioAudibleTrigger("t", TYPE, "other"));
    }
}
