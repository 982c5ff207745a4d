package unnamed;

public interface ElementsHolder {
    /**
     * Shared no-op instance, so callers can use it in place of null.
     */
    ElementsHolder DEFAULT = new NoopElementsHolder();
}
