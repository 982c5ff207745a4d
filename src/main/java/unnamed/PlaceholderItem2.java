/*
 * Stateless type. Both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public final class PlaceholderItem2 {
    public PlaceholderItem2() {
    }

    public PlaceholderItem2(int i) {
    }
}
