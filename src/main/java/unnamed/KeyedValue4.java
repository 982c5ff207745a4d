/*
 * Pairs a string key with an arbitrary value. requestKey is always null because the only
 * constructor sets it so. equals compares all three fields null-safely. hashCode mixes only the
 * key and value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 值，可以是任何一个数据，使用键在缓存中标识当前的值
 */
public final class KeyedValue4 {

    public final String key;
    public final Object value;

    private final String requestKey;

    public KeyedValue4(String key, Object value) {
        this.key = key;
        this.value = value;
        this.requestKey = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyedValue4)) {
            return false;
        }
        KeyedValue4 cacheEntry = (KeyedValue4) o;
        if (!Intrinsics.areEqual(this.key, cacheEntry.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, cacheEntry.value)) {
            return false;
        }
        return Intrinsics.areEqual(this.requestKey, cacheEntry.requestKey);
    }

    @Override
    public final int hashCode() {
        // For example, a key hash of 2 and a value hash of 3 give (62 + 3) * 31 = 2015. Both key
        // and value must be non-null.
        return (key.hashCode() * 31 + value.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // requestKey is printed as the literal text null.
        return "CacheEntry(key=" + key + ", value=" + value + ", requestKey=" + null + ')';
    }

}
