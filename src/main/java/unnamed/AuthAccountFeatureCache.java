/*
 * Resolves boolean flags by slot from a FlagCache over the AuthAccountFlags registry. isEnabled
 * reads the shared array first and asks the factory only when the slot is empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AuthAccountFeatureCache {
    public static final FlagCache flagFactory;
    public static final AtomicReferenceArray cache;

    public static final boolean isEnabled() {
        BooleanFlag flag;
        // cache aliases flagFactory.values, so this read sees whatever the FlagCache has stored in
        // slot 1.
        Object cached = AuthAccountFeatureCache.cache.get(1);
        if (cached != null) {
            flag = (BooleanFlag) cached;
        } else {
            flag = (BooleanFlag) AuthAccountFeatureCache.flagFactory.getBooleanFlag(1, "45730562", true);
        }
        return flag.get(null);
    }

    static {
        // flagFactory must be assigned before cache, because cache reads its values field.
        flagFactory = new FlagCache(AuthAccountFlags.factory, 13);
        cache = AuthAccountFeatureCache.flagFactory.values;
    }
}
