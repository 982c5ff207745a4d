/*
 * Provides one shared instance, PLACEHOLDER, made through the constructor whose int argument is
 * ignored.
 */
package unnamed;

public final class Placeholder4 {
    public static final Placeholder4 PLACEHOLDER;

    static {
        PLACEHOLDER = new Placeholder4(0);
    }

    public Placeholder4() {
    }

    public Placeholder4(int unused) {
    }
}
