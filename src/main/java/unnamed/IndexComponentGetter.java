package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads one component of a SequenceIndex for comparison: kind 3 the major index, kind 4 the
 * minor index (null when it has none).
 */
public final class IndexComponentGetter implements Function1 {
    private final int kind;

    public IndexComponentGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SequenceIndex index = (SequenceIndex) obj;
        if (this.kind == 3) {
            return Integer.valueOf(index.major);
        }
        if (this.kind == 4) {
            return index.minor;
        }
        throw new IllegalStateException(String.valueOf(this.kind));
    }
}
