/*
 * Shows the context menu for a live chat item when its command runs. Unless a flag turns
 * throttling off, taps within one second of the last accepted one are dropped. Another flag routes
 * the command through EndpointResolver, which loads the menu and hands the result to a
 * CallbackRouter. Otherwise the session holder's selected value picks a bottom sheet or a dialog,
 * and either fragment receives the serialized command under "navigation_endpoint" with the context
 * menu controller as its action handler.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public final class LiveChatItemMenuHandler implements CommandHandler2 {
    private final ExperimentFlags flagAccessor;
    private final SessionHolder2 sessionHolder;
    private final ExperimentFlags throttleFlags;

    public final ConditionalCommandHandler itemMenuProvider;
    private final LiveChatContextMenuController contextMenuController;

    public final Activity activity;
    private final EndpointResolver endpointResolver;

    private final LiveChatController liveChatController;

    private final Clock5 clock;
    /**
     * Clock millis of the last accepted tap. It starts at 0, so the first tap passes whenever the
     * clock reads at least 1000.
     */
    private long lastShownMillis = 0L;


    public LiveChatItemMenuHandler(Activity activity, LiveChatController liveChatController, LiveChatContextMenuController contextMenuController, SessionHolder2 sessionHolder, ExperimentFlags flagAccessor, EndpointResolver endpointResolver, ConditionalCommandHandler itemMenuProvider, Clock5 clock, ExperimentFlags throttleFlags) {
        this.activity = activity;
        this.liveChatController = liveChatController;
        this.contextMenuController = contextMenuController;
        this.sessionHolder = sessionHolder;
        this.flagAccessor = flagAccessor;
        this.endpointResolver = endpointResolver;
        this.itemMenuProvider = itemMenuProvider;
        this.clock = clock;
        this.throttleFlags = throttleFlags;
    }

    @Override
    public final void prepare(CommandProto command) {
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map args) {
        if (!this.throttleFlags.getBooleanFlagFromProvider(24, 45805349L)) {
            long now = this.clock.getMillis();
            // Ignore taps that arrive within a second of the last one.
            if (now - this.lastShownMillis < 1000L) {
                return;
            }

            // Only accepted taps move the mark. For example, with the mark at 5000, a tap at 5800
            // is dropped because 800 < 1000, while a tap at 6000 is accepted and becomes the new
            // mark.
            this.lastShownMillis = now;
        }

        this.liveChatController.getChatView();
        FragmentManager fragmentManager = ((FragmentActivity)this.activity).getSupportFragmentManager();
        if (this.flagAccessor.getBooleanFlagFromProvider(0, 45382597L)) {
            EndpointResolver resolver = this.endpointResolver;
            // The menu loaded for this command is delivered to a CallbackRouter built with this
            // handler and code 11.
            resolver.handleResult(resolver.loadMenu(command), new CallbackRouter(this, 11));
        } else {
            boolean useBottomSheet = ((FlagsMessage4)this.sessionHolder.primary).selected;
            LiveChatContextMenuController menuController = this.contextMenuController;
            if (useBottomSheet) {
                // getClass acts as a null check on the controller before it is stored as the
                // action handler.
                menuController.getClass();
                ActionsBottomSheetDialog bottomSheet = new ActionsBottomSheetDialog();
                Bundle arguments = new Bundle();
                byte[] endpointBytes = command.toByteArray();
                // The command travels as protobuf bytes inside the fragment arguments, which the
                // FragmentManager keeps with the fragment, unlike the plain actionHandler field.
                arguments.putByteArray("navigation_endpoint", endpointBytes);
                bottomSheet.setArguments(arguments);
                bottomSheet.actionHandler = menuController;
                bottomSheet.present(fragmentManager, "live_chat_item_context_menu_bottom_sheet_fragment");
            } else {
                ActionsDialogFragment dialog = new ActionsDialogFragment();
                Bundle arguments = new Bundle();
                byte[] endpointBytes = command.toByteArray();
                arguments.putByteArray("navigation_endpoint", endpointBytes);
                dialog.setArguments(arguments);
                dialog.actionHandler = menuController;
                // The two fragment types are registered under different tags.
                dialog.present(fragmentManager, "live_chat_item_context_menu_dialog");
            }
        }

    }
}
