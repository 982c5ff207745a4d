/*
 * Subclass of LiveChatInputDialogController that passes every dependency to the superclass
 * unchanged and changes only showDialog. CollapsedTextView's first constructor takes it as host,
 * and that presenter's prepareLayout calls showDialog with its inflated collapsed layout, so the
 * extra step below runs on that path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import javax.inject.Provider;

public final class HeaderPanelView extends LiveChatInputDialogController {
    public HeaderPanelView(Context context,
                           PlaybackContext playbackContext,
                           Provider provider,
                           Activity activity,
                           LiveChatItemFactory itemFactory,
                           SessionHolder2 sessionComponent,
                           LiveChatEventBus eventBus,
                           NativeTextRowRenderer nativeTextRowRenderer,
                           LiveChatPanelFactory panelFactory,
                           Provider provider1,
                           SnackbarController snackbarController,
                           KeyboardController keyboardController,
                           EmojiPickerController emojiPickerController,
                           Supplier3 supplier,
                           LiveChatLogger logger,
                           PanelOverrides panelOverrides) {
        super(context, playbackContext, provider, activity, itemFactory, sessionComponent, eventBus, nativeTextRowRenderer, panelFactory, provider1, snackbarController, keyboardController, emojiPickerController, supplier, logger, panelOverrides);
    }

    @Override
    public void showDialog(View view, InputActionPanelRenderingContext inputActionPanelRenderingContext) {
        super.showDialog(view, inputActionPanelRenderingContext);
        // After the superclass shows the dialog, one view inside the shown layout is made
        // INVISIBLE (4) and keeps its space; the layout must contain that id, since findViewById
        // returns null otherwise and setVisibility would throw NullPointerException.
        view.findViewById(2131428430).setVisibility(4);
    }
}
