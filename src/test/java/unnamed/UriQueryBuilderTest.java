package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The query editor that request, DRM and segment URLs are rewritten with. */
@RunWith(RobolectricTestRunner.class)
public class UriQueryBuilderTest {
    private static UriQueryBuilder of(String url) {
        return new UriQueryBuilder(Uri.parse(url));
    }

    @Test
    public void aParsedQueryIsWrittenBackAsItCame() {
        UriQueryBuilder query = of("https://h.example/p?a=1&b&c=&d=x%20y&a=2");
        assertEquals("https://h.example/p?a=1&b&c=&d=x%20y&a=2", query.build().toString());
        assertEquals("x%20y", query.getValue("d"));
        assertEquals("", query.getValue("c"));
        assertNull(query.getValue("b"));
        assertEquals("2", query.getValue("a"));
    }

    @Test
    public void addedValuesAreEncodedAndExistingKeysKept() {
        UriQueryBuilder query = of("https://h.example/p?k=old");
        query.addIfAbsent("k", "new");
        query.addIfAbsent("q", "a b&c");
        query.addIfAbsentInt("n", 7);
        query.addIfAbsentEncoded("t", "a,b", ",");
        assertEquals("k=old&q=a%20b%26c&n=7&t=a,b", query.build().getEncodedQuery());
    }

    @Test
    public void replacedAndAppendedKeysMoveToTheEndAndRemovedOnesGo() {
        UriQueryBuilder query = of("https://h.example/p?b=3&c=5&d=6");
        query.replaceParam("b", "4");
        query.appendValue("c", "x", null);
        query.removeParam("d");
        query.appendValue("e", "y", null);
        assertEquals("b=4&c=5%2Cx&e=y", query.build().getEncodedQuery());
        assertEquals("5,x", query.getValue("c"));
        assertNull(query.getValue("d"));
    }

    @Test
    public void appendingToAParsedEscapedValueDoesNotEscapeItTwice() {
        UriQueryBuilder query = of("https://h.example/p?c=x%20y");
        query.appendValue("c", "z", null);
        assertEquals("c=x%20y%2Cz", query.build().getEncodedQuery());
    }

    @Test
    public void anAuthorityReplacesTheHostAndACopyEditsApart() {
        UriQueryBuilder query = of("https://h.example/p?a=1");
        UriQueryBuilder copy = new UriQueryBuilder(query);
        copy.authority = "other.example";
        copy.replaceParam("a", "2");
        copy.addIfAbsent("z", "9");
        assertEquals("https://h.example/p?a=1", query.build().toString());
        assertEquals("https://other.example/p?a=2&z=9", copy.build().toString());
    }
}
