/*
 * Callback that takes a TextProto; ButtonRowViewHolder passes it to its icon click listener.
 */
package unnamed;

public interface ItemCommandListener {
    void handleCommand(TextProto text);
}
