/*
 * Builds PendingTask values with different bit masks as the last argument and watches the id,
 * label and total work only through equals, hashCode and toString.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A pending task's defaults: the bits of the last argument pick a random id, the default total work, or no label. */
public class PendingTaskTest {
    @Test
    public void aTaskMadeWithTheRandomIdBitGetsAFreshIdAndKeepsItsLabel() {
        // 63 sets the low six bits, including the random-id bit, so the null id is replaced and
        // two such tasks get different ids. 0x40 is clear, so the label stays.
        PendingTask first = new PendingTask(null, "[AddedSoundCmpListener] Inflate video ID asset.", 63);
        PendingTask second = new PendingTask(null, "[AddedSoundCmpListener] Inflate video ID asset.", 63);

        assertNotNull(first.taskId);
        assertNotEquals(first.taskId, second.taskId);
        assertTrue(first.toString().endsWith("debugLabel=[AddedSoundCmpListener] Inflate video ID asset.)"));
    }

    @Test
    public void withoutTheRandomIdBitTheGivenIdIsKeptAndTheLabelBitDropsTheLabel() {
        PendingTask task = new PendingTask("task-1", "label", 4 | 0x40);

        assertEquals("task-1", task.taskId);
        // Both tasks carry bit 4. The 0x40 bit on the left drops "label", which makes it equal to
        // a task built with a null label.
        assertEquals(new PendingTask("task-1", null, 4), task);
    }

    @Test
    public void withoutTheTotalWorkBitATaskHasNoTotalWork() {
        PendingTask task = new PendingTask("task-1", "label", 0);

        assertEquals(new PendingTask("task-1", "label", 0).hashCode(), task.hashCode());
        assertTrue(task.toString().contains("totalWork=null"));
    }
}
