/*
 * Immutable holder of two int values, one chosen when a condition is false and one when it is
 * true, carried alongside a payload of any type; the three constructors differ only in parameter
 * order and payload type.
 */
package unnamed;

public final class BranchedValue {
    public final int whenFalse;
    public final int whenTrue;
    public final Object payload;

    public BranchedValue(int whenFalse, int whenTrue, ValuePayload payload) {
        this.whenFalse = whenFalse;
        this.whenTrue = whenTrue;
        this.payload = payload;
    }

    /**
     * Picks by the flag, e.g. new BranchedValue(3, 7, p).select(true) gives 7 and select(false)
     * gives 3.
     */
    public final int select(boolean z) {
        return z ? this.whenTrue : this.whenFalse;
    }

    public BranchedValue(int whenFalse, int whenTrue, Object payload) {
        this.whenFalse = whenFalse;
        this.whenTrue = whenTrue;
        this.payload = payload;
    }

    public BranchedValue(String payload, int whenFalse, int whenTrue) {
        this.payload = payload;
        this.whenFalse = whenFalse;
        this.whenTrue = whenTrue;
    }
}
