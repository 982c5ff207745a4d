/*
 * Registers an ActivityWatcher on the Robolectric application, handing it the completer of a
 * CallbackToFutureAdapter future. Creating activities then shows how its created and completed
 * flags and the future change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Records activity creation; once completed is set, a creation resolves FALSE and stops watching. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWatcherTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityWatcher watcher;
    /**
     * getFuture runs the lambda at once, so watcher is assigned and registered during field
     * initialization, before any test body runs. "watch" only labels the future.
     */
    private final ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(completer -> {
        watcher = new ActivityWatcher(app, completer);
        app.registerActivityLifecycleCallbacks(watcher);
        return "watch";
    });

    @Test
    public void creationOnlyRecordedUntilCompleted() {
        Robolectric.buildActivity(Activity.class).create();
        assertTrue(watcher.created.get());
        // Recording a creation alone leaves the future pending.
        assertFalse(future.isDone());
    }

    @Test
    public void creationAfterCompletedResolvesFalseAndUnregisters() throws Exception {
        // completed must be set before the creation for that creation to resolve the future with
        // FALSE.
        watcher.completed.set(true);
        Robolectric.buildActivity(Activity.class).create();
        assertEquals(Boolean.FALSE, future.get());
        // Clearing created and creating one more activity shows the watcher was unregistered:
        // nothing records the second creation.
        watcher.created.set(false);
        Robolectric.buildActivity(Activity.class).create();
        assertFalse(watcher.created.get());
    }
}
