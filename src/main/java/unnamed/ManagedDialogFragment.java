/*
 * Hosts the fragment's view inside a Dialog it creates itself and ties that dialog to the Fragment
 * lifecycle. onGetLayoutInflater, or onActivityCreated as a fallback, creates the dialog, and
 * onActivityCreated moves the view into it. onStart shows the dialog, onStop hides it and
 * onDestroyView dismisses it. A dismissal from the dialog or from dismissInternal removes the
 * fragment by popping its back-stack entry or by a remove transaction. The viewDestroyed and
 * dismissed flags stop removal from running twice, and cancelable, showsDialog and backStackId
 * survive recreation through the saved-state bundle.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import androidx.fragment.app.FragmentTransaction;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import androidx.fragment.app.Fragment;

public class ManagedDialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    Dialog dialog;
    /**
     * Set when the fragment closes the dialog itself, so the dismiss callback that follows skips
     * removal; cleared in onStart whenever the dialog is shown.
     */
    boolean viewDestroyed;
    /**
     * Guards dismissInternal so it runs at most once per attachment; both onAttach overloads reset
     * it to false.
     */
    boolean dismissed;
    /**
     * -1 means no back-stack entry; a non-negative id makes dismissal pop that entry inclusively
     * instead of committing a remove.
     */
    int backStackId = -1;
    boolean showsDialog = true;
    boolean cancelable = true;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dismissed = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dismissed = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showsDialog = true;
        // Keys absent from the bundle fall back to the defaults, which is why onSaveInstanceState
        // writes only values that differ from them.
        if (bundle != null) {
            cancelable = bundle.getBoolean("android:cancelable", true);
            showsDialog = bundle.getBoolean("android:showsDialog", showsDialog);
            backStackId = bundle.getInt("android:backStackId", -1);
        }
    }

    /**
     * With z true the removal uses commitAllowingStateLoss, so it still succeeds after state is
     * saved, where commit() throws IllegalStateException.
     */
    final void dismissInternal(boolean z) {
        if (!this.dismissed) {
            this.dismissed = true;
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
                this.dialog = null;
            }
            // With viewDestroyed set, the dialog's own dismiss callback skips dismissInternal.
            this.viewDestroyed = true;
            if (this.backStackId >= 0) {
                getParentFragmentManager().popBackStack(this.backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                this.backStackId = -1;
                return;
            }
            FragmentManager parentFragmentManager = getParentFragmentManager();
            FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
            backStackRecord.remove(this);
            if (z) {
                backStackRecord.commitAllowingStateLoss();
            } else {
                backStackRecord.commit();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // viewDestroyed is set before dismiss so the resulting onDismiss does not try to
            // remove a fragment whose view is already going away.
            this.viewDestroyed = true;
            dialog.dismiss();
            this.dialog = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (!this.dismissed) {
            this.dismissed = true;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Only a dismissal the fragment did not start, such as one from the user, removes the
        // fragment, and it allows state loss.
        if (!this.viewDestroyed) {
            dismissInternal(true);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater;
        // Without showsDialog the view inflates normally; otherwise the dialog is created first so
        // the view inflates with the dialog's context. Feature 1 is Window.FEATURE_NO_TITLE.
        if (!this.showsDialog) {
            return super.onGetLayoutInflater(bundle);
        }
        this.dialog = createDialog();
        this.dialog.requestWindowFeature(1);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            layoutInflater = (LayoutInflater) dialog.getContext().getSystemService("layout_inflater");
        } else {
            layoutInflater = (LayoutInflater) getActivity().getSystemService("layout_inflater");
        }
        return layoutInflater;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Bundle bundle2 = dialog.onSaveInstanceState();
            if (bundle2 != null) {
                bundle.putBundle("android:savedDialogState", bundle2);
            }
        }
        // Only non-default values are written, matching the defaults used when onCreate reads them
        // back.
        if (!this.cancelable) {
            bundle.putBoolean("android:cancelable", false);
        }
        if (!this.showsDialog) {
            bundle.putBoolean("android:showsDialog", false);
        }
        int i = this.backStackId;
        if (i != -1) {
            bundle.putInt("android:backStackId", i);
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (this.showsDialog) {
            // The dialog usually already exists from onGetLayoutInflater; it is created here only
            // if that step did not run.
            if (this.dialog == null) {
                Dialog createDialog = createDialog();
                this.dialog = createDialog;
                createDialog.requestWindowFeature(1);
            }
            View view = getView();
            if (view != null) {
                // A view that already has a parent cannot become the dialog's content, so a
                // fragment added to a container view is rejected.
                if (view.getParent() == null) {
                    this.dialog.setContentView(view);
                } else {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                this.dialog.setOwnerActivity(activity);
            }
            this.dialog.setCancelable(this.cancelable);
            this.dialog.setOnDismissListener(this);
            this.dialog.setOnCancelListener(this);
            // Saved dialog state is restored after the content and listeners are in place.
            if (bundle != null) {
                Bundle bundle2 = bundle.getBundle("android:savedDialogState");
                if (bundle2 != null) {
                    this.dialog.onRestoreInstanceState(bundle2);
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            this.viewDestroyed = false;
            dialog.show();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // hide() keeps the dialog so the next onStart can show it again without rebuilding.
            dialog.hide();
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args) {
        super.dump(prefix, fileDescriptor, writer, args);
        writer.print(prefix);
        writer.println("DialogFragment:");
        writer.print(prefix);
        writer.print("  cancelable=");
        writer.print(this.cancelable);
        writer.print(" showsDialog=");
        writer.print(this.showsDialog);
        writer.print(" backStackId=");
        writer.println(this.backStackId);
        writer.print(prefix);
        writer.print("  dialog=");
        writer.println(this.dialog);
        writer.print(prefix);
        writer.print("  viewDestroyed=");
        writer.print(this.viewDestroyed);
        writer.print(" dismissed=");
        writer.print(this.dismissed);
        writer.print(" shownByMe=");
        writer.println(false);
    }

    /**
     * Theme 0 makes Dialog take the default dialog theme from the activity's context.
     */
    public final Dialog createDialog() {
        return new Dialog(getActivity(), 0);
    }
}
