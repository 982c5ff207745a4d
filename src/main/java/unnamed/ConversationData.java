/*
 * Takes a one-time snapshot of a car-app ConversationItem, reading its id, title, self person,
 * icon, group flag, callback delegate, messages and actions through the item's getters when
 * constructed. isActive is set to true for every new instance.
 */
package unnamed;

import androidx.car.app.messaging.model.ConversationItem;
import androidx.car.app.messaging.model.ConversationCallbackDelegate;
import androidx.core.app.Person;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

import java.util.ArrayList;
import java.util.List;

public final class ConversationData {
    public final String conversationId;
    public final CarText title;
    public final Person selfPerson;
    public final CarIcon icon;
    public final boolean isGroup;
    public final ConversationCallbackDelegate callbacks;
    public final List actions;
    /**
     * Unlike the other fields this one is not final, so a caller may swap in another message list
     * after construction.
     */
    public List messages;
    public final boolean isActive;

    public ConversationData(ConversationItem conversation) {
        this.isActive = true;
        this.conversationId = conversation.getId();
        this.title = conversation.getTitle();
        this.selfPerson = conversation.getSelf();
        this.icon = conversation.getIcon();
        this.isGroup = conversation.isGroupConversation();
        this.callbacks = conversation.getConversationCallbackDelegate();
        this.messages = conversation.getMessages();
        // Wrapping in a new ArrayList gives this object its own actions list, so adding or
        // removing entries here leaves the list returned by getActions untouched.
        this.actions = new ArrayList(conversation.getActions());
    }
}
