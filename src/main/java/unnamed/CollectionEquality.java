package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Equality of collections by their contents, as the value classes' equals use it. */
final class CollectionEquality {
    private CollectionEquality() {}

    /** Equal when the other is a set of the same size holding every element. */
    static boolean setsEqual(Object set, Object other) {
        if (set == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set first = (Set) set;
        Set second = (Set) other;
        try {
            return first.size() == second.size() && first.containsAll(second);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /** Equal when the other is a map with the same entries. */
    static boolean mapsEqual(Object map, Object other) {
        if (map == other) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        return ((Map) map).entrySet().equals(((Map) other).entrySet());
    }

    /** Equal when the other is a list of the same size with equal elements in the same order. */
    static boolean equal(Object list, Object other) {
        if (list == other) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List first = (List) list;
        List second = (List) other;
        if (first.size() != second.size()) {
            return false;
        }
        Iterator firstIt = first.iterator();
        Iterator secondIt = second.iterator();
        while (firstIt.hasNext()) {
            Object a = firstIt.next();
            Object b = secondIt.next();
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }
}
