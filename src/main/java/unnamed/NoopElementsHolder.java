/*
 * ElementsHolder that keeps no state and returns null from getElements on every call.
 */
package unnamed;

final class NoopElementsHolder implements ElementsHolder {
    public NoopElementsHolder() {
    }

    // No runtime is held.
    @Override
    public final ElementsRuntime getElements() {
        return null;
    }
}
