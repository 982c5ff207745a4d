/*
 * Wraps a string so that toString returns it unchanged, null included.
 */
package unnamed;

public final class Description {
    private final String value;

    public Description(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
