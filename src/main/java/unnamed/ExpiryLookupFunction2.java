/*
 * Maps an endpoint to a long by its browse id in the expiry map: no entry gives Long.MAX_VALUE, an
 * unset or non-positive amount gives one less, otherwise the amount in milliseconds.
 */
package unnamed;

import java.util.Map;
import java.util.function.ToLongFunction;

public final class ExpiryLookupFunction2 implements ToLongFunction {
    public final Map expiries;

    public ExpiryLookupFunction2(Map map) {
        this.expiries = map;
    }

    @Override // java.util.function.ToLongFunction
    public final long applyAsLong(Object obj) {
        String browseIdOf = SideloadedBrowsePageHandler.browseIdOf((EndpointImpl) obj);
        Amount amount = (Amount) this.expiries.get(browseIdOf);
        if (amount == null) {
            return Long.MAX_VALUE;
        }
        return (!ExpiryUtils.isSet(amount) || amount.value <= 0) ? 9223372036854775806L : ExpiryUtils.toMillis(amount);
    }
}
