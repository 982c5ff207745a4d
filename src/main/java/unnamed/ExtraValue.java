/*
 * Represents the result of looking up an extra as a code plus a value. get() returns the value
 * only for code 1, and only after isPresent or getCode has been called on that same instance. Two
 * shared valueless instances, with codes 3 and 2, are built when the class loads.
 */
package unnamed;

public final class ExtraValue {
    private static final ExtraValue NO_EXTRA;
    private static final ExtraValue PRESENT_EXTRA;
    private final int code;
    private final Object value;
    private boolean checked;

    public ExtraValue(int code, Object value, boolean checked) {
        this.code = code;
        this.value = value;
        this.checked = checked;
    }

    public static ExtraValue forCode(int i) {
        // Only an input of 2 selects the code-2 instance. For example, forCode(1) and forCode(3)
        // both return the code-3 instance.
        return i - 1 != 1 ? NO_EXTRA : PRESENT_EXTRA;
    }

    public final Object get() {
        if (!this.checked || this.code != 1) {
            throw new IllegalStateException("Calling get() without checking if the extra is present is an error");
        }
        return this.value;
    }

    public final boolean isPresent() {
        this.checked = true;
        return this.code == 1;
    }

    public final int getCode() {
        this.checked = true;
        return this.code;
    }

    static {
        NO_EXTRA = new ExtraValue(3, null, true);
        PRESENT_EXTRA = new ExtraValue(2, null, true);
    }
}
