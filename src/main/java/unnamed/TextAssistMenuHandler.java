/*
 * Handles text selection menu clicks by sending a RemoteAction from the pending
 * TextClassification. The text assist item sends the first action, and ids 10000 to 10999 send the
 * action at that offset.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.util.Log;
import android.view.ActionMode;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class TextAssistMenuHandler {
    public static boolean onTextAssistMenuItemClicked(final SelectionHost selectionHost, final MenuItem menuItem, final ActionMode actionMode) {
        int itemId = menuItem.getItemId();
        boolean handled = true;
        if (itemId == android.R.id.textAssist) {
            // selectionHost must be a TextSelectionController or the cast throws. A pending tag of
            // any other type sends nothing.
            final Object pendingTag = ((TextSelectionController)selectionHost).pendingTag;
            if (pendingTag instanceof TextClassification) {
                final List<RemoteAction> actions = ((TextClassification)pendingTag).getActions();
                if (!actions.isEmpty()) {
                    try {
                        actions.get(0).getActionIntent().send();
                    }
                    catch (PendingIntent.CanceledException ex) {
                        Log.e("TextSelection", "Failed to execute primary remote assistant action", ex);
                    }
                }
            }
            // The action mode is finished even when no action was sent or sending failed.
            actionMode.finish();
        }
        else if (itemId >= 10000 && itemId < 11000) {
            final Object pendingTag = ((TextSelectionController)selectionHost).pendingTag;
            if (pendingTag instanceof TextClassification) {
                // For example, item 10002 selects actions.get(2); an index past the end of the
                // list sends nothing.
                itemId -= 10000;
                final List<RemoteAction> actions = ((TextClassification)pendingTag).getActions();
                if (itemId < actions.size()) {
                    try {
                        actions.get(itemId).getActionIntent().send();
                    }
                    catch (PendingIntent.CanceledException ex) {
                        Log.e("TextSelection", "Failed to execute remote assistant action", ex);
                    }
                }
            }
            actionMode.finish();
        }
        else {
            // Any other item returns false, so the click stays unhandled here.
            handled = false;
        }
        return handled;
    }
}
