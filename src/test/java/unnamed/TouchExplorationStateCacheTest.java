/*
 * Tests TouchExplorationStateCache. The first read asks the AccessibilityManager, and every later
 * read returns that same answer until invalidate() clears it. The following read then asks the
 * manager again. Robolectric's shadow of the manager sets the system state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * LayoutInfoProvider reports touch exploration from this cache, and TouchExplorationListener
 * invalidates it whenever the system state changes, so the next layout rereads it.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchExplorationStateCacheTest {
    private AccessibilityManager manager() {
        Context context = RuntimeEnvironment.getApplication();
        // The application's own AccessibilityManager. shadowOf gives the tests control over its
        // touch-exploration flag.
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Test
    public void firstReadAsksTheManager() {
        AccessibilityManager manager = manager();
        shadowOf(manager).setTouchExplorationEnabled(true);
        // The result is a boxed Boolean, so it is compared with Boolean.TRUE.
        assertEquals(Boolean.TRUE, new TouchExplorationStateCache(manager).isTouchExplorationEnabled2());
    }

    @Test
    public void valueStaysCachedUntilInvalidated() {
        AccessibilityManager manager = manager();
        shadowOf(manager).setTouchExplorationEnabled(false);
        TouchExplorationStateCache cache = new TouchExplorationStateCache(manager);
        assertEquals(Boolean.FALSE, cache.isTouchExplorationEnabled2());

        // The system state changes, but the cache is not told, so it still answers false.
        shadowOf(manager).setTouchExplorationEnabled(true);
        assertEquals(Boolean.FALSE, cache.isTouchExplorationEnabled2());

        // After invalidation, the next read goes back to the manager and picks up true.
        cache.invalidate();
        assertEquals(Boolean.TRUE, cache.isTouchExplorationEnabled2());
    }
}
