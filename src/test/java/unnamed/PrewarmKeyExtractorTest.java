/*
 * Uses a pattern that matches "/videoplayback" and the prefix "pw". A matching URL is keyed by the
 * prefix, "-prewarm" is added when owc=yes, and "-itag0" is added on top for a prewarm with
 * itag=0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.regex.Pattern;
import org.junit.Test;

/** Cache keys of prewarm requests: the prefix alone, marked when the URL asks for a prewarm. */
public class PrewarmKeyExtractorTest {
    private final PrewarmKeyExtractor extractor = new PrewarmKeyExtractor(Pattern.compile("/videoplayback"), "pw");

    @Test
    public void aPlainMatchIsKeyedByThePrefix() {
        // itag=0 without owc=yes adds nothing, so the itag0 marker appears only on prewarm
        // requests.
        assertEquals("pw", extractor.extractCacheKey("https://host.test/videoplayback?itag=0"));
    }

    @Test
    public void prewarmRequestsAreMarkedAndItagZeroToo() {
        assertEquals("pw-prewarm", extractor.extractCacheKey("https://host.test/videoplayback?owc=yes&itag=18"));
        assertEquals("pw-prewarm-itag0", extractor.extractCacheKey("https://host.test/videoplayback?owc=yes&itag=0"));
    }

    @Test
    public void urlsThePatternMissesHaveNoKey() {
        // owc=yes alone gives no key; the pattern has to match first.
        assertNull(extractor.extractCacheKey("https://host.test/generate_204?owc=yes"));
    }
}
