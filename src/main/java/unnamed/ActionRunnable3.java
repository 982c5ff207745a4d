/*
 * Runs one of twenty-one fixed actions on a held target, chosen by the kind code given at
 * construction, so one Runnable class can be posted to handlers and schedulers for many fragments
 * and helpers. run() casts target to the type its kind expects, so pairing a kind with a target of
 * another type fails with ClassCastException only when the runnable runs. Kinds 0 to 19 are
 * matched exactly, and every other value, negative ones included, falls to the default branch.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Optional;

public final class ActionRunnable3 implements Runnable {
  /**
   * Selects the branch taken in run(); it is fixed for the life of the object.
   */
  private final int kind;
  public final Object target;

  public ActionRunnable3(ShowListener target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public ActionRunnable3(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ((BrowseFragment) target).refresh();
        break;
      case 1:
        ExtendedFloatingActionButton extendedFab =
            ((AbstractDetailPageFragment) target).extendedFab;
        if (extendedFab != null) {
          extendedFab.setVisibility(View.GONE);
        }
        break;
      case 2:
        BrowseFragment fragment = (BrowseFragment) target;
        // While the fragment is paused, the refresh is only recorded in deferredRefresh instead of
        // being run now.
        if (fragment.isPaused) {
          fragment.deferredRefresh = true;
        } else {
          fragment.refresh();
        }
        break;
      case 3:
        ((BrowseFragment) target).refresh();
        break;
      case 4:
        ResumeListener listener = (ResumeListener) target;
        BrowseFragment browseFragment = listener.fragment;
        // With the flag on, the page reloads through loadBrowse using the navigation URL after
        // MusicRendererUtils.attachQueryParam. With it off, requestBrowse is called with the same
        // first two arguments, true and 5.
        if (browseFragment.toggleFlags.getBooleanFlagSafe(
            14,
            45680269L,
            false)) {
          browseFragment.loadBrowse(
              true,
              5,
              Optional.of(
                  MusicRendererUtils.attachQueryParam(
                      browseFragment.model.getNavigationUrl(),
                      browseFragment.endpointResolver)));
        } else {
          browseFragment.requestBrowse(true, 5);
        }
        break;
      case 5:
        ((HistoryFragment) target).navigationHelper.post(new RestartEvent(0));
        break;
      case 6:
        ((BrowseFragment) target).requestBrowse(true, 1);
        break;
      case 7:
        ((BrowseUnlimitedFragment) target).sessionTracker.post(new RestartEvent(0));
        break;
      case 8:
        ((DefaultBrowseFragment) target).navigationEventBus.post(new RestartEvent(0));
        break;
      case 9:
        ((ExploreFragment) target).sharedPreferences.post(new RestartEvent(0));
        break;
      case 10:
        ((ResponseModelFragment) target).clickHandler.post(new RestartEvent(0));
        break;
      case 11:
        ((ShelfTabFragment) target).navigator.post(new RestartEvent(0));
        break;
      case 12:
        ActionCallback3 actionCallback = (ActionCallback3) target;
        // The fragment is reached through the callback's own target field, which must hold a
        // ShelfTabFragment.
        ShelfTabFragment shelfTabFragment = (ShelfTabFragment) actionCallback.target;
        BaseLoadable baseLoadable = shelfTabFragment.model;
        // Without a model, nothing is flagged or rebound. Otherwise flag 2 is added before
        // bindModel, so the presenter receives the already flagged model.
        if (baseLoadable != null) {
          baseLoadable.addFlags(2);
          shelfTabFragment.shelfPresenter.bindModel(shelfTabFragment.model, 5);
        }
        break;
      case 13:
        ((FeatureConstants) target).eventBus.post(new RestartEvent(0));
        break;
      case 14:
        ((LibraryBrowseFragment) target).hostActivityHelper.post(new RestartEvent(0));
        break;
      case 15:
        ((LibraryBrowseFragment) ((FragmentHolder) target).fragment).scrollToTop();
        break;
      case 16:
        ((TopLevelBrowseFragment) target).tabListener.post(new RestartEvent(0));
        break;
      case 17:
        ((ZeroPrefixResponseCache) target).clearSuggestions();
        break;
      case 18:
        // The edit handler is found through the ShowListener's target, and no keyboard is
        // requested while its name field is null.
        EditText nameField = ((PlaylistEditHandler) ((ShowListener) target).target).nameField;
        if (nameField != null) {
          UiUtil.showSoftInput2(nameField);
        }
        break;
      case 19:
        ((PendingActionHandler) target).clearPending();
        break;
      default:
        UiUtil.showSoftInput2(((NameInputDialogCommand) target).nameInput);
        break;
    }
  }
}
