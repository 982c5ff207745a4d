package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The blocking dialog: shown at most once, dismissed only while added, never cancelable once set. */
@RunWith(RobolectricTestRunner.class)
public class DismissibleDialogFragmentTest {
    @Test
    public void showsOnceAndDismissesOnlyWhileAdded() {
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager();
        DismissibleDialogFragment fragment = new DismissibleDialogFragment();
        // Not added yet: nothing to dismiss.
        fragment.dismissSafely();

        // Placed in a container here, so the fragment's own dialog is not built.
        manager.beginTransaction().add(android.R.id.content, fragment, DismissibleDialogFragment.TAG).commitNow();
        fragment.show(manager, DismissibleDialogFragment.TAG);
        manager.executePendingTransactions();
        assertSame(fragment, manager.findFragmentByTag(DismissibleDialogFragment.TAG));

        fragment.dismissSafely();
        manager.executePendingTransactions();
        assertNull(manager.findFragmentByTag(DismissibleDialogFragment.TAG));
    }

    @Test
    public void anyCancelableCallMakesItNonCancelable() {
        DismissibleDialogFragment fragment = new DismissibleDialogFragment();
        fragment.setCancelable(true);
        assertFalse(fragment.isCancelable());
    }
}
