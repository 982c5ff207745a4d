package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlResolverTest {
    private static final String BASE = "http://a/b/c/d;p?q";

    @Test
    public void resolvesRelativeReferencesAgainstBase() {
        assertEquals("http://a/b/c/g", UrlResolver.resolveString(BASE, "g"));
        assertEquals("http://a/g", UrlResolver.resolveString(BASE, "/g"));
        assertEquals("http://g", UrlResolver.resolveString(BASE, "//g"));
        assertEquals("http://a/b/c/d;p?y", UrlResolver.resolveString(BASE, "?y"));
        assertEquals("http://a/b/c/d;p?q#s", UrlResolver.resolveString(BASE, "#s"));
        assertEquals("http://a/b/c/g?y#s", UrlResolver.resolveString(BASE, "g?y#s"));
    }

    @Test
    public void removesDotSegments() {
        assertEquals("http://a/b/c/", UrlResolver.resolveString(BASE, "."));
        assertEquals("http://a/b/", UrlResolver.resolveString(BASE, ".."));
        assertEquals("http://a/b/g", UrlResolver.resolveString(BASE, "../g"));
        assertEquals("http://a/g", UrlResolver.resolveString(BASE, "../../../g"));
        assertEquals("http://a/g", UrlResolver.resolveString(BASE, "/./g"));
        assertEquals("http://a/b/c/g/", UrlResolver.resolveString(BASE, "g/."));
    }

    @Test
    public void absoluteReferenceIgnoresBaseAndEmptyPathGetsSlash() {
        assertEquals("https://x/y/z", UrlResolver.resolveString(BASE, "https://x/y/./z"));
        assertEquals("http://a/b/c/d;p?q", UrlResolver.resolveString(BASE, null));
        assertEquals("http://host/seg.ts", UrlResolver.resolveString("http://host", "seg.ts"));
        assertEquals("http://a/b/c/g", UrlResolver.resolveUri(BASE, "g").toString());
    }

    @Test
    public void isAbsoluteNeedsSchemeBeforeFirstSlash() {
        assertTrue(UrlResolver.isAbsolute("http://a/b"));
        assertFalse(UrlResolver.isAbsolute("a/b:c"));
        assertFalse(UrlResolver.isAbsolute(""));
        assertFalse(UrlResolver.isAbsolute(null));
    }
}
