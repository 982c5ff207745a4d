/*
 * Holds one int fixed at construction; the class is open to subclassing.
 */
package unnamed;

public class ValueHolder10 {
    public final int value;

    public ValueHolder10(int result) {
        value = result;
    }
}
