/*
 * Runs comma-separated language tags through LocaleListCompat and compares the results by
 * identity, size, entries and equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parsing a comma-separated tag list: null or empty gives the shared empty list, trailing commas count. */
@RunWith(RobolectricTestRunner.class)
public class LocaleListCompatTest {

    @Test
    public void nullOrEmptyTagsGiveTheSharedEmptyList() {
        // assertSame compares references, so null and empty input must both return exactly the
        // object in the static field, not a new empty list.
        assertSame(LocaleListCompat.a, LocaleListCompat.c(null));
        assertSame(LocaleListCompat.a, LocaleListCompat.c(""));
        assertTrue(LocaleListCompat.a.isEmpty());
    }

    @Test
    public void tagsAreSplitOnCommasKeepingTrailingEmptyEntries() {
        LocaleListCompat two = LocaleListCompat.c("en-US,fr");
        assertEquals(2, two.size());
        assertEquals(Locale.forLanguageTag("en-US"), two.get(0));
        // "fr" carries only a language, so it gives a Locale equal to Locale.FRENCH.
        assertEquals(Locale.FRENCH, two.get(1));
        assertEquals(LocaleListCompat.b(Locale.forLanguageTag("en-US"), Locale.FRENCH), two);

        // A trailing comma adds a third entry rather than being dropped.
        assertEquals(3, LocaleListCompat.c("en,fr,").size());
    }
}
