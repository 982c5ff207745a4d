package unnamed;

import android.net.Uri;

/**
 * Holds the MDX help page link. Both constructors do nothing, and the int argument is ignored.
 */
public final class SupportLinks
    implements MdxCallback
{
    // MDX help page link; "%@" is replaced with the language code.
    public static final Uri helpUri = Uri.parse(
        "https://support.google.com/youtube/answer/7640706"
            + "?hl=%@");

    public SupportLinks() {
    }

    public SupportLinks(int i) {
    }
}
