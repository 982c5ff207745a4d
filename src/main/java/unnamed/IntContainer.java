package unnamed;

/**
 * Holds one int, fixed at construction.
 */
final class IntContainer {
    final int value;

    IntContainer(int value) {
        this.value = value;
    }
}
