package unnamed;

/** One reference taken from a RefCounter; RefCounter.release gives it back once. */
public final class RefHandle {
    final RefCounter owner;
    boolean released;

    RefHandle(RefCounter owner) {
        this.owner = owner;
    }
}
