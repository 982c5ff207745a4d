/*
 * Fills the close confirmation bottom sheet from a CloseConfirmationConfig. Rows whose text id is
 * set get a tinted icon, a label, a content description and a click handler; the rest are hidden.
 * Depending on an experiment flag, the sheet is driven either by the inherited dialog, with a
 * confirmation row that hides it, or by a tagged ReshootExitFragment set up with the same config
 * and host. hideConfirmation dismisses whichever of the two is in use.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Optional;

// Bottom sheet content for confirming close/re-shoot actions.
public final class CloseConfirmationView extends BottomSheetController2 {
  private final Context context;
  public final FragmentManager fragmentManager;
  public final CloseConfirmationHost host;
  public final CloseConfirmationConfig config;
  public final StyleProvider styleProvider;
  public final View view;
  public final ExperimentFlags2 experiments;

  public CloseConfirmationView(Context context, FragmentManager fragmentManager, CloseConfirmationHost confirmationHost, CloseConfirmationConfig config, StyleProvider styleProvider, ExperimentFlags2 experiments) {
    super(context, fragmentManager, Optional.empty(), config.immersive);
    this.context = context;
    this.fragmentManager = fragmentManager;
    this.host = confirmationHost;
    this.config = config;
    this.styleProvider = styleProvider;
    this.experiments = experiments;
    this.view = LayoutInflater.from(context).inflate(2131624089, null);
    if (config.hasReshootText()) {
      ImageView viewById = (ImageView) this.view.findViewById(2131427947);
      new DrawableTinter(context);
      // An icon id of 0 leaves the layout's own image in place.
      if (config.reshootIcon != 0) {
        Drawable colorful = context.getDrawable(config.reshootIcon);
        // When no drawable is returned, the raw resource is set without tint.
        if (colorful != null) {
          DrawableTinter.applyTint(colorful, CommonUtils3.getColorAttr(context, 2130971035));
          viewById.setImageDrawable(colorful);
        } else {
          viewById.setImageResource(config.reshootIcon);
        }
      }
      View reshootLayout = this.view.findViewById(2131427946);
      reshootLayout.setContentDescription(context.getText(config.reshootText));
      ((TextView) this.view.findViewById(2131427948)).setText(config.reshootText);
      // Type 0 of ClickHandler5 calls host.close() on this view.
      reshootLayout.setOnClickListener(new ClickHandler5(this, 0));
      reshootLayout.setVisibility(0);
    } else {
      // 8 is View.GONE, so the hidden row takes no space.
      hideView(2131427946);
    }
    if (config.hasExitText()) {
      ImageView exitIcon = (ImageView) this.view.findViewById(2131427944);
      new DrawableTinter(context);
      if (config.exitIcon != 0) {
        Drawable colorful = context.getDrawable(config.exitIcon);
        if (colorful != null) {
          DrawableTinter.applyTint(colorful, CommonUtils3.getColorAttr(context, 2130971035));
          exitIcon.setImageDrawable(colorful);
        } else {
          exitIcon.setImageResource(config.exitIcon);
        }
      }
      View exitLayout = this.view.findViewById(2131427943);
      exitLayout.setContentDescription(context.getText(config.exitText));
      ((TextView) this.view.findViewById(2131427945)).setText(config.exitText);
      exitLayout.setOnClickListener(new DropdownClickListener(5));
      exitLayout.setVisibility(0);
    } else {
      hideView(2131427943);
    }
    // Without the fragment bottom sheet, the confirmation row, if present, is shown with a tinted
    // icon. Clicking it runs ClickHandler5 type 1, which hides this sheet; absent views are
    // skipped.
    if (!experiments.useFragmentBottomSheet()) {
      View confirmationView = this.view.findViewById(2131427940);
      View reshootItemsView = this.view.findViewById(2131427941);
      if (confirmationView != null) {
        ImageView confirmationIcon = (ImageView) this.view.findViewById(2131427942);
        if (confirmationIcon != null) {
          confirmationIcon.setImageDrawable(UiHelpers.tintDrawableFromResource(context, IconSource.PRIMARY_ICON, 2130971035, styleProvider));
        }
        confirmationView.setVisibility(0);
        if (reshootItemsView != null) {
          reshootItemsView.setVisibility(0);
        }
        confirmationView.setOnClickListener(new ClickHandler5(this, 1));
      }
    } else {
      // The returned fragment is not kept; the call only sets up the fragment if one is already
      // registered under its tag.
      getCloseConfirmationFragment();
    }
  }

  private final void hideView(int viewId) {
    this.view.findViewById(viewId).setVisibility(8);
  }

  /**
   * Returns null when no fragment carries the tag; otherwise the fragment is set up again on every
   * call before being returned.
   */
  public final ReshootExitFragment getCloseConfirmationFragment() {
    ReshootExitFragment dialogFragment = (ReshootExitFragment) this.fragmentManager.findFragmentByTag("CreationCloseConfirmationBottomSheetFragment");
    if (dialogFragment != null) {
      dialogFragment.setup(this.config, this.host, this.styleProvider, this);
    }
    return dialogFragment;
  }

  @Override
  public final void hideConfirmation() {
    // In fragment mode, the sheet is dismissed synchronously only if it is found and still added;
    // otherwise the inherited dialog is dismissed.
    if (this.experiments.useFragmentBottomSheet()) {
      ReshootExitFragment fragment = (ReshootExitFragment) this.fragmentManager.findFragmentByTag("CreationCloseConfirmationBottomSheetFragment");
      if (fragment != null && fragment.isAdded()) {
        fragment.dismissNow();
      }
    } else {
      this.dialog.dismiss();
    }
  }
}
