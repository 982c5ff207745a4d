/*
 * Expands macro names against a ping Uri with three resolvers. AdIdMacroResolver reads from an
 * AdErrorState, ClickMacroResolver looks a value up by the ping's ad id, and
 * DimensionMacroConverter returns its two ints. Each returns null for names outside its own set.
 * The last test checks AdMacros' name-to-id table against its defaults table.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ad ping macros: names resolved to ids by the table, then expanded by the resolver that owns the id. */
@RunWith(RobolectricTestRunner.class)
public class AdMacrosTest {

    /**
     * The ai parameter carries the ad id that ClickMacroResolver passes to its lookup; x is an
     * unrelated parameter.
     */
    private static final Uri PING = Uri.parse("https://ads.example/ping?ai=ad-7&x=1");

    @Test
    public void errorMacrosExpandFromTheErrorState() {
        // The assertions below tie the constructor arguments to the macros in order: 402 to
        // ERRORCODE, true to BLOCKING_ERROR, 150 to YT_ERROR_CODE, the null message to ERROR_MSG
        // and 9 to INTERNAL_ID.
        AdIdMacroResolver resolver = new AdIdMacroResolver(new AdErrorState(402, true, 150, null, 9));

        assertEquals("402", resolver.resolveMacro(PING, "ERRORCODE"));
        assertEquals("1", resolver.resolveMacro(PING, "BLOCKING_ERROR"));
        assertEquals("150", resolver.resolveMacro(PING, "YT_ERROR_CODE"));
        // A null message expands to an empty string, not to "null".
        assertEquals("", resolver.resolveMacro(PING, "ERROR_MSG"));
        assertEquals("9", resolver.resolveMacro(PING, "INTERNAL_ID"));
        // A false blocking flag expands to "0", as true expands to "1".
        assertEquals("0", new AdIdMacroResolver(new AdErrorState(0, false, 0, "m", 0))
                .resolveMacro(PING, "BLOCKING_ERROR"));
    }

    @Test
    public void unknownNamesAndOtherResolversMacrosGiveNull() {
        AdIdMacroResolver resolver = new AdIdMacroResolver(new AdErrorState(1, false, 2, "m", 3));

        assertNull(resolver.resolveMacro(PING, "NO_SUCH_MACRO"));
        assertNull(resolver.resolveMacro(PING, "CLICK_MS"));
        // Name lookup is case-sensitive, so the lower-case form of a known macro is unknown.
        assertNull(resolver.resolveMacro(PING, "errorcode"));
        assertNull(new DimensionMacroConverter(1, 2).resolveMacro(PING, "ERRORCODE"));
    }

    @Test
    public void theClickTimeIsLookedUpByTheAdIdInThePing() {
        ClickMacroResolver resolver = new ClickMacroResolver(adId -> "t:" + adId);

        assertEquals("t:ad-7", resolver.resolveMacro(PING, "CLICK_MS"));
        // A ping without ai hands null to the lookup, which here turns it into "t:null".
        assertEquals("t:null", resolver.resolveMacro(Uri.parse("https://ads.example/ping"), "CLICK_MS"));
        assertNull(resolver.resolveMacro(PING, "AD_ID"));
    }

    @Test
    public void interactionCoordinatesExpandToWidthAndHeight() {
        // A negative height passes through unchanged, so the ints are not clamped.
        DimensionMacroConverter converter = new DimensionMacroConverter(320, -5);

        assertEquals("320", converter.resolveMacro(PING, "I_X"));
        assertEquals("-5", converter.resolveMacro(PING, "I_Y"));
        assertNull(converter.resolveMacro(PING, "P_W"));
    }

    @Test
    public void aliasesShareTheIdOfTheirOriginal() {
        assertEquals(AdMacros.macroIds.get("AD_CPN"), AdMacros.macroIds.get("VSS_AD_CPN"));
        assertEquals(AdMacros.macroIds.get("WT"), AdMacros.macroIds.get("VSS_AD_RT"));
        assertEquals(AdMacros.macroIds.get("LACT"), AdMacros.macroIds.get("VSS_LACT"));
        // Every name in macroIds must have an entry in macroDefaults; the name is the failure
        // message.
        for (Object name : AdMacros.macroIds.keySet()) {
            assertEquals(name.toString(), true, AdMacros.macroDefaults.containsKey(name));
        }
    }
}
