package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The query editor that segment URLs get their cpn, mpr and sq with. */
@RunWith(RobolectricTestRunner.class)
public class UriBuilderTest {
    @Test
    public void repeatedParametersKeepAllTheirValues() {
        UriBuilder builder = new UriBuilder(Uri.parse("https://h.example/p?a=1&a=2&b=3"));
        builder.setParameter("b", "4");
        assertEquals("a=1&a=2&b=4", builder.build().getEncodedQuery());
    }
}
