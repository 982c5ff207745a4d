/*
 * Adds open and close calls and state queries for open, expanded, focused and available to the
 * basic chat controls.
 */
package unnamed;

public interface LiveChatPlaybackControls extends LiveChatControls {

    public boolean isOpen();

    public boolean isExpanded();

    public boolean isFocused();

    public boolean isAvailable();

    public void open();

    public void close();
}
