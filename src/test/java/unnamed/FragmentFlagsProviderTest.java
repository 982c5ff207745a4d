/*
 * Builds a FragmentFlagsProvider over a FlagBufferStore proxy and checks the set of fragment
 * filter names the provider derives. The proxy exposes one boolean flag and one int bit mask under
 * fixed ids. Any other method throws, so an unexpected call fails the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableSet;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class FragmentFlagsProviderTest {

    /** Flags with the outer switch and the filter bit mask set as given. */
    private static FlagBufferStore flags(boolean enabled, int mask) {
        return (FlagBufferStore) Proxy.newProxyInstance(FlagBufferStore.class.getClassLoader(),
                new Class<?>[] {FlagBufferStore.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getBoolean":
                            return (Integer) args[0] == 1073828580 && enabled;
                        case "getInt":
                            return (Integer) args[0] == 1074274112 ? mask : 0;
                        case "isSet":
                            // isSet reports whether the given bits overlap the mask under the
                            // mask's id, matching a bit test on the value getInt returns.
                            return (Integer) args[0] == 1074274112 && (mask & (Integer) args[1]) != 0;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void eachMaskBitEnablesItsFilter() {
        // Mask 5 has bits 1 and 4 set and yields two names; mask 2 alone yields the home filter,
        // so each bit contributes its own name.
        assertEquals(ImmutableSet.of("VE-S", "FRAGMENT-SHORTS_FRAGMENT"),
                new FragmentFlagsProvider(flags(true, 5)).fragmentFilters);
        assertEquals(ImmutableSet.of("FRAGMENT-HOME_FRAGMENT"),
                new FragmentFlagsProvider(flags(true, 2)).fragmentFilters);
    }

    @Test
    public void outerFlagOffOrZeroMaskGivesNoFilters() {
        assertTrue(new FragmentFlagsProvider(flags(false, 7)).fragmentFilters.isEmpty());
        // With the outer flag off even the full mask 7 gives nothing, and with it on a mask of 0
        // also gives nothing.
        assertTrue(new FragmentFlagsProvider(flags(true, 0)).fragmentFilters.isEmpty());
    }
}
