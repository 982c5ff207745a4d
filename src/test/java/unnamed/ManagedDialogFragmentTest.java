/*
 * Checks ManagedDialogFragment under Robolectric. Dismissing its dialog must remove the fragment.
 * Removing the fragment must dismiss the dialog and null its dialog field. After the activity is
 * recreated, the restored fragment keeps its cancelable and backStackId values and still has
 * showsDialog set. Each test adds the fragment with show and looks it up by the tag "dialog"
 * through the activity's support FragmentManager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** A fragment shown in its own dialog: closing either one closes the other, and its state survives. */
@RunWith(RobolectricTestRunner.class)
public class ManagedDialogFragmentTest {
    /**
     * commitNow runs the add synchronously, so the fragment is attached and its dialog is shown
     * before this returns; the tests read fragment.dialog right after.
     */
    private static ManagedDialogFragment show(FragmentActivity activity) {
        ManagedDialogFragment fragment = new ManagedDialogFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "dialog").commitNow();
        return fragment;
    }

    @Test
    public void dismissingTheDialogRemovesTheFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ManagedDialogFragment fragment = show(activity);
        Dialog dialog = fragment.dialog;
        assertTrue(dialog.isShowing());

        dialog.dismiss();
        // The fragment learns of the dismissal through posted work, so the main looper is idled
        // and pending transactions are run before the lookup by tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void removingTheFragmentClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ManagedDialogFragment fragment = show(activity);
        Dialog dialog = fragment.dialog;

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // hasBeenDismissed records that dismiss was called, which a false isShowing could not tell
        // apart from a dialog that was never shown.
        assertTrue(Shadows.shadowOf(dialog).hasBeenDismissed());
        assertNull(fragment.dialog);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void cancelableAndBackStackEntrySurviveRecreation() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ManagedDialogFragment fragment = show(controller.get());
        // These values are set after show, so the values checked after recreation can only come
        // from saved state and not from construction.
        fragment.cancelable = false;
        fragment.backStackId = 3;

        // recreate tears the activity down and builds a new one from its saved state; the fragment
        // is then looked up again rather than reused from the old reference.
        controller.recreate();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        ManagedDialogFragment restored = (ManagedDialogFragment) manager.findFragmentByTag("dialog");
        assertNotNull(restored);
        assertFalse(restored.cancelable);
        assertEquals(3, restored.backStackId);
        assertTrue(restored.showsDialog);
    }
}
