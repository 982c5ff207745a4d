/*
 * Insertion-ordered map built on a doubly linked chain of LinkedEntry3 nodes from head to tail,
 * with size counting the nodes. Each iterator() call registers its new EntryIterator in a
 * WeakHashMap, so iterators are tracked only while something else still references them. equals,
 * hashCode and toString all walk the map through iterator(), so they register iterators as well.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

// Linked-node map that tracks active iterators so they can be invalidated on structural changes.
public final class TrackedLinkedMap implements Iterable {
    public LinkedEntry3 head;
    public int size;
    public LinkedEntry3 tail;
    public final WeakHashMap iterators = new WeakHashMap();

    public TrackedLinkedMap() {
        this.size = 0;
    }

    /**
     * Linear scan from head, so each lookup costs time proportional to size. Keys are compared
     * using the stored key's equals, so a stored null key would throw here.
     */
    public final LinkedEntry3 findNode(Object key) {
        LinkedEntry3 cur = this.head;
        while (cur != null) {
            Object curKey = cur.key;
            if (curKey.equals(key)) return cur;
            cur = cur.next;
        }
        return null;
    }

    /**
     * For an existing key, the stored value is kept: the old value is returned and the new one is
     * dropped. A new key is appended at the tail and returns null.
     */
    public final Object put(Object key, Object value) {
        LinkedEntry3 existing = this.findNode(key);
        if (existing == null) {
            LinkedEntry3 node = new LinkedEntry3(key, value);
            this.size++;
            LinkedEntry3 tail = this.tail;
            // An empty map has a null tail, so the first node becomes both head and tail.
            if (tail == null) {
                this.head = node;
            } else {
                tail.next = node;
                node.previous = tail;
            }
            this.tail = node;
            return null;
        }
        Object old = existing.value;
        return old;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TrackedLinkedMap)) return false;
        TrackedLinkedMap other = (TrackedLinkedMap) obj;
        // Different sizes cannot match, which skips the walk.
        if (this.size != other.size) return false;
        Iterator it1 = this.iterator();
        Iterator it2 = other.iterator();
        while (it1.hasNext() && it2.hasNext()) {
            Map.Entry entry1 = (Map.Entry) it1.next();
            Object val2 = it2.next();
            if (entry1 == null) {
                if (val2 != null) return false;
            } else {
                if (!entry1.equals(val2)) return false;
            }
        }
        // Equal only when both walks end together after every pair of entries matched.
        if (!it1.hasNext() && !it2.hasNext()) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // A sum of entry hashes, so the result does not depend on entry order. An empty map hashes
        // to 0.
        int sum = 0;
        Iterator it = this.iterator();
        while (it.hasNext()) {
            Object e = it.next();
            sum += e.hashCode();
        }
        return sum;
    }

    @Override
    public final Iterator iterator() {
        EntryIterator it = new EntryIterator(this.head, this.tail);
        this.iterators.put(it, Boolean.FALSE);
        return it;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = this.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            sb.append(entry.toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
