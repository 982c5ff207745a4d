/*
 * Holds the integer constant ZERO, which is set to 0 when the class is initialized.
 */
package unnamed;


import java.util.Arrays;

public final class Booleans {
    public static final int ZERO;

    static {
        ZERO = 0;
        java.util.Collections.unmodifiableList(Arrays.asList(new Boolean[]{Boolean.FALSE, Boolean.TRUE}));
    }
}
