package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Cache bounded by the total weight of its entries, as weigh gives it. A put that takes the
 * total over maxWeight evicts the least recently used entries until it fits again.
 */
public abstract class SizedCache implements Cache {
    private final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true);
    private final int maxWeight;
    private int totalWeight;

    protected SizedCache(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    protected abstract int weigh(Object k, Object v);

    @Override
    public final synchronized Object get(Object k) {
        return this.map.get(k);
    }

    @Override
    public final synchronized void clear() {
        this.map.clear();
        this.totalWeight = 0;
    }

    @Override
    public final synchronized void put(Object k, Object v) {
        Object previous = this.map.put(k, v);
        if (previous != null) {
            this.totalWeight -= weigh(k, previous);
        }
        this.totalWeight += weigh(k, v);
        Iterator it = this.map.entrySet().iterator();
        while (this.totalWeight > this.maxWeight && it.hasNext()) {
            Map.Entry eldest = (Map.Entry) it.next();
            this.totalWeight -= weigh(eldest.getKey(), eldest.getValue());
            it.remove();
        }
    }
}
