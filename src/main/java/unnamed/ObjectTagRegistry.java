/*
 * Process-wide registry mapping objects by identity, not equals, to lists of string tags, with
 * every access locking the class. addTag creates a list on demand through SwitchFunction14.
 * removeTag drops the object's entry once its list is empty, so untagged objects are not held by
 * the map.
 */
package unnamed;


import java.util.IdentityHashMap;
import java.util.List;

public final class ObjectTagRegistry {
    public static final int DEFAULT_FLAG = 0;
    private static final IdentityHashMap tagsByObject = new IdentityHashMap<Object, List<String>>();

    static synchronized void addTag(Object obj, String tag) {
        Object orDefault = tagsByObject.computeIfAbsent(obj, new SwitchFunction14(3));
        ((List) orDefault).add(tag);
    }

    static void removeTag(Object obj, String tag) {
        synchronized (ObjectTagRegistry.class) {
            List tagsList = (List) tagsByObject.get(obj);
            if (tagsList != null) {
                // List.remove drops one matching entry, so a tag added twice needs two removals
                // before hasTag turns false.
                tagsList.remove(tag);
                if (tagsList.isEmpty()) {
                    tagsByObject.remove(obj);
                }
            }
        }
    }

    public static boolean hasTag(Object obj, String tag) {
        synchronized (ObjectTagRegistry.class) {
            List tagsList = (List) tagsByObject.get(obj);
            return tagsList != null && tagsList.contains(tag);
        }
    }
}
