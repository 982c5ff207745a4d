/*
 * Holds one shared ComponentFactory3, created with argument 2 when the class is initialized.
 */
package unnamed;

public final class Constants2 {
    public static final ComponentFactory3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ComponentFactory3(2);
    }
}
