/*
 * Text-selection action mode callback that adds one menu item when the TextView has a non-empty
 * selection at creation. Clicking that item starts a web search intent with the selected text as
 * the query. Clicks on other items return false and are left to default handling. When no activity
 * handles the search, a warning is logged and the click reports unhandled.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * An action mode callback for a {@link TextView} that offers an extra option to search the
 * selected text in a browser.
 */
public final class SearchInBrowserActionModeCallback extends ActionMode.Callback2 {
	private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/elements/contrib/ActionModeCallbackWithBrowserOpen");

  private final TextView textView;

  public SearchInBrowserActionModeCallback(TextView searchTextView) {
    textView = searchTextView;
  }

  @Override
  public void onDestroyActionMode(ActionMode mode) {}

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    // The selection is checked only here; onPrepareActionMode does not re-check it before the menu
    // is shown again.
    if (getSelectedText().length() != 0) {
      menu.add(0, 2131428418, 99, textView.getContext().getString(2132017588));
    }
    // Returning true lets the action mode start even when no item was added.
    return true;
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return true;
  }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    return item.getItemId() == 2131428418 && searchInBrowser();
  }

  /** @return highlighted query in the text view. */
  private CharSequence getSelectedText() {
    TextView text = textView;
    CharSequence content = text.getText();
    int selStart = text.getSelectionStart();
    int selEnd = text.getSelectionEnd();
    // Returns empty for no selection (-1), a bare caret with start equal to end, reversed bounds,
    // or bounds past the text. For example, in "hello world" a selection from 6 to 11 returns
    // "world".
    if (selStart < 0 || selEnd < 0 || selStart >= content.length() || selEnd > content.length()
        || selStart >= selEnd) {
      return "";
    } else {
      return content.subSequence(selStart, selEnd);
    }
  }

  /**
   * Opens a search app with highlighted query in the text view.
   *
   * @return true if search was activated
   */
  private boolean searchInBrowser() {
    Context context = textView.getContext();
    Intent searchIntent =
        new Intent(Intent.ACTION_WEB_SEARCH)
            .putExtra(
                SearchManager.EXTRA_NEW_SEARCH, true)
            .putExtra(
                SearchManager.QUERY, getSelectedText().toString())
            .putExtra("com.android.browser.application_id", context.getPackageName())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      context.startActivity(searchIntent);
    } catch (ActivityNotFoundException e) {
      SharedHelpers.logDebugWithCause(logger.atWarning(),
                  "No activity found to handle web search",
                  "com/google/android/libraries/elements/contrib/ActionModeCallbackWithBrowserOpen",
			            "searchInBrowserForHighlightedQuery",
                  'c',
                  "ActionModeCallbackWithBrowserOpen.java",
                  e);

      return false;
    }
    return true;
  }
}
