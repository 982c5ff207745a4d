/*
 * Exposes one shared Registry instance, and neither constructor keeps any state.
 */
package unnamed;

public final class DefaultRegistry implements Registry {
    public static final DefaultRegistry INSTANCE = new DefaultRegistry(0);

    private DefaultRegistry() {
    }

    public DefaultRegistry(int i) {
    }
}
