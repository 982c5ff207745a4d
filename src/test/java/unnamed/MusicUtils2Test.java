/*
 * Checks the guards the client runs before touching an activity, before committing fragments and
 * when closing resources. Robolectric drives a real activity through its lifecycle. Each test
 * builds its own controller, so lifecycle state never carries from one test to another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The client's guards before touching an activity or committing fragments. */
@RunWith(RobolectricTestRunner.class)
public class MusicUtils2Test {

  @Test
  public void runsOnlyForLiveActivity() {
    AtomicInteger runs = new AtomicInteger();
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

    // Runs while the activity is set up and is skipped after finish(), so the count ends at 1.
    MusicUtils2.runIfActivityAlive(runs::incrementAndGet, controller.get());
    controller.get().finish();
    MusicUtils2.runIfActivityAlive(runs::incrementAndGet, controller.get());

    assertEquals(1, runs.get());
  }

  @Test
  public void nullIsNotAliveAndNonActivityIsRefused() {
    assertFalse(MusicUtils2.isActivityAlive(null));
    try {
      // An Application context is not an activity, so the check throws instead of answering false.
      MusicUtils2.isActivityAlive(RuntimeEnvironment.getApplication());
      fail();
    } catch (IllegalArgumentException expected) {
      // only activities can be checked
    }
  }

  @Test
  public void fragmentCommitRefusedOnceStateIsSaved() {
    ActivityController<FragmentActivity> controller =
        Robolectric.buildActivity(FragmentActivity.class).setup();
    assertTrue(MusicUtils2.canCommitFragment(controller.get()));

    // Pausing and stopping saves the activity's state, after which a fragment commit is refused.
    controller.pause().stop();

    assertFalse(MusicUtils2.canCommitFragment(controller.get()));
  }

  @Test
  public void closeQuietlySwallowsCloseError() {
    AtomicInteger closes = new AtomicInteger();
    Closeable failing = () -> {
      closes.incrementAndGet();
      throw new IOException("close");
    };

    // The close error is swallowed even though close ran once. A null Closeable is ignored without
    // any call.
    MusicUtils2.closeQuietly(failing);
    MusicUtils2.closeQuietly(null);

    assertEquals(1, closes.get());
  }
}
