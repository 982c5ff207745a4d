/*
 * Holds two objects in final fields, each set once by the constructor.
 */
package unnamed;

public final class Pair5 {
	public final Object second;
    public final Object first;

    public Pair5(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
