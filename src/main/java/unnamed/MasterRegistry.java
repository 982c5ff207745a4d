/*
 * Exposes one public MainRegistry instance, created at class initialization.
 */
package unnamed;

public final class MasterRegistry {
    public static final ComponentFactory masterFactory = new MainRegistry();
}
