/*
 * Stateless singleton state meaning no session is loaded or running. Both accessors return null,
 * every Idle equals every other, and the fixed hash keeps hashing consistent with that equality.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class Idle implements LoopState {
    public static final Idle IDLE = new Idle(0);

    private Idle() {
    }

    public Idle(int i) {
    }

    @Override
    public final RiveNativeSession getNativeSession() {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof Idle;
    }

    @Override
    public final Job getLoopJob() {
        return null;
    }

    @Override
    public final int hashCode() {
        return -610074734;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
