package unnamed;

/**
 * An immutable PairKey; DeepComparator builds one in each order to find a pair already being
 * compared.
 */
public final class ReversiblePairKey extends PairKey {
    public final Object left;
    public final Object right;

    public ReversiblePairKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    public static ReversiblePairKey of(Object left, Object right) {
        return new ReversiblePairKey(left, right);
    }

    @Override
    public Object getLeft() {
        return this.left;
    }

    @Override
    public Object getRight() {
        return this.right;
    }
}
