/*
 * Two kinds coded 0 and 1; asString gives the code as text.
 */
package unnamed;

public enum ValueKind {
    DEFAULT_VALUE(0),
    IS_UAO(1);
    
    public final int value;

    ValueKind(int i) {
        value = i;
    }

    public final String asString() {
        return String.valueOf(value);
    }
}
