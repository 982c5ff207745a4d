/*
 * Hash map that stores String keys in lower case, so keys that differ only in letter case share
 * one entry. Only put, get and containsKey lower-case the key; other inherited operations such as
 * remove see the stored lower-case form.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

final class CaseInsensitiveMap extends HashMap
{
    public CaseInsensitiveMap(final int initialCapacity) {
        // Load factor 1.0 lets the table fill completely before it grows, e.g. capacity 10 rounds
        // up to 16 slots and resizes only after 16 entries.
        super(initialCapacity, 1.0F);
    }
    
    private static Object normalizeKey(final Object o) {
        if (o instanceof String) {
            final String s = (String)o;
            Object lowerCase;
            if (s == null) {
                lowerCase = null;
            }
            else {
                // Locale.ENGLISH gives the same lower-casing on every device, whatever the default
                // locale's case rules are.
                lowerCase = s.toLowerCase(Locale.ENGLISH);
            }
            return lowerCase;
        }
        return o;
    }
    
    @Override
    public final boolean containsKey(final Object o) {
        return super.containsKey(normalizeKey(o));
    }
    
    @Override
    public final Object get(final Object o) {
        return super.get(normalizeKey(o));
    }
    
    @Override
    public final Object put(final Object o, final Object o2) {
        // The key is cast to String, so a non-String key throws ClassCastException; a null key is
        // stored as null.
        final String s = (String)o;
        String lowerCase;
        if (s == null) {
            lowerCase = null;
        }
        else {
            lowerCase = s.toLowerCase(Locale.ENGLISH);
        }
        return super.put(lowerCase, o2);
    }
}
