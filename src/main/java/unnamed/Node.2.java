package unnamed;

/**
 * Base tree node. toString renders the index as a four-character code.
 */
class Node {
    public final int index;

    public Node(int i) {
        this.index = i;
    }

    @Override
    public String toString() {
        return SharedHelpers.fourCcToString(this.index);
    }
}
