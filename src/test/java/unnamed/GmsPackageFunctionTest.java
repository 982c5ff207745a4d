/*
 * Tests GmsPackageFunction, whose integer argument picks what apply does. Codes 4 and 6 give a
 * package name for ClearcutFlags or MeasurementFlags, stored in that class's static field and
 * returned from it once set. Code 1 turns a list of provider specs into a set of ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import java.util.Arrays;
import java.util.Set;
import org.junit.After;
import org.junit.Test;

/** Per-flag-holder GMS package names resolved once and cached, and the non-incognito provider ids. */
public class GmsPackageFunctionTest {
    /**
     * A wrapper with no base context; the name lookups below return their expected names with it.
     */
    private final Context context = new ContextWrapper(null);

    /**
     * The cached names are static, so they are reset after each test to keep one test from seeding
     * another.
     */
    @After
    public void forgetCachedNames() {
        ClearcutFlags.packageName = null;
        MeasurementFlags.packageName = null;
    }

    @Test
    public void resolvesEachHoldersPackageOnceAndKeepsIt() {
        ClearcutFlags.packageName = null;
        // With the cache empty the name is resolved, then stored in the static field, as the next
        // line checks.
        assertEquals("com.google.android.gms.clearcut_client", new GmsPackageFunction(4).apply(context));
        assertEquals("com.google.android.gms.clearcut_client", ClearcutFlags.packageName);

        // A name already cached is returned as is, without being resolved again.
        ClearcutFlags.packageName = "cached";
        assertEquals("cached", new GmsPackageFunction(4).apply(context));

        MeasurementFlags.packageName = null;
        assertEquals("com.google.android.gms.measurement", new GmsPackageFunction(6).apply(context));
        MeasurementFlags.packageName = "cached";
        assertEquals("cached", new GmsPackageFunction(6).apply(context));
    }

    @Test
    public void collectsTheIdsOfProvidersThatAreNotIncognito() {
        // Only the exact lowercase "incognito" is dropped, so "Incognito" is kept. The duplicate
        // "a" collapses in the result set.
        Object ids = new GmsPackageFunction(1).apply(Arrays.asList(
                new ProviderSpec("a", new ProviderSpec.Info("google")),
                new ProviderSpec("b", new ProviderSpec.Info("incognito")),
                new ProviderSpec("a", new ProviderSpec.Info("google")),
                new ProviderSpec("c", new ProviderSpec.Info("Incognito"))));
        assertEquals(Set.of("a", "c"), ids);
    }
}
