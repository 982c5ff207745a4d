/*
 * Keeps at most one composer dialog fragment for an activity context. show records the request,
 * dismisses any fragment already tagged composer_fragment, and packs the element and options into
 * an argument bundle. It then shows a new ComposerFragment unless the fragment manager has already
 * saved its state. dismissDialog clears the held fragment first, and calls dismissNow only when
 * the activity is alive and isDialogActive confirms that the fragment is attached and usable.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle.State;

public final class ComposerDialogController {
  public ElementProto element;
  public InteractionLogger2 eventSink;
  public HintRenderer hintRenderer;
  public String hintLabel;
  public boolean transparentBackground;
  public boolean animateWithKeyboard;
  /**
   * Holds the fragment most recently created by show; dismissDialog sets it back to null.
   */
  public ComposerDialogFragment dialogFragment;
  public final Context context;
  public final ExperimentFlags host;

  public ComposerDialogController(Context context, ExperimentFlags host) {
    this.context = context;
    this.host = host;
  }

  public final void dismissDialog() {
    if (dialogFragment == null) return;
    ComposerDialogFragment dialog = dialogFragment;
    // The field is cleared before the checks, so a later call never sees this fragment again, even
    // when it is not dismissed here.
    dialogFragment = null;
    if (!TextBinder.isActivityAlive(context) || !isDialogActive(dialog)) return;
    dialog.dismissNow();
  }

  /**
   * This check needs a dialog with a window, a fragment that is added, not being removed, and
   * created but not destroyed, and a manager whose state is not saved. dismissNow throws
   * IllegalStateException once state has been saved.
   */
  public static final boolean isDialogActive(ComposerDialogFragment dialogFragment) {
    return dialogFragment != null
        && dialogFragment.dialog != null
        && dialogFragment.dialog.getWindow() != null
        && dialogFragment.isAdded()
        && !dialogFragment.isRemoving()
        && !dialogFragment.getParentFragmentManager().isStateSaved()
        && dialogFragment.getLifecycle().getCurrentState().isAtLeast(State.CREATED)
        && dialogFragment.getLifecycle().getCurrentState() != State.DESTROYED;
  }

  public final void show(
      ElementProto element,
      InteractionLogger2 eventSink,
      HintRenderer hintRenderer,
      String hintLabel,
      boolean transparentBackground,
      boolean animateWithKeyboard) {
    this.element = element;
    this.eventSink = eventSink;
    this.hintRenderer = hintRenderer;
    this.hintLabel = hintLabel;
    this.transparentBackground = transparentBackground;
    this.animateWithKeyboard = animateWithKeyboard;

    // The context must be a FragmentActivity; any other context fails this cast with a
    // ClassCastException.
    FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    Fragment fragment = fragmentManager.findFragmentByTag("composer_fragment");
    // A fragment still registered under the tag is dismissed before the replacement is created,
    // and it must be a ComposerDialogFragment or the cast fails.
    if (fragment != null) {
      ((ComposerDialogFragment) fragment).dismiss();
    }

    // A null element throws here, after the fields above have already been overwritten.
    Objects.requireNonNull(element);
    Bundle extras = new Bundle();
    ProtoParsers.put(extras, "element", element);

    if (hintRenderer != null) {
      ProtoParsers.put(extras, "hintRenderer", hintRenderer);
    }
    if (hintLabel != null) {
      extras.putString("hintLabel", hintLabel);
    }

    extras.putBoolean("enableTransparentBackground", transparentBackground);
    extras.putBoolean("animateWithKeyboard", animateWithKeyboard);

    ComposerFragment composerFragment = new ComposerFragment();
    composerFragment.setArguments(extras);
    composerFragment.elementContext = eventSink;

    this.dialogFragment = composerFragment;

    // If state is already saved, the new fragment stays in dialogFragment but is not shown.
    if (!dialogFragment.isAdded()
        && !fragmentManager.isStateSaved()) {
      dialogFragment.show(fragmentManager, "composer_fragment");
    }
  }
}
