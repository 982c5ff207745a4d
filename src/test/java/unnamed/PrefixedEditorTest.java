/*
 * Each test runs against a real Robolectric SharedPreferences file, and AccountPreferences wraps
 * it. The stub source's getEmpty builds a new identity from the mutable account field on every
 * call. A test can therefore switch accounts by reassigning that field. Results are checked twice:
 * in the raw store under "<account>_<key>", and by reading back through prefs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Writes of the account-scoped preferences: each key lands under the current account's prefix. */
@RunWith(RobolectricTestRunner.class)
public class PrefixedEditorTest {
    /**
     * Mutable so a test can switch the current account in the middle of an edit; getEmpty reads it
     * again each time it is called.
     */
    private String account = "a";
    private SharedPreferences raw;
    private AccountPreferences prefs;

    /** An identity of which only the id is read. */
    private static Identity identity(String id) {
        // The proxy answers every Identity method with id, whichever method AccountPreferences
        // calls to get the id.
        return (Identity) Proxy.newProxyInstance(Identity.class.getClassLoader(), new Class<?>[] {Identity.class},
                (proxy, method, args) -> id);
    }

    @Before
    public void setUp() {
        raw = RuntimeEnvironment.getApplication().getSharedPreferences("account_prefs_test", Context.MODE_PRIVATE);
        prefs = new AccountPreferences(new ResultSource3() {
            @Override
            public Key2 lookup(String resourceKey) {
                return null;
            }

            @Override
            public Identity getEmpty() {
                return identity(account);
            }

            @Override
            public boolean isAvailable() {
                return true;
            }
        }, raw);
    }

    @Test
    public void writesAreStoredUnderTheCurrentAccountAndReadBackThroughIt() {
        // One editor, three puts, one commit; with account "a" each key is stored as "a_" plus the
        // key.
        prefs.edit().putString("k", "v").putInt("n", 3).putBoolean("b", true).commit();
        assertEquals("v", raw.getString("a_k", null));
        assertEquals(3, raw.getInt("a_n", 0));
        assertTrue(raw.getBoolean("a_b", false));
        assertEquals("v", prefs.getString("k", null));
        // The unprefixed key must never reach the raw store.
        assertFalse(raw.contains("k"));
    }

    @Test
    public void theAccountIsLookedUpOnEveryWrite() {
        PrefixedEditor editor = prefs.edit();
        editor.putLong("t", 1L);
        // The account changes between two puts of the same key. The first value stays under a_t
        // and the second goes to b_t, so the prefix is fixed at each put, not at edit() or at
        // commit().
        account = "b";
        editor.putLong("t", 2L);
        // Removing a key that was never written must not stop the commit from storing the puts.
        editor.remove("gone");
        editor.commit();
        assertEquals(1L, raw.getLong("a_t", 0L));
        assertEquals(2L, raw.getLong("b_t", 0L));
        // prefs now resolves "t" through account b, so it reads 2, not 1.
        assertEquals(2L, prefs.getLong("t", 0L));
    }

    @Test
    public void removeScopedKeyTargetsTheGivenAccountAndClearDropsAll() {
        // Seeded straight into the raw store with keys already prefixed for two accounts.
        raw.edit().putString("a_k", "1").putString("b_k", "2").putString("b_j", "3").commit();
        PrefixedEditor editor = prefs.edit();
        // The prefix comes from the identity passed in ("b"), not from the current account ("a"),
        // so b_k is removed and a_k survives.
        editor.removeScopedKey(identity("b"), "k");
        editor.commit();
        assertTrue(raw.contains("a_k"));
        assertFalse(raw.contains("b_k"));
        // clear() empties the whole raw store, including entries that belong to other accounts,
        // such as b_j.
        prefs.edit().clear().commit();
        assertTrue(raw.getAll().isEmpty());
    }
}
