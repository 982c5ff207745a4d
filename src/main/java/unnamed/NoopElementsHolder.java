package unnamed;

/**
 * Has no members; exists only to back ElementsHolder.DEFAULT.
 */
final class NoopElementsHolder implements ElementsHolder {
    public NoopElementsHolder() {
    }
}
