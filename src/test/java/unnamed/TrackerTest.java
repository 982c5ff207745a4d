package unnamed;

import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;

/** Registration of memory-level targets with a Tracker. */
public class TrackerTest {
    @Test
    public void collectionGivenOnePriorityIsRegisteredUnderIt() {
        Tracker tracker = new Tracker(GlobalScope.INSTANCE, Dispatchers.getUnconfined(),
                Dispatchers.getUnconfined(), new SystemClockSource(0), () -> null, () -> null,
                () -> null);
        PagedCollection collection = () -> {};

        tracker.addTargetedCollection(collection, TaskPriority.BACKGROUND_CRITICAL);

        assertTrue(tracker.completionListeners.get(TaskPriority.BACKGROUND_CRITICAL)
                .contains(collection));
    }
}
