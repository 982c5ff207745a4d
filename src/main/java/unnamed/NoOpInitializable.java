/*
 * Initializable whose two phases both do nothing, shared through a single instance.
 */
package unnamed;

public final class NoOpInitializable implements Initializable {
    @Override
    public final void initialize() {
    }

    @Override
    public final void teardown() {
    }

    public static final NoOpInitializable INSTANCE = new NoOpInitializable();
}
