/*
 * A LinkedHashMap that can be switched to read-only and that passes every inserted key and value
 * to MessageChecks.checkNotNull. Each mutating override calls checkMutable first, so after freeze
 * clears the mutable flag, put, putAll, remove and clear throw UnsupportedOperationException;
 * mutableCopy is the way back to an editable map. Equality compares values through
 * SharedHelpers.valuesEqual, and hashing treats byte arrays by their contents rather than by
 * identity.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.Internal;

public final class FreezableMap extends LinkedHashMap {
    /**
     * Shared empty instance, frozen in the static initializer, so any mutation on it throws.
     */
    public static final FreezableMap EMPTY;
    /**
     * Set by both constructors and cleared only by freeze; checkMutable reads it before every
     * mutation.
     */
    public boolean mutable;

    static {
        (EMPTY = new FreezableMap()).freeze();
    }

    private FreezableMap() {
        this.mutable = true;
    }

    private FreezableMap(final Map map) {
        super(map);
        this.mutable = true;
    }

    private static int hashValue(final Object o) {
        int n;
        if (o instanceof byte[]) {
            final byte[] bytes = (byte[])o;
            final byte[] emptyBytes = MessageChecks.EMPTY_BYTES;
            final int length = bytes.length;
            final int hashBytes = SharedHelpers.hashBytes(length, bytes, 0, length);
            // A content hash of 0 is replaced by 1; any nonzero content hash is used unchanged.
            if (hashBytes == 0) {
                n = 1;
            }
            else {
                n = hashBytes;
            }
        }
        else {
            // Enum values are not hashable here and make hashCode throw
            // UnsupportedOperationException.
            if (o instanceof Internal.EnumLite) {
                throw new UnsupportedOperationException();
            }
            n = o.hashCode();
        }
        return n;
    }

    /**
     * Always returns a new mutable map holding the same entries in the same order, even when this
     * map is frozen.
     */
    public final FreezableMap mutableCopy() {
        if (this.isEmpty()) {
            return new FreezableMap();
        }
        return new FreezableMap((Map)this);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void freeze() {
        this.mutable = false;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        Set set;
        // An empty map returns the immutable Collections.EMPTY_SET instead of the live entry view.
        if (this.isEmpty()) {
            set = Collections.EMPTY_SET;
        }
        else {
            set = super.entrySet();
        }
        return set;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Map) {
            final Map map = (Map)o;
            if (this == map) {
                return true;
            }
            // Maps of different sizes are unequal; otherwise each of this map's keys must be
            // present in the other with a value that SharedHelpers.valuesEqual accepts.
            if (this.size() == map.size()) {
                final Iterator iterator = this.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry obj = (Map.Entry)iterator.next();
                    if (map.containsKey(obj.getKey())) {
                        if (SharedHelpers.valuesEqual(obj.getValue(), map.get(obj.getKey()))) {
                            continue;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Iterator iterator = this.entrySet().iterator();
        // Order-independent sum of key hash XOR value hash per entry; e.g. entries hashing to
        // (3,5) and (2,2) give (3^5)+(2^2) = 6+0 = 6.
        int n = 0;
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            n += (hashValue(entry.getKey()) ^ hashValue(entry.getValue()));
        }
        return n;
    }

    @Override
    public final Object put(final Object o, final Object o2) {
        this.checkMutable();
        MessageChecks.checkNotNull(o);
        MessageChecks.checkNotNull(o2);
        return super.put(o, o2);
    }

    @Override
    public final void putAll(final Map map) {
        this.checkMutable();
        // Every key and value is checked before super.putAll runs, so all checks finish before
        // anything is inserted.
        for (final Object next : map.keySet()) {
            MessageChecks.checkNotNull(next);
            MessageChecks.checkNotNull(map.get(next));
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(final Object o) {
        this.checkMutable();
        return super.remove(o);
    }
}
