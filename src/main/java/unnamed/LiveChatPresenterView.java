package unnamed;

/**
 * Inherits refresh() and adds attach, detach and handlers for endpoints and headers.
 */
public interface LiveChatPresenterView extends LiveChatRefreshable {
    public void attach();
    public void setHeader(SuperChatHeader superChatHeader);
    public void detach();
    public void handleEndpoint(CommandProto endpoint);
    public void setPollManager(LiveChatPollManager interactivityRefresher);

}
