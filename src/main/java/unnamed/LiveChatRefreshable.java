package unnamed;

/**
 * Single refresh entry point that LiveChatPresenterView extends.
 */
public interface LiveChatRefreshable {

    public void refresh();

}
