package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The notification SDK's server flags, created in slots on demand: TokenManager reads slot 0
 * (whether tokens come from the account client) and slot 7 (whether token calls run on the I/O
 * context).
 */
public final class GnpFlags {
    // placeholder: the code shows neither the registry these flags belong to nor their count; the
    // app registry and the highest slot read stand in.
    public static final FlagCache registry = new FlagCache(AppFlags.factory, 8);
    public static final AtomicReferenceArray cachedFlags = registry.values;

    private GnpFlags() {
    }
}
