/*
 * Tests HttpsEnforcer.enforceHttps: https in any letter case passes, any other scheme throws
 * HttpsRequiredException, and a URL without a scheme returns normally.
 */
package unnamed;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The insecure-request check: only https goes out; a url without a scheme is let through. */
@RunWith(RobolectricTestRunner.class)
public class HttpsEnforcerTest {
    @Test
    public void httpsPassesInAnyCase() throws Exception {
        HttpsEnforcer.enforceHttps("https://example.com/a");
        // The scheme check ignores case here.
        HttpsEnforcer.enforceHttps("HTTPS://example.com/a");
    }

    @Test
    public void anyOtherSchemeIsRefused() {
        // Plain http and ftp are both refused.
        assertThrows(HttpsRequiredException.class, () -> HttpsEnforcer.enforceHttps("http://example.com/a"));
        assertThrows(HttpsRequiredException.class, () -> HttpsEnforcer.enforceHttps("ftp://example.com/a"));
    }

    @Test
    public void aUrlWithoutASchemeIsOnlyLogged() throws Exception {
        // A URL without a scheme returns without throwing.
        HttpsEnforcer.enforceHttps("example.com/a");
    }
}
