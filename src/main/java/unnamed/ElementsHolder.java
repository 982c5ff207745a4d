/*
 * Supplies an ElementsRuntime, with a NoopElementsHolder instance as the shared DEFAULT.
 */
package unnamed;

public interface ElementsHolder {
    ElementsHolder DEFAULT = new NoopElementsHolder();

    ElementsRuntime getElements();
}
