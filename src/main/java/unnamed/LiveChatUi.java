/*
 * Contract for the live chat UI surface. It covers starting, stopping, pausing, resuming, showing
 * and hiding it, and binding models, items and item lists into it. It also takes events and
 * commands, text, a delay, a listener and a controller, and it can scroll to the end and report
 * whether it is shown or active.
 */
package unnamed;

import java.time.Duration;

import java.util.List;

public interface LiveChatUi {

    public void start();

    public void stop();

    public void pause();

    public void resume();

    public void handleEvent(EventPayloadMessage event);

    public void show();

    public void bindModel(UiModel model);

    public void setItems(List items);

    public void setListener(LiveChatListener listener);

    public void setEnabled(boolean enabled);

    public void hide();

    public void clear();

    public void handleCommand(CommandProto command);

    public void bindItemList(ItemListMessage5 itemList);

    public void setText(CharSequence text);

    /**
     * The delay is given as a java.time Duration.
     */
    public void setDelay(Duration delay);

    public void scrollToEnd();

    public boolean isShown();

    public boolean isActive();

    public void attach(LiveChatController controller);
}
