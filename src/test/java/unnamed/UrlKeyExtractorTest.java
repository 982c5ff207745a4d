package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.regex.Pattern;
import org.junit.Test;

/** Cache keys of media URLs: the prefix, the format tag and the path, from the pattern's two groups. */
public class UrlKeyExtractorTest {
    private static final Pattern TWO_GROUPS = Pattern.compile("itag=(\\d+)&id=([^&]+)");

    @Test
    public void theTwoGroupsMakeTheKeyWithSlashesAsDashes() {
        UrlKeyExtractor extractor = new UrlKeyExtractor(TWO_GROUPS, "k");

        assertEquals("k-18-a-b", extractor.extractCacheKey("https://host.test/videoplayback?itag=18&id=a/b"));
    }

    @Test
    public void urlsThePatternMissesHaveNoKey() {
        assertNull(new UrlKeyExtractor(TWO_GROUPS, "k").extractCacheKey("https://host.test/videoplayback?id=a"));
    }

    @Test
    public void aPatternWithoutExactlyTwoGroupsGivesNoKey() {
        UrlKeyExtractor extractor = new UrlKeyExtractor(Pattern.compile("itag=(\\d+)"), "k");

        assertNull(extractor.extractCacheKey("https://host.test/videoplayback?itag=18&id=a"));
    }
}
