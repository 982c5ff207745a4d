package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scrubs identifying parameters out of a logged URL and pulls out its experiment ids. */
@RunWith(RobolectricTestRunner.class)
public class UriScrubberTest {
    private static UriQueryBuilder of(String url) {
        return new UriQueryBuilder(Uri.parse(url));
    }

    @Test
    public void docidAndReferrerValuesAreScrubbedAndOthersKept() {
        Uri scrubbed = UriScrubber.scrubUri(of("https://h.example/p?docid=abc&v=1&referrer=x"));
        assertEquals("(scrubbed)", scrubbed.getQueryParameter("docid"));
        assertEquals("(scrubbed)", scrubbed.getQueryParameter("referrer"));
        assertEquals("1", scrubbed.getQueryParameter("v"));
    }

    @Test
    public void absentKeysAreNotAdded() {
        Uri scrubbed = UriScrubber.scrubUri(of("https://h.example/p?v=1"));
        assertEquals("v=1", scrubbed.getEncodedQuery());
    }

    @Test
    public void fexpIsDecodedAndRemoved() {
        UriQueryBuilder query = of("https://h.example/p?fexp=1%2C2%2C3&v=1");
        assertEquals("1,2,3", UriScrubber.extractFexp(query));
        assertEquals("v=1", query.build().getEncodedQuery());
        assertEquals("", UriScrubber.extractFexp(of("https://h.example/p?v=1")));
    }
}
