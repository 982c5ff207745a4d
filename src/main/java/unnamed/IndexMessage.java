/*
 * A type 3 message carrying a single count.
 */
package unnamed;

public final class IndexMessage extends TypedMessage {
    public final int count;

    public IndexMessage(int i) {
        super(3);
        this.count = i;
    }
}
