/*
 * Checks a presenter base class that observes a fragment's lifecycle and calls its own hooks, from
 * onCreate to onDestroy, in step with it. Built without deferral, it registers at once and
 * observes the view-lifecycle-owner LiveData until destroy. Built deferred, it registers only when
 * asked, after which events flow as usual.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The presenter's hooks follow the fragment's lifecycle; the view-owner observer lives from create to destroy. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleAwarePresenterTest {

    private static final class Recorder extends LifecycleAwarePresenter {
        final List<Object> log = new ArrayList<>();

        /**
         * The flag passed to the base constructor chooses deferred registration.
         */
        Recorder(Fragment fragment, boolean defer) { super(fragment, defer); }

        @Override protected void onCreate() { log.add("create"); }
        @Override protected void onStart() { log.add("start"); }
        @Override protected void onResume() { log.add("resume"); }
        @Override protected void onPause() { log.add("pause"); }
        @Override protected void onStop() { log.add("stop"); }
        @Override protected void onDestroy() { log.add("destroy"); }
    }

    private final Fragment fragment = new Fragment();
    /**
     * A new Fragment's lifecycle is a LifecycleRegistry, so the test can set its state directly.
     */
    private final LifecycleRegistry fragmentLifecycle = (LifecycleRegistry) fragment.getLifecycle();

    @Test
    public void hooksFollowFragmentLifecycle() {
        Recorder presenter = new Recorder(fragment, false);
        // Jumping straight to RESUMED still delivers create, start and resume in order, because
        // the registry passes through each state.
        fragmentLifecycle.setCurrentState(Lifecycle.State.RESUMED);
        assertEquals(List.of("create", "start", "resume"), presenter.log);
        assertTrue(fragment.getViewLifecycleOwnerLiveData().hasObservers());
        presenter.log.clear();
        fragmentLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        assertEquals(List.of("pause", "stop", "destroy"), presenter.log);
        // Destroy removes the LiveData observer and clears attached.
        assertFalse(fragment.getViewLifecycleOwnerLiveData().hasObservers());
        assertFalse(presenter.attached);
    }

    @Test
    public void deferredPresenterAttachesOnceOnEvent() {
        Recorder presenter = new Recorder(fragment, true);
        assertFalse(presenter.attached);
        // A deferred presenter adds no observer to the fragment's lifecycle when it is built.
        assertEquals(0, fragmentLifecycle.getObserverCount());
        presenter.onEvent(null);
        presenter.registerLifecycleObserver();
        assertTrue(presenter.attached);
        fragmentLifecycle.setCurrentState(Lifecycle.State.CREATED);
        // Only one create appears after both onEvent and registerLifecycleObserver were called, so
        // the two calls do not deliver the event twice.
        assertEquals(List.of("create"), presenter.log);
    }
}
