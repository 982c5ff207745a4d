/*
 * Field-less marker value. Every instance equals every other, all instances share one fixed hash,
 * and toString always prints the same text.
 */
package unnamed;

public final class InitializedState {
    public InitializedState() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof InitializedState;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1001110;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "InitializedState{enableCaptions=false}";
    }

    public InitializedState(int i) {
    }
}
