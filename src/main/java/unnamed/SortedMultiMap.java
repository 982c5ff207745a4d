package unnamed;
import com.google.common.collect.ImmutableSet;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

/**
 * SortedMultiMap stores (key,value) pairs by map from keys to lists containing the values.
 *
 * @param <K> key type, ordered by the comparator given on construction
 *
 */
public final class SortedMultiMap<K, V>  implements Iterable<V> {

  /**
   * Every stored list is non-empty: put creates a list only to add to it, and remove drops a key
   * whose list empties.
   */
  public final Map<K, LinkedList<V>> map;

  public SortedMultiMap(Comparator<? super K> comparator) {
    // Keys that compare equal under the comparator share one list.
    map = new TreeMap<>(comparator);
  }

  /**
   * Duplicate values are kept, and the values under a key stay in insertion order.
   */
  public void put(K key, V value) {

    // 1. get the list
    LinkedList<V> list = map.get(key);
    if (list == null) {
      list = new LinkedList<>();
      map.put(key, list);
    }
    // 2. put value into that list
    list.addLast(value);
  }

  public void remove(V value) {
    // A frozen copy of the entries is iterated, so map.remove inside the loop does not disturb
    // iteration.
    for (Iterator<Entry<K, LinkedList<V>>> i = ImmutableSet.copyOf(map.entrySet()).iterator();
        i.hasNext();
        ) {
      Entry<K, LinkedList<V>> entry = i.next();

      // 3. remove in the backing map if needed

      if (entry.getValue().remove(value)) {
        if (entry.getValue().isEmpty()) {
          map.remove(entry.getKey());
        }

        // Only the first match is removed, searching keys in comparator order; a value that is not
        // present leaves the map unchanged.
        return;
      }
    }
  }

  @Override
  public Iterator<V> iterator() {
    return new FlatteningIterator2(this);
  }
}
