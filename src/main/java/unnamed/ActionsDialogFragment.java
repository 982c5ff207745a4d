/*
 * Shows the live chat context menu inside a cancelable AlertDialog. onCreate parses the endpoint
 * from the "navigation_endpoint" argument and copies its displayState. onCreateDialog inflates the
 * content, starts the menu fetch with a CallbackRouter and wraps the view in an AlertDialog with a
 * fixed title. onItemClicked handles a chosen row: it dispatches the item, logs a generic click
 * and closes the dialog.
 */
package unnamed;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public final class ActionsDialogFragment extends InjectableClockDialogFragment {
    public LiveChatContextMenuController actionHandler;
    public LinearLayout container;
    public DisplayState displayState = DisplayState.defaultCert;
    public PlaybackSession3 interactionHandler;
    private CommandProto navigationEndpoint;
    public Activity hostActivity;
    public View headerView;
    public ContextMenuRepository repository;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because AlertDialog.Builder.setView attaches the view itself.
        View inflate = LayoutInflater.from(this.hostActivity).inflate(2131624393, null);
        this.headerView = inflate.findViewById(2131429848);
        this.container = (LinearLayout) inflate.findViewById(2131429262);
        ContextMenuRepository contextMenuRepository = this.repository;
        // The fetch starts while the dialog is being built, so the callback fills headerView and
        // container after the dialog already exists.
        contextMenuRepository.fetch(contextMenuRepository.buildRequest(this.navigationEndpoint), new CallbackRouter(this, 10));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.hostActivity);
        dialogBuilder.setTitle(2132018338);
        dialogBuilder.setView(inflate);
        dialogBuilder.setCancelable(true);
        return dialogBuilder.create();
    }

    /**
     * True only while the lifecycle state is RESUMED or later, so it is false before resume and
     * after pause.
     */
    public final boolean initContext() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public final void onItemClicked(TaggedValue4 taggedValue4, LayersInteractionLogger layersInteractionLogger) {
        LiveChatContextMenuController liveChatContextMenuController = this.actionHandler;
        // With no action handler the item is neither dispatched nor logged, but the dialog still
        // closes below.
        if (liveChatContextMenuController != null) {
            liveChatContextMenuController.dispatchCommand(taggedValue4);
            layersInteractionLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(SpanUtils.getVisualElementData(taggedValue4), null), null);
        }
        super.dismissInternal(false, false, false);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.hostActivity = activity;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation 2 is landscape. Unless the screen counts as large, rotating to landscape
        // closes the dialog without a state-loss check.
        if (!DisplayUtils.isLargeScreen(this.hostActivity) && newConfig.orientation == 2) {
            super.dismissInternal(false, false, false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommandProto commandProto = this.navigationEndpoint;
        // The endpoint is parsed only once. Missing arguments close the dialog and leave
        // displayState at DisplayState.defaultCert.
        if (commandProto == null) {
            Bundle arguments = getArguments();
            if (arguments == null) {
                super.dismissInternal(false, false, false);
                return;
            }
            commandProto = CommandUtil.parseCommand(arguments.getByteArray("navigation_endpoint"));
            this.navigationEndpoint = commandProto;
        }
        this.displayState = commandProto.displayState;
    }
}
