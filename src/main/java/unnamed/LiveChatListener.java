/*
 * Receives chat events, open and close changes, and tipping error state.
 */
package unnamed;

public interface LiveChatListener {

    public void onEvent(EventPayloadMessage event);

    public void onOpened();

    public void onClosed();

    public void onTippingStateChanged(boolean hasTippingError);
}
