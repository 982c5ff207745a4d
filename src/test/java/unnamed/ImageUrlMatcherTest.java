/*
 * Exercises isAllowedUrl with accepted hosts, near-miss hosts, letter case, explicit ports, other
 * schemes and the length limit. Only the boolean answer is checked, so each assertion pins one
 * edge of the accepted pattern.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The image URL rule: scheme, then an accepted image host, matched exactly. */
public class ImageUrlMatcherTest {
    private final ImageUrlMatcher matcher = new ImageUrlMatcher();

    @Test
    public void anImageHostUrlIsAllowed() {
        assertTrue(matcher.isAllowedUrl("https://lh3.googleusercontent.com/abc=s100"));
        assertTrue(matcher.isAllowedUrl("http://yt3.ggpht.com/abc"));
    }

    @Test
    public void otherHostsCaseAndPortsAreRejected() {
        // The allowed host appears only in the path here, so the host right after the scheme
        // decides.
        assertFalse(matcher.isAllowedUrl("https://example.com/lh3.googleusercontent.com/abc"));
        // An upper-case scheme fails, so the match is case-sensitive.
        assertFalse(matcher.isAllowedUrl("HTTPS://lh3.googleusercontent.com/abc"));
        // An explicit port is refused even when it is the https default.
        assertFalse(matcher.isAllowedUrl("https://lh3.googleusercontent.com:443/abc"));
        assertFalse(matcher.isAllowedUrl("ftp://lh3.googleusercontent.com/abc"));
    }

    @Test
    public void shardDigitsAndRegionsAreBounded() {
        assertTrue(matcher.isAllowedUrl("https://bp3.blogger.com/abc"));
        // The bp shard digit stops at 3.
        assertFalse(matcher.isAllowedUrl("https://bp4.blogger.com/abc"));
        assertTrue(matcher.isAllowedUrl("https://lh7-rt.googleusercontent.com/abc"));
        // The "-rt" region suffix is accepted and "-zz" is not.
        assertFalse(matcher.isAllowedUrl("https://lh7-zz.googleusercontent.com/abc"));
    }

    @Test
    public void lh3GmIsTakenOnlyOnTheGoogleDomain() {
        assertTrue(matcher.isAllowedUrl("https://lh3-gm.google.com/abc"));
        assertFalse(matcher.isAllowedUrl("https://lh3-gm.googleusercontent.com/abc"));
    }

    @Test
    public void docsDevHostOnTheCorpDomainIsAllowed() {
        assertTrue(matcher.isAllowedUrl("https://docs-dev.corp.google.com/docs-images-rt/abc"));
    }

    @Test
    public void urlsOf2000CharsOrMoreAreRejected() {
        String prefix = "https://lh3.googleusercontent.com/";
        // The prefix is 34 characters, so 1965 "a"s make fits exactly 1999 characters. One more
        // character reaches 2000 and is rejected.
        String fits = prefix + "a".repeat(1999 - prefix.length());
        assertTrue(matcher.isAllowedUrl(fits));
        assertFalse(matcher.isAllowedUrl(fits + "a"));
    }
}
