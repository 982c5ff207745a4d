/*
 * Base node carrying an integer index, printed as a four-character code.
 */
package unnamed;

class IndexNode {
    public final int index;

    public IndexNode(int i) {
        this.index = i;
    }

    @Override
    public String toString() {
        return SharedHelpers.fourCcToString(this.index);
    }
}
