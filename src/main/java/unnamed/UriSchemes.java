package unnamed;

import java.util.Set;

public final class UriSchemes {
    /**
     * Schemes that count as web URIs: only http and https.
     */
    public static final Set webSchemes = SetUtils.setOf(new String[]{"http", "https"});

    static {
        SetUtils.setOf(new String[]{"http", "https", "content", "file"});
    }
}
