/*
 * Formats the current node for debugging: its first nine goal weights in brackets, then the node
 * itself.
 */
package unnamed;

final class EntryPrinter {
    SortableNode current;
    final NodeGroup owner;

    public EntryPrinter(NodeGroup owner) {
        this.owner = owner;
    }

    @Override
    public final String toString() {
        String str = "[ ";
        // With no current node the result is "[ ] null".
        if (this.current != null) {
            for (int i = 0; i < 9; i++) {
                str = str + this.current.goalWeights[i] + " ";
            }
        }
        return str + "] " + this.current;
    }
}
