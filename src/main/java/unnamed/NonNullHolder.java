/*
 * Holds one value that getClass() in the constructor forces to be non-null.
 */
package unnamed;

public final class NonNullHolder {

    public final Object value;

    public NonNullHolder(Object value) {
        value.getClass();
        this.value = value;
    }
}
