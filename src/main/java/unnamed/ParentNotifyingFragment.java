/*
 * Base fragment that can close an enclosing DialogFragment. On a configuration change it reads a
 * lazily computed boolean. When that value is false and the parent is not an ActionsHostFragment,
 * it dismisses the parent dialog through notifyParentDismiss.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

public class ParentNotifyingFragment extends Fragment {
    /**
     * Computed through kotlin.Lazy when onConfigurationChanged first reads it.
     */
    private final kotlin.Lazy conditionSupplier = new LazyBooleanProvider(new ThunkFunction(this, 8));

    public ParentNotifyingFragment() {
    }

    /**
     * Does nothing when there is no parent or the parent is not a DialogFragment.
     */
    public final void notifyParentDismiss() {
        Fragment parentFragment = getParentFragment();
        DialogFragment baseDialogFragment = null;
        if (parentFragment instanceof DialogFragment) {
            baseDialogFragment = (DialogFragment) parentFragment;
        }
        if (baseDialogFragment != null) {
            baseDialogFragment.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        // getClass throws NullPointerException for a null context. The cast below also needs the
        // context to be an Activity, or a ClassCastException is thrown.
        context.getClass();
        super.onAttach(context);
        Activity activity = (Activity) context;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
        super.onConfigurationChanged(configuration);
        // Dismissal is skipped when the lazy value is true or when the parent is an
        // ActionsHostFragment.
        if (!((Boolean) this.conditionSupplier.getValue()).booleanValue() && !(getParentFragment() instanceof ActionsHostFragment)) {
            notifyParentDismiss();
        }
    }
}
