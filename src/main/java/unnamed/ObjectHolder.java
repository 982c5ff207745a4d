/*
 * Mutable holder for one object; both constructors leave value null.
 */
package unnamed;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }

    public ObjectHolder(int i) {
    }
}
