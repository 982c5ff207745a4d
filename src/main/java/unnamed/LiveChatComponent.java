/*
 * Lookup point for the live chat parts, with one getter for each collaborator and lookup for any
 * other object by string id.
 */
package unnamed;

public interface LiveChatComponent {

  LiveChatController getChatState();

  LiveChatPollManager getSubscriptionState();

  InteractivityWidgetManager getBuyFlowHost();

  LiveChatAnimationHost getTimers();

  LiveChatUi getEngagementController();

  DelayedActionScheduler getActionHandler();

  ItemListAdapter getPresenter();

  CommandHandler7 getMessageStore();

  LiveChatPlaybackControls getOverlayController();

  Object lookup(String id);
}
