/*
 * Static helpers that route a command proto to the parts of a live chat component. handleAction
 * sends it only to the action handler. applyActionToViews sends it to the presenter and then to
 * each optional part that is present. applyActionToComponents reaches only the poll manager.
 * reportCount records a positive count for an identifier in an adapter.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class LiveChatActionUtils {
    public static final GoogleLogger logger;

    public static void handleAction(CommandProto command, LiveChatComponent component) {
        // No null check guards the action handler here, unlike in applyActionToViews, so the
        // component must supply one.
        component.getActionHandler().dispatchEvent(command);
    }

    public static void applyActionToViews(CommandProto command, LiveChatComponent component, boolean flag) {
        // The presenter is called first and without a check. Each later part is skipped when its
        // getter returns null.
        component.getPresenter().applyUpdate(command, flag);
        LiveChatAnimationHost animationHost = component.getTimers();
        if (animationHost != null) {
            animationHost.onAction(command);
        }
        LiveChatPollManager pollManager = component.getSubscriptionState();
        if (pollManager != null) {
            pollManager.handleCommand(command);
        }
        DelayedActionScheduler actionScheduler = component.getActionHandler();
        if (actionScheduler != null) {
            actionScheduler.dispatchEvent(command);
        }
        InteractivityWidgetManager widgetManager = component.getBuyFlowHost();
        if (widgetManager != null) {
            widgetManager.handleProtoUpdate(command);
        }
    }

    public static void applyActionToComponents(CommandProto command, LiveChatComponent component) {
        LiveChatPollManager pollManager = component.getSubscriptionState();
        if (pollManager != null) {
            pollManager.handleCommand(command);
        }
    }

    public static void reportCount(ItemListAdapter adapter, Identifier identifier, ItemCounter counter) {
        if (counter != null) {
            int count = counter.count;
            // A null counter, or a count of zero or less, records nothing.
            if (count > 0) {
                adapter.putPosition(identifier, count);
            }
        }
    }

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/livechat/action/LiveChatActionHandlerUtils");
    }
}
