/*
 * Closes the composer dialog when a Completable is subscribed to and completes the subscriber once
 * the dialog is closed. It finds the dialog through a controller held by DisplaySyncResolver,
 * optionally looking it up by fragment tag, and then either closes it at once or first waits for
 * the soft keyboard to go. Two experiment flags decide the path. Every path ends by running the
 * completion action, either directly or from an insets callback installed on the dialog's decor
 * view.
 */
package unnamed;
import io.reactivex.CompletableOnSubscribe;
import androidx.fragment.app.DialogFragment;
import io.reactivex.CompletableEmitter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.View.OnApplyWindowInsetsListener;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.InputMethodManager;

public final class ComposerKeyboardDismisser implements CompletableOnSubscribe {
    public final DisplaySyncResolver controllerHolder;

    public ComposerKeyboardDismisser(DisplaySyncResolver controllerHolder1) {
        controllerHolder = controllerHolder1;
    }

    @Override
    public final void subscribe(CompletableEmitter afterClose) {
        // Runs when the dismissal is finished; each branch below either calls it directly or
        // passes it to an insets listener that calls it later.
        Runnable afterClose1 = new DeferredAction3(afterClose, 17);

        ComposerDialogController controller = (ComposerDialogController) controllerHolder.owner;
        ComposerDialogController container = controller;
        ExperimentFlags experimentFlags = container.host;

        // With this flag on, a missing cached dialog is looked up by the tag "composer_fragment"
        // and cached on the controller, so later subscriptions skip the search; this assumes the
        // context is a FragmentActivity.
        if (experimentFlags.getBooleanFlagSafe(11, 45720992L, false) &&
                container.dialogFragment == null) {
            Context context = container.context;
            FragmentActivity appCompatActivity = (FragmentActivity) context;
            Fragment fragment = appCompatActivity.getSupportFragmentManager().findFragmentByTag("composer_fragment");
            if (fragment != null && fragment instanceof DialogFragment) {
                DialogFragment composerDialogFragment = (DialogFragment) fragment;
                container.dialogFragment = composerDialogFragment;
            }
        }

        // Without a dialog there is nothing to close, so the subscriber completes immediately.
        if (container.dialogFragment == null) {
            afterClose1.run();
        } else if (!experimentFlags.getBooleanFlagSafe(10, 45693223L, false)) {
            // With the second flag off, the dialog is dismissed without waiting for the keyboard.
            container.dismissDialog();
            afterClose1.run();
        } else {
            DialogFragment dialogFragment = container.dialogFragment;
            boolean isDialogActive = ComposerDialogController.isDialogActive(dialogFragment);
            if (!isDialogActive) {
                afterClose1.run();
            } else {
                DialogFragment dialogFragment1 = container.dialogFragment;
                // Making the dialog non-cancelable keeps the user from closing it while the
                // keyboard animation is still pending.
                dialogFragment1.setCancelable(false);
                Dialog dialog = container.dialogFragment.getDialog();
                // The getClass calls throw NullPointerException if the dialog or its window is
                // missing, before any listener is installed.
                dialog.getClass();
                Window window = dialog.getWindow();
                window.getClass();
                View view = window.getDecorView();

                // The insets listener finishes the dismissal once the keyboard has gone.
                int i = Build.VERSION.SDK_INT;
                // API 30 and above can observe the keyboard animation directly; older versions
                // watch inset changes instead, and both are given the controller and completion
                // action.
                if (i >= 30) {
                    WindowInsetsAnimation.Callback callback = new InsetsAnimationCallback(container, afterClose1);
                    view.setWindowInsetsAnimationCallback(callback);
                } else {
                    OnApplyWindowInsetsListener windowInsetsApplier =
                            new WindowInsetsApplier(container, afterClose1);
                    view.setOnApplyWindowInsetsListener(windowInsetsApplier);
                }

                boolean darkThemeRoot = UiUtil.isDarkThemeRoot(view);
                // When isDarkThemeRoot returns true the keyboard is hidden and the installed
                // listener completes later; otherwise the dialog is dismissed and completion runs
                // at once.
                if (darkThemeRoot) {
                    Context context1 = container.context;
                    Object systemService = context1.getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    inputMethodManager.getClass();
                    IBinder windowToken = view.getWindowToken();
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                } else {
                    container.dismissDialog();
                    afterClose1.run();
                }
            }
        }
    }
}
