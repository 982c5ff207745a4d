/*
 * Supplies live chat with its component, item list, chat id, response callback and request params.
 */
package unnamed;

public interface LiveChatHost {

    public LiveChatComponent getComponent();

    public ItemListMessage5 getItemList();

    public String getChatId();

    public ResponseCallback getResponseCallback();

    public String getParams();

}
