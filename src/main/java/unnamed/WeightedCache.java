/*
 * Sized cache whose entry weights come from the supplied Weigher applied to each key and value,
 * with the first argument passed to SizedCache.
 */
package unnamed;

public final class WeightedCache extends SizedCache {
    final Weigher weigher;

    public WeightedCache(int i, Weigher weigher) {
        super(i);
        this.weigher = weigher;
    }

    @Override
    protected final int weigh(Object k, Object v) {
        return this.weigher.weigh(k, v);
    }
}
