/*
 * Immutable composite key for the logger map, equal only when action type, descriptor and
 * uniqueness flag all match, with a hash that agrees with that equality.
 */
package unnamed;

final class CacheKey9 {
    private final int actionType;
    private final String actionDescriptor;
    private final boolean isUniquePerActionType;

    public CacheKey9(int actionType, String actionDescriptor, boolean isUniquePerActionType) {
        this.actionType = actionType;
        this.actionDescriptor = actionDescriptor;
        this.isUniquePerActionType = isUniquePerActionType;
    }

    /**
     * Takes the descriptor and flag from the entry type, whose constructor rejects a null
     * descriptor, so equals and hashCode here never meet a null.
     */
    public static CacheKey9 fromActionType(int actionType, LatencyActionLoggerCacheEntryType latencyActionLoggerCacheEntryType) {
        return new CacheKey9(actionType, latencyActionLoggerCacheEntryType.actionDescriptor, latencyActionLoggerCacheEntryType.isUniqueLoggerInstancePerActionType);
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof CacheKey9) {
                CacheKey9 cacheKey9 = (CacheKey9)object;
                if (actionType == cacheKey9.actionType && actionDescriptor.equals(cacheKey9.actionDescriptor) && isUniquePerActionType == cacheKey9.isUniquePerActionType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields that equals compares; the flag adds 1231 when true and 1237 when
        // false.
        return ((1000003 * (actionType ^ 0xF4243) ^ actionDescriptor.hashCode()) * 1000003 ^ (true != isUniquePerActionType ? 1237 : 1231));
    }

    @Override
    public final String toString() {
        // Prints the type minus one, so a key built for type 42 shows actionType=41.
        return (new StringBuilder(133)).append("CacheKey{actionType=").append(Integer.toString(actionType - 1)).append(", actionDescriptor=").append(actionDescriptor).append(", isUniquePerActionType=").append(isUniquePerActionType).append("}").toString();
    }

    public CacheKey9() {
        throw null;
    }
}
