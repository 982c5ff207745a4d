/*
 * Checks AndroidAutoThirdPartyAppsPatch's set of allowed media-browser packages: allowing returns
 * true even for a package already in the set, only an allowed package is reported as allowed, and
 * a null package gives false from both calls.
 */
package app.landadex.extension.music.patches;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media browsers that Android Auto lets connect: only those allowed before are known. */
@RunWith(RobolectricTestRunner.class)
public class AndroidAutoThirdPartyAppsPatchTest {
    @Test
    public void anAllowedBrowserIsKnownAndAnotherIsNot() {
        // The first call allows the package and returns true.
        assertTrue(AndroidAutoThirdPartyAppsPatch.allowMediaBrowser("com.example.allowed"));
        // Allowing again keeps it allowed.
        assertTrue(AndroidAutoThirdPartyAppsPatch.allowMediaBrowser("com.example.allowed"));

        assertTrue(AndroidAutoThirdPartyAppsPatch.isAllowedMediaBrowser("com.example.allowed"));
        assertFalse(AndroidAutoThirdPartyAppsPatch.isAllowedMediaBrowser("com.example.other"));
    }

    @Test
    public void aMissingPackageIsRefused() {
        assertFalse(AndroidAutoThirdPartyAppsPatch.allowMediaBrowser(null));
        // A null package gives false rather than an exception.
        assertFalse(AndroidAutoThirdPartyAppsPatch.isAllowedMediaBrowser(null));
    }
}
