/*
 * Runs the header binders of SettingsHeadersController when settings load. With the experiment
 * flag on, it first requires an attached fragment with an activity and also binds header
 * visibility. With the flag off, it binds parent tools and headers without that check.
 */
package unnamed;
import androidx.fragment.app.Fragment;

/**
 * Loads and binds for settings.
 */
public final class SettingsHeadersLoader implements SettingsLoadedListener {
  public final SettingsHeadersController controller;

  public SettingsHeadersLoader(SettingsHeadersController controller) {
    this.controller = controller;
  }

  @Override
  public final void onSettingsLoaded() {
    SettingsHeadersController controller = this.controller;
    if (controller.flags.getBooleanFlagSafe(52, 45868965L, false)) {
      Fragment fragment = controller.fragment;
      if (fragment.isAdded() && fragment.getActivity() != null) {
        controller.bindParentTools();
        controller.bindHeaders();
        controller.bindHeaderVisibility();
      }
    } else {
      controller.bindParentTools();
      controller.bindHeaders();
    }
  }
}
