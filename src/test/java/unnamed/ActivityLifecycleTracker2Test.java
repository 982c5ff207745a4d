/*
 * Checks how ScreenSize turns DisplayMetrics into dp and inches, and how ActivityLifecycleTracker2
 * reacts to lifecycle callbacks on Robolectric activities. Each tracker is built from the
 * application, a predicate on the activity and a FlagBufferStore whose boolean flag the tests fix.
 * The tests then read isActivityEligible(), displayState and the lazily built metricsProvider. The
 * flag decides whether stopping or destroying the tracked activity also clears displayState.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.DisplayMetrics;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Tracking of the current activity and of the screen size the client lays out for. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTracker2Test {

  /**
   * Every getBoolean call returns the given value, whatever its key. All other methods return
   * null, which would throw on unboxing if one of them returned a primitive.
   */
  private static FlagBufferStore flags(boolean on) {
    return (FlagBufferStore) Proxy.newProxyInstance(
        FlagBufferStore.class.getClassLoader(),
        new Class<?>[] {FlagBufferStore.class},
        (proxy, method, args) -> method.getName().equals("getBoolean") ? on : null);
  }

  private static DisplayMetrics metrics(int width, int height) {
    DisplayMetrics metrics = new DisplayMetrics();
    metrics.widthPixels = width;
    metrics.heightPixels = height;
    // Density and the two dpi values differ, so the expected values show which of them scales each
    // side.
    metrics.density = 2.625f;
    metrics.xdpi = 400f;
    metrics.ydpi = 480f;
    return metrics;
  }

  @Test
  public void screenSizeRoundsDpAndSwapsLandscapeOnlyWhenAsked() {
    // 1921 / 2.625 = 731.8 and 1081 / 2.625 = 411.8, so the dp values are rounded; truncating
    // would give 731 and 411. The inches use xdpi for width (1921 / 400 = 4.8025) and ydpi for
    // height (1081 / 480 = 2.2521).
    ScreenSize kept = new ScreenSize(metrics(1921, 1081), false);
    assertEquals(732, kept.widthDp);
    assertEquals(412, kept.heightDp);
    assertEquals(4.8025f, kept.widthInches, 1e-4f);
    assertEquals(2.2520833f, kept.heightInches, 1e-4f);

    ScreenSize swapped = new ScreenSize(metrics(1921, 1081), true);
    assertEquals(412, swapped.widthDp);
    assertEquals(732, swapped.heightDp);
    // The swapped widthInches is the old heightInches, not 1081 / 400. So the swap exchanges the
    // values after they are converted rather than converting again with the other dpi.
    assertEquals(2.2520833f, swapped.widthInches, 1e-4f);
    assertEquals(4.8025f, swapped.heightInches, 1e-4f);

    // The width is already the short side here, so a swap request leaves it at 412.
    ScreenSize portrait = new ScreenSize(metrics(1081, 1921), true);
    assertEquals(412, portrait.widthDp);
  }

  @Test
  @Config(qualifiers = "w640dp-h360dp-land-mdpi")
  public void lazyScreenSizeIsShortSideFirst() {
    ActivityLifecycleTracker2 tracker =
        new ActivityLifecycleTracker2(RuntimeEnvironment.getApplication(), a -> false, flags(false));

    // The qualifiers make the screen 640x360 dp in landscape, so the short-side-first check can
    // only pass if the sides are swapped.
    ScreenSize size = (ScreenSize) tracker.metricsProvider.get();

    assertTrue(size.widthDp <= size.heightDp);
    // The same instance comes back on the second get, so the size is computed once and then kept.
    assertSame(size, tracker.metricsProvider.get());
  }

  @Test
  public void stoppingTrackedActivityClearsStateWhenFlagOn() {
    ActivityLifecycleTracker2 tracker =
        new ActivityLifecycleTracker2(RuntimeEnvironment.getApplication(), a -> true, flags(true));
    Activity older = Robolectric.buildActivity(Activity.class).get();
    Activity newer = Robolectric.buildActivity(Activity.class).get();

    // The older activity is resumed and the newer one started after it. Stopping the older one
    // must leave the tracker eligible because the newer one is now tracked.
    tracker.onActivityResumed(older);
    tracker.onActivityStarted(newer);
    tracker.onActivityStopped(older);
    assertTrue(tracker.isActivityEligible());
    assertNotNull(tracker.displayState);

    // Only stopping the most recent activity clears both eligibility and displayState while the
    // flag is on.
    tracker.onActivityStopped(newer);
    assertFalse(tracker.isActivityEligible());
    assertNull(tracker.displayState);
  }

  @Test
  public void flagOffKeepsLastSizeAfterDestroy() {
    ActivityLifecycleTracker2 tracker =
        new ActivityLifecycleTracker2(RuntimeEnvironment.getApplication(), a -> true, flags(false));
    Activity activity = Robolectric.buildActivity(Activity.class).get();

    // Pre-creation alone sets no displayState; the assertion after destroy shows that creation
    // sets it.
    tracker.onActivityPreCreated(activity, null);
    assertNull(tracker.displayState);
    tracker.onActivityCreated(activity, null);
    tracker.onActivityDestroyed(activity);

    // With the flag off, destroy ends eligibility but keeps the last displayState.
    assertFalse(tracker.isActivityEligible());
    assertNotNull(tracker.displayState);
  }
}
